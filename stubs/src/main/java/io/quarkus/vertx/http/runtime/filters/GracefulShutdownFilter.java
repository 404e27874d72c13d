// Stand-in for quarkus-vertx-http's GracefulShutdownFilter: at shutdown, refuses new requests and waits for the
// running ones.
package io.quarkus.vertx.http.runtime.filters;

import io.quarkus.runtime.shutdown.ShutdownListener;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpServerRequest;

import java.util.concurrent.atomic.AtomicInteger;

public class GracefulShutdownFilter implements ShutdownListener, Handler<HttpServerRequest> {

    private final AtomicInteger running = new AtomicInteger();
    private volatile Handler<HttpServerRequest> next;
    private volatile ShutdownNotification shutdown;

    public void next(Handler<HttpServerRequest> next) {
        this.next = next;
    }

    @Override
    public void handle(HttpServerRequest request) {
        if (shutdown != null) {
            // Answers a bare 503 here; Quarkus also sends "Connection: close".
            request.response().setStatusCode(503).end();
            return;
        }
        running.incrementAndGet();
        request.response().endHandler(done -> {
            if (running.decrementAndGet() == 0 && shutdown != null) {
                shutdown.done();
            }
        });
        next.handle(request);
    }

    @Override
    public void shutdown(ShutdownNotification notification) {
        shutdown = notification;
        if (running.get() == 0) {
            notification.done();
        }
    }
}
