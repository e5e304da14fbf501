package app.guest

import androidx.lifecycle.LiveData
import api.ApiResponse
import app.callbacks.NetworkBoundResource
import app.executor.ExecutorProvider
import com.sollarix.core.model.guest.GuestWithVirtualKeys
import com.sollarix.core.service.response.GuestResponse

class GuestListResource(
    private val repository: GuestRepositoryImpl,
    private val forceRefresh: Boolean,
    private val unitId: Long,
    executorProvider: ExecutorProvider,
) : NetworkBoundResource<List<GuestWithVirtualKeys>, List<GuestResponse>>(executorProvider) {

    /**
     * Replaces the whole local cache. All guests and keys are deleted before saving, including
     * those of other units, whose emptied lists are fetched again when they are next loaded.
     */
    override fun saveCallResult(item: List<GuestResponse>) {
        repository.guestDao.deleteAll()
        repository.virtualKeyDao.deleteAll()
        repository.saveGuests(item)
    }

    /**
     * Fetches when forced or when nothing is cached, which the query reports as an empty list.
     */
    override fun shouldFetch(data: List<GuestWithVirtualKeys>?): Boolean {
        return forceRefresh || data.isNullOrEmpty()
    }

    override fun createCall(): LiveData<ApiResponse<List<GuestResponse>>> {
        return repository.accessManagementService.getGuests(unitId)
    }

    override fun loadFromDb(): LiveData<List<GuestWithVirtualKeys>> {
        return repository.guestDao.observeGuestsByHostUnit(unitId)
    }
}
