/*
 * Serves the event type list through a NetworkBoundResource, which is given four hooks. loadFromDb
 * reads from the DAO, createCall calls the API, and saveCallResult converts each response to an
 * EventType and upserts the whole batch. Because shouldFetch always returns true, every call to
 * getAllEventTypes triggers a network request as well as the database read.
 */
package app.eventtype

import androidx.lifecycle.LiveData
import app.callbacks.NetworkBoundResource
import app.service.EventTypeApi
import app.executor.ExecutorProvider
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.eventtype.EventType
import com.sollarix.core.repository.eventtype.EventTypeRepository
import com.sollarix.core.service.response.EventTypeResponse
import javax.inject.Inject

class EventTypeRepositoryImpl @Inject constructor(
    private val eventTypeDao: EventTypeDao,
    private val eventTypeService: EventTypeApi,
    private val executorProvider: ExecutorProvider
) : EventTypeRepository {

    override fun getAllEventTypes(): LiveData<Resource<List<EventType>>> {
        return object : NetworkBoundResource<List<EventType>, List<EventTypeResponse>>(executorProvider) {
            override fun saveCallResult(item: List<EventTypeResponse>) {
                val eventTypes = mutableListOf<EventType>()
                for (eventTypeResponse in item) {
                    // Each response maps one-to-one to a model. An empty response list upserts an
                    // empty list.
                    eventTypes.add(EventType(eventTypeResponse))
                }
                eventTypeDao.upsert(eventTypes)
            }

            /**
             * Cached rows never suppress the request, even when the database already holds data.
             */
            override fun shouldFetch(data: List<EventType>?) = true

            override fun loadFromDb() = eventTypeDao.loadAllEventTypes()

            override fun createCall() = eventTypeService.observeAllEventTypes()
        }.asLiveData()
    }
}
