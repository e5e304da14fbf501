/*
 * Binds one KSCardDetailsNetworkData to an insert-or-replace into card_details, filling nine
 * placeholders in the column order of createQuery. Room compiles the statement once and calls bind
 * for each card, so adding a column means changing the query string and the index numbers here
 * together.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;

public final class KSReadersDao_Impl$8 extends EntityInsertionAdapter<KSCardDetailsNetworkData> {

    public KSReadersDao_Impl$8(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, KSCardDetailsNetworkData kSCardDetailsNetworkData) {
        // The three card identifiers are strings bound as text or as NULL. The getter getCardID
        // feeds the cardId column.
        if (kSCardDetailsNetworkData.getExternalNumber() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, kSCardDetailsNetworkData.getExternalNumber());
        }
        if (kSCardDetailsNetworkData.getCardID() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, kSCardDetailsNetworkData.getCardID());
        }
        if (kSCardDetailsNetworkData.getVirtualCard() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, kSCardDetailsNetworkData.getVirtualCard());
        }
        // Format id, city code, offline code, card number and bit count are nullable Integers.
        // Each is null-checked, then unboxed with intValue() and widened to long, so a card number
        // of 12345 is stored as the integer 12345 and a missing one as NULL.
        if (kSCardDetailsNetworkData.getCardFormatId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, (long) kSCardDetailsNetworkData.getCardFormatId().intValue());
        }
        if (kSCardDetailsNetworkData.getCityCode() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, (long) kSCardDetailsNetworkData.getCityCode().intValue());
        }
        if (kSCardDetailsNetworkData.getOfflineCode() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, (long) kSCardDetailsNetworkData.getOfflineCode().intValue());
        }
        if (kSCardDetailsNetworkData.getCardNumber() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, (long) kSCardDetailsNetworkData.getCardNumber().intValue());
        }
        if (kSCardDetailsNetworkData.getBitCount() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, (long) kSCardDetailsNetworkData.getBitCount().intValue());
        }
        // The source GUID is bound last, at index 9, matching the final column of the insert.
        if (kSCardDetailsNetworkData.getSourceGuid() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, kSCardDetailsNetworkData.getSourceGuid());
        }
    }

    @Override
    public final String createQuery() {
        // With REPLACE, a card whose key matches an existing row overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `card_details` (`externalNumber`,`cardId`,`virtualCard`,`cardFormatId`,`cityCode`,`offlineCode`,`cardNumber`,`bitCount`,`sourceGuid`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
