/*
 * Runs one of three actions on target chosen by classId: opening a location interval on a
 * LocationUpdater, reporting an intercepted Room statement with its SQL and cached bind arguments,
 * or scrolling an event details fragment's nested scroll view. In case 0, locationOnSince is left
 * unchanged while location is already active, so the interval keeps its first start time.
 */
package com.norvevik.mobileaccesscore

import androidx.core.widget.NestedScrollView
import androidx.room.QueryInterceptorStatement

import com.garlero.riseliving.databinding.FragmentEventDetailsBinding
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment

/** Runs one of several small actions on [target], chosen by [classId]. */
class DispatchRunnable3(val target: Any, val classId: Int) : Runnable {

    override fun run() {
        val i = classId
        if (i == 0) {
            val locationUpdater = target as LocationUpdater
            if (!locationUpdater.locationActive) {
                locationUpdater.locationActive = true
                locationUpdater.locationOnSince = System.currentTimeMillis()
            }
        } else if (i != 1) {
            val eventDetailsFragment = target as EventDetailsFragment
            val companion = EventDetailsFragment.Companion
            val fragmentEventDetailsBinding: FragmentEventDetailsBinding? = eventDetailsFragment.binding
            if (fragmentEventDetailsBinding != null) {
                val scrollView: NestedScrollView? = fragmentEventDetailsBinding.nestedScroll
                if (scrollView != null) {
                    scrollView.fullScroll(130)
                }
            }
        } else {
            val queryInterceptorStatement = target as QueryInterceptorStatement
            queryInterceptorStatement.mQueryCallback.onQuery(queryInterceptorStatement.mSqlStatement, queryInterceptorStatement.mBindArgsCache)
        }
    }
}
