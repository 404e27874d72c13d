// Stand-in for quarkus-elytron-security-ldap's runtime config root (quarkus.security.ldap.*); the attribute
// mappings, a map, are read by LdapRecorder.
package io.quarkus.elytron.security.ldap.config;

import java.util.Optional;

import io.quarkus.runtime.annotations.ConfigItem;

public class LdapSecurityRealmRuntimeConfig {

    @ConfigItem(defaultValue = "true")
    public boolean directVerification;

    @ConfigItem(name = "dir-context.url")
    public String dirContextUrl;

    @ConfigItem(name = "dir-context.principal")
    public Optional<String> dirContextPrincipal;

    @ConfigItem(name = "dir-context.password")
    public Optional<String> dirContextPassword;

    @ConfigItem(name = "identity-mapping.rdn-identifier", defaultValue = "uid")
    public String rdnIdentifier;

    @ConfigItem(name = "identity-mapping.search-base-dn")
    public String searchBaseDn;
}
