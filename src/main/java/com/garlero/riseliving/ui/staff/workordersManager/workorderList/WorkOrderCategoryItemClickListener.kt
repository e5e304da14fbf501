/*
 * Handles a category pick. A new category resets the dependent problem selection and hides the
 * problem field before being stored, and the fragment then loads problems. An entry without an id
 * clears both selections instead.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.view.View
import android.widget.AdapterView
import com.garlero.riseliving.gone

internal class WorkOrderCategoryItemClickListener(private val searchCriteriaWorkordersFragment: SearchCriteriaWorkordersFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parentView: AdapterView<*>?,
        view: View?,
        index: Int,
        id: Long
    ) {
        if (index in 0..<searchCriteriaWorkordersFragment.categoryList.size) {
            val categoryItem = searchCriteriaWorkordersFragment.categoryList[index]
            categoryItem?.id?.let { categoryId ->
                if (categoryId != searchCriteriaWorkordersFragment.selectedWOCategoryItem?.id) {
                    searchCriteriaWorkordersFragment.problemList.clear()
                    searchCriteriaWorkordersFragment.selectedWOProblemItem = null
                    searchCriteriaWorkordersFragment.fragmentSearchCriteriaBinding?.edWOProblem?.setText(
                        ""
                    )
                    searchCriteriaWorkordersFragment.fragmentSearchCriteriaBinding?.clWOProblem?.gone()
                }
                searchCriteriaWorkordersFragment.selectedWOCategoryItem = categoryItem
                // Called even when the id is unchanged.
                searchCriteriaWorkordersFragment.getWorkOrderProblemList()
            } ?: run {
                searchCriteriaWorkordersFragment.selectedWOCategoryItem = null
                searchCriteriaWorkordersFragment.selectedWOProblemItem = null
                searchCriteriaWorkordersFragment.fragmentSearchCriteriaBinding?.edWOProblem?.setText(
                    ""
                )
                searchCriteriaWorkordersFragment.fragmentSearchCriteriaBinding?.clWOProblem?.gone()
            }
        }
    }
}
