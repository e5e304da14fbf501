/*
 * Runs the residency DAO against the Room database. Two adapters bind a Residency's twelve fields
 * to the insert and update statements. Queries bind their arguments from index 1 and map result
 * rows through readRows. Each write runs between begin, mark-successful and end, so an exception
 * part way leaves the table unchanged. Reads release their pooled query once rows are mapped.
 * getByAccount instead hands its query to the invalidation tracker, which re-runs it whenever the
 * residency table changes.
 */
package app.residency;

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
import com.sollarix.core.model.residency.Residency;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link ResidencyDao}. Each write runs in its own transaction; inserts
 * ignore a row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResidencyDao_Impl extends ResidencyDao {
  // Database that every statement, transaction and the invalidation tracker here come from.
  public final RoomDatabase __db;

  // Holds the insert statement; its bind fills the twelve placeholders in the same order as the
  // column list in createQuery.
  public final EntityInsertionAdapter<Residency> __insertionAdapterOfResidency;

  // Holds the update statement, which rewrites all twelve columns of the row matched by the id
  // bound last.
  public final EntityDeletionOrUpdateAdapter<Residency> __updateAdapterOfResidency;

  public ResidencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResidency = new EntityInsertionAdapter<Residency>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Residency` (`id`,`accountId`,`unit`,`buildingId`,`unitName`,`dateFrom`,`dateTo`,`tenant`,`suspended`,`email`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Residency value) {
        // Positions 1 to 12 follow the INSERT column list; reordering either side alone would
        // write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getUnit());
        stmt.bindLong(4, value.getBuildingId());
        // Nullable text fields bind SQL NULL explicitly, because bindString rejects a null value.
        if (value.getUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitName());
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTo());
        }
        // Booleans are stored as integers, true as 1 and false as 0, and readRows turns them back.
        stmt.bindLong(8, value.getTenant() ? 1 : 0);
        stmt.bindLong(9, value.getSuspended() ? 1 : 0);
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastName());
        }
      }
    };
    this.__updateAdapterOfResidency = new EntityDeletionOrUpdateAdapter<Residency>(__db) {
      @Override
      public String createQuery() {
        // On a constraint violation OR ABORT makes the statement throw, so update's finally ends
        // the transaction unmarked and nothing is written.
        return "UPDATE OR ABORT `Residency` SET `id` = ?,`accountId` = ?,`unit` = ?,`buildingId` = ?,`unitName` = ?,`dateFrom` = ?,`dateTo` = ?,`tenant` = ?,`suspended` = ?,`email` = ?,`firstName` = ?,`lastName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Residency value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getUnit());
        stmt.bindLong(4, value.getBuildingId());
        if (value.getUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitName());
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTo());
        }
        stmt.bindLong(8, value.getTenant() ? 1 : 0);
        stmt.bindLong(9, value.getSuspended() ? 1 : 0);
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastName());
        }
        // The thirteenth placeholder is the WHERE id, read from the same getter as the SET id, so
        // the key never changes. A Residency whose id has no stored row updates nothing and raises
        // no error.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  // Declares no type converter classes for Room to supply; every column maps directly to a long,
  // boolean or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Residency obj) {
    // Throws when called from within a suspending transaction rather than opening a blocking one
    // inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was ignored because the id is already
      // stored.
      long _result = __insertionAdapterOfResidency.insertAndReturnId(obj);
      // Marks the transaction for commit; if anything before this throws, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Residency> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One result per input element in the same order. For example, with two residencies where
      // only the first id is already stored, the list holds -1 and then the second's new row id.
      List<Long> _result = __insertionAdapterOfResidency.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Residency obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count that handle returns is dropped, so the caller cannot tell whether a
      // row matched.
      __updateAdapterOfResidency.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Residency> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements update inside this one transaction, so an exception part way also rolls back
      // the earlier ones.
      __updateAdapterOfResidency.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Residency obj) {
    __db.beginTransaction();
    try {
      // Whatever BaseDao.upsert writes happens inside this transaction, so an exception from it
      // rolls back all of its changes.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Residency> objList) {
    __db.beginTransaction();
    try {
      // The whole list is upserted in one transaction: a failure on any element leaves none of
      // them written.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllExcept(final List<Long> residencyIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For residencyIds [3, 8] the SQL becomes DELETE FROM residency WHERE id NOT IN (?,?), with 3
    // bound at 1 and 8 at 2. An empty list gives NOT IN (), which SQLite treats as true for every
    // row, so all residencies are deleted.
    _stringBuilder.append("DELETE FROM residency WHERE id NOT IN (");
    final int _inputSize = residencyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled for this call only, because the placeholder count depends on the list size;
    // closeStatement closes it after the transaction ends.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : residencyIds) {
      // Binding unboxes each Long, so a null element throws before the transaction begins.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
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
  public LiveData<List<Residency>> getByAccount(final long accountId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM residency WHERE accountId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex++;
    // The tracker re-runs the callable each time the residency table is invalidated while the
    // LiveData is active; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"residency"}, false, new Callable<List<Residency>>() {
      @Override
      public List<Residency> call() throws Exception {
          final List<Residency> _result = readRows(_statement);
          return _result;
      }

      @Override
      protected void finalize() {
        // The bound query serves every re-run, so it returns to the pool only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<Residency> loadResidencies(final List<Long> unitIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM residency WHERE unit IN (");
    final int _inputSize = unitIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count passed to acquire matches the placeholders. For example, unitIds [4, 9]
    // gives unit IN (?,?) with 4 at index 1 and 9 at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : unitIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    try {
      final List<Residency> _result = readRows(_statement);
      return _result;
    } finally {
      // Released in finally, so the pooled query goes back even when mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public Residency getResidency(final long unitId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM residency WHERE unit = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    try {
      final List<Residency> _result = readRows(_statement);
      // Several rows with this unit yield only the first the cursor returns; no row yields null.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public void deleteResidency(final long residencyId) {
    __db.assertNotSuspendingTransaction();
    // Deletes at most the row with this id; an unknown id deletes nothing and raises no error.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM residency WHERE id = ?");
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, residencyId);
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
    // Removes every residency row; the statement has no arguments to bind.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM residency");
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

  // Any exception from close is discarded, so it neither replaces an exception already leaving the
  // finally block nor fails a delete that has committed.
  private static void closeStatement(SupportSQLiteStatement stmt) {
    try {
      stmt.close();
    } catch (Exception ignored) {
    }
  }

  private List<Residency> readRows(RoomSQLiteQuery query) {
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the row count so it does not grow while filling; an empty result
      // returns an empty list.
      final List<Residency> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each column index is looked up by name on every row, and getColumnIndexOrThrow throws if
        // the result lacks any of the twelve columns.
        final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        final long _tmpAccountId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "accountId"));
        final long _tmpUnit = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "unit"));
        final long _tmpBuildingId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId"));
        // Text columns map SQL NULL to a null field and read any other value as a string.
        final String _tmpUnitName = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "unitName")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "unitName"));
        final String _tmpDateFrom = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom"));
        final String _tmpDateTo = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo"));
        // Any nonzero integer reads as true, which covers the 1 and 0 the adapters write.
        final boolean _tmpTenant = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "tenant")) != 0;
        final boolean _tmpSuspended = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "suspended")) != 0;
        final String _tmpEmail = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "email")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "email"));
        final String _tmpFirstName = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "firstName")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "firstName"));
        final String _tmpLastName = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "lastName")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lastName"));
        // Constructor arguments follow the same column order as the INSERT.
        final Residency _item = new Residency(_tmpId, _tmpAccountId, _tmpUnit, _tmpBuildingId, _tmpUnitName, _tmpDateFrom, _tmpDateTo, _tmpTenant, _tmpSuspended, _tmpEmail, _tmpFirstName, _tmpLastName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes in finally, even when a column lookup or the constructor throws.
      _cursor.close();
    }
  }
}
