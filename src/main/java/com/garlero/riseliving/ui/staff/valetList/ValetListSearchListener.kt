/*
 * Connects the search-criteria dialog to ValetListActivity, working on the activity's
 * searchFragment and createdByFragment. onClickCreatedBy sets a done-callback that rebuilds the
 * displayed staff names, then shows the created-by picker unless it is already up. onClickSearch
 * clears the list and requests the first page with the new filters. onClearAll also empties the
 * created-by selection, while reset only resets checkboxes.
 */
package com.garlero.riseliving.ui.staff.valetList

import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment

open class ValetListSearchListener(private val activity: ValetListActivity) :
    SearchCriteriaFragment.SearchFragmentListener {
    override fun onViewCreated() {
        // not using
    }

    override fun onClickCreatedBy() {
        activity.createdByFragment.setListener(object : CreatedByFragment.Listener {
            override fun onClickDone() {
                // Emptied first so that repeated Done taps do not stack names. With "A" and "B"
                // selected it ends as " \n A \n B".
                activity.searchFragment.staffNameList = ""
                activity.createdByFragment.staffList
                    .filter { it.isSelected }
                    .map {
                        activity.searchFragment.staffNameList =
                            activity.searchFragment.staffNameList + " \n " + it.name
                    }

                activity.searchFragment.fragmentSearchCriteriaBinding?.tvCreatedBy?.text =
                    activity.searchFragment.staffNameList
            }
        })
        // Guards against showing the picker twice, since showing a DialogFragment that is already
        // added throws.
        if (!activity.createdByFragment.isAdded && (activity.createdByFragment.dialog == null || !activity.createdByFragment.dialog!!.isShowing)) {
            activity.createdByFragment.show(activity.supportFragmentManager, "search_criteria_search")
        }
    }

    override fun onClickAssignedTo() {
      // not using
    }

    override fun onResidenSelected() {
        super.onResidenSelected()
    }

    override fun onUnitSelected() {
        super.onUnitSelected()
    }

    override fun onClickSearch() {
        activity.clearList()
        activity.getList()
    }

    override fun isSearchApply(): Boolean {
        return super.isSearchApply()
    }

    override fun onPropertySelected(list: ArrayList<String>) {
        super.onPropertySelected(list)
    }

    override fun onClearAll() {
        activity.createdByFragment.clearList()
        activity.searchFragment.resetCheckBoxList()
    }

    override fun oClicknReset() {
        activity.searchFragment.resetCheckBoxList()
    }
}
