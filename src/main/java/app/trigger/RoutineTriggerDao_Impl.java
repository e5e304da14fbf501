/*
 * Stores and reads RoutineTrigger rows, which carry device, room, routine and feature ids
 * alongside a category, value, condition flag and operator. The constructor builds one insertion
 * adapter, one update adapter and two shared delete statements on the same RoomDatabase. Each
 * write runs inside a begin, setTransactionSuccessful and end sequence, so an exception leaves the
 * table as it was. getByRoutine binds a routine id to a pooled query and rebuilds each matching
 * row as a RoutineTrigger, reading the nine columns by name.
 */
package app.trigger;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.RoutineTrigger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineTriggerDao_Impl extends RoutineTriggerDao {
  // Shared database whose transactions every method opens and closes; the adapters and statements
  // are built on this same instance.
  public final RoomDatabase __db;

  public final RoutineTriggerInsertionAdapter __insertionAdapterOfRoutineTrigger_1;

  public final RoutineTriggerUpdateAdapter __updateAdapterOfRoutineTrigger;

  public final RoutineTriggerDeleteByIdStatement __deleteByIdStatement_1;

  public final RoutineTriggerDeleteAllStatement __deleteAllStatement_1;

  public RoutineTriggerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoutineTrigger_1 = new RoutineTriggerInsertionAdapter(__db);
    this.__updateAdapterOfRoutineTrigger = new RoutineTriggerUpdateAdapter(__db);
    this.__deleteByIdStatement_1 = new RoutineTriggerDeleteByIdStatement(__db);
    this.__deleteAllStatement_1 = new RoutineTriggerDeleteAllStatement(__db);
  }

  // Empty because every column is a long, float, boolean or String, which need no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertReturningId(final RoutineTrigger entity) {
    long _result;
    // Fails fast when called while a suspending transaction holds this database, before a blocking
    // transaction is opened on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE, a row whose id already exists is skipped and the returned id is -1 rather
      // than an exception being thrown.
      _result = __insertionAdapterOfRoutineTrigger_1.insertAndReturnId(entity);
      // Skipped when the insert throws, so endTransaction in finally rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<Long> insertReturningIds(final List<? extends RoutineTrigger> entityList) {
    List<Long> _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one id per entity in input order, with -1 for each duplicate that OR IGNORE
      // skipped; an empty input list gives an empty result.
      _result = __insertionAdapterOfRoutineTrigger_1.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // compiled statement is returned for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __deleteAllStatement_1.acquire();
    __db.beginTransaction();
    try {
      // Clears every row of the table; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement_1.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByIdStatement_1.acquire();
    // Binds the id to the single placeholder of WHERE id = ?; an id with no row deletes nothing
    // and raises no error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteByIdStatement_1.release(_stmt);
    }
  }

  @Override
  public List<RoutineTrigger> getByRoutine(final long routineId) {
    // Lower-case routinetrigger here and RoutineTrigger in the adapters name the same table,
    // because SQLite matches table names regardless of case.
    final String _sql = "SELECT * FROM `routinetrigger` WHERE routine = ?";
    // Pooled query sized for one argument; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routineId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once before the loop; a missing column throws here
      // instead of misreading rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "routine");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfFeatureTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeCategory");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
      // Sized to the row count; a routine id with no rows skips the loop and returns an empty
      // list, not null.
      final List<RoutineTrigger> _result = new ArrayList<RoutineTrigger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoutineTrigger _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDevice;
        _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
        final long _tmpRoom;
        _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
        final long _tmpRoutine;
        _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine);
        final long _tmpFeature;
        _tmpFeature = _cursor.getLong(_cursorIndexOfFeature);
        final String _tmpFeatureTypeCategory;
        // isNull turns a SQL NULL category into a Java null instead of an empty or default string.
        if (_cursor.isNull(_cursorIndexOfFeatureTypeCategory)) {
          _tmpFeatureTypeCategory = null;
        } else {
          _tmpFeatureTypeCategory = _cursor.getString(_cursorIndexOfFeatureTypeCategory);
        }
        final float _tmpValue;
        // Written with bindDouble and read as float, so a stored 2.5 comes back as 2.5f.
        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        final boolean _tmpCondition;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCondition);
        // Stored as an integer: 0 gives false, and 1 or any other nonzero value gives true.
        _tmpCondition = _tmp != 0;
        final String _tmpOperator;
        if (_cursor.isNull(_cursorIndexOfOperator)) {
          _tmpOperator = null;
        } else {
          _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
        }
        // Five of these arguments are longs, so keeping the constructor order matters: swapping
        // device and room would compile but store each in the other's field.
        _item = new RoutineTrigger(_tmpId,_tmpDevice,_tmpRoom,_tmpRoutine,_tmpFeature,_tmpFeatureTypeCategory,_tmpValue,_tmpCondition,_tmpOperator);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final RoutineTrigger data) {
    // Runs the inherited insert inside one transaction so any writes it performs commit together
    // or roll back together.
    __db.beginTransaction();
    try {
      super.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends RoutineTrigger> dataList) {
    // A failure partway through the inherited list insert rolls back the rows this call already
    // wrote.
    __db.beginTransaction();
    try {
      super.insertAll(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RoutineTrigger data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT makes a constraint violation throw, skipping setTransactionSuccessful so the
      // change rolls back; an id matching no row changes nothing.
      __updateAdapterOfRoutineTrigger.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends RoutineTrigger> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated in turn inside the one transaction, so an abort on any entity also
      // undoes the earlier ones.
      __updateAdapterOfRoutineTrigger.handleMultiple(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
