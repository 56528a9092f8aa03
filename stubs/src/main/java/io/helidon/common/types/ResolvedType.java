// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.common.types;

public record ResolvedType(TypeName type) {
    public static ResolvedType create(String type) {
        return new ResolvedType(TypeName.create(type));
    }
}
