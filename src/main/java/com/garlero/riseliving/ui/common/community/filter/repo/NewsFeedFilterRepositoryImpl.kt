/*
 * Builds the post-type filter options in a fixed display order. Each option gets a localized
 * label, an identifier string and an unchecked state. Most identifiers are fixed strings. The "my
 * posts" entry uses the current user's id from DataManager and is left out when that id is null,
 * so the list holds six or seven entries. A new list is made on every call, so checked state from
 * an earlier list never carries over.
 */
package com.garlero.riseliving.ui.common.community.filter.repo

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

import javax.inject.Inject

/**
 * DataManager is injected through the constructor and is used only to read the current user id.
 */
class NewsFeedFilterRepositoryImpl @Inject constructor(val dataManager: DataManager) : INewsFeedFilterRepository {
    override fun provideFilterList(mContext: Context): ArrayList<NewsFeedFilterPostTypeFilter> {
        val list = ArrayList<NewsFeedFilterPostTypeFilter>()
        // The resident label is a format string whose placeholder is filled with
        // BaseUtil.getResidentString through String.format.
        list.add(
            NewsFeedFilterPostTypeFilter(
                mContext.getString(R.string.newsfeed_resident_posts).format(BaseUtil.getResidentString(mContext)), "5787389761f925afa18240c5",
                false
            )
        )
        list.add(
            NewsFeedFilterPostTypeFilter(
                mContext.getString(R.string.common_management_posts), "56a9e78bd42aba0fd731b1df",
                false
            )
        )
        list.add(
            NewsFeedFilterPostTypeFilter(
                mContext.getString(R.string.common_emergency_posts), "5787386661f925afa18240c4",
                false
            )
        )
        list.add(
            NewsFeedFilterPostTypeFilter(
                mContext.getString(R.string.polls),"56ab40b8d42aba0fd731b1e4",
                false
            )
        )
        // The id is copied into a local val so Kotlin can smart-cast it to non-null inside the
        // check.
        val userId = dataManager.userId
        if (userId!=null){
            list.add(
                NewsFeedFilterPostTypeFilter(
                    mContext.getString(R.string.common_my_posts),
                    userId,
                    false
                )
            )
        }
        // These two entries use symbolic identifiers instead of ids. Their index drops by one
        // whenever the user entry is skipped.
        list.add(
            NewsFeedFilterPostTypeFilter(
                mContext.getString(R.string.common_my_likes),
                "MY_LIKED_FILTER",
                false
            )
        )
        list.add(
            NewsFeedFilterPostTypeFilter(
                mContext.getString(R.string.common_my_comment),
                "MY_COMMENT_FILTER",
                false
            )
        )
        return list
    }
}
