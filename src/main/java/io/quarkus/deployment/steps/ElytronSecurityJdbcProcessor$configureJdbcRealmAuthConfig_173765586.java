/*
 * Creates the JDBC security realm from the runtime config in the generated Config class and stores
 * it under "proxykey126". The domain build step reads it from there to add the "pim_jdbc" realm,
 * so this step must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.jdbc.JdbcRecorder;
import io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig_173765586 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronSecurityJdbcProcessor.configureJdbcRealmAuthConfig");
        final Object[] results = new Object[2];
        deploy_0(startupContext, results);
    }


    public void deploy_0(StartupContext context, Object[] results) {
        // Slot 1 holds the config and slot 0 the recorder, which fits the two-element array made
        // in deploy.
        results[1] = Config.JdbcSecurityRealmRuntimeConfig;
        results[0] = new JdbcRecorder();
        JdbcSecurityRealmRuntimeConfig config = (JdbcSecurityRealmRuntimeConfig)results[1];
        context.putValue("proxykey126", ((JdbcRecorder)results[0]).createRealm(config));
    }
}
