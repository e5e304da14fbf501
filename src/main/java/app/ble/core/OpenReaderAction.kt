/*
 * Wraps a reader and a URI as a no-argument function; invoking it calls
 * openNetworkReaderSynchronous on whichever thread invokes it.
 */
package app.ble.core

import android.net.Uri

class OpenReaderAction(
    private val reader: NetworkReaderImpl,
    private val uri: Uri
) : () -> Unit {

    override fun invoke() {
        this.reader.openNetworkReaderSynchronous(this.uri)
    }
}
