/*
 * Builds a styled two-button confirmation dialog from the custom_action_dialog layout. The Builder
 * gathers texts, colors, styles and cancel flags with defaults, and build hands them to the
 * private constructor. The init block then inflates and styles everything at once, so each build
 * creates a new Dialog. show installs the click listener and displays the dialog. The button click
 * handlers read that listener only when clicked, which lets show supply it after setup.
 * backgroundColor arrives as a resolved color, while the button and divider colors are resource
 * ids resolved during setup.
 */
package com.garlero.riseliving.ui.common.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import org.jetbrains.anko.backgroundColorResource

/**
 * Instances come only from Builder.build.
 */
class ActionAlertDialog private constructor(
    val context: Context,
    val title: String?,
    val message: String?,
    val positiveButton: String?,
    val negativeButton: String?,
    @ColorInt val backgroundColor: Int?,
    @StyleRes val titleTextStyle: Int?,
    @StyleRes val buttonTextStyle: Int?,
    @ColorRes val positiveButtonColor: Int,
    @ColorRes val negativeButtonColor: Int,
    @ColorRes val dividerColor: Int,
    val cancelable: Boolean,
    val cancelableTouchOutSide: Boolean
) {
    /**
     * setUp assigns this first, so it is non-null after construction.
     */
    private var dialog: Dialog? = null
    /**
     * Set by show and read inside the button click handlers.
     */
    private var onActionClickListener: OnActionClickListener? = null

    private fun setUp() {
        dialog = Dialog(context, R.style.DarkAlertDialog)

        // If the service is not a LayoutInflater, the view is null and every later view step is
        // skipped through safe calls.
        val viewDialog =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)
                ?.inflate(
                    R.layout.custom_action_dialog,
                    null
                )

        viewDialog?.run {
            dialog?.setContentView(this)
            // Because run is inline, this return exits setUp entirely. A missing window therefore
            // also skips the cancel flags, texts, colors and click handlers.
            val window = dialog?.window ?: return
            val layoutParams = window.attributes
            // The dialog width is fixed by the dimen_300dp resource.
            layoutParams.width =
                context.resources.getDimensionPixelSize(R.dimen.dimen_300dp)
            window.attributes = layoutParams
        }

        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelableTouchOutSide)

        val tvTitle: TextView? = viewDialog?.findViewById(R.id.tvTitle)
        val tvMessage: TextView? = viewDialog?.findViewById(R.id.tvMessage)
        val tvCancel: TextView? = viewDialog?.findViewById(R.id.tvCancel)
        val tvAction: TextView? = viewDialog?.findViewById(R.id.tvAction)
        tvTitle?.text = title
        tvMessage?.text = message
        tvCancel?.text = negativeButton
        tvAction?.text = positiveButton
        tvAction?.setTextColor(ContextCompat.getColor(context, positiveButtonColor))
        tvCancel?.setTextColor(ContextCompat.getColor(context, negativeButtonColor))
        // An empty or null message hides its view; the title has no such check.
        if (message.isNullOrEmpty()) {
            tvMessage?.gone()
        }
        if (titleTextStyle != null) {
            tvTitle?.setTextAppearance(titleTextStyle)
        }
        if (buttonTextStyle != null) {
            tvCancel?.setTextAppearance(buttonTextStyle)
            tvAction?.setTextAppearance(buttonTextStyle)
        }
        // The value is already a resolved color from Builder.setBackgroundColor, so it is applied
        // as is.
        if (backgroundColor != null) {
            viewDialog?.findViewById<CardView>(R.id.cvSigning)
                ?.setCardBackgroundColor(backgroundColor)
        }
        val divider: View? = viewDialog?.findViewById(R.id.divider)
        val actionDivider: View? = viewDialog?.findViewById(R.id.actionDivider)
        divider?.backgroundColorResource = dividerColor
        actionDivider?.backgroundColorResource = dividerColor

        // Both handlers only forward to the listener and never dismiss the dialog, so dismiss must
        // be called separately.
        tvCancel?.setOnClickListener {
            onActionClickListener?.onCancelClick()
        }
        tvAction?.setOnClickListener {
            onActionClickListener?.onActionClick()
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The null
     * initializers of dialog and onActionClickListener run before setUp, so they do not overwrite
     * what it assigns.
     */
    init {
        setUp()
    }

    /**
     * Collects the settings for one dialog. Every setter returns the builder for chaining.
     */
    class Builder(val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var positiveButton: String? = null
        private var negativeButton: String? = null
        @ColorInt
        private var backgroundColor: Int? = null
        @StyleRes
        private var titleTextStyle: Int? = null
        @StyleRes
        private var buttonTextStyle: Int? = null
        /**
         * Default colors are red for the action button, blueTheme for cancel and grayDivider for
         * the dividers.
         */
        @ColorRes
        private var positiveButtonColor: Int = R.color.red
        @ColorRes
        private var negativeButtonColor: Int = R.color.blueTheme
        @ColorRes
        private var dividerColor: Int = R.color.grayDivider
        /**
         * The dialog can be canceled by back press and outside touch unless changed.
         */
        private var isCancelable: Boolean = true
        private var isCancelableTouchOutSide: Boolean = true

        fun setTitle(title: String?) = apply { this.title = title }

        /**
         * String resource overloads resolve the text immediately with the builder's context.
         */
        fun setTitle(@StringRes title: Int) = apply { this.title = context.resources.getString(title) }

        fun setMessage(message: String?) = apply { this.message = message }

        fun setMessage(@StringRes message: Int) = apply {
            this.message = context.resources.getString(message)
        }

        fun setActionBtnLabel(label: String?) = apply { this.positiveButton = label }

        fun setActionBtnLabel(@StringRes label: Int) = apply {
            this.positiveButton = context.resources.getString(label)
        }

        fun setCancelBtnLabel(label: String?) = apply { this.negativeButton = label }

        fun setCancelBtnLabel(@StringRes label: Int) = apply {
            this.negativeButton = context.resources.getString(label)
        }

        fun setActionBtnColor(@ColorRes color: Int) = apply { this.positiveButtonColor = color }

        fun setCancelBtnColor(@ColorRes color: Int) = apply { this.negativeButtonColor = color }

        fun setDividerColor(@ColorRes color: Int) =
            apply { this.dividerColor = color }

        fun setTitleTextStyle(@StyleRes style: Int) =
            apply { this.titleTextStyle = style }

        fun setButtonTextStyle(@StyleRes style: Int) =
            apply { this.buttonTextStyle = style }

        fun setCancelable(value: Boolean) =
            apply { this.isCancelable = value }

        fun setCancelableTouchOutSide(value: Boolean) =
            apply { this.isCancelableTouchOutSide = value }

        fun setBackgroundColor(@ColorRes value: Int) =
            apply { backgroundColor = ContextCompat.getColor(context, value) }

        /**
         * Each call inflates a new view and creates a new Dialog.
         */
        fun build() = ActionAlertDialog(
            context = context,
            title = title,
            message = message,
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            backgroundColor = backgroundColor,
            titleTextStyle = titleTextStyle,
            buttonTextStyle = buttonTextStyle,
            positiveButtonColor = positiveButtonColor,
            negativeButtonColor = negativeButtonColor,
            dividerColor = dividerColor,
            cancelable = isCancelable,
            cancelableTouchOutSide = isCancelableTouchOutSide
        )
    }

    /**
     * onCancelClick has an empty default, so callers need only implement onActionClick.
     */
    interface OnActionClickListener {
        fun onActionClick()
        fun onCancelClick() {}
    }

    /**
     * Each call replaces the listener, and calling without an argument clears it.
     */
    fun show(onActionClickListener: OnActionClickListener? = null) {
        this.onActionClickListener = onActionClickListener
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
