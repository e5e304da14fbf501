/*
 * Runs a preparation call on the given SetupAkeKey, then hands that same key to
 * KeyExchangeHelper.sendSetupKey.
 */
package app.ble.core

import com.assaabloy.mobilekeys.api.tsm.SetupAkeKey

object AkeKeySetup {
    @JvmStatic
    fun prepareAkeKey(akeKey: SetupAkeKey) {
        akeKey.ѥ0465ѥѥѥ0465ѥ()
        val helper = AkeKeyHelper.Defaults.instance
        KeyExchangeHelper.sendSetupKey(akeKey)
    }
}
