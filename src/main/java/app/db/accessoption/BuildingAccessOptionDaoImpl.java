/*
 * Room-style implementation in which the constructor prepares two adapters that bind
 * BuildingAccessOption fields to SQL placeholders. The insert and update methods each run one
 * adapter inside a transaction. upsert and insertBuildingAccessOption wrap the superclass logic in
 * a transaction, so its insert-then-update steps commit or roll back together. readRows turns
 * cursor columns back into BuildingAccessOption objects.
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
import com.sollarix.core.model.accessoption.BuildingAccessOption;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link BuildingAccessOptionDao}. Each write runs in its own transaction;
 * inserts ignore a row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingAccessOptionDaoImpl extends BuildingAccessOptionDao {
  // All adapters and methods open their transactions and statements on this one database.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BuildingAccessOption> __insertionAdapterOfBuildingAccessOption;

  public final EntityDeletionOrUpdateAdapter<BuildingAccessOption> __updateAdapterOfBuildingAccessOption;

  public BuildingAccessOptionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingAccessOption = new EntityInsertionAdapter<BuildingAccessOption>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE turns a duplicate id into a no-op that returns -1 instead of throwing, so
        // callers can tell an existing row from the returned id.
        return "INSERT OR IGNORE INTO `BuildingAccessOption` (`id`,`name`,`description`,`buildingId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuildingAccessOption value) {
        // Columns bind in placeholder order 1 to 4. The nullable text columns bind NULL
        // explicitly, because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getBuildingId());
      }
    };
    this.__updateAdapterOfBuildingAccessOption = new EntityDeletionOrUpdateAdapter<BuildingAccessOption>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. The fifth placeholder
        // is the WHERE key.
        return "UPDATE OR ABORT `BuildingAccessOption` SET `id` = ?,`name` = ?,`description` = ?,`buildingId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuildingAccessOption value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getBuildingId());
        // The id is bound both as the new value and as the key, so the row keeps its id. An option
        // whose id is not stored updates no rows and raises no error.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  // No type converters are needed, because every column is a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final BuildingAccessOption obj) {
    // Rejects a blocking call made from inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBuildingAccessOption.insertAndReturnId(obj);
      // The transaction commits only if setTransactionSuccessful runs before endTransaction. If
      // the insert throws, finally ends the transaction without it and the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends BuildingAccessOption> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so an exception rolls back the whole list. Ignored
      // duplicates yield -1 at their positions.
      List<Long> _result = __insertionAdapterOfBuildingAccessOption.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BuildingAccessOption obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here.
      __updateAdapterOfBuildingAccessOption.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends BuildingAccessOption> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBuildingAccessOption.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final BuildingAccessOption obj) {
    // The insert and update calls made by super.upsert open nested transactions inside this one.
    // Their work commits only when this outer transaction succeeds.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends BuildingAccessOption> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBuildingAccessOption(final BuildingAccessOption buildingAccessOption) {
    __db.beginTransaction();
    try {
      // The superclass body calls upsert, which this class also wraps, so the transactions nest
      // two levels deep.
      super.insertBuildingAccessOption(buildingAccessOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // A new statement is compiled on each call and closed in the finally block.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM buildingaccessoption");
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // Removes every row, whatever building it belongs to.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // A failure while closing is ignored, since the delete has already committed or rolled
        // back by then.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  // Reads every row of the query into a list presized to the cursor's row count, and closes the
  // cursor in finally even if reading throws.
  private List<BuildingAccessOption> readRows(RoomSQLiteQuery query) {
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<BuildingAccessOption> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        // Each column index is looked up by name, which throws if the column is missing. A NULL
        // name or description becomes null.
        final String _tmpName = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
        final String _tmpDescription = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description"));
        final long _tmpBuildingId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId"));
        // Constructor arguments follow the column order id, name, description, buildingId.
        final BuildingAccessOption _item = new BuildingAccessOption(_tmpId, _tmpName, _tmpDescription, _tmpBuildingId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
