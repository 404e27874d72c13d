// Stand-in for quarkus-elytron-security-jdbc's JdbcRecorder: Elytron's JDBC realm on the default datasource, the
// clear password in column 1 and the role in column 2.
package io.quarkus.elytron.security.jdbc;

import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.runtime.RuntimeValue;

import org.wildfly.security.auth.realm.jdbc.JdbcSecurityRealm;
import org.wildfly.security.auth.realm.jdbc.mapper.AttributeMapper;
import org.wildfly.security.auth.realm.jdbc.mapper.PasswordKeyMapper;
import org.wildfly.security.auth.server.SecurityRealm;
import org.wildfly.security.password.interfaces.ClearPassword;

public class JdbcRecorder {

    public RuntimeValue<SecurityRealm> createRealm(JdbcSecurityRealmRuntimeConfig config) {
        return new RuntimeValue<>(JdbcSecurityRealm.builder()
                .principalQuery(config.principalQuerySql)
                .withMapper(PasswordKeyMapper.builder().setDefaultAlgorithm(ClearPassword.ALGORITHM_CLEAR)
                        .setHashColumn(1).build())
                .withMapper(new AttributeMapper(2, "groups"))
                .from(DataSources.fromName("<default>"))
                .build());
    }
}
