/*
 * Creates a Jackson support supplier from a fresh recorder and stores it in the startup context
 * under a string key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport_1383938440 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        // The Optional argument is empty, so supplier receives no value for it.
        methodParams[1] = Optional.empty();
        methodParams[0] = new JacksonSupportRecorder();
        context.putValue("proxykey83", ((JacksonSupportRecorder) methodParams[0]).supplier(((Optional) methodParams[1])));
    }
}
