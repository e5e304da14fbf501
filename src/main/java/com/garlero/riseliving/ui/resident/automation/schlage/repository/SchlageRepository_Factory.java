/*
 * Builds SchlageRepository instances for Dagger from three providers: the resident server API, the
 * server API and the data manager. get() resolves each provider at call time and hands the values
 * to newInstance, so nothing is cached here. create() only wraps the providers, and newInstance is
 * the one place that calls the constructor.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.repository;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchlageRepository_Factory implements Factory<SchlageRepository> {
  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public SchlageRepository_Factory(Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SchlageRepository get() {
    // Providers are resolved in the constructor's parameter order. Each call yields a new
    // repository, though the providers themselves may return shared objects.
    return newInstance(serverResidentAPIProvider.get(), serverAPIProvider.get(), dataManagerProvider.get());
  }

  public static SchlageRepository_Factory create(
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SchlageRepository_Factory(serverResidentAPIProvider, serverAPIProvider, dataManagerProvider);
  }

  // Can also be called directly when the dependencies are already at hand, skipping the providers.
  public static SchlageRepository newInstance(ServerResidentAPI serverResidentAPI,
      ServerAPI serverAPI, DataManager dataManager) {
    return new SchlageRepository(serverResidentAPI, serverAPI, dataManager);
  }
}
