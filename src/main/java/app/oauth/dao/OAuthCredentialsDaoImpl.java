/*
 * Stores and reads OAuth credentials in a SQLite table through Room. The constructor creates an
 * insertion adapter, an update adapter and a shared delete statement against the same database.
 * Each write runs in a transaction that rolls back if its step throws. getCredentials returns only
 * the first row the query yields, or null when the table is empty.
 */
package app.oauth.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.oauth.OAuthCredentials;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OAuthCredentialsDaoImpl extends OAuthDao {
  public final RoomDatabase database;

  public final OAuthCredentialsInsertionAdapter insertAdapter;

  public final OAuthCredentialsUpdateAdapter updateAdapter;

  public final OAuthCredentialsDeleteAllStatement deleteAllStatement;

  public OAuthCredentialsDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new OAuthCredentialsInsertionAdapter(__db);
    this.updateAdapter = new OAuthCredentialsUpdateAdapter(__db);
    this.deleteAllStatement = new OAuthCredentialsDeleteAllStatement(__db);
  }

  /**
   * Reports no converter classes, since every column here is read and written as plain text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertAndReturnId(OAuthCredentials obj) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The statement is INSERT OR IGNORE, so a row that conflicts on a constraint is skipped
      // instead of replacing the stored one.
      long _result = insertAdapter.insertAndReturnId(obj);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAndReturnIds(List<? extends OAuthCredentials> obj) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Produces one id per element inside one transaction, so an error on any element undoes the
      // whole batch.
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
    // The statement is acquired before the transaction and released after it ends, so the compiled
    // delete goes back for reuse even on failure.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public OAuthCredentials getCredentials() {
    // There is no WHERE or ORDER BY, so when there are several rows, SQLite decides which one
    // comes first.
    final String _sql = "SELECT * FROM oauthcredentials";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSecret");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final OAuthCredentials _result;
      // An empty table gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpAccessToken;
        // Each text column turns a stored NULL into a null field on the result.
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        final String _tmpClientSecret;
        if (_cursor.isNull(_cursorIndexOfClientSecret)) {
          _tmpClientSecret = null;
        } else {
          _tmpClientSecret = _cursor.getString(_cursorIndexOfClientSecret);
        }
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result = new OAuthCredentials(_tmpAccessToken,_tmpClientSecret,_tmpRefreshToken,_tmpClientId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released even if building the result throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(OAuthCredentials obj) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Updates the row whose clientId equals the entity's clientId; if no row matches, nothing
      // changes.
      updateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(List<? extends OAuthCredentials> obj) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Updates the elements one at a time inside one transaction, so an abort on one also rolls
      // back the ones before it.
      updateAdapter.handleMultiple(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
