/*
 * Maps Device rows to and from SQLite and builds DeviceWithFeatures results in two steps: first
 * the device rows, then one feature query per device. The insert and update adapters share the
 * binder bindDevice, so their first nine parameters line up; the update binds the id again for its
 * WHERE clause. All four reads of devices with features go through queryDevicesWithFeatures,
 * whether they run once or are rerun by a LiveData when the Feature or device table changes.
 * Pooled queries are released by the method that acquired them, never by the static readers.
 */
package app.device;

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

import app.callbacks2.DeviceDao;
import app.network2.SollarixTypeConverters;

import com.sollarix.core.model.device.Device;
import com.sollarix.core.model.device.DeviceCategory;
import com.sollarix.core.model.device.DeviceWithFeatures;
import com.sollarix.core.model.feature.Feature;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link DeviceDao}. Each write runs in its own transaction; the device
 * queries that carry features read the device rows and their features in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {
  public final RoomDatabase __db;

  // The one converter object here: bindDevice uses it to write category and trigger tags, and the
  // static row readers receive it to read them back.
  public final SollarixTypeConverters __sollarixTypeConverters = new SollarixTypeConverters();

  // Adds a device row; when the insert conflicts it does nothing and yields -1.
  public final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  // Rewrites every column of the row whose id equals the device's own id; a device with no
  // matching row changes nothing.
  public final EntityDeletionOrUpdateAdapter<Device> __updateAdapterOfDevice;

  // Reusable DELETE statement for deleteAll, acquired and released on each call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Device` (`id`,`room`,`name`,`active`,`icon`,`category`,`movable`,`triggerTags`,`thirdPartyUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        // Fills parameters 1 to 9 in the order of the column list above.
        bindDevice(stmt, value);
      }
    };
    this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Device` SET `id` = ?,`room` = ?,`name` = ?,`active` = ?,`icon` = ?,`category` = ?,`movable` = ?,`triggerTags` = ?,`thirdPartyUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        bindDevice(stmt, value);
        // Parameter 10 fills the WHERE clause, so the SET id = ? writes back the id the row
        // already has.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM device";
      }
    };
  }

  // Empty, because the only converter object this class uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds parameters 1 to 9 in the column order shared by both adapters' queries. Nullable fields
  // become SQL NULL, booleans become 1 or 0, and category and trigger tags go through the
  // converters. Any change to this order needs the same change in both column lists.
  private void bindDevice(SupportSQLiteStatement stmt, Device value) {
    stmt.bindLong(1, value.getId());
    if (value.getRoom() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getRoom());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    stmt.bindLong(4, value.getActive() ? 1 : 0);
    if (value.getIcon() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getIcon());
    }
    if (value.getCategory() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, __sollarixTypeConverters.deviceCategoryToString(value.getCategory()));
    }
    stmt.bindLong(7, value.getMovable() ? 1 : 0);
    // Trigger tags have no null branch; the converter's joined string is bound as is.
    stmt.bindString(8, __sollarixTypeConverters.joinStringList(value.getTriggerTags()));
    if (value.getThirdPartyUrl() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getThirdPartyUrl());
    }
  }

  @Override
  public long insert(final Device obj) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when the insert was skipped because of a conflict.
      long _result = __insertionAdapterOfDevice.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Device> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input device, in input order, with -1 for each skipped one. For [d1, d2] where
      // d2's id is already stored, the result is [r, -1], r being the new row's id.
      List<Long> _result = __insertionAdapterOfDevice.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Device obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle reports is not used.
      __updateAdapterOfDevice.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Device> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDevice.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Device obj) {
    // The superclass logic runs in one transaction; if it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every step back.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Device> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDevice(final Device device) {
    // Wrapped like upsert, so the superclass insertDevice commits or rolls back as a whole.
    __db.beginTransaction();
    try {
      super.insertDevice(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Keeps only the listed devices in a room by deleting every row whose room equals roomId and
  // whose id is not in deviceIds. For roomId 7 and ids [3, 5] the SQL ends in room = ? AND id NOT
  // IN (?,?), bound as 7, 3 and 5. Rows of other rooms, and rows whose room is NULL, are not
  // touched.
  @Override
  public void setActiveDevices(final long roomId, final List<Long> deviceIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM device WHERE room = ? AND id NOT IN (");
    // One placeholder per id, so the statement is compiled on each call. An empty list yields NOT
    // IN (), which SQLite accepts as true for every row, so every device of the room is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, deviceIds.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, roomId);
    _argIndex = 2;
    // Ids take parameters 2 onward. A null element fails on unboxing, before the transaction
    // starts.
    for (Long _item : deviceIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement compiled for this call is closed after the transaction ends, on success or
      // failure; an error while closing is ignored.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared statement and handed back in finally, after the transaction ends, so
    // later calls can reuse it.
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

  // Returns the first result of queryDevicesWithFeatures, or null when no device row has the id.
  @Override
  public DeviceWithFeatures getDeviceWithFeatures(final long deviceId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM device WHERE id = ?", 1);
    _statement.bindLong(1, deviceId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<DeviceWithFeatures> _result = queryDevicesWithFeatures(__db, _statement, __sollarixTypeConverters);
      __db.setTransactionSuccessful();
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      __db.endTransaction();
      // Gives the pooled query back once the read has finished or failed.
      _statement.release();
    }
  }

  // LiveData for one device with its features. The callable reruns each time the Feature or device
  // table is invalidated, and it yields null while no device has the id.
  @Override
  public LiveData<DeviceWithFeatures> observeDeviceWithFeatures(final long deviceId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM device WHERE id = ?", 1);
    _statement.bindLong(1, deviceId);
    // The bound query is kept for the life of the LiveData because every rerun reuses it. The true
    // argument marks the computation as transactional, and call still opens its own transaction
    // around the two-step read.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Feature", "device"}, true, new Callable<DeviceWithFeatures>() {
      @Override
      public DeviceWithFeatures call() throws Exception {
        __db.beginTransaction();
        try {
          final List<DeviceWithFeatures> _result = queryDevicesWithFeatures(__db, _statement, __sollarixTypeConverters);
          __db.setTransactionSuccessful();
          return _result.isEmpty() ? null : _result.get(0);
        } finally {
          __db.endTransaction();
        }
      }

      // The query goes back to the pool only when this callable is finalized, because call can run
      // any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The listed devices, each with its features. Ids with no row are skipped, and an empty id list
  // produces IN (), which matches nothing, so the result is an empty list rather than null.
  @Override
  public List<DeviceWithFeatures> getDevicesWithFeatures(final List<Long> deviceIds) {
    final RoomSQLiteQuery _statement = inQuery("SELECT * FROM device WHERE id IN (", deviceIds);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<DeviceWithFeatures> _result = queryDevicesWithFeatures(__db, _statement, __sollarixTypeConverters);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      _statement.release();
    }
  }

  // Like getDevicesWithFeatures, but rerun on each change to Feature or device, with the query
  // released on finalize.
  @Override
  public LiveData<List<DeviceWithFeatures>> observeDevicesWithFeatures(final List<Long> deviceIds) {
    final RoomSQLiteQuery _statement = inQuery("SELECT * FROM device WHERE id IN (", deviceIds);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Feature", "device"}, true, new Callable<List<DeviceWithFeatures>>() {
      @Override
      public List<DeviceWithFeatures> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<DeviceWithFeatures> _result = queryDevicesWithFeatures(__db, _statement, __sollarixTypeConverters);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Appends one placeholder per id and a closing parenthesis to the prefix, then binds the ids
  // from parameter 1. For ids [4, 9] the SQL ends in id IN (?,?), with 4 and 9 bound. The caller
  // owns the returned query and must release it, and a null id fails on unboxing.
  private static RoomSQLiteQuery inQuery(String prefix, List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.size());
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  /**
   * Runs a query over the Device table and attaches to each device its features, in the order the
   * devices come. Must run inside the caller's transaction.
   */
  public static List<DeviceWithFeatures> queryDevicesWithFeatures(RoomDatabase db, RoomSQLiteQuery query, SollarixTypeConverters converters) {
    final List<DeviceWithFeatures> _result = new ArrayList<>();
    // Uses no cursor copy and no cancellation signal; the query is released by the caller, not
    // here.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Column positions are resolved by name once, before the loop, so the SELECT may list
      // columns in any order; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfMovable = CursorUtil.getColumnIndexOrThrow(_cursor, "movable");
      final int _cursorIndexOfTriggerTags = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerTags");
      final int _cursorIndexOfThirdPartyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyUrl");
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpRoom = _cursor.isNull(_cursorIndexOfRoom) ? null : _cursor.getLong(_cursorIndexOfRoom);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        // Booleans are stored as integers, and any nonzero value reads as true.
        final boolean _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
        final DeviceCategory _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : converters.stringToDeviceCategory(_cursor.getString(_cursorIndexOfCategory));
        final boolean _tmpMovable = _cursor.getInt(_cursorIndexOfMovable) != 0;
        // Trigger tags have no null check; the stored string goes straight to the converter.
        final List<String> _tmpTriggerTags = converters.stringToStringList(_cursor.getString(_cursorIndexOfTriggerTags));
        final String _tmpThirdPartyUrl = _cursor.isNull(_cursorIndexOfThirdPartyUrl) ? null : _cursor.getString(_cursorIndexOfThirdPartyUrl);
        final DeviceWithFeatures _item = new DeviceWithFeatures(new Device(_tmpId, _tmpRoom, _tmpName, _tmpActive, _tmpIcon, _tmpCategory, _tmpMovable, _tmpTriggerTags, _tmpThirdPartyUrl));
        _result.add(_item);
      }
    } finally {
      _cursor.close();
    }
    // Features are loaded only after the device cursor is closed, with one query per device, so N
    // devices cost N + 1 queries.
    for (DeviceWithFeatures _item : _result) {
      _item.features = queryFeaturesOfDevice(db, _item.getDevice().getId());
    }
    return _result;
  }

  /**
   * The features of one device, in id order.
   */
  public static List<Feature> queryFeaturesOfDevice(RoomDatabase db, long deviceId) {
    // Bound to one device id. Rows come back ordered by id, and an id with no features gives an
    // empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feature WHERE device = ? ORDER BY id", 1);
    _statement.bindLong(1, deviceId);
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Sized from the row count, so adding the rows never grows the list.
      final List<Feature> _features = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _features.add(readFeature(_cursor));
      }
      return _features;
    } finally {
      // Both the cursor and the pooled query are given back, even when a row fails to read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the Feature at the cursor's current row.
   */
  public static Feature readFeature(Cursor _cursor) {
    // Column positions are looked up on every call, which means once per feature row, because the
    // method receives only the cursor. The caller must already have moved the cursor onto a row;
    // the cursor is not moved here.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "physical");
    final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final int _cursorIndexOfValuePending = CursorUtil.getColumnIndexOrThrow(_cursor, "valuePending");
    final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
    final int _cursorIndexOfFeatureTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeName");
    final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
    final int _cursorIndexOfFeatureTypeSettable = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeSettable");
    final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "isLight");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final Long _tmpPhysical = _cursor.isNull(_cursorIndexOfPhysical) ? null : _cursor.getLong(_cursorIndexOfPhysical);
    final Long _tmpDevice = _cursor.isNull(_cursorIndexOfDevice) ? null : _cursor.getLong(_cursorIndexOfDevice);
    // A NULL value reads as null, not as 0.
    final Float _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getFloat(_cursorIndexOfValue);
    final boolean _tmpValuePending = _cursor.getInt(_cursorIndexOfValuePending) != 0;
    final String _tmpValues = _cursor.isNull(_cursorIndexOfValues) ? null : _cursor.getString(_cursorIndexOfValues);
    final String _tmpFeatureTypeName = _cursor.isNull(_cursorIndexOfFeatureTypeName) ? null : _cursor.getString(_cursorIndexOfFeatureTypeName);
    final String _tmpEventTypeName = _cursor.isNull(_cursorIndexOfEventTypeName) ? null : _cursor.getString(_cursorIndexOfEventTypeName);
    // Settable has three states: NULL reads as null, otherwise any nonzero value is true.
    final Boolean _tmpFeatureTypeSettable = _cursor.isNull(_cursorIndexOfFeatureTypeSettable) ? null : _cursor.getInt(_cursorIndexOfFeatureTypeSettable) != 0;
    final boolean _tmpIsLight = _cursor.getInt(_cursorIndexOfIsLight) != 0;
    return new Feature(_tmpId, _tmpPhysical, _tmpDevice, _tmpValue, _tmpValuePending, _tmpValues, _tmpFeatureTypeName, _tmpEventTypeName, _tmpFeatureTypeSettable, _tmpIsLight);
  }
}
