// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.builder.api;

public final class Prototype {
    private Prototype() {
    }

    public @interface Blueprint {
    }

    public interface Api {
    }

    public interface Builder<BUILDER extends Builder<BUILDER, PROTOTYPE>, PROTOTYPE> {
        PROTOTYPE buildPrototype();

        @SuppressWarnings("unchecked")
        default BUILDER self() {
            return (BUILDER) this;
        }
    }
}
