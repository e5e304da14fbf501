/*
 * Implements RoutineDao against a RoomDatabase by compiling each SQL string, binding arguments by
 * position and mapping cursor rows to Routine and RoutineAction by column name. Writes and the
 * blocking relation read each begin, mark successful and end a transaction, then close or release
 * their statement. The two LiveData queries name their tables to the invalidation tracker and
 * re-run their callable when those tables change; each reuses one bound query, which is released
 * only when the callable is finalized. Loading a routine with its relations reads routine rows
 * through readRows, then fetches each routine's children from SollarixDatabase's trigger DAOs and
 * readActions.
 */
package app.routine;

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
import com.sollarix.core.model.routine.Routine;
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions;
import com.sollarix.core.model.trigger.RoutineTriggerType;
import com.sollarix.core.model.action.RoutineAction;
import com.sollarix.core.repository.db.SollarixDatabase;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link RoutineDao}. Each write runs in its own transaction; inserts
 * ignore a row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineDao_Impl extends RoutineDao {
  // Every statement and cursor goes through this database. readRoutinesWithTriggersAndActions
  // casts it to SollarixDatabase, so the constructor argument must be one or that read throws
  // ClassCastException.
  public final RoomDatabase __db;

  // Turns RoutineTriggerType into the text stored in column 14 and back again; the two adapters
  // and readRows share this one instance.
  public final SollarixTypeConverters __sollarixTypeConverters = new SollarixTypeConverters();

  // Binds a Routine into the 14-placeholder INSERT below; it is built once in the constructor and
  // reused by every insert.
  public final EntityInsertionAdapter<Routine> __insertionAdapterOfRoutine;

  // Binds a Routine into the UPDATE below, whose 15th placeholder is the WHERE id.
  public final EntityDeletionOrUpdateAdapter<Routine> __updateAdapterOfRoutine;

  public RoutineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoutine = new EntityInsertionAdapter<Routine>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, an existing id makes SQLite skip the row instead of failing, so the
        // stored values stay as they were.
        return "INSERT OR IGNORE INTO `Routine` (`id`,`unit`,`name`,`description`,`active`,`anyTrigger`,`daysOfWeek`,`startTime`,`endTime`,`email`,`notify`,`allDay`,`sceneActionId`,`routineTriggerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Routine value) {
        // Placeholders follow the INSERT's column order, with 1 for id and 14 for
        // routineTriggerType. Changing the column list means renumbering every bind here and in
        // the update adapter.
        stmt.bindLong(1, value.getId());
        // Nullable columns bind SQL NULL explicitly, because binding a null value through bindLong
        // or bindString would fail. unit, name, description, daysOfWeek, startTime, endTime and
        // sceneActionId all follow this pattern.
        if (value.getUnit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUnit());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Booleans are stored as integers, true as 1 and false as 0. readRows reads any non-zero
        // value back as true.
        stmt.bindLong(5, value.getActive() ? 1 : 0);
        stmt.bindLong(6, value.getAnyTrigger() ? 1 : 0);
        if (value.getDaysOfWeek() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDaysOfWeek());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
        stmt.bindLong(10, value.getEmail() ? 1 : 0);
        stmt.bindLong(11, value.getNotify() ? 1 : 0);
        stmt.bindLong(12, value.getAllDay() ? 1 : 0);
        if (value.getSceneActionId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSceneActionId());
        }
        // The trigger type is stored as the converter's string. bindString rejects null, so the
        // converter has to return text for the value given.
        stmt.bindString(14, __sollarixTypeConverters.routineTriggerTypeToString(value.getRoutineTriggerType()));
      }
    };
    this.__updateAdapterOfRoutine = new EntityDeletionOrUpdateAdapter<Routine>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, on the row whose id equals the Routine's id; an id with
        // no row changes nothing. A constraint failure throws, which skips
        // setTransactionSuccessful, so the caller's whole transaction rolls back.
        return "UPDATE OR ABORT `Routine` SET `id` = ?,`unit` = ?,`name` = ?,`description` = ?,`active` = ?,`anyTrigger` = ?,`daysOfWeek` = ?,`startTime` = ?,`endTime` = ?,`email` = ?,`notify` = ?,`allDay` = ?,`sceneActionId` = ?,`routineTriggerType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Routine value) {
        // Positions 1 to 14 mirror the insert adapter exactly.
        stmt.bindLong(1, value.getId());
        if (value.getUnit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUnit());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getActive() ? 1 : 0);
        stmt.bindLong(6, value.getAnyTrigger() ? 1 : 0);
        if (value.getDaysOfWeek() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDaysOfWeek());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
        stmt.bindLong(10, value.getEmail() ? 1 : 0);
        stmt.bindLong(11, value.getNotify() ? 1 : 0);
        stmt.bindLong(12, value.getAllDay() ? 1 : 0);
        if (value.getSceneActionId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSceneActionId());
        }
        stmt.bindString(14, __sollarixTypeConverters.routineTriggerTypeToString(value.getRoutineTriggerType()));
        // The 15th argument is the WHERE id, the same value as position 1, so the id column is
        // rewritten with its own value.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  // No converter has to be supplied from outside, because the converter this class uses is built
  // in its own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Routine obj) {
    // Room throws here if a suspending transaction is active, so this blocking call cannot run
    // inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because its id already
      // exists.
      long _result = __insertionAdapterOfRoutine.insertAndReturnId(obj);
      // Only a transaction marked successful commits in endTransaction. If the insert throws, this
      // line is skipped and the finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Routine> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element in list order, with -1 for each skipped row. All elements share
      // one transaction, so an exception discards every insert in the batch.
      List<Long> _result = __insertionAdapterOfRoutine.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Routine obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this object; the count of changed rows is not passed back to
      // the caller.
      __updateAdapterOfRoutine.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Routine> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each element in turn inside this one transaction, so a failure on any element also
      // rolls back the earlier ones.
      __updateAdapterOfRoutine.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Routine obj) {
    __db.beginTransaction();
    try {
      // Wraps BaseDao's upsert so that any transaction begun inside it nests in this one. If an
      // inner transaction ends without being marked successful, Android rolls back the whole.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Routine> objList) {
    __db.beginTransaction();
    try {
      // Same as the single upsert, with the whole list inside one transaction.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long routineId) {
    __db.assertNotSuspendingTransaction();
    // A fresh statement is compiled on each call and closed in the finally, so nothing is cached
    // between calls.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM routine WHERE id = ?");
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, routineId);
    _argIndex++;
    __db.beginTransaction();
    try {
      // Deleting an id that has no row is not an error: zero rows change and the transaction still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Closed after endTransaction, whether or not the delete threw.
      closeStatement(_stmt);
    }
  }

  @Override
  public LiveData<RoutineWithTriggersAndActions> getRoutineWithTriggersAndActions(final long routineId) {
    // The pooled query holds one argument. It stays bound to routineId and is re-run each time the
    // LiveData refreshes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM routine WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routineId);
    _argIndex++;
    // Names every table the result is built from, so a change to a routine, its triggers, its
    // feature type triggers or its actions triggers a re-query. true makes the tracker run the
    // callable on Room's transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RoutineTrigger", "FeatureTypeTrigger", "RoutineAction", "routine"}, true, new Callable<RoutineWithTriggersAndActions>() {
      @Override
      public RoutineWithTriggersAndActions call() throws Exception {
        // The routine row and each child query are read inside one transaction, so all of them see
        // the same database state.
        __db.beginTransaction();
        try {
          final List<RoutineWithTriggersAndActions> _result = readRoutinesWithTriggersAndActions(_statement);
          __db.setTransactionSuccessful();
          // An id with no routine yields null rather than an empty object; if several rows come
          // back, only the first is kept.
          return _result.isEmpty() ? null : _result.get(0);
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool. Each refresh reuses the bound query, so this happens
        // only when the callable itself is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public RoutineWithTriggersAndActions getRoutineWithTriggersAndActionsSync(final long routineId) {
    // Same query and read as the LiveData form, run once on the calling thread.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM routine WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routineId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<RoutineWithTriggersAndActions> _result = readRoutinesWithTriggersAndActions(_statement);
      __db.setTransactionSuccessful();
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, including when the read throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Routine>> getRoutines(final long unitId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM routine WHERE unit = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    _argIndex++;
    // Observes only the routine table, and false runs the callable without a transaction; it is
    // one SELECT over one table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"routine"}, false, new Callable<List<Routine>>() {
      @Override
      public List<Routine> call() throws Exception {
          // A unit with no routines gives an empty list, not null.
          final List<Routine> _result = readRows(_statement);
          return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByUnit(final long unitId) {
    __db.assertNotSuspendingTransaction();
    // Removes every routine row of the unit; a unit with none changes nothing.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM routine WHERE unit = ?");
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unitId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      closeStatement(_stmt);
    }
  }

  @Override
  public void deleteActions(final long routineId) {
    __db.assertNotSuspendingTransaction();
    // Targets the routineaction table, so this write also re-runs observers of
    // getRoutineWithTriggersAndActions, which track RoutineAction.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM routineaction WHERE routine = ?");
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, routineId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      closeStatement(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // There is no argument to bind; one statement removes every routine row.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM routine");
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      closeStatement(_stmt);
    }
  }

  // Any exception from close is dropped, so it cannot replace the outcome or the exception of the
  // write that just ended.
  private static void closeStatement(SupportSQLiteStatement stmt) {
    try {
      stmt.close();
    } catch (Exception ignored) {
    }
  }

  private List<Routine> readRows(RoomSQLiteQuery query) {
    // false and null mean the cursor is not copied into memory first and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the row count up front. The cursor is closed in the finally, even
      // when getColumnIndexOrThrow throws because a column is missing.
      final List<Routine> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        // Nullable columns test isNull first, because getLong on a NULL would not yield null.
        final Long _tmpUnit = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "unit")) ? null : _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "unit"));
        final String _tmpName = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
        final String _tmpDescription = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description"));
        // Integers become booleans by != 0, so 1 reads as true and 0 as false, matching the 1/0
        // the adapters bind.
        final boolean _tmpActive = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "active")) != 0;
        final boolean _tmpAnyTrigger = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "anyTrigger")) != 0;
        final String _tmpDaysOfWeek = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "daysOfWeek")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "daysOfWeek"));
        final String _tmpStartTime = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "startTime"));
        final String _tmpEndTime = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "endTime")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "endTime"));
        final boolean _tmpEmail = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "email")) != 0;
        final boolean _tmpNotify = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "notify")) != 0;
        final boolean _tmpAllDay = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "allDay")) != 0;
        final Long _tmpSceneActionId = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "sceneActionId")) ? null : _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "sceneActionId"));
        // The stored text goes back through the same converter that wrote it in column 14.
        final RoutineTriggerType _tmpRoutineTriggerType = __sollarixTypeConverters.stringToRoutineTriggerType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "routineTriggerType")));
        // Constructor arguments follow the table's column order, with id first and
        // routineTriggerType last.
        final Routine _item = new Routine(_tmpId, _tmpUnit, _tmpName, _tmpDescription, _tmpActive, _tmpAnyTrigger, _tmpDaysOfWeek, _tmpStartTime, _tmpEndTime, _tmpEmail, _tmpNotify, _tmpAllDay, _tmpSceneActionId, _tmpRoutineTriggerType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Each routine with its triggers, feature type triggers and actions. Must run inside the caller's
   * transaction.
   */
  private List<RoutineWithTriggersAndActions> readRoutinesWithTriggersAndActions(RoomSQLiteQuery query) {
    // The cast gives access to the trigger DAOs that share this database.
    final SollarixDatabase database = (SollarixDatabase) __db;
    final List<RoutineWithTriggersAndActions> _result = new ArrayList<>();
    // For N routines this runs 1 + 3N queries: readRows once, then two trigger lookups and
    // readActions for each routine. A single matching id gives 4 queries.
    for (Routine _routine : readRows(query)) {
      final RoutineWithTriggersAndActions _item = new RoutineWithTriggersAndActions(_routine);
      _item.triggers = database.routineTriggerDao().getByRoutine(_routine.getId());
      _item.featureTypeTriggers = database.featureTypeTriggerDao().getByRoutine(_routine.getId());
      _item.actions = readActions(_routine.getId());
      _result.add(_item);
    }
    return _result;
  }

  private List<RoutineAction> readActions(long routineId) {
    // Actions are matched by their routine column, the same key deleteActions deletes by.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM routineaction WHERE routine = ?", 1);
    _statement.bindLong(1, routineId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once before the loop, so a missing column throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "routine");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
      final List<RoutineAction> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // device, room, routine and feature may be NULL and then become null. active and canDelete
        // are 0/1 integers read as booleans, and value is read as a float.
        _result.add(new RoutineAction(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfDevice) ? null : _cursor.getLong(_cursorIndexOfDevice),
            _cursor.isNull(_cursorIndexOfRoom) ? null : _cursor.getLong(_cursorIndexOfRoom),
            _cursor.isNull(_cursorIndexOfRoutine) ? null : _cursor.getLong(_cursorIndexOfRoutine),
            _cursor.isNull(_cursorIndexOfFeature) ? null : _cursor.getLong(_cursorIndexOfFeature),
            _cursor.getInt(_cursorIndexOfActive) != 0,
            _cursor.getFloat(_cursorIndexOfValue),
            _cursor.getInt(_cursorIndexOfCanDelete) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, also when mapping a row throws.
      _statement.release();
    }
  }
}
