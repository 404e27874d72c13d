/*
 * Creates the Vert.x thread factory through a fresh VertxCoreRecorder and stores it in the startup
 * context under a string key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory_1372459230 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[0] = new VertxCoreRecorder();
        // valueOf rebuilds the mode from its constant name, so this equals LaunchMode.NORMAL; a
        // misspelt name would throw IllegalArgumentException at startup.
        context.putValue("proxykey47", ((VertxCoreRecorder) methodParams[0]).createThreadFactory(LaunchMode.valueOf(
            "NORMAL")));
    }
}
