/*
 * States a Migration moves through, stored by constant name.
 */
package org.kie.processmigration.model;

public enum Execution$ExecutionStatus {
    CREATED,
    SCHEDULED,
    STARTED,
    COMPLETED,
    FAILED,
    CANCELLED
}
