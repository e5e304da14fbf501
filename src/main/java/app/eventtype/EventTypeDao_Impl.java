/*
 * Writes EventType objects, each with an id, name, units and a minimum and maximum value, and
 * reads the whole table back as a LiveData list through readRows. The insert and update adapters
 * bind the same five columns in order; the update adds the id as its WHERE parameter. No shared
 * delete statement is kept: deleteAll compiles its DELETE on each call and closes it afterwards.
 */
package app.eventtype;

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
import com.sollarix.core.model.eventtype.EventType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link EventTypeDao}. Each write runs in its own transaction; inserts
 * ignore a row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventTypeDao_Impl extends EventTypeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EventType> __insertionAdapterOfEventType;

  public final EntityDeletionOrUpdateAdapter<EventType> __updateAdapterOfEventType;

  public EventTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventType = new EntityInsertionAdapter<EventType>(__db) {
      @Override
      public String createQuery() {
        // An existing id leaves its row unchanged, and insert yields -1.
        return "INSERT OR IGNORE INTO `EventType` (`id`,`name`,`units`,`minValue`,`maxValue`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventType value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUnits() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnits());
        }
        // The range bounds are widened to double for binding, and readRows reads them back as
        // floats.
        stmt.bindDouble(4, value.getMinValue());
        stmt.bindDouble(5, value.getMaxValue());
      }
    };
    this.__updateAdapterOfEventType = new EntityDeletionOrUpdateAdapter<EventType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EventType` SET `id` = ?,`name` = ?,`units` = ?,`minValue` = ?,`maxValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventType value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUnits() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnits());
        }
        stmt.bindDouble(4, value.getMinValue());
        stmt.bindDouble(5, value.getMaxValue());
        // Parameter 6 is the WHERE id, so update matches the row by the object's own id.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final EventType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when the insert is skipped.
      long _result = __insertionAdapterOfEventType.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends EventType> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids in input order, with -1 for each skipped row: [a, b] with b already stored gives [r,
      // -1].
      List<Long> _result = __insertionAdapterOfEventType.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EventType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An event type whose id has no row changes nothing.
      __updateAdapterOfEventType.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends EventType> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventType.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final EventType obj) {
    __db.beginTransaction();
    try {
      // The superclass logic runs in one transaction; an exception skips setTransactionSuccessful
      // and rolls it all back.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends EventType> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<EventType>> loadAllEventTypes() {
    // The query selects the whole table and has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM eventtype", 0);
    int _argIndex = 1;
    // Recomputes the full list on each change to eventtype, without a transaction. The query is
    // kept for reruns and released only on finalize.
    return __db.getInvalidationTracker().createLiveData(new String[] {"eventtype"}, false, new Callable<List<EventType>>() {
      @Override
      public List<EventType> call() throws Exception {
          final List<EventType> _result = readRows(_statement);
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
    // Compiled on each call, so it is closed in finally after the transaction ends; an error while
    // closing is ignored.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM eventtype");
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  // Builds one EventType per row into a list sized from the row count. Column positions are
  // resolved by name for every field of every row, and a missing column throws. A NULL name or
  // units value reads as null. The caller keeps ownership of the query and releases it.
  private List<EventType> readRows(RoomSQLiteQuery query) {
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EventType> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        final String _tmpName = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
        final String _tmpUnits = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "units")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "units"));
        final float _tmpMinValue = _cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "minValue"));
        final float _tmpMaxValue = _cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "maxValue"));
        final EventType _item = new EventType(_tmpId, _tmpName, _tmpUnits, _tmpMinValue, _tmpMaxValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
