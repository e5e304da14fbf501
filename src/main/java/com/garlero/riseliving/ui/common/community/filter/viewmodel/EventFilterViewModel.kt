/*
 * Holds the state of the event filter screen: the selected event-type names, published through
 * eventTypeFilterNameList, and a filter list with its own LiveData that callers read and replace
 * directly. Names are added or removed one at a time, cleared all at once, or rebuilt from a full
 * filter list by updateList. Each change publishes the list again, so observers are notified after
 * every edit.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class EventFilterViewModel @Inject constructor() : ViewModel() {

    var mutableEventFilter = MutableLiveData<ArrayList<NewsFeedFilter>>()
    var eventFilterList: ArrayList<NewsFeedFilter> = ArrayList()

    private var mutableEventTypeFilterNameList = MutableLiveData<ArrayList<String>>(ArrayList())
    val eventTypeFilterNameList: LiveData<ArrayList<String>>
        get() = mutableEventTypeFilterNameList

    fun addEventTypeNames(eventType: String) {
        // The check is false when the value is null, so nothing is added then. A name already in
        // the list is skipped, which keeps the names unique.
        if (mutableEventTypeFilterNameList.value?.contains(eventType) == false) {
            val currentList = mutableEventTypeFilterNameList.value
            if (currentList != null) {
                currentList.add(eventType)
                // The same list object is set again after the in-place add, only to notify
                // observers.
                mutableEventTypeFilterNameList.value = currentList
            }
        }
    }

    fun clearAllEventTypes() {
        mutableEventTypeFilterNameList.value = ArrayList()
    }

    fun removeEventTypeNames(eventType: String) {
        // The check is false for a null value and for a name not in the list, so removal is
        // skipped in both cases.
        if (mutableEventTypeFilterNameList.value?.contains(eventType) == true) {
            val currentList = mutableEventTypeFilterNameList.value
            if (currentList != null) {
                currentList.remove(eventType)
                mutableEventTypeFilterNameList.value = currentList
            }
        }
    }

    fun resetPreviousInstances() {
        // A new instance is created rather than cleared, so observers of the old one get no
        // further updates until they observe again.
        mutableEventFilter = MutableLiveData()
    }

    fun updateList(filterList: ArrayList<NewsFeedFilter>) {
        // Keeps only the attending, past and own event filters and publishes their names
        val updatedList: ArrayList<NewsFeedFilter> = ArrayList(filterList.filter { filter: NewsFeedFilter ->
            filter.filterType == "I_AM_ATTENDING_EVENT_TYPE_FILTER" || filter.filterType == "PAST_EVENT_TYPE_FILTER" || filter.filterType == "MY_EVENT_TYPE_FILTER"
        })
        val nameList = ArrayList<String>()
        for (filter in updatedList) {
            nameList.add(filter.filterName)
        }
        // The whole selection is replaced. For example, filters of type PAST_EVENT_TYPE_FILTER and
        // any other type leave only the past filter's name.
        mutableEventTypeFilterNameList.value = nameList
    }
}
