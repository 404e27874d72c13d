/*
 * Creates the Quartz support supplier. The recorder is given the scheduler section of the runtime
 * configuration and the shutdown context, and the result is stored in the startup context by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.quartz.runtime.QuartzRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.runtime.SchedulerConfig;

public class QuartzProcessor$quartzSupportBean_1817392736 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("QuartzProcessor.quartzSupportBean");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        // Read from the static field that Config.createRunTimeConfig fills, which
        // ApplicationImpl.doStart calls before any task.
        methodParams[1] = Config.SchedulerConfig;
        methodParams[0] = new QuartzRecorder();
        // The ShutdownContext is fetched by its class name as key and must already be in the
        // context; a missing entry is cast as null and handed on.
        context.putValue("proxykey76", ((QuartzRecorder) methodParams[0]).quartzSupportSupplier(((SchedulerConfig) methodParams[1]), ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))));
    }
}
