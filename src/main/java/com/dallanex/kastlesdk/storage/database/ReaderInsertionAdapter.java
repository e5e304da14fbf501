/*
 * Writes one KSReaderNetworkData object as a row of the readers table. createQuery lists thirty
 * columns with thirty placeholders, and bind walks the entity's getters in that same order. Adding
 * or moving a column means changing both the list and every later index. Most fields are nullable
 * and become SQL NULL when absent, and nullable flags become 1, 0 or NULL. Only doorOpenTime and
 * nonBLEReaderFlag are bound without a NULL path.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public final class ReaderInsertionAdapter extends EntityInsertionAdapter<KSReaderNetworkData> {
    public ReaderInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE overwrites an earlier row instead of failing when the new row's key is
        // already present.
        return "INSERT OR REPLACE INTO `readers` (`readerId`,`readerType`,`companyID`,`isAssigned`,`presenceRssi`,`fastScanRssi`,`actionRssi`,`bLEOfflineGuid`,`nCBLEIntentRequired`,`sensitivity`,`vObjectID`,`buildingId`,`description`,`readerDesignator`,`floorDescription`,`lockType`,`serialNumber`,`readerNumber`,`remoteUnlockMode`,`floorId`,`ownerInstID`,`tamperCredential`,`doorCredential`,`wiegandCredentialBits`,`readerPublicKey`,`readerConfigType`,`manufacturerNumber`,`doorOpenTime`,`nonBLEReaderFlag`,`remoteUnlockSupport`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSReaderNetworkData entity) {
        // readerId is bound first. Like the other boxed integers here, it is unwrapped with
        // intValue and widened to long.
        if (entity.getReaderId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, entity.getReaderId().intValue());
        }
        if (entity.getReaderType() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, entity.getReaderType().intValue());
        }
        if (entity.getCompanyID() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, entity.getCompanyID().intValue());
        }
        // A nullable Boolean becomes a three-state number: true gives 1, false gives 0, and null
        // stays null, which then binds SQL NULL at index 4.
        Integer isAssignedValue = entity.getIsAssigned() == null ? null : (entity.getIsAssigned() ? 1 : 0);
        if (isAssignedValue == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, isAssignedValue.intValue());
        }
        if (entity.getPresenceRssi() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, entity.getPresenceRssi().intValue());
        }
        if (entity.getFastScanRssi() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, entity.getFastScanRssi().intValue());
        }
        if (entity.getActionRssi() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, entity.getActionRssi().intValue());
        }
        if (entity.getBLEOfflineGuid() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.getBLEOfflineGuid());
        }
        // The intent-required flag uses the same three-state mapping at index 9.
        Integer intentRequiredValue = entity.getNCBLEIntentRequired() == null ? null : (entity.getNCBLEIntentRequired() ? 1 : 0);
        if (intentRequiredValue == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, intentRequiredValue.intValue());
        }
        if (entity.getSensitivity() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, entity.getSensitivity().intValue());
        }
        if (entity.getVObjectID() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, entity.getVObjectID().intValue());
        }
        if (entity.getBuildingId() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, entity.getBuildingId().intValue());
        }
        // Text fields at indexes 13 to 18 bind their string as given, or NULL when the getter
        // returns null. An empty string is stored as an empty string, not NULL.
        if (entity.getDescription() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.getDescription());
        }
        if (entity.getReaderDesignator() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, entity.getReaderDesignator());
        }
        if (entity.getFloorDescription() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, entity.getFloorDescription());
        }
        if (entity.getLockType() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, entity.getLockType());
        }
        if (entity.getSerialNumber() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, entity.getSerialNumber());
        }
        if (entity.getReaderNumber() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, entity.getReaderNumber());
        }
        if (entity.getRemoteUnlockMode() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindLong(19, entity.getRemoteUnlockMode().intValue());
        }
        if (entity.getFloorId() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindLong(20, entity.getFloorId().intValue());
        }
        if (entity.getOwnerInstID() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindLong(21, entity.getOwnerInstID().intValue());
        }
        // The credential strings at 22 and 23 and the public key at 25 are stored as text exactly
        // as the entity holds them.
        if (entity.getTamperCredential() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, entity.getTamperCredential());
        }
        if (entity.getDoorCredential() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, entity.getDoorCredential());
        }
        if (entity.getWiegandCredentialBits() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindLong(24, entity.getWiegandCredentialBits().intValue());
        }
        if (entity.getReaderPublicKey() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, entity.getReaderPublicKey());
        }
        // readerConfigType at 26 binds as a number, while manufacturerNumber at 27 binds as text.
        if (entity.getReaderConfigType() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindLong(26, entity.getReaderConfigType().intValue());
        }
        if (entity.getManufacturerNumber() == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, entity.getManufacturerNumber());
        }
        // These two values are bound straight from their getters, so this adapter always writes a
        // number to both columns.
        stmt.bindLong(28, entity.getDoorOpenTime());
        stmt.bindLong(29, entity.getNonBLEReaderFlag());
        // Index 30 is the last placeholder and closes the thirty-value list. It is a nullable
        // integer like the others.
        if (entity.getRemoteUnlockSupport() == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindLong(30, entity.getRemoteUnlockSupport().intValue());
        }
    }
}
