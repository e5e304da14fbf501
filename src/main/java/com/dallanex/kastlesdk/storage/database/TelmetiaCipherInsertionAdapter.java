/*
 * Inserts an id and a text value, replacing any stored row with a conflicting key.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;

/**
 * Maps KSTelmetiaCipherData to one row of `telmetia_cipher`.
 */
public final class TelmetiaCipherInsertionAdapter extends EntityInsertionAdapter<KSTelmetiaCipherData> {
    public TelmetiaCipherInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL. Any other id, for example 5, is written as 5 and
        // replaces a stored row that conflicts with it.
        return "INSERT OR REPLACE INTO `telmetia_cipher` (`id`,`value`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSTelmetiaCipherData entity) {
        stmt.bindLong(1, entity.getId());
        // A null value is stored as SQL NULL rather than as an empty string.
        if (entity.getValue() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getValue());
        }
    }
}
