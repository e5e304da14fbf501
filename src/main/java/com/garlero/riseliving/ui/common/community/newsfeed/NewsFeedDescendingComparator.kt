package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

/**
 * Newest first, by published date (server ISO-8601 strings, which sort as text).
 */
class NewsFeedDescendingComparator : Comparator<NewsFeedItem> {
    override fun compare(first: NewsFeedItem, second: NewsFeedItem): Int =
        second.publishedDate.compareTo(first.publishedDate)
}
