/*
 * Runs the room DAO against the Room database. Inserts and updates share bindRoom for placeholders
 * 1 to 4, and the update adds the id at 5 for its WHERE clause. The observed reads hand their
 * bound query to the invalidation tracker, whose callable calls queryRoomsWithDevices. That method
 * reads the matching room rows and closes that cursor, then queries each room's devices through
 * DeviceDao_Impl. deleteAll reuses one shared compiled statement, while retainRoomIds compiles a
 * fresh one sized to its list.
 */
package app.room;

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

import app.device.DeviceDao_Impl;
import app.network2.SollarixTypeConverters;

import com.sollarix.core.model.room.Room;
import com.sollarix.core.model.room.RoomWithDevices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link RoomDao}. The observed queries read each room with its devices and
 * their features in one transaction and re-run when any of the three tables changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl extends RoomDao {
  public final RoomDatabase __db;

  // Converter instance handed to DeviceDao_Impl.queryDevicesWithFeatures for every room's device
  // query.
  public final SollarixTypeConverters __sollarixTypeConverters = new SollarixTypeConverters();

  public final EntityInsertionAdapter<Room> __insertionAdapterOfRoom;

  public final EntityDeletionOrUpdateAdapter<Room> __updateAdapterOfRoom;

  // deleteAll acquires and releases it around each use, so later calls can reuse the same compiled
  // statement.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoom = new EntityInsertionAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // A room whose id already exists is skipped, and insertAndReturnId then reports -1.
        return "INSERT OR IGNORE INTO `Room` (`id`,`unit`,`defaultName`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        bindRoom(stmt, value);
      }
    };
    this.__updateAdapterOfRoom = new EntityDeletionOrUpdateAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Room` SET `id` = ?,`unit` = ?,`defaultName` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        bindRoom(stmt, value);
        // Position 5 is the WHERE id, equal to the id written at 1 by bindRoom, so a room keeps
        // its key when updated.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM room";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Shared by both adapters, so the order id, unit, defaultName, name must match both the INSERT
  // column list and the UPDATE SET list. Null names bind SQL NULL.
  private static void bindRoom(SupportSQLiteStatement stmt, Room value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getUnit());
    if (value.getDefaultName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDefaultName());
    }
    if (value.getName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getName());
    }
  }

  @Override
  public long insert(final Room obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // -1 means the room was ignored because its id is already stored.
      long _result = __insertionAdapterOfRoom.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Room> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfRoom.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Room obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoom.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Room> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoom.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Room obj) {
    __db.beginTransaction();
    try {
      // Everything BaseDao.upsert writes commits or rolls back together with this transaction.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Room> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRoom(final Room room) {
    __db.beginTransaction();
    try {
      // insertRoom only calls upsert, so this outer transaction wraps the one upsert opens, and
      // both commit together when this one ends.
      super.insertRoom(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void retainRoomIds(final List<Long> roomIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM room WHERE id NOT IN (");
    // For roomIds [2, 6] the SQL is DELETE FROM room WHERE id NOT IN (?,?). An empty list gives
    // NOT IN (), true for every row in SQLite, so every room is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, roomIds.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (Long _item : roomIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // Closed after endTransaction; an IOException from close is ignored so it cannot replace
        // the outcome of the delete.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Shared statement acquired for this call and released in finally, even when the delete
    // throws.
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
  public LiveData<RoomWithDevices> getRoom(final long roomId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM room WHERE id = ?", 1);
    _statement.bindLong(1, roomId);
    // The LiveData re-runs the callable whenever Feature, Device or room changes, since each of
    // them feeds the result; true marks the read as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Feature", "Device", "room"}, true, new Callable<RoomWithDevices>() {
      @Override
      public RoomWithDevices call() throws Exception {
        __db.beginTransaction();
        try {
          final List<RoomWithDevices> _result = queryRoomsWithDevices(_statement);
          __db.setTransactionSuccessful();
          // No room with this id gives null, so observers receive null rather than a
          // RoomWithDevices.
          return _result.isEmpty() ? null : _result.get(0);
        } finally {
          __db.endTransaction();
        }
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
  public LiveData<List<RoomWithDevices>> getRoomsByUnit(final long unitId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM room WHERE unit = ?", 1);
    _statement.bindLong(1, unitId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Feature", "Device", "room"}, true, new Callable<List<RoomWithDevices>>() {
      @Override
      public List<RoomWithDevices> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<RoomWithDevices> _result = queryRoomsWithDevices(_statement);
          __db.setTransactionSuccessful();
          // A unit with no rooms gives an empty list.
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

  private List<RoomWithDevices> queryRoomsWithDevices(RoomSQLiteQuery query) {
    final List<RoomWithDevices> _result = new ArrayList<>();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Indices are looked up once before the loop, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      while (_cursor.moveToNext()) {
        final Room _tmpRoom = new Room(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfUnit),
            _cursor.getString(_cursorIndexOfDefaultName), _cursor.getString(_cursorIndexOfName));
        // Each item starts without its devices, which are filled in after this cursor closes so
        // only one cursor is open at a time.
        _result.add(new RoomWithDevices(_tmpRoom));
      }
    } finally {
      _cursor.close();
    }
    // Runs one device query per room. For example, three rooms cost four queries in total: the
    // rooms query plus three device queries.
    for (RoomWithDevices _item : _result) {
      // Each room gets a fresh pooled query bound to its id, released in finally even if reading
      // its devices throws.
      final RoomSQLiteQuery _devices = RoomSQLiteQuery.acquire("SELECT * FROM device WHERE room = ? ORDER BY id", 1);
      _devices.bindLong(1, _item.getRoom().getId());
      try {
        // Sets the item's devices, ordered by ascending device id.
        _item.devices = DeviceDao_Impl.queryDevicesWithFeatures(__db, _devices, __sollarixTypeConverters);
      } finally {
        _devices.release();
      }
    }
    return _result;
  }
}
