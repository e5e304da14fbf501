/*
 * Implements ReaderConnection for one reader ID. Requests are handled by calling their own process
 * method. Each event factory builds a NetworkConnectionEvent tagged with the same readerId, so the
 * opened, closed and info events differ only in which factory builds them.
 */
package app.ble.core

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType
import com.assaabloy.mobilekeys.api.network.NetworkConnectionEvent
import com.assaabloy.seos.access.apdu.StatusWord
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ReaderConnectionHandler(
    override val readerId: String,
    override val profile: ReaderCallbacks
) : ReaderConnection {

    override val logger: Logger = LoggerFactory.getLogger(ReaderConnectionHandler::class.java)!!

    /**
     * Runs the request on the caller's thread; nothing is queued or retried here.
     */
    override fun sendRequest(request: ReaderRequest) {
        request.process()
    }

    override fun getConnectionOpenedEvent(): NetworkConnectionEvent {
        return NetworkConnectionEvent.connectionOpened(readerId)
    }

    override fun getConnectionClosedEvent(): NetworkConnectionEvent {
        return NetworkConnectionEvent.connectionClosed(readerId)
    }

    /**
     * The APDU status word is first mapped to a ReaderConnectionInfoType through fromStatusWord,
     * and only that type is attached to the event.
     */
    override fun getConnectionInfo(word: StatusWord): NetworkConnectionEvent {
        return NetworkConnectionEvent.connectionInfo(readerId, ReaderConnectionInfoType.fromStatusWord(word))
    }
}
