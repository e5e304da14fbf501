/*
 * Runs on each change of the property text and matches it against the loaded properties by exact
 * name. On a match it selects that property and loads its units; otherwise it clears the selection
 * and restores the entry hint.
 */
package com.garlero.riseliving.ui.common.signupStepOne.view

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSignUpStepOneBinding
import com.garlero.riseliving.models.staff.PropertiesResponse

class PropertyNameSelector(private val propertyList: List<PropertiesResponse.Result>,
                           private val fragment: SignUpStepOneFragment,
                           private val binding: FragmentSignUpStepOneBinding,
                           private val context: Context) : (String) -> Unit {

    override fun invoke(selectedProperty: String) {
        // singleOrNull gives null both for no match and for two properties sharing the name, so a
        // duplicated name clears the selection.
        propertyList.singleOrNull { it.name == selectedProperty  }
            ?.let {
                fragment.selectedPropertyId = it.id ?: fragment.selectedPropertyId
                fragment.selectedProperty = it
                fragment.populatePropertyField(fragment.selectedPropertyId)

            } ?: run {
                fragment.selectedPropertyId = ""
                fragment.selectedProperty = PropertiesResponse.Result()
                binding.tilPropertyNameWrapper.hint = context.resources.getString(R.string.user_enter_property_name)
            }
    }
}
