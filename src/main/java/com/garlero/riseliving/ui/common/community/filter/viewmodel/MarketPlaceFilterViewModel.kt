/*
 * Keeps the marketplace filter state: a filter list with its own LiveData, and category filter
 * entries published through categoryFilterData. categoryFilterDataList is the source list.
 * updateCategoryTypeList publishes copies of its entries, while updateCategoryTypeFilter publishes
 * a given list as it is.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter

class MarketPlaceFilterViewModel : ViewModel() {

    var mutableMarketPlaceFilter = MutableLiveData<ArrayList<NewsFeedFilter>>()
    var marketPlaceFilterList: ArrayList<NewsFeedFilter> = ArrayList()

    /**
     * This has no initial value, so observers see null until one of the update methods runs.
     */
    private var mutableCategoryFilterData = MutableLiveData<ArrayList<NewsFeedFilterPostTypeFilter>>()
    var categoryFilterDataList: ArrayList<NewsFeedFilterPostTypeFilter>? = null
    /** The marketplace categories last loaded for the category filter. */
    var marketPlaceCategoryList: ArrayList<MarketPlaceCategoryResult>? = null

    val categoryFilterData : LiveData<ArrayList<NewsFeedFilterPostTypeFilter>>
        get() = mutableCategoryFilterData

    fun resetPreviousInstances() {
        // A new instance is created, so anyone observing the old one must observe again.
        mutableMarketPlaceFilter = MutableLiveData()
    }

    fun updateCategoryTypeFilter(list: ArrayList<NewsFeedFilterPostTypeFilter>) {
        mutableCategoryFilterData.value = list
    }

    fun updateCategoryTypeList() {
        // Copying each entry means changes made through the published list don't alter
        // categoryFilterDataList. A null source publishes null.
        val categoryDataList = categoryFilterDataList?.map { categoryFilter -> categoryFilter.copy() }?.toCollection(ArrayList())
        mutableCategoryFilterData.value = categoryDataList
    }
}
