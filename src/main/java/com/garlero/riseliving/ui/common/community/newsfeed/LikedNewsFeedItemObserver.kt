package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

/** A post liked or unliked elsewhere replaces its row in the news feed list. */
class LikedNewsFeedItemObserver(private val fragment: NewsFeedListFragment) : Observer<NewsFeedItem?> {
    override fun onChanged(value: NewsFeedItem?) {
        val newsListItem = value ?: return
        fragment.updateNewsFeedList(newsListItem.id, false, newsListItem)
    }
}
