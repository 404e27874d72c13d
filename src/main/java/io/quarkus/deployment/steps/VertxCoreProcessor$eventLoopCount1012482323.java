/*
 * Works out the number of event loop threads from the Vert.x configuration at startup and stores
 * the result under proxykey39 in the startup context. It uses its own recorder instance, separate
 * from the one in the Vert.x build step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[1] = Config.VertxConfiguration;
        methodParams[0] = new VertxCoreRecorder();
        context.putValue("proxykey39", ((VertxCoreRecorder) methodParams[0]).calculateEventLoopThreads(((VertxConfiguration)methodParams[1])));
    }
}
