/*
 * Handles one page of news feed posts coming back from the server. Page 1 clears the list and,
 * once filled, is cached. Later pages are appended. A page shorter than 20 posts marks the last
 * page. Each post's liked flag is worked out from the current user's id, and failures show the
 * server message or a generic one.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse

/**
 * Receives a page of the news feed: page 1 replaces the list and is cached, later pages are
 * appended, and a page shorter than 20 posts ends paging.
 */
class NewsFeedListPostObserver(
    private val fragment: NewsFeedListFragment
) : Observer<Result<CommunityPostListResponse>> {

    override fun onChanged(value: Result<CommunityPostListResponse>) {
        when (value) {
            is Result.Success -> {
                fragment.removeLoadMoreLoader()
                // A success with no post list stops here, after the loader is removed. The page
                // count and the loaded flag stay unchanged.
                val datum = value.data.data?.communityPostList ?: return
                fragment.isServerDataLoaded = true
                // A full page of 20 keeps paging open; 19 or 0 posts end it.
                if (datum.isEmpty() || datum.size < 20) {
                    fragment.lastPage = true
                }
                if (fragment.numberOfPages == 1) {
                    fragment.listNewsFeed.clear()
                }
                // A post is marked liked when its liked-user list holds this user's id. Posts with
                // no such list keep their own isLiked.
                val userId = fragment.getDataManager().getUserId()
                datum.forEach { item ->
                    item.likedUserIdList?.let { likedIds -> item.isLiked = likedIds.any { it == userId } }
                }
                fragment.listNewsFeed.addAll(datum)
                fragment.recyclerViewAdapter?.notifyDataSetChanged()
                if (fragment.numberOfPages == 1) {
                    // Only the first page is cached, after it has been added to the list.
                    fragment.getDbHelper().saveArrayToDBAsync(fragment.listNewsFeed)
                }
                // Raised after the page checks, so the next response counts as the following page.
                fragment.numberOfPages++
                fragment.checkDataExistOrNot()
            }
            is Result.Failure -> {
                fragment.removeLoadMoreLoader()
                // Falls back to the generic text when the exception has no message; with no
                // context, null is passed on.
                fragment.displayError(
                    value.exception.message
                        ?: fragment.context?.resources?.getString(R.string.common_something_went_wrong)
                )
            }
            else -> {}
        }
    }
}
