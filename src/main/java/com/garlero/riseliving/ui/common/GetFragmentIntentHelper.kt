/*
 * Turns a push's extras into a new detail fragment. The record's id and the optional comment and
 * property ids are copied into a fresh Bundle, and fixed flags for the toolbar and bottom tabs are
 * added to it. A null Bundle or an empty service_id yields null before the category is looked at.
 * Each known category maps to one fragment's newInstance; only the work-order names split by role.
 */
package com.garlero.riseliving.ui.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment

/**
 * Picks the detail screen a tapped push opens inside a host activity (see GettingIntentHelper):
 * the push's "category" names the screen and its "service_id" the record. IS_RESIDENT chooses
 * between the resident and the staff screen where they differ. Null when nothing matches.
 */
object GetFragmentIntentHelper {

    fun getFragment(extras: Bundle?): Fragment? {
        val serviceId = extras?.getString("service_id")
        // The ?. above lets a null Bundle reach this check instead of throwing, so no fragment
        // opens without a record to show.
        if (extras == null || serviceId.isNullOrEmpty()) return null
        // A push without IS_RESIDENT counts as a resident one, so work orders open the resident
        // screen by default.
        val isResident = extras.getBoolean("IS_RESIDENT", true)
        val bundle = Bundle().apply {
            putString("service_id", serviceId)
            // Stored as the String "true", not a Boolean; reading this key with getBoolean would
            // give false.
            putString("is_open_from_push", "true")
            putBoolean("is_add_comment", extras.getBoolean("is_add_comment", false))
            // Copied only when present, so the detail screen finds these keys absent rather than
            // mapped to null.
            extras.getString("comment_id")?.let { putString("comment_id", it) }
            extras.getString("property_id")?.let { putString("property_id", it) }
            // Every screen opened from a push gets the back-icon toolbar, no default toolbar and
            // no bottom tabs.
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
        }
        // Matching is exact and case-sensitive, so "news" gives null. For example, "Emergency Work
        // Orders" with IS_RESIDENT false gives WorkOrderStaffDetailFragment.
        return when (extras.getString("category")) {
            "News" -> NewsFeedDetailFragment.newInstance(bundle)
            "Marketplace" -> MarketPlaceDetailFragment.newInstance(bundle)
            "Polls" -> PollDetailFragment.newInstance(bundle)
            "Events" -> EventDetailsFragment.newInstance(bundle)
            "Assignments" -> AssignmentsDetailsFragment.newInstance(bundle)
            "Reservations" -> ReservationsBookingDetailsFragment.newInstance(bundle)
            "Valet" -> ValetDetailsFragment.newInstance(bundle)
            "Tasks" -> TaskDetailFragment.newInstance(bundle)
            "Normal Work Order", "Emergency Work Order", "Normal Work Orders", "Emergency Work Orders" ->
                if (isResident) WorkOrderResidentDetailFragment.newInstance(bundle)
                else WorkOrderStaffDetailFragment.newInstance(bundle)
            else -> null
        }
    }
}
