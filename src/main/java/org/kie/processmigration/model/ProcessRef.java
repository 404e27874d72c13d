/*
 * Embeddable pair of container id and process id; Plan embeds it twice under renamed columns.
 */
package org.kie.processmigration.model;

import javax.persistence.Embeddable;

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
public class ProcessRef {

    private String containerId;

    private String processId;
}
