/*
 * Supplies an IPaymentRepository by calling providesPaymentRepository on RepositoryModule.INSTANCE
 * with a Context and a ServerResidentAPI. The module is reached through that static INSTANCE, not
 * through a stored field, so the constructor and create take only the two providers. Each get call
 * resolves both providers and calls the module again. A null repository throws in
 * checkNotNullFromProvides.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.rent.repository.IPaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RepositoryModule_ProvidesPaymentRepositoryFactory implements Factory<IPaymentRepository> {
  // Context input for the repository. This class carries no qualifier on it in its metadata.
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesPaymentRepositoryFactory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IPaymentRepository get() {
    // The context is resolved before the API, and both are resolved on every call.
    return providesPaymentRepository(contextProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesPaymentRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesPaymentRepositoryFactory(contextProvider, serverResidentAPIProvider);
  }

  public static IPaymentRepository providesPaymentRepository(Context context,
      ServerResidentAPI serverResidentAPI) {
    // The static form takes no module parameter because it always goes through
    // RepositoryModule.INSTANCE.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesPaymentRepository(context, serverResidentAPI));
  }
}
