/*
 * Room data-access implementation for recent routines. Inserts and updates go through the two
 * entity adapters, and clearing and active-flag changes go through shared statements. Each write
 * runs in its own transaction that commits only if no exception escapes. getAll returns LiveData
 * that requeries the recentroutine table whenever it is invalidated. The constructor creates every
 * helper from the single RoomDatabase it receives.
 */
package app.routine;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.routine.RecentRoutine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentRoutineDao_Impl extends RecentRoutineDao {
  public final RoomDatabase __db;

  public final RecentRoutineInsertionAdapter insertionAdapter;

  public final RecentRoutineUpdateAdapter updateAdapter;

  // Sets routineActive by routineId, not by row id, so a single call can change several rows.
  public final SetRoutineActiveStatement setActiveStatement;

  public final DeleteAllRoutinesStatement clearStatement;

  // Runs the base class's replaceList in one transaction, so all of its writes commit together or
  // roll back together on an exception.
  @Override
  public void replaceList(final List<? extends RecentRoutine> routines) {
    __db.beginTransaction();
    try {
      super.replaceList(routines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public RecentRoutineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new RecentRoutineInsertionAdapter(__db);
    this.updateAdapter = new RecentRoutineUpdateAdapter(__db);
    this.setActiveStatement = new SetRoutineActiveStatement(__db);
    this.clearStatement = new DeleteAllRoutinesStatement(__db);
  }

  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final RecentRoutine routine) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR IGNORE, a clashing id is skipped without error, and an id of 0 is sent as
      // NULL through the nullif in the adapter's SQL.
      long _result = insertionAdapter.insertAndReturnId(routine);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<java.lang.Long> insertList(final List<? extends RecentRoutine> routines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, and the whole list rolls back if any insert throws.
      List<java.lang.Long> _result = insertionAdapter.insertAndReturnIdsList(routines);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it in the finally, so the shared
    // statement is returned on failure too.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public void setActive(final long routineId, final boolean activate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setActiveStatement.acquire();
    int _argIndex = 1;
    // The flag goes into slot 1 as 1 or 0 and the routine id into slot 2, matching the order in
    // the SQL. Every row with that routineId is changed, and having no such row is not an error.
    final int _tmp = activate ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, routineId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      setActiveStatement.release(_stmt);
    }
  }

  // Reruns SELECT * FROM recentroutine each time that table is invalidated; columns are located by
  // name, and a missing one throws.
  @Override
  public LiveData<List<RecentRoutine>> getAll() {
    final String _sql = "SELECT * FROM recentroutine";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"recentroutine"}, false, new Callable<List<RecentRoutine>>() {
      @Override
      public List<RecentRoutine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfRoutineId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineId");
          final int _cursorIndexOfRoutineName = CursorUtil.getColumnIndexOrThrow(_cursor, "routineName");
          final int _cursorIndexOfRoutineActive = CursorUtil.getColumnIndexOrThrow(_cursor, "routineActive");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count; an empty table gives an empty list.
          final List<RecentRoutine> _result = new ArrayList<RecentRoutine>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentRoutine _item;
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final long _tmpRoutineId;
            _tmpRoutineId = _cursor.getLong(_cursorIndexOfRoutineId);
            final String _tmpRoutineName;
            if (_cursor.isNull(_cursorIndexOfRoutineName)) {
              _tmpRoutineName = null;
            } else {
              _tmpRoutineName = _cursor.getString(_cursorIndexOfRoutineName);
            }
            final boolean _tmpRoutineActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRoutineActive);
            _tmpRoutineActive = _tmp != 0;
            _item = new RecentRoutine(_tmpTimestamp,_tmpRoutineId,_tmpRoutineName,_tmpRoutineActive);
            // id is not a constructor argument, so it is read separately and set after
            // construction.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  // Matches on the entity's id under UPDATE OR ABORT; a constraint violation throws and the
  // transaction rolls back.
  @Override
  public void update(final RecentRoutine item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapter.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is updated in one transaction, so one failure leaves every routine unchanged.
  @Override
  public void updateList(final List<? extends RecentRoutine> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapter.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
