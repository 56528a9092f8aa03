// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.common;

public @interface Generated {
    String value();

    String trigger();
}
