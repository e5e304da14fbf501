/*
 * Reads and writes rows of the authpair table through Room. The constructor builds four helpers on
 * the one shared database: insertion and update adapters that bind an AuthPair's fields, and two
 * reusable statements that clear the table and set the jwt column. Each database method first runs
 * Room's check against being called inside a suspending transaction. Each write commits only if
 * its helper returns normally; on an exception setTransactionSuccessful is skipped and
 * endTransaction rolls the write back.
 */
package app.auth;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.auth.AuthPair;

import java.util.Collections;
import java.util.List;

/**
 * DAO for the stored {@link AuthPair} rows.
 */
public final class AuthPairDao extends AuthDao {
  public final RoomDatabase __db;

  public final AuthPairInsertionAdapter __insertionAdapterOfAuthPair;

  public final AuthPairUpdateAdapter __updateAdapterOfAuthPair;

  public final AuthPairSetJwtStatement __preparedStmtOfSetJwt;

  public final AuthPairDeleteAllStatement __preparedStmtOfDeleteAll;

  public AuthPairDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthPair = new AuthPairInsertionAdapter(__db);
    this.__updateAdapterOfAuthPair = new AuthPairUpdateAdapter(__db);
    this.__preparedStmtOfSetJwt = new AuthPairSetJwtStatement(__db);
    this.__preparedStmtOfDeleteAll = new AuthPairDeleteAllStatement(__db);
  }

  @Override
  public long insert(final AuthPair authPair) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 when INSERT OR IGNORE skipped the row because of a conflict.
      final long _result = __insertionAdapterOfAuthPair.insertAndReturnId(authPair);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends AuthPair> authPairs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back one per input in list order, with -1 in the slot of any skipped row.
      final List<Long> _result = __insertionAdapterOfAuthPair.insertAndReturnIdsList(authPairs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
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
  public void updateJwt(final String jwt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetJwt.acquire();
    // The statement has no WHERE clause, so the bound value replaces jwt in every row; a null jwt
    // is bound as SQL NULL.
    int _argIndex = 1;
    if (jwt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jwt);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetJwt.release(_stmt);
    }
  }

  @Override
  public AuthPair getAuthPair() {
    final String _sql = "SELECT * FROM authpair";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // There is no transaction and no cancellation signal; getColumnIndexOrThrow throws if any of
    // the four named columns is missing.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
      final int _cursorIndexOfRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final AuthPair _result;
      // Only the first row is mapped; an empty table returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpJwt;
        if (_cursor.isNull(_cursorIndexOfJwt)) {
          _tmpJwt = null;
        } else {
          _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
        }
        final String _tmpRefresh;
        if (_cursor.isNull(_cursorIndexOfRefresh)) {
          _tmpRefresh = null;
        } else {
          _tmpRefresh = _cursor.getString(_cursorIndexOfRefresh);
        }
        // The constructor takes only the three strings, so the id is set afterwards.
        _result = new AuthPair(_tmpUsername,_tmpJwt,_tmpRefresh);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanups run on every path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final AuthPair obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the row with the same id; if no such row exists nothing changes and no error is
      // raised.
      __updateAdapterOfAuthPair.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends AuthPair> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAuthPair.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No converters are needed because every mapped column is a string or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
