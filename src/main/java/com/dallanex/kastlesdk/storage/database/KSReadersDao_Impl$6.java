/*
 * Binds one KSReaderInstSubscriptionNetworkData to an insert into reader_inst_subscription,
 * mapping its seven fields to placeholders 1 to 7 in the order of the column list in createQuery.
 * Unlike the other insert adapters here it uses ABORT, so a row whose key already exists is not
 * overwritten. Instead the statement fails, and Room's insert reports it as a constraint
 * exception.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;

public final class KSReadersDao_Impl$6 extends EntityInsertionAdapter<KSReaderInstSubscriptionNetworkData> {

    public KSReadersDao_Impl$6(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, KSReaderInstSubscriptionNetworkData kSReaderInstSubscriptionNetworkData) {
        // Every numeric field is a nullable Integer, so each is null-checked before intValue(). A
        // missing id binds NULL instead of throwing.
        if (kSReaderInstSubscriptionNetworkData.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, (long) kSReaderInstSubscriptionNetworkData.getId().intValue());
        }
        if (kSReaderInstSubscriptionNetworkData.getBuildingId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, (long) kSReaderInstSubscriptionNetworkData.getBuildingId().intValue());
        }
        if (kSReaderInstSubscriptionNetworkData.getInstId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, (long) kSReaderInstSubscriptionNetworkData.getInstId().intValue());
        }
        if (kSReaderInstSubscriptionNetworkData.getModuleId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, (long) kSReaderInstSubscriptionNetworkData.getModuleId().intValue());
        }
        // Module name and display text are bound as text, or as NULL when absent.
        if (kSReaderInstSubscriptionNetworkData.getModuleName() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, kSReaderInstSubscriptionNetworkData.getModuleName());
        }
        if (kSReaderInstSubscriptionNetworkData.getModuleFlag() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, (long) kSReaderInstSubscriptionNetworkData.getModuleFlag().intValue());
        }
        if (kSReaderInstSubscriptionNetworkData.getDisplayText() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, kSReaderInstSubscriptionNetworkData.getDisplayText());
        }
    }

    @Override
    public final String createQuery() {
        // Under SQLite's ABORT rule, a conflicting row leaves the existing subscription untouched
        // and backs out only this statement. Earlier changes in the same transaction are kept.
        return "INSERT OR ABORT INTO `reader_inst_subscription` (`id`,`buildingId`,`instId`,`moduleId`,`moduleName`,`moduleFlag`,`displayText`) VALUES (?,?,?,?,?,?,?)";
    }
}
