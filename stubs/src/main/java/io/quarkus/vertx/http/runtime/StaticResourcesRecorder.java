// Stand-in for quarkus-vertx-http's StaticResourcesRecorder: serves META-INF/resources from the classpath.
package io.quarkus.vertx.http.runtime;

import io.vertx.ext.web.Route;
import io.vertx.ext.web.handler.StaticHandler;

import java.util.function.Consumer;

public class StaticResourcesRecorder {

    public Consumer<Route> start() {
        return route -> route.handler(StaticHandler.create("META-INF/resources"));
    }
}
