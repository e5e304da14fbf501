/*
 * Observer body for the category request's Result: shows progress while loading and hides it with
 * the error message on failure. On success it replaces the fragment's categoryList with the
 * response's categories and asks the fragment to show them.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse

internal class WorkOrderCategoryObserver(private val searchCriteriaWorkordersFragment: SearchCriteriaWorkordersFragment) :
    Function1<Result<*>?, Unit> {
    override fun invoke(result: Result<*>?) {
        // A null result matches no branch and does nothing.
        if (result is Result.Loading) searchCriteriaWorkordersFragment.showProgress() else if (result is Result.Failure) {
            searchCriteriaWorkordersFragment.hideProgress()
            searchCriteriaWorkordersFragment.displayError(result.exception.message)
        } else if (result is Result.Success) {
            searchCriteriaWorkordersFragment.hideProgress()
            // Cleared first so a repeated success replaces instead of appending; null category
            // data or a null list leaves it empty.
            searchCriteriaWorkordersFragment.categoryList.clear()
            val response =
                result.data as WorkOrderCategoryResponse
            response.workOrderCategoryData?.workOrderCategoryList?.let {
                searchCriteriaWorkordersFragment.categoryList.addAll(it)
            }
            searchCriteriaWorkordersFragment.setWorkOrderCategoryList()
        }
    }
}
