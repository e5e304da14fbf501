/*
 * Holds a reusable Room statement that removes only one reader's telmetia_lock_tour rows. The
 * caller binds the readerId at index 1.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTelmetiaLockTourByReaderStatement extends SharedSQLiteStatement {
    public DeleteTelmetiaLockTourByReaderStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM telmetia_lock_tour WHERE readerId = ?";
    }
}
