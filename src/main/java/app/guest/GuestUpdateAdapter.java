/*
 * Maps a Guest onto an update of the Guest row with the same id, rewriting every column from the
 * entity. OR ABORT makes a constraint violation stop the statement and throw, undoing that
 * statement's change.
 */
package app.guest;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.guest.Guest;

public final class GuestUpdateAdapter extends EntityDeletionOrUpdateAdapter<Guest> {
  public GuestUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `Guest` SET `id` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`phone` = ?,`hostResidencyId` = ?,`hostUnitId` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Guest entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getFirstName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getFirstName());
    }
    if (entity.getLastName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getLastName());
    }
    if (entity.getEmail() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getEmail());
    }
    if (entity.getPhone() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getPhone());
    }
    statement.bindLong(6, entity.getHostResidencyId());
    statement.bindLong(7, entity.getHostUnitId());
    // Slot 8 feeds the WHERE clause and repeats the id bound in slot 1, so the primary key is
    // rewritten to its own value. A guest with no stored row updates nothing.
    statement.bindLong(8, entity.getId());
  }
}
