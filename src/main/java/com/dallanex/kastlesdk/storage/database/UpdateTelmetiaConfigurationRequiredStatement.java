/*
 * Holds a reusable Room statement that sets isConfigurationRequired on all of one reader's
 * telmetia_credential_details rows. The caller binds the new value at index 1 and the readerId at
 * index 2.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTelmetiaConfigurationRequiredStatement extends SharedSQLiteStatement {
    public UpdateTelmetiaConfigurationRequiredStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE telmetia_credential_details SET isConfigurationRequired=? where readerId=?";
    }
}
