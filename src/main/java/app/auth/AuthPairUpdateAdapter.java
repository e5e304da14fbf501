/*
 * Binds an AuthPair to an UPDATE OR ABORT statement that rewrites all four columns of the row with
 * the same id, for AuthPairDao's update methods; a constraint violation aborts the statement and
 * throws.
 */
package app.auth;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.auth.AuthPair;

public final class AuthPairUpdateAdapter extends EntityDeletionOrUpdateAdapter<AuthPair> {
  public AuthPairUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `AuthPair` SET `username` = ?,`jwt` = ?,`refresh` = ?,`id` = ? WHERE `id` = ?";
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
    stmt.bindLong(4, value.getId());
    // The id fills both the SET and the WHERE slot, so a pair with id 3 rewrites row 3 and keeps
    // id 3.
    stmt.bindLong(5, value.getId());
  }
}
