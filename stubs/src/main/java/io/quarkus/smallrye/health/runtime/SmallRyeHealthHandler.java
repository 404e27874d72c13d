// Stand-in for quarkus-smallrye-health's Health handler: the datasource check.
package io.quarkus.smallrye.health.runtime;

import io.vertx.core.json.JsonArray;

public class SmallRyeHealthHandler extends SmallRyeHealthHandlerBase {

    @Override
    protected JsonArray checks() {
        return dataSourceChecks();
    }
}
