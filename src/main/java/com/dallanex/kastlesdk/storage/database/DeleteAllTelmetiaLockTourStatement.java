package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes every row from `telmetia_lock_tour`, for all readers at once. It takes no arguments.
 */
public final class DeleteAllTelmetiaLockTourStatement extends SharedSQLiteStatement {
    public DeleteAllTelmetiaLockTourStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM telmetia_lock_tour";
    }
}
