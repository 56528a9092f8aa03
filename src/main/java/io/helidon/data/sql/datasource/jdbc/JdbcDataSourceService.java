package io.helidon.data.sql.datasource.jdbc;

import io.helidon.data.sql.datasource.DataSourceConfig;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.sql.DataSource;

/**
 * Hands out one named {@link DataSource} for each configured data source of the JDBC provider.
 */
@Service.Singleton
public class JdbcDataSourceService implements Service.ServicesFactory<DataSource> {
    private final Supplier<List<DataSourceConfig>> dsConfigs;

    JdbcDataSourceService(Supplier<List<DataSourceConfig>> dsConfigs) {
        this.dsConfigs = dsConfigs;
    }

    @Override
    public List<Service.QualifiedInstance<DataSource>> services() {
        return dsConfigs.get().stream()
                .filter(dsConfig -> dsConfig.provider() instanceof JdbcDataSourceConfig)
                .map(dsConfig -> new Service.QualifiedInstance<DataSource>(
                        new JdbcDataSource((JdbcDataSourceConfig) dsConfig.provider()),
                        Set.of(Qualifier.createNamed(dsConfig.name()))))
                .toList();
    }
}
