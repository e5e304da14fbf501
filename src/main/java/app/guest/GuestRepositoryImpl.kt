/*
 * Connects the access management and unit services to the local guest, virtual key and access
 * option tables, and returns results as LiveData of Resource. Reads go through
 * NetworkBoundResource, which observes the database and, when its rule allows, fetches from the
 * network and stores the reply through saveGuests. Writes call a service first and chain on its
 * LiveData with switchMap. On success the local tables are updated on the disk executor, and the
 * caller's LiveData gets a success or error Resource. Creating a guest for the current unit runs
 * three steps in order: residency lookup, guest creation, then virtual key creation.
 */
package app.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import api.ApiSuccess
import api.ErrorApiResponse
import app.callbacks.NetworkBoundResource
import app.db.accessoption.BuildingAccessOptionDao
import app.db.accessoption.VirtualKeyAccessOptionDao
import app.db.virtualkey.VirtualKeyDao
import app.executor.ExecutorProvider
import app.service.AccessManagementService
import app.service.UnitService
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption
import com.sollarix.core.model.guest.Guest
import com.sollarix.core.model.guest.GuestWithVirtualKeys
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.model.virtualkey.VirtualKey
import com.sollarix.core.repository.guest.GuestRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.repository.virtualkey.VirtualKeyRepository
import com.sollarix.core.service.request.GuestBody
import com.sollarix.core.service.response.GuestResponse
import com.sollarix.core.service.response.VirtualKeyResponse
import javax.inject.Inject

/**
 * Provide access to guest data.
 */
