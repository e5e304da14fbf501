/*
 * Holds a reusable Room statement that deletes every row of readers. It has no WHERE clause and
 * takes no arguments.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllReadersStatement extends SharedSQLiteStatement {
    public DeleteAllReadersStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM readers";
    }
}
