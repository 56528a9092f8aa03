package io.helidon.data.sql.datasource.jdbc;

import io.helidon.builder.api.Prototype;
import io.helidon.data.sql.datasource.DataSourceConfig;
import io.helidon.data.sql.datasource.TransactionIsolation;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JdbcDataSourceServiceTest {

    private static Map<Set<Qualifier>, DataSource> dataSources() {
        Supplier<List<DataSourceConfig>> dsConfigs = () -> List.of(
                new DataSourceConfig("primary", JdbcDataSourceConfig.builder()
                        .url("jdbc:hsqldb:mem:service")
                        .username("admin")
                        .password("secret")
                        .autoCommit(false)
                        .readOnly(true)
                        .schema("INFORMATION_SCHEMA")
                        .transactionIsolation(TransactionIsolation.SERIALIZABLE)
                        .build()),
                new DataSourceConfig("other", new Prototype.Api() { }),
                new DataSourceConfig("absent", JdbcDataSourceConfig.builder()
                        .url("jdbc:hsqldb:mem:absent")
                        .putProperty("ifexists", "true")
                        .build()));
        JdbcDataSourceService service = JdbcDataSourceService__ServiceDescriptor.INSTANCE
                .instantiate(dependency -> dsConfigs, null);
        return service.services().stream()
                .collect(Collectors.toMap(Service.QualifiedInstance::qualifiers, Service.QualifiedInstance::get));
    }

    @Test
    void handsOutJdbcDataSourcesByName() {
        assertEquals(Set.of(Set.of(Qualifier.createNamed("primary")), Set.of(Qualifier.createNamed("absent"))),
                     dataSources().keySet());
    }

    @Test
    void connectionsGetConfiguredDefaultsAndCredentials() throws SQLException {
        Map<Set<Qualifier>, DataSource> dataSources = dataSources();
        DataSource primary = dataSources.get(Set.of(Qualifier.createNamed("primary")));
        try (Connection connection = primary.getConnection()) {
            assertEquals("admin", connection.getMetaData().getUserName());
            assertFalse(connection.getAutoCommit());
            assertTrue(connection.isReadOnly());
            assertEquals("INFORMATION_SCHEMA", connection.getSchema());
            assertEquals(Connection.TRANSACTION_SERIALIZABLE, connection.getTransactionIsolation());
        }
        // the given credentials replace the configured ones
        assertThrows(SQLException.class, () -> primary.getConnection("admin", "wrong"));
        // the driver property ifexists=true refuses a database that does not exist yet
        assertThrows(SQLException.class, dataSources.get(Set.of(Qualifier.createNamed("absent")))::getConnection);
    }
}
