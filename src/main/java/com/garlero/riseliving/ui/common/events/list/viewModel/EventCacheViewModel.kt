/*
 * Holds LiveData that screens share for event cache changes: a boolean update flag and a
 * deleted-event item, both set through their setter methods, plus a per-event cache lookup handed
 * to EventDBRepository.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.repository.EventDBRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventCacheViewModel @Inject constructor(private val eventDBRepository: EventDBRepository): ViewModel() {

    private var mutableEventDeleteItem = MutableLiveData<EventItem>()

    val eventDBUpdate: MutableLiveData<Boolean>
        get() = mutableEventDBUpdate
    private val mutableEventDBUpdate = MutableLiveData<Boolean>()

    var mutableEventClick = MutableLiveData<String>()


    /**
     * Each call returns a new LiveData from the repository, so callers must observe the returned
     * instance; it never gets a value when no cached event matches the id.
     */
    fun getCacheChangeUpdate(eventId: String): MutableLiveData<EventItem>? {
        return eventDBRepository.postEventCacheLiveData(eventId)
    }

    fun setEventDBUpdate(clearText: Boolean) {
        mutableEventDBUpdate.value = clearText
    }

    val eventDeleted: MutableLiveData<EventItem>
        get() = mutableEventDeleteItem

    fun setEventDeleted(eventItem: EventItem) {
        mutableEventDeleteItem.value = eventItem
    }


}
