/*
 * Binds a BuildingConfiguration to an UPDATE OR ABORT statement that rewrites every column of the
 * row with the same id, for the DAO's update methods; a constraint violation aborts the statement
 * and throws.
 */
package app.building;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.building.BuildingConfiguration;

public final class BuildingConfigurationUpdateAdapter extends EntityDeletionOrUpdateAdapter<BuildingConfiguration> {
  public BuildingConfigurationUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `BuildingConfiguration` SET `id` = ?,`buildingId` = ?,`butterflyMxVisitorCalling` = ?,`guestAccess` = ?,`soSecure` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, BuildingConfiguration value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getBuildingId());
    final int _tmp;
    _tmp = value.getButterflyMxVisitorCalling() ? 1 : 0;
    stmt.bindLong(3, _tmp);
    final int _tmp_1;
    _tmp_1 = value.getGuestAccess() ? 1 : 0;
    stmt.bindLong(4, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.getSoSecure() ? 1 : 0;
    stmt.bindLong(5, _tmp_2);
    // The id fills both slot 1 and the WHERE slot 6, so a configuration with id 4 rewrites row 4
    // and keeps id 4.
    stmt.bindLong(6, value.getId());
  }
}
