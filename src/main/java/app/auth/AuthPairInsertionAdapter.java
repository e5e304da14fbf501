/*
 * Binds an AuthPair to an INSERT OR IGNORE statement used by AuthPairDao's insert methods, so a
 * row whose id already exists is skipped instead of failing.
 */
package app.auth;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.auth.AuthPair;

public final class AuthPairInsertionAdapter extends EntityInsertionAdapter<AuthPair> {
  public AuthPairInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id
    return "INSERT OR IGNORE INTO `AuthPair` (`username`,`jwt`,`refresh`,`id`) VALUES (?,?,?,nullif(?, 0))";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, AuthPair value) {
    if (value.getUsername() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getUsername());
    }
    if (value.getJwt() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getJwt());
    }
    if (value.getRefresh() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getRefresh());
    }
    // With nullif, an id of 5 is stored as 5, or the row is ignored if 5 already exists.
    stmt.bindLong(4, value.getId());
  }
}
