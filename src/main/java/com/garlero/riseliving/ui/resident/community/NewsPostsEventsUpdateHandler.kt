/*
 * For each bus Event, flags new data on the tab adapter and, while the fragment is visible, checks
 * the event's tab title.
 */
package com.garlero.riseliving.ui.resident.community

import com.garlero.riseliving.ui.common.rxBus.Event

class NewsPostsEventsUpdateHandler(private val fragment: CommunityFragment) : (Event) -> Unit {
    override fun invoke(it: Event) {
        fragment.adapter?.showNewDataAddedIndicator(it)

        if (fragment.isVisible) fragment.verifyCurrentTabUpdate(it.tabTitle)
    }
}
