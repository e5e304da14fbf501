/*
 * Applies each visitor category UI state to the activity. It shows or hides the progress indicator
 * and stores a non-empty category list on the view model. Unless the screen was opened to edit a
 * guest, it also preselects the first category.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.visitor.VisitorCategoryUIState
import kotlinx.coroutines.flow.FlowCollector

class VisitorCategoryCollector(
    private val activity: GuestDetailsScheduleActivity
) : FlowCollector<VisitorCategoryUIState> {
    override suspend fun emit(value: VisitorCategoryUIState) {

        if (value.showProgressBar) {
            // If progressBarMessageId is null, no progress is shown, even though showProgressBar
            // is true.
            value.progressBarMessageId?.let {
                activity.resources?.getString(it)?.let { message ->
                    activity.showProgress(message)
                }
            }
        } else {
            activity.hideProgress()
        }

        if (!value.visitorCategoryList.isNullOrEmpty()) {
            activity.visitorViewModel.visitorDataList = value.visitorCategoryList
            val visitorCategoryList = value.visitorCategoryList
            // In edit mode the category text and the activity's category are left untouched.
            val isEditGuest = activity.intent.getBooleanExtra("is_edit_guest", false)
            if (visitorCategoryList != null && visitorCategoryList.isNotEmpty() && !isEditGuest) {
                val visitInfo = visitorCategoryList[0]
                activity.binding.tvCategory.text = visitInfo.key
                visitInfo.value?.let { activity.category = (it) }
            }
        }
    }
}
