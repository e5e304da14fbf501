/*
 * Writes a KSTelmetiaLockTourData as one row of telmetia_lock_tour for Room. createQuery gives a
 * statement with thirteen placeholders, and bind fills them in column order from the entity's
 * fields. Under SQLite's INSERT OR REPLACE, a row that clashes on a unique or primary key replaces
 * the stored one.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.converters.KSCredentialScheduleConverter;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;

/**
 * Maps KSTelmetiaLockTourData to one row of `telmetia_lock_tour`; the credential schedule is stored
 * as JSON text by KSCredentialScheduleConverter.
 */
public final class TelmetiaLockTourInsertionAdapter extends EntityInsertionAdapter<KSTelmetiaLockTourData> {
    /**
     * One converter per adapter, used only to turn crSch into the text bound at index 6.
     */
    public final KSCredentialScheduleConverter mConverter = new KSCredentialScheduleConverter();

    public TelmetiaLockTourInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `telmetia_lock_tour` (`usrID`,`adaEn`,`actDtTm`,`expDtTm`,`fnctn`,`crSch`,`primeCr`,`prCrTyp`,`scndCr`,`scndCrTyp`,`activeDtTM`,`expiryDtTM`,`readerId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSTelmetiaLockTourData entity) {
        // Indexes are 1-based and must follow the column list of createQuery; usrID, adaEn and
        // readerId are bound as integers, the rest as nullable text.
        stmt.bindLong(1, entity.usrID);
        stmt.bindLong(2, entity.adaEn);
        bindString(stmt, 3, entity.actDtTm);
        bindString(stmt, 4, entity.expDtTm);
        bindString(stmt, 5, entity.fnctn);
        bindString(stmt, 6, mConverter.fromCredentialScheduleList(entity.crSch));
        bindString(stmt, 7, entity.primeCr);
        bindString(stmt, 8, entity.prCrTyp);
        bindString(stmt, 9, entity.scndCr);
        bindString(stmt, 10, entity.scndCrTyp);
        bindString(stmt, 11, entity.activeDtTM);
        bindString(stmt, 12, entity.expiryDtTM);
        stmt.bindLong(13, entity.readerId);
    }

    /**
     * A null value becomes SQL NULL through bindNull; any other value is bound as text.
     */
    public static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
