/*
 * Passes visitor category events to a VisitorCategoryCollector only while the activity is started.
 * repeatOnLifecycle cancels collection on stop and restarts it on start.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun GuestDetailsScheduleActivity.observeVisitorCategoryList() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        visitorViewModel.visitorCategoryListEvent.collect(
            VisitorCategoryCollector(activity = this@observeVisitorCategoryList)
        )
    }
}
