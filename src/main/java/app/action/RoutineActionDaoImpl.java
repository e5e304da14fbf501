/*
 * Reads and writes RoutineAction rows in a Room database, and each write runs inside its own
 * transaction. The constructor builds an insert adapter, an update adapter and two shared delete
 * statements, all on the same database. Every write follows the same order: begin the transaction,
 * run the helper, mark it successful, then end it in a finally block so that an exception rolls
 * the work back. The query maps each cursor row column by column, turning SQL NULLs into null
 * Longs and stored integers into booleans.
 */
package app.action;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.RoutineAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineActionDaoImpl extends RoutineActionDao {
  // The database that every helper below is bound to; every transaction call goes through it.
  public final RoomDatabase __db;

  public final RoutineActionInsertAdapter __insertAdapterOfRoutineAction;

  public final RoutineActionUpdateAdapter __updateAdapterOfRoutineAction;

  // Compiled once and reused: each delete call acquires it, binds its arguments, runs it and
  // releases it.
  public final RoutineActionDeleteByIdStatement __preparedStmtOfDeleteById;

  public final RoutineActionDeleteAllStatement __preparedStmtOfDeleteAll;

  public RoutineActionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoutineAction = new RoutineActionInsertAdapter(__db);
    this.__updateAdapterOfRoutineAction = new RoutineActionUpdateAdapter(__db);
    this.__preparedStmtOfDeleteById = new RoutineActionDeleteByIdStatement(__db);
    this.__preparedStmtOfDeleteAll = new RoutineActionDeleteAllStatement(__db);
  }

  @Override
  public long insertAndReturnId(final RoutineAction routineAction) {
    // Throws before any work starts if the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of INSERT OR IGNORE, a row whose id already exists is skipped and -1 is returned
      // instead of an exception.
      long _result = __insertAdapterOfRoutineAction.insertAndReturnId(routineAction);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RoutineAction> getByDeviceAndRoutine(final long deviceId, final long routineId) {
    // Equality with a placeholder never matches NULL, so rows whose device or routine column is
    // NULL are never returned.
    final String _sql = "SELECT * FROM `routineaction` WHERE device = ? AND routine = ?";
    // Two placeholders, bound in order: index 1 takes the device id and index 2 the routine id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, routineId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, and a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "routine");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
      // The list is sized from the row count; with no matching rows the loop never runs and an
      // empty list is returned.
      final List<RoutineAction> _result = new ArrayList<RoutineAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoutineAction _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpDevice;
        // Checking isNull first keeps a NULL column as null instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
        }
        final Long _tmpRoom;
        if (_cursor.isNull(_cursorIndexOfRoom)) {
          _tmpRoom = null;
        } else {
          _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
        }
        final Long _tmpRoutine;
        if (_cursor.isNull(_cursorIndexOfRoutine)) {
          _tmpRoutine = null;
        } else {
          _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine);
        }
        final Long _tmpFeature;
        if (_cursor.isNull(_cursorIndexOfFeature)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getLong(_cursorIndexOfFeature);
        }
        final boolean _tmpActive;
        final int _tmp;
        // Booleans are stored as integers, and any nonzero value reads as true: 1 and 2 give true,
        // 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final float _tmpValue;
        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        final boolean _tmpCanDelete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_1 != 0;
        _item = new RoutineAction(_tmpId,_tmpDevice,_tmpRoom,_tmpRoutine,_tmpFeature,_tmpActive,_tmpValue,_tmpCanDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both success and exception, so the cursor is always closed before the query is
      // released back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateWithTransaction(final RoutineAction routineAction) {
    // The inherited body runs inside one transaction, so all of its writes commit together or roll
    // back together on an exception.
    __db.beginTransaction();
    try {
      super.updateWithTransaction(routineAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllAndReturnIds(final List<? extends RoutineAction> entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction; ids come back in list order, and a row skipped by
      // OR IGNORE gives -1 at its position.
      List<Long> _result = __insertAdapterOfRoutineAction.insertAndReturnIdsList(entitys);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllWithTransaction(final List<? extends RoutineAction> entity) {
    __db.beginTransaction();
    try {
      super.updateAllWithTransaction(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after endTransaction, so the
    // statement is returned even when the delete throws.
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

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // An id with no matching row deletes nothing and raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void update(final RoutineAction routineAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Finds the row by id; an entity whose id is absent changes no row, and a constraint failure
      // throws and rolls back.
      __updateAdapterOfRoutineAction.handle(routineAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends RoutineAction> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are updated in turn within one transaction, so one failure undoes the earlier
      // updates too.
      __updateAdapterOfRoutineAction.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column is a long, Long, boolean or float that Room stores without a
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
