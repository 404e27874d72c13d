/*
 * Quartz job that runs a scheduled migration. It reads migrationId from the merged job data and
 * calls MigrationService.migrate synchronously on the scheduler's worker thread.
 */
package org.kie.processmigration.service;

import io.quarkus.arc.Arc;

import org.quartz.Job;
import org.quartz.JobExecutionContext;

public class MigrationJob implements Job {

    @Override
    public void execute(JobExecutionContext context) {
        Arc.container().instance(MigrationService.class).get()
                .migrate(context.getMergedJobDataMap().getLong("migrationId"));
    }
}
