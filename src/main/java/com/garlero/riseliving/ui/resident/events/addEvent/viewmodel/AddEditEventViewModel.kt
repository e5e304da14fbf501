/*
 * Sends an event create or update request through the repository and keeps the resulting LiveData
 * for observers.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.events.AddEventRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.repository.EventRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class AddEditEventViewModel @Inject constructor(
    private val eventRepository: EventRepository,
) : ViewModel() {

    var mutableAddEditEventData: MutableLiveData<EventDetailResponse>? = null

    /**
     * Each call replaces the stored LiveData with the one the repository returns, so observers
     * must attach to the returned instance; isUpdate is passed through unchanged.
     */
    fun observeOnEventAddUpdateProcess(isUpdate: Boolean, addEventRequest: AddEventRequest): MutableLiveData<EventDetailResponse>? {
        mutableAddEditEventData = eventRepository.eventProcessing(isUpdate, addEventRequest)
        return mutableAddEditEventData
    }

}
