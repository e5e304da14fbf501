/*
 * Holds a reusable Room statement that deletes every row of building_details. It has no WHERE
 * clause and takes no arguments.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllBuildingDetailsStatement extends SharedSQLiteStatement {
    public DeleteAllBuildingDetailsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM building_details";
    }
}
