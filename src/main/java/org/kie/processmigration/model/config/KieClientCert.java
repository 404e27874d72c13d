/*
 * Binds the client-cert settings: the optional keystore and truststore paths and passwords that
 * KieService uses to build its TLS context.
 */
package org.kie.processmigration.model.config;

import java.util.Optional;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "client-cert")
public interface KieClientCert {

    Optional<String> keystorePath();

    Optional<String> keystorePassword();

    Optional<String> truststorePath();

    Optional<String> truststorePassword();
}
