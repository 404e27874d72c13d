// Stand-in for quarkus-smallrye-context-propagation's recorder: the context manager and the managed executor on the
// application's executor.
package io.quarkus.smallrye.context.runtime;

import io.quarkus.runtime.ShutdownContext;
import io.smallrye.context.SmallRyeContextManager;
import io.smallrye.context.SmallRyeContextManagerProvider;
import io.smallrye.context.SmallRyeManagedExecutor;

import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

public class SmallRyeContextPropagationRecorder {

    public void configureRuntime(ExecutorService executorService, ShutdownContext shutdown) {
        SmallRyeContextManagerProvider provider = SmallRyeContextManagerProvider.instance();
        SmallRyeContextManager manager = provider.getContextManagerBuilder()
                .addDiscoveredThreadContextProviders()
                .addDiscoveredContextManagerExtensions()
                .withDefaultExecutorService(executorService)
                .build();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        provider.registerContextManager(manager, loader);
        shutdown.addShutdownTask(() -> provider.releaseContextManager(manager));
    }

    public Supplier<SmallRyeManagedExecutor> initializeManagedExecutor(ExecutorService executorService) {
        SmallRyeManagedExecutor executor = SmallRyeManagedExecutor.builder().maxAsync(-1).maxQueued(-1)
                .withExecutorService(executorService).build();
        return () -> executor;
    }
}
