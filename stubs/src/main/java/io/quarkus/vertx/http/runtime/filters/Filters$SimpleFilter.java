// Stand-in for quarkus-vertx-http's Filters.SimpleFilter: a handler run before the routes, the highest priority first.
package io.quarkus.vertx.http.runtime.filters;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Filters$SimpleFilter {

    private Handler<RoutingContext> handler;
    private int priority;
}
