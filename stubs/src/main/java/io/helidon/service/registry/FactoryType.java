// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.service.registry;

public enum FactoryType {
    SERVICES
}
