package io.helidon.data.sql.datasource.jdbc;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;
import io.helidon.data.sql.common.ConnectionConfig;
import io.helidon.data.sql.datasource.TransactionIsolation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Configuration of JDBC data source.
 * <p>
 * Note the term "connection" in methods {@link #autoCommit()}, {@link #catalog()} and {@link #readOnly()}
 * means database connection. It does not mean that values of the methods are a subject of connection pooling.
 *
 * @see io.helidon.data.sql.datasource.DataSourceConfig
 */
@Prototype.Blueprint
interface JdbcDataSourceConfigBlueprint extends ConnectionConfig {

    /**
     * JDBC data source provider name.
     *
     * @return provider name
     */
    @Option.Defaulted("jdbc")
    String name();

    /**
     * Default auto-commit mode of database connection.
     */
    Optional<Boolean> autoCommit();

    /**
     * Default catalog name of database connection.
     */
    Optional<String> catalog();

    /**
     * Default read-only mode of database connection.
     */
    Optional<Boolean> readOnly();

    /**
     * Default schema of database connection.
     */
    Optional<String> schema();

    /**
     * Default transaction isolation of database connection.
     */
    Optional<TransactionIsolation> transactionIsolation();

    /**
     * Additional non-standard JDBC data source properties.
     */
    Map<String, String> properties();

}

@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.data.sql.datasource.jdbc.JdbcDataSourceConfigBlueprint")
public interface JdbcDataSourceConfig extends JdbcDataSourceConfigBlueprint, Prototype.Api, ConnectionConfig {
    static Builder builder() {
        return new Builder();
    }

    static Builder builder(JdbcDataSourceConfig instance) {
        return builder().from(instance);
    }

    static JdbcDataSourceConfig create(Config config) {
        return builder().config(config).buildPrototype();
    }

    @Deprecated
    static JdbcDataSourceConfig create(io.helidon.common.config.Config config) {
        return create(Config.config(config));
    }

    static JdbcDataSourceConfig create() {
        return builder().buildPrototype();
    }

    @Override
    String name();

    @Override
    Optional<Boolean> autoCommit();

    @Override
    Optional<String> catalog();

    @Override
    Optional<Boolean> readOnly();

    @Override
    Optional<String> schema();

    @Override
    Optional<TransactionIsolation> transactionIsolation();

    @Override
    Map<String, String> properties();

    abstract class BuilderBase<BUILDER extends JdbcDataSourceConfig.BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends JdbcDataSourceConfig>
            extends ConnectionConfig.BuilderBase<BUILDER, PROTOTYPE>
            implements ConfigBuilderSupport.ConfiguredBuilder<BUILDER, PROTOTYPE> {
        private final Map<String, String> properties = new LinkedHashMap<>();
        private Boolean autoCommit;
        private Boolean readOnly;
        private Config config;
        private String catalog;
        private String name = "jdbc";
        private String schema;
        private TransactionIsolation transactionIsolation;

        protected BuilderBase() {}

        public BUILDER from(JdbcDataSourceConfig prototype) {
            super.from(prototype);
            name(prototype.name());
            autoCommit(prototype.autoCommit());
            catalog(prototype.catalog());
            readOnly(prototype.readOnly());
            schema(prototype.schema());
            transactionIsolation(prototype.transactionIsolation());
            addProperties(prototype.properties());
            return self();
        }

        public BUILDER from(JdbcDataSourceConfig.BuilderBase<?, ?> builder) {
            super.from(builder);
            name(builder.name());
            builder.autoCommit().ifPresent(this::autoCommit);
            builder.catalog().ifPresent(this::catalog);
            builder.readOnly().ifPresent(this::readOnly);
            builder.schema().ifPresent(this::schema);
            builder.transactionIsolation().ifPresent(this::transactionIsolation);
            addProperties(builder.properties);
            return self();
        }

        @Override
        @Deprecated
        public BUILDER config(io.helidon.common.config.Config config) {
            return config(Config.config(config));
        }

        @Override
        public BUILDER config(Config config) {
            Objects.requireNonNull(config);
            this.config = config;
            super.config(config);
            config.get("auto-commit").as(Boolean.class).ifPresent(this::autoCommit);
            config.get("catalog").as(String.class).ifPresent(this::catalog);
            config.get("read-only").as(Boolean.class).ifPresent(this::readOnly);
            config.get("schema").as(String.class).ifPresent(this::schema);
            config.get("transaction-isolation").as(TransactionIsolation.class).ifPresent(this::transactionIsolation);
            config.get("properties").detach().asMap().ifPresent(this::properties);
            return self();
        }

        public BUILDER name(String name) {
            Objects.requireNonNull(name);
            this.name = name;
            return self();
        }

        public BUILDER clearAutoCommit() {
            autoCommit = null;
            return self();
        }

        public BUILDER autoCommit(boolean autoCommit) {
            this.autoCommit = autoCommit;
            return self();
        }

        public BUILDER clearCatalog() {
            catalog = null;
            return self();
        }

        public BUILDER catalog(String catalog) {
            Objects.requireNonNull(catalog);
            this.catalog = catalog;
            return self();
        }

        public BUILDER clearReadOnly() {
            readOnly = null;
            return self();
        }

        public BUILDER readOnly(boolean readOnly) {
            this.readOnly = readOnly;
            return self();
        }

        public BUILDER clearSchema() {
            schema = null;
            return self();
        }

        public BUILDER schema(String schema) {
            Objects.requireNonNull(schema);
            this.schema = schema;
            return self();
        }

        public BUILDER clearTransactionIsolation() {
            transactionIsolation = null;
            return self();
        }

        public BUILDER transactionIsolation(TransactionIsolation transactionIsolation) {
            Objects.requireNonNull(transactionIsolation);
            this.transactionIsolation = transactionIsolation;
            return self();
        }

        public BUILDER properties(Map<String, String> properties) {
            Objects.requireNonNull(properties);
            this.properties.clear();
            this.properties.putAll(properties);
            return self();
        }

        public BUILDER addProperties(Map<String, String> properties) {
            Objects.requireNonNull(properties);
            this.properties.putAll(properties);
            return self();
        }

        public BUILDER putProperty(String key, String property) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(property);
            properties.put(key, property);
            return self();
        }

        public String name() {
            return name;
        }

        public Optional<Boolean> autoCommit() {
            return Optional.ofNullable(autoCommit);
        }

        public Optional<String> catalog() {
            return Optional.ofNullable(catalog);
        }

        public Optional<Boolean> readOnly() {
            return Optional.ofNullable(readOnly);
        }

        public Optional<String> schema() {
            return Optional.ofNullable(schema);
        }

        public Optional<TransactionIsolation> transactionIsolation() {
            return Optional.ofNullable(transactionIsolation);
        }

        public Map<String, String> properties() {
            return properties;
        }

        public Optional<io.helidon.common.config.Config> config() {
            return Optional.ofNullable(config);
        }

        @Override
        public String toString() {
            return "JdbcDataSourceConfigBuilder{name=" + name + ",autoCommit=" + autoCommit + ",catalog=" + catalog
                    + ",readOnly=" + readOnly + ",schema=" + schema + ",transactionIsolation=" + transactionIsolation
                    + ",properties=" + properties + "};" + super.toString();
        }

        @Override
        protected void preBuildPrototype() {
            super.preBuildPrototype();
        }

        @Override
        protected void validatePrototype() {
            super.validatePrototype();
        }

        // Optional-based setters keep the current value when the given optional is empty
        BUILDER autoCommit(Optional<Boolean> autoCommit) {
            Objects.requireNonNull(autoCommit);
            this.autoCommit = autoCommit.orElse(this.autoCommit);
            return self();
        }

        BUILDER catalog(Optional<String> catalog) {
            Objects.requireNonNull(catalog);
            this.catalog = catalog.orElse(this.catalog);
            return self();
        }

        BUILDER readOnly(Optional<Boolean> readOnly) {
            Objects.requireNonNull(readOnly);
            this.readOnly = readOnly.orElse(this.readOnly);
            return self();
        }

        BUILDER schema(Optional<String> schema) {
            Objects.requireNonNull(schema);
            this.schema = schema.orElse(this.schema);
            return self();
        }

        BUILDER transactionIsolation(Optional<? extends TransactionIsolation> transactionIsolation) {
            Objects.requireNonNull(transactionIsolation);
            this.transactionIsolation = transactionIsolation.map(TransactionIsolation.class::cast)
                    .orElse(this.transactionIsolation);
            return self();
        }

        protected static class JdbcDataSourceConfigImpl extends ConnectionConfig.BuilderBase.ConnectionConfigImpl
                implements JdbcDataSourceConfig {
            private final Map<String, String> properties;
            private final Optional<TransactionIsolation> transactionIsolation;
            private final Optional<Boolean> autoCommit;
            private final Optional<Boolean> readOnly;
            private final Optional<String> catalog;
            private final Optional<String> schema;
            private final String name;

            protected JdbcDataSourceConfigImpl(JdbcDataSourceConfig.BuilderBase<?, ?> builder) {
                super(builder);
                name = builder.name();
                autoCommit = builder.autoCommit();
                catalog = builder.catalog();
                readOnly = builder.readOnly();
                schema = builder.schema();
                transactionIsolation = builder.transactionIsolation();
                properties = Collections.unmodifiableMap(new LinkedHashMap<>(builder.properties()));
            }

            @Override
            public String name() {
                return name;
            }

            @Override
            public Optional<Boolean> autoCommit() {
                return autoCommit;
            }

            @Override
            public Optional<String> catalog() {
                return catalog;
            }

            @Override
            public Optional<Boolean> readOnly() {
                return readOnly;
            }

            @Override
            public Optional<String> schema() {
                return schema;
            }

            @Override
            public Optional<TransactionIsolation> transactionIsolation() {
                return transactionIsolation;
            }

            @Override
            public Map<String, String> properties() {
                return properties;
            }

            @Override
            public String toString() {
                return "JdbcDataSourceConfig{name=" + name + ",autoCommit=" + autoCommit + ",catalog=" + catalog
                        + ",readOnly=" + readOnly + ",schema=" + schema + ",transactionIsolation="
                        + transactionIsolation + ",properties=" + properties + "};" + super.toString();
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof JdbcDataSourceConfig other) {
                    return super.equals(other) && Objects.equals(name, other.name())
                            && Objects.equals(autoCommit, other.autoCommit())
                            && Objects.equals(catalog, other.catalog()) && Objects.equals(readOnly, other.readOnly())
                            && Objects.equals(schema, other.schema())
                            && Objects.equals(transactionIsolation, other.transactionIsolation())
                            && Objects.equals(properties, other.properties());
                }
                return false;
            }

            @Override
            public int hashCode() {
                return 31 * super.hashCode()
                        + Objects.hash(name, autoCommit, catalog, readOnly, schema, transactionIsolation, properties);
            }
        }
    }

    class Builder extends JdbcDataSourceConfig.BuilderBase<Builder, JdbcDataSourceConfig>
            implements io.helidon.common.Builder<Builder, JdbcDataSourceConfig> {
        private Builder() {}

        @Override
        public JdbcDataSourceConfig buildPrototype() {
            preBuildPrototype();
            validatePrototype();
            return new JdbcDataSourceConfig.BuilderBase.JdbcDataSourceConfigImpl(this);
        }

        @Override
        public JdbcDataSourceConfig build() {
            return buildPrototype();
        }
    }
}
