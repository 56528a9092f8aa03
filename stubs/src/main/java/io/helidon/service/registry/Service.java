// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.service.registry;

import io.helidon.common.types.TypeName;

import java.util.List;
import java.util.Set;

public final class Service {
    private Service() {
    }

    public @interface Singleton {
        TypeName TYPE = TypeName.create(Singleton.class.getCanonicalName());
    }

    /**
     * A service that hands out several instances of its contract, each with its qualifiers.
     */
    public interface ServicesFactory<T> {
        List<QualifiedInstance<T>> services();
    }

    public record QualifiedInstance<T>(T get, Set<Qualifier> qualifiers) {
    }
}
