/*
 * Supplies the reusable SQL statement that deletes every row of the guest table, for callers to
 * acquire, execute and release.
 */
package app.guest;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllGuestsStatement extends SharedSQLiteStatement {
  public DeleteAllGuestsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM guest";
    return _query;
  }
}
