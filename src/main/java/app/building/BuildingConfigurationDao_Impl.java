/*
 * Reads and writes building configuration rows through Room, with an observable lookup by building
 * id. The constructor builds an insertion adapter, an update adapter and a shared delete statement
 * on the one database. Each write method wraps its helper call in its own transaction and commits
 * only when the call returns normally. getByBuildingId returns LiveData whose query reruns
 * whenever the invalidation tracker reports a change to the buildingconfiguration table.
 */
package app.building;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.building.BuildingConfiguration;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Dao class for building configuration
 */
public final class BuildingConfigurationDao_Impl extends BuildingConfigurationDao {
  public final RoomDatabase __db;

  public final BuildingConfigurationInsertionAdapter __insertionAdapterOfBuildingConfiguration;

  public final BuildingConfigurationUpdateAdapter __updateAdapterOfBuildingConfiguration;

  public final BuildingConfigurationDeleteAllStatement __preparedStmtOfDeleteAll;

  public BuildingConfigurationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingConfiguration = new BuildingConfigurationInsertionAdapter(__db);
    this.__updateAdapterOfBuildingConfiguration = new BuildingConfigurationUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new BuildingConfigurationDeleteAllStatement(__db);
  }

  /**
   * Runs the base implementation inside a single transaction.
   */
  @Override
  public void upsert(final BuildingConfiguration buildingConfiguration) {
    // If super.upsert throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every write it made.
    __db.beginTransaction();
    try {
      super.upsert(buildingConfiguration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final BuildingConfiguration buildingConfiguration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 when INSERT OR IGNORE skipped a row whose id already exists.
      final long _result = __insertionAdapterOfBuildingConfiguration.insertAndReturnId(buildingConfiguration);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<BuildingConfiguration> getByBuildingId(final long buildingId) {
    final String _sql = "SELECT * FROM buildingconfiguration WHERE buildingId = ?";
    // The query is bound once here and reused on every rerun of the callable, so buildingId stays
    // fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buildingId);
    // The table list decides which writes trigger a rerun; false means each run is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildingconfiguration"}, false, new Callable<BuildingConfiguration>() {
      @Override
      public BuildingConfiguration call() throws Exception {
        // Runs on every recompute; the cursor is closed in finally, but the statement stays held
        // for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfButterflyMxVisitorCalling = CursorUtil.getColumnIndexOrThrow(_cursor, "butterflyMxVisitorCalling");
          final int _cursorIndexOfGuestAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "guestAccess");
          final int _cursorIndexOfSoSecure = CursorUtil.getColumnIndexOrThrow(_cursor, "soSecure");
          final BuildingConfiguration _result;
          // Only the first matching row is mapped; no match yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpBuildingId;
            _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
            final boolean _tmpButterflyMxVisitorCalling;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfButterflyMxVisitorCalling);
            // Any nonzero integer reads as true, so 1 or 2 give true and 0 gives false.
            _tmpButterflyMxVisitorCalling = _tmp != 0;
            final boolean _tmpGuestAccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGuestAccess);
            _tmpGuestAccess = _tmp_1 != 0;
            final boolean _tmpSoSecure;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSoSecure);
            _tmpSoSecure = _tmp_2 != 0;
            _result = new BuildingConfiguration(_tmpId,_tmpBuildingId,_tmpButterflyMxVisitorCalling,_tmpGuestAccess,_tmpSoSecure);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released once the callable is garbage collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends BuildingConfiguration> buildingConfigurations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back one per input in list order, with -1 where a conflicting row was skipped.
      final List<Long> _result = __insertionAdapterOfBuildingConfiguration.insertAndReturnIdsList(buildingConfigurations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released after endTransaction in finally, so it returns to the shared slot
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void update(final BuildingConfiguration obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBuildingConfiguration.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends BuildingConfiguration> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so a failure partway also rolls back the earlier ones.
      __updateAdapterOfBuildingConfiguration.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No converters are needed because every mapped column is a long or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
