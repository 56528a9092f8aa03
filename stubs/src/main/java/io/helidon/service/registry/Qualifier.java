// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.service.registry;

public record Qualifier(String name) {
    public static Qualifier createNamed(String name) {
        return new Qualifier(name);
    }
}
