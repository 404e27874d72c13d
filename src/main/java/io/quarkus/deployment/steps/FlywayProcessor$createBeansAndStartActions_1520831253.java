/*
 * Resets the Flyway containers, stores a Flyway supplier for the "<default>" name under
 * "proxykey80", then calls doStartActions, all through one recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class FlywayProcessor$createBeansAndStartActions_1520831253 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.createBeansAndStartActions");
        final Object[] results = new Object[1];
        deploy_0(startupContext, results);
    }


    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new FlywayRecorder();
        ((FlywayRecorder)results[0]).resetFlywayContainers();
        // The supplier goes into the context before doStartActions is called, so it is already
        // there when the start actions run.
        context.putValue("proxykey80", ((FlywayRecorder)results[0]).flywaySupplier("<default>"));
        ((FlywayRecorder)results[0]).doStartActions();
    }
}
