/*
 * Persistent record of one migration run, built from a MigrationDefinition. The constructor sets
 * the creation time and initial status. start, complete, fail and cancel each stamp a time, set
 * the status and return this for chaining. None of them persists the entity; they only change
 * fields in memory.
 */
package org.kie.processmigration.model;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Entity
@Table(name = "migrations")
@Getter
@Setter
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
public class Migration extends PanacheEntityBase {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Embedded
    private MigrationDefinition definition;

    @Enumerated(EnumType.STRING)
    private Execution$ExecutionStatus status;

    private Instant createdAt;

    private Instant startedAt;

    private Instant finishedAt;

    private Instant cancelledAt;

    /**
     * Holds up to 4000 characters; fail copies the exception message in as it is.
     */
    @Column(length = 4000)
    private String errorMessage;

    /**
     * Read-only view of reports joined on migrationId: since insertable and updatable are false,
     * adding to this list writes nothing. It is also left out of JSON, equals, hashCode and
     * toString.
     */
    @JsonIgnore
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    @OneToMany
    @JoinColumn(name = "migrationId", insertable = false, updatable = false)
    private List<MigrationReport> reports = new ArrayList<>();

    /**
     * definition must not be null, since getExecution is called on it. Status is SCHEDULED only
     * when execution is present, is ASYNC and has a start time; for example, ASYNC without a time,
     * or SYNC with one, gives CREATED.
     */
    public Migration(MigrationDefinition definition) {
        this.definition = definition;
        this.createdAt = Instant.now();
        Execution execution = definition.getExecution();
        boolean scheduled = execution != null && execution.getType() == Execution$ExecutionType.ASYNC
                && execution.getScheduledStartTime() != null;
        this.status = scheduled ? Execution$ExecutionStatus.SCHEDULED : Execution$ExecutionStatus.CREATED;
    }

    public Migration start() {
        startedAt = Instant.now();
        status = Execution$ExecutionStatus.STARTED;
        return this;
    }

    /**
     * A null hasErrors counts as false and gives COMPLETED; only Boolean.TRUE gives FAILED.
     */
    public Migration complete(Boolean hasErrors) {
        finishedAt = Instant.now();
        status = Boolean.TRUE.equals(hasErrors) ? Execution$ExecutionStatus.FAILED : Execution$ExecutionStatus.COMPLETED;
        return this;
    }

    /**
     * e must not be null; a null message leaves errorMessage null. startedAt is not touched.
     */
    public Migration fail(Exception e) {
        finishedAt = Instant.now();
        status = Execution$ExecutionStatus.FAILED;
        errorMessage = e.getMessage();
        return this;
    }

    /**
     * Sets cancelledAt but leaves finishedAt alone, and does not check the current status.
     */
    public Migration cancel() {
        cancelledAt = Instant.now();
        status = Execution$ExecutionStatus.CANCELLED;
        return this;
    }
}
