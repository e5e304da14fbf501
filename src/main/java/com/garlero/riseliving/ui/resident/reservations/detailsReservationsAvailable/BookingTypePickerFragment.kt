/*
 * Bottom sheet that asks whether to book a single or multiple slot and reports the choice through
 * a Listener. The caller registers the listener with setListener before showing the sheet,
 * typically with TAG. Each option calls the listener and then dismisses, while cancel only
 * dismisses. When the dialog is shown, the sheet is forced to fully expanded.
 */
package com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentBookingTypePickerBinding

class BookingTypePickerFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. The click wiring in onViewCreated relies on it already being set.
     */
    var binding: FragmentBookingTypePickerBinding? = null
    /**
     * While no listener is set, tapping an option only dismisses the sheet.
     */
    var mListener: Listener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered in onCreateView because the dialog already exists then but is not yet shown.
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            setupRatio(bottomSheetDialog)
        }
        binding =
            FragmentBookingTypePickerBinding.inflate(inflater, container, false)
        return if (context != null) {
            binding?.root
        } else {
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnCancel?.setOnClickListener {
            dialog?.dismiss()
        }

        // The listener is notified before dismissal, so it runs while the fragment is still
        // attached.
        binding?.llSingle?.setOnClickListener {
            mListener?.onClickSingle()
            dialog?.dismiss()

        }

        binding?.llMulti?.setOnClickListener {
            mListener?.onClickMulti()
            dialog?.dismiss()

        }

    }

    /**
     * design_bottom_sheet is the Material container of the sheet. Setting STATE_EXPANDED shows the
     * full content rather than the peek height. If the container is not found, nothing changes.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }

        if (behavior != null) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    interface Listener {
        fun onClickSingle()
        fun onClickMulti()
    }


    companion object {
        /**
         * Tag to pass when showing this fragment, so it can be found again through the
         * FragmentManager.
         */
        const val TAG = "booking_type_picker"
    }
}
