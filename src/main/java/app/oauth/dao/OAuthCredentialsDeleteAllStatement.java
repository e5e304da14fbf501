/*
 * Holds the reusable statement that deletes every stored OAuth credentials row, used by the DAO's
 * deleteAll.
 */
package app.oauth.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OAuthCredentialsDeleteAllStatement extends SharedSQLiteStatement {
  public OAuthCredentialsDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM oauthcredentials";
  }
}
