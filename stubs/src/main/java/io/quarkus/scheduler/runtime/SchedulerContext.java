// Stand-in for quarkus-scheduler's SchedulerContext: the @Scheduled methods.
package io.quarkus.scheduler.runtime;

import java.util.List;

public interface SchedulerContext {

    List<?> getScheduledMethods();
}
