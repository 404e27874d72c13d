/*
 * Execution types of a migration, stored by constant name.
 */
package org.kie.processmigration.model;

public enum Execution$ExecutionType {
    SYNC,
    ASYNC
}
