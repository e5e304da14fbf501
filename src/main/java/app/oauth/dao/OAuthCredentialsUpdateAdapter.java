/*
 * Binds an OAuth credentials entity to an UPDATE OR ABORT statement that rewrites all four columns
 * of the row whose clientId matches the entity's, and throws on a constraint violation.
 */
package app.oauth.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.oauth.OAuthCredentials;

public final class OAuthCredentialsUpdateAdapter extends EntityDeletionOrUpdateAdapter<OAuthCredentials> {
  public OAuthCredentialsUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `OAuthCredentials` SET `accessToken` = ?,`clientSecret` = ?,`refreshToken` = ?,`clientId` = ? WHERE `clientId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, OAuthCredentials value) {
    if (value.getAccessToken() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getAccessToken());
    }
    if (value.getClientSecret() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getClientSecret());
    }
    if (value.getRefreshToken() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getRefreshToken());
    }
    if (value.getClientId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getClientId());
    }
    // Parameter 5 feeds the WHERE clause from the same clientId as parameter 4, so the matched row
    // keeps its key. A null clientId binds NULL, which matches no row because NULL never equals
    // NULL in SQL.
    if (value.getClientId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getClientId());
    }
  }
}
