/*
 * Binds a BuildingConfiguration to an INSERT OR IGNORE statement used by the DAO's insert methods,
 * so a row whose id already exists is skipped rather than raising an error.
 */
package app.building;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.building.BuildingConfiguration;

public final class BuildingConfigurationInsertionAdapter extends EntityInsertionAdapter<BuildingConfiguration> {
  public BuildingConfigurationInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `BuildingConfiguration` (`id`,`buildingId`,`butterflyMxVisitorCalling`,`guestAccess`,`soSecure`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, BuildingConfiguration value) {
    // The id is bound as given with no nullif, so an id of 0 is stored as 0.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getBuildingId());
    final int _tmp;
    // Booleans are written as 1 or 0, matching the nonzero test used when reading.
    _tmp = value.getButterflyMxVisitorCalling() ? 1 : 0;
    stmt.bindLong(3, _tmp);
    final int _tmp_1;
    _tmp_1 = value.getGuestAccess() ? 1 : 0;
    stmt.bindLong(4, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.getSoSecure() ? 1 : 0;
    stmt.bindLong(5, _tmp_2);
  }
}
