// Stand-in for quarkus-elytron-security-ldap's LdapRecorder: Elytron's LDAP realm, roles from the attribute
// mappings (quarkus.security.ldap.identity-mapping.attribute-mappings.<name>.from|to|filter|filter-base-dn).
package io.quarkus.elytron.security.ldap;

import io.quarkus.elytron.security.ldap.config.LdapSecurityRealmRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;

import java.util.Set;
import java.util.TreeSet;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.wildfly.security.auth.realm.ldap.AttributeMapping;
import org.wildfly.security.auth.realm.ldap.DirContextFactory;
import org.wildfly.security.auth.realm.ldap.LdapSecurityRealmBuilder;
import org.wildfly.security.auth.realm.ldap.SimpleDirContextFactoryBuilder;
import org.wildfly.security.auth.server.SecurityRealm;

public class LdapRecorder {

    private static final String MAPPINGS = "quarkus.security.ldap.identity-mapping.attribute-mappings.";

    public RuntimeValue<SecurityRealm> createRealm(LdapSecurityRealmRuntimeConfig config) {
        DirContextFactory dirContextFactory = SimpleDirContextFactoryBuilder.builder()
                .setProviderUrl(config.dirContextUrl)
                .setSecurityPrincipal(config.dirContextPrincipal.orElse(null))
                .setSecurityCredential(config.dirContextPassword.orElse(null))
                .build();
        LdapSecurityRealmBuilder builder = LdapSecurityRealmBuilder.builder()
                .setDirContextSupplier(() -> dirContextFactory.obtainDirContext(DirContextFactory.ReferralMode.IGNORE))
                .identityMapping()
                .setRdnIdentifier(config.rdnIdentifier)
                .setSearchDn(config.searchBaseDn)
                .map(attributeMappings())
                .build();
        if (config.directVerification) {
            builder.addDirectEvidenceVerification(false);
        }
        return new RuntimeValue<>(builder.build());
    }

    private static AttributeMapping[] attributeMappings() {
        Config config = ConfigProvider.getConfig();
        Set<String> names = new TreeSet<>();
        for (String property : config.getPropertyNames()) {
            if (property.startsWith(MAPPINGS)) {
                names.add(property.substring(MAPPINGS.length(), property.lastIndexOf('.')));
            }
        }
        return names.stream().map(name -> {
            String prefix = MAPPINGS + name + ".";
            AttributeMapping.Builder mapping = config.getOptionalValue(prefix + "filter", String.class)
                    .map(AttributeMapping::fromFilter).orElseGet(AttributeMapping::fromIdentity);
            config.getOptionalValue(prefix + "filter-base-dn", String.class).ifPresent(mapping::searchDn);
            return mapping.from(config.getValue(prefix + "from", String.class))
                    .to(config.getOptionalValue(prefix + "to", String.class).orElse("groups"))
                    .build();
        }).toArray(AttributeMapping[]::new);
    }
}
