/*
 * Registers the listed service injector as an entry point of Hilt's ServiceComponent, so Dagger
 * includes it when it assembles that component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = {"dagger.hilt.android.components.ServiceComponent"},
   entryPoints = {"com.garlero.riseliving.ui.common.beacon.RiseBeaconService_GeneratedInjector"}
)
public class _com_garlero_riseliving_ui_common_beacon_RiseBeaconService_GeneratedInjector {
}
