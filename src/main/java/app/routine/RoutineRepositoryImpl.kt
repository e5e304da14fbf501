/*
 * Implements the routine repository by combining the unit and trigger services with local DAOs,
 * and exposes each operation as LiveData that callers observe. Many operations chain LiveData with
 * switchMap. They wait for the current unit id or a routine, call the server, and write the
 * returned RoutineResponse through saveRoutineFromResponse on the disk executor. They then post a
 * Resource into a result MutableLiveData. Trigger changes for saved routines run blocking Retrofit
 * calls on the network executor, after first removing existing triggers through
 * deleteTriggersForRoutine. A routine under construction is a PendingRoutine whose trigger and
 * time settings are edited in place on the disk executor and held between calls in a shared
 * injected MutableLiveData.
 */
package app.routine

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.routine.RecentRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions
import com.sollarix.core.model.trigger.FeatureTypeTrigger
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion
import com.sollarix.core.model.trigger.RoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.repository.action.ActionRepository
import com.sollarix.core.repository.device.DeviceRepository
import com.sollarix.core.repository.feature.FeatureRepository
import com.sollarix.core.repository.room.RoomRepository
import com.sollarix.core.repository.routine.RoutineRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.RoutineBody
import com.sollarix.core.service.request.SceneBody
import com.sollarix.core.service.response.RoutineResponse
import app.service.ActionService
import app.service.TriggerService
import app.service.UnitService
import app.assortment.AssortmentDao
import app.trigger.FeatureTypeTriggerDao
import app.trigger.RoutineTriggerDao
import app.action.RoutineActionDao
import app.executor.ExecutorProvider
import api.ApiResponse
import api.ApiSuccess
import api.EmptyApiResponse
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.service.request.CreateRoutineBody
import com.sollarix.core.service.request.CreateTriggerBody
import app.callbacks.NetworkBoundResource
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Response

/**
 * Implementation for presenting routine data to the rest of the application.
 */
