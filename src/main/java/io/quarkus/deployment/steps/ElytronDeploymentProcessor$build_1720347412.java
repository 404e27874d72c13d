/*
 * Assembles a security domain from three realms that other steps put into the shared startup
 * context: the file realm under "proxykey50", the JDBC realm under "proxykey126" and the LDAP
 * realm under "proxykey132". This step must therefore run after those three. The built domain is
 * stored under "proxykey138", where the identity-manager step reads it.
 */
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
        RuntimeValue fileRealm = (RuntimeValue)context.getValue("proxykey50");
        // The builder is stored and then read back by key, so the addRealm and buildDomain calls
        // below use the same value the context now holds.
        context.putValue("proxykey137", ((ElytronRecorder)results[0]).configureDomainBuilder("pim_file", fileRealm));

        RuntimeValue domainBuilder = (RuntimeValue)context.getValue("proxykey137");
        RuntimeValue jdbcRealm = (RuntimeValue)context.getValue("proxykey126");
        ((ElytronRecorder)results[0]).addRealm(domainBuilder, "pim_jdbc", jdbcRealm);

        RuntimeValue ldapRealm = (RuntimeValue)context.getValue("proxykey132");
        ((ElytronRecorder)results[0]).addRealm(domainBuilder, "pim_ldap", ldapRealm);

        // The JDBC and LDAP realms are added before buildDomain is called.
        context.putValue("proxykey138", ((ElytronRecorder)results[0]).buildDomain(domainBuilder));
    }
}
