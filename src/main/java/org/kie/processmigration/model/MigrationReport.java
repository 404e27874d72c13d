package org.kie.processmigration.model;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Table;

import org.kie.server.api.model.admin.MigrationReportInstance;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Entity
@Table(name = "migration_reports")
@Getter
@Setter
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
public class MigrationReport extends PanacheEntityBase {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long migrationId;

    private Long processInstanceId;

    private Instant startDate;

    private Instant endDate;

    private Boolean successful;

    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "migration_report_logs", joinColumns = @JoinColumn(name = "reportId"))
    @Column(name = "log", length = 4000)
    private List<String> logs;

    public MigrationReport(Long migrationId, MigrationReportInstance reportInstance) {
        this.migrationId = migrationId;
        this.processInstanceId = reportInstance.getProcessInstanceId();
        this.startDate = reportInstance.getStartDate().toInstant();
        this.endDate = reportInstance.getEndDate().toInstant();
        this.successful = reportInstance.isSuccessful();
        this.logs = new ArrayList<>(reportInstance.getLogs());
    }
}
