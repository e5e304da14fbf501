/*
 * Stores VirtualKeyAccessOption rows through an insert adapter and an update adapter. Both are
 * built once in the constructor and bind the same six columns in the same order. insert, update
 * and the two deletes first reject calls made inside a suspending Room transaction. They then do
 * their work in a transaction that is marked successful only after the work returns, so an
 * exception leaves finally to roll it back. upsert wraps the base class's upsert in one
 * transaction, the deletes compile a statement per call and close it after the transaction ends,
 * and readRows maps cursor rows back into objects.
 */
package app.db.accessoption;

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
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link VirtualKeyAccessOptionDao}. Each write runs in its own
 * transaction; inserts ignore a row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VirtualKeyAccessOptionDaoImpl extends VirtualKeyAccessOptionDao {
  // Every adapter, compiled statement, cursor and transaction in this class goes through this
  // database.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VirtualKeyAccessOption> __insertionAdapterOfVirtualKeyAccessOption;

  public final EntityDeletionOrUpdateAdapter<VirtualKeyAccessOption> __updateAdapterOfVirtualKeyAccessOption;

  public VirtualKeyAccessOptionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVirtualKeyAccessOption = new EntityInsertionAdapter<VirtualKeyAccessOption>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it is stored: an object with id 0 inserts
        // NULL in the id column, while one with id 7 is stored as 7.
        return "INSERT OR IGNORE INTO `VirtualKeyAccessOption` (`accessOptionId`,`virtualKeyId`,`name`,`description`,`buildingId`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualKeyAccessOption value) {
        // Parameter positions must follow the column order in the INSERT text: accessOptionId 1,
        // virtualKeyId 2, name 3, description 4, buildingId 5, id 6.
        stmt.bindLong(1, value.getAccessOptionId());
        stmt.bindLong(2, value.getVirtualKeyId());
        // A null name is bound as SQL NULL instead of going to bindString, which rejects null.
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
        stmt.bindLong(5, value.getBuildingId());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__updateAdapterOfVirtualKeyAccessOption = new EntityDeletionOrUpdateAdapter<VirtualKeyAccessOption>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in the
        // caller so its transaction rolls back.
        return "UPDATE OR ABORT `VirtualKeyAccessOption` SET `accessOptionId` = ?,`virtualKeyId` = ?,`name` = ?,`description` = ?,`buildingId` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualKeyAccessOption value) {
        stmt.bindLong(1, value.getAccessOptionId());
        stmt.bindLong(2, value.getVirtualKeyId());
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
        stmt.bindLong(5, value.getBuildingId());
        stmt.bindLong(6, value.getId());
        // The id is bound both to SET and to WHERE from the same getter, so this path never
        // changes an id: an object with id 5 rewrites row 5, and if no row 5 exists nothing
        // changes and no error is raised.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  // Tells Room this DAO needs no type converter classes supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final VirtualKeyAccessOption obj) {
    // Rejects a call made from inside a suspending Room transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when OR IGNORE skipped the row because its key already exists.
      long _result = __insertionAdapterOfVirtualKeyAccessOption.insertAndReturnId(obj);
      // Reached only if the insert returned; after an exception, endTransaction in finally rolls
      // back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends VirtualKeyAccessOption> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per element in list order, -1 for each skipped one; a failure on the third of five
      // elements also undoes the first two.
      List<Long> _result = __insertionAdapterOfVirtualKeyAccessOption.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VirtualKeyAccessOption obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows from handle is dropped, so an object whose id has no row updates
      // nothing without error.
      __updateAdapterOfVirtualKeyAccessOption.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends VirtualKeyAccessOption> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects share this transaction, so an abort on any of them rolls back the ones before
      // it.
      __updateAdapterOfVirtualKeyAccessOption.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final VirtualKeyAccessOption obj) {
    __db.beginTransaction();
    try {
      // Whatever the base upsert does for this object commits or rolls back as a unit here.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends VirtualKeyAccessOption> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByVirtualKeyId(final long virtualKeyId) {
    __db.assertNotSuspendingTransaction();
    // Compiled and bound before the transaction starts; a virtualKeyId with no rows deletes zero
    // rows without error.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM virtualkeyaccessoption WHERE virtualKeyId = ?");
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, virtualKeyId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Closed after the transaction ends, on success and failure alike.
      closeStatement(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM virtualkeyaccessoption");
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

  // Swallowing the IOException keeps a close failure from replacing an exception from the write or
  // from failing a write that already committed.
  private static void closeStatement(SupportSQLiteStatement stmt) {
    try {
      stmt.close();
    } catch (IOException ignored) {
    }
  }

  private List<VirtualKeyAccessOption> readRows(RoomSQLiteQuery query) {
    // false asks for no copied cursor and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count; a query with no rows yields an empty list.
      final List<VirtualKeyAccessOption> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Columns are found by name, so their order in the query does not matter, but a missing
        // column throws IllegalArgumentException.
        final long _tmpAccessOptionId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "accessOptionId"));
        final long _tmpVirtualKeyId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "virtualKeyId"));
        final String _tmpName = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
        final String _tmpDescription = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description"));
        final long _tmpBuildingId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId"));
        final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        // The constructor takes five fields, so the id read above is applied separately through
        // setId.
        final VirtualKeyAccessOption _item = new VirtualKeyAccessOption(_tmpAccessOptionId, _tmpVirtualKeyId, _tmpName, _tmpDescription, _tmpBuildingId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
