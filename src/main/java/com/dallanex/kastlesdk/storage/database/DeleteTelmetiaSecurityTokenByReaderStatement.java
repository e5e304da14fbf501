package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the security token rows of one reader, given by the single readerId placeholder.
 */
public final class DeleteTelmetiaSecurityTokenByReaderStatement extends SharedSQLiteStatement {
    public DeleteTelmetiaSecurityTokenByReaderStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM telmetia_security_token WHERE readerId = ?";
    }
}
