package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothDevice

import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient

import no.nordicsemi.android.ble.callback.FailCallback

class CallbackAdapter(val target: Any) : FailCallback,
    ThreeDS2WebViewClient.OnHtmlSubmitListener {
    /**
     * target must be a BleReader here and a ChallengeZoneWebView in onHtmlSubmit; any other
     * type throws ClassCastException.
     */
    override fun onRequestFailed(device: BluetoothDevice?, status: Int) {
        (target as BleReader).failCallback.onRequestFailed(device, status)
        // After the failure is delegated, the device is also reported disconnected if the failure was a disconnection.
        if (status == FailCallback.REASON_DEVICE_DISCONNECTED) {
            target.callback.onDeviceDisconnected(device)
        }
    }

    override fun onHtmlSubmit(html: String?) {
        val view = target as ChallengeZoneWebView
        // Null html becomes "" before the click fires.
        view.userEntry = html ?: ""
        view.onClickListener?.onClick(view)
    }
}
