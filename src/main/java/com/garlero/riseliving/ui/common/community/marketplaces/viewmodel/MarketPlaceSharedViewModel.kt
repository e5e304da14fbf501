/*
 * Carries marketplace post events between screens that share this ViewModel: added, edited and
 * deleted posts, plus a post to load for editing or detail. Setters assign `value`, so they must
 * run on the main thread. The reset methods replace whole LiveData objects instead of clearing
 * their values, so observers stay attached to whichever instance they registered on.
 */
package com.garlero.riseliving.ui.common.community.marketplaces.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class MarketPlaceSharedViewModel : ViewModel() {
    var mutableAddMarketPlaceItem = MutableLiveData<NewsFeedItem?>()
    var mutableSetMarketPlaceDetail = MutableLiveData<NewsFeedItem?>()
    var mutableMarketPlaceItemForEdit =  MutableLiveData<NewsFeedItem?>()
    var mutableMarketPlaceDeleteId =  MutableLiveData<String?>()
    private var mutableMarketPlaceEditItem = MutableLiveData<NewsFeedItem?>()
    private var mutableMarketPlaceEditedListItem = MutableLiveData<NewsFeedItem?>()
    /** Set once a marketplace post was edited from the add/edit screen. */
    var marketPlaceEditItem = false

    /**
     * Each getter reads its backing field at every access. After a reset method swaps a field,
     * later callers get the new empty LiveData, while observers registered earlier stay on the old
     * object and see no more updates.
     */
    val marketPlaceItem: MutableLiveData<NewsFeedItem?> get() = mutableAddMarketPlaceItem
    val deletedMarketPlace: MutableLiveData<String?> get() = mutableMarketPlaceDeleteId
    val marketPlaceEditedItem: MutableLiveData<NewsFeedItem?> get() = mutableMarketPlaceEditItem
    val marketPlaceEditedListItem: MutableLiveData<NewsFeedItem?> get() = mutableMarketPlaceEditedListItem

    fun setMarketPlaceEditedListItem(newsFeedItem: NewsFeedItem) {
        mutableMarketPlaceEditedListItem.value = newsFeedItem
    }

    fun setMarketPlaceEditedItem(newsFeedItem: NewsFeedItem) {
        mutableMarketPlaceEditItem.value = newsFeedItem
    }
    fun setDeletedMarketPlace(newsFeedId: String) {
        mutableMarketPlaceDeleteId.value = newsFeedId
    }

    fun setMarketPlaceItem(newsFeedItem: NewsFeedItem) {
        mutableAddMarketPlaceItem.value = newsFeedItem
    }

    /**
     * A fresh MutableLiveData has no value, so an observer attached later does not immediately
     * receive the previously posted item.
     */
    fun resetEditedMarketPlaceItemPreviousInstance() {
        mutableMarketPlaceEditItem = MutableLiveData()
    }

    fun resetEditMarketPlaceDetailPreviousInstance() {
        mutableMarketPlaceItemForEdit = MutableLiveData()
    }

    fun resetMarketPlaceDetailPreviousInstance() {
        mutableSetMarketPlaceDetail = MutableLiveData()
    }
}
