/*
 * Handles a pick from the property drop-down. Only when no property id is set yet, it maps the
 * picked name to its index in the fragment's parallel name and result lists, then applies the
 * property with the id at that index.
 */
package com.garlero.riseliving.ui.common.signupStepOne.view

import android.view.View
import android.widget.AdapterView

class PropertyItemClickListener(private val fragment: SignUpStepOneFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (fragment.selectedPropertyId.isEmpty()) {
            val selectedItem = parent.getItemAtPosition(position) as String
            val index = fragment.propertyListName.indexOf(selectedItem)
            if (index in fragment.propertyList.indices) {
                fragment.selectedProperty = fragment.propertyList[index]
            }
            fragment.populatePropertyField(fragment.propertyListId[index])
        }
    }
}
