/*
 * Shows a bottom-sheet number picker with two localized labels, starting at a 1-based type, and
 * reports the chosen label and its 1-based position to a listener when set is pressed. The
 * listener can come from the constructor or from setListener; cancel just dismisses.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTypeTaskBinding

@SuppressLint("ValidFragment")
class PickerTypeFragment(val type: Int = 1, listener: FragmentListener? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentTypeTaskBinding
    var fragmentListener: FragmentListener? = listener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val values: ArrayList<String?> = arrayListOf(
            context?.resources?.getString(R.string.common_normal),
            context?.resources?.getString(R.string.activity_incident)
        )
        binding.picker.minValue = 0
        binding.picker.maxValue = values.size - 1
        // The type is 1-based but picker indices are 0-based, so type 2 selects index 1.
        binding.picker.value = this.type - 1

        binding.picker.setFormatter { index -> values[index] }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSet.setOnClickListener {
            val date = values[binding.picker.value]
            // A label is null if there was no context when the view was built; then nothing is
            // reported, but the sheet still closes.
            if (date != null) {
                // Adds 1 to turn the index back into a 1-based type, so index 0 reports position
                // 1.
                fragmentListener?.onSetValue(date, binding.picker.value + 1)
            }
            dismiss()
        }
    }

    fun setListener(listener: FragmentListener) {
        fragmentListener = listener
    }

    interface FragmentListener {
        fun onSetValue(value: String, position: Int)
    }

    companion object {
        const val TAG = "PickerTypeFragment"
    }
}
