/*
 * Bottom sheet for choosing one of four activity categories on a NumberPicker that starts at the
 * constructor's index. The picker works on positions 0..3, and a formatter turns each position
 * into a localized label. Set sends the chosen label and its position to the listener and closes
 * the sheet, while Cancel only closes it. The listener has to be attached through setListener or
 * newInstance before Set is tapped, or the choice is dropped.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCategoryPickerBinding

@SuppressLint("ValidFragment")
class PickerCategoryfragment(val index: Int) : BottomSheetDialogFragment() {

    var fragmentListener: FragmentListener? = null
    var binding: FragmentCategoryPickerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoryPickerBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels are nullable because context may be missing, and the list order fixes the
        // position each category reports.
        val data = arrayListOf(
            context?.resources?.getString(R.string.activity_property_damage),
            context?.resources?.getString(R.string.activity_general_liability),
            context?.resources?.getString(R.string.activity_employee_sickness),
            context?.resources?.getString(R.string.common_other)
        )

        binding?.picker?.minValue = 0
        // Four labels give a maxValue of 3, so every picker value maps directly to a list index.
        binding?.picker?.maxValue = data.size - 1
        binding?.picker?.setFormatter { data[it] }
        // index is expected to lie in 0..3, the range set just above.
        binding?.picker?.value = index
        binding?.btnCancel?.setOnClickListener { dismiss() }
        binding?.btnSet?.setOnClickListener {
            // Falls back to 0 only when the binding is gone.
            val position = binding?.picker?.value ?: 0
            // A null label, meaning there was no context when the list was built, skips the
            // callback, but the sheet still closes.
            data[position]?.let {
                fragmentListener?.onSetValue(it, position)
            }
            dismiss()
        }
    }

    fun setListener(listener: FragmentListener) {
        this.fragmentListener = listener
    }

    companion object {
        const val TAG = "PickerCategoryfragment"

        fun newInstance(listener: FragmentListener): PickerCategoryfragment {
            // Always preselects position 0, the first category.
            return PickerCategoryfragment(0).apply { setListener(listener) }
        }
    }

    interface FragmentListener {
        fun onSetValue(value: String, index: Int)
    }
}
