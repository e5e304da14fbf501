package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes every stored token from `telmetia_security_token`, for all readers. It takes no
 * arguments.
 */
public final class DeleteAllTelmetiaSecurityTokenStatement extends SharedSQLiteStatement {
    public DeleteAllTelmetiaSecurityTokenStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM telmetia_security_token";
    }
}
