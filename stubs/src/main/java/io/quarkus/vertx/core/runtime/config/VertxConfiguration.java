// Stand-in for quarkus-vertx-core's config root (quarkus.vertx.*), filled by ConfigInstantiator.
package io.quarkus.vertx.core.runtime.config;

import java.util.OptionalInt;

import io.quarkus.runtime.annotations.ConfigItem;

public class VertxConfiguration {

    @ConfigItem
    public OptionalInt eventLoopsPoolSize;

    @ConfigItem(defaultValue = "20")
    public int workerPoolSize;
}
