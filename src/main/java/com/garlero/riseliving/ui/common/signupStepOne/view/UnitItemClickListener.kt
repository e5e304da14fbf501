/*
 * When a unit is picked from the drop-down, it looks up the field text in the unit number list and
 * stores the id at the same index as the selected unit.
 */
package com.garlero.riseliving.ui.common.signupStepOne.view

import android.view.View
import android.widget.AdapterView
import com.garlero.riseliving.databinding.FragmentSignUpStepOneBinding

class UnitItemClickListener(private val binding: FragmentSignUpStepOneBinding, private val fragment: SignUpStepOneFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedUnitId = fragment.unitListId[fragment.unitListNumber.indexOf(binding.etUnitNumber.text.toString())]
    }
}
