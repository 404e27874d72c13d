/*
 * Reads the security domain that the build step stored under "proxykey138" and the BeanContainer
 * stored under "proxykey113", then passes both to a new ElytronRecorder, so this step must run
 * after the domain is stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.elytron.security.runtime.ElytronRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronDeploymentProcessor$identityManager_1083663394 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronDeploymentProcessor.identityManager");
        // The array is sized for the single recorder that deploy_0 places in slot 0.
        final Object[] results = new Object[1];
        deploy_0(startupContext, results);
    }


    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new ElytronRecorder();
        BeanContainer beanContainer = (BeanContainer)context.getValue("proxykey113");
        RuntimeValue domain = (RuntimeValue)context.getValue("proxykey138");
        ((ElytronRecorder)results[0]).setDomainForIdentityProvider(beanContainer, domain);
    }
}
