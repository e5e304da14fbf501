/*
 * Bottom sheet for choosing between two activity types on a NumberPicker, preselected from the
 * constructor's value. The picker works on positions 0 and 1, and a formatter turns each into a
 * localized label. Set sends only the chosen label to the listener, with no position, and then
 * closes the sheet; Cancel just closes it. The listener must be set through setListener or
 * newInstance, or the choice is lost.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTypeActivityBinding

@SuppressLint("ValidFragment")
class PickerTypeActivityFragment(val value: Int) : BottomSheetDialogFragment() {
    /**
     * lateinit, so binding must not be touched before onCreateView has run.
     */
    private lateinit var binding: FragmentTypeActivityBinding

    var fragmentListener: FragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTypeActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arrayListOf(
            context?.resources?.getString(R.string.common_normal),
            context?.resources?.getString(R.string.activity_incident)
        )
        binding.picker.minValue = 0
        // Hard-coded to match the two labels above, so adding a label also means raising this
        // bound.
        binding.picker.maxValue = 1
        // value must be 0 or 1 to fall inside the range set above.
        binding.picker.value = value
        binding.picker.setFormatter { data[it] }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSet.setOnClickListener {

            // This local shadows the constructor's value and holds the label, not the position.
            val value: String? = data[binding.picker.value]
            // The label is null only when context was missing while building the list; the sheet
            // closes anyway.
            value?.let {
                fragmentListener?.onSetValue(value)
            }
            dismiss()
        }
    }

    fun setListener(listener: FragmentListener) {
        this.fragmentListener = listener
    }

    interface FragmentListener {
        fun onSetValue(value: String)
    }

    companion object {
        const val TAG = "PickerTypeActivityFragment"

        fun newInstance(listener: FragmentListener): PickerTypeActivityFragment {
            // Always preselects position 0, the first type.
            return PickerTypeActivityFragment(0).apply { setListener(listener) }
        }
    }
}
