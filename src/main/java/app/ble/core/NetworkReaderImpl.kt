/*
 * Implements the network reader controller by returning the parameters it was built with and
 * opening a reader at a URI, either through the task executor or on the calling thread. The
 * synchronous path wraps readerCallbacks in a connection handler and runs a URI request through
 * SyncRunner in default mode.
 */
package app.ble.core

import android.net.Uri
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.network.NetworkParameters
import com.assaabloy.mobilekeys.api.network.NetworkReaderController

class NetworkReaderImpl(
    private val networkParameters: NetworkParameters,
    private val readerCallbacks: ReaderCallbacks
) : NetworkReaderController {
    override fun networkConfiguration(): NetworkParameters {
        return networkParameters
    }

    override fun openNetworkReader(uri: Uri) {
        // Returns at once; the opening work is handed, with this controller and the uri, to
        // TaskExecutor.
        TaskExecutor.execute(OpenReaderAction(this, uri))
    }

    override fun openNetworkReaderSynchronous(uri: Uri): Boolean {
        val mobileKeys = MobileKeysApi.getInstance().mobileKeys
        // The reader is identified by host, path and port joined without separators
        val callback = ReaderConnectionHandler(uri.host + uri.path + "" + uri.port, readerCallbacks)
        val request = ReaderUriRequest(networkParameters, uri)
        // The Boolean from SyncRunner is passed straight back to the caller.
        return SyncRunner.run(mobileKeys, callback, request, SyncMode.DEFAULT)
    }
}
