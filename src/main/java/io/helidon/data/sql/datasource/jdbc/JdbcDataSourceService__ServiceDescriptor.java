package io.helidon.data.sql.datasource.jdbc;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.data.sql.datasource.DataSourceConfig;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyCardinality;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Set;

/**
 * Service descriptor for {@link JdbcDataSourceService}.
 */
@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.data.sql.datasource.jdbc.JdbcDataSourceService")
public class JdbcDataSourceService__ServiceDescriptor<T extends JdbcDataSourceService> implements ServiceDescriptor<T> {
    private static final System.Logger LOGGER = System.getLogger("io.helidon.data.sql.datasource.jdbc.JdbcDataSourceService");

    public static final JdbcDataSourceService__ServiceDescriptor<JdbcDataSourceService> INSTANCE = new JdbcDataSourceService__ServiceDescriptor<>();
    private static final TypeName TYPE_0 = TypeName.create("java.util.function.Supplier<java.util.List<io.helidon.data.sql.datasource.DataSourceConfig>>");
    private static final GenericType<?> GTYPE_0 = new io.helidon.common.GenericType<java.util.function.Supplier<List<DataSourceConfig>>>() {};
    private static final TypeName TYPE_1 = TypeName.create("io.helidon.data.sql.datasource.DataSourceConfig");
    private static final GenericType<?> GTYPE_1 = new io.helidon.common.GenericType<io.helidon.data.sql.datasource.DataSourceConfig>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.data.sql.datasource.jdbc.JdbcDataSourceService");
    private static final TypeName PROVIDED_TYPE = TypeName.create("javax.sql.DataSource");
    private static final TypeName TYPE = TypeName.create("io.helidon.data.sql.datasource.jdbc.JdbcDataSourceService__ServiceDescriptor");
    private static final Set<ResolvedType> CONTRACTS =   Set.of(
       ResolvedType.create("javax.sql.DataSource"),      ResolvedType.create("java.sql.Wrapper"),      ResolvedType.create("javax.sql.CommonDataSource")   );
    private static final Set<ResolvedType> FACTORY_CONTRACTS =   Set.of(
       ResolvedType.create("javax.sql.DataSource")   );
    private static final Set<Qualifier> QUALIFIERS =   Set.of()   ;
    /**
     * Dependency: constructor parameter <code>dsConfigs</code> of type <code>java.util.function.Supplier&lt;java.util.List&lt;io.helidon.data.sql.datasource.DataSourceConfig&gt;&gt;</code>.
     */
    public static final Dependency DEP_0 = Dependency.builder()
        .typeName(TYPE_0)
        .name("dsConfigs")
        .service(SERVICE_TYPE)
        .descriptor(TYPE)
        .descriptorConstant("DEP_0")
        .contract(TYPE_1)
        .contractType(GTYPE_1)
        .cardinality(DependencyCardinality.LIST)
        .isSupplier(true)
        .build();    private static final List<Dependency> DEPENDENCIES =   List.of(      DEP_0   );
    static final List<Annotation> ANNOTATIONS =   List.of(      Annotation.builder()
        .typeName(TypeName.create("io.helidon.service.registry.Service.Singleton"))
        .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope")))
        .build()   );
    protected JdbcDataSourceService__ServiceDescriptor() {
    }
    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }
    @Override
    public TypeName providedType() {
        return PROVIDED_TYPE;
    }
    @Override
    public TypeName descriptorType() {
        return TYPE;
    }
    @Override
    public TypeName scope() {
        return Service.Singleton.TYPE;
    }
    @Override
    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }
    @Override
    public Set<ResolvedType> factoryContracts() {
        return FACTORY_CONTRACTS;
    }
    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }
    @Override
    public JdbcDataSourceService instantiate(DependencyContext ctx__helidonInject, InterceptionMetadata interceptMeta__helidonInject) {
        java.util.function.Supplier<List<DataSourceConfig>> dsConfigs = (java.util.function.Supplier<List<DataSourceConfig>>) ctx__helidonInject.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }

        return new JdbcDataSourceService(dsConfigs);
    }
    @Override
    public io.helidon.service.registry.FactoryType factoryType() {
        return io.helidon.service.registry.FactoryType.SERVICES;
    }

}
