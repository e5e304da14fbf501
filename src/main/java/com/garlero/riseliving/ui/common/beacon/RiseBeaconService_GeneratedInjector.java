/*
 * Hilt entry point in the ServiceComponent. Hilt_RiseBeaconService casts its component to this
 * type to fill a RiseBeaconService's fields.
 */
package com.garlero.riseliving.ui.common.beacon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RiseBeaconService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface RiseBeaconService_GeneratedInjector {
  void injectRiseBeaconService(RiseBeaconService riseBeaconService);
}
