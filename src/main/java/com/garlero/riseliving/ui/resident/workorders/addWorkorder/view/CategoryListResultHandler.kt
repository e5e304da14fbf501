/*
 * Reacts to a category list result by driving the fragment's progress indicator and the loads that
 * follow it. Progress is hidden here only on failure, on an empty list, or in the branch that
 * starts no location load; the other branches leave it shown while the staff, equipment or
 * location loads run.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse

// Handles the category list result: stores the categories and loads the staff, equipment
// and location lists as the view model allows.
class CategoryListResultHandler(
    private val fragment: AddEditNormalWorkOrderFragment,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        val result = value as Result<*>
        when (result) {
            is Result.Loading -> fragment.showProgress()

            is Result.Failure -> {
                fragment.hideProgress()
                fragment.displayError(result.exception.message)
            }

            is Result.Success<*> -> {
                val response = result.data as WorkOrderCategoryResponse
                // A null or empty category list skips every follow-up load and marks equipment as
                // unavailable.
                if (response.workOrderCategoryData?.workOrderCategoryList != null &&
                    response.workOrderCategoryData?.workOrderCategoryList?.isNotEmpty() == true
                ) {
                    fragment.setCategoryList(response.workOrderCategoryData?.workOrderCategoryList)
                    fragment.getStaffList()
                    if (fragment.addEditWOViewModel.showEquipment()) {
                        fragment.getEquipmentCategoryList()
                        // isEntrataEnabled must be exactly false, so a null flag also skips the
                        // location load.
                        if (fragment.addEditWOViewModel.isEntrataEnabled == false) {
                            fragment.getLocationList()
                        }
                    } else {
                        fragment.binding?.isEquipmentAvailable = false
                        // Without equipment, the location list needs both Entrata off and
                        // isResident true; otherwise progress ends here.
                        if (fragment.addEditWOViewModel.isEntrataEnabled == false &&
                            fragment.addEditWOViewModel.isResident
                        ) {
                            fragment.getLocationList()
                        } else {
                            fragment.hideProgress()
                        }
                    }
                } else {
                    fragment.hideProgress()
                    fragment.binding?.isEquipmentAvailable = false
                }
                // Runs after every Success, including an empty category list.
                fragment.setCustomQuestions()
            }
        }
    }
}
