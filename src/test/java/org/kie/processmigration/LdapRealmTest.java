package org.kie.processmigration;

import io.quarkus.runner.ApplicationImpl;

import org.junit.jupiter.api.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

class LdapRealmTest {

    @Test
    void loginsComeFromTheDirectory() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.addAdditionalBindCredentials("cn=Directory Manager", "secret");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", TestApp.freePort()));
        InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
        directory.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        directory.add("dn: ou=Users,dc=example,dc=com", "objectClass: organizationalUnit", "ou: Users");
        directory.add("dn: ou=Roles,dc=example,dc=com", "objectClass: organizationalUnit", "ou: Roles");
        for (String user : new String[] { "boss", "clerk" }) {
            directory.add("dn: uid=" + user + ",ou=Users,dc=example,dc=com", "objectClass: inetOrgPerson",
                    "uid: " + user, "cn: " + user, "sn: " + user, "userPassword: " + user + "-pw");
        }
        directory.add("dn: cn=admin,ou=Roles,dc=example,dc=com", "objectClass: groupOfNames", "cn: admin",
                "member: uid=boss,ou=Users,dc=example,dc=com");
        directory.startListening();
        ApplicationImpl application = TestApp.start("pim.auth-method", "ldap",
                "quarkus.security.ldap.dir-context.url", "ldap://localhost:" + directory.getListenPort(),
                "quarkus.security.ldap.dir-context.principal", "cn=Directory Manager");
        try {
            TestApp.assertOnlyBossIsAdmin();
        } finally {
            application.stop();
            directory.shutDown(true);
        }
    }
}
