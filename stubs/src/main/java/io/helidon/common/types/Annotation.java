// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.common.types;

import java.util.ArrayList;
import java.util.List;

public record Annotation(TypeName typeName, List<Annotation> metaAnnotations) {
    public static Annotation create(TypeName typeName) {
        return new Annotation(typeName, List.of());
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<Annotation> metaAnnotations = new ArrayList<>();
        private TypeName typeName;

        private Builder() {
        }

        public Builder typeName(TypeName typeName) {
            this.typeName = typeName;
            return this;
        }

        public Builder addMetaAnnotation(Annotation annotation) {
            metaAnnotations.add(annotation);
            return this;
        }

        public Annotation build() {
            return new Annotation(typeName, List.copyOf(metaAnnotations));
        }
    }
}
