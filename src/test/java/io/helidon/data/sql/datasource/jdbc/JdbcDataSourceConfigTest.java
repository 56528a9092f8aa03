package io.helidon.data.sql.datasource.jdbc;

import io.helidon.config.Config;
import io.helidon.data.sql.datasource.TransactionIsolation;

import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JdbcDataSourceConfigTest {

    @Test
    void readsEveryKey() {
        JdbcDataSourceConfig config = JdbcDataSourceConfig.create(Config.create(Map.of(
                "url", "jdbc:hsqldb:mem:config",
                "username", "admin",
                "password", "secret",
                "auto-commit", "false",
                "catalog", "PUBLIC",
                "read-only", "true",
                "schema", "APP",
                "transaction-isolation", "SERIALIZABLE",
                "properties.ifexists", "true")));

        assertEquals("jdbc", config.name());
        assertEquals("jdbc:hsqldb:mem:config", config.url());
        assertEquals(Optional.of("admin"), config.username());
        assertEquals(Optional.of("secret"), config.password());
        assertEquals(Optional.of(false), config.autoCommit());
        assertEquals(Optional.of("PUBLIC"), config.catalog());
        assertEquals(Optional.of(true), config.readOnly());
        assertEquals(Optional.of("APP"), config.schema());
        assertEquals(Optional.of(TransactionIsolation.SERIALIZABLE), config.transactionIsolation());
        assertEquals(Map.of("ifexists", "true"), config.properties());
        assertEquals(config, JdbcDataSourceConfig.builder(config).build());
    }

    @Test
    void refusesMissingUrl() {
        Config config = Config.create(Map.of("username", "admin"));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> JdbcDataSourceConfig.create(config));
        assertEquals("Property \"url\" must be set", e.getMessage());
    }
}
