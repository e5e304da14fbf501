/*
 * Shows a fixed-width dialog with a changeable message, built from custom_progress_alert_dialog.
 * The Builder passes message and cancel flags to the private constructor, whose init runs setUp
 * immediately. setUp creates the Dialog and keeps the message TextView, so show can swap the text
 * before displaying it.
 */
package com.garlero.riseliving.ui.common.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import com.garlero.riseliving.R

class ProgressAlertDialog private constructor(
    context: Context,
    message: String?,
    isTransparent: Boolean,
    cancelable: Boolean,
    cancelableOnTouchOutside: Boolean
) {
    /**
     * Both are declared before init, so their null initializers run before setUp fills them.
     */
    private var dialog: Dialog? = null
    private var tvMessage: TextView? = null

    /**
     * Constructor parameters are not properties here, so setUp receives them explicitly.
     */
    private fun setUp(
        context: Context,
        message: String?,
        cancelable: Boolean,
        cancelableOnTouchOutside: Boolean
    ) {
        dialog = Dialog(context, R.style.DarkAlertDialog)

        val viewDialog =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)
                ?.inflate(
                    R.layout.custom_progress_alert_dialog,
                    null
                )
        viewDialog?.run {
            dialog?.setContentView(this)
            // This return exits setUp, so a null window also skips the message lookup and cancel
            // flags.
            val window = dialog?.window ?: return
            val layoutParams = window.attributes
            // The width is fixed by the dimen_200dp resource.
            layoutParams.width =
                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp)
            window.attributes = layoutParams
        }

        // Kept in a field so show can change the text later.
        tvMessage = viewDialog?.findViewById(R.id.tvMessage)
        tvMessage?.text = message

        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelableOnTouchOutside)
    }

    init {
        setUp(context, message, cancelable, cancelableOnTouchOutside)
    }

    /**
     * A null message keeps the current text. A non-null one replaces it and remains for later
     * shows.
     */
    fun show(message: String? = null) {
        message?.let {
            tvMessage?.text = it
        }
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * By default the dialog can be canceled both ways and starts with no message.
     */
    class Builder(val context: Context) {
        private var message: String? = null
        private var isTransparent: Boolean = true
        private var cancelable: Boolean = true
        private var cancelableOnTouchOutside: Boolean = true

        fun setTransparent(value: Boolean) = apply { isTransparent = value }
        fun setMessage(message: String?) = apply { this.message = message }
        fun setMessage(@StringRes message: Int) = apply {
            this.message = context.resources.getString(message)
        }

        fun setCancelable(value: Boolean) =
            apply { this.cancelable = value }

        fun setCanceledOnTouchOutside(value: Boolean) =
            apply { this.cancelableOnTouchOutside = value }

        fun build() = ProgressAlertDialog(
            context = context,
            message = message,
            isTransparent = isTransparent,
            cancelable = cancelable,
            cancelableOnTouchOutside = cancelableOnTouchOutside
        )
    }
}
