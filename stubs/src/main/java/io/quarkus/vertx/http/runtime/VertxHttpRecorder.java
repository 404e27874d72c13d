// Stand-in for quarkus-vertx-http's VertxHttpRecorder: the routers, the filters and the HTTP server.
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters$SimpleFilter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

/**
 * Builds the HTTP router: filters come first, at their negated priority, so priority 100 at order
 * -100 runs before priority 10 at -10, and the default route follows at order 10000.
 * finalizeRouter stores the router as the static root handler, wrapped in the graceful-shutdown
 * filter when a timeout is set. startServer binds that handler, so finalizeRouter must run first.
 */
public class VertxHttpRecorder {

    private static final Logger LOG = Logger.getLogger(VertxHttpRecorder.class);
    private static final int DEFAULT_ROUTE_ORDER = 10_000;
    private static volatile Handler<HttpServerRequest> rootHandler;

    public RuntimeValue<Router> initializeRouter(Supplier<Vertx> vertx) {
        return new RuntimeValue<>(Router.router(vertx.get()));
    }

    public void addRoute(RuntimeValue<Router> router, Function<Router, Route> route, Handler<RoutingContext> handler,
            HandlerType type) {
        Route created = route.apply(router.getValue());
        if (type == HandlerType.BLOCKING) {
            created.blockingHandler(handler, false);
        } else {
            created.handler(handler);
        }
    }

    public GracefulShutdownFilter createGracefulShutdownHandler() {
        return new GracefulShutdownFilter();
    }

    public void mountFrameworkRouter(RuntimeValue<Router> mainRouter, RuntimeValue<Router> frameworkRouter,
            String frameworkPath) {
        mainRouter.getValue().mountSubRouter(frameworkPath, frameworkRouter.getValue());
    }

    public void finalizeRouter(BeanContainer container, Consumer<Route> defaultRouteHandler,
            List<Filters$SimpleFilter> filters, Supplier<Vertx> vertx, LiveReloadConfig liveReloadConfig,
            Optional<RuntimeValue<Router>> mainRouter, RuntimeValue<Router> httpRouter, String rootPath,
            LaunchMode launchMode, Boolean requireBodyHandler, Handler<RoutingContext> bodyHandler,
            HttpConfiguration httpConfiguration, GracefulShutdownFilter gracefulShutdownFilter,
            ShutdownConfig shutdownConfig, Executor executor) {
        Router router = httpRouter.getValue();
        for (Filters$SimpleFilter filter : filters) {
            router.route().order(-filter.getPriority()).handler(filter.getHandler());
        }
        defaultRouteHandler.accept(router.route().order(DEFAULT_ROUTE_ORDER));
        Handler<HttpServerRequest> root = router;
        if (shutdownConfig.isShutdownTimeoutSet()) {
            gracefulShutdownFilter.next(root);
            root = gracefulShutdownFilter;
        }
        new ShutdownRecorder().setListeners(List.of(gracefulShutdownFilter), shutdownConfig);
        rootHandler = root;
    }

    public void startServer(Supplier<Vertx> vertx, ShutdownContext shutdown, HttpBuildTimeConfig httpBuildTimeConfig,
            HttpConfiguration httpConfiguration, LaunchMode launchMode, Boolean startVirtual, Boolean startSocket,
            Supplier<Integer> ioThreads, List<String> websocketSubProtocols, Boolean auxiliaryApplication) {
        HttpServer server = vertx.get().createHttpServer().requestHandler(rootHandler);
        server.listen(httpConfiguration.port, httpConfiguration.host).toCompletionStage().toCompletableFuture().join();
        LOG.infof("Listening on: http://%s:%d", httpConfiguration.host, server.actualPort());
        shutdown.addShutdownTask(() -> server.close().toCompletionStage().toCompletableFuture().join());
    }
}
