/*
 * Supplies Room with one reusable SQL statement that removes every row of the virtual key table,
 * with no arguments to bind.
 */
package app.db.virtualkey;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllVirtualKeysStatement extends SharedSQLiteStatement {
  public DeleteAllVirtualKeysStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM virtualkey";
    return query;
  }
}
