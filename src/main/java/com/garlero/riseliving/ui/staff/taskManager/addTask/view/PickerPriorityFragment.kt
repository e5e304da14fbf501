/*
 * Shows a bottom sheet with a two-entry number picker for choosing a task priority and reports the
 * choice back through FragmentListener. The initial priority comes in through the constructor and
 * is shown as a zero-based picker index. The Set button turns that index back into a one-based
 * priority and passes it along with its label. The host must set fragmentListener, directly or via
 * setListener, before the user taps Set, or the choice is dropped.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTypeTaskBinding

@SuppressLint("ValidFragment")
class PickerPriorityFragment(val priority: Int = 1) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "PickerPriorityFragment"

        fun newInstance(priority: Int, isAssignedToStaff: Boolean): PickerPriorityFragment {
            return PickerPriorityFragment(priority)
        }
    }

    private var binding: FragmentTypeTaskBinding? = null
    var fragmentListener: FragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTypeTaskBinding.inflate(inflater, container, false)

        if (context == null) {
            return binding?.root
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val priorities = arrayListOf(
            context?.resources?.getString( R.string.common_high),
            context?.resources?.getString( R.string.common_low)
        )
        binding?.picker?.minValue = 0
        binding?.picker?.maxValue = 1
        // Priority is one-based: 1 selects index 0 (high), and 2 selects index 1 (low).
        binding?.picker?.value = priority - 1
        binding?.picker?.setFormatter { priorities[it] }

        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }

        binding?.btnSet?.setOnClickListener {
            val index = binding?.picker?.value ?: 0
            // The labels are null when the fragment had no context at view creation, so an empty
            // label is sent in that case.
            val selectedPriority = priorities[index] ?: ""
            fragmentListener?.onSetValue(selectedPriority, index + 1)
            dismiss()
        }

    }

    // Interface to communicate with the host activity
    interface FragmentListener {
        fun onSetValue(value: String, priority: Int)
    }

    // Method to set the listener
    fun setListener(listener: FragmentListener) {
        this.fragmentListener = listener
    }

}
