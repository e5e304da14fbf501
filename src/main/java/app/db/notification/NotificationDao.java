/*
 * Backs the notification table with insert and update adapters, a LiveData query, and id-list
 * deletes and read-marking. One converter instance turns the category to text on write and back on
 * read. read is written as 1 or 0 and any nonzero value reads back as true. insert, update and the
 * deletes check they are not inside a suspending Room transaction and run in a transaction marked
 * successful only after the work. insertAll wraps the inherited body, whose call to upsert opens a
 * transaction nested inside insertAll's, and getAll builds its list through readRows each time
 * Room reruns the query.
 */
package app.db.notification;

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
import com.sollarix.core.model.notification.Notification;
import com.sollarix.core.model.notification.NotificationCategory;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link NotificationBaseDao}. Each write runs in its own transaction;
 * inserts ignore a row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao extends NotificationBaseDao {
  public final RoomDatabase __db;

  // Shared by both adapters and readRows, so category text is produced and parsed by the same
  // object.
  public final SollarixTypeConverters __sollarixTypeConverters = new SollarixTypeConverters();

  public final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  public final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  public NotificationDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is bound as given; with no nullif, id 0 is stored as 0.
        return "INSERT OR IGNORE INTO `Notification` (`id`,`read`,`title`,`body`,`sentAt`,`category`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        // true becomes 1 and false 0, the same value markAsRead writes.
        stmt.bindLong(2, value.getRead() ? 1 : 0);
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        if (value.getSentAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentAt());
        }
        // The category enum is stored as the text form the converter returns.
        stmt.bindString(6, __sollarixTypeConverters.notificationCategoryToString(value.getCategory()));
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Notification` SET `id` = ?,`read` = ?,`title` = ?,`body` = ?,`sentAt` = ?,`category` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRead() ? 1 : 0);
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        if (value.getSentAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentAt());
        }
        stmt.bindString(6, __sollarixTypeConverters.notificationCategoryToString(value.getCategory()));
        // WHERE id takes the same getter as SET id, so update can rewrite every column but the id.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Notification obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when a notification with the same key made OR IGNORE skip it.
      long _result = __insertionAdapterOfNotification.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Notification> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per element in list order, committed together or rolled back together.
      List<Long> _result = __insertionAdapterOfNotification.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Notification obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped; a notification with no stored row changes nothing.
      __updateAdapterOfNotification.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Notification> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All listed notifications are updated in this one transaction, so an abort undoes the
      // earlier ones.
      __updateAdapterOfNotification.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Notification obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Notification> objList) {
    __db.beginTransaction();
    try {
      // The base upsert's steps for the list commit or roll back as a unit here.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Notification> notifications) {
    __db.beginTransaction();
    try {
      // super.insertAll calls upsert(notifications), which dispatches to this class's list
      // override and begins a nested transaction; nothing commits until this outer one ends
      // successfully.
      super.insertAll(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Notification>> getAll() {
    // Takes no bind arguments; the pooled query is kept for the LiveData's repeated runs and
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notification", 0);
    int _argIndex = 1;
    // Room's invalidation tracker watches the notification table and reruns the callable after it
    // changes while the LiveData is active; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notification"}, false, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
          // Each run builds a fresh list from the rows stored at that moment.
          final List<Notification> _result = readRows(_statement);
          return _result;
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByIds(final List<Long> notificationIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM notification WHERE id IN (");
    final int _inputSize = notificationIds.size();
    // One placeholder per id: ids [4, 9, 12] give DELETE FROM notification WHERE id IN (?,?,?)
    // bound to 4, 9 and 12; an empty list gives IN (), which SQLite treats as false, so nothing is
    // deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the SQL text depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : notificationIds) {
      // Each Long is unboxed, so a null element throws NullPointerException before the transaction
      // starts.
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
  public void markAsRead(final List<Long> notificationIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE notification SET read = 1 WHERE id IN (");
    final int _inputSize = notificationIds.size();
    // The same expansion as deleteByIds: three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : notificationIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Rows already marked are written with the same value, so repeating the call for the same
      // ids changes nothing further.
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
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM notification");
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // Clears the table, which also makes the LiveData from getAll rerun and emit an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      closeStatement(_stmt);
    }
  }

  // Ignoring the IOException keeps a close failure from replacing an exception from the write or
  // failing one that committed.
  private static void closeStatement(SupportSQLiteStatement stmt) {
    try {
      stmt.close();
    } catch (IOException ignored) {
    }
  }

  private List<Notification> readRows(RoomSQLiteQuery query) {
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count; an empty table gives an empty list.
      final List<Notification> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        // Any nonzero value reads as true, so 1 gives read and 0 unread.
        final boolean _tmpRead = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "read")) != 0;
        final String _tmpTitle = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "title")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title"));
        final String _tmpBody = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "body")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "body"));
        final String _tmpSentAt = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt"));
        // The category text goes straight to the shared converter to rebuild the enum.
        final NotificationCategory _tmpCategory = __sollarixTypeConverters.stringToNotificationCategory(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "category")));
        final Notification _item = new Notification(_tmpId, _tmpRead, _tmpTitle, _tmpBody, _tmpSentAt, _tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
