package com.garlero.riseliving.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper

/**
 * Base of the app's Hilt-injected broadcast receivers: Hilt's generated parent injects the
 * receiver, then calls this onReceive, which has nothing left to do.
 */
abstract class HiltDaggerBroadcastReceiver : BroadcastReceiver() {
    @CallSuper
    override fun onReceive(context: Context, intent: Intent) {
    }
}
