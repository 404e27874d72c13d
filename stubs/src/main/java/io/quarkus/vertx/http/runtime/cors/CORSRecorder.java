// Stand-in for quarkus-vertx-http's CORSRecorder: Vert.x Web's CORS handler with quarkus.http.cors.* when enabled.
package io.quarkus.vertx.http.runtime.cors;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.CorsHandler;

import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class CORSRecorder {

    public Handler<RoutingContext> corsHandler() {
        HttpConfiguration config = Config.HttpConfiguration_2;
        if (!config.corsEnabled) {
            return RoutingContext::next;
        }
        CorsHandler cors = CorsHandler.create(config.corsOrigins
                .map(origins -> origins.stream().map(Pattern::quote).collect(Collectors.joining("|"))).orElse("*"));
        cors.allowedMethods(config.corsMethods.map(methods -> methods.stream().map(HttpMethod::valueOf)
                .collect(Collectors.toSet())).orElseGet(() -> new HashSet<>(HttpMethod.values())));
        config.corsHeaders.map(HashSet::new).ifPresent(cors::allowedHeaders);
        config.corsExposedHeaders.map(HashSet::new).ifPresent(cors::exposedHeaders);
        config.corsAccessControlMaxAge.ifPresent(age -> cors.maxAgeSeconds((int) age.getSeconds()));
        config.corsAccessControlAllowCredentials.ifPresent(cors::allowCredentials);
        return cors;
    }
}
