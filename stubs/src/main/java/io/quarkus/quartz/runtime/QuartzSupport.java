// Stand-in for quarkus-quartz's QuartzSupport: the started Quartz scheduler.
package io.quarkus.quartz.runtime;

import org.quartz.Scheduler;

public class QuartzSupport {

    private final Scheduler scheduler;

    public QuartzSupport(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }
}
