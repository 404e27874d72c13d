// Stand-in for quarkus-elytron-security-properties-file's PropertiesRealmConfig: where a properties realm reads users.
package io.quarkus.elytron.security.runtime;

public class PropertiesRealmConfig {

    public String realmName;
    public boolean enabled;
    public boolean plainText;
    public String users;
    public String roles;
}
