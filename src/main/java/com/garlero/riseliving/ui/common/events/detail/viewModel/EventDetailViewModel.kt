/*
 * Exposes event detail, occurrence, attendee, attendance-update, cache and delete results to the
 * UI as LiveData obtained from the injected repositories. Most calls forward their arguments
 * straight to EventRepository and keep the returned LiveData in a field, replacing whatever that
 * field held. Observers must therefore attach to the instance returned by the latest call.
 * getEventResponse returns null until init has been called. The cache lookup goes to
 * EventDBRepository, and neither its result nor deleteEvent's is stored.
 */
package com.garlero.riseliving.ui.common.events.detail.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.events.repository.EventDBRepository
import com.garlero.riseliving.ui.common.events.repository.EventRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class EventDetailViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val eventDBRepository: EventDBRepository
) : ViewModel() {

    /**
     * Private and set only by init; callers read it through getEventResponse.
     */
    private var mutableEventResponseLiveData: MutableLiveData<EventDetailResponse>? = null
    /**
     * Public and nullable; each of these stays null until its loading method runs, and any caller
     * may also reassign it.
     */
    var mutableEventAttendingUserResponseLiveData: MutableLiveData<EventAttendingUserResponse>? =
        null
    var mutableEventAttendanceUpdateLiveData: MutableLiveData<EventActionUpdateResponse>? =
        null
    var mutableEventOccurrenceLiveData: MutableLiveData<EventOccurrenceResponse>? =
        null
    var mutableEventOccurrenceAttendanceUpdateLiveData: MutableLiveData<EventActionUpdateResponse>? =
        null

    /**
     * Each call asks the repository again and replaces the stored LiveData, so an observer on the
     * earlier instance is not moved to the new one.
     */
    fun init(eventId: String) {
        mutableEventResponseLiveData = eventRepository.getEventDetail(eventId)
    }

    fun getEventResponse(): MutableLiveData<EventDetailResponse>? {
        return mutableEventResponseLiveData
    }

    /**
     * The page number and pastOccurrenceDate pass through unchanged; paging state is kept by the
     * caller, not here.
     */
    fun getEventOccurrences(
        eventId: String,
        pastOccurrenceDate: String,
        isNotfiedAfter: Boolean,
        page: Int,
    ): MutableLiveData<EventOccurrenceResponse>? {
        mutableEventOccurrenceLiveData =
            eventRepository.getEventOccurrences(eventId, pastOccurrenceDate, isNotfiedAfter, page)
        return mutableEventOccurrenceLiveData
    }

    /**
     * Reads from the local database repository rather than EventRepository, and the result is not
     * kept in a field.
     */
    fun getEventCache(eventId: String): MutableLiveData<EventItem>? {
        return eventDBRepository.getEventCache(eventId)
    }
    fun updateEventAttendanceStatus(attendEventRequest: EventAttendanceUpdateStatusRequest): MutableLiveData<EventActionUpdateResponse>? {
        mutableEventAttendanceUpdateLiveData =
            eventRepository.updateEventAttendanceStatus(attendEventRequest)
        return mutableEventAttendanceUpdateLiveData
    }

    fun updateEventOccurrenceAttendanceStatus(attendEventRequest: EventOccurrenceAttendanceUpdateStatusRequest): MutableLiveData<EventActionUpdateResponse>? {
        mutableEventOccurrenceAttendanceUpdateLiveData =
            eventRepository.updateEventOccurrenceAttendanceStatus(attendEventRequest)
        return mutableEventOccurrenceAttendanceUpdateLiveData
    }


    /**
     * eventOccurrenceId may be null and is forwarded as such to the repository.
     */
    fun getEventAttendingUserList(eventId: String, eventOccurrenceId: String?, page: Int): MutableLiveData<EventAttendingUserResponse>? {
        mutableEventAttendingUserResponseLiveData =
            eventRepository.getEventAttendingUsers(eventId, eventOccurrenceId, page)
        return mutableEventAttendingUserResponseLiveData
    }

    /**
     * Returns the repository's LiveData without storing it, so the caller must keep the returned
     * reference to observe the outcome.
     */
    fun deleteEvent(eventId: String): MutableLiveData<EventDeleteResponse>? {
        return eventRepository.deleteEvent(eventId)
    }
}
