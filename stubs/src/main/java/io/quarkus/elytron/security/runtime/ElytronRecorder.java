// Stand-in for quarkus-elytron-security's ElytronRecorder: builds the security domain from the realms, with the
// application's RealmMapper (ServiceLoader) choosing the realm of each login.
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;

import java.security.Security;
import java.util.ServiceLoader;

import org.wildfly.security.auth.permission.LoginPermission;
import org.wildfly.security.auth.server.RealmMapper;
import org.wildfly.security.auth.server.SecurityDomain;
import org.wildfly.security.auth.server.SecurityRealm;
import org.wildfly.security.authz.RoleDecoder;
import org.wildfly.security.password.WildFlyElytronPasswordProvider;
import org.wildfly.security.permission.PermissionVerifier;

public class ElytronRecorder {

    public RuntimeValue<SecurityDomain.Builder> configureDomainBuilder(String defaultRealmName,
            RuntimeValue<SecurityRealm> realm) {
        Security.addProvider(WildFlyElytronPasswordProvider.getInstance());
        SecurityDomain.Builder domain = SecurityDomain.builder();
        domain.setDefaultRealmName(defaultRealmName);
        domain.setPermissionMapper((principal, roles) -> PermissionVerifier.from(new LoginPermission()));
        addRealm(new RuntimeValue<>(domain), defaultRealmName, realm);
        return new RuntimeValue<>(domain);
    }

    public void addRealm(RuntimeValue<SecurityDomain.Builder> domain, String realmName,
            RuntimeValue<SecurityRealm> realm) {
        domain.getValue().addRealm(realmName, realm.getValue()).setRoleDecoder(RoleDecoder.simple("groups")).build();
    }

    public RuntimeValue<SecurityDomain> buildDomain(RuntimeValue<SecurityDomain.Builder> domain) {
        // Quarkus's own recorder sets no realm mapper here, so each login goes to the default
        // realm; this stub uses the first RealmMapper the ServiceLoader finds, if any.
        ServiceLoader.load(RealmMapper.class).findFirst().ifPresent(domain.getValue()::setRealmMapper);
        return new RuntimeValue<>(domain.getValue().build());
    }

    public void setDomainForIdentityProvider(BeanContainer container, RuntimeValue<SecurityDomain> domain) {
        container.instance(ElytronPasswordIdentityProvider.class).setDomain(domain.getValue());
    }

    public void runLoadTask(Runnable loadTask) {
        loadTask.run();
    }
}
