/*
 * Stores and reads FeatureTypeTrigger rows in SQLite through Room. The constructor wires one
 * insertion adapter, one update adapter and two shared delete statements to the same RoomDatabase.
 * Every write method wraps its adapter, statement or inherited call in a begin,
 * setTransactionSuccessful and end sequence, so a thrown exception rolls the work back. Reads go
 * through getByRoutine, which binds the routine id to a pooled query and maps each cursor row back
 * into a FeatureTypeTrigger by column name.
 */
package app.trigger;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.FeatureTypeTrigger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureTypeTriggerDao_Impl extends FeatureTypeTriggerDao {
  // Database whose transactions every method opens and closes; the adapters and statements below
  // are built on this same instance.
  public final RoomDatabase __db;

  public final FeatureTypeTriggerInsertionAdapter __insertionAdapterOfFeatureTypeTrigger_1;

  public final FeatureTypeTriggerUpdateAdapter __updateAdapterOfFeatureTypeTrigger;

  public final FeatureTypeTriggerDeleteByIdStatement __deleteByIdStatement_1;

  public final FeatureTypeTriggerDeleteAllStatement __deleteAllStatement_1;

  public FeatureTypeTriggerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureTypeTrigger_1 = new FeatureTypeTriggerInsertionAdapter(__db);
    this.__updateAdapterOfFeatureTypeTrigger = new FeatureTypeTriggerUpdateAdapter(__db);
    this.__deleteByIdStatement_1 = new FeatureTypeTriggerDeleteByIdStatement(__db);
    this.__deleteAllStatement_1 = new FeatureTypeTriggerDeleteAllStatement(__db);
  }

  // Empty because every column maps straight to a long, float, boolean or String, so no type
  // converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertReturningId(final FeatureTypeTrigger entity) {
    long _result;
    // Fails fast when called while a suspending transaction holds this database, before a blocking
    // transaction is opened on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert uses OR IGNORE, so a row whose id already exists is skipped rather than
      // failing, and SQLite then reports -1 instead of a row id.
      _result = __insertionAdapterOfFeatureTypeTrigger_1.insertAndReturnId(entity);
      // Only reached if the insert did not throw; without it, endTransaction in the finally block
      // would roll the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<Long> insertReturningIds(final List<? extends FeatureTypeTrigger> entityList) {
    List<Long> _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one id per input entity in list order, with -1 wherever OR IGNORE skipped a
      // duplicate; an empty input list gives an empty result.
      _result = __insertionAdapterOfFeatureTypeTrigger_1.insertAndReturnIdsList(entityList);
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
    // compiled DELETE is returned for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __deleteAllStatement_1.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table; the affected-row count is discarded.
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
    // The single placeholder in WHERE id = ? is index 1; an id with no matching row deletes
    // nothing and raises no error.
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
  public List<FeatureTypeTrigger> getByRoutine(final long routineId) {
    // The table name is lower case here and in the delete statements while the adapters write
    // FeatureTypeTrigger; SQLite matches table names regardless of case, so all of them address
    // one table.
    final String _sql = "SELECT * FROM `featuretypetrigger` WHERE routine = ?";
    // Pooled query sized for one bind argument; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routineId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and throw if the result lacks
      // any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "routine");
      final int _cursorIndexOfFeatureTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeCategory");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
      // Pre-sized to the row count; when no row has this routine id the loop never runs and an
      // empty list, not null, is returned.
      final List<FeatureTypeTrigger> _result = new ArrayList<FeatureTypeTrigger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeatureTypeTrigger _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRoutine;
        _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine);
        final String _tmpFeatureTypeCategory;
        // Nullable text columns are checked with isNull so a SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfFeatureTypeCategory)) {
          _tmpFeatureTypeCategory = null;
        } else {
          _tmpFeatureTypeCategory = _cursor.getString(_cursorIndexOfFeatureTypeCategory);
        }
        final float _tmpValue;
        // Written with bindDouble and read back as float, so a value such as 2.5 round-trips
        // unchanged.
        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        final boolean _tmpCondition;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCondition);
        // Condition is stored as an integer: 0 reads as false, and 1 or any other nonzero value
        // reads as true.
        _tmpCondition = _tmp != 0;
        final String _tmpOperator;
        if (_cursor.isNull(_cursorIndexOfOperator)) {
          _tmpOperator = null;
        } else {
          _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
        }
        // Argument order must match the entity constructor; reordering would silently swap
        // same-typed fields such as id and routine.
        _item = new FeatureTypeTrigger(_tmpId,_tmpRoutine,_tmpFeatureTypeCategory,_tmpValue,_tmpCondition,_tmpOperator);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final FeatureTypeTrigger data) {
    // Runs the inherited insert logic inside one transaction, so any writes it makes commit
    // together or roll back if it throws.
    __db.beginTransaction();
    try {
      super.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends FeatureTypeTrigger> dataList) {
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
  public void update(final FeatureTypeTrigger data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The UPDATE uses OR ABORT, so a constraint violation throws, skips setTransactionSuccessful
      // and rolls the change back; an entity whose id matches no row changes nothing.
      __updateAdapterOfFeatureTypeTrigger.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends FeatureTypeTrigger> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in turn within the one transaction, so an abort on any entity also
      // undoes the earlier ones.
      __updateAdapterOfFeatureTypeTrigger.handleMultiple(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
