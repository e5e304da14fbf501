/*
 * Holds a reusable Room statement that removes only one reader's telmetia_credential_details rows.
 * The caller binds that readerId at index 1 before running it.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTelmetiaCredentialDetailsByReaderStatement extends SharedSQLiteStatement {
    public DeleteTelmetiaCredentialDetailsByReaderStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM telmetia_credential_details WHERE readerId = ?";
    }
}
