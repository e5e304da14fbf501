/*
 * Binds one KSElevatorFloorData to an insert-or-replace into elevator_floor. Room compiles
 * createQuery once and calls bind for each floor, filling the eight placeholders in the same order
 * as the column list.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;

public final class KSReadersDao_Impl$5 extends EntityInsertionAdapter<KSElevatorFloorData> {

    public KSReadersDao_Impl$5(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, KSElevatorFloorData kSElevatorFloorData) {
        // Each boxed field is checked before unboxing. A null value becomes SQL NULL rather than a
        // NullPointerException from intValue(), and a present Integer is widened to long for
        // bindLong.
        if (kSElevatorFloorData.getFloorId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, (long) kSElevatorFloorData.getFloorId().intValue());
        }
        if (kSElevatorFloorData.getBuildingId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, (long) kSElevatorFloorData.getBuildingId().intValue());
        }
        // Strings need no unboxing, so floor code and button label go in as text or as NULL.
        if (kSElevatorFloorData.getFloorCode() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, kSElevatorFloorData.getFloorCode());
        }
        if (kSElevatorFloorData.getButtonLabel() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, kSElevatorFloorData.getButtonLabel());
        }
        if (kSElevatorFloorData.getFloorNumber() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, (long) kSElevatorFloorData.getFloorNumber().intValue());
        }
        if (kSElevatorFloorData.getElevatorType() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, (long) kSElevatorFloorData.getElevatorType().intValue());
        }
        // The two default flags are primitive booleans, never null, and are stored as 1 or 0. A
        // floor with only isDefaultDownFloor set binds 0 at index 7 and 1 at index 8.
        supportSQLiteStatement.bindLong(7, (long) (kSElevatorFloorData.isDefaultFloor() ? 1 : 0));
        supportSQLiteStatement.bindLong(8, (long) (kSElevatorFloorData.isDefaultDownFloor() ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `elevator_floor` (`floorId`,`buildingId`,`floorCode`,`buttonLabel`,`floorNumber`,`elevatorType`,`isDefaultFloor`,`isDefaultDownFloor`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
