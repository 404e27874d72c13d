package org.kie.processmigration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runner.ApplicationImpl;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class HealthDownTest {

    @Test
    void readinessIsDownWithoutTheDatabase() throws Exception {
        ApplicationImpl application = TestApp.start("quarkus.flyway.migrate-at-start", "false",
                "quarkus.datasource.jdbc.url", "jdbc:h2:tcp://localhost:" + TestApp.freePort() + "/none");
        try {
            HttpResponse<String> ready = TestApp.call("GET", "/q/health/ready", null, null);
            assertEquals(503, ready.statusCode());
            assertTrue(ready.body().startsWith("{\"status\":\"DOWN\""));
            assertEquals(200, TestApp.call("GET", "/q/health/live", null, null).statusCode());
        } finally {
            application.stop();
        }
    }
}
