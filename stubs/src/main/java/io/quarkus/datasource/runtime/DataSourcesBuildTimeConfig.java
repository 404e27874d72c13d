// Stand-in for quarkus-datasource's build-time config root (quarkus.datasource.*), filled by ConfigInstantiator.
package io.quarkus.datasource.runtime;

import io.quarkus.runtime.annotations.ConfigItem;

public class DataSourcesBuildTimeConfig {

    @ConfigItem(defaultValue = "false")
    public boolean healthExclude;
}
