// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.builder.api;

public final class Option {
    private Option() {
    }

    public @interface Defaulted {
        String value();
    }
}
