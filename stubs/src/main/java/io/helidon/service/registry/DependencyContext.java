// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.service.registry;

/**
 * What a registry hands a descriptor when it instantiates a service.
 */
public interface DependencyContext {
    Object dependency(Dependency dependency);
}
