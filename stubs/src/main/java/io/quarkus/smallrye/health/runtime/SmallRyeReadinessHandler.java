// Stand-in for quarkus-smallrye-health's Readiness handler: the datasource check.
package io.quarkus.smallrye.health.runtime;

import io.vertx.core.json.JsonArray;

public class SmallRyeReadinessHandler extends SmallRyeHealthHandlerBase {

    @Override
    protected JsonArray checks() {
        return dataSourceChecks();
    }
}
