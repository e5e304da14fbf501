/*
 * Binds one KSValidKeyNetworkData to the insert-or-replace statement for the keys table. Room's
 * EntityInsertionAdapter compiles createQuery once and calls bind for each entity, so the
 * placeholder numbers in bind must follow the column order of the query.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;

public final class KSReadersDao_Impl$3 extends EntityInsertionAdapter<KSValidKeyNetworkData> {

    public KSReadersDao_Impl$3(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, KSValidKeyNetworkData kSValidKeyNetworkData) {
        // The id is bound without a null check. The query's nullif turns an id of 0 into NULL, so
        // a new key row can have its id assigned by SQLite when id is an integer primary key.
        supportSQLiteStatement.bindLong(1, kSValidKeyNetworkData.getId());
        if (kSValidKeyNetworkData.getBleKey() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, kSValidKeyNetworkData.getBleKey());
        }
        if (kSValidKeyNetworkData.getValidDate() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, kSValidKeyNetworkData.getValidDate());
        }
        if (kSValidKeyNetworkData.getReaderId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, (long) kSValidKeyNetworkData.getReaderId().intValue());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `keys` (`id`,`bleKey`,`validDate`,`readerId`) VALUES (nullif(?, 0),?,?,?)";
    }
}
