package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.runtime.ElytronRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronDeploymentProcessor$build_1720347412 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronDeploymentProcessor.build");
        final Object[] results = new Object[1];
        deploy_0(startupContext, results);
    }


    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new ElytronRecorder();
        RuntimeValue proxy50 = (RuntimeValue)context.getValue("proxykey50");
        context.putValue("proxykey137", ((ElytronRecorder)results[0]).configureDomainBuilder("pim_file", proxy50));

        RuntimeValue proxy137 = (RuntimeValue)context.getValue("proxykey137");
        RuntimeValue proxy126 = (RuntimeValue)context.getValue("proxykey126");
        ((ElytronRecorder)results[0]).addRealm(proxy137, "pim_jdbc", proxy126);

        RuntimeValue proxy137a = (RuntimeValue)context.getValue("proxykey137");
        RuntimeValue proxy132 = (RuntimeValue)context.getValue("proxykey132");
        ((ElytronRecorder)results[0]).addRealm(proxy137a, "pim_ldap", proxy132);

        RuntimeValue proxy137b = (RuntimeValue)context.getValue("proxykey137");
        context.putValue("proxykey138", ((ElytronRecorder)results[0]).buildDomain(proxy137b));
    }
}
