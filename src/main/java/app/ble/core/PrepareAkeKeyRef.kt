/*
 * Function object that, when invoked, calls ReaderConfigHelper.prepareKey with the receiver
 * captured at construction.
 */
package app.ble.core

class PrepareAkeKeyRef(private val receiver: ReaderConfigHelper) : () -> Unit {
    override fun invoke() {
        ReaderConfigHelper.prepareKey(receiver)
    }
}
