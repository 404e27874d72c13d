// Stand-in for quarkus-vertx-core's VertxCoreRecorder: the Vert.x instance, its event loops and the executor's threads.
package io.quarkus.vertx.core.runtime;

import io.netty.channel.EventLoopGroup;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.vertx.core.Vertx;
import io.vertx.core.VertxOptions;
import io.vertx.core.impl.ContextInternal;
import io.vertx.core.impl.VertxInternal;
import io.vertx.core.impl.VertxThread;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.jboss.threads.ContextHandler;

/**
 * Builds one Vert.x instance from the configured pool sizes and the customizers, and closes it at
 * shutdown. It is kept in a static field that the event-loop-group suppliers read, so those
 * suppliers work only after configureVertx. The event-loop count defaults to twice the processor
 * count, for example 8 on 4 processors.
 */
public class VertxCoreRecorder {

    private static volatile Vertx vertx;

    public Supplier<Vertx> configureVertx(VertxConfiguration config, LaunchMode launchMode, ShutdownContext shutdown,
            List<Consumer<VertxOptions>> customizers, ExecutorService executorService) {
        VertxOptions options = new VertxOptions()
                .setEventLoopPoolSize(calculateEventLoopThreads(config).get())
                .setWorkerPoolSize(config.workerPoolSize);
        customizers.forEach(customizer -> customizer.accept(options));
        Vertx created = Vertx.vertx(options);
        vertx = created;
        shutdown.addShutdownTask(() -> created.close().toCompletionStage().toCompletableFuture().join());
        return () -> created;
    }

    public Supplier<Integer> calculateEventLoopThreads(VertxConfiguration config) {
        int threads = config.eventLoopsPoolSize.orElse(2 * Runtime.getRuntime().availableProcessors());
        return () -> threads;
    }

    public Supplier<EventLoopGroup> mainSupplier() {
        return () -> ((VertxInternal) vertx).getEventLoopGroup();
    }

    public Supplier<EventLoopGroup> bossSupplier() {
        return () -> ((VertxInternal) vertx).getAcceptorEventLoopGroup();
    }

    public ThreadFactory createThreadFactory(LaunchMode launchMode) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new VertxThread(runnable, "executor-thread-" + count.getAndIncrement(), true, 0,
                    TimeUnit.MILLISECONDS);
            thread.setDaemon(true);
            return thread;
        };
    }

    public ContextHandler<Object> executionContextHandler() {
        return new ContextHandler<>() {
            @Override
            public Object captureContext() {
                return Vertx.currentContext();
            }

            @Override
            public void runWith(Runnable task, Object context) {
                if (context instanceof ContextInternal) {
                    ((ContextInternal) context).dispatch(task);
                } else {
                    task.run();
                }
            }
        };
    }
}
