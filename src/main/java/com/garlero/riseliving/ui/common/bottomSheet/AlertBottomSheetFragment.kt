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
 * Created only through Builder. Message, label, flags and listener are held in fields, not in the
 * arguments bundle.
 */
class AlertBottomSheetFragment private constructor(
    private val message: String?,
    private val positiveButton: String?,
    private val cancelable: Boolean,
    private val cancelableTouchOutSide: Boolean,
    private val onActionClickListener: (() -> Unit)?,
) : BottomSheetDialogFragment() {
    var binding: FragmentAlertBottomSheetBinding? = null

    companion object {
        const val TAG = "AlertBottomSheetFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAlertBottomSheetBinding.inflate(inflater, container, false)
        context ?: return binding?.root

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags default to false in the Builder, so back presses and outside taps leave the
        // sheet open unless the caller enables them.
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelableTouchOutSide)
        binding?.tvHeader?.text = message
        // Uses the shared done label when no button text was given, and also when a resource-id
        // setter ran with a null context.
        binding?.tvDone?.text = positiveButton ?: context?.resources?.getString(R.string.common_done)
        // The listener runs before dismiss. The sheet still closes when no listener was set.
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
         * Resolved right away against the builder's context. With a null context, the message
         * stays null and the header is left empty.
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
         * Every call makes a new fragment from the builder's current values, so one builder can
         * produce several sheets.
         */
        fun build(): AlertBottomSheetFragment {
            return AlertBottomSheetFragment(
                message,
                positiveButton,
                isCancelable,
                isCancelableTouchOutSide,
                onActionClickListener
            )
        }
    }

    interface OnActionClickListener {
        fun onActionClick()
    }
}
