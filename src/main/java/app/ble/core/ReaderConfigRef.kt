/*
 * Function object that defers ReaderConfigHelper.readConfig on the captured receiver until it is
 * invoked.
 */
package app.ble.core

class ReaderConfigRef(private val receiver: ReaderConfigHelper) : () -> Unit {
    override fun invoke() {
        ReaderConfigHelper.readConfig(receiver)
    }
}
