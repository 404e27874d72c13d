/*
 * Builds the Vert.x request handler for standalone RESTEasy from an Executor read out of the
 * startup context, and stores the handler under its own key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.Executor;

public class ResteasyStandaloneBuildStep$boot_1162427346 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[0] = new ResteasyStandaloneRecorder();
        // The executor must already be stored under this key when deploy runs; otherwise the cast
        // yields null and null reaches vertxRequestHandler.
        context.putValue("proxykey119", ((ResteasyStandaloneRecorder) methodParams[0]).vertxRequestHandler(((Executor) context.getValue("proxykey58"))));
    }
}
