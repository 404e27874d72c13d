// Stand-in for quarkus-vertx-http's HandlerType: how a route runs its handler.
package io.quarkus.vertx.http.runtime;

public enum HandlerType {
    NORMAL,
    BLOCKING
}
