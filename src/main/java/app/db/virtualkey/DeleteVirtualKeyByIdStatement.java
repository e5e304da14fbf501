/*
 * Supplies Room with one reusable SQL statement that removes the virtual key row whose id is bound
 * to its single parameter.
 */
package app.db.virtualkey;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteVirtualKeyByIdStatement extends SharedSQLiteStatement {
  public DeleteVirtualKeyByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM virtualkey WHERE id = ?";
    return query;
  }
}
