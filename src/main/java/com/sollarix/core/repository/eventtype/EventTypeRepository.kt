/*
 * getAllEventTypes returns the event type list as LiveData wrapping a Resource.
 */
package com.sollarix.core.repository.eventtype

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.eventtype.EventType

interface EventTypeRepository {
    fun getAllEventTypes(): LiveData<Resource<List<EventType>>>
}
