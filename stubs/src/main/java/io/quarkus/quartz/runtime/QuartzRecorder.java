// Stand-in for quarkus-quartz's QuartzRecorder: starts an in-memory Quartz scheduler, stopped at shutdown.
package io.quarkus.quartz.runtime;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.scheduler.runtime.SchedulerConfig;

import java.util.Properties;
import java.util.function.Supplier;

import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.StdSchedulerFactory;

public class QuartzRecorder {

    public Supplier<QuartzSupport> quartzSupportSupplier(SchedulerConfig config, ShutdownContext shutdown) {
        Properties properties = new Properties();
        properties.setProperty("org.quartz.scheduler.instanceName", "QuarkusQuartzScheduler");
        properties.setProperty("org.quartz.scheduler.skipUpdateCheck", "true");
        // Ten threads and a RAM store are fixed here, whereas Quarkus takes the thread count and
        // the job store from configuration.
        properties.setProperty("org.quartz.threadPool.threadCount", "10");
        properties.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
        try {
            Scheduler scheduler = new StdSchedulerFactory(properties).getScheduler();
            if (config.enabled) {
                scheduler.start();
            }
            shutdown.addShutdownTask(() -> {
                try {
                    scheduler.shutdown(true);
                } catch (SchedulerException e) {
                    throw new IllegalStateException(e);
                }
            });
            QuartzSupport support = new QuartzSupport(scheduler);
            return () -> support;
        } catch (SchedulerException e) {
            throw new IllegalStateException(e);
        }
    }
}
