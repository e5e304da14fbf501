/*
 * Writes one KSBuildingLocationNetworkData object as a row of the geofence table. createQuery
 * gives an eight-column insert with OR REPLACE, so a row with a conflicting key replaces the
 * stored one. bind fills the placeholders in the same column order and sends SQL NULL for any
 * field the entity leaves null.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;

public final class GeofenceInsertionAdapter extends EntityInsertionAdapter<KSBuildingLocationNetworkData> {
    public GeofenceInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `geofence` (`buildingId`,`latitude`,`longitude`,`buildingAddress`,`buildingNumber`,`iosRadius`,`androidRadius`,`emergencyNumber`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSBuildingLocationNetworkData entity) {
        if (entity.getBuildingId() == null) {
            stmt.bindNull(1);
        } else {
            // Boxed integers are unwrapped with intValue and widened to long, so a buildingId of
            // 42 is bound as 42.
            stmt.bindLong(1, entity.getBuildingId().intValue());
        }
        if (entity.getLatitude() == null) {
            stmt.bindNull(2);
        } else {
            // Coordinates are bound as doubles, so their fractional part is kept.
            stmt.bindDouble(2, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindDouble(3, entity.getLongitude());
        }
        if (entity.getBuildingAddress() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getBuildingAddress());
        }
        if (entity.getBuildingNumber() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getBuildingNumber());
        }
        if (entity.getIosRadius() == null) {
            stmt.bindNull(6);
        } else {
            // The two radius values go to separate columns, and each may be null independently of
            // the other.
            stmt.bindLong(6, entity.getIosRadius().intValue());
        }
        if (entity.getAndroidRadius() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, entity.getAndroidRadius().intValue());
        }
        if (entity.getEmergencyNumber() == null) {
            stmt.bindNull(8);
        } else {
            // The emergency number is stored as text, so any leading zeros or symbols it holds are
            // kept as given.
            stmt.bindString(8, entity.getEmergencyNumber());
        }
    }
}
