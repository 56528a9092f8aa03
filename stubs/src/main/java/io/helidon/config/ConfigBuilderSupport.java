// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.config;

public final class ConfigBuilderSupport {
    private ConfigBuilderSupport() {
    }

    public interface ConfiguredBuilder<BUILDER, PROTOTYPE> {
        BUILDER config(Config config);

        BUILDER config(io.helidon.common.config.Config config);
    }
}
