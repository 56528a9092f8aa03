// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.data.sql.datasource;

import io.helidon.builder.api.Prototype;

/**
 * A named data source and the configuration of the provider that makes it.
 *
 * @param name data source name
 * @param provider provider configuration, such as a JDBC data source configuration
 */
public record DataSourceConfig(String name, Prototype.Api provider) {
}
