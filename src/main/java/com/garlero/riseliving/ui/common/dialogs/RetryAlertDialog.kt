/*
 * Builds and shows a one-button modal alert from a layout, styled through a chained Builder.
 * Builder setters only record values, with string resources resolved to text as they are set, and
 * build() passes them all to the private constructor. The init block then creates the Dialog,
 * inflates the layout and applies text, colors, styles and cancel flags straight away, so nothing
 * changes after build(). show() attaches the optional click callback and displays the dialog, and
 * tapping the action label runs that callback and then dismisses the dialog.
 */
package com.garlero.riseliving.ui.common.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import org.jetbrains.anko.backgroundColorResource

/**
 * Reachable only through Builder; backgroundColor arrives as a resolved ARGB value, while
 * actionButtonColor and dividerColor are still color resource IDs resolved in init.
 */
class RetryAlertDialog private constructor(
    val context: Context,
    val title: String?,
    val message: String?,
    val actionButton: String?,
    val backgroundColor: Int?,
    val titleTextStyle: Int?,
    val buttonTextStyle: Int?,
    @ColorRes val actionButtonColor: Int,
    @ColorRes val dividerColor: Int,
    val cancelable: Boolean,
    val cancelableTouchOutSide: Boolean,
) {
    /**
     * Created once in init and reused by every show() call on this instance.
     */
    private var dialog: Dialog? = null
    /**
     * Written by show() and read when the action label is tapped; when null, a tap only dismisses.
     */
    private var onActionClickListener: OnActionClickListener? = null

    /**
     * Every setter returns the same builder for chaining; unset texts stay null, the colors
     * default to blueTheme and grayDivider, and both cancel flags default to true.
     */
    class Builder(val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var positiveButton: String? = null
        private var positiveButtonColor: Int = R.color.blueTheme
        private var dividerColor: Int = R.color.grayDivider
        private var backgroundColor: Int? = null
        private var titleTextStyle: Int? = null
        private var buttonTextStyle: Int? = null
        private var isCancelable: Boolean = true
        private var isCancelableTouchOutSide: Boolean = true

        /**
         * The text is looked up at call time with the builder's context, so the dialog receives a
         * plain String.
         */
        fun setTitle(@StringRes title: Int): Builder {
            this.title = context.resources.getString(title)
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setMessage(@StringRes message: Int): Builder {
            this.message = context.resources.getString(message)
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setActionBtnLabel(@StringRes actionButton: Int): Builder {
            this.positiveButton = context.resources.getString(actionButton)
            return this
        }

        fun setActionBtnLabel(actionButtonLabel: String?): Builder {
            this.positiveButton = actionButtonLabel
            return this
        }

        fun setActionBtnColor(@ColorRes actionButtonColor: Int): Builder {
            this.positiveButtonColor = actionButtonColor
            return this
        }

        fun setDividerColor(@ColorRes dividerColor: Int): Builder {
            this.dividerColor = dividerColor
            return this
        }

        /**
         * Unlike the button and divider setters, this resolves the color now, so the constructor
         * receives a color value rather than a resource ID.
         */
        fun setBackgroundColor(@ColorRes imageName: Int): Builder {
            backgroundColor = ContextCompat.getColor(context, imageName)
            return this
        }

        /**
         * Stored as a style resource ID and applied to the title in init only when set.
         */
        fun setTitleTextStyle(@StyleRes imageName: Int): Builder {
            titleTextStyle = imageName
            return this
        }

        fun setButtonTextStyle(@StyleRes imageName: Int): Builder {
            buttonTextStyle = imageName
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun setCancelableTouchOutSide(isCancelableTouchOutSide: Boolean): Builder {
            this.isCancelableTouchOutSide = isCancelableTouchOutSide
            return this
        }

        fun build() = RetryAlertDialog(
            context,
            title, message, positiveButton, backgroundColor, titleTextStyle,
            buttonTextStyle, positiveButtonColor, dividerColor, isCancelable, isCancelableTouchOutSide
        )
    }

    init {
        dialog = Dialog(context, R.style.DarkAlertDialog)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // Inflated without a parent, so the width is set on the window attributes below rather
        // than through layout params.
        @SuppressLint("InflateParams") val view = inflater?.inflate(R.layout.custom_retry_dialog, null)
        if (view != null) {
            dialog?.setContentView(view)
            // Runs after setContentView; the width comes from R.dimen.dimen_300dp, and reassigning
            // attributes is what pushes the change to the window.
            dialog?.window?.run {
                val params = attributes
                params.width = context.resources.getDimensionPixelSize(R.dimen.dimen_300dp)
                attributes = params
            }
        }

        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelableTouchOutSide)
        val tvTitle = view?.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = view?.findViewById<TextView>(R.id.tvMessage)
        val tvAction = view?.findViewById<TextView>(R.id.tvAction)
        tvTitle?.text = title
        tvMessage?.text = message
        tvAction?.text = actionButton
        tvAction?.setTextColor(ContextCompat.getColor(context, actionButtonColor))

        // A null or empty message hides the message view, while the title view stays visible even
        // when the title is null.
        if (message.isNullOrEmpty()) tvMessage?.gone()
        titleTextStyle?.let { tvTitle?.setTextAppearance(it) }
        // Applied after the text color, so a color defined in this style replaces
        // actionButtonColor.
        buttonTextStyle?.let { tvAction?.setTextAppearance(it) }
        backgroundColor?.let { view?.findViewById<CardView>(R.id.cvSigning)?.setCardBackgroundColor(it) }
        // Always applied, so the divider shows grayDivider unless the builder set another color.
        view?.findViewById<View>(R.id.divider)?.backgroundColorResource = dividerColor

        // The callback runs before dismiss, and every tap closes the dialog whether or not a
        // callback was given.
        tvAction?.setOnClickListener {
            onActionClickListener?.onActionClick()
            dialog?.dismiss()
        }
    }

    /**
     * Replaces the listener on every call, so calling show() again without an argument clears a
     * callback passed earlier.
     */
    fun show(onActionClickListener: OnActionClickListener? = null) {
        this.onActionClickListener = onActionClickListener
        dialog?.show()
    }

    interface OnActionClickListener {
        fun onActionClick()
    }
}
