// Stand-in for quarkus-security's SecurityCheck: what a method requires of the caller's identity.
package io.quarkus.security.spi.runtime;

import org.wildfly.security.auth.server.SecurityIdentity;

public interface SecurityCheck {

    void apply(SecurityIdentity identity);
}
