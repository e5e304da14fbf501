/*
 * Shows a one-button alert bottom sheet whose message, button label and dismissal flags are set
 * through the nested Builder. build() writes each setting both into the constructor fields and
 * into an arguments bundle. onViewCreated reads the bundle first, then falls back to the fields,
 * then to a default label. Tapping the button runs the optional callback and then dismisses the
 * sheet.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAlertBottomSheetBinding

/**
 * Created through Builder; the no-arg constructor is for system recreation. Message, label and
 * flags are also kept in the arguments bundle, while the listener is held only in a field.
 */
class AlertBottomSheetFragment private constructor(
    private val message: String?,
    private val positiveButton: String?,
    private val cancelable: Boolean,
    private val cancelableTouchOutSide: Boolean,
    private val onActionClickListener: (() -> Unit)?,
) : BottomSheetDialogFragment() {
    /**
     * When the system recreates the fragment through this constructor, every field is null or
     * false, so the restored arguments bundle supplies the texts and flags; the callback is gone,
     * and a tap only dismisses.
     */
    constructor() : this(null, null, false, false, null)

    var binding: FragmentAlertBottomSheetBinding? = null

    companion object {
        const val TAG = "AlertBottomSheetFragment"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_POSITIVE_BUTTON = "arg_positive_button"
        private const val ARG_CANCELABLE = "arg_cancelable"
        private const val ARG_CANCELABLE_TOUCH_OUTSIDE = "arg_cancelable_touch_outside"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAlertBottomSheetBinding.inflate(inflater, container, false)
        context ?: return binding?.root

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getBoolean never returns null, so the field fallback is used only when arguments
        // is null; a Builder-made sheet always has arguments, so the bundle values win.
        dialog?.setCancelable(arguments?.getBoolean(ARG_CANCELABLE) ?: cancelable)
        dialog?.setCanceledOnTouchOutside(arguments?.getBoolean(ARG_CANCELABLE_TOUCH_OUTSIDE) ?: cancelableTouchOutSide)
        binding?.tvHeader?.text = arguments?.getString(ARG_MESSAGE) ?: message
        // The label is taken from the bundle, then the field, then R.string.common_done; for
        // example, if setActionBtnLabel was never called, null is stored and the button shows the
        // common done string.
        binding?.tvDone?.text = arguments?.getString(ARG_POSITIVE_BUTTON) ?: positiveButton
            ?: context?.resources?.getString(R.string.common_done)
        binding?.tvDone?.setOnClickListener {
            onActionClickListener?.invoke()
            dismiss()
        }
    }

    class Builder(val context: Context?) {
        private var message: String? = null
        private var positiveButton: String? = null
        private var isCancelable = false
        private var isCancelableTouchOutSide = false
        private var onActionClickListener: (() -> Unit)? = null
        /**
         * With a null context the lookup yields null and clears any message set earlier; both
         * setMessage overloads write the same field, so the last call wins.
         */
        fun setMessage(stringResId: Int): Builder {
            message = context?.resources?.getString(stringResId)
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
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

        fun setActionClickListener(onActionClickListener: (() -> Unit)?): Builder {
            this.onActionClickListener = onActionClickListener
            return this
        }

        fun setActionBtnLabel(stringResId: Int): Builder {
            positiveButton = context?.resources?.getString(stringResId)
            return this
        }

        fun setActionBtnLabel(positiveButton: String?): Builder {
            this.positiveButton = positiveButton
            return this
        }

        /**
         * Both flags default to false, so a sheet built without setCancelable calls cannot be
         * dismissed by back press or by touching outside.
         */
        fun build(): AlertBottomSheetFragment {
            val args = Bundle()
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_POSITIVE_BUTTON, positiveButton)
            args.putBoolean(ARG_CANCELABLE, isCancelable)
            args.putBoolean(ARG_CANCELABLE_TOUCH_OUTSIDE, isCancelableTouchOutSide)
            return AlertBottomSheetFragment(
                message,
                positiveButton,
                isCancelable,
                isCancelableTouchOutSide,
                onActionClickListener
            ).also { it.arguments = args }
        }
    }

    interface OnActionClickListener {
        fun onActionClick()
    }
}
