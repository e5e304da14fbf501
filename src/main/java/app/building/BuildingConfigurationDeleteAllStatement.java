/*
 * Supplies the reusable statement that clears the buildingconfiguration table, which
 * BuildingConfigurationDao_Impl's deleteAll acquires, runs and releases.
 */
package app.building;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BuildingConfigurationDeleteAllStatement extends SharedSQLiteStatement {
  public BuildingConfigurationDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM buildingconfiguration";
    return query;
  }
}
