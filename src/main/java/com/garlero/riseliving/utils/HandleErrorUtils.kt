package com.garlero.riseliving.utils

import android.app.Activity
import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.dialogs.RetryAlertDialog

/**
 * Server failures that the user can retry: a [RetryAlertDialog] whose Retry button runs the
 * caller's listener.
 */
object HandleErrorUtils {

    /**
     * Shows "Error" with [message] (or "Server error, please try again" when it is empty) and a Retry
     * button that calls [retryListener]. Nothing is shown without a context or over a finishing
     * activity.
     */
    @JvmStatic
    fun showServerError(
        context: Context?,
        message: String?,
        retryListener: RetryAlertDialog.OnActionClickListener?
    ) {
        if (context == null) return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val text = if (message.isNullOrEmpty()) context.getString(R.string.common_server_error_try_again) else message
        RetryAlertDialog.Builder(context)
            .setTitle(R.string.common_error)
            .setMessage(text)
            .setActionBtnLabel(R.string.common_retry)
            .build()
            .show(retryListener)
    }
}
