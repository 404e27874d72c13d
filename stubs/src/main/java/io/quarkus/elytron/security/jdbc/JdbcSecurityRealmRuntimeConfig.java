// Stand-in for quarkus-elytron-security-jdbc's runtime config root (quarkus.security.jdbc.*).
package io.quarkus.elytron.security.jdbc;

import io.quarkus.runtime.annotations.ConfigItem;

public class JdbcSecurityRealmRuntimeConfig {

    @ConfigItem(name = "principal-query.sql", defaultValue = "SELECT u.password, u.role FROM users u WHERE u.username=?")
    public String principalQuerySql;
}
