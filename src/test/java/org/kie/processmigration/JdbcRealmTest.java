package org.kie.processmigration;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

class JdbcRealmTest {

    @Test
    void loginsComeFromTheUsersTable() throws Exception {
        ApplicationImpl application = TestApp.start("pim.auth-method", "jdbc");
        try {
            try (Connection connection = Arc.container().instance(AgroalDataSource.class).get().getConnection();
                    Statement statement = connection.createStatement()) {
                statement.execute("CREATE TABLE users (username VARCHAR(50), password VARCHAR(50), role VARCHAR(50))");
                statement.execute("INSERT INTO users VALUES ('boss', 'boss-pw', 'admin'), ('clerk', 'clerk-pw', 'user')");
            }
            TestApp.assertOnlyBossIsAdmin();
        } finally {
            application.stop();
        }
    }
}
