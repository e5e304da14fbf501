/*
 * Binds one lock credential entity to an insert-or-replace into its credential details table. The
 * reader id, lock serial number, temporary key, security token, key expiry and configuration flag
 * go into placeholders 1 to 6.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;

public final class KSReadersDao_Impl$9 extends EntityInsertionAdapter<KSTelmetiaCredentialData> {

    public KSReadersDao_Impl$9(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, KSTelmetiaCredentialData kSTelmetiaCredentialData) {
        // The reader id is read as a primitive and bound with no null check. Unlike the keys and
        // encryption_guid inserts there is no nullif, so 0 is stored as 0.
        supportSQLiteStatement.bindLong(1, (long) kSTelmetiaCredentialData.getReaderId());
        if (kSTelmetiaCredentialData.getLockSerialNumber() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, kSTelmetiaCredentialData.getLockSerialNumber());
        }
        // The temporary key and its expiry are both bound as text, so the expiry stays in whatever
        // string form the entity holds.
        if (kSTelmetiaCredentialData.getTempKey() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, kSTelmetiaCredentialData.getTempKey());
        }
        if (kSTelmetiaCredentialData.getTelmetiaSecurityToken() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, kSTelmetiaCredentialData.getTelmetiaSecurityToken());
        }
        if (kSTelmetiaCredentialData.getTempKeyExpire() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, kSTelmetiaCredentialData.getTempKeyExpire());
        }
        // The configuration-required flag is stored as 1 or 0.
        supportSQLiteStatement.bindLong(6, (long) (kSTelmetiaCredentialData.isConfigurationRequired() ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `telmetia_credential_details` (`readerId`,`lockSerialNumber`,`tempKey`,`telmetiaSecurityToken`,`tempKeyExpire`,`isConfigurationRequired`) VALUES (?,?,?,?,?,?)";
    }
}
