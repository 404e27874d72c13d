// Stand-in for quarkus-vertx-http's BasicRoute: a route by path and order.
package io.quarkus.vertx.http.runtime;

import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;

import java.util.function.Function;

import lombok.Setter;

@Setter
public class BasicRoute implements Function<Router, Route> {

    private String path;
    private Integer order;

    @Override
    public Route apply(Router router) {
        Route route = router.route(path);
        if (order != null) {
            route.order(order);
        }
        return route;
    }
}
