/*
 * Holds LiveData slots that screens use to hand news-feed items and ids to each other. The slots
 * cover a post to add, its detail, an item to edit and its edited forms, liked and commented
 * items, a deleted id, a poll detail and a voted poll id. A set method writes a slot's value,
 * which its active observers then receive. A reset method swaps in a new, empty MutableLiveData
 * instead of clearing the value, so a screen that observes afterwards gets no stale item.
 * Observers still attached to the old instance stop getting updates. The getter properties read
 * the var on each access and so return the current instance.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

/**
 * Used as a shared data holder between activities and fragments.
 */
class NewsFeedSharedViewModel : ViewModel() {
    var mutableAddNewsFeedItem = MutableLiveData<NewsFeedItem>()
    val newsFeedItem: MutableLiveData<NewsFeedItem>
        get() = mutableAddNewsFeedItem

    var mutableSetNewsFeedDetail = MutableLiveData<NewsFeedItem>()

    /**
     * This uses setValue, so it must be called on the main thread. Only observers of the instance
     * current at that moment receive the item.
     */
    fun setNewsFeedItem(newsFeedItem: NewsFeedItem) {
        mutableAddNewsFeedItem.value = newsFeedItem
    }

    /**
     * A screen that observed before this call must observe again through newsFeedItem to see later
     * items.
     */
    fun resetNewsFeedItemPreviousInstance() {
        mutableAddNewsFeedItem = MutableLiveData()
    }

    fun resetNewFeedDetailPreviousInstance() {
        mutableSetNewsFeedDetail = MutableLiveData()
    }

    /**
     * News feed item handed over for editing.
     */
    var mutableNewsFeedItemForEdit = MutableLiveData<NewsFeedItem>()

    /**
     * News feed item after it has been edited.
     */
    var mutableNewsFeedEditItem = MutableLiveData<NewsFeedItem>()
    var mutableNewsFeedEditedListItem = MutableLiveData<NewsFeedItem>()
    var mutableLikedNewsFeedItem = MutableLiveData<NewsFeedItem>()
    var mutableCommentedNewsFeedItem = MutableLiveData<NewsFeedItem>()
    /**
     * Carries only the deleted post's id, not the item.
     */
    var mutableNewsFeedDeleteId = MutableLiveData<String>()

    //Set Poll Data
    var mutableSetPollDetail = MutableLiveData<NewsFeedItem>()
    /**
     * Carries the id of the poll that was voted on, not the item.
     */
    var mutableVotedPollItemId = MutableLiveData<String>()


    val newsFeedEditedItem: MutableLiveData<NewsFeedItem>
        get() = mutableNewsFeedEditItem

    val newsFeedEditedListItem: MutableLiveData<NewsFeedItem>
        get() = mutableNewsFeedEditedListItem

    fun setNewsFeedEditedItem(newsFeedItem: NewsFeedItem) {
        mutableNewsFeedEditItem.value = newsFeedItem
    }

    fun setNewsFeedEditedListItem(newsFeedItem: NewsFeedItem) {
        mutableNewsFeedEditedListItem.value = newsFeedItem
    }

    val likedNewsFeedItem: MutableLiveData<NewsFeedItem>
        get() = mutableLikedNewsFeedItem

    fun setLikedNewsFeedItem(newsFeedItem: NewsFeedItem) {
        mutableLikedNewsFeedItem.value = newsFeedItem
    }

    val commentedNewsFeedItem: MutableLiveData<NewsFeedItem>
        get() = mutableCommentedNewsFeedItem

    fun setCommentedNewsFeedItem(newsFeedItem: NewsFeedItem) {
        mutableCommentedNewsFeedItem.value = newsFeedItem
    }

    val deletedNewsFeed: MutableLiveData<String>
        get() = mutableNewsFeedDeleteId

    fun setDeletedNewsFeed(newsFeedId: String) {
        mutableNewsFeedDeleteId.value = newsFeedId
    }

    fun resetEditNewFeedDetailPreviousInstance() {
        mutableNewsFeedItemForEdit = MutableLiveData()
    }

    fun resetEditedNewsFeedItemPreviousInstance() {
        mutableNewsFeedEditItem = MutableLiveData()
    }

    fun resetEditedNewsFeedListItemPreviousInstance() {
        mutableNewsFeedEditedListItem = MutableLiveData()
    }

    fun resetPollDetailPreviousInstance() {
        mutableSetPollDetail = MutableLiveData()
    }

    val votedPollItemId: MutableLiveData<String>
        get() = mutableVotedPollItemId

    fun setVotedPollItemId(pollId: String) {
        mutableVotedPollItemId.value = pollId
    }
}
