/*
 * Configures Vert.x at startup from its configuration, the NORMAL launch mode, the shutdown
 * context, a list and the shared executor under proxykey58, and stores the result under
 * proxykey62. The same recorder then provides the main and boss suppliers under proxykey67 and
 * proxykey68. The runtime synthetic-bean step registers those two keys as the two event loop group
 * beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[1] = Config.VertxConfiguration;
        // Slot 3 refers to this fresh ArrayList, so configureVertx gets a list that starts out
        // empty.
        methodParams[2] = new ArrayList();
        methodParams[3] = methodParams[2];
        methodParams[0] = new VertxCoreRecorder();
        context.putValue("proxykey62", ((VertxCoreRecorder) methodParams[0]).configureVertx(((VertxConfiguration)methodParams[1]), LaunchMode.valueOf(
            "NORMAL"), ((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")), ((List)methodParams[3]), ((ExecutorService)context.getValue(
                "proxykey58"))));
        context.putValue("proxykey67", ((VertxCoreRecorder) methodParams[0]).mainSupplier());
        context.putValue("proxykey68", ((VertxCoreRecorder) methodParams[0]).bossSupplier());
    }
}
