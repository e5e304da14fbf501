/*
 * Builds PaymentRepositoryImpl for Dagger from two providers, one for a Context and one for a
 * ServerResidentAPI. create wraps the providers in a factory, and get asks each provider for a
 * value when it is called and passes both to newInstance, which calls the constructor directly.
 */
package com.garlero.riseliving.ui.resident.rent.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  /**
   * Held as providers rather than values, so nothing is fetched until get runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public PaymentRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Context is requested before ServerResidentAPI, in the constructor's parameter order.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new PaymentRepositoryImpl_Factory(contextProvider, serverResidentAPIProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static PaymentRepositoryImpl newInstance(Context context,
      ServerResidentAPI serverResidentAPI) {
    return new PaymentRepositoryImpl(context, serverResidentAPI);
  }
}
