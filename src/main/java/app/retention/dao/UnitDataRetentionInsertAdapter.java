/*
 * Maps a UnitDataRetention onto an INSERT OR IGNORE of five columns: its id, its unit id and the
 * three flattened fields of its embedded retention period. A record whose id already exists is
 * skipped.
 */
package app.retention.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.retention.UnitDataRetention;
import com.sollarix.core.model.retention.UnitDataRetentionPeriod;

public final class UnitDataRetentionInsertAdapter extends EntityInsertionAdapter<UnitDataRetention> {
  public UnitDataRetentionInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `UnitDataRetention` (`id`,`unitId`,`retentionPeriod_id`,`retentionPeriod_name`,`retentionPeriod_days`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, UnitDataRetention value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getUnitId());
    final UnitDataRetentionPeriod _tmpRetentionPeriod = value.getRetentionPeriod();
    // A missing period stores all three period columns as NULL; a present period with a null name
    // stores only the name as NULL, so {id 3, name null, days 30} binds 3, NULL, 30.
    if (_tmpRetentionPeriod != null) {
      stmt.bindLong(3, _tmpRetentionPeriod.getId());
      if (_tmpRetentionPeriod.getName() == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, _tmpRetentionPeriod.getName());
      }
      stmt.bindLong(5, _tmpRetentionPeriod.getDays());
    } else {
      stmt.bindNull(3);
      stmt.bindNull(4);
      stmt.bindNull(5);
    }
  }
}
