/*
 * Runs the SQL behind BuildingDao on a Room database. Two adapters hold the insert and update
 * statements and bind a Building's seven columns. Wrapper methods open a transaction around each
 * write, and one shared reader turns cursor rows back into Building objects for both lookups. The
 * temperature unit passes through the same converter in both directions, so the stored text and
 * the enum stay in step. getBuilding re-reads the table as LiveData on every change, while
 * findBuilding reads it once on the calling thread.
 */
package app.building;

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
import com.sollarix.core.model.building.Building;
import com.sollarix.core.model.building.BuildingTemperatureUnit;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link BuildingDao}. Each write runs in its own transaction; inserts
 * ignore a row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingDao_Impl extends BuildingDao {
  // The database that every statement, transaction and invalidation listener here goes through.
  public final RoomDatabase __db;

  // Converts the temperature unit to and from its stored text; a single instance serves both the
  // adapters and readRows.
  public final SollarixTypeConverters __sollarixTypeConverters = new SollarixTypeConverters();

  // A compiled INSERT OR IGNORE for one Building, reused across inserts; it yields -1 for a
  // skipped row.
  public final EntityInsertionAdapter<Building> __insertionAdapterOfBuilding;

  // A compiled UPDATE for one Building, matched by its id.
  public final EntityDeletionOrUpdateAdapter<Building> __updateAdapterOfBuilding;

  public BuildingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuilding = new EntityInsertionAdapter<Building>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: id is 1, unitCount is 5 and
        // temperatureUnits is 7.
        return "INSERT OR IGNORE INTO `Building` (`id`,`city`,`state`,`facilityName`,`unitCount`,`timezoneName`,`temperatureUnits`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Building value) {
        stmt.bindLong(1, value.getId());
        // Nullable fields bind SQL NULL instead of a value; id and temperatureUnits have no null
        // branch.
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getState());
        }
        if (value.getFacilityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFacilityName());
        }
        if (value.getUnitCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnitCount());
        }
        if (value.getTimezoneName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimezoneName());
        }
        // The enum is stored as the converter's text, the same form that readRows turns back into
        // an enum.
        stmt.bindString(7, __sollarixTypeConverters.buildingTemperatureUnitToString(value.getTemperatureUnits()));
      }
    };
    this.__updateAdapterOfBuilding = new EntityDeletionOrUpdateAdapter<Building>(__db) {
      @Override
      public String createQuery() {
        // id appears twice. SET id = ? writes the same id back, and WHERE id = ? picks the row, so
        // an update never moves a row to another key. OR ABORT fails the statement on a constraint
        // violation, and if no row matches, nothing changes.
        return "UPDATE OR ABORT `Building` SET `id` = ?,`city` = ?,`state` = ?,`facilityName` = ?,`unitCount` = ?,`timezoneName` = ?,`temperatureUnits` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Building value) {
        stmt.bindLong(1, value.getId());
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getState());
        }
        if (value.getFacilityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFacilityName());
        }
        if (value.getUnitCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnitCount());
        }
        if (value.getTimezoneName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimezoneName());
        }
        stmt.bindString(7, __sollarixTypeConverters.buildingTemperatureUnitToString(value.getTemperatureUnits()));
        // Index 8 fills the WHERE clause with the same id that was bound at index 1.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // Returns an empty list because the only converter this class uses is created here as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Building obj) {
    // Room's guard against this blocking call being made inside a suspending transaction; after
    // it, the insert gets its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when the key was already stored.
      long _result = __insertionAdapterOfBuilding.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Building> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input building, in order, with -1 for each one skipped; the inserts commit
      // together or not at all.
      List<Long> _result = __insertionAdapterOfBuilding.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Building obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the row that has the building's id; if no such row exists, nothing is added.
      __updateAdapterOfBuilding.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Building> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the updates commit together, and a failure rolls back the whole list.
      __updateAdapterOfBuilding.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Building obj) {
    // One transaction spans the inherited upsert, so an insert and its follow-up update commit or
    // roll back together; the transactions those calls open nest inside this one.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Building> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Building> getBuilding(final long buildingId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM building WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buildingId);
    _argIndex++;
    // Room runs the callable again whenever the building table is invalidated; false means the
    // callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"building"}, false, new Callable<Building>() {
      @Override
      public Building call() throws Exception {
          // Null when no row has the id; otherwise the first row read.
          final List<Building> _result = readRows(_statement);
          return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        // The pooled statement is kept for every re-run and is released only when the callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public Building findBuilding(final long buildingId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM building WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buildingId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread; the statement goes back to the pool in finally, even if reading
    // throws.
    try {
      final List<Building> _result = readRows(_statement);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Compiled fresh on each call and closed below; an IOException from close is ignored.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM building");
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // Removes every row in one transaction; on an empty table it changes nothing.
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

  private List<Building> readRows(RoomSQLiteQuery query) {
    // Shared by getBuilding and findBuilding; the cursor is closed in finally, even when a row
    // fails to read.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Building> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each column is looked up by name, so a missing column throws instead of reading the
        // wrong value.
        final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        // A NULL column gives null, and otherwise its string is read; for example, a row with no
        // city yields a Building whose city is null.
        final String _tmpCity = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "city")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "city"));
        final String _tmpState = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "state")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "state"));
        final String _tmpFacilityName = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName"));
        // unitCount is read back as a boxed Long so that NULL can stay null.
        final Long _tmpUnitCount = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "unitCount")) ? null : _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "unitCount"));
        final String _tmpTimezoneName = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneName")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneName"));
        // There is no null check here: the stored text goes straight to the converter.
        final BuildingTemperatureUnit _tmpTemperatureUnits = __sollarixTypeConverters.stringToBuildingTemperatureUnit(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureUnits")));
        // The arguments follow the constructor's order, which is the same column order the insert
        // uses.
        final Building _item = new Building(_tmpId, _tmpCity, _tmpState, _tmpFacilityName, _tmpUnitCount, _tmpTimezoneName, _tmpTemperatureUnits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
