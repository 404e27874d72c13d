// Stand-in for quarkus-vertx-http's BasicAuthenticationMechanism: HTTP basic authentication against the security
// domain.
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.elytron.security.runtime.ElytronPasswordIdentityProvider;
import io.vertx.ext.web.RoutingContext;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.wildfly.security.auth.server.SecurityIdentity;

/**
 * Decodes a Basic header into a user and password, split at the first colon. Any other scheme, bad
 * Base64 or a missing colon gives null.
 */
public class BasicAuthenticationMechanism {

    private final String challenge;

    public BasicAuthenticationMechanism(String realm) {
        this.challenge = "Basic realm=\"" + realm + "\"";
    }

    public SecurityIdentity authenticate(String authorization) {
        if (!authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String credentials;
        try {
            credentials = new String(Base64.getDecoder().decode(authorization.substring(6).trim()),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = credentials.indexOf(':');
        if (colon < 0) {
            return null;
        }
        return Arc.container().instance(ElytronPasswordIdentityProvider.class).get()
                .authenticate(credentials.substring(0, colon), credentials.substring(colon + 1).toCharArray());
    }

    public void sendChallenge(RoutingContext context) {
        context.response().setStatusCode(401).putHeader("WWW-Authenticate", challenge).end();
    }
}
