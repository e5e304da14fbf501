/*
 * Room data-access implementation for resident link rows that covers insert, update and
 * delete-all, with no read queries defined here. The constructor builds an insertion helper and an
 * update helper as anonymous classes, plus a shared delete-all statement. Both helpers use one
 * status converter to turn the link status into its stored string. Each public method brackets its
 * helper call in a transaction that is marked successful only after the helper returns, so a
 * thrown exception rolls the work back. The linked resident object is flattened into twelve
 * prefixed columns, which are all written as NULL when no resident is present.
 */
package app.alexa;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.network2.SollarixTypeConverters;

import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLink;
import com.sollarix.core.model.residency.Residency;

import java.util.Collections;
import java.util.List;

public final class AlexaResidentLinkDao extends AlexaResidentLinkBaseDao {
    /**
     * Database shared by the three helpers and by the transaction calls in every method.
     */
    public final RoomDatabase __db;

    /**
     * Set by its initializer before the constructor body runs, so it already exists when the
     * adapters that call it are built. Both helpers use this one instance for the status column.
     */
    public final SollarixTypeConverters statusConverter = new SollarixTypeConverters();

    /**
     * Insert-or-ignore helper built in the constructor, used by both insert and insertAll.
     */
    public final EntityInsertionAdapter __insertionAdapterOfAlexaForResidentialResidentLink;

