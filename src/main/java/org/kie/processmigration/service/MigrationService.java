/*
 * Runs migrations from start to finish. submit checks the plan and the server and stores a
 * Migration. It then runs the migration at once, hands it to the managed executor, or schedules a
 * Quartz job keyed by its id. migrate moves the record through start and then complete or fail,
 * each in a separate transaction around the KIE server call. It stores one report per process
 * instance and posts the final record to an optional callback URL. cancel deletes the Quartz job
 * and cancels a migration that is still scheduled.
 */
package org.kie.processmigration.service;

import static org.kie.processmigration.service.Transactions.find;
import static org.kie.processmigration.service.Transactions.inTransaction;

import io.quarkus.arc.Arc;
import io.quarkus.quartz.runtime.QuartzSupport;
import io.smallrye.context.SmallRyeManagedExecutor;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Date;
import java.util.List;

import javax.ws.rs.BadRequestException;

import org.jboss.logging.Logger;
import org.kie.processmigration.model.Execution;
import org.kie.processmigration.model.Execution$ExecutionStatus;
import org.kie.processmigration.model.Execution$ExecutionType;
import org.kie.processmigration.model.Migration;
import org.kie.processmigration.model.MigrationDefinition;
import org.kie.processmigration.model.MigrationReport;
import org.kie.processmigration.model.Plan;
import org.kie.server.api.model.admin.MigrationReportInstance;
import org.quartz.JobBuilder;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

public class MigrationService {

    private static final Logger LOG = Logger.getLogger(MigrationService.class);
    /**
     * Dates are written as ISO text rather than epoch numbers. findAndRegisterModules picks up any
     * Jackson modules found on the classpath.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().findAndRegisterModules()
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    public Migration submit(MigrationDefinition definition) {
        // This only checks that the plan exists; an unknown plan id throws NotFoundException
        // before anything is stored.
        inTransaction(session -> find(session, Plan.class, definition.getPlanId()));
        // The request is rejected only when every configured server answered and none reported
        // this id. If any server was unreachable, the migration is still accepted, because the id
        // may belong to that server.
        if (kieService().findServer(definition.getKieServerId()) == null && kieService().getUnreachable() == null) {
            throw new BadRequestException("Unknown KIE server " + definition.getKieServerId());
        }
        Migration migration = inTransaction(session -> {
            Migration created = new Migration(definition);
            created.persist();
            return created;
        });
        Execution execution = definition.getExecution();
        // A missing execution block, or any type other than ASYNC, runs the migration
        // synchronously, so the caller waits for the KIE server and receives the finished
        // migration.
        if (execution == null || execution.getType() != Execution$ExecutionType.ASYNC) {
            return migrate(migration.getId());
        }
        // The SCHEDULED status is set by the Migration built from the definition. The trigger has
        // no repeat, so the job fires once at the scheduled start time.
        if (migration.getStatus() == Execution$ExecutionStatus.SCHEDULED) {
            try {
                // The job identity, for example migration-42 for id 42, is the key that cancel
                // later deletes.
                quartz().scheduleJob(JobBuilder.newJob(MigrationJob.class).withIdentity(jobKey(migration.getId()))
                        .usingJobData("migrationId", migration.getId()).build(),
                        TriggerBuilder.newTrigger().startAt(Date.from(execution.getScheduledStartTime())).build());
            } catch (SchedulerException e) {
                throw new IllegalStateException(e);
            }
        } else {
            // Other async migrations start at once on a background thread. submit then returns the
            // stored migration before it has started.
            Arc.container().instance(SmallRyeManagedExecutor.class).get().runAsync(() -> migrate(migration.getId()));
        }
        return migration;
    }

    public Migration migrate(Long id) {
        // start is committed in its own transaction before the remote call, so the started state
        // is visible while the call runs. An unknown id throws here, outside the try block.
        Migration migration = inTransaction(session -> find(session, Migration.class, id).start());
        MigrationDefinition definition = migration.getDefinition();
        try {
            Plan plan = inTransaction(session -> find(session, Plan.class, definition.getPlanId()));
            // The KIE server call runs outside any transaction, so no database transaction stays
            // open while waiting for the server.
            List<MigrationReportInstance> results = kieService().migrate(definition.getKieServerId(), plan,
                    definition.getProcessInstanceIds());
            migration = inTransaction(session -> {
                // The reports and the completion are saved together. complete receives true when
                // any instance failed; for example, reports [ok, failed] pass true.
                results.forEach(result -> new MigrationReport(id, result).persist());
                return find(session, Migration.class, id)
                        .complete(results.stream().anyMatch(result -> !result.isSuccessful()));
            });
        } catch (Exception e) {
            // Any failure, whether in the plan lookup, the HTTP call or saving the reports, is
            // logged and recorded through fail in a fresh transaction. A failing report
            // transaction has already rolled back by then.
            LOG.errorf(e, "Migration %d failed", id);
            migration = inTransaction(session -> find(session, Migration.class, id).fail(e));
        }
        // The callback is sent after success and after failure alike, whenever a callback URL is
        // set.
        if (definition.getExecution() != null && definition.getExecution().getCallbackUrl() != null) {
            callback(migration);
        }
        return migration;
    }

    public Migration cancel(Long id) {
        try {
            // The job is deleted before the status check, so a call for a migration that is not
            // scheduled still removes any job under its key before it is rejected.
            quartz().deleteJob(jobKey(id));
        } catch (SchedulerException e) {
            throw new IllegalStateException(e);
        }
        return inTransaction(session -> {
            Migration migration = find(session, Migration.class, id);
            // Only SCHEDULED migrations can be cancelled; any other status gives
            // BadRequestException.
            if (migration.getStatus() != Execution$ExecutionStatus.SCHEDULED) {
                throw new BadRequestException("Migration " + id + " is not scheduled");
            }
            return migration.cancel();
        });
    }

    /**
     * Posts the whole migration as JSON using a new HttpClient on each call and discards the
     * response. Errors are only logged, so a failing callback never changes the migration's stored
     * result.
     */
    private static void callback(Migration migration) {
        try {
            HttpClient.newHttpClient().send(HttpRequest.newBuilder(migration.getDefinition().getExecution()
                    .getCallbackUrl()).header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(MAPPER.writeValueAsString(migration))).build(),
                    HttpResponse.BodyHandlers.discarding());
        } catch (Exception e) {
            LOG.errorf(e, "Callback of migration %d failed", migration.getId());
        }
    }

    private static JobKey jobKey(Long id) {
        return JobKey.jobKey("migration-" + id);
    }

    private static Scheduler quartz() {
        // The scheduler is looked up on each call rather than kept in a field.
        return Arc.container().instance(QuartzSupport.class).get().getScheduler();
    }

    private static KieService kieService() {
        return Arc.container().instance(KieService.class).get();
    }
}
