package com.garlero.riseliving.ui.common.receiver

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.HiltDaggerBroadcastReceiver
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registered for BluetoothAdapter.ACTION_STATE_CHANGED; passes the adapter turning on or off on
 * the EventBus, where the access screens re-run their Bluetooth checks.
 */
@AndroidEntryPoint(HiltDaggerBroadcastReceiver::class)
class BluetoothBroadCastReceiver : Hilt_BluetoothBroadCastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> EventBus.passEvent(Event().getBluetoothOnEvent())
            BluetoothAdapter.STATE_OFF -> EventBus.passEvent(Event().getBluetoothOffEvent())
        }
    }
}
