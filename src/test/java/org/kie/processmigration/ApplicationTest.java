package org.kie.processmigration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.processmigration.model.Migration;
import org.kie.processmigration.model.MigrationDefinition;
import org.kie.processmigration.model.MigrationReport;
import org.kie.processmigration.model.Plan;
import org.kie.processmigration.model.ProcessRef;

class ApplicationTest {

    private static ApplicationImpl application;

    @BeforeAll
    static void start() {
        application = TestApp.start();
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    @Test
    void healthIsPublicAndReadinessChecksTheDatabase() throws Exception {
        for (String path : List.of("/q/health", "/q/health/live", "/q/health/ready", "/q/health/started",
                "/q/health/well", "/q/health/group")) {
            HttpResponse<String> response = TestApp.call("GET", path, null, null);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().startsWith("{\"status\":\"UP\",\"checks\":["), path);
        }
        assertTrue(TestApp.call("GET", "/q/health/ready", null, null).body()
                .contains("\"name\":\"Database connections health check\",\"status\":\"UP\""));
    }

    @Test
    void restNeedsTheAdminRole() throws Exception {
        HttpResponse<String> anonymous = TestApp.call("GET", "/rest/anything", null, null);
        assertEquals(401, anonymous.statusCode());
        assertEquals("Basic realm=\"Quarkus\"", anonymous.headers().firstValue("WWW-Authenticate").orElse(null));
        assertEquals(401, TestApp.call("GET", "/rest/anything", "admin:wrong", null).statusCode());
        assertEquals(403, TestApp.call("GET", "/rest/anything", "guest:guest", null).statusCode());
        assertEquals(404, TestApp.call("GET", "/rest/anything", "admin:admin", null).statusCode());
        assertEquals(401, TestApp.call("POST", "/q/health", null, "{}").statusCode());
    }

    @Test
    void referencesAreThePreGeneratedProxies() {
        Session session = Arc.container().instance(Session.class).get();
        session.beginTransaction();
        Plan plan = new Plan().setName("plan").setSource(new ProcessRef().setContainerId("c1").setProcessId("p1"))
                .setMappings(Map.of("n1", "n2"));
        plan.persist();
        Migration migration = new Migration(new MigrationDefinition().setPlanId(plan.getId()));
        migration.persist();
        MigrationReport report = new MigrationReport().setMigrationId(migration.getId()).setSuccessful(true);
        report.persist();
        session.getTransaction().commit();

        session = Arc.container().instance(Session.class).get();
        session.beginTransaction();
        Plan planReference = session.getReference(Plan.class, plan.getId());
        Migration migrationReference = session.getReference(Migration.class, migration.getId());
        MigrationReport reportReference = session.getReference(MigrationReport.class, report.getId());
        assertEquals("org.kie.processmigration.model.Plan$HibernateProxy$2KfaHWYk",
                planReference.getClass().getName());
        assertEquals("org.kie.processmigration.model.Migration$HibernateProxy$GqMxiEo4",
                migrationReference.getClass().getName());
        assertEquals("org.kie.processmigration.model.MigrationReport$HibernateProxy$lESQEB1f",
                reportReference.getClass().getName());
        assertFalse(Hibernate.isInitialized(planReference));
        assertEquals("plan", planReference.getName());
        assertEquals("n2", planReference.getMappings().get("n1"));
        assertTrue(Hibernate.isInitialized(planReference));
        assertEquals(plan.getId(), migrationReference.getDefinition().getPlanId());
        assertTrue(reportReference.getSuccessful());
        session.getTransaction().commit();
    }
}
