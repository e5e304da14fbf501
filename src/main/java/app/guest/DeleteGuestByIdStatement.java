/*
 * Supplies a reusable delete statement for a single guest row; its one placeholder must be bound
 * to the guest id before it runs.
 */
package app.guest;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteGuestByIdStatement extends SharedSQLiteStatement {
  public DeleteGuestByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM guest WHERE id = ?";
    return _query;
  }
}
