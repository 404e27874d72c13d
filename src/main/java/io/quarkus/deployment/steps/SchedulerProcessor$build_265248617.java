/*
 * Builds the scheduler context at startup from the scheduler configuration, the shared executor
 * under proxykey58 and a list. It stores the result under proxykey106, which the runtime
 * synthetic-bean step reads as the scheduler context bean. The thread-pool step that stores
 * proxykey58 must therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class SchedulerProcessor$build_265248617 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[1] = Config.SchedulerConfig;
        // Slots 2 and 3 refer to one fresh list, so createContext receives a list that starts out
        // empty.
        methodParams[2] = new ArrayList<>();
        methodParams[3] = methodParams[2];
        methodParams[0] = new SchedulerRecorder();
        // proxykey58 holds the executor set up by ThreadPoolSetup.createExecutor
        context.putValue("proxykey106",
                ((SchedulerRecorder) methodParams[0]).createContext(((SchedulerConfig)methodParams[1]), ((ExecutorService)context.getValue("proxykey58")), ((List)methodParams[3])));
    }
}
