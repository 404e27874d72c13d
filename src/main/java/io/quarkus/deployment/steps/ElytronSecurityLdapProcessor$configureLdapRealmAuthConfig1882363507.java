/*
 * Creates the LDAP security realm from the runtime config in the generated Config class and stores
 * it under "proxykey132". The domain build step reads it from there to add the "pim_ldap" realm,
 * so this step must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.ldap.LdapRecorder;
import io.quarkus.elytron.security.ldap.config.LdapSecurityRealmRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig1882363507 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronSecurityLdapProcessor.configureLdapRealmAuthConfig");
        final Object[] results = new Object[2];
        deploy_0(startupContext, results);
    }


    public void deploy_0(StartupContext context, Object[] results) {
        // Slot 1 holds the config and slot 0 the recorder, which fits the two-element array made
        // in deploy.
        results[1] = Config.LdapSecurityRealmRuntimeConfig;
        results[0] = new LdapRecorder();
        LdapSecurityRealmRuntimeConfig config = (LdapSecurityRealmRuntimeConfig)results[1];
        context.putValue("proxykey132", ((LdapRecorder)results[0]).createRealm(config));
    }
}
