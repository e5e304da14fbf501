/*
 * Keeps the news feed filter state: a filter list with its own LiveData, and post-type filter
 * entries published through postFilterData. createFilterList loads the source list from the
 * injected repository. It must run before updatePostTypeList, or that method publishes null.
 * updatePostTypeFilter publishes a given list as it is.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NewsFeedFilterViewModel @Inject constructor(val repo: INewsFeedFilterRepository) :
    ViewModel() {
    var mutableNewsFeedFilter = MutableLiveData<ArrayList<NewsFeedFilter>>()
    var newsFeedFilterList: ArrayList<NewsFeedFilter> = ArrayList()

    /**
     * This starts as an empty list, so observers get a non-null value before any update.
     */
    private var mutablePostFilterData = MutableLiveData<ArrayList<NewsFeedFilterPostTypeFilter>>(
        ArrayList()
    )
    var postFilterDataList: ArrayList<NewsFeedFilterPostTypeFilter>? = null

    fun resetPreviousInstances() {
        // A new instance is created, so earlier observers stop getting updates until they observe
        // again.
        mutableNewsFeedFilter = MutableLiveData()
    }

    fun createFilterList(context: Context) {
        postFilterDataList = repo.provideFilterList(context)
    }

    val postFilterData : LiveData<ArrayList<NewsFeedFilterPostTypeFilter>>
        get() = mutablePostFilterData

    fun updatePostTypeFilter(list: ArrayList<NewsFeedFilterPostTypeFilter>) {
        mutablePostFilterData.value = list
    }

    fun updatePostTypeList() {
        // Copies of each entry are published, so edits made through postFilterData leave
        // postFilterDataList unchanged for a later reset.
        val postDataList = postFilterDataList?.map { postFilter -> postFilter.copy() }?.toCollection(ArrayList())
        mutablePostFilterData.value = postDataList
    }
}
