/*
 * Shows a bottom sheet with an email choice, a call-doorman choice, a call-management-office
 * choice and a cancel button. The host assigns a Listener through setListener (or mListener)
 * before showing the sheet. Each choice tap is passed to that listener, while cancel dismisses the
 * sheet. The sheet is forced fully open as soon as it appears.
 */
package com.garlero.riseliving.ui.resident.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCallPickerBinding

class CallPickerFragment : BottomSheetDialogFragment() {

    var mListener: Listener? = null
    private var binding : FragmentCallPickerBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists when onCreateView runs, so the show listener can be attached
        // here. Setting the state to expanded keeps the sheet from opening at its collapsed peek
        // height.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding = FragmentCallPickerBinding.inflate(inflater, container, false)
        if (context == null) {
            return binding?.root
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }
        // Choice taps only notify mListener and leave the sheet open. With no listener set, they
        // do nothing.
        binding?.tvEmail?.setOnClickListener {
            mListener?.onClickEmail()
        }
        binding?.tvCallDorrman?.setOnClickListener {
            mListener?.onCallDoorman()
        }
        binding?.tvCallMenagementOffice?.setOnClickListener {
            mListener?.onCallManagement()
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    interface Listener {
        fun onClickEmail()
        fun onCallDoorman()
        fun onCallManagement()
    }

    companion object {
        const val TAG = "call_picker"
    }
}
