// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.config;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * A node of a tree of string values over dotted keys, such as {@code primary.url}.
 */
public final class Config implements io.helidon.common.config.Config {
    private final Map<String, String> values;
    private final String key;

    private Config(Map<String, String> values, String key) {
        this.values = values;
        this.key = key;
    }

    /**
     * Create a root node.
     *
     * @param values values by their dotted keys
     * @return the root node
     */
    public static Config create(Map<String, String> values) {
        return new Config(Map.copyOf(values), "");
    }

    public static Config config(io.helidon.common.config.Config config) {
        return (Config) config;
    }

    public Config get(String key) {
        return new Config(values, this.key.isEmpty() ? key : this.key + "." + key);
    }

    /**
     * This node's value as a {@code String}, {@code Boolean} or enum constant named by it.
     */
    public <T> Optional<T> as(Class<T> type) {
        return Optional.ofNullable(values.get(key)).map(value -> {
            if (type == String.class) {
                return type.cast(value);
            }
            if (type == Boolean.class) {
                return type.cast(Boolean.parseBoolean(value));
            }
            if (type.isEnum()) {
                return Arrays.stream(type.getEnumConstants())
                        .filter(constant -> ((Enum<?>) constant).name().equals(value))
                        .findFirst()
                        .orElseThrow(() -> new IllegalArgumentException(
                                "No " + type.getName() + " named " + value + " at " + key));
            }
            throw new IllegalArgumentException("Cannot convert " + key + " to " + type.getName());
        });
    }

    public Config detach() {
        return new Config(asMap().orElseGet(Map::of), "");
    }

    /**
     * The leaves below this node, keyed relative to it.
     */
    public Optional<Map<String, String>> asMap() {
        String prefix = key.isEmpty() ? "" : key + ".";
        Map<String, String> leaves = new LinkedHashMap<>();
        values.forEach((k, v) -> {
            if (k.startsWith(prefix)) {
                leaves.put(k.substring(prefix.length()), v);
            }
        });
        return leaves.isEmpty() ? Optional.empty() : Optional.of(leaves);
    }
}
