/*
 * Picks the security realm for every login from the pim.auth-method setting, prefixed with pim_,
 * and ignores the principal and the evidence. For example, ldap maps to pim_ldap, and with no
 * setting the realm is pim_file.
 */
package org.kie.processmigration.security;

import java.security.Principal;

import org.eclipse.microprofile.config.ConfigProvider;
import org.wildfly.security.auth.server.RealmMapper;
import org.wildfly.security.evidence.Evidence;

public class AuthMethodRealmMapper implements RealmMapper {

    @Override
    public String getRealmMapping(Principal principal, Evidence evidence) {
        return "pim_" + ConfigProvider.getConfig().getOptionalValue("pim.auth-method", String.class).orElse("file");
    }
}
