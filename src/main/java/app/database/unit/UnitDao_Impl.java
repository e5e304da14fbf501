/*
 * Implements the unit data access methods on a Room database, plus a read that pairs one unit with
 * the hubs whose unit column points at it. Writes go through the insertion adapter, the update
 * adapter or the shared delete statement, each in its own transaction. observeUnitWithHubs returns
 * LiveData whose callable, inside one transaction, reads the unit row by id and collects its id as
 * a key. It then calls loadHubs to fill a hub list for that key before building the UnitWithHubs.
 * loadHubs queries the Hub table with an IN list and splits key sets above 999 into recursive
 * batches.
 */
package app.database.unit;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.hub.Hub;
import com.sollarix.core.model.unit.Unit;
import com.sollarix.core.model.unit.UnitWithHubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UnitDao_Impl extends UnitDao {
    public final RoomDatabase __db;
    public final UnitDeleteAllStatement __deleteAllStatement;
    public final UnitInsertionAdapter __insertionAdapter;
    public final UnitUpdateAdapter __updateAdapter;

    public UnitDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new UnitInsertionAdapter(__db);
        this.__updateAdapter = new UnitUpdateAdapter(__db);
        this.__deleteAllStatement = new UnitDeleteAllStatement(__db);
    }

    /**
     * Empty because the mappings here use only plain long, string and integer reads and binds.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Runs the base implementation inside a single transaction.
    @Override // app.database.unit.UnitDao
    public void upsertUnit(Unit unit) {
        UnitDao_Impl.this.__db.beginTransaction();
        try {
            super.upsertUnit(unit);
            // Reached only if the base upsert returns normally; otherwise endTransaction rolls
            // back everything it wrote.
            UnitDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
            UnitDao_Impl.this.__db.endTransaction();
        }
    }

    @Override // app.database.unit.UnitDao
    public long insertUnit(Unit unit) {
        UnitDao_Impl.this.__db.assertNotSuspendingTransaction();
        UnitDao_Impl.this.__db.beginTransaction();
        try {
            // OR IGNORE in the insert means a unit whose id already exists is skipped, and this
            // returns -1.
            long id = UnitDao_Impl.this.__insertionAdapter.insertAndReturnId(unit);
            UnitDao_Impl.this.__db.setTransactionSuccessful();
            return id;
        } finally {
            UnitDao_Impl.this.__db.endTransaction();
        }
    }

    @Override // app.database.unit.UnitDao
    public List<Long> insertUnits(List<? extends Unit> list) {
        UnitDao_Impl.this.__db.assertNotSuspendingTransaction();
        UnitDao_Impl.this.__db.beginTransaction();
        try {
            // One id per input element in input order, with -1 for each skipped duplicate; one
            // transaction covers the whole list.
            List<Long> ids = UnitDao_Impl.this.__insertionAdapter.insertAndReturnIdsList(list);
            UnitDao_Impl.this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            UnitDao_Impl.this.__db.endTransaction();
        }
    }

    @Override // app.database.unit.UnitDao
    public void updateUnit(Unit unit) {
        UnitDao_Impl.this.__db.assertNotSuspendingTransaction();
        UnitDao_Impl.this.__db.beginTransaction();
        try {
            // Updates the row matched on the unit's id; no matching row means no change and no
            // error.
            UnitDao_Impl.this.__updateAdapter.handle(unit);
            UnitDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
            UnitDao_Impl.this.__db.endTransaction();
        }
    }

    @Override // app.database.unit.UnitDao
    public void updateUnits(List<? extends Unit> list) {
        UnitDao_Impl.this.__db.assertNotSuspendingTransaction();
        UnitDao_Impl.this.__db.beginTransaction();
        try {
            // An abort on any element throws, and the rollback also undoes the updates already
            // applied in this call.
            UnitDao_Impl.this.__updateAdapter.handleMultiple(list);
            UnitDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
            UnitDao_Impl.this.__db.endTransaction();
        }
    }

    @Override // app.database.unit.UnitDao
    public void deleteAll() {
        UnitDao_Impl.this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is returned even if the delete throws.
        SupportSQLiteStatement _stmt = UnitDao_Impl.this.__deleteAllStatement.acquire();
        UnitDao_Impl.this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            UnitDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
            UnitDao_Impl.this.__db.endTransaction();
            UnitDao_Impl.this.__deleteAllStatement.release(_stmt);
        }
    }

    @Override // app.database.unit.UnitDao
    public LiveData<UnitWithHubs> observeUnitWithHubs(long id) {
        // The statement takes one argument, the unit id. It is kept alive for every refresh and
        // released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM unit WHERE id = ?", 1);
        _statement.bindLong(1, id);
        // Both tables are watched because the value depends on both: a write to Hub or to unit
        // recomputes it. The true flag runs the callable on Room's transaction executor, matching
        // the transaction it opens.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Hub", "unit"}, true, new Callable<UnitWithHubs>() {
            @Override // java.util.concurrent.Callable
            public final UnitWithHubs call() throws Exception {
                UnitWithHubs _result;
                Unit _tmpUnit;
                String _tmpName;
                // The unit query and the hub query run in one transaction, so a write landing
                // between them cannot pair a unit with hubs from a different state.
                UnitDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(UnitDao_Impl.this.__db, _statement, true, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        // Maps each unit id in the result to a hub list. Every key gets an empty
                        // list up front, so loadHubs only needs to append.
                        LongSparseArray<ArrayList<Hub>> _collectionHubs = new LongSparseArray<>();
                        while (_cursor.moveToNext()) {
                            long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            // Skips ids already present, so duplicate rows share a single list.
                            if (_collectionHubs.get(_tmpKey) == null) {
                                _collectionHubs.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        // Rewinds the cursor after the key scan; moveToFirst below reads the first
                        // row again.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in place; the map's lists are the ones attached to the
                        // result below.
                        UnitDao_Impl.this.loadHubs(_collectionHubs);
                        if (_cursor.moveToFirst()) {
                            // The Unit is null only if all three columns are NULL; otherwise id
                            // and building are read as longs and a NULL name stays null.
                            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfBuilding) || !_cursor.isNull(_cursorIndexOfName)) {
                                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                                long _tmpBuilding = _cursor.getLong(_cursorIndexOfBuilding);
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                _tmpUnit = new Unit(_tmpId, _tmpBuilding, _tmpName);
                            } else {
                                _tmpUnit = null;
                            }
                            // Looked up by the row's id; the fallback to a new list guarantees
                            // that hubs is never null.
                            ArrayList<Hub> _tmpHubsCollection = _collectionHubs.get(_cursor.getLong(_cursorIndexOfId));
                            if (_tmpHubsCollection == null) {
                                _tmpHubsCollection = new ArrayList<>();
                            }
                            _result = new UnitWithHubs(_tmpUnit);
                            _result.hubs = _tmpHubsCollection;
                        } else {
                            // No unit with the requested id gives a null value to observers.
                            _result = null;
                        }
                        // The transaction only reads, so committing here changes no data; it lets
                        // endTransaction close it normally.
                        UnitDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    UnitDao_Impl.this.__db.endTransaction();
                }
            }

            @Override
            public final void finalize() {
                // Releases the bound statement once the callable is garbage-collected, since
                // refreshes may reuse it until then.
                _statement.release();
            }
        });
    }

    /**
     * Appends, in place, each Hub row to the list whose key equals that row's unit column; keys
     * with no hubs keep their lists unchanged.
     */
    public final void loadHubs(LongSparseArray<ArrayList<Hub>> longSparseArray) {
        String _tmpName;
        // An empty map returns without querying, which also stops the batching recursion on an
        // empty remainder.
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Large key sets are split into chunks of 999 and loaded chunk by chunk.
        if (longSparseArray.size() > 999) {
            // Example: 2500 keys give recursive calls with 999, then 999, then the remaining 502
            // after the loop, keeping each IN list at or below 999 bound parameters.
            LongSparseArray<ArrayList<Hub>> _tmpInnerMap = new LongSparseArray<>(999);
            int _size = longSparseArray.size();
            int _mapIndex = 0;
            int _limit = 0;
            while (true) {
                if (_mapIndex >= _size) {
                    break;
                }
                // The inner map holds the same list objects as the caller's map, so hubs added by
                // the recursive call land in the caller's lists.
                _tmpInnerMap.put(longSparseArray.keyAt(_mapIndex), longSparseArray.valueAt(_mapIndex));
                _mapIndex++;
                _limit++;
                if (_limit == 999) {
                    loadHubs(_tmpInnerMap);
                    // A fresh map is started rather than reusing the one just loaded; those lists
                    // are already filled.
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _limit = 0;
                }
            }
            if (_limit > 0) {
                loadHubs(_tmpInnerMap);
                return;
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`serialNumber`,`unit`,`online` FROM `Hub` WHERE `unit` IN (");
        int _inputSize = longSparseArray.size();
        // One placeholder per key; e.g. 3 keys produce the clause IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        int _argCount = 0 + _inputSize;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0; _item < longSparseArray.size(); _item++) {
            // Binds keys in the map's key order at positions 1 to n, matching the placeholders one
            // for one.
            _stmt.bindLong(_argIndex, longSparseArray.keyAt(_item));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unit");
            // If the result has no unit column, it returns with every list left as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions follow the column order of the SELECT above, so changing that select
            // list requires changing these indexes.
            int _cursorIndexOfId = 0;
            int _cursorIndexOfSerialNumber = 1;
            int _cursorIndexOfUnit = 2;
            int _cursorIndexOfOnline = 3;
            while (_cursor.moveToNext()) {
                ArrayList<Hub> _tmpRelation = longSparseArray.get(_cursor.getLong(_itemKeyIndex));
                // A hub whose unit value is not a key in the map is skipped.
                if (_tmpRelation != null) {
                    long _tmpId = _cursor.getLong(_cursorIndexOfId);
                    // _tmpName here carries the hub's serial number, not a name.
                    if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfSerialNumber);
                    }
                    long _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
                    // Any nonzero stored value counts as online.
                    boolean _tmpOnline = _cursor.getInt(_cursorIndexOfOnline) != 0;
                    _tmpRelation.add(new Hub(_tmpId, _tmpName, _tmpUnit, _tmpOnline));
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
