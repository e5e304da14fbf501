package com.garlero.riseliving.ui.resident.automation.dallanex.interfaces

/**
 * Callbacks from the Dallanex reader. Both the error code and the message may be null.
 */
interface DallanexReaderListener {
    fun onNotifyStateError(errorCode: Int?, message: String?)
    fun onDallanexLockFound()
}
