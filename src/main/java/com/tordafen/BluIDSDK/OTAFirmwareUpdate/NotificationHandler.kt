/*
 * Relays firmware-update progress, errors, a pre-disconnect signal and completion to
 * caller-supplied callbacks. setHandlers stores all four, and updateProgress, reportError and
 * preDisconnect each forward to their callback only when one is set, doing nothing otherwise.
 * completeProgress ends the cycle by clearing every callback.
 */
package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.content.Context

class NotificationHandler {
    @JvmField
    var mOnProgress: ((phase:Int, progress:Int) -> Unit)? = null
    @JvmField
    var mOnComplete: (() -> Unit)? = null
    @JvmField
    var mOnError: ((error:String) -> Unit)? = null
    @JvmField
    var mOnPreDisconnect: (() -> Unit)? = null

    fun  setHandlers(onProgress: (phase:Int, progress:Int) -> Unit,
                     onComplete: () -> Unit,
                     onError: ((error:String) -> Unit),
                     onPreDisconnect: (() -> Unit)) {
        mOnComplete = onComplete
        mOnProgress = onProgress
        mOnError = onError
        mOnPreDisconnect = onPreDisconnect
    }

    fun initializeNotification(context: Context?) {

    }

    fun updateProgress(phase: Int, progress: Int, showNotification: Boolean) {
        if (mOnProgress != null) {
            mOnProgress!!(phase, progress)
        }
    }

    fun reportError(error: String) {
        if (mOnError != null) {
            mOnError!!(error)
        }
    }

    fun preDisconnect() {
        if (mOnPreDisconnect != null) {
            mOnPreDisconnect!!.invoke()
        }
    }

    /**
     * Completion is invoked before the fields are nulled, so it runs once per setHandlers call;
     * afterwards progress updates, errors and pre-disconnect calls are dropped until setHandlers
     * is called again.
     */
    fun completeProgress() {
        if (mOnComplete != null) {
            mOnComplete!!.invoke()
        }
        mOnProgress = null
        mOnComplete = null
        mOnError = null
        mOnPreDisconnect = null
    }

    fun generatePendingNotification(context: Context?) {

    }

    fun cancelPendingNotification() {

    }


    companion object {

    }
}
