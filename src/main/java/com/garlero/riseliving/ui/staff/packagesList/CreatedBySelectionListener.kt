/*
 * Copies the staff ticked in the created-by picker into the search criteria, both as a display
 * string and as a list of CreatedBy ids, then shows that string on the search form.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment

class CreatedBySelectionListener(
    private val fragment: PackageHomeFragment
) : CreatedByFragment.Listener {

    override fun onClickDone() {
        // Both are reset first so that members deselected since the last pick do not linger.
        fragment.searchFragment.staffNameList = ""
        fragment.searchFragment.createdBy.clear()
        fragment.createdByFragment.staffList.filter { listItem -> listItem.isSelected }
            .forEach { selectedItem ->
                fragment.searchFragment.staffNameList = if (fragment.searchFragment.staffNameList.isNotEmpty()) {
                    // Names are joined with a spaced line break, so picks A then B give A, a
                    // break, then B.
                    fragment.searchFragment.staffNameList + " \n " + selectedItem.name
                } else {
                    selectedItem.name
                }
                val createdBy = CreatedBy()
                createdBy.id = selectedItem.id
                fragment.searchFragment.createdBy.add(createdBy)
            }
        fragment.searchFragment.fragmentSearchCriteriaBinding?.tvCreatedBy?.text = fragment.searchFragment.staffNameList
    }
}
