/*
 * Binds a virtual key's eleven fields to an insert statement that Room compiles once and reuses. A
 * row that breaks a constraint is skipped instead of raising an error.
 */
package app.db.virtualkey;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.virtualkey.VirtualKey;

public final class VirtualKeyInsertionAdapter extends EntityInsertionAdapter<VirtualKey> {
  public VirtualKeyInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `VirtualKey` (`id`,`guestId`,`startDate`,`endDate`,`startTime`,`endTime`,`daysOfWeek`,`continuous`,`expired`,`createdAt`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, VirtualKey entity) {
    // Bind positions follow the column list in the query, so reordering one needs the same change
    // in the other.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getGuestId());
    // Each nullable text field is bound as SQL NULL when absent, because binding a null string
    // throws.
    if (entity.getStartDate() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getStartDate());
    }
    if (entity.getEndDate() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getEndDate());
    }
    if (entity.getStartTime() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getStartTime());
    }
    if (entity.getEndTime() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getEndTime());
    }
    if (entity.getDaysOfWeek() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getDaysOfWeek());
    }
    // SQLite has no boolean type, so flags are stored as 1 or 0; for example, continuous true
    // binds 1 to position 8.
    final int _tmp = entity.getContinuous() ? 1 : 0;
    statement.bindLong(8, _tmp);
    final int _tmp_1 = entity.getExpired() ? 1 : 0;
    statement.bindLong(9, _tmp_1);
    if (entity.getCreatedAt() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getCreatedAt());
    }
    if (entity.getMessage() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getMessage());
    }
  }
}
