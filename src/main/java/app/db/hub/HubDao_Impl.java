/*
 * Persists Hub rows through an insert adapter and an update adapter created once in the
 * constructor, both binding id, serialNumber, unit and online in that order. insert, update and
 * deleteAll reject calls made inside a suspending Room transaction, then run their statement in a
 * transaction marked successful only after it returns. upsert and insertHub wrap inherited logic
 * in a transaction, and insertHub's inherited body calls this class's upsert, so the two
 * transactions nest. readRows maps cursor rows back into Hub objects.
 */
package app.db.hub;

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
import com.sollarix.core.model.hub.Hub;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link HubDao}. Each write runs in its own transaction; inserts ignore a
 * row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HubDao_Impl extends HubDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Hub> __insertionAdapterOfHub;

  public final EntityDeletionOrUpdateAdapter<Hub> __updateAdapterOfHub;

  public HubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHub = new EntityInsertionAdapter<Hub>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, so a Hub with id 0 is stored with id 0.
        return "INSERT OR IGNORE INTO `Hub` (`id`,`serialNumber`,`unit`,`online`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hub value) {
        stmt.bindLong(1, value.getId());
        if (value.getSerialNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerialNumber());
        }
        stmt.bindLong(3, value.getUnit());
        // The boolean is stored as an integer, 1 for true and 0 for false.
        stmt.bindLong(4, value.getOnline() ? 1 : 0);
      }
    };
    this.__updateAdapterOfHub = new EntityDeletionOrUpdateAdapter<Hub>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Hub` SET `id` = ?,`serialNumber` = ?,`unit` = ?,`online` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hub value) {
        stmt.bindLong(1, value.getId());
        if (value.getSerialNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerialNumber());
        }
        stmt.bindLong(3, value.getUnit());
        stmt.bindLong(4, value.getOnline() ? 1 : 0);
        // The fifth parameter feeds WHERE id from the same getter as SET id, so update never
        // changes a hub's id.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Hub obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when OR IGNORE skipped the row because the key was already stored.
      long _result = __insertionAdapterOfHub.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Hub> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, and all rows commit together or none do.
      List<Long> _result = __insertionAdapterOfHub.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Hub obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped, so a hub whose id has no row leaves the table unchanged
      // without error.
      __updateAdapterOfHub.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Hub> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an abort on a later hub undoes the earlier ones.
      __updateAdapterOfHub.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Hub obj) {
    __db.beginTransaction();
    try {
      // The base upsert's steps run inside this transaction and commit together.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Hub> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHub(final Hub hub) {
    __db.beginTransaction();
    try {
      // super.insertHub calls upsert, which dispatches to this class's override and begins a
      // transaction nested in this one; nothing commits until this outer transaction ends
      // successfully.
      super.insertHub(hub);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every hub row; running it on an empty table is not an error.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM hub");
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Close errors are ignored so they cannot replace an exception from the delete or fail a
      // delete that already committed.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  private List<Hub> readRows(RoomSQLiteQuery query) {
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count; no rows give an empty list.
      final List<Hub> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        final String _tmpSerialNumber = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber"));
        final long _tmpUnit = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "unit"));
        // Any nonzero value reads as online, so 1 and 2 both give true and only 0 gives false.
        final boolean _tmpOnline = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "online")) != 0;
        final Hub _item = new Hub(_tmpId, _tmpSerialNumber, _tmpUnit, _tmpOnline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
