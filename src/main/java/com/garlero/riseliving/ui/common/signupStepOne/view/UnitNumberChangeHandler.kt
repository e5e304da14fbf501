/*
 * Runs after each unit text change. It clears the selected unit, then narrows the drop-down to
 * one- or two-character numbers when the text matches one of them exactly. Otherwise it shows
 * every unit with a threshold of three.
 */
package com.garlero.riseliving.ui.common.signupStepOne.view

import com.garlero.riseliving.databinding.FragmentSignUpStepOneBinding

class UnitNumberChangeHandler(private val fragment: SignUpStepOneFragment, private val binding: FragmentSignUpStepOneBinding) : (String) -> Unit {
    override fun invoke(s: String) {
        fragment.selectedUnitId = ""
        // For example, with units A, 12 and 305, typing A gives the one-character list with
        // threshold 1, while typing 1 falls through to the full list.
        if (s.length == 1 && fragment.oneCharUnitNumbers.any { it.equals(binding.etUnitNumber.text.toString(), ignoreCase = true) }) {
            fragment.updateArrayAdapter(1, fragment.oneCharUnitNumbers, s)
        } else {
            when (s.length) {
                2 -> {
                    if (fragment.twoCharUnitNumbers.any { it.equals(binding.etUnitNumber.text.toString(), ignoreCase = true) }) {
                        fragment.updateArrayAdapter(2, fragment.twoCharUnitNumbers, s)
                    } else {
                        fragment.updateArrayAdapter(3, fragment.unitListNumber, s)
                    }
                }
                else -> {
                    fragment.updateArrayAdapter(3, fragment.unitListNumber, s)
                }
            }
        }
    }
}
