/*
 * Supplies a reusable statement that deletes the scene row whose id is bound to its single
 * placeholder.
 */
package app.database.scene;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSceneByIdStatement extends SharedSQLiteStatement {
  public DeleteSceneByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM scene WHERE id = ?";
  }
}