    /**
     * Update helper built in the constructor, used by both update and updateAll; it matches rows
     * by unit id.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfAlexaForResidentialResidentLink;

    public final AlexaResidentLinkDeleteAllStatement __preparedStmtOfDeleteAll;

    public AlexaResidentLinkDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlexaForResidentialResidentLink = new EntityInsertionAdapter<AlexaForResidentialResidentLink>(__db) {
            @Override
            public String createQuery() {
                // Lists fifteen columns in the order the bind method fills them; the IGNORE clause
                // turns a conflicting insert into a silent no-op instead of an error.
                return "INSERT OR IGNORE INTO `AlexaForResidentialResidentLink` (`unitId`,`status`,`linkUrl`,`linkedResident_id`,`linkedResident_accountId`,`linkedResident_unit`,`linkedResident_buildingId`,`linkedResident_unitName`,`linkedResident_dateFrom`,`linkedResident_dateTo`,`linkedResident_tenant`,`linkedResident_suspended`,`linkedResident_email`,`linkedResident_firstName`,`linkedResident_lastName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlexaForResidentialResidentLink value) {
                // The unit id is always bound as a number, so an inserted row never has a NULL
                // unit id.
                stmt.bindLong(1, value.getUnitId());
                final String _tmp;
                // The converter's result may be null, and a null result is stored as SQL NULL
                // rather than as a string.
                _tmp = statusConverter.alexaLinkStatusToString(value.getStatus());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getLinkUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLinkUrl());
                }
                final Residency _tmpLinkedResident;
                _tmpLinkedResident = value.getLinkedResident();
                // A present resident writes its four numeric fields directly and each missing text
                // field as NULL, while tenant and suspended go in as 1 or 0.
                if (_tmpLinkedResident != null) {
                    stmt.bindLong(4, _tmpLinkedResident.getId());
                    stmt.bindLong(5, _tmpLinkedResident.getAccountId());
                    stmt.bindLong(6, _tmpLinkedResident.getUnit());
                    stmt.bindLong(7, _tmpLinkedResident.getBuildingId());
                    if (_tmpLinkedResident.getUnitName() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpLinkedResident.getUnitName());
                    }
                    if (_tmpLinkedResident.getDateFrom() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpLinkedResident.getDateFrom());
                    }
                    if (_tmpLinkedResident.getDateTo() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpLinkedResident.getDateTo());
                    }
                    final int _tmp_1;
                    _tmp_1 = _tmpLinkedResident.getTenant() ? 1 : 0;
                    stmt.bindLong(11, _tmp_1);
                    final int _tmp_2;
                    _tmp_2 = _tmpLinkedResident.getSuspended() ? 1 : 0;
                    stmt.bindLong(12, _tmp_2);
                    if (_tmpLinkedResident.getEmail() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpLinkedResident.getEmail());
                    }
                    if (_tmpLinkedResident.getFirstName() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpLinkedResident.getFirstName());
                    }
                    if (_tmpLinkedResident.getLastName() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpLinkedResident.getLastName());
                    }
                } else {
                    // With no linked resident all twelve embedded columns are NULL, including the
                    // numeric and boolean ones that a present resident always fills.
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
            }
        };
        this.__updateAdapterOfAlexaForResidentialResidentLink = new EntityDeletionOrUpdateAdapter<AlexaForResidentialResidentLink>(__db) {
            @Override
            public String createQuery() {
                // Sets the same fifteen columns as the insert and adds a sixteenth placeholder for
                // the WHERE unitId key; OR ABORT makes a constraint conflict throw.
                return "UPDATE OR ABORT `AlexaForResidentialResidentLink` SET `unitId` = ?,`status` = ?,`linkUrl` = ?,`linkedResident_id` = ?,`linkedResident_accountId` = ?,`linkedResident_unit` = ?,`linkedResident_buildingId` = ?,`linkedResident_unitName` = ?,`linkedResident_dateFrom` = ?,`linkedResident_dateTo` = ?,`linkedResident_tenant` = ?,`linkedResident_suspended` = ?,`linkedResident_email` = ?,`linkedResident_firstName` = ?,`linkedResident_lastName` = ? WHERE `unitId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlexaForResidentialResidentLink value) {
                stmt.bindLong(1, value.getUnitId());
                final String _tmp;
                _tmp = statusConverter.alexaLinkStatusToString(value.getStatus());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getLinkUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLinkUrl());
                }
                final Residency _tmpLinkedResident;
                _tmpLinkedResident = value.getLinkedResident();
                if (_tmpLinkedResident != null) {
                    stmt.bindLong(4, _tmpLinkedResident.getId());
                    stmt.bindLong(5, _tmpLinkedResident.getAccountId());
                    stmt.bindLong(6, _tmpLinkedResident.getUnit());
                    stmt.bindLong(7, _tmpLinkedResident.getBuildingId());
                    if (_tmpLinkedResident.getUnitName() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpLinkedResident.getUnitName());
                    }
                    if (_tmpLinkedResident.getDateFrom() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpLinkedResident.getDateFrom());
                    }
                    if (_tmpLinkedResident.getDateTo() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpLinkedResident.getDateTo());
                    }
                    final int _tmp_1;
                    _tmp_1 = _tmpLinkedResident.getTenant() ? 1 : 0;
                    stmt.bindLong(11, _tmp_1);
                    final int _tmp_2;
                    _tmp_2 = _tmpLinkedResident.getSuspended() ? 1 : 0;
                    stmt.bindLong(12, _tmp_2);
                    if (_tmpLinkedResident.getEmail() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpLinkedResident.getEmail());
                    }
                    if (_tmpLinkedResident.getFirstName() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpLinkedResident.getFirstName());
                    }
                    if (_tmpLinkedResident.getLastName() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpLinkedResident.getLastName());
                    }
                } else {
                    // Nulling every embedded column on update clears any resident data stored
                    // earlier for this unit.
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
                // The WHERE key comes from the same unit id as placeholder 1, so the unit id
                // itself never changes, and a link whose unit id has no row updates nothing.
                stmt.bindLong(16, value.getUnitId());
            }
        };
        this.__preparedStmtOfDeleteAll = new AlexaResidentLinkDeleteAllStatement(__db);
    }

    @Override
    public long insert(final AlexaForResidentialResidentLink link) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfAlexaForResidentialResidentLink.insertAndReturnId(link);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends AlexaForResidentialResidentLink> links) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfAlexaForResidentialResidentLink.insertAndReturnIdsList(links);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final AlexaForResidentialResidentLink link) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfAlexaForResidentialResidentLink.handle(link);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<? extends AlexaForResidentialResidentLink> links) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfAlexaForResidentialResidentLink.handleMultiple(links);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Reports no dependency classes; the returned list is always empty.
     */
    public static List<Class<?>> getDependencyClasses() {
        return Collections.emptyList();
    }
}
