/*
 * Binds DoorCodeDetail objects to the DoorCodeDetail table and reads them back through one row
 * reader, readRows. That reader serves the lookup by id and both device LiveData queries. The
 * insert and update adapters bind the same six columns in the same order, and the update binds the
 * id a seventh time for its WHERE clause. Each read is a single query on one table and opens no
 * transaction. The LiveData queries watch only doorcodedetail and keep their bound query until the
 * callable is finalized.
 */
package app.doorcode;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.network2.SollarixTypeConverters;
import com.sollarix.core.model.doorcode.DoorCodeDetail;
import com.sollarix.core.model.doorcode.DoorCodeDetailType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link DoorCodeDetailDao}. Each write runs in its own transaction;
 * inserts ignore a row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DoorCodeDetailDao_Impl extends DoorCodeDetailDao {
  public final RoomDatabase __db;

  // Converts the type value to its stored string on writes, and back on reads.
  public final SollarixTypeConverters __sollarixTypeConverters = new SollarixTypeConverters();

  public final EntityInsertionAdapter<DoorCodeDetail> __insertionAdapterOfDoorCodeDetail;

  public final EntityDeletionOrUpdateAdapter<DoorCodeDetail> __updateAdapterOfDoorCodeDetail;

  // Reused by deleteAll across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DoorCodeDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoorCodeDetail = new EntityInsertionAdapter<DoorCodeDetail>(__db) {
      @Override
      public String createQuery() {
        // An existing key leaves its row unchanged, and insert then yields -1 for it.
        return "INSERT OR IGNORE INTO `DoorCodeDetail` (`id`,`deviceId`,`unitId`,`pinCode`,`isCodeSet`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoorCodeDetail value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getUnitId());
        // pinCode is the one nullable field; a null pin is stored as SQL NULL.
        if (value.getPinCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinCode());
        }
        // isCodeSet is stored as 1 or 0.
        stmt.bindLong(5, value.isCodeSet() ? 1 : 0);
        // The type has no null branch; the converter's string is bound directly.
        stmt.bindString(6, __sollarixTypeConverters.doorCodeDetailTypeToString(value.getType()));
      }
    };
    this.__updateAdapterOfDoorCodeDetail = new EntityDeletionOrUpdateAdapter<DoorCodeDetail>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DoorCodeDetail` SET `id` = ?,`deviceId` = ?,`unitId` = ?,`pinCode` = ?,`isCodeSet` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoorCodeDetail value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getUnitId());
        if (value.getPinCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinCode());
        }
        stmt.bindLong(5, value.isCodeSet() ? 1 : 0);
        stmt.bindString(6, __sollarixTypeConverters.doorCodeDetailTypeToString(value.getType()));
        // Parameter 7 is the WHERE id, so the row is matched on the id the object already carries.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM doorcodedetail";
      }
    };
  }

  // Empty, because the converter object used here is created in this class's own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final DoorCodeDetail obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when an existing key caused the insert to be skipped.
      long _result = __insertionAdapterOfDoorCodeDetail.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends DoorCodeDetail> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids in input order, with -1 for each skipped row.
      List<Long> _result = __insertionAdapterOfDoorCodeDetail.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DoorCodeDetail obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A detail whose id has no row leaves the table unchanged.
      __updateAdapterOfDoorCodeDetail.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DoorCodeDetail> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDoorCodeDetail.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final DoorCodeDetail obj) {
    __db.beginTransaction();
    try {
      // The superclass logic runs as one transaction and is rolled back as a whole if it throws.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends DoorCodeDetail> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // readRows returns every matching row; the first is returned, or null when none matches.
  @Override
  public DoorCodeDetail getDoorCodeDetail(final long doorCodeDetailId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doorcodedetail WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, doorCodeDetailId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    try {
      final List<DoorCodeDetail> _result = readRows(_statement);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      // The query goes back to the pool whether the read succeeds or throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DoorCodeDetail>> getDoorCodeDetailsForDevice(final long deviceId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doorcodedetail WHERE deviceId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex++;
    // Reruns readRows on each change to doorcodedetail. The false argument means the computation
    // is not run as a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"doorcodedetail"}, false, new Callable<List<DoorCodeDetail>>() {
      @Override
      public List<DoorCodeDetail> call() throws Exception {
          final List<DoorCodeDetail> _result = readRows(_statement);
          return _result;
      }

      // The query is released only when the callable is finalized, because each rerun reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DoorCodeDetail>> observeDoorCodeDetails(final long deviceId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doorcodedetail WHERE deviceId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex++;
    // Same SQL, watched table and reader as getDoorCodeDetailsForDevice.
    return __db.getInvalidationTracker().createLiveData(new String[] {"doorcodedetail"}, false, new Callable<List<DoorCodeDetail>>() {
      @Override
      public List<DoorCodeDetail> call() throws Exception {
          final List<DoorCodeDetail> _result = readRows(_statement);
          return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Shared statement, handed back in finally after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row of the query into a list sized from the row count. Column positions are
  // resolved by name for each field of each row, twice for pinCode, and a missing column throws.
  // The caller keeps ownership of the query and releases it.
  private List<DoorCodeDetail> readRows(RoomSQLiteQuery query) {
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<DoorCodeDetail> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        final long _tmpDeviceId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId"));
        final long _tmpUnitId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "unitId"));
        final String _tmpPinCode = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode"));
        final boolean _tmpIsCodeSet = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeSet")) != 0;
        // The type has no null check; its stored string goes straight to the converter.
        final DoorCodeDetailType _tmpType = __sollarixTypeConverters.stringToDoorCodeDetailType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")));
        final DoorCodeDetail _item = new DoorCodeDetail(_tmpId, _tmpDeviceId, _tmpUnitId, _tmpPinCode, _tmpIsCodeSet, _tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
