/*
 * Maps a Guest onto a parameterised insert into the Guest table, binding its seven fields in
 * column order. The statement uses OR IGNORE, so a guest whose id already has a row is skipped,
 * and the insert reports -1 for it instead of throwing.
 */
package app.guest;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.guest.Guest;

public final class GuestInsertAdapter extends EntityInsertionAdapter<Guest> {
  public GuestInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `Guest` (`id`,`firstName`,`lastName`,`email`,`phone`,`hostResidencyId`,`hostUnitId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Guest entity) {
    statement.bindLong(1, entity.getId());
    // Each nullable text field binds SQL NULL explicitly, because bindString rejects a null value.
    // The id and both host ids are primitives and are bound directly.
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
  }
}
