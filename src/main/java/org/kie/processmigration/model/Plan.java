/*
 * Persistent migration plan: a name, a source and a target process reference, and a map from
 * source node ids to target node ids. Both references embed ProcessRef, so their columns are
 * renamed with source and target prefixes to keep them apart in the plans table. Lombok supplies
 * accessors with chained setters, equality and toString.
 */
package org.kie.processmigration.model;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.util.Map;

import javax.persistence.AttributeOverride;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MapKeyColumn;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Entity
@Table(name = "plans")
@Getter
@Setter
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@ToString
public class Plan extends PanacheEntityBase {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String name;

    @Embedded
    @AttributeOverride(name = "containerId", column = @Column(name = "sourceContainerId"))
    @AttributeOverride(name = "processId", column = @Column(name = "sourceProcessId"))
    private ProcessRef source;

    @Embedded
    @AttributeOverride(name = "containerId", column = @Column(name = "targetContainerId"))
    @AttributeOverride(name = "processId", column = @Column(name = "targetProcessId"))
    private ProcessRef target;

    /**
     * Stored in plan_mappings as one row per entry, with sourceNodeId as the key column and
     * targetNodeId as the value, and loaded eagerly.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "plan_mappings", joinColumns = @JoinColumn(name = "planId"))
    @MapKeyColumn(name = "sourceNodeId")
    @Column(name = "targetNodeId")
    private Map<String, String> mappings;
}
