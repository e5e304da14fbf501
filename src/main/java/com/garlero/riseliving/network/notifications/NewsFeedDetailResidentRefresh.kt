/*
 * Reloads the news feed detail in the resident host activity's currently visible fragment each
 * time this callback runs.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

class NewsFeedDetailResidentRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as ResidentHostActivity).currentVisibleFragment as NewsFeedDetailFragment?)
            .run {
            // Runs only when a fragment is visible.
            this?.getNewsFeedDetail()
        }
    }
}
