// Stand-in of the framework type of this name (not the framework): only what this project calls.
package io.helidon.data.sql.datasource;

import java.sql.Connection;

public enum TransactionIsolation {
    READ_UNCOMMITTED(Connection.TRANSACTION_READ_UNCOMMITTED),
    READ_COMMITTED(Connection.TRANSACTION_READ_COMMITTED),
    REPEATABLE_READ(Connection.TRANSACTION_REPEATABLE_READ),
    SERIALIZABLE(Connection.TRANSACTION_SERIALIZABLE);

    private final int level;

    TransactionIsolation(int level) {
        this.level = level;
    }

    /**
     * The level number of {@link Connection#setTransactionIsolation(int)}.
     */
    public int level() {
        return level;
    }
}
