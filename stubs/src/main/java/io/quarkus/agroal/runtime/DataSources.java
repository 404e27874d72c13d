// Stand-in for quarkus-agroal's DataSources: makes each Agroal pool once, by datasource name, and closes them.
package io.quarkus.agroal.runtime;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.agroal.api.security.NamePrincipal;
import io.agroal.api.security.SimplePassword;
import io.quarkus.arc.Arc;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.generated.Config;

import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataSources implements AutoCloseable {

    private final Map<String, AgroalDataSource> dataSources = new ConcurrentHashMap<>();

    public static AgroalDataSource fromName(String name) {
        return Arc.container().instance(DataSources.class).get().getDataSource(name);
    }

    public AgroalDataSource getDataSource(String name) {
        return dataSources.computeIfAbsent(name, this::create);
    }

    private AgroalDataSource create(String name) {
        // Every name gets the same URL, credentials and pool size here, whereas Quarkus reads each
        // named datasource's own configuration.
        DataSourcesRuntimeConfig config = Config.DataSourcesRuntimeConfig;
        DataSourceSupport.Entry entry = Arc.container().instance(DataSourceSupport.class).get().entries.get(name);
        AgroalDataSourceConfigurationSupplier configuration = new AgroalDataSourceConfigurationSupplier();
        configuration.connectionPoolConfiguration().maxSize(config.maxSize).connectionFactoryConfiguration()
                .jdbcUrl(config.url)
                .connectionProviderClassName(entry.resolvedDriverClass)
                .principal(new NamePrincipal(config.username.orElse("")))
                .credential(new SimplePassword(config.password.orElse("")));
        try {
            return AgroalDataSource.from(configuration);
        } catch (SQLException e) {
            throw new IllegalStateException("Unable to create the datasource " + name, e);
        }
    }

    @Override
    public void close() {
        dataSources.values().forEach(AgroalDataSource::close);
    }
}
