/*
 * Serves a resident's units, residencies, building names and access options as LiveData of
 * Resource, combining the account residencies, Room DAOs and Retrofit services. The selected unit
 * id is the hub: getCurrentUnitId picks it from the residencies and the saved preference,
 * selectCurrentUnit changes it, and both write one injected MutableLiveData. The current-unit
 * methods switchMap on that id, directly or through getCurrentUnit, so they follow every change.
 * Blocking work runs on executorProvider.networkIO() and reports through postValue, while
 * switchMap bodies run on the main thread and set value directly.
 */
package app.database.unit

import android.content.SharedPreferences

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import api.ApiResponse
import api.ApiSuccess
import api.EmptyApiResponse
import api.ErrorApiResponse

import app.callbacks.NetworkBoundResource
import app.residency.ResidencyDao
import app.db.accessoption.BuildingAccessOptionDao
import app.db.hub.HubDao
import app.assortment.AssortmentDao
import app.executor.ExecutorProvider
import app.service.AssortmentService
import app.service.BuildingService
import app.service.ResidentsService
import app.service.UnitService

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.hub.Hub
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.unit.Unit
import com.sollarix.core.model.unit.UnitWithHubs
import com.sollarix.core.repository.account.AccountRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.ResidentsBody
import com.sollarix.core.service.response.BuildingResponse
import com.sollarix.core.service.response.HubResponse
import com.sollarix.core.service.response.UnitResponse

import retrofit2.Response

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Named

/**
 * The three named values are injected shared state: the current unit id LiveData is written by
 * both getCurrentUnitId and selectCurrentUnit, and the preferences hold the selectedUnitId key
 * that both use.
 */