class GuestRepositoryImpl @Inject constructor(
    val executorProvider: ExecutorProvider,
    val buildingAccessOptionDao: BuildingAccessOptionDao,
    val guestDao: GuestDao,
    val virtualKeyAccessOptionDao: VirtualKeyAccessOptionDao,
    val virtualKeyDao: VirtualKeyDao,
    val unitRepository: UnitRepository,
    val virtualKeyRepository: VirtualKeyRepository,
    val accessManagementService: AccessManagementService,
    val unitService: UnitService
) : GuestRepository {


    /**
     * The value passed as guestId is sent as the host residency id of the new guest. Each emission
     * of the service LiveData reuses the same guestCreationIdLiveData, so observers see only the
     * latest outcome.
     */
    fun createGuest(guestId: Long, guest: PendingGuest): LiveData<Resource<Long>> {
        val guestCreationIdLiveData = MutableLiveData<Resource<Long>>()
        return Transformations.switchMap(
            accessManagementService.createGuest(
                GuestBody(
                    hostResidencyId = guestId,
                    firstName = guest.firstName,
                    lastName = guest.lastName,
                    phone = guest.phone,
                    email = guest.email
                )
            )
        ) { netResponse ->

            if (netResponse is ApiSuccess) {
                // The save runs on the disk executor and the success below is set at once, so
                // observers can get the new id before the guest and its keys are written locally.
                executorProvider.diskIO().execute {
                    saveGuests(listOf(netResponse.body))
                }

                guestCreationIdLiveData.value = Resource.success(netResponse.body.id)
            } else {
                // A response that is neither a success nor an ErrorApiResponse still yields an
                // error, with a null message and UNKNOWN_ERROR_CODE.
                val error = netResponse as? ErrorApiResponse
                guestCreationIdLiveData.value = Resource.error(error?.errorMessage, null, error?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
            guestCreationIdLiveData
        }
    }

    /**
     * Must run off the main thread, because it writes to the DAOs directly.
     */
    fun saveVirtualKey(response: VirtualKeyResponse) {
        virtualKeyDao.saveKey(VirtualKey(response))
        buildingAccessOptionDao.upsert(response.accessOptions.map { BuildingAccessOption(it) })
        // The key's old access option links are cleared before the new ones are written. Links the
        // server no longer returns are therefore dropped. Running this delete after the upsert
        // would wipe the fresh rows.
        virtualKeyAccessOptionDao.deleteByVirtualKeyId(response.id)
        virtualKeyAccessOptionDao.upsert(response.accessOptions.map { VirtualKeyAccessOption(response.id, it) })
    }

    /**
     * All guest rows are written first, then every virtual key nested in each response along with
     * its access options.
     */
    fun saveGuests(list: List<GuestResponse>) {
        guestDao.saveGuests(list.map { Guest(it) })
        for (r in list) {

            for (vk in r.virtualKeys) {
                saveVirtualKey(vk)
            }

        }
    }

    override fun createGuestForCurrentUnit(
        pendingGuest: PendingGuest,
        pendingVirtualKey: PendingVirtualKey
    ): LiveData<Resource<Boolean>> {
        // If the residency id has no data yet, an empty LiveData is returned. It never emits, so
        // nothing reaches the caller until an id arrives.
        return Transformations.switchMap(unitRepository.getCurrentResidencyId()) { residencyIdResource ->
            val residencyId = residencyIdResource.data ?: return@switchMap MutableLiveData()
            val guestTransformations = createGuest(residencyId, pendingGuest)
            val virtualKeyTransformations =
                Transformations.switchMap(guestTransformations) tx@{ guestResourceCreateGuest ->
                    if (guestResourceCreateGuest.status != Status.SUCCESS) {
                        return@tx MutableLiveData(Resource.error(guestResourceCreateGuest.message, false, guestResourceCreateGuest.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    }

                    // A successful Resource from createGuest always holds the server's guest id,
                    // so the non-null assertion relies on that.
                    virtualKeyRepository.createVirtualKeyForCurrentUnit(
                        guestResourceCreateGuest.data!!, pendingVirtualKey
                    )
                }

            // The outer result keeps the status, message and error code of the key step, or of the
            // guest failure.
            Transformations.map(virtualKeyTransformations) {
                Resource(it.status, true, it.message, it.errorCode)
            }
        }
    }

    override fun deleteGuest(guestId: Long): LiveData<Resource<Boolean>> {
        val guestDeletedLiveData = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(accessManagementService.deleteGuest(guestId)) { netResponse ->
            if (netResponse !is ErrorApiResponse) {
                executorProvider.diskIO().execute {
                    guestDao.deleteById(guestId)
                    // Success is posted only after the local row is deleted, so observers that
                    // reload from the database no longer see the guest.
                    guestDeletedLiveData.postValue(Resource.success(true))
                }
            } else {
                guestDeletedLiveData.postValue(Resource.error(netResponse.errorMessage, false, netResponse.errorCode))
            }
            guestDeletedLiveData
        }
    }

    /**
     * Held in memory only and lost with this repository. It is set by
     * saveGuestBeingCreatedTemporarily and cleared by deleteGuestBeingCreated, both of which
     * assign value and so need the main thread.
     */
    override val guestBeingCreated = MutableLiveData<PendingGuest?>()

    override fun deleteGuestBeingCreated() {
        guestBeingCreated.value = null
    }

    override fun getGuest(
        guestId: Long,
        shouldFetchFromNetwork: Boolean
    ): LiveData<Resource<GuestWithVirtualKeys>> {
        return object : NetworkBoundResource<GuestWithVirtualKeys, GuestResponse>(executorProvider) {
            override fun createCall() = accessManagementService.getGuest(guestId)

            override fun loadFromDb() = guestDao.observeGuestWithVirtualKeys(guestId)

            /**
             * The network is hit when the caller forces it or when no guest is cached for this id.
             */
            override fun shouldFetch(data: GuestWithVirtualKeys?) = shouldFetchFromNetwork || data == null

            override fun saveCallResult(item: GuestResponse) {
                saveGuests(listOf(item))
            }
        }.asLiveData()
    }

    override fun getGuestsForCurrentUnit(shouldFetchFromNetwork: Boolean): LiveData<Resource<List<GuestWithVirtualKeys>>> {
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { unitIdResource ->
            val unitId = unitIdResource.data ?: return@switchMap MutableLiveData()
            object : NetworkBoundResource<List<GuestWithVirtualKeys>, List<GuestResponse>>(executorProvider) {
                override fun createCall() = accessManagementService.getGuests(unitId)

                override fun loadFromDb() = guestDao.observeGuestsByHostUnit(unitId)

                // Unlike getGuest, an empty local list does not trigger a fetch; only the caller's
                // flag does.
                override fun shouldFetch(data: List<GuestWithVirtualKeys>?) = shouldFetchFromNetwork

                override fun saveCallResult(item: List<GuestResponse>) {
                    saveGuests(item)
                }
            }.asLiveData()
        }
    }

    override fun saveGuestBeingCreatedTemporarily(pendingGuest: PendingGuest) {
        guestBeingCreated.value = pendingGuest
    }

    override fun updateGuestDetailsForGuest(
        guestId: Long,
        firstName: String,
        lastName: String,
        email: String,
        phone: String?
    ): LiveData<Resource<Long>> {
        val guestUpdatedLiveData = MutableLiveData<Resource<Long>>()
        val guestLiveData = MutableLiveData<GuestWithVirtualKeys>()

        // The stored guest is read off the main thread before the update is sent
        executorProvider.diskIO().execute {
            // Returns null when the guest is not stored locally.
            val g = guestDao.getGuestWithVirtualKeys(guestId)
            guestLiveData.postValue(g)
        }

        // The update request is built only after the stored guest arrives, because the request
        // body needs its host residency id. If no stored guest is found, 0 is sent instead.
        return Transformations.switchMap(guestLiveData) { g ->
            val netGuestUpdate = unitService.updateGuestDetails(
                guestId,
                GuestBody(
                    hostResidencyId = g?.guest?.hostResidencyId ?: 0,
                    firstName = firstName,
                    lastName = lastName,
                    phone = phone,
                    email = email
                )
            )

            Transformations.switchMap(netGuestUpdate) {
                if (it is ApiSuccess) {
                    executorProvider.diskIO().execute {
                        // Only the guest row is rewritten here. Its virtual keys and access
                        // options are left as they are.
                        guestDao.saveGuests(listOf(Guest(it.body)))
                    }
                    guestUpdatedLiveData.value = Resource.success(guestId)
                } else {
                    val error = it as? ErrorApiResponse
                    // Even on failure, the guest id is returned as the Resource's data, so callers
                    // can tell which guest the error belongs to.
                    guestUpdatedLiveData.value = Resource.error(
                        error?.errorMessage,
                        guestId,
                        error?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }
                guestUpdatedLiveData
            }
        }
    }

}
