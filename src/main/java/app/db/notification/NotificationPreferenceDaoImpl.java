/*
 * Stores notification preferences in a SQLite table through Room, one row per preference with one
 * column per field. Each write runs in a database transaction that is marked successful only after
 * its step returns, so a thrown exception rolls the write back. Inserts and updates go through the
 * two inner adapters, which bind the same five fields in the same order. deleteAll reuses one
 * shared compiled statement. getByType reads one row back and rebuilds the entity, turning the
 * notification type into text and back through the shared type converter.
 */
package app.db.notification;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.network2.SollarixTypeConverters;

import com.sollarix.core.model.notification.NotificationPreference;
import com.sollarix.core.model.notification.NotificationPreferenceType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NotificationPreferenceDaoImpl extends NotificationPreferenceDao {
  public final RoomDatabase database;

  /**
   * getByType and both inner adapters use this one converter, so the text written for a
   * notification type always comes from the same conversion as the text queried for.
   */
  public final SollarixTypeConverters typeConverter = new SollarixTypeConverters();

  public final NotificationPreferenceInsertionAdapter insertAdapter;

  public final NotificationPreferenceUpdateAdapter updateAdapter;

  public final NotificationPreferenceDeleteAllStatement deleteAllStatement;

  /**
   * Every adapter and the shared delete statement are bound to the database given here, so all
   * writes in this class go through that one database.
   */
  public NotificationPreferenceDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new NotificationPreferenceInsertionAdapter(__db);
    this.updateAdapter = new NotificationPreferenceUpdateAdapter(__db);
    this.deleteAllStatement = new NotificationPreferenceDeleteAllStatement(__db);
  }

  /**
   * Reports no converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertAndReturnId(NotificationPreference obj) {
    // Checks that this blocking call is not being made inside a suspending transaction before any
    // transaction work starts.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The statement is INSERT OR IGNORE, so a row whose id already exists is skipped rather than
      // replaced or raising an error.
      long _result = insertAdapter.insertAndReturnId(obj);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final NotificationPreference obj) {
    // Wraps the base class's insert in a transaction, so any writes it makes commit together or
    // roll back if it throws.
    database.beginTransaction();
    try {
      super.insert(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends NotificationPreference> obj) {
    // Runs the base class's batch insert in one transaction, so if one element fails, the earlier
    // elements are rolled back too.
    database.beginTransaction();
    try {
      super.insertAll(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAndReturnIds(List<? extends NotificationPreference> obj) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one id per input element, in input order, all from the same INSERT OR IGNORE
      // statement.
      List<Long> _result = insertAdapter.insertAndReturnIdsList(obj);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after it ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Removes every row; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void update(NotificationPreference obj) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Matches on the entity's id; if no row has that id, nothing changes and no error is raised.
      updateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(List<? extends NotificationPreference> obj) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Updates each element in turn inside this single transaction, so an abort on any element
      // also undoes the updates before it.
      updateAdapter.handleMultiple(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public NotificationPreference getByType(NotificationPreferenceType type) {
    // The lowercase table name refers to the same table as the adapters' mixed-case name, since
    // SQLite table names are case-insensitive.
    final String _sql = "SELECT * FROM `notificationpreference` WHERE notifyType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = typeConverter.notificationPreferenceTypeToString(type);
    // If the converter gives null, NULL is bound; NULL never compares equal in SQL, so no row
    // matches and the method returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    database.assertNotSuspendingTransaction();
    // No result sorting is allowed and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, and a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "residentId");
      final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
      final NotificationPreference _result;
      // Only the first matching row is read; any further matches are ignored, and no match gives
      // null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpResidentId;
        _tmpResidentId = _cursor.getLong(_cursorIndexOfResidentId);
        final NotificationPreferenceType _tmpNotifyType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNotifyType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfNotifyType);
        }
        _tmpNotifyType = typeConverter.stringToNotificationPreferenceType(_tmp_1);
        final boolean _tmpEmail;
        final int _tmp_2;
        // Booleans are stored as integers: 0 reads as false, and any other value, such as 1 or 2,
        // reads as true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfEmail);
        _tmpEmail = _tmp_2 != 0;
        final boolean _tmpPush;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPush);
        _tmpPush = _tmp_3 != 0;
        _result = new NotificationPreference(_tmpId,_tmpResidentId,_tmpNotifyType,_tmpEmail,_tmpPush);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if reading the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room's base adapter compiles the text from createQuery and calls bind once for each entity it
   * inserts.
   */
  private final class NotificationPreferenceInsertionAdapter extends EntityInsertionAdapter<NotificationPreference> {
    public NotificationPreferenceInsertionAdapter(RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
      return "INSERT OR IGNORE INTO `NotificationPreference` (`id`,`residentId`,`notifyType`,`email`,`push`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NotificationPreference value) {
      // Parameters 1 to 5 follow the column list in createQuery, so reordering either side puts
      // values in the wrong columns.
      stmt.bindLong(1, value.getId());
      stmt.bindLong(2, value.getResidentId());
      final String _tmp = typeConverter.notificationPreferenceTypeToString(value.getNotifyType());
      if (_tmp == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, _tmp);
      }
      // Booleans are written as 1 or 0, which getByType reads back as true or false.
      final int _tmp_1 = value.getEmail() ? 1 : 0;
      stmt.bindLong(4, _tmp_1);
      final int _tmp_2 = value.getPush() ? 1 : 0;
      stmt.bindLong(5, _tmp_2);
    }
  }

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final class NotificationPreferenceUpdateAdapter extends EntityDeletionOrUpdateAdapter<NotificationPreference> {
    public NotificationPreferenceUpdateAdapter(RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
      // OR ABORT makes a constraint violation throw, and the calling transaction then ends without
      // success and rolls back.
      return "UPDATE OR ABORT `NotificationPreference` SET `id` = ?,`residentId` = ?,`notifyType` = ?,`email` = ?,`push` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NotificationPreference value) {
      stmt.bindLong(1, value.getId());
      stmt.bindLong(2, value.getResidentId());
      final String _tmp = typeConverter.notificationPreferenceTypeToString(value.getNotifyType());
      if (_tmp == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, _tmp);
      }
      final int _tmp_1 = value.getEmail() ? 1 : 0;
      stmt.bindLong(4, _tmp_1);
      final int _tmp_2 = value.getPush() ? 1 : 0;
      stmt.bindLong(5, _tmp_2);
      // Parameter 6 feeds the WHERE clause from the same id as parameter 1, so the row is found by
      // its id and keeps that id.
      stmt.bindLong(6, value.getId());
    }
  }
}
