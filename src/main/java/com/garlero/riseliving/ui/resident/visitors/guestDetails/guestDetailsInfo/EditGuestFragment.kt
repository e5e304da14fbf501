package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEditGuestBinding
import com.garlero.riseliving.gone

/**
 * Lint is suppressed because the constructor takes isEditedOnce, and the fragment check wants no
 * constructor with arguments. Its default gives the no-argument constructor the system uses to
 * re-create the sheet, e.g. after a rotation; such a sheet has no listener, so each action only
 * closes it.
 */
@SuppressLint("ValidFragment")
class EditGuestFragment(val isEditedOnce: Boolean = false): BottomSheetDialogFragment() {
    private var binding: FragmentEditGuestBinding? = null
    var mListener: Listener? = null


    interface Listener {
        fun onEditInfo()
        fun onEditSchedule()
        fun onDelete()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Open the bottom sheet fully expanded
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View?>(R.id.design_bottom_sheet)
            val behaviour = bottomSheet?.let { BottomSheetBehavior.from(it) }

            behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
        }


        binding = FragmentEditGuestBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root else return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After one edit, the edit-info option stays hidden; schedule and delete remain.
        if(isEditedOnce) {
            binding?.llEditInfo?.gone()
        }
        binding?.llCancel?.setOnClickListener {
            dismiss()
        }
        // Each action tells the listener, then closes the sheet. With no listener set, it only
        // closes.
        binding?.llEditInfo?.setOnClickListener {
            mListener?.onEditInfo()
            dismiss()
        }

        binding?.llEditShedule?.setOnClickListener {
            mListener?.onEditSchedule()
            dismiss()
        }
        binding?.llDelete?.setOnClickListener {
            mListener?.onDelete()
            dismiss()
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    companion object {
        const val TAG = "edit_guest"
    }
}
