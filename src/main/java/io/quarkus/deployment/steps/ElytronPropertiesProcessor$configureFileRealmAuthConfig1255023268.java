/*
 * Builds the properties-file realm config for "pim_file", with plainText set and users.properties
 * and roles.properties as its sources, then creates the realm and a load task from it. The realm
 * is stored under "proxykey50", which the domain build step reads. The load task is stored under
 * "proxykey60", which the loadRealm step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder;
import io.quarkus.elytron.security.runtime.PropertiesRealmConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronPropertiesProcessor.configureFileRealmAuthConfig");
        final Object[] results = new Object[3];
        deploy_0(startupContext, results);
    }


    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = new PropertiesRealmConfig();
        ((PropertiesRealmConfig)results[1]).realmName = "pim_file";
        ((PropertiesRealmConfig)results[1]).enabled = true;
        ((PropertiesRealmConfig)results[1]).plainText = true;
        ((PropertiesRealmConfig)results[1]).users = "users.properties";
        ((PropertiesRealmConfig)results[1]).roles = "roles.properties";
        // Slot 2 refers to the same config object as slot 1, so both slots see the same field
        // values.
        results[2] = results[1];


        results[0] = new ElytronPropertiesFileRecorder();
        PropertiesRealmConfig config = (PropertiesRealmConfig)results[2];
        context.putValue("proxykey50", ((ElytronPropertiesFileRecorder)results[0]).createRealm(config));
        // The realm is read back under "proxykey50", so loadRealm gets the same value that was
        // just stored.
        RuntimeValue realm = (RuntimeValue)context.getValue("proxykey50");
        context.putValue("proxykey60", ((ElytronPropertiesFileRecorder)results[0]).loadRealm(realm, config));
    }
}
