/*
 * Forwards one kind of system broadcast to a Listener. register adds this receiver with a
 * one-action filter, onReceive checks the intent's action and an integer extra before calling the
 * listener, and unregister removes it. The registered flag stops register and unregister from
 * repeating, and both swallow IllegalArgumentException, so a rejected call leaves the flag
 * unchanged.
 */
package app.ble.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class StateReceiver(
    private val context: Context,
    private val listener: Listener
) : BroadcastReceiver() {

    interface Listener {
        fun onBluetoothOn()
        fun onBluetoothOff()


    }

    /**
     * Set only after a successful registerReceiver and cleared only after a successful
     * unregisterReceiver, so a second call in the same state does nothing.
     */
    private var registered = false

    private fun createFilter(): IntentFilter {
        return IntentFilter().apply {
            addAction(
                StringDecoder.decodePair(
                    "",
                    (CharPad.pad() xor 0x10713ca2).toChar(),
                    (CharMask.mask() xor 0x286f93b5).toChar()
                )
            )
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == StringDecoder.decodePair(
                "",
                (CharSeed.seed() xor 0x94825356.toInt()).toChar(),
                (CharMask.mask() xor 0x286f93b0).toChar()
            )
        ) {
            // A missing extra defaults to 1 and so reports off; any value other than 1 or 3 calls
            // neither listener method.
            when (intent.getIntExtra(
                StringDecoder.decodePair(
                    "",
                    (CharSeed.seed() xor 0x948253fa.toInt()).toChar(),
                    (CharSalt.salt() xor 0x1006ed2f).toChar()
                ),
                1
            )) {
                1 -> listener.onBluetoothOff()
                3 -> listener.onBluetoothOn()
            }
        }
    }

    fun register() {
        if (!this.registered) {
            try {
                context.registerReceiver(this, createFilter())
                this.registered = true
            } catch (_: IllegalArgumentException) {
            }
        }
    }

    fun unregister() {
        if (this.registered) {
            try {
                context.unregisterReceiver(this)
                this.registered = false
            } catch (_: IllegalArgumentException) {
            }
        }
    }
}
