// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.data.sql.common;

import io.helidon.builder.api.Prototype;
import io.helidon.config.Config;

import java.util.Objects;
import java.util.Optional;

/**
 * Where the database is and who logs in.
 */
public interface ConnectionConfig {
    String url();

    Optional<String> username();

    Optional<String> password();

    abstract class BuilderBase<BUILDER extends BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends ConnectionConfig>
            implements Prototype.Builder<BUILDER, PROTOTYPE> {
        private String url;
        private String username;
        private String password;

        protected BuilderBase() {
        }

        public BUILDER from(ConnectionConfig prototype) {
            url(prototype.url());
            prototype.username().ifPresent(this::username);
            prototype.password().ifPresent(this::password);
            return self();
        }

        public BUILDER from(BuilderBase<?, ?> builder) {
            builder.url().ifPresent(this::url);
            builder.username().ifPresent(this::username);
            builder.password().ifPresent(this::password);
            return self();
        }

        public BUILDER config(Config config) {
            config.get("url").as(String.class).ifPresent(this::url);
            config.get("username").as(String.class).ifPresent(this::username);
            config.get("password").as(String.class).ifPresent(this::password);
            return self();
        }

        public BUILDER url(String url) {
            this.url = Objects.requireNonNull(url);
            return self();
        }

        public BUILDER username(String username) {
            this.username = Objects.requireNonNull(username);
            return self();
        }

        public BUILDER password(String password) {
            this.password = Objects.requireNonNull(password);
            return self();
        }

        public Optional<String> url() {
            return Optional.ofNullable(url);
        }

        public Optional<String> username() {
            return Optional.ofNullable(username);
        }

        public Optional<String> password() {
            return Optional.ofNullable(password);
        }

        protected void preBuildPrototype() {
        }

        protected void validatePrototype() {
            if (url == null) {
                throw new IllegalStateException("Property \"url\" must be set");
            }
        }

        @Override
        public String toString() {
            return "ConnectionConfigBuilder{url=" + url + ",username=" + username + "}";
        }

        protected static class ConnectionConfigImpl implements ConnectionConfig {
            private final String url;
            private final Optional<String> username;
            private final Optional<String> password;

            protected ConnectionConfigImpl(BuilderBase<?, ?> builder) {
                url = builder.url().orElseThrow();
                username = builder.username();
                password = builder.password();
            }

            @Override
            public String url() {
                return url;
            }

            @Override
            public Optional<String> username() {
                return username;
            }

            @Override
            public Optional<String> password() {
                return password;
            }

            @Override
            public String toString() {
                return "ConnectionConfig{url=" + url + ",username=" + username + "}";
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof ConnectionConfig other && url.equals(other.url())
                        && username.equals(other.username()) && password.equals(other.password());
            }

            @Override
            public int hashCode() {
                return Objects.hash(url, username, password);
            }
        }
    }
}
