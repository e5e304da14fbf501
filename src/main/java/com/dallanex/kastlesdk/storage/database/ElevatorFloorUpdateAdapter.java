/*
 * Rewrites an existing elevator_floor row from a KSElevatorFloorData object, finding the row by
 * its floorId. bind fills the eight SET values first and then the WHERE key. The same floorId is
 * bound twice, so the key itself never changes.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;

public final class ElevatorFloorUpdateAdapter extends EntityDeletionOrUpdateAdapter<KSElevatorFloorData> {
    public ElevatorFloorUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT stops this statement and undoes its own change if a constraint fails, and the
        // failure is raised as an error.
        return "UPDATE OR ABORT `elevator_floor` SET `floorId` = ?,`buildingId` = ?,`floorCode` = ?,`buttonLabel` = ?,`floorNumber` = ?,`elevatorType` = ?,`isDefaultFloor` = ?,`isDefaultDownFloor` = ? WHERE `floorId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSElevatorFloorData entity) {
        if (entity.getFloorId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, entity.getFloorId().intValue());
        }
        if (entity.getBuildingId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, entity.getBuildingId().intValue());
        }
        if (entity.getFloorCode() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getFloorCode());
        }
        if (entity.getButtonLabel() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getButtonLabel());
        }
        if (entity.getFloorNumber() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, entity.getFloorNumber().intValue());
        }
        if (entity.getElevatorType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, entity.getElevatorType().intValue());
        }
        // Booleans are stored as numbers: 1 for true and 0 for false.
        stmt.bindLong(7, (long)(entity.isDefaultFloor() ? 1 : 0));
        stmt.bindLong(8, (long)(entity.isDefaultDownFloor() ? 1 : 0));
        // Index 9 is the WHERE value. A null floorId binds NULL, and `floorId` = NULL matches no
        // row, so such an entity updates nothing.
        if (entity.getFloorId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, entity.getFloorId().intValue());
        }
    }
}
