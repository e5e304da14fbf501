/*
 * Binds one KSElevatorBuildingData to an insert-or-replace into elevator_building, placing
 * building id, number and default flag in placeholders 1 to 3 in the column order of createQuery.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;

public final class KSReadersDao_Impl$4 extends EntityInsertionAdapter<KSElevatorBuildingData> {

    public KSReadersDao_Impl$4(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, KSElevatorBuildingData kSElevatorBuildingData) {
        if (kSElevatorBuildingData.getBuildingId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, (long) kSElevatorBuildingData.getBuildingId().intValue());
        }
        if (kSElevatorBuildingData.getBuildingNumber() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, kSElevatorBuildingData.getBuildingNumber());
        }
        // SQLite has no boolean type, so the default flag is stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(3, (long) (kSElevatorBuildingData.isDefaultBuilding() ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        // When a row breaks a unique or primary key constraint, REPLACE deletes the old row and
        // inserts this one, so a repeated insert of the same building overwrites it.
        return "INSERT OR REPLACE INTO `elevator_building` (`buildingId`,`buildingNumber`,`isDefaultBuilding`) VALUES (?,?,?)";
    }
}
