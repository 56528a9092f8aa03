package io.helidon.data.sql.datasource.jdbc;

import io.helidon.config.Config;
import io.helidon.data.sql.datasource.DataSourceConfig;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Service;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.function.Supplier;

import javax.sql.DataSource;

/**
 * Does the part of the service registry for the data sources of a properties file with keys
 * {@code <data source name>.<key>}, and prints what a connection of each reports.
 */
public final class JdbcDataSourceExample {
    private JdbcDataSourceExample() {
    }

    public static void main(String[] args) throws Exception {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(Path.of(args[0]))) {
            properties.load(reader);
        }
        Map<String, String> values = new TreeMap<>();
        properties.stringPropertyNames().forEach(key -> values.put(key, properties.getProperty(key)));
        Config config = Config.create(values);
        List<DataSourceConfig> dsConfigs = values.keySet().stream()
                .map(key -> key.substring(0, key.indexOf('.')))
                .distinct()
                .map(name -> new DataSourceConfig(name, JdbcDataSourceConfig.create(config.get(name))))
                .toList();

        Supplier<List<DataSourceConfig>> supplier = () -> dsConfigs;
        DependencyContext ctx = Map.<Dependency, Object>of(JdbcDataSourceService__ServiceDescriptor.DEP_0, supplier)::get;
        JdbcDataSourceService service = JdbcDataSourceService__ServiceDescriptor.INSTANCE
                .instantiate(ctx, new InterceptionMetadata() { });
        for (Service.QualifiedInstance<DataSource> instance : service.services()) {
            try (Connection connection = instance.get().getConnection()) {
                DatabaseMetaData metaData = connection.getMetaData();
                System.out.println(instance.qualifiers() + ": url=" + metaData.getURL()
                        + ", user=" + metaData.getUserName() + ", autoCommit=" + connection.getAutoCommit()
                        + ", readOnly=" + connection.isReadOnly() + ", isolation=" + connection.getTransactionIsolation()
                        + ", schema=" + connection.getSchema() + ", catalog=" + connection.getCatalog());
            }
        }
    }
}
