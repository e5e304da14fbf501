package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes every row from `telmetia_credential_details`, regardless of reader. It takes no
 * arguments.
 */
public final class DeleteAllTelmetiaCredentialDetailsStatement extends SharedSQLiteStatement {
    public DeleteAllTelmetiaCredentialDetailsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM telmetia_credential_details";
    }
}
