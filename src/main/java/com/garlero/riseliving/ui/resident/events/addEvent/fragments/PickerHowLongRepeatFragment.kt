/*
 * A bottom sheet lets the user pick how many times an event repeats. typeRepeat 1, 2 or 3 picks
 * day, week or month labels. onViewCreated builds the labels from plural resources, sets the
 * picker range to their indices and preselects repeatCount. The Set button reports the chosen
 * label and its one-based count to the listener before dismissing.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTypeTaskBinding
import com.garlero.riseliving.utils.LocaleHelper

@SuppressLint("ValidFragment")
class PickerHowLongRepeatFragment(private val typeRepeat: Int, private val fragmentListener: FragmentListener?): BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding: FragmentTypeTaskBinding
    /**
     * A one-based count that must be set before the sheet is shown to change the preselected
     * entry.
     */
    var repeatCount: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTypeTaskBinding.inflate(inflater, container, false)

        val context = context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = ArrayList<String>()

        when(typeRepeat) {
            1 -> {
                // The range 1 until 365 yields 364 labels for counts 1 to 364, so index 363 is the
                // last one.
                for (i in 1 until 365) {
                    val day = resources.getQuantityString(R.plurals.common_days_count, i, i)
                    list.add(day)
                }
                binding.picker.minValue = 0
                binding.picker.maxValue = 363
            }
            2 -> {
                // For weeks, 51 labels cover counts 1 to 51, on indices 0 to 50.
                for (i in 1 until 52) {
                    // Only the week labels are lowercased, and they use the app's locale rather
                    // than the device default.
                    val week = resources.getQuantityString(R.plurals.common_week_count, i, i).lowercase(LocaleHelper.appLocale)
                    list.add(week)
                }
                binding.picker.minValue = 0
                binding.picker.maxValue = 50
            }
            3 -> {
                for (i in 1 until 12) {
                    val months = resources.getQuantityString(R.plurals.common_months_count, i, i)
                    list.add(months)
                }
                binding.picker.minValue = 0
                binding.picker.maxValue = 10
            }
        }

        // With repeatCount 1 the picker starts at index 0, the first label.
        binding.picker.value = repeatCount - 1
        // The formatter shows the label at each index instead of the raw number.
        binding.picker.setFormatter { list[it] }

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSet.setOnClickListener {
            // The picker index is zero-based, the repeat count starts at one
            val index = binding.picker.value
            // For example, index 2 sends list[2] with count 3.
            fragmentListener?.onSetValue(list[index], index + 1)
            dismiss()
        }
    }

    interface FragmentListener {
        fun onSetValue(text: String, index: Int)
    }

    companion object {
        const val TAG = "PickerRepeatFragment"
    }
}
