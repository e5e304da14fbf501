/*
 * Supplies the reusable statement that removes every authpair row, which AuthPairDao's deleteAll
 * acquires, runs and releases.
 */
package app.auth;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AuthPairDeleteAllStatement extends SharedSQLiteStatement {
  public AuthPairDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM authpair";
    return query;
  }
}
