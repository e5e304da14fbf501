/*
 * Contract for building the post-type filter choices from a Context, returned as a mutable list.
 */
package com.garlero.riseliving.ui.common.community.filter.repo

import android.content.Context

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter

interface INewsFeedFilterRepository {
    fun provideFilterList(mContext: Context): ArrayList<NewsFeedFilterPostTypeFilter>
}
