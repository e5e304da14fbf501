/*
 * Binds a Scene's five fields, in column order, to an INSERT OR IGNORE on the Scene table, so a
 * scene whose id already exists is skipped.
 */
package app.database.scene;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.scene.Scene;

public final class SceneInsertionAdapter extends EntityInsertionAdapter<Scene> {
  public SceneInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `Scene` (`id`,`unit`,`name`,`backgroundPhoto`,`isInARoutine`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Scene entity) {
    statement.bindLong(1, entity.getId());
    // Null fields are bound as SQL NULL instead of being left out, so every slot gets a value.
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
    // isInARoutine is stored as 1 for true and 0 for false.
    final int _tmp = entity.isInARoutine() ? 1 : 0;
    statement.bindLong(5, _tmp);
  }
}
