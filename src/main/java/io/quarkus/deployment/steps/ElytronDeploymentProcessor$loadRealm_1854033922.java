/*
 * Runs the Runnable that the file-realm step stored under "proxykey60" through a new
 * ElytronRecorder, so that step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.runtime.ElytronRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronDeploymentProcessor$loadRealm_1854033922 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronDeploymentProcessor.loadRealm");
        final Object[] results = new Object[1];
        deploy_0(startupContext, results);
    }


    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new ElytronRecorder();
        // The cast expects a Runnable; any other type stored under this key throws
        // ClassCastException here.
        java.lang.Runnable loadTask = (java.lang.Runnable)context.getValue("proxykey60");
        ((ElytronRecorder)results[0]).runLoadTask(loadTask);
    }
}
