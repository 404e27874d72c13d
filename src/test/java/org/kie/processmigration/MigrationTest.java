package org.kie.processmigration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runner.ApplicationImpl;

import java.net.InetSocketAddress;
import java.time.Instant;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.server.KieServerStandIn;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

class MigrationTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final int KIE_PORT = TestApp.freePort();
    private static final String[] KIE_ARGS = { "port=" + KIE_PORT, "id=kie-1", "user=admin", "password=admin",
        "instance=1:c1:p1:A", "instance=2:c1:p1:B", "instance=3:c1:p1:A", "instance=4:c1:p1:A" };
    private static HttpServer kieServer;
    private static ApplicationImpl application;
    private static long planId;

    @BeforeAll
    static void start() throws Exception {
        kieServer = KieServerStandIn.start(KIE_ARGS);
        application = TestApp.start("kieservers.local.host",
                "http://localhost:" + KIE_PORT + "/kie-server/services/rest/server");
        planId = json("POST", "/rest/plans", plan("first")).get("id").asLong();
    }

    @AfterAll
    static void stop() {
        application.stop();
        kieServer.stop(0);
    }

    private static String plan(String name) {
        return "{\"name\":\"" + name + "\",\"source\":{\"containerId\":\"c1\",\"processId\":\"p1\"},"
                + "\"target\":{\"containerId\":\"c2\",\"processId\":\"p2\"},\"mappings\":{\"A\":\"A2\"}}";
    }

    private static String migration(String instances, String execution) {
        return "{\"planId\":" + planId + ",\"processInstanceIds\":[" + instances + "],\"kieServerId\":\"kie-1\","
                + "\"execution\":" + execution + "}";
    }

    private static JsonNode json(String method, String path, String body) throws Exception {
        return MAPPER.readTree(TestApp.call(method, path, "admin:admin", body).body());
    }

    private static JsonNode awaitStatus(long id, String status) throws Exception {
        for (int i = 0; i < 100; i++) {
            JsonNode migration = json("GET", "/rest/migrations/" + id, null);
            if (status.equals(migration.get("status").asText())) {
                return migration;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("Migration " + id + " never became " + status);
    }

    @Test
    void plansAreKept() throws Exception {
        long id = json("POST", "/rest/plans", plan("kept")).get("id").asLong();
        assertEquals("kept", json("GET", "/rest/plans/" + id, null).get("name").asText());
        assertEquals("renamed", json("PUT", "/rest/plans/" + id, plan("renamed")).get("name").asText());
        assertEquals("A2", json("GET", "/rest/plans/" + id, null).get("mappings").get("A").asText());
        assertTrue(json("GET", "/rest/plans", null).findValuesAsText("name").contains("renamed"));
        json("DELETE", "/rest/plans/" + id, null);
        assertEquals(404, TestApp.call("GET", "/rest/plans/" + id, "admin:admin", null).statusCode());
    }

    @Test
    void syncMigrationMovesTheInstances() throws Exception {
        JsonNode migration = json("POST", "/rest/migrations", migration("1,2", "{\"type\":\"SYNC\"}"));
        assertEquals("COMPLETED", migration.get("status").asText());
        assertEquals("admin", migration.get("definition").get("requester").asText());
        JsonNode results = json("GET", "/rest/migrations/" + migration.get("id").asLong() + "/results", null);
        assertEquals(2, results.size());
        assertTrue(results.get(0).get("successful").asBoolean() && results.get(1).get("successful").asBoolean());
        assertTrue(results.get(0).get("logs").get(0).asText().contains("[A] -> [A2]"));

        JsonNode again = json("POST", "/rest/migrations", migration("1", "{\"type\":\"SYNC\"}"));
        assertEquals("FAILED", again.get("status").asText());
        JsonNode failed = json("GET", "/rest/migrations/" + again.get("id").asLong() + "/results", null).get(0);
        assertFalse(failed.get("successful").asBoolean());
        assertEquals("Process instance 1 not found in container c1", failed.get("logs").get(0).asText());
    }

    @Test
    void scheduledMigrationRunsLaterUnlessCancelled() throws Exception {
        String later = "{\"type\":\"ASYNC\",\"scheduledStartTime\":\"" + Instant.now().plusSeconds(2) + "\"}";
        JsonNode scheduled = json("POST", "/rest/migrations", migration("3", later));
        JsonNode cancelled = json("POST", "/rest/migrations", migration("4", later));
        assertEquals("SCHEDULED", scheduled.get("status").asText());
        assertEquals("CANCELLED", json("DELETE", "/rest/migrations/" + cancelled.get("id").asLong(), null)
                .get("status").asText());
        awaitStatus(scheduled.get("id").asLong(), "COMPLETED");
        assertEquals(400, TestApp.call("DELETE", "/rest/migrations/" + scheduled.get("id").asLong(), "admin:admin",
                null).statusCode());
        assertEquals("COMPLETED", json("GET", "/rest/migrations/" + scheduled.get("id").asLong(), null)
                .get("status").asText());
        Thread.sleep(500);
        assertEquals("CANCELLED", json("GET", "/rest/migrations/" + cancelled.get("id").asLong(), null)
                .get("status").asText());
        assertEquals(0, json("GET", "/rest/migrations/" + cancelled.get("id").asLong() + "/results", null).size());
    }

    @Test
    void callbackReceivesTheFinishedMigration() throws Exception {
        CompletableFuture<String> received = new CompletableFuture<>();
        HttpServer callback = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        callback.createContext("/done", exchange -> {
            received.complete(new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        callback.start();
        try {
            String execution = "{\"type\":\"ASYNC\",\"callbackUrl\":\"http://localhost:"
                    + callback.getAddress().getPort() + "/done\"}";
            long id = json("POST", "/rest/migrations", migration("99", execution)).get("id").asLong();
            JsonNode finished = MAPPER.readTree(received.get(10, TimeUnit.SECONDS));
            assertEquals(id, finished.get("id").asLong());
            assertEquals("FAILED", finished.get("status").asText());
            assertNotNull(finished.get("finishedAt").asText());
        } finally {
            callback.stop(0);
        }
    }

    @Test
    void errorsAnswerAsTheyShould() throws Exception {
        assertEquals(404, TestApp.call("GET", "/rest/migrations/12345", "admin:admin", null).statusCode());
        assertEquals(404, TestApp.call("GET", "/rest/migrations/12345/results", "admin:admin", null).statusCode());
        assertEquals(404, TestApp.call("PUT", "/rest/plans/12345", "admin:admin", plan("x")).statusCode());
        assertEquals(404, TestApp.call("POST", "/rest/migrations", "admin:admin",
                migration("1", "null").replace("\"planId\":" + planId, "\"planId\":12345")).statusCode());
        assertEquals(400, TestApp.call("POST", "/rest/migrations", "admin:admin",
                migration("1", "null").replace("kie-1", "kie-9")).statusCode());

        kieServer.stop(0);
        try {
            JsonNode down = json("POST", "/rest/migrations", migration("2", "{\"type\":\"SYNC\"}"));
            assertEquals("FAILED", down.get("status").asText());
            assertTrue(down.get("errorMessage").asText().contains("localhost:" + KIE_PORT));
        } finally {
            kieServer = KieServerStandIn.start(KIE_ARGS);
        }
    }
}
