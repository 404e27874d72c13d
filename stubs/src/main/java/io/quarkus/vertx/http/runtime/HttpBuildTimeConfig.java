// Stand-in for quarkus-vertx-http's build-time config root (quarkus.http.*), filled by ConfigInstantiator.
package io.quarkus.vertx.http.runtime;

import io.quarkus.runtime.annotations.ConfigItem;

public class HttpBuildTimeConfig {

    @ConfigItem(name = "auth.realm", defaultValue = "Quarkus")
    public String authRealm;
}
