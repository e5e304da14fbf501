/*
 * Shows a bottom sheet that lets the user choose between a direct chat and a group chat, or
 * cancel. A Listener set through setListener receives the choice, while cancel only dismisses the
 * sheet. The sheet is expanded as soon as it appears, and TAG names it when it is added to a
 * fragment manager.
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
import com.garlero.riseliving.databinding.FragmentChatTypePickerBinding

class TypeChatPickerFragment : BottomSheetDialogFragment() {

    var mListener: Listener? = null
    private var binding : FragmentChatTypePickerBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs when the dialog appears. Expanding the sheet keeps it from stopping at its peek
        // height.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding = FragmentChatTypePickerBinding.inflate(inflater, container, false)
        if (context == null) {
            return binding?.root
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.llCancel?.setOnClickListener {
            dismiss()
        }
        // These taps only call mListener and do not dismiss the sheet. Without a listener they do
        // nothing.
        binding?.llDirect?.setOnClickListener {
            mListener?.onClickDirect()
        }
        binding?.llGroup?.setOnClickListener {
            mListener?.onClickGroup()
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    interface Listener {
        fun onClickDirect()
        fun onClickGroup()
    }

    companion object {
        const val TAG = "call_picker"
    }
}
