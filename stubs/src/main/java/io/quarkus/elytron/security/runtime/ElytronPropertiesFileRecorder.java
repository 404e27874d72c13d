// Stand-in for quarkus-elytron-security-properties-file's recorder: Elytron's properties realm, loaded from the
// classpath.
package io.quarkus.elytron.security.runtime;

import io.quarkus.runtime.RuntimeValue;

import java.io.IOException;
import java.io.InputStream;

import org.wildfly.security.auth.realm.LegacyPropertiesSecurityRealm;
import org.wildfly.security.auth.server.SecurityRealm;

public class ElytronPropertiesFileRecorder {

    public RuntimeValue<SecurityRealm> createRealm(PropertiesRealmConfig config) {
        try {
            return new RuntimeValue<>(LegacyPropertiesSecurityRealm.builder()
                    .setDefaultRealm(config.realmName)
                    .setPlainText(config.plainText)
                    .build());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Runnable loadRealm(RuntimeValue<SecurityRealm> realm, PropertiesRealmConfig config) {
        return () -> {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Only the classpath is read, with no check for a missing resource, unlike Quarkus,
            // which also tries file paths and throws when one is absent.
            try (InputStream users = loader.getResourceAsStream(config.users);
                    InputStream roles = loader.getResourceAsStream(config.roles)) {
                ((LegacyPropertiesSecurityRealm) realm.getValue()).load(users, roles);
            } catch (IOException e) {
                throw new IllegalStateException("Unable to load the realm " + config.realmName, e);
            }
        };
    }
}
