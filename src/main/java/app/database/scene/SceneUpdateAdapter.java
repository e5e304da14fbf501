/*
 * Binds a Scene to an UPDATE OR ABORT that rewrites every column of the row whose id matches, the
 * id column included.
 */
package app.database.scene;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.scene.Scene;

public final class SceneUpdateAdapter extends EntityDeletionOrUpdateAdapter<Scene> {
  public SceneUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // id is set to its own value, so the row keeps its key.
    return "UPDATE OR ABORT `Scene` SET `id` = ?,`unit` = ?,`name` = ?,`backgroundPhoto` = ?,`isInARoutine` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Scene entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getUnit() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getUnit());
    }
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getName());
    }
    if (entity.getBackgroundPhoto() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getBackgroundPhoto());
    }
    final int _tmp = entity.isInARoutine() ? 1 : 0;
    statement.bindLong(5, _tmp);
    // Slot 6 is the WHERE id and holds the same value as slot 1, so a scene with no stored row
    // updates nothing.
    statement.bindLong(6, entity.getId());
  }
}
