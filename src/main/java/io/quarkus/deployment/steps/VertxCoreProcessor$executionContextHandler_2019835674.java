/*
 * Obtains the execution context handler from a fresh VertxCoreRecorder and stores it in the
 * startup context, using no configuration or earlier values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$executionContextHandler_2019835674 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.executionContextHandler");
        // One slot is enough, for the recorder, as the handler call takes no arguments.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[0] = new VertxCoreRecorder();
        context.putValue("proxykey34", ((VertxCoreRecorder) methodParams[0]).executionContextHandler());
    }
}
