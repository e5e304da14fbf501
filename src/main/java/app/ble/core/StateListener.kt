/*
 * Callbacks for state changes, messages, received key-value pairs and resets.
 */
package app.ble.core

interface StateListener {

    fun onStateCompanion(state: StateBase.StateKey)

    fun onStateChanged(state: StateBase)

    fun onMessage(message: String)

    fun onValueReceived(key: String, value: Int)

    fun onReset()
}
