/*
 * Obtains the CORS handler from a new CORSRecorder and stores it in the startup context under a
 * string key; nothing is read from configuration or from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1994436429 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[0] = new CORSRecorder();
        context.putValue("proxykey27", ((CORSRecorder) methodParams[0]).corsHandler());
    }
}
