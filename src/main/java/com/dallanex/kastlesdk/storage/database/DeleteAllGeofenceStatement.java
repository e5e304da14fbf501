/*
 * Holds a reusable Room statement that deletes every row of geofence. It has no WHERE clause and
 * takes no arguments.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllGeofenceStatement extends SharedSQLiteStatement {
    public DeleteAllGeofenceStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM geofence";
    }
}
