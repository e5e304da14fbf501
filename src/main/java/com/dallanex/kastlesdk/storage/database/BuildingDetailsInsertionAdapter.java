/*
 * Writes one KSBuildingDetailsNetworkData object as a row of building_details. createQuery gives a
 * seven-column insert, and bind copies the entity's values into its placeholders in the same
 * column order. OR REPLACE lets a row that conflicts on a unique key replace the stored one.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;

public final class BuildingDetailsInsertionAdapter extends EntityInsertionAdapter<KSBuildingDetailsNetworkData> {
    public BuildingDetailsInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `building_details` (`credentialSourceGuid`,`institutionId`,`institutionName`,`enterpriseName`,`buildingId`,`buildingAddress`,`buildingNumber`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSBuildingDetailsNetworkData entity) {
        // Each nullable text value binds SQL NULL when absent and its string otherwise. An empty
        // string is kept as an empty string, not NULL.
        if (entity.getCredentialSourceGuid() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getCredentialSourceGuid());
        }
        // The two ids at indexes 2 and 5 are bound as numbers with no NULL path.
        stmt.bindLong(2, entity.getInstitutionId());
        if (entity.getInstitutionName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getInstitutionName());
        }
        if (entity.getEnterpriseName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getEnterpriseName());
        }
        stmt.bindLong(5, entity.getBuildingId());
        if (entity.getBuildingAddress() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.getBuildingAddress());
        }
        if (entity.getBuildingNumber() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getBuildingNumber());
        }
    }
}
