/*
 * Makes PaymentReportViewModel injectable through Hilt: the ViewModel-scoped module binds the
 * instance into a string-keyed ViewModel map, and the activity-retained module supplies the
 * matching key so Hilt's factory knows to build this class from that map.
 */
package com.garlero.riseliving.ui.resident.paymentReport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = PaymentReportViewModel.class)
public final class PaymentReportViewModel_HiltModules {
  public PaymentReportViewModel_HiltModules() {
    throw null;
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.paymentReport.PaymentReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentReportViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the map key above; if the two differ, the key set and the map disagree.
      return "com.garlero.riseliving.ui.resident.paymentReport.PaymentReportViewModel";
    }
  }
}
