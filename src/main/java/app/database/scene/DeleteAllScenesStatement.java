/*
 * Supplies the reusable statement that deletes every scene row; the scene DAO acquires it and
 * releases it after each use.
 */
package app.database.scene;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllScenesStatement extends SharedSQLiteStatement {
  public DeleteAllScenesStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM scene";
  }
}
