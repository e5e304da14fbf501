/*
 * Each providers-changed broadcast becomes one EventBus event. The state is read again from
 * LocationManager, not from the intent's extras.
 */
package com.garlero.riseliving.ui.common.receiver

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.HiltDaggerBroadcastReceiver
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registered for LocationManager.PROVIDERS_CHANGED_ACTION; passes the location service turning on
 * or off on the EventBus.
 */
@AndroidEntryPoint(HiltDaggerBroadcastReceiver::class)
class GPSLocationReceiver : Hilt_GPSLocationReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != LocationManager.PROVIDERS_CHANGED_ACTION) return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location counts as on when either provider is enabled; GPS off with network on still
        // sends the on event. An event goes out on every broadcast, even when the state is
        // unchanged.
        val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        EventBus.passEvent(if (enabled) Event().getGPSLocationOnEvent() else Event().getGPSLocationOffEvent())
    }
}
