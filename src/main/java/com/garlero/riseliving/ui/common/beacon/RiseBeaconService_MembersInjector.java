/*
 * Fills the dbHelper and dataManager fields of a RiseBeaconService from two Providers.
 * injectMembers takes one instance from each provider and passes it to the matching static setter.
 * Those setters write the fields directly, so the fields must be reachable from this package.
 */
package com.garlero.riseliving.ui.common.beacon;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RiseBeaconService_MembersInjector implements MembersInjector<RiseBeaconService> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public RiseBeaconService_MembersInjector(Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RiseBeaconService> create(Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RiseBeaconService_MembersInjector(dbHelperProvider, dataManagerProvider);
  }

  /**
   * Calls get on each provider on every run, so whether a new or shared object arrives depends on
   * that provider's binding. dbHelper is assigned before dataManager.
   */
  @Override
  public void injectMembers(RiseBeaconService instance) {
    injectDbHelper(instance, dbHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.common.beacon.RiseBeaconService.dbHelper")
  public static void injectDbHelper(RiseBeaconService instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.common.beacon.RiseBeaconService.dataManager")
  public static void injectDataManager(RiseBeaconService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
