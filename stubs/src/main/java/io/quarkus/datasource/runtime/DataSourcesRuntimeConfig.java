// Stand-in for quarkus-datasource's runtime config root (quarkus.datasource.*), filled by ConfigInstantiator.
package io.quarkus.datasource.runtime;

import java.util.Optional;

import io.quarkus.runtime.annotations.ConfigItem;

public class DataSourcesRuntimeConfig {

    @ConfigItem
    public Optional<String> username;

    @ConfigItem
    public Optional<String> password;

    @ConfigItem(name = "jdbc.url")
    public String url;

    @ConfigItem(name = "jdbc.max-size", defaultValue = "20")
    public int maxSize;
}
