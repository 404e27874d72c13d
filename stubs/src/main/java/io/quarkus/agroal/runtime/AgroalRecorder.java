// Stand-in for quarkus-agroal's AgroalRecorder: the datasource beans.
package io.quarkus.agroal.runtime;

import io.agroal.api.AgroalDataSource;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesExcludedFromHealthChecks;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;

import java.util.Set;
import java.util.function.Supplier;

public class AgroalRecorder {

    public Supplier<DataSourcesExcludedFromHealthChecks> dataSourcesExcludedFromHealthChecks(
            DataSourcesBuildTimeConfig config) {
        DataSourcesExcludedFromHealthChecks excluded = new DataSourcesExcludedFromHealthChecks(
                config.healthExclude ? Set.of("<default>") : Set.of());
        return () -> excluded;
    }

    public Supplier<AgroalDataSource> agroalDataSourceSupplier(String dataSourceName,
            DataSourcesRuntimeConfig config) {
        return () -> DataSources.fromName(dataSourceName);
    }

    public Supplier<DataSourceSupport> dataSourceSupportSupplier(DataSourceSupport support) {
        return () -> support;
    }
}
