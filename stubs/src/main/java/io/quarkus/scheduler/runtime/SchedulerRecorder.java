// Stand-in for quarkus-scheduler's SchedulerRecorder: the scheduler context.
package io.quarkus.scheduler.runtime;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

/**
 * Returns a single empty context and ignores all three arguments, which Quarkus uses to fill the
 * context.
 */
public class SchedulerRecorder {

    public Supplier<SchedulerContext> createContext(SchedulerConfig config, ExecutorService executor,
            List<?> scheduledMethods) {
        SchedulerContext context = new SchedulerContext() {
        };
        return () -> context;
    }
}
