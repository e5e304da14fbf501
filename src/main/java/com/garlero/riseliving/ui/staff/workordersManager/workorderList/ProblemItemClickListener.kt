/*
 * List item click handler that records the clicked entry of the fragment's problemList as the
 * selected problem.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.view.View
import android.widget.AdapterView

internal class ProblemItemClickListener(private val searchCriteriaWorkordersFragment: SearchCriteriaWorkordersFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, index: Int, l: Long) {
        // An index outside the list, such as after the list was cleared, changes nothing; a null
        // entry sets the selection to null.
        if (index in 0..<searchCriteriaWorkordersFragment.problemList.size) {
            val problemList = searchCriteriaWorkordersFragment.problemList[index]
            if (problemList != null) {
                searchCriteriaWorkordersFragment.selectedWOProblemItem = problemList
            } else {
                searchCriteriaWorkordersFragment.selectedWOProblemItem = null
            }
        }
    }
}