class RoutineRepositoryImpl @Inject constructor(
    val assortmentDao: AssortmentDao,
    val featureTypeTriggerDao: FeatureTypeTriggerDao,
    val recentRoutineDao: RecentRoutineDao,
    val routineActionDao: RoutineActionDao,
    val routineDao: RoutineDao,
    val routineTriggerDao: RoutineTriggerDao,
    val actionRepository: ActionRepository,
    val deviceRepository: DeviceRepository,
    val featureRepository: FeatureRepository,
    val roomRepository: RoomRepository,
    val unitRepository: UnitRepository,
    val actionService: ActionService,
    val triggerService: TriggerService,
    val unitService: UnitService,
    val executorProvider: ExecutorProvider,
    @Named("routineRepositoryPendingRoutineLiveData")
    val routineRepositoryPendingRoutineLiveData: MutableLiveData<PendingRoutine?>,
    @Named("routineRepositoryOrderedRoutinesLiveData")
    val orderedRoutinesLiveData: MutableLiveData<Resource<List<Routine>>?>,
    @Named("triggerRepositoryPendingRoutineTriggerDeletionsLiveData")
    val pendingRoutineTriggerDeletionsLiveData: MutableLiveData<List<PendingRoutineTriggerDeletion>?>
) : RoutineRepository {

    /**
     * Waits for the current unit id, builds a CreateRoutineBody from the pending routine and posts
     * the server's outcome into result. The same result is returned for every unit id emission, so
     * observers keep one LiveData while the inner sources change. Until an id arrives, nothing is
     * posted. The scene list holds at most one entry: a sceneActionId of 42 gives [SceneBody(42)],
     * and a null id gives an empty list.
     */
    override fun createRoutineForCurrentUnit(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean?>> {
        val result = MutableLiveData<Resource<Boolean?>>()
        return unitRepository.getCurrentUnitId().switchMap { unitIdResource ->
            val unitId = unitIdResource.data ?: return@switchMap result
            result.postValue(Resource.loading(null))
            val routineBody = CreateRoutineBody(
                unit = unitId,
                name = pendingRoutine.name,
                description = pendingRoutine.description,
                daysOfWeek = pendingRoutine.getDaysOfWeek(),
                startTime = pendingRoutine.getStartTime(),
                email = pendingRoutine.sendEmailNotification,
                notify = pendingRoutine.sendPushNotification,
                endTime = pendingRoutine.getEndTime(),
                active = pendingRoutine.active,
                scenes = listOfNotNull(pendingRoutine.sceneActionId?.let { SceneBody(it) }),
            )
            unitService.createRoutine(
                routineBody,
            ).switchMap { response ->
                val routineResponse = (response as? ApiSuccess)?.body
                // The as? cast yields null for any response that isn't an ApiSuccess. An
                // EmptyApiResponse, an ErrorApiResponse or a success without a body all end here
                // with an error resource whose data is false.
                if (routineResponse == null) {
                    result.postValue(
                        Resource.error(
                            "There was a problem creating your routine.",
                            false,
                            SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                    )
                    return@switchMap result
                }
                // The response is stored locally so the routine list reflects the server's copy,
                // including its actions and triggers. The write runs on the disk executor.
                executorProvider.diskIO().execute {
                    saveRoutineFromResponse(routineResponse)
                    // Success is posted only after the local write, so anything reading the stored
                    // routines after this emission finds the new routine and its actions and
                    // triggers.
                    result.postValue(Resource.success(true))
                }
                result
            }
        }
    }

    /**
     * Deletes on the server first and removes the local row only when the server call did not
     * fail. Only an ErrorApiResponse counts as failure, so an EmptyApiResponse or an ApiSuccess
     * both lead to the local deletion and true. On failure the emission is false. The local delete
     * runs on the disk executor before true is posted.
     */
    override fun deleteRoutine(routineId: Long): LiveData<Boolean?> {
        val routineDeletionLiveData = MutableLiveData<Boolean?>()
        return unitService.deleteRoutine(routineId).switchMap { response ->
            if (response is ErrorApiResponse) {
                routineDeletionLiveData.postValue(false)
                return@switchMap routineDeletionLiveData
            }
            executorProvider.diskIO().execute {
                routineDao.deleteById(routineId)
                routineDeletionLiveData.postValue(true)
            }
            routineDeletionLiveData
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; observers of getRoutineBeingCreated
     * then receive null.
     */
    override fun deleteRoutineBeingCreated() {
        routineRepositoryPendingRoutineLiveData.value = null
    }

    /**
     * The unit id is only checked for presence; getAll is queried without it, so recent routines
     * are not narrowed to the unit here. A loading state is posted when the id arrives. After
     * that, each emission of the DAO query is reposted as a success.
     */
    override fun getRecentRoutinesForCurrentUnit(): LiveData<Resource<List<RecentRoutine>>> {
        val result = MutableLiveData<Resource<List<RecentRoutine>>>()
        return unitRepository.getCurrentUnitId().switchMap { unitIdResource ->
            unitIdResource.data ?: return@switchMap result
            result.postValue(Resource.loading(null))
            recentRoutineDao.getAll().switchMap { recentRoutines ->
                result.postValue(Resource.success(recentRoutines))
                result
            }
        }
    }

    /**
     * Builds an anonymous NetworkBoundResource on the shared executors whose four overrides read
     * the cached routine, decide on fetching, call the server and store the response; asLiveData
     * exposes the combined Resource.
     */
    override fun getRoutine(routineId: Long, refresh: Boolean): LiveData<Resource<RoutineWithTriggersAndActions?>> {
        return object : NetworkBoundResource<RoutineWithTriggersAndActions?, RoutineResponse>(
            executorProvider
        ) {
            override fun loadFromDb(): LiveData<RoutineWithTriggersAndActions?> {
                return routineDao.getRoutineWithTriggersAndActions(routineId)
            }

            /**
             * True when nothing is cached or refresh is set. A cached routine with refresh=false
             * gives false, and every other combination gives true.
             */
            override fun shouldFetch(data: RoutineWithTriggersAndActions?): Boolean {
                return data == null || refresh
            }

            override fun createCall(): LiveData<ApiResponse<RoutineResponse>> {
                return unitService.getRoutine(routineId)
            }

            /**
             * Stores the server copy through the same path as the create and update methods, so
             * the routine, its actions and both trigger kinds are written together.
             */
            override fun saveCallResult(item: RoutineResponse) {
                saveRoutineFromResponse(item)
            }
        }.asLiveData()
    }

    /**
     * Returns the shared injected LiveData itself, so every caller observes the same pending
     * routine that saveRoutineBeingCreatedTemporarily and deleteRoutineBeingCreated set.
     */
    override fun getRoutineBeingCreated(): LiveData<PendingRoutine?> {
        return routineRepositoryPendingRoutineLiveData
    }

    /**
     * Offers trigger types based on the devices in the current unit's rooms. Time of day and
     * device controlled are always offered; the rest depend on devices found by the companion
     * helpers. Example: one device tagged Entryway Door and one device with a motion sensor
     * feature, but no Entryway Switch, gives time of day, device controlled, any motion, any door
     * and any motion or door, without arriving or leaving home.
     */
    override fun getAvailableRoutineTriggerTypes(): LiveData<Resource<List<RoutineTriggerType>>> {
        val result = MutableLiveData<Resource<List<RoutineTriggerType>>>()
        // Created per call and captured by both lambdas, so each returned LiveData computes the
        // list only once. Later room emissions return result unchanged.
        var deviceRoutineTriggerTypesHaveBeenAddedToResult = false
        return unitRepository.getCurrentUnitId().switchMap { unitIdResource ->
            val unitId = unitIdResource.data ?: return@switchMap result
            roomRepository.getUnorderedRoomsForUnit(unitId, false).switchMap { resource ->
                val roomsWithDevices = resource.data
                // A resource without rooms, such as a loading state, is skipped until one carrying
                // rooms arrives.
                if (deviceRoutineTriggerTypesHaveBeenAddedToResult || roomsWithDevices == null) {
                    return@switchMap result
                }
                deviceRoutineTriggerTypesHaveBeenAddedToResult = true
                // The list keeps insertion order, so the offered types always start with time of
                // day and device controlled, followed by the sensor and entryway types in the
                // order added below.
                val routineTriggerTypes = mutableListOf(
                    RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY,
                    RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED
                )
                // Sensor based trigger types are only offered when matching devices exist.
                val (entrywayDoor, motionSensors) = findEntrywayDoorAndMotionSensors(roomsWithDevices)
                if (motionSensors.isNotEmpty()) {
                    routineTriggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED)
                }
                if (entrywayDoor != null) {
                    routineTriggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED)
                }
                if (entrywayDoor != null && motionSensors.isNotEmpty()) {
                    routineTriggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR)
                }
                // The door here is the first device tagged Entryway Door in room order, the same
                // device checked above. Arriving and leaving home need it together with a device
                // tagged Entryway Switch.
                val (entrywaySwitch, door) = findEntrywaySwitchAndDoor(roomsWithDevices)
                if (entrywaySwitch != null && door != null) {
                    routineTriggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME)
                    routineTriggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME)
                }
                result.postValue(Resource.success(routineTriggerTypes))
                result
            }
        }
    }

    /**
     * The unit's routines are fetched from the server and stored (RoutinesFetcher), then ordered
     * by the unit's routine assortment into the shared ordered routines.
     */
    override fun getRoutinesForCurrentUnit(): LiveData<Resource<List<Routine>>?> {
        val result = MutableLiveData<Resource<List<Routine>>?>()
        // Transformations.switchMap calls the mapper for each emission of the current unit id; the
        // mapper is given the result and this repository.
        return Transformations.switchMap(unitRepository.getCurrentUnitId(), RoutinesByUnitMapper(result, this))
    }

    /**
     * Sends every pending action's feature and value to the feature repository; nothing about the
     * routine is saved. Example: actions on features 3 and 8 with values 1.0 and 0.0 give [(3,
     * 1.0), (8, 0.0)], and a routine without actions gives an empty list.
     */
    override fun previewPendingRoutine(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean?>> {
        val updateValuesLiveData = MutableLiveData<Resource<Boolean?>>()
        val featureActionPairs = mutableListOf<Pair<Long, Float>>()
        featureActionPairs.addAll(
            pendingRoutine.actions.map { action ->
                Pair(action.featureId, action.value)
            }
        )
        // Each emission of the update is wrapped as a success whatever it holds, null or false
        // included.
        return featureRepository.updateFeatureValues(featureActionPairs).switchMap {
            updateValuesLiveData.postValue(Resource.success(it))
            updateValuesLiveData
        }
    }

    /**
     * Uses the cached routine when one exists, since refresh is false, and sends its actions'
     * feature values. The outer switchMap reruns on every routine emission, so a later change to
     * the stored routine sends the values again.
     */
    override fun previewRoutine(routineId: Long): LiveData<Resource<Boolean?>> {
        val updateValuesLiveData = MutableLiveData<Resource<Boolean?>>()
        return getRoutine(routineId, false).switchMap { routineResource ->
            val routine = routineResource.data ?: return@switchMap updateValuesLiveData
            val featureActionPairs = mutableListOf<Pair<Long, Float>>()
            // Actions without a feature are skipped.
            routine.actions.forEach { action ->
                action.feature?.let { featureActionPairs.add(Pair(it, action.value)) }
            }
            featureRepository.updateFeatureValues(featureActionPairs).switchMap {
                updateValuesLiveData.postValue(Resource.success(it))
                updateValuesLiveData
            }
        }
    }

    /**
     * Previews a saved routine as it would be after the pending edits, without saving them.
     * Deleted actions are dropped. An action whose feature has a pending action takes that pending
     * value, and other actions keep their own. Pending actions with a null actionId are appended.
     * Example: actions on feature 5 (value 0) and feature 7 (value 1), a deletion of the feature 7
     * action, and pending actions (feature 5, 1.0, actionId 10) and (feature 9, 0.5, no actionId)
     * give [(5, 1.0), (9, 0.5)].
     */
    override fun previewRoutineWithPendingRoutineActionsAndDeletions(
        routineId: Long,
        pendingRoutineActions: List<PendingRoutineAction>,
        pendingRoutineActionDeletions: List<PendingRoutineActionDeletion>
    ): LiveData<Resource<Boolean?>> {
        val updateValuesLiveData = MutableLiveData<Resource<Boolean?>>()
        return getRoutine(routineId, false).switchMap { routineResource ->
            val routine = routineResource.data ?: return@switchMap updateValuesLiveData
            val featureActionPairs = mutableListOf<Pair<Long, Float>>()
            routine.actions.forEach { action ->
                if (!pendingRoutineActionDeletions.any { it.actionId == action.id }) {
                    // With several pending actions for the same feature, find takes the first, so
                    // only that one's value is previewed for this action.
                    if (pendingRoutineActions.any { it.featureId == action.feature }) {
                        val pendingRoutineAction =
                            pendingRoutineActions.find { it.featureId == action.feature }
                        /**
                         * A pending action for the same feature replaces the original action.
                         */
                        if (pendingRoutineAction != null) {
                            featureActionPairs.add(
                                Pair(
                                    pendingRoutineAction.featureId,
                                    pendingRoutineAction.value
                                )
                            )
                            // The new routine action has been added to the list.
                        }
                    } else {
                        /**
                         * If there's no replacement action, preview the original action.
                         */
                        action.feature?.let { featureActionPairs.add(Pair(it, action.value)) }
                    }
                }
            }
            /**
             * Preview the pending routine actions that are new to the routine.
             */
            featureActionPairs.addAll(
                pendingRoutineActions
                    .filter { pendingRoutineAction ->
                        pendingRoutineAction.actionId == null
                    }
                    .map { pendingRoutineAction ->
                    Pair(pendingRoutineAction.featureId, pendingRoutineAction.value)
                })
            featureRepository.updateFeatureValues(featureActionPairs).switchMap {
                updateValuesLiveData.postValue(Resource.success(it))
                updateValuesLiveData
            }
        }
    }

    /**
     * Stores the pending routine with setValue, so it must be called on the main thread. The
     * object is held by reference, so if the same instance is later passed to the
     * ForPendingRoutine setters, their in-place edits show up in the stored value too.
     */
    override fun saveRoutineBeingCreatedTemporarily(pendingRoutine: PendingRoutine) {
        routineRepositoryPendingRoutineLiveData.value = pendingRoutine
    }

    /**
     * Refreshes the routine and, once a routine is available, replaces its action with the chosen
     * notification kinds through setNotificationActionForRoutine. The returned LiveData then
     * switches to that update's result.
     */
    override fun sendNotificationAsRoutineAction(
        routineId: Long,
        email: Boolean,
        push: Boolean
    ): LiveData<Resource<Boolean?>> {
        // Created per call and captured by the lambda. After the first update has started, further
        // routine emissions return result instead of starting another update.
        var wasSent = false
        val result = MutableLiveData<Resource<Boolean?>>()
        return getRoutine(routineId, true).switchMap { resource ->
            // Wait for the refreshed routine and only send the update once.
            if (resource.data == null || wasSent) {
                return@switchMap result
            }
            wasSent = true
            setNotificationActionForRoutine(routineId, email, push)
        }
    }

    /**
     * Only edits the given pending routine in place on the disk executor and posts it back.
     * Nothing is sent or stored, and the shared pending routine LiveData is not touched. A null
     * trigger leaves the trigger list empty while the type is still set to device controlled.
     */
    override fun setDeviceTriggerForPendingRoutine(pendingRoutineTrigger: PendingRoutineTrigger?, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>> {
        val result = MutableLiveData<Resource<PendingRoutine>>()
        executorProvider.diskIO().execute {
            pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED
            pendingRoutine.triggerList = listOfNotNull(pendingRoutineTrigger)
            result.postValue(Resource.success(pendingRoutine))
        }
        return result
    }

    /**
     * Replaces a saved routine's triggers with one device trigger. It waits for the trigger's
     * device to load. Then, on the network executor, it deletes the existing triggers, creates the
     * new one with a blocking call and stores the returned trigger. Both success and error carry
     * routineId as data.
     */
    override fun setDeviceTriggerForRoutine(
        routineId: Long,
        pendingRoutineTrigger: PendingRoutineTrigger
    ): LiveData<Resource<Long?>> {
        // Both flags are per call and captured by the lambdas. saveTriggerHasBeenCalled limits the
        // work to the first device emission with data, and existingTriggersHaveBeenDeleted records
        // that the old triggers are gone.
        var existingTriggersHaveBeenDeleted = false
        val triggerSubmissionFinished = MutableLiveData<Resource<Long?>>()
        var saveTriggerHasBeenCalled = false
        return deviceRepository.getDevice(pendingRoutineTrigger.deviceId).switchMap { resource ->
            if (resource.data == null || saveTriggerHasBeenCalled) {
                return@switchMap triggerSubmissionFinished
            }
            saveTriggerHasBeenCalled = true
            executorProvider.networkIO().execute {
                if (!existingTriggersHaveBeenDeleted) {
                    // Deletion comes before creation so the new trigger does not sit beside old
                    // ones. If any deletion fails, no trigger is created and that error is posted
                    // as is.
                    val deletionError = deleteTriggersForRoutine(routineId)
                    if (deletionError != null) {
                        triggerSubmissionFinished.postValue(deletionError)
                        return@execute
                    }
                    existingTriggersHaveBeenDeleted = true
                }
                try {
                    // execute() runs the Retrofit call on this network thread and either returns
                    // the response or throws; thrown exceptions land in the catch below.
                    val response = triggerService.createTrigger(
                        CreateTriggerBody(
                            pendingRoutineTrigger.deviceId,
                            routineId,
                            pendingRoutineTrigger.featureId,
                            pendingRoutineTrigger.value,
                            pendingRoutineTrigger.condition,
                            pendingRoutineTrigger.operator
                        )
                    ).execute()
                    val triggerResponse = response.body()
                    // isSuccessful covers HTTP 2xx codes; a successful response with an empty body
                    // is also treated as an error.
                    if (!response.isSuccessful || triggerResponse == null) {
                        Timber.e("There was a problem creating your trigger.")
                        triggerSubmissionFinished.postValue(
                            Resource.error(
                                "There was a problem creating your trigger.",
                                routineId,
                                SollarixErrorCode.UNKNOWN_ERROR_CODE
                            )
                        )
                        return@execute
                    }
                    // The stored trigger is built from the server's response, not from the request
                    // body, and success is posted only after the insert.
                    routineTriggerDao.insertAll(listOf(RoutineTrigger(triggerResponse)))
                    triggerSubmissionFinished.postValue(Resource.success(routineId))
                } catch (e: Exception) {
                    Timber.e(e, "There was a problem creating your trigger.")
                    triggerSubmissionFinished.postValue(
                        Resource.error(e.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    )
                }
            }
            triggerSubmissionFinished
        }
    }

    /**
     * Applies a trigger type to a pending routine in memory. Time of day, device controlled and
     * legacy only set message and reach the error at the end, which points to the dedicated
     * methods. Any motion, any door and motion or door clear the trigger list on the disk
     * executor. Arriving and leaving home look up the entryway devices of the current unit and
     * build a single sequence trigger.
     */
    override fun setRoutineTriggerTypeForPendingRoutine(routineTriggerType: RoutineTriggerType, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>> {
        val result = MutableLiveData<Resource<PendingRoutine>>()
        // Declared without a value; only the branches that do not return assign it, so the
        // compiler accepts its use after the when.
        val message: String
        when (routineTriggerType) {
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY -> {
                message =
                    "Please use the RoutineRepository.setTimeOfDayTriggersForPendingRoutine method to set time of day triggered routines."
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED -> {
                message =
                    "Please use the RoutineRepository.setDeviceTriggerForPendingRoutine method to set device triggered routines."
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY -> {
                message = "You cannot set a routine to a legacy trigger type."
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED -> {
                // These branches declare their own result, shadowing the outer one, and return it,
                // so the error post at the end never runs for them.
                val result = MutableLiveData<Resource<PendingRoutine>>()
                executorProvider.diskIO().execute {
                    pendingRoutine.triggerList = emptyList()
                    pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED
                    result.postValue(Resource.success(pendingRoutine))
                }
                return result
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED -> {
                val result = MutableLiveData<Resource<PendingRoutine>>()
                executorProvider.diskIO().execute {
                    pendingRoutine.triggerList = emptyList()
                    pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED
                    result.postValue(Resource.success(pendingRoutine))
                }
                return result
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR -> {
                val result = MutableLiveData<Resource<PendingRoutine>>()
                executorProvider.diskIO().execute {
                    pendingRoutine.triggerList = emptyList()
                    pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR
                    result.postValue(Resource.success(pendingRoutine))
                }
                return result
            }
            // A per call flag builds the trigger from the first room list only; later room
            // emissions return result unchanged. When the switch or door is missing, the error
            // carries the unchanged pending routine as data, because the type is set only after
            // both devices are found.
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME -> {
                val result = MutableLiveData<Resource<PendingRoutine>>()
                var hasFoundValue = false
                return unitRepository.getCurrentUnitId().switchMap { unitIdResource ->
                    val unitId = unitIdResource.data ?: return@switchMap result
                    roomRepository.getUnorderedRoomsForUnit(unitId, false).switchMap { resource ->
                        val roomsWithDevices = resource.data
                        if (hasFoundValue || roomsWithDevices == null) {
                            return@switchMap result
                        }
                        hasFoundValue = true
                        // The helper's firstOrNull picks the first tagged device in room order
                        // when several devices carry the same tag.
                        val (entrywaySwitch, entrywayDoor) = findEntrywaySwitchAndDoor(roomsWithDevices)
                        if (entrywaySwitch == null || entrywayDoor == null) {
                            Timber.e(
                                "There was a problem finding your entryway switch and entryway door. You must have exactly one entryway switch and one entryway door set-up for the trigger to function as intended."
                            )
                            result.postValue(
                                Resource.error(
                                    "There was a problem finding your entryway switch and entryway door. You must have exactly one entryway switch and one entryway door set-up for the trigger to function as intended.",
                                    pendingRoutine,
                                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                                )
                            )
                            return@switchMap result
                        }
                        pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME
                        // The trigger is a sequence of the entryway door and the entryway switch.
                        val deviceControlledPendingRoutineTrigger = PendingRoutineTrigger()
                        // The door part of the trigger
                        deviceControlledPendingRoutineTrigger.deviceId = entrywayDoor.device.id
                        // The door device must have an entryway door feature, and the switch a
                        // feature tagged Entryway Switch; the !! on each lookup throws a
                        // NullPointerException otherwise.
                        deviceControlledPendingRoutineTrigger.featureId = entrywayDoor.findEntrywayDoorFeature()!!.id
                        deviceControlledPendingRoutineTrigger.operator = "changeToOpen"
                        deviceControlledPendingRoutineTrigger.value = 1.0f
                        deviceControlledPendingRoutineTrigger.featureCategory = "security"
                        deviceControlledPendingRoutineTrigger.featureCategoryUnits = "boolean"
                        // The switch part of the trigger
                        deviceControlledPendingRoutineTrigger.deviceSequenceController = entrywaySwitch.device.id
                        deviceControlledPendingRoutineTrigger.featureSequenceController = entrywaySwitch.findFeatureWithMatchingTag("Entryway Switch")!!.id
                        deviceControlledPendingRoutineTrigger.conditionSequenceController = "setToOn"
                        deviceControlledPendingRoutineTrigger.valueSequenceController = 1.0f
                        deviceControlledPendingRoutineTrigger.startSequence = 1
                        deviceControlledPendingRoutineTrigger.endSequence = 2
                        deviceControlledPendingRoutineTrigger.entireDuration = 25 // seconds
                        // Replaces any previous triggers with this single trigger before the
                        // pending routine is posted back.
                        pendingRoutine.triggerList = listOf(deviceControlledPendingRoutineTrigger)
                        result.postValue(
                            Resource.success(
                                pendingRoutine
                            )
                        )
                        result
                    }
                }
            }
            // Builds the same door-then-switch trigger as arriving home, with the same operator,
            // condition, values, sequence numbers and 25 second duration. Only
            // routineTriggerTypeField differs, so for a pending routine the two types are
            // distinguished by that field alone.
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME -> {
                val result = MutableLiveData<Resource<PendingRoutine>>()
                var hasFoundValue = false
                return unitRepository.getCurrentUnitId().switchMap { unitIdResource ->
                    val unitId = unitIdResource.data ?: return@switchMap result
                    roomRepository.getUnorderedRoomsForUnit(unitId, false).switchMap { resource ->
                        val roomsWithDevices = resource.data
                        if (hasFoundValue || roomsWithDevices == null) {
                            return@switchMap result
                        }
                        hasFoundValue = true
                        val (entrywaySwitch, entrywayDoor) = findEntrywaySwitchAndDoor(roomsWithDevices)
                        if (entrywaySwitch == null || entrywayDoor == null) {
                            Timber.e(
                                "There was a problem finding your entryway switch and entryway door. You must have exactly one entryway switch and one entryway door set-up for the trigger to function as intended."
                            )
                            result.postValue(
                                Resource.error(
                                    "There was a problem finding your entryway switch and entryway door. You must have exactly one entryway switch and one entryway door set-up for the trigger to function as intended.",
                                    pendingRoutine,
                                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                                )
                            )
                            return@switchMap result
                        }
                        pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME
                        // The trigger is a sequence of the entryway door and the entryway switch.
                        val deviceControlledPendingRoutineTrigger = PendingRoutineTrigger()
                        // The door part of the trigger
                        deviceControlledPendingRoutineTrigger.deviceId = entrywayDoor.device.id
                        deviceControlledPendingRoutineTrigger.featureId = entrywayDoor.findEntrywayDoorFeature()!!.id
                        deviceControlledPendingRoutineTrigger.operator = "changeToOpen"
                        deviceControlledPendingRoutineTrigger.value = 1.0f
                        deviceControlledPendingRoutineTrigger.featureCategory = "security"
                        deviceControlledPendingRoutineTrigger.featureCategoryUnits = "boolean"
                        // The switch part of the trigger
                        deviceControlledPendingRoutineTrigger.deviceSequenceController = entrywaySwitch.device.id
                        deviceControlledPendingRoutineTrigger.featureSequenceController = entrywaySwitch.findFeatureWithMatchingTag("Entryway Switch")!!.id
                        deviceControlledPendingRoutineTrigger.conditionSequenceController = "setToOn"
                        deviceControlledPendingRoutineTrigger.valueSequenceController = 1.0f
                        deviceControlledPendingRoutineTrigger.startSequence = 1
                        deviceControlledPendingRoutineTrigger.endSequence = 2
                        deviceControlledPendingRoutineTrigger.entireDuration = 25 // seconds
                        pendingRoutine.triggerList = listOf(deviceControlledPendingRoutineTrigger)
                        result.postValue(Resource.success(pendingRoutine))
                        result
                    }
                }
            }
        }
        // Reached only for time of day, device controlled and legacy, which post their message as
        // an error with the unchanged pending routine as data.
        result.postValue(
            Resource.error(
                message, pendingRoutine, SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        )
        return result
    }

    /**
     * Changes the trigger type of a saved routine. Only any motion, any door and motion or door
     * are carried out. Each deletes the existing triggers, asks the server for feature type
     * triggers of that type and stores what it returns. The other five types post an error message
     * instead.
     */
    override fun setRoutineTriggerTypeForRoutine(routineId: Long, routineTriggerType: RoutineTriggerType): LiveData<Resource<Long?>> {
        val result = MutableLiveData<Resource<Long?>>()
        val message: String
        when (routineTriggerType) {
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY -> {
                message = "Please use the RoutineRepository.updateTimeOfDayForRoutine method to set time of day triggered routines."
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED -> {
                message = "Please use the RoutineRepository.setDeviceTriggerForRoutine method to set device triggered routines."
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY -> {
                message = "You cannot set a routine to a legacy trigger type."
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED -> {
                val result = MutableLiveData<Resource<Long?>>()
                executorProvider.networkIO().execute {
                    // If any old trigger cannot be deleted, the server is not asked for new ones,
                    // and triggers deleted before the failure stay deleted.
                    val deletionError = deleteTriggersForRoutine(routineId)
                    if (deletionError != null) {
                        result.postValue(deletionError)
                        return@execute
                    }
                    try {
                        // The server decides which feature type triggers the type produces; an
                        // empty returned list is still a success with nothing stored.
                        val response = triggerService.createFeatureTypeTriggers(
                            routineId, RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED
                        ).execute()
                        val featureTypeTriggers = response.body()
                        if (!response.isSuccessful || featureTypeTriggers == null) {
                            Timber.e(
                                "There was a problem creating your routine."
                            )
                            result.postValue(
                                Resource.error(
                                    "There was a problem creating your routine.", routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE
                                )
                            )
                            return@execute
                        }
                        // Stored only after a successful response with a body, and success is
                        // posted after the insert.
                        featureTypeTriggerDao.insertAll(featureTypeTriggers.map { FeatureTypeTrigger(it) })
                        result.postValue(Resource.success(routineId))
                    } catch (e: Exception) {
                        Timber.e(e, "There was a problem creating your routine.")
                        result.postValue(Resource.error(e.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    }
                }
                return result
            }
            // Same steps as the any motion branch; only the type sent to the server differs.
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED -> {
                val result = MutableLiveData<Resource<Long?>>()
                executorProvider.networkIO().execute {
                    val deletionError = deleteTriggersForRoutine(routineId)
                    if (deletionError != null) {
                        result.postValue(deletionError)
                        return@execute
                    }
                    try {
                        val response = triggerService.createFeatureTypeTriggers(
                            routineId, RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED
                        ).execute()
                        val featureTypeTriggers = response.body()
                        if (!response.isSuccessful || featureTypeTriggers == null) {
                            Timber.e(
                                "There was a problem creating your routine."
                            )
                            result.postValue(
                                Resource.error(
                                    "There was a problem creating your routine.", routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE
                                )
                            )
                            return@execute
                        }
                        featureTypeTriggerDao.insertAll(featureTypeTriggers.map { FeatureTypeTrigger(it) })
                        result.postValue(Resource.success(routineId))
                    } catch (e: Exception) {
                        Timber.e(e, "There was a problem creating your routine.")
                        result.postValue(Resource.error(e.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    }
                }
                return result
            }
            // Same steps as the any motion branch; only the type sent to the server differs.
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR -> {
                val result = MutableLiveData<Resource<Long?>>()
                executorProvider.networkIO().execute {
                    val deletionError = deleteTriggersForRoutine(routineId)
                    if (deletionError != null) {
                        result.postValue(deletionError)
                        return@execute
                    }
                    try {
                        val response = triggerService.createFeatureTypeTriggers(
                            routineId, RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR
                        ).execute()
                        val featureTypeTriggers = response.body()
                        if (!response.isSuccessful || featureTypeTriggers == null) {
                            Timber.e(
                                "There was a problem creating your routine."
                            )
                            result.postValue(
                                Resource.error(
                                    "There was a problem creating your routine.", routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE
                                )
                            )
                            return@execute
                        }
                        featureTypeTriggerDao.insertAll(featureTypeTriggers.map { FeatureTypeTrigger(it) })
                        result.postValue(Resource.success(routineId))
                    } catch (e: Exception) {
                        Timber.e(e, "There was a problem creating your routine.")
                        result.postValue(Resource.error(e.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    }
                }
                return result
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME -> {
                message = "You cannot edit the trigger type for an arriving home routine."
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME -> {
                message =
                    "You cannot edit the trigger type for a leaving home routine."
            }
        }
        // Reached only for time of day, device controlled, legacy, arriving home and leaving home;
        // the error carries routineId as data.
        result.postValue(Resource.error(message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE))
        return result
    }

    /**
     * Same pattern as sendNotificationAsRoutineAction. It refreshes the routine, and on the first
     * emission with data it replaces the action with the scene through setSceneActionForRoutine,
     * whose result becomes the returned emissions.
     */
    override fun setSceneAsRoutineAction(routineId: Long, sceneId: Long): LiveData<Resource<Boolean?>> {
        val result = MutableLiveData<Resource<Boolean?>>()
        var sceneActionHasBeenSet = false
        return getRoutine(routineId, true).switchMap { resource ->
            // Wait for the refreshed routine and only send the update once.
            if (resource.data == null || sceneActionHasBeenSet) {
                return@switchMap result
            }
            sceneActionHasBeenSet = true
            setSceneActionForRoutine(routineId, sceneId)
        }
    }

    /**
     * Edits the pending routine in place on the disk executor. With allDay true, both times are
     * cleared whatever was passed; with allDay false, they are copied as given, null included. The
     * trigger list and trigger type are left as they are.
     */
    override fun setTimeAndDayConditionsForPendingRoutine(
        startTime: String?,
        endTime: String?,
        allDay: Boolean,
        daysOfWeek: String,
        pendingRoutine: PendingRoutine
    ): LiveData<Resource<PendingRoutine>> {
        val result = MutableLiveData<Resource<PendingRoutine>>()
        executorProvider.diskIO().execute {
            pendingRoutine.allDayField = allDay
            pendingRoutine.startTimeField = if (allDay) null else startTime
            pendingRoutine.endTimeField = if (allDay) null else endTime
            pendingRoutine.daysOfWeekField = daysOfWeek
            result.postValue(Resource.success(pendingRoutine))
        }
        return result
    }

    /**
     * Switches the pending routine to a time of day trigger by clearing its trigger list and using
     * triggerTime as the start time. endTimeField and allDayField are left untouched.
     */
    override fun setTimeOfDayTriggersForPendingRoutine(
        triggerTime: String?,
        daysOfWeek: String,
        pendingRoutine: PendingRoutine
    ): LiveData<Resource<PendingRoutine>> {
        val result = MutableLiveData<Resource<PendingRoutine>>()
        executorProvider.diskIO().execute {
            pendingRoutine.triggerList = emptyList()
            pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY
            pendingRoutine.startTimeField = triggerTime
            pendingRoutine.daysOfWeekField = daysOfWeek
            result.postValue(Resource.success(pendingRoutine))
        }
        return result
    }

    /**
     * Sends only the active flag, stores the returned routine and posts true. Any response that
     * isn't an ApiSuccess with a body posts an error with false as data.
     */
    override fun toggleRoutine(routineId: Long, isEnabled: Boolean): LiveData<Resource<Boolean?>> {
        val toggleSuccessfulLiveData = MutableLiveData<Resource<Boolean?>>()
        return unitService.updateRoutine(
            routineId,
            RoutineBody(active = isEnabled)
        ).switchMap { apiResponse ->
            val routineResponse = (apiResponse as? ApiSuccess)?.body
            if (routineResponse == null) {
                toggleSuccessfulLiveData.postValue(Resource.error("There was a problem updating your routine.", false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            } else {
                executorProvider.diskIO().execute {
                    saveRoutineFromResponse(routineResponse)
                    toggleSuccessfulLiveData.postValue(Resource.success(true))
                }
            }
            toggleSuccessfulLiveData
        }
    }

    /**
     * Success carries the id from the server's response and an error carries null. The stored copy
     * is the server's response, so the local routine matches what the server returned.
     */
    override fun updateNameAndDescriptionForRoutine(routineId: Long, name: String, description: String?): LiveData<Resource<Long?>> {
        val routineBody = RoutineBody(
            name = name,
            description = description,
        )
        val result = MutableLiveData<Resource<Long?>>()
        return unitService.updateRoutine(routineId, routineBody).switchMap { apiResponse ->
            val routineResponse = (apiResponse as? ApiSuccess)?.body
            if (routineResponse == null) {
                result.postValue(Resource.error("There was a problem updating your routine.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                result
            } else {
                executorProvider.diskIO().execute {
                    saveRoutineFromResponse(routineResponse)
                    result.postValue(Resource.success(routineResponse.id))
                }
                result
            }
        }
    }

    override fun updateTimeOfDayForRoutine(routineId: Long, daysOfWeek: String, allDay: Boolean, startTime: String?, endTime: String?): LiveData<Resource<Long?>> {
        // The four values are passed by position, so they bind to RoutineBody's first four
        // constructor parameters in that order; reordering that constructor would send them to
        // other fields.
        val routineBody = RoutineBody(
            daysOfWeek, allDay, startTime, endTime
        )
        val result = MutableLiveData<Resource<Long?>>()
        return unitService.updateRoutine(routineId, routineBody).switchMap { apiResponse ->
            val routineResponse = (apiResponse as? ApiSuccess)?.body
            if (routineResponse == null) {
                result.postValue(Resource.error("There was a problem updating your routine.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                result
            } else {
                executorProvider.diskIO().execute {
                    saveRoutineFromResponse(routineResponse)
                    result.postValue(Resource.success(routineResponse.id))
                }
                result
            }
        }
    }

    /**
     * Replaces the routine's action with the given scene and turns notifications off.
     */
    private fun setSceneActionForRoutine(routineId: Long, sceneId: Long): LiveData<Resource<Boolean?>> {
        val sceneRoutineActionSet = MutableLiveData<Resource<Boolean?>>()
        // Sent without reading the cached routine; setSceneAsRoutineAction calls it only after a
        // routine has loaded.
        return unitService.updateRoutine(
            routineId,
            RoutineBody(
                email = false,
                notify = false,
                scenes = listOf(SceneBody(sceneId))
            )
        ).switchMap { apiResponse ->
            val routineResponse = (apiResponse as? ApiSuccess)?.body
            if (routineResponse == null) {
                sceneRoutineActionSet.postValue(Resource.error("There was a problem updating your routine.", false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            } else {
                executorProvider.diskIO().execute {
                    saveRoutineFromResponse(routineResponse)
                    sceneRoutineActionSet.postValue(Resource.success(true))
                }
            }
            sceneRoutineActionSet
        }
    }

    /**
     * Replaces the routine's action with a notification and removes its scenes.
     */
    private fun setNotificationActionForRoutine(routineId: Long, email: Boolean, push: Boolean): LiveData<Resource<Boolean?>> {
        val notificationBooleanSet = MutableLiveData<Resource<Boolean?>>()
        return unitService.updateRoutine(
            routineId,
            RoutineBody(
                email = email,
                notify = push,
                scenes = emptyList()
            )
        ).switchMap { apiResponse ->
            val routineResponse = (apiResponse as? ApiSuccess)?.body
            // An error here carries false as data together with a retry message; success is posted
            // only after the response is stored.
            if (routineResponse == null) {
                notificationBooleanSet.postValue(Resource.error("The notification was not sent. Please try again.", false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            } else {
                executorProvider.diskIO().execute {
                    saveRoutineFromResponse(routineResponse)
                    notificationBooleanSet.postValue(Resource.success(true))
                }
            }
            notificationBooleanSet
        }
    }

    /**
     * Deletes the routine's existing feature triggers and feature type triggers on the server and
     * locally. Returns an error resource if a deletion failed, or null if all were deleted.
     */
    @WorkerThread
    fun deleteTriggersForRoutine(routineId: Long): Resource<Long>? {
        // Reads the routine synchronously, which is why this must run off the main thread. If no
        // routine is stored, there is nothing to delete and null is returned.
        val routineWithTriggersAndActions = routineDao.getRoutineWithTriggersAndActionsSync(routineId)
        // Each trigger is deleted on the server first and only then locally, one at a time. The
        // first failure returns immediately, so triggers handled before it are gone in both places
        // and the rest remain. All feature triggers are handled before any feature type trigger.
        routineWithTriggersAndActions?.triggers?.forEach { trigger ->
            val response: Response<Unit>
            try {
                response = triggerService.deleteTrigger(trigger.id).execute()
            } catch (e: Exception) {
                Timber.e(e, "Unable to delete existing feature trigger for routine: ")
                return Resource.error(e.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
            if (response.isSuccessful) {
                routineTriggerDao.deleteById(trigger.id)
            } else {
                return Resource.error(
                    "Unknown error deleting existing feature trigger for routine.",
                    routineId,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
        }
        routineWithTriggersAndActions?.featureTypeTriggers?.forEach { featureTypeTrigger ->
            val response: Response<Unit>
            try {
                response = triggerService.deleteFeatureTypeTrigger(featureTypeTrigger.id).execute()
            } catch (e: Exception) {
                Timber.e(e, "Unable to delete existing feature type trigger for routine: ")
                return Resource.error(e.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
            if (response.isSuccessful) {
                featureTypeTriggerDao.deleteById(featureTypeTrigger.id)
            } else {
                return Resource.error(
                    "Unknown error deleting existing feature type trigger for routine.",
                    routineId,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
        }
        // Null means every stored trigger of both kinds was deleted, which includes a routine that
        // had no triggers.
        return null
    }

    /**
     * Writes everything the response carries: the routine row is upserted, actions go through
     * updateAllWithTransaction, and both trigger lists are inserted. These are database writes, so
     * callers in this class invoke it from the disk executor or from saveCallResult.
     */
    fun saveRoutineFromResponse(response: RoutineResponse) {
        routineDao.upsert(Routine(response))
        routineActionDao.updateAllWithTransaction(response.featureActions.map { RoutineAction(it) })
        routineTriggerDao.insertAll(response.featureTriggers.map { RoutineTrigger(it) })
        featureTypeTriggerDao.insertAll(response.featureTypeTriggers.map { FeatureTypeTrigger(it) })
    }

    companion object {

        /**
         * Flattens every room's devices in order and takes the first device tagged Entryway Switch
         * and the first tagged Entryway Door. A side is null when no device carries its tag, and
         * an empty room list gives (null, null). A device with both tags fills both sides.
         */
        @JvmStatic
        fun findEntrywaySwitchAndDoor(deviceWithFeaturesList: List<RoomWithDevices>): Pair<DeviceWithFeatures?, DeviceWithFeatures?> {
            val deviceWithFeaturesArrayList = arrayListOf<DeviceWithFeatures>()
            deviceWithFeaturesList.forEach { roomWithDevices ->
                deviceWithFeaturesArrayList.addAll(roomWithDevices.devices)
            }
            val switch =
                deviceWithFeaturesArrayList.firstOrNull { deviceWithFeatures -> deviceWithFeatures.device.triggerTags.contains("Entryway Switch") }
            val door =
                deviceWithFeaturesArrayList.firstOrNull { deviceWithFeatures -> deviceWithFeatures.device.triggerTags.contains("Entryway Door") }
            return Pair(switch, door)
        }

        /**
         * Collects, in room order, every device that has a motion sensor feature, plus the first
         * device tagged Entryway Door. Example: rooms holding a motion sensor, a tagged door and a
         * plain light give (door, [motion sensor]); rooms without matching devices give (null,
         * []).
         */
        @JvmStatic
        fun findEntrywayDoorAndMotionSensors(deviceWithFeaturesList: List<RoomWithDevices>): Pair<DeviceWithFeatures?, List<DeviceWithFeatures>> {
            val deviceWithFeaturesArrayList = arrayListOf<DeviceWithFeatures>()
            deviceWithFeaturesList.forEach { roomWithDevices ->
                deviceWithFeaturesArrayList.addAll(roomWithDevices.devices)
            }
            val motionSensors = arrayListOf<DeviceWithFeatures>()
            deviceWithFeaturesArrayList.forEach { deviceWithFeatures ->
                val motionSensorFeature = deviceWithFeatures.findMotionSensorFeature()
                if (motionSensorFeature != null) {
                    motionSensors.add(deviceWithFeatures)
                }
            }
            val door =
                deviceWithFeaturesArrayList.firstOrNull { deviceWithFeatures -> deviceWithFeatures.device.triggerTags.contains("Entryway Door") }
            return Pair(door, motionSensors)
        }
    }
}
