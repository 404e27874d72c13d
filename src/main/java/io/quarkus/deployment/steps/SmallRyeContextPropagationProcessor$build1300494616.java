/*
 * Sets up context propagation at startup on the shared executor under proxykey58. configureRuntime
 * first gets that executor together with the shutdown context. initializeManagedExecutor then
 * builds a managed executor from the same executor and stores it under proxykey70, which the
 * runtime synthetic-bean step reads as the managed executor bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) methodParams[0]).configureRuntime(((ExecutorService)context.getValue("proxykey58")), ((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")));
        context.putValue("proxykey70", ((SmallRyeContextPropagationRecorder) methodParams[0]).initializeManagedExecutor(((ExecutorService)context.getValue("proxykey58"))));
    }
}
