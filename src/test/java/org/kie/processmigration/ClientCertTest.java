package org.kie.processmigration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.runner.ApplicationImpl;

import org.junit.jupiter.api.Test;
import org.kie.server.KieServerStandIn;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

class ClientCertTest {

    static final String TLS = "src/test/resources/tls/";

    static JsonNode migrateOverTls(String... clientCert) throws Exception {
        int port = TestApp.freePort();
        HttpServer kieServer = KieServerStandIn.start(new String[] { "port=" + port, "id=kie-tls", "token=t0ken",
            "keystore=" + TLS + "server.p12", "keystore-password=secret", "truststore=" + TLS + "server-trust.p12",
            "truststore-password=secret", "instance=1:c1:p1:A" });
        String[] settings = new String[clientCert.length + 4];
        System.arraycopy(new String[] { "kieservers.local.host", "https://localhost:" + port
                + "/kie-server/services/rest/server", "kieservers.local.token", "t0ken" }, 0, settings, 0, 4);
        System.arraycopy(clientCert, 0, settings, 4, clientCert.length);
        ApplicationImpl application = TestApp.start(settings);
        try {
            long planId = new ObjectMapper().readTree(TestApp.call("POST", "/rest/plans", "admin:admin",
                    "{\"source\":{\"containerId\":\"c1\",\"processId\":\"p1\"},"
                            + "\"target\":{\"containerId\":\"c2\",\"processId\":\"p2\"}}").body()).get("id").asLong();
            return new ObjectMapper().readTree(TestApp.call("POST", "/rest/migrations", "admin:admin", "{\"planId\":"
                    + planId + ",\"processInstanceIds\":[1],\"kieServerId\":\"kie-tls\"}").body());
        } finally {
            application.stop();
            kieServer.stop(0);
        }
    }

    @Test
    void migratesWithTheClientCertificateAndToken() throws Exception {
        assertEquals("COMPLETED", migrateOverTls("client-cert.keystore-path", TLS + "client.p12",
                "client-cert.keystore-password", "secret", "client-cert.truststore-path", TLS + "client-trust.p12",
                "client-cert.truststore-password", "secret").get("status").asText());
    }
}
