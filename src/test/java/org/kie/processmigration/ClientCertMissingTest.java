package org.kie.processmigration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

class ClientCertMissingTest {

    @Test
    void failsWithoutTheClientCertificate() throws Exception {
        JsonNode migration = ClientCertTest.migrateOverTls();
        assertEquals("FAILED", migration.get("status").asText());
        assertFalse(migration.get("errorMessage").asText().isEmpty());
    }
}
