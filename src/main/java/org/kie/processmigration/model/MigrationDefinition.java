/*
 * Embeddable request for a migration: the plan to apply, the process instance ids, the
 * kieServerId, the requester and how to execute it.
 */
package org.kie.processmigration.model;

import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Embeddable
@Getter
@Setter
@Accessors(chain = true)
@EqualsAndHashCode
@ToString
public class MigrationDefinition {

    private Long planId;

    /**
     * Instance ids live in their own table keyed by migrationId and are loaded eagerly with the
     * owning entity.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "migration_process_instances", joinColumns = @JoinColumn(name = "migrationId"))
    @Column(name = "processInstanceId")
    private List<Long> processInstanceIds;

    private String kieServerId;

    private String requester;

    @Embedded
    private Execution execution;
}
