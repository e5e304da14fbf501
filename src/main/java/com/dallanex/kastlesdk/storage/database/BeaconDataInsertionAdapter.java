/*
 * Writes one KSBeaconNetworkData object as a row of the beacon_data table through Room's insertion
 * machinery. createQuery supplies the SQL, and bind fills its sixteen placeholders from the
 * entity's getters for each row inserted. The column list and the bind indexes must stay in the
 * same order, or values land in the wrong columns.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;

public final class BeaconDataInsertionAdapter extends EntityInsertionAdapter<KSBeaconNetworkData> {
    public BeaconDataInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE lets a new row whose key conflicts with a stored row overwrite it. nullif(?,
        // 0) sends an id of 0 as NULL, so the database is never handed 0 as an id; for example id
        // 0 is stored as NULL while id 12 is stored as 12.
        return "INSERT OR REPLACE INTO `beacon_data` (`id`,`vObjectID`,`isBeacon`,`floorNumber`,`description`,`instID`,`floorLabel`,`buildingNumber`,`beaconType`,`floorDescription`,`floorId`,`buildingId`,`hotSpotId`,`readerId`,`ReaderFlag`,`ReaderConfig`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSBeaconNetworkData entity) {
        // Index 1 is the nullif placeholder, so the raw id, including 0, is bound here and the SQL
        // does the conversion.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getVObjectID());
        stmt.bindLong(3, entity.getIsBeacon());
        stmt.bindLong(4, entity.getFloorNumber());
        if (entity.getDescription() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getDescription());
        }
        stmt.bindLong(6, entity.getInstID());
        if (entity.getFloorLabel() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getFloorLabel());
        }
        if (entity.getBuildingNumber() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.getBuildingNumber());
        }
        stmt.bindLong(9, entity.getBeaconType());
        if (entity.getFloorDescription() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, entity.getFloorDescription());
        }
        stmt.bindLong(11, entity.getFloorId());
        stmt.bindLong(12, entity.getBuildingId());
        if (entity.getHotSpotId() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.getHotSpotId());
        }
        stmt.bindLong(14, entity.getReaderId());
        stmt.bindLong(15, entity.getReaderFlag());
        stmt.bindLong(16, entity.getReaderConfig());
    }
}
