package com.garlero.riseliving.ui.resident.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Carries the resident host toolbar's clicks (add, filter, search, attachment, send) to the
 * community screens shown in it, and their answer whether the add button shows.
 */
class CommunityClickViewModel : ViewModel() {
    var mutableAddNewsFeedClick = MutableLiveData<Boolean>()
    var mutableFilterNewsFeedClick = MutableLiveData<Boolean>()
    var mutableSearchClick = MutableLiveData<Boolean>()
    var mutableAttachmentClick = MutableLiveData<Boolean>()
    var mutableSendClick = MutableLiveData<Boolean>()
    var mutableSearchQuery = MutableLiveData<String>()
    var mutableSelectEventTab = MutableLiveData<Boolean>()
    var mutableSelectNewsFeedTab = MutableLiveData<Boolean>()
    val mutableIsAddCommunityVisible = MutableLiveData<Boolean>()

    /** The bottom tab the next opening of the host should show. */
    var selectedTab: Any? = null

    /** New instances, so observers of a previous screen get no stale click. */
    fun resetPreviousInstances() {
        mutableAddNewsFeedClick = MutableLiveData()
        mutableFilterNewsFeedClick = MutableLiveData()
        mutableSearchClick = MutableLiveData()
        mutableAttachmentClick = MutableLiveData()
        mutableSendClick = MutableLiveData()
        mutableSearchQuery = MutableLiveData()
        mutableSelectEventTab = MutableLiveData()
        mutableSelectNewsFeedTab = MutableLiveData()
    }

    fun actionPerformOnAddClick() {
        mutableAddNewsFeedClick.postValue(true)
    }

    fun actionPerformOnFilterClick() {
        mutableFilterNewsFeedClick.postValue(true)
    }

    fun actionPerformOnSearchClick() {
        mutableSearchClick.postValue(true)
    }

    fun actionPerformOnAttachmentClick() {
        mutableAttachmentClick.postValue(true)
    }

    fun actionPerformOnSendClick() {
        mutableSendClick.postValue(true)
    }
}
