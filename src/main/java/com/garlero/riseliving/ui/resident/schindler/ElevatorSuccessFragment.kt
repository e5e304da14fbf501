package com.garlero.riseliving.ui.resident.schindler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentElevatorSuccessBinding

/**
 * Shows which floors to use. fragmentListener may be null, in which case Done just closes. The
 * defaults give the no-argument constructor the system uses to re-create the sheet, e.g. after a
 * rotation; such a sheet shows no message or floors, as neither they nor the listener are kept.
 */
class ElevatorSuccessFragment(
        private val message: String = "",
        private val terminalFloorName: String = "",
        private val onGoingFloorName: String = "",
        private val fragmentListener: FragmentListener? = null
) : BottomSheetDialogFragment() {
    /**
     * view binding
     */
    var fragmentElevatorSuccessBinding: FragmentElevatorSuccessBinding? = null

    /**
     * static data members
     */
    companion object {
        const val TAG = "ElevatorSuccessFragment"
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentElevatorSuccessBinding =
                FragmentElevatorSuccessBinding.inflate(inflater, container, false)
        return if (context == null) fragmentElevatorSuccessBinding?.root
        else fragmentElevatorSuccessBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so the Done button is the only way out and it
        // always goes through onConfirm.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        fragmentElevatorSuccessBinding?.tvSource?.setReferenceTextView(
                fragmentElevatorSuccessBinding?.tvDestination
        )

        // The header is the message, a line break, then the localized "please use" text followed
        // by a colon.
        fragmentElevatorSuccessBinding?.tvHeader?.text =
                message + "\n" + context?.resources?.getString(R.string.elevator_please_use) + ":"
        fragmentElevatorSuccessBinding?.tvSource?.text = terminalFloorName
        fragmentElevatorSuccessBinding?.tvDestination?.text = onGoingFloorName

        // done click listener
        fragmentElevatorSuccessBinding?.tvDone?.setOnClickListener {
            // The listener is told before the sheet is dismissed.
            fragmentListener?.onConfirm()
            dismiss()
        }
    }

    /**
     * interface
     */
    interface FragmentListener {
        fun onConfirm()
    }

}
