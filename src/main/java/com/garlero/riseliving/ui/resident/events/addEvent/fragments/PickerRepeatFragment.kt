/*
 * Shows a bottom sheet with a single wheel picker for choosing how an event repeats, either from
 * six preset options or, in custom mode, from a day, week or month unit. The wheel works on
 * zero-based indexes while callers pass and receive one-based types, so the preselection subtracts
 * one and the Set button adds one back. Set reports the label and type to the listener and closes
 * the sheet; Cancel only closes it.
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

@SuppressLint("ValidFragment")
class PickerRepeatFragment(
    val type: Int,
    private val isCustomRepeatType: Boolean,
    private val fragmentListener: FragmentListener?
) : BottomSheetDialogFragment() {
    /**
     * Null until onCreateView inflates the layout, so every access goes through a safe call.
     */
    private var binding: FragmentTypeTaskBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTypeTaskBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chosen list fixes the picker range: six entries give indexes 0 to 5, three entries
        // give 0 to 2.
        val values = if (isCustomRepeatType) {
            arrayListOf(
                context?.resources?.getString(R.string.common_day),
                context?.resources?.getString(R.string.common_week),
                context?.resources?.getString(R.string.common_month)
            )
        } else {
            arrayListOf(
                context?.resources?.getString(R.string.common_never),
                context?.resources?.getString(R.string.common_daily),
                context?.resources?.getString(R.string.common_weekly),
                context?.resources?.getString(R.string.event_every_2_weeks),
                context?.resources?.getString(R.string.common_monthly),
                context?.resources?.getString(R.string.common_custom)
            )
        }

        binding?.picker?.minValue = 0
        binding?.picker?.maxValue = values.size - 1
        // Converts the one-based type to an index; for example, type 3 with the preset list
        // selects index 2, the weekly label.
        binding?.picker?.value = type - 1
        // Makes each index display as its label from values.
        binding?.picker?.setFormatter { values[it] }

        binding?.btnCancel?.setOnClickListener { dismiss() }
        binding?.btnSet?.setOnClickListener {
            val position = binding?.picker?.value
            // The listener receives the shown label and the one-based type (index + 1), as its
            // listeners and setRepeatMode read it. position is non-null here because binding is
            // set in onCreateView before any click.
            fragmentListener?.onSetValue(values[position!!].toString(), position + 1)
            dismiss()
        }
    }

    interface FragmentListener {
        fun onSetValue(value: String, position: Int)
    }

    companion object {
        const val TAG = "PickerRepeatFragment"
    }
}
