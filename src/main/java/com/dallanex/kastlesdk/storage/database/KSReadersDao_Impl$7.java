/*
 * Binds one KSEncryptionCredentialsGUID to an insert-or-replace into encryption_guid. The id comes
 * first, followed by the two GUID strings and the enterprise id in column order.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;

public final class KSReadersDao_Impl$7 extends EntityInsertionAdapter<KSEncryptionCredentialsGUID> {

    public KSReadersDao_Impl$7(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, KSEncryptionCredentialsGUID kSEncryptionCredentialsGUID) {
        // The id is bound directly. nullif in the query turns 0 into NULL so a fresh entity can
        // get its id from SQLite, while a nonzero id replaces the row with that id.
        supportSQLiteStatement.bindLong(1, kSEncryptionCredentialsGUID.getId());
        if (kSEncryptionCredentialsGUID.getSourceGuid() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, kSEncryptionCredentialsGUID.getSourceGuid());
        }
        if (kSEncryptionCredentialsGUID.getObfuscatedGuid() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, kSEncryptionCredentialsGUID.getObfuscatedGuid());
        }
        // A null enterprise id is stored as NULL; otherwise the Integer is unboxed and widened to
        // long.
        if (kSEncryptionCredentialsGUID.getEnterpriseId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, (long) kSEncryptionCredentialsGUID.getEnterpriseId().intValue());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `encryption_guid` (`id`,`sourceGuid`,`obfuscatedGuid`,`enterpriseId`) VALUES (nullif(?, 0),?,?,?)";
    }
}
