package com.garlero.riseliving.ui.common.events.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomSheetRecurringRsvpBinding
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheet
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetActionListener

class RecurringRsvpBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * The binding is null until onCreateView, so every access below is null-safe.
     */
    private var binding: BottomSheetRecurringRsvpBinding? = null

    /**
     * This field is not saved in the arguments. After recreation it stays null until set again,
     * and taps then only dismiss.
     */
    private var bottomSheetActionListener: BottomSheetActionListener? = null

    companion object {
        private const val TURN_ON_RSVP = "TURN_ON_RSVP"
        private const val RSVP_DATE = "RSVP_DATE"
        const val FRAGMENT_TAG = "RecurringRsvpBottomSheetDialog"
        /**
         * The values go into the fragment arguments so they survive recreation of the dialog.
         */
        fun newInstance(isTurnOnRsvp: Boolean, rsvpDate: String?): RecurringRsvpBottomSheetDialog {
            val recurringRsvpBottomSheetDialog = RecurringRsvpBottomSheetDialog()
            val args = Bundle()
            args.putBoolean(TURN_ON_RSVP, isTurnOnRsvp)
            args.putString(RSVP_DATE, rsvpDate)
            recurringRsvpBottomSheetDialog.arguments = args
            return recurringRsvpBottomSheetDialog
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view. This will be called between
     * [.onCreate] and [.onViewCreated].
     *
     * @return Returns the View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here, because the fragment attaches the returned view itself.
        binding = BottomSheetRecurringRsvpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Called immediately after [.onCreateView] has returned, but before any saved state
     * has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing flag reads as false, which shows the remove-RSVP title.
        binding?.tvTitle?.text = if (arguments?.getBoolean(TURN_ON_RSVP) == true) {
            context?.resources?.getString(
                R.string.event_mark_rsvp
            )
        } else {
            context?.resources?.getString(
                R.string.event_remove_rsvp
            )
        }
        // A null date shows the choose-date prompt instead.
        binding?.tvDate?.text = arguments?.getString(RSVP_DATE) ?: context?.resources?.getString(
                R.string.common_choose_date
            )

        // Cancel only dismisses; all-events dismisses before notifying the listener. A date tap
        // keeps the sheet open.
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        binding?.tvDate?.setOnClickListener {
            bottomSheetActionListener?.onBottomSheetActionClick(BottomSheet.RSVP_DATE)
        }
        binding?.tvAllEvent?.setOnClickListener {
            dismiss()
            bottomSheetActionListener?.onBottomSheetActionClick(BottomSheet.RSVP_ALL_EVENT)
        }
    }

    fun setActionListener(listener: BottomSheetActionListener) {
        this.bottomSheetActionListener = listener
    }
}
