// Stand-in for the KIE server's MigrationReportInstance (kie-server-api): the result of migrating one process instance.
package org.kie.server.api.model.admin;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MigrationReportInstance {

    private Long processInstanceId;
    private boolean successful;
    private Date startDate;
    private Date endDate;
    private List<String> logs;
}
