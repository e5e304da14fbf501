/*
 * Binds the four text fields of an OAuth credentials entity to an INSERT OR IGNORE statement, so a
 * row that conflicts on a constraint leaves the existing row in place.
 */
package app.oauth.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.oauth.OAuthCredentials;

public final class OAuthCredentialsInsertionAdapter extends EntityInsertionAdapter<OAuthCredentials> {
  public OAuthCredentialsInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `OAuthCredentials` (`accessToken`,`clientSecret`,`refreshToken`,`clientId`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, OAuthCredentials value) {
    // Positions 1 to 4 follow the column order in createQuery, and a null field is bound as SQL
    // NULL.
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
  }
}
