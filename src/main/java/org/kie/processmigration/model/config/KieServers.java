/*
 * Binds kieservers settings into a map of named KIE servers. Each server has a host and either a
 * bearer token or optional basic-auth credentials.
 */
package org.kie.processmigration.model.config;

import java.util.Map;
import java.util.Optional;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithParentName;

@ConfigMapping(prefix = "kieservers")
public interface KieServers {

    @WithParentName
    Map<String, KieServer> servers();

    interface KieServer {

        String host();

        Optional<String> username();

        Optional<String> password();

        Optional<String> token();
    }
}
