// Stand-in for quarkus-scheduler's config root (quarkus.scheduler.*), filled by ConfigInstantiator.
package io.quarkus.scheduler.runtime;

import io.quarkus.runtime.annotations.ConfigItem;

public class SchedulerConfig {

    @ConfigItem(defaultValue = "true")
    public boolean enabled;
}
