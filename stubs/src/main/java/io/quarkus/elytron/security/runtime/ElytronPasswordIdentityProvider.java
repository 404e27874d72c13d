// Stand-in for quarkus-elytron-security's ElytronPasswordIdentityProvider: checks a user name and password against
// the security domain.
package io.quarkus.elytron.security.runtime;

import org.wildfly.security.auth.server.RealmUnavailableException;
import org.wildfly.security.auth.server.SecurityDomain;
import org.wildfly.security.auth.server.SecurityIdentity;
import org.wildfly.security.auth.server.ServerAuthenticationContext;
import org.wildfly.security.evidence.PasswordGuessEvidence;

public class ElytronPasswordIdentityProvider {

    private SecurityDomain domain;

    public void setDomain(SecurityDomain domain) {
        this.domain = domain;
    }

    public SecurityIdentity authenticate(String username, char[] password) {
        ServerAuthenticationContext context = domain.createNewAuthenticationContext();
        try {
            context.setAuthenticationName(username);
            if (context.verifyEvidence(new PasswordGuessEvidence(password)) && context.authorize()) {
                return context.getAuthorizedIdentity();
            }
            // Wrong credentials give null here, whereas the Quarkus provider fails with
            // AuthenticationFailedException.
            return null;
        } catch (RealmUnavailableException e) {
            throw new IllegalStateException(e);
        }
    }
}
