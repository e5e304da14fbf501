/*
 * Clears everything a session leaves behind, in a fixed order: the database tables first, then the
 * repositories' preference files, then their shared LiveData, and last the logout callback. Each
 * DAO, preference file and LiveData is reached through the auth repository that the task is given.
 */
package app.auth

import android.os.Handler
import android.os.Looper

/**
 * Ends the session: every stored table is emptied, the repositories' shared state and preferences
 * are cleared, and the logout listener is told on the main thread.
 */
class LogoutTask(private val repository: AuthRepositoryImpl) : Runnable {
    /**
     * It uses postValue and a main-looper Handler, which work from any thread, so the task does
     * not need to run on the main thread.
     */
    override fun run() {
        repository.apply {
            // Each deleteAll runs as its own statement. If one throws, the tables after it and all
            // the steps below are left as they were.
            accountDao.deleteAll()
            alexaForResidentialResidentLinkDao.deleteAll()
            assortmentDao.deleteAll()
            amenityDao.deleteAll()
            amenityReservationDao.deleteAll()
            amenityScheduleDao.deleteAll()
            authDao.deleteAll()
            buildingAccessOptionDao.deleteAll()
            buildingConfigurationDao.deleteAll()
            buildingDao.deleteAll()
            dataRetentionPeriodDao.deleteAll()
            deviceDao.deleteAll()
            doorCodeDetailDao.deleteAll()
            eventTypeDao.deleteAll()
            featureDao.deleteAll()
            featureTypeTriggerDao.deleteAll()
            guestDao.deleteAll()
            hubDao.deleteAll()
            integrationDao.deleteAll()
            notificationDao.deleteAll()
            notificationPreferenceDao.deleteAll()
            oAuthDao.deleteAll()
            recentsDao.deleteAll()
            recentRoutineDao.deleteAll()
            residencyDao.deleteAll()
            roomDao.deleteAll()
            routineActionDao.deleteAll()
            routineDao.deleteAll()
            routineTriggerDao.deleteAll()
            sceneActionDao.deleteAll()
            sceneDao.deleteAll()
            unitDao.deleteAll()
            unitDataRetentionDao.deleteAll()
            virtualKeyAccessOptionDao.deleteAll()
            virtualKeyDao.deleteAll()

            // apply() empties each file in memory at once and writes the change to disk in the
            // background.
            featureRepositorySharedPreferences.edit().clear().apply()
            mobileDevicesRepositorySharedPreferences.edit().clear().apply()
            unitRepositorySharedPreferences.edit().clear().apply()

            // postValue delivers each value on the main thread later, not during this call.
            deviceRepositoryOrderedFavoriteDevicesLiveData.postValue(null)
            featureRepositoryMqttConnectionStatusLiveData.postValue(null)
            roomRepositoryOrderedRoomsLiveData.postValue(null)
            routineRepositoryPendingRoutineLiveData.postValue(null)
            routineRepositoryOrderedRoutinesLiveData.postValue(null)
            sceneRepositoryPendingSceneLiveData.postValue(null)
            sceneRepositoryOrderedScenesLiveData.postValue(null)
            sceneRepositoryOrderedFavoriteScenesLiveData.postValue(null)
            // The pending trigger deletions get an empty list instead of null, so their observers
            // still receive a list.
            triggerRepositoryPendingRoutineTriggerDeletionsLiveData.postValue(emptyList())
            unitRepositoryCurrentUnitIdLiveData.postValue(null)
            unitRepositoryResidenciesForAvailableUnitsLiveData.postValue(null)
            virtualKeyRepositoryPendingVirtualKeyLiveData.postValue(null)

            // The listener runs on the main thread, whatever thread ran this task.
            Handler(Looper.getMainLooper()).post { onLogoutListenerInterface.onLogout() }
        }
    }
}
