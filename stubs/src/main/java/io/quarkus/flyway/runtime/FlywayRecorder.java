// Stand-in for quarkus-flyway's FlywayRecorder: a Flyway per datasource, migrating at start when configured to.
package io.quarkus.flyway.runtime;

import io.quarkus.agroal.runtime.DataSources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.flywaydb.core.Flyway;

public class FlywayRecorder {

    private static final Map<String, Flyway> FLYWAY_CONTAINERS = new ConcurrentHashMap<>();

    public void resetFlywayContainers() {
        FLYWAY_CONTAINERS.clear();
    }

    public Supplier<Flyway> flywaySupplier(String dataSourceName) {
        // Only the datasource is set here; Quarkus also applies configured Flyway settings such as
        // locations.
        Flyway flyway = Flyway.configure().dataSource(DataSources.fromName(dataSourceName)).load();
        FLYWAY_CONTAINERS.put(dataSourceName, flyway);
        return () -> flyway;
    }

    public void doStartActions() {
        boolean migrateAtStart = ConfigProvider.getConfig()
                .getOptionalValue("quarkus.flyway.migrate-at-start", Boolean.class).orElse(false);
        if (migrateAtStart) {
            FLYWAY_CONTAINERS.values().forEach(Flyway::migrate);
        }
    }
}
