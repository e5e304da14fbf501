/*
 * Inserts a KSTelmetiaSecurityTokenData as a row holding the token, its access time both as text
 * and as milliseconds, and the reader it belongs to. OR REPLACE overwrites any stored row whose
 * key conflicts.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;

/**
 * Maps KSTelmetiaSecurityTokenData to one row of `telmetia_security_token`.
 */
public final class TelmetiaSecurityTokenInsertionAdapter extends EntityInsertionAdapter<KSTelmetiaSecurityTokenData> {
    public TelmetiaSecurityTokenInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // An id of 0 is sent as NULL through nullif, and other ids are written as given.
        return "INSERT OR REPLACE INTO `telmetia_security_token` (`id`,`accessTime`,`telmetiaSecurityToken`,`accessTimeInMilliseconds`,`readerId`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSTelmetiaSecurityTokenData entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getAccessTime() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getAccessTime());
        }
        if (entity.getTelmetiaSecurityToken() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getTelmetiaSecurityToken());
        }
        // The milliseconds and readerId are bound as plain numbers and are never NULL, while the
        // text time and the token may be NULL.
        stmt.bindLong(4, entity.getAccessTimeInMilliseconds());
        stmt.bindLong(5, entity.getReaderId());
    }
}
