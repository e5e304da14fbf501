/*
 * Backs RecentsDao with Room. The constructor builds an insertion adapter and an update adapter
 * once, and both bind a Recent's four columns. Every write runs in a database transaction. upsert
 * wraps the base DAO's logic in an outer transaction so its inner insert and update commit
 * together. deleteAll compiles a new statement on each call instead of keeping a shared one.
 */
package app.recent;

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
import com.sollarix.core.model.recent.Recent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link RecentsDao}. Each write runs in its own transaction; inserts
 * ignore a row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentsDao_Impl extends RecentsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Recent> __insertionAdapterOfRecent;

  public final EntityDeletionOrUpdateAdapter<Recent> __updateAdapterOfRecent;

  public RecentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecent = new EntityInsertionAdapter<Recent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a tableId of 0 into NULL. When tableId is the integer primary key, SQLite
        // then assigns the next rowid, so a new Recent left at 0 gets a fresh key while a nonzero
        // tableId is stored as given.
        return "INSERT OR IGNORE INTO `Recent` (`recentType`,`buildingId`,`unitId`,`tableId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recent value) {
        // The three nullable fields bind NULL when they are absent. tableId is a non-null long and
        // is always bound.
        if (value.getRecentType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecentType());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildingId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUnitId());
        }
        stmt.bindLong(4, value.getTableId());
      }
    };
    this.__updateAdapterOfRecent = new EntityDeletionOrUpdateAdapter<Recent>(__db) {
      @Override
      public String createQuery() {
        // tableId is both set and used in the WHERE clause, so an update rewrites a row under its
        // own key and never moves it to another key.
        return "UPDATE OR ABORT `Recent` SET `recentType` = ?,`buildingId` = ?,`unitId` = ?,`tableId` = ? WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recent value) {
        if (value.getRecentType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecentType());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildingId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUnitId());
        }
        stmt.bindLong(4, value.getTableId());
        // This is the same tableId as at position 4, so a Recent whose tableId matches no row
        // updates nothing.
        stmt.bindLong(5, value.getTableId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Recent obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when OR IGNORE skipped the row because its key already exists.
      long _result = __insertionAdapterOfRecent.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Recent> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element, in list order, with -1 for each element that was skipped.
      List<Long> _result = __insertionAdapterOfRecent.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Recent obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, and that count is dropped here.
      __updateAdapterOfRecent.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Recent> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecent.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Recent obj) {
    __db.beginTransaction();
    try {
      // The insert and update calls made inside begin nested transactions that join this one, so
      // either both take effect or neither does.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Recent> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM recent");
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // close is declared to throw IOException. It is caught and dropped so the finally block
      // cannot replace the delete's own outcome.
      try {
        _stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  private List<Recent> readRows(RoomSQLiteQuery query) {
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Recent> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpRecentType = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "recentType")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "recentType"));
        final Long _tmpBuildingId = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId")) ? null : _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId"));
        final Long _tmpUnitId = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "unitId")) ? null : _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "unitId"));
        final long _tmpTableId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "tableId"));
        final Recent _item = new Recent(_tmpRecentType, _tmpBuildingId, _tmpUnitId, _tmpTableId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
