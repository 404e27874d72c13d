// Stand-in for quarkus-smallrye-health's handler base: answers {"status":...,"checks":[...]}, 503 when a check is DOWN.
package io.quarkus.smallrye.health.runtime;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.datasource.runtime.DataSourcesExcludedFromHealthChecks;
import io.vertx.core.Handler;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.RoutingContext;

import java.sql.Connection;
import java.sql.SQLException;

public abstract class SmallRyeHealthHandlerBase implements Handler<RoutingContext> {

    protected JsonArray checks() {
        return new JsonArray();
    }

    protected static JsonArray dataSourceChecks() {
        JsonArray checks = new JsonArray();
        if (Arc.container().instance(DataSourcesExcludedFromHealthChecks.class).get().getExcludedNames()
                .contains("<default>")) {
            return checks;
        }
        String status;
        // Only the default datasource is checked here, whereas Quarkus's datasource check covers
        // every configured datasource and reports each by name under data.
        try (Connection connection = Arc.container().instance(AgroalDataSource.class).get().getConnection()) {
            status = connection.isValid(5) ? "UP" : "DOWN";
        } catch (SQLException e) {
            status = "DOWN";
        }
        return checks.add(new JsonObject().put("name", "Database connections health check")
                .put("status", status).put("data", new JsonObject().put("<default>", status)));
    }

    @Override
    public void handle(RoutingContext context) {
        JsonArray checks = checks();
        boolean up = checks.stream().allMatch(check -> "UP".equals(((JsonObject) check).getString("status")));
        context.response().setStatusCode(up ? 200 : 503)
                .putHeader("Content-Type", "application/json; charset=UTF-8")
                .end(new JsonObject().put("status", up ? "UP" : "DOWN").put("checks", checks).encode());
    }
}
