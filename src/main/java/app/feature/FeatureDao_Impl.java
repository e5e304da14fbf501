/*
 * Runs FeatureDao's operations against Room. Adapters and shared statements are built once in the
 * constructor, then bound on each call and run inside a database transaction. Whole-row writes
 * share one binder, bindFeature, so insert and update put the ten columns in the same order. The
 * four value-changing queries share one helper, execute, which binds an optional value before the
 * id. Reads build each Feature with DeviceDao_Impl.readFeature, and the observed queries return
 * LiveData that re-reads whenever the feature table changes. upsert, insertFeature and saveFeature
 * wrap the inherited logic in an outer transaction so its inner writes commit together.
 */
package app.feature;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.device.DeviceDao_Impl;

import com.sollarix.core.model.feature.Feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link FeatureDao}. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureDao_Impl extends FeatureDao {
  // Every adapter, statement and transaction below runs on this database.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Feature> __insertionAdapterOfFeature;

  public final EntityDeletionOrUpdateAdapter<Feature> __updateAdapterOfFeature;

  public final SharedSQLiteStatement __preparedStmtOfUpdateValue;

  public final SharedSQLiteStatement __preparedStmtOfSetStoredValue;

  public final SharedSQLiteStatement __preparedStmtOfClearValue;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE turns an insert of an id that already exists into a no-op instead of an error.
    // insertAndReturnId then yields -1 rather than a row id.
    this.__insertionAdapterOfFeature = new EntityInsertionAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Feature` (`id`,`physical`,`device`,`value`,`valuePending`,`values`,`featureTypeName`,`eventTypeName`,`featureTypeSettable`,`isLight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        bindFeature(stmt, value);
      }
    };
    // Binds the ten SET values the same way an insert does, then binds the id again at position 11
    // for the WHERE clause. A Feature whose id has no row updates nothing and raises no error.
    this.__updateAdapterOfFeature = new EntityDeletionOrUpdateAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Feature` SET `id` = ?,`physical` = ?,`device` = ?,`value` = ?,`valuePending` = ?,`values` = ?,`featureTypeName` = ?,`eventTypeName` = ?,`featureTypeSettable` = ?,`isLight` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        bindFeature(stmt, value);
        stmt.bindLong(11, value.getId());
      }
    };
    // SharedSQLiteStatement compiles its SQL once and hands out the same statement again after
    // release, so the four shared writes avoid recompiling on each call.
    this.__preparedStmtOfUpdateValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE feature SET value = ?, valuePending = 1 WHERE id = ?";
      }
    };
    this.__preparedStmtOfSetStoredValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE feature SET value = ?, valuePending = 0 WHERE id = ?";
      }
    };
    this.__preparedStmtOfClearValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE feature SET value = NULL, valuePending = 0 WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM feature";
      }
    };
  }

  // No type converters are needed, because every column binds as a long, double, string or NULL.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Positions 1 to 10 follow the column order of both the insert SQL and the update SQL. A column
  // added to one must be added here at the same position. Nullable fields bind NULL, and booleans
  // bind 1 or 0.
  private static void bindFeature(SupportSQLiteStatement stmt, Feature value) {
    stmt.bindLong(1, value.getId());
    if (value.getPhysical() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getPhysical());
    }
    if (value.getDevice() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getDevice());
    }
    if (value.getValue() == null) {
      stmt.bindNull(4);
    } else {
      // The Float is widened to a double for binding; for example, 21.5f binds as 21.5.
      stmt.bindDouble(4, value.getValue());
    }
    // valuePending is a non-null boolean, so it always binds 1 or 0, the same values that the
    // updateValue and setStoredValue queries write.
    stmt.bindLong(5, value.getValuePending() ? 1 : 0);
    if (value.getValues() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getValues());
    }
    if (value.getFeatureTypeName() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getFeatureTypeName());
    }
    if (value.getEventTypeName() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getEventTypeName());
    }
    if (value.getFeatureTypeSettable() == null) {
      stmt.bindNull(9);
    } else {
      // featureTypeSettable is nullable, unlike isLight below, so its column can hold NULL as well
      // as 1 or 0.
      stmt.bindLong(9, value.getFeatureTypeSettable() ? 1 : 0);
    }
    stmt.bindLong(10, value.isLight() ? 1 : 0);
  }

  // Runs one of the shared value statements. A non-null value takes placeholder 1 and the id takes
  // the next one, so updateValue(7, 21.5f) binds 21.5 and then 7. A null value leaves the id at
  // placeholder 1, which matches the single placeholder in the clearValue SQL. A null value must
  // therefore only be passed with a statement that has one placeholder.
  private void execute(SharedSQLiteStatement statement, Float value, long featureId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    int _argIndex = 1;
    if (value != null) {
      _stmt.bindDouble(_argIndex, value);
      _argIndex++;
    }
    _stmt.bindLong(_argIndex, featureId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in finally so the shared statement is marked free again even when the update
      // throws.
      statement.release(_stmt);
    }
  }

  @Override
  public long insert(final Feature obj) {
    // This throws when called from within a suspending transaction's coroutine context, where this
    // blocking write would not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because its id already
      // exists.
      long _result = __insertionAdapterOfFeature.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Feature> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element, in list order, with -1 for each element that was skipped.
      List<Long> _result = __insertionAdapterOfFeature.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Feature obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, and that count is dropped here.
      __updateAdapterOfFeature.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Feature> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeature.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Feature obj) {
    __db.beginTransaction();
    try {
      // The inner writes begin their own transactions, which nest inside this one, so either all
      // of the upsert's writes are kept or none are.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Feature> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeature(final Feature feature) {
    __db.beginTransaction();
    try {
      // Per FeatureDao, insertFeature and saveFeature both end in upsert, so the transaction from
      // upsert nests inside this one.
      super.insertFeature(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveFeature(final Feature feature) {
    __db.beginTransaction();
    try {
      super.saveFeature(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Feature getFeature(final long featureId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feature WHERE id = ?", 1);
    _statement.bindLong(1, featureId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read. When no row has this id, the result is null.
      return _cursor.moveToFirst() ? DeviceDao_Impl.readFeature(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Feature> observeFeature(final long featureId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feature WHERE id = ?", 1);
    _statement.bindLong(1, featureId);
    // The Callable runs again whenever a write touches the feature table while the LiveData is
    // observed. Because it can run many times, the statement is kept and released only in
    // finalize.
    return __db.getInvalidationTracker().createLiveData(new String[] {"feature"}, false, new Callable<Feature>() {
      @Override
      public Feature call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? DeviceDao_Impl.readFeature(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Feature>> observeFeaturesForDevice(final long deviceId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feature WHERE device = ?", 1);
    _statement.bindLong(1, deviceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"feature"}, false, new Callable<List<Feature>>() {
      @Override
      public List<Feature> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list to the number of rows. A device with no features yields an
          // empty list, not null.
          final List<Feature> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(DeviceDao_Impl.readFeature(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateValue(final long featureId, final float value) {
    // This write sets valuePending to 1, marking the value as not yet confirmed by the server.
    execute(__preparedStmtOfUpdateValue, value, featureId);
  }

  @Override
  public void setStoredValue(final long featureId, final float value) {
    execute(__preparedStmtOfSetStoredValue, value, featureId);
  }

  @Override
  public void clearValue(final long featureId) {
    execute(__preparedStmtOfClearValue, null, featureId);
  }

  @Override
  public void updateValueFromTopic(final long featureId, final float value) {
    // This reuses the setStoredValue statement because both queries have identical SQL: the value
    // is stored and valuePending is cleared.
    execute(__preparedStmtOfSetStoredValue, value, featureId);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // This uses a shared statement like the value writes but binds nothing, because DELETE FROM
    // feature has no placeholders. Every feature row is removed.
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
}
