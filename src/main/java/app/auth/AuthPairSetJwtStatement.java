/*
 * Supplies the reusable statement that writes one jwt value into every authpair row, bound and run
 * by AuthPairDao's updateJwt.
 */
package app.auth;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AuthPairSetJwtStatement extends SharedSQLiteStatement {
  public AuthPairSetJwtStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "UPDATE authpair SET jwt = ?";
    return query;
  }
}
