/*
 * Shows a chosen visitor category. Its key goes to the category text view, and its value, when
 * non-null, becomes the activity's category.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.visitor.VisitorCategoryData

internal class VisitorCategoryBinder(
    private val activity: GuestDetailsScheduleActivity
) : (VisitorCategoryData) -> Unit {
    override fun invoke(visitInfo: VisitorCategoryData) {
        activity.binding.tvCategory.text = visitInfo.key
        visitInfo.value?.let { activity.category = (it) }
    }
}
