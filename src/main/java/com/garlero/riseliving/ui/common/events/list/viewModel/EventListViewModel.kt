/*
 * Connects the event list screen to two sources: network event lists from EventRepository and
 * cached event lists from EventDBRepository. Network results are kept in mutableEventListLiveData,
 * while the cache getters hand back a fresh LiveData on each call.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.common.events.repository.EventDBRepository
import com.garlero.riseliving.ui.common.events.repository.EventRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventListViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val eventDBRepository: EventDBRepository
) : ViewModel() {

    var mutableEventListLiveData : MutableLiveData<EventsListResponse>? = MutableLiveData()

    /**
     * Replaces the stored LiveData with the repository's new one, so observers attached to the
     * previous instance get no further results; observe the returned value instead.
     */
    fun getEventList(getEventsListRequest: GetEventsListRequest): MutableLiveData<EventsListResponse>? {
        mutableEventListLiveData = eventRepository.getEventList(getEventsListRequest)
        return mutableEventListLiveData
    }

    fun cancelRequest(tag: String) {
        eventRepository.cancelOngoingRequest(tag)
    }

    /**
     * Cached events of the given type arrive sorted by timefrom; an empty cache never emits.
     */
    fun getEventListCache(eventType: Int): MutableLiveData<List<EventItem>>? {
        return eventDBRepository.getEventListCache(eventType)
    }

    fun getFeaturedEventListCache(): MutableLiveData<List<EventItem>>? {
        return eventDBRepository.getFeaturedEventListCache()
    }
}