class UnitRepositoryImpl @Inject constructor(
        val accountRepository: AccountRepository,
        val assortmentDao: AssortmentDao,
        val buildingAccessOptionDao: BuildingAccessOptionDao,
        val hubDao: HubDao,
        val residencyDao: ResidencyDao,
        val unitDao: UnitDao,
        val assortmentService: AssortmentService,
        val buildingService: BuildingService,
        val residentsService: ResidentsService,
        val unitService: UnitService,
        val executorProvider: ExecutorProvider,
        @Named("unitRepositorySharedPreferences") val unitRepositorySharedPreferences: SharedPreferences,
        @Named("unitRepositoryCurrentUnitIdLiveData") val unitRepositoryCurrentUnitIdLiveData: MutableLiveData<Resource<Long>>,
        @Named("unitRepositoryResidenciesForAvailableUnitsLiveData")val unitRepositoryResidenciesForAvailableUnitsLiveData: MutableLiveData<Resource<List<Residency>>>
) : UnitRepository {
    override fun getCurrentUnit(): LiveData<Resource<UnitWithHubs>> {
        // Created once per call and returned only while no usable unit id exists; once an id
        // succeeds, switchMap moves to the LiveData from getUnit instead.
        val currentUnitLiveData = MutableLiveData<Resource<UnitWithHubs>>()

        return Transformations.switchMap(getCurrentUnitId()) { unitIdResource ->
            val unitId = unitIdResource.data

            // the unit can only be loaded once a unit id has been determined
            if(unitIdResource.status != Status.SUCCESS || unitId == null) {
                // A LOADING id gives loading; ERROR, or SUCCESS with null data, gives an error
                // with the id's message and code, falling back to UNKNOWN_ERROR_CODE, and a null
                // message becomes the text "null".
                currentUnitLiveData.value = if(unitIdResource.status == Status.LOADING) {
                    Resource.loading(null)
                } else {
                    Resource.error(unitIdResource.message.toString(), null, unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                return@switchMap currentUnitLiveData
            }

            // Each new unit id starts a fresh getUnit load, which switchMap swaps in for the
            // previous one.
            getUnit(unitId)
        }
    }

    /**
     * Each call reads the saved id once and keeps its own hasBeenSet flag, so the LiveData it
     * returns picks a unit only on the first residency list that yields one. Example: saved 12
     * with residencies for units 7 and 12 gives success(12); saved 5 gives success(7); when
     * nothing was saved, getLong returns -1 and that is what gets compared.
     */
    override fun getCurrentUnitId(): LiveData<Resource<Long>> {
        // set the current unit to the saved selectedUnitId if the user is still part of unit else first available unit

        val savedUnitId = unitRepositorySharedPreferences.getLong("selectedUnitId", -1)

        // used to determine whether to set the unitRepositoryCurrentUnitIdLiveData, this prevents resetting at each accountResidencies update if the value is already set
        var hasBeenSet = false

        return Transformations.switchMap(accountRepository.getAccountResidencies()) { residenciesResource ->
            val residencies = residenciesResource.data

            // determine if residencies returned an error
            if(residenciesResource.status == Status.ERROR || residencies == null) {
                // An error replaces whatever id is stored, whether or not one was set earlier.
                unitRepositoryCurrentUnitIdLiveData.value = Resource.error(residenciesResource.message, null, residenciesResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            } else if(!hasBeenSet) {
                // determine if the current saved unit id is valid
                var unitIdValid = false
                residencies.forEach { residency ->
                    if(residency.unit == savedUnitId) {
                        unitIdValid = true
                        hasBeenSet = true
                        unitRepositoryCurrentUnitIdLiveData.value = Resource.success(residency.unit)
                        return@forEach
                    }
                }

                // set the unit id to the first one found in residencies list
                if(!unitIdValid && residencies.isNotEmpty()) {
                    // An empty residency list leaves the stored value and hasBeenSet untouched, so
                    // a later non-empty list can still set the id.
                    hasBeenSet = true
                    unitRepositoryCurrentUnitIdLiveData.value = Resource.success(residencies.first().unit)
                }
            }

            // The injected LiveData is returned on every branch, so all callers observe one shared
            // current unit id.
            return@switchMap unitRepositoryCurrentUnitIdLiveData
        }
    }

    /**
     * Turns the available unit ids into residency rows from the local database; ERROR and LOADING
     * are set at once, while SUCCESS posts later from the worker thread into the injected shared
     * LiveData.
     */
    override fun getResidenciesForAvailableUnits(): LiveData<Resource<List<Residency>>> {
        return Transformations.switchMap(getAvailableUnits()) { unitIdsResource ->
            when(unitIdsResource.status) {
                Status.SUCCESS -> {
                    // loadResidencies runs on networkIO, off the main thread, so its result is
                    // delivered with postValue.
                    executorProvider.networkIO().execute {
                        unitRepositoryResidenciesForAvailableUnitsLiveData.postValue(
                                Resource.success(residencyDao.loadResidencies(unitIdsResource.data!!))
                        )
                    }
                }
                Status.ERROR -> {
                    unitRepositoryResidenciesForAvailableUnitsLiveData.value = Resource.error(unitIdsResource.message.toString(), null, unitIdsResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                else -> {
                    unitRepositoryResidenciesForAvailableUnitsLiveData.value = Resource.loading(null)
                }
            }

            return@switchMap unitRepositoryResidenciesForAvailableUnitsLiveData
        }
    }

    /**
     * Maps the account residencies to their unit ids, one per residency in list order; for
     * example, residencies for units 7, 12 and 7 give success([7, 12, 7]).
     */
    override fun getAvailableUnits(): LiveData<Resource<List<Long>>> {
        val transformed = MutableLiveData<Resource<List<Long>>>()

        return Transformations.switchMap(accountRepository.getAccountResidencies()) { residenciesResource ->
            when(residenciesResource.status) {
                Status.LOADING -> {
                    transformed.value = Resource.loading(null)
                }
                Status.SUCCESS -> {
                    transformed.value = Resource.success(residenciesResource.data!!.map { r -> r.unit })
                }
                Status.ERROR -> {
                    // The error code passed on is always UNKNOWN_ERROR_CODE, whatever code the
                    // residencies carried.
                    transformed.value = Resource.error(residenciesResource.message!!, null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }

            }

            return@switchMap transformed
        }
    }

    /**
     * Blocking call meant for worker threads; returns the parsed unit body or throws an Exception
     * whose message names the unit id.
     */
    @WorkerThread
    @Throws(Exception::class)
    fun fetchUnit(unitId: Long): UnitResponse {
        val unitErrorMessage = "Error retrieving unit for unit id $unitId"

        // the network call is performed synchronously, failures are logged and rethrown to the caller
        var unitResponse: Response<UnitResponse>

        try {
            unitResponse = unitService.getUnit(unitId).execute()
        } catch(ex: Exception) {
            Timber.e(unitErrorMessage)
            // The network exception is replaced by one that carries only unitErrorMessage, and
            // that text is what callers put in their error Resource.
            throw Exception(unitErrorMessage)
        }

        val unit = unitResponse.body()
        // A non-2xx response and a 2xx response with an empty body are both treated as failure.
        if(!unitResponse.isSuccessful || unit == null) {
            Timber.e(unitErrorMessage)
            throw Exception(unitErrorMessage)
        }

        return unit
    }

    /**
     * Makes two sequential blocking requests, the unit and then its building through
     * unit.building, and returns (building name, unit name). A unit failure throws fetchUnit's
     * message and a building failure throws errorMessage.
     */
    @WorkerThread
    @Throws(Exception::class)
    fun fetchBuildingUnitNames(unitId: Long): Pair<String, String> {
        val errorMessage = "Error retrieving building name for unit id $unitId"

        // the network calls are performed synchronously, failures are logged and rethrown to the caller

        val unit = fetchUnit(unitId)

        var buildingResponse: Response<BuildingResponse>

        try {
            buildingResponse = buildingService.fetchBuilding(unit.building).execute()
        } catch (ex: Exception) {
            Timber.e(errorMessage)
            throw Exception(errorMessage)
        }

        val building = buildingResponse.body()
        if(!buildingResponse.isSuccessful || building == null) {
            Timber.e(errorMessage)
            throw Exception(errorMessage)
        }

        return Pair(building.name, unit.name)
    }

    /**
     * Runs fetchBuildingUnitNames once on networkIO; no loading value is set first, so the
     * LiveData stays empty until success or error is posted.
     */
    override fun getBuildingUnitNamePairForUnit(unitId: Long): LiveData<Resource<Pair<String, String>>> {
        val buildingNameLiveData = MutableLiveData<Resource<Pair<String, String>>>()

        // get the building name for the building that contains the given unit id
        executorProvider.networkIO().execute {
            buildingNameLiveData.postValue(
                    try {
                        Resource.success(fetchBuildingUnitNames(unitId))
                    } catch(ex: Exception) {
                        Resource.error(ex.message.toString(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    }
            )
        }

        return buildingNameLiveData
    }

    override fun getBuildingUnitNamePairForCurrentUnit(): LiveData<Resource<Pair<String, String>>> {
        val buildingNameLiveData = MutableLiveData<Resource<Pair<String, String>>>()

        // update building name data when currentUnitId is updated
        return Transformations.switchMap(getCurrentUnitId()) { currentUnitIdResource ->
            when(currentUnitIdResource.status) {
                Status.SUCCESS -> {
                    // Each successful id emission starts a new fetch on networkIO, whose result
                    // arrives through postValue.
                    executorProvider.networkIO().execute {
                        buildingNameLiveData.postValue(
                            try {
                                Resource.success(fetchBuildingUnitNames(currentUnitIdResource.data!!))
                            } catch(ex: Exception) {
                                Resource.error(ex.message.toString(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                            }
                        )
                    }
                }
                Status.LOADING -> {
                    buildingNameLiveData.value = Resource.loading(null)
                }
                Status.ERROR -> {
                    buildingNameLiveData.value = Resource.error(currentUnitIdResource.message.toString(), null, currentUnitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
            }

            return@switchMap buildingNameLiveData
        }
    }

    /**
     * Units are fetched one after another, and map stops at the first throw, so one failing unit
     * makes the whole result an error. Example: ids [3, 4] where unit 4 fails give error "Error
     * retrieving unit for unit id 4"; an empty list gives success with an empty list.
     */
    override fun getBuildingUnitNamePairs(unitIdList: List<Long>): LiveData<Resource<List<Pair<String, String>>>> {
        val buildingUnitNamePairsLiveData = MutableLiveData<Resource<List<Pair<String, String>>>>()

        // get the building and unit name for each of the provided unit ids
        executorProvider.networkIO().execute {
            buildingUnitNamePairsLiveData.postValue(
                    try {
                        Resource.success(unitIdList.map { unitId -> fetchBuildingUnitNames(unitId) })
                    } catch(ex: Exception) {
                        Resource.error(ex.message.toString(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    }
            )
        }

        return buildingUnitNamePairsLiveData
    }

    /**
     * Looks up the residency for the current unit id in the local database each time that id
     * emits.
     */
    override fun getCurrentResidency(): LiveData<Resource<Residency>> {
        val transformed = MutableLiveData<Resource<Residency>>()

        return Transformations.switchMap(getCurrentUnitId()) { unitIdResource ->
            when(unitIdResource.status) {
                Status.LOADING -> {
                    transformed.value = Resource.loading(null)
                }
                Status.SUCCESS -> {
                    transformed.value = Resource.success(residencyDao.getResidency(unitIdResource.data!!))
                }
                Status.ERROR -> {
                    // The error code passed on is UNKNOWN_ERROR_CODE whatever code the id resource
                    // carried.
                    transformed.value = Resource.error(unitIdResource.message!!, null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
            }

            return@switchMap transformed
        }
    }

    /**
     * Chains on getCurrentResidency and keeps only the residency's id, so it also follows each
     * change of the current unit.
     */
    override fun getCurrentResidencyId(): LiveData<Resource<Long>> {
        val transformed = MutableLiveData<Resource<Long>>()

        return Transformations.switchMap(getCurrentResidency()) { residencyResource ->
            when(residencyResource.status) {
                Status.LOADING -> {
                    transformed.value = Resource.loading(null)
                }
                Status.SUCCESS -> {
                    transformed.value = Resource.success(residencyResource.data!!.id)
                }
                Status.ERROR -> {
                    transformed.value = Resource.error(residencyResource.message!!, null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
            }

            return@switchMap transformed
        }
    }

    override fun getUnit(id: Long): LiveData<Resource<UnitWithHubs>> {
        // loadFromDb observes the unit with its hubs from Room, createCall observes the unit
        // endpoint, and saveCallResult stores each response through saveUnitResponse.
        return object: NetworkBoundResource<UnitWithHubs, UnitResponse>(executorProvider) {
            override fun saveCallResult(item: UnitResponse) {
                saveUnitResponse(item)
            }

            /**
             * Returns true for any cached value, including null.
             */
            override fun shouldFetch(data: UnitWithHubs?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<UnitResponse>> {
                return unitService.observeUnit(id)
            }

            override fun loadFromDb(): LiveData<UnitWithHubs> {
                return unitDao.observeUnitWithHubs(id)
            }
        }.asLiveData()
    }

    /**
     * Stores the unit row first, then one Hub row per HubResponse; a null hubs list stores only
     * the unit.
     */
    fun saveUnitResponse(unitResponse: UnitResponse) {
        unitDao.insertUnit(Unit(unitResponse))

        // save the unit's hubs to the database
        val hubs = unitResponse.hubs
        if(hubs != null) {
            hubs.forEach { hubResponse: HubResponse ->
                hubDao.insertHub(Hub(hubResponse))
            }
        }
    }

    /**
     * Waits for getCurrentUnit to succeed, then on networkIO fetches the unit's assortments,
     * requires at least one, fetches the building's access options, stores each option and posts
     * the list. Each failed step posts its own error message, and a thrown exception is logged and
     * posted with its message.
     */
    override fun getAccessOptionsForCurrentUnit(): LiveData<Resource<List<BuildingAccessOption>>> {
        val buildingAccessOptionsLiveData = MutableLiveData<Resource<List<BuildingAccessOption>>>()

        // determine the access options of the building that contains the current unit
        return Transformations.switchMap(getCurrentUnit()) {  unitResource ->

            // determine if the current unit is still loading or has been loaded
            if(unitResource.status == Status.LOADING) {
                // Only LOADING and SUCCESS are handled, so an ERROR unit leaves the last value in
                // place.
                buildingAccessOptionsLiveData.value = Resource.loading(null)
            } else if(unitResource.status == Status.SUCCESS) {

                executorProvider.networkIO().execute {
                    try {
                    // get the access options for the current unit from assortments
                    val assortmentsListRequest = assortmentService.getAssortments(unitResource.data!!.unit.id.toString())
                    val assortmentsListResponse = assortmentsListRequest.execute()
                    if(assortmentsListResponse.isSuccessful) {
                        // Only whether a first assortment exists matters here; its contents are
                        // not read.
                        val assortment = assortmentsListResponse.body()?.firstOrNull()

                        if(assortment != null) {
                            val buildingId = unitResource.data!!.unit.building
                            val buildingAccessOptionResponse = buildingService.getBuildingAccessOptions(buildingId.toString(), 100, 0).execute()

                            if(buildingAccessOptionResponse.isSuccessful) {
                                val buildingAccessOptionListResponse = buildingAccessOptionResponse.body()

                                if(buildingAccessOptionListResponse != null) {
                                    // provide 'fetched' data back while the additional network requests are handled
                                    buildingAccessOptionsLiveData.postValue(Resource.loading(null))

                                    val buildingAccessOptions = ArrayList<BuildingAccessOption>()

                                    buildingAccessOptionListResponse.forEach { buildingAccessOptionResponse ->
                                        val buildingAccessOption = BuildingAccessOption(buildingAccessOptionResponse)
                                        buildingAccessOptions.add(buildingAccessOption)
                                        // Each option is written to the database as it is
                                        // converted, before the success is posted.
                                        buildingAccessOptionDao.insertBuildingAccessOption(buildingAccessOption)
                                    }

                                    buildingAccessOptionsLiveData.postValue(Resource.success(buildingAccessOptions))
                                } else {
                                    buildingAccessOptionsLiveData.postValue(Resource.error("Error retrieving building access options for building id $buildingId", null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                                }
                            } else {
                                buildingAccessOptionsLiveData.postValue(Resource.error("Error retrieving building access options for building id $buildingId", null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                            }
                        } else {
                            buildingAccessOptionsLiveData.postValue(Resource.error("Error retrieving assortment(s) in assortment list response body for unit id ${unitResource.data!!.unit.id}", null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                        }
                    } else {
                        buildingAccessOptionsLiveData.postValue(Resource.error("Error retrieving assortments list for unit id ${unitResource.data!!.unit.id}", null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    }
                    } catch (ex: Exception) {
                        Timber.e("Error retrieving building access options for unit id ${unitResource.data?.unit?.id}")
                        buildingAccessOptionsLiveData.postValue(Resource.error(ex.message.toString(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    }
                }

                // Both returns hand back the same LiveData, so observers keep one source across
                // unit changes.
                return@switchMap buildingAccessOptionsLiveData
            }

            return@switchMap buildingAccessOptionsLiveData
        }
    }

    /**
     * The add request is made as soon as this method is called. Each ApiResponse is mapped:
     * success or an empty response gives true, an error passes on its message and code, and any
     * other response type counts as loading.
     */
    override fun addRoommate(unitId: Long, firstName: String, lastName: String, emailAddress: String): LiveData<Resource<Boolean>> {
        val addRoommateLiveData = MutableLiveData<Resource<Boolean>>()

        val addResidentResponse = residentsService.addResident(ResidentsBody(null, unitId, firstName, lastName, emailAddress))

        return Transformations.switchMap(addResidentResponse) { response ->
            when(response) {
                is ApiSuccess, is EmptyApiResponse -> {
                    addRoommateLiveData.value = Resource.success(true)
                }
                is ErrorApiResponse -> {
                    addRoommateLiveData.value = Resource.error(response.errorMessage, null, response.errorCode)
                }
                else -> {
                    addRoommateLiveData.value = Resource.loading(null)
                }
            }

            return@switchMap addRoommateLiveData
        }
    }

    /**
     * Queries each unit's building one at a time on networkIO. A failure puts "Not Found" in that
     * slot and records a message, and any recorded message turns the whole result into an error
     * joined with ", ", dropping the names. Example: ids [3, 4] with a non-success response for 4
     * give error "Error retrieving building for unit with id 4".
     */
    override fun getBuildingNamesForUnits(unitIdList: List<Long>): LiveData<Resource<List<String>>> {
        val buildingNamesLiveData = MutableLiveData<Resource<List<String>>>()

        executorProvider.networkIO().execute {
            val errorMessages = ArrayList<String>()

            // get the name for each building of the provided unit ids
            val buildingNames = unitIdList.map { id ->
                try {
                    val response = buildingService.getBuildingForUnit(id).execute()

                    // UNIT_NOT_FOUND is checked before isSuccessful and is compared with the HTTP
                    // status code.
                    if(response.code() == ErrorCodes.UNIT_NOT_FOUND) {
                        errorMessages.add("Error retrieving unit with id $id")
                        "Not Found"
                    } else if(response.isSuccessful) {
                        // A null body or name yields "Not Found" without recording an error, so
                        // the result can still be a success.
                        response.body()?.name?: "Not Found"
                    } else {
                        errorMessages.add("Error retrieving building for unit with id $id")
                        "Not Found"
                    }
                }
                catch (ex: Exception) {
                    Timber.e("Error retrieving building name for unit with id $id")
                    errorMessages.add("Error retrieving building name for unit with id $id")
                    "Not Found"
                }
            }

            if(errorMessages.isEmpty()) {
                buildingNamesLiveData.postValue(Resource.success(buildingNames))
            } else {
                buildingNamesLiveData.postValue(Resource.error(errorMessages.joinToString(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            }
        }

        return buildingNamesLiveData
    }

    /**
     * Deletes on the server first and removes the local row only after a successful response, so a
     * failed request leaves the database unchanged.
     */
    override fun deleteResidency(residency: Residency): LiveData<Resource<Boolean>> {
        val deleteResidencyLiveData = MutableLiveData<Resource<Boolean>>()

        executorProvider.networkIO().execute {
            try {
                val result = residentsService.deleteResident(residency.id.toString()).execute()

                when {
                    result.isSuccessful -> {
                        // delete the residency from the database
                        residencyDao.deleteResidency(residency.id)

                        deleteResidencyLiveData.postValue(Resource.success(true))
                    }
                    // A NOT_AUTHORIZED status gets a permissions message, while every other
                    // failure, returned or thrown, gets the generic message.
                    result.code() == ErrorCodes.NOT_AUTHORIZED -> {
                        deleteResidencyLiveData.postValue(Resource.error("You do not have the required permissions to perform this action.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    }
                    else -> {
                        deleteResidencyLiveData.postValue(Resource.error("Unable to delete residency.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    }
                }
            } catch (ex: Exception) {
                deleteResidencyLiveData.postValue(Resource.error("Unable to delete residency.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            }
        }

        return deleteResidencyLiveData
    }

    /**
     * Follows the same pattern as getBuildingNamesForUnits, but for unit names, keeping each id
     * next to its name. For example, ids [3, 4] where 4 throws give error "Error retrieving unit
     * with id 4", and the pairs are discarded.
     */
    override fun getUnitIdNamePairs(unitIdList: List<Long>): LiveData<Resource<List<Pair<Long, String>>>> {
        val unitIdPairsLiveData = MutableLiveData<Resource<List<Pair<Long, String>>>>()

        executorProvider.networkIO().execute {
            val errorMessages = ArrayList<String>()

            // get the name for each unit contained with the provided unit ids
            val unitIdNamePairs = unitIdList.map { id ->
                try {
                    val response = unitService.getUnit(id).execute()

                    if(response.code() == ErrorCodes.UNIT_NOT_FOUND) {
                        errorMessages.add("Error retrieving unit with id $id")
                        Pair(id, "Not Found")
                    } else if(response.isSuccessful) {
                        // A null body yields (id, "Not Found") without recording an error.
                        response.body()?.let { Pair(id, it.name) }?: Pair(id, "Not Found")
                    } else {
                        errorMessages.add("Error retrieving unit with id $id")
                        Pair(id, "Not Found")
                    }
                }
                catch (ex: Exception) {
                    Timber.e("Error retrieving unit with id $id")
                    errorMessages.add("Error retrieving unit with id $id")
                    Pair(id, "Not Found")
                }
            }

            if(errorMessages.isEmpty()) {
                unitIdPairsLiveData.postValue(Resource.success(unitIdNamePairs))
            } else {
                unitIdPairsLiveData.postValue(Resource.error(errorMessages.joinToString(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            }
        }

        return unitIdPairsLiveData
    }

    /**
     * Applies the choice on the first residency list that contains selectedUnitId. It saves the id
     * under selectedUnitId for later getCurrentUnitId calls and pushes it into the shared
     * current-unit LiveData. An id with no matching residency changes nothing, LOADING is ignored,
     * and ERROR overwrites the shared id with an error.
     */
    override fun selectCurrentUnit(selectedUnitId: Long): LiveData<Resource<Long>> {
        // used so the selection is only applied once and not repeated at each accountResidencies update
        var hasBeenSelected = false

        // set the current unit to the selectedUnitId if the user is part of that unit
        return Transformations.switchMap(accountRepository.getAccountResidencies()) { residenciesResource ->
            // determine if residencies returned an error
            when {
                residenciesResource.status == Status.LOADING -> {
                }
                residenciesResource.status == Status.SUCCESS -> {
                    if (!hasBeenSelected && residenciesResource.data!!.any { r -> r.unit == selectedUnitId }) {
                        hasBeenSelected = true
                        // apply() writes the preference asynchronously and does not report
                        // failure.
                        unitRepositorySharedPreferences.edit().putLong("selectedUnitId", selectedUnitId).apply()

                        // check if this is the current unit
                        if (unitRepositoryCurrentUnitIdLiveData.value?.data != selectedUnitId) {
                            // Setting the value only when it differs keeps the same id from being
                            // sent again to every switchMap built on the shared LiveData.
                            unitRepositoryCurrentUnitIdLiveData.value = Resource.success(selectedUnitId)
                        }
                    }
                }
                else -> {
                    unitRepositoryCurrentUnitIdLiveData.value = Resource.error(
                        residenciesResource.message.orEmpty(),
                        null,
                        residenciesResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }
            }

            return@switchMap unitRepositoryCurrentUnitIdLiveData
        }
    }
}
