// Stand-in for quarkus-scheduler's SchedulerContext: the scheduler's bean.
package io.quarkus.scheduler.runtime;

public interface SchedulerContext {
}
