/*
 * Serves scene operations by combining scene service calls, local DAOs and other repositories, and
 * returns LiveData for each one. Most methods create a fresh MutableLiveData and wrap a source
 * LiveData in Transformations.switchMap. The source is either the current unit id or a service
 * call's response, and each emission is passed to a mapper object that receives that fresh
 * LiveData and this repository. Mapper code runs only while the returned LiveData is observed. The
 * scene under construction lives in an injected MutableLiveData that is set, cleared and exposed
 * without any server call. getScene serves the stored scene from the database and refreshes it
 * from the server when needed.
 */
package app.database.scene

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import api.ApiResponse
import api.EmptyApiResponse
import app.action.SceneActionDao
import app.assortment.AssortmentDao
import app.assortment.AssortmentRepository
import app.callbacks.NetworkBoundResource
import app.executor.ExecutorProvider
import app.service.SceneService
import app.service.UnitService
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.scene.SceneWithActions
import com.sollarix.core.repository.action.ActionRepository
import com.sollarix.core.repository.feature.FeatureRepository
import com.sollarix.core.repository.scene.SceneRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.SceneBody
import com.sollarix.core.service.response.SceneResponse
import javax.inject.Inject
import javax.inject.Named

class SceneRepositoryImpl @Inject constructor(
    val assortmentDao: AssortmentDao,
    val sceneActionDao: SceneActionDao,
    val sceneDao: SceneDao,
    val sceneService: SceneService,
    val unitService: UnitService,
    val actionRepository: ActionRepository,
    val assortmentRepository: AssortmentRepository,
    val featureRepository: FeatureRepository,
    val unitRepository: UnitRepository,
    val executorProvider: ExecutorProvider,
    @Named("sceneRepositoryPendingSceneLiveData") val sceneRepositoryPendingSceneLiveData: MutableLiveData<PendingScene?>,
    @Named("sceneRepositoryOrderedScenesLiveData") val orderedScenesLiveData: MutableLiveData<Resource<List<Scene>>>,
    @Named("sceneRepositoryOrderedFavoriteScenesLiveData") val orderedFavoriteScenesLiveData: MutableLiveData<Resource<List<Scene>>>
) : SceneRepository {

    override fun createSceneForCurrentUnit(pendingScene: PendingScene): LiveData<Resource<Boolean>> {
        val returnLiveData = MutableLiveData<Resource<Boolean>>()
        val currentUnitId = unitRepository.getCurrentUnitId()
        // Every new unit id emitted while this is observed runs SceneCreateRequestMapper again,
        // with the same pending scene and result holder.
        return Transformations.switchMap(currentUnitId, SceneCreateRequestMapper(returnLiveData, pendingScene, this))
    }

    override fun deleteSceneBeingCreated() {
        // Only the local draft is cleared; nothing is sent to the server. setValue must be called
        // on the main thread.
        sceneRepositoryPendingSceneLiveData.value = null
    }

    override fun updateNameAndPhotoForScene(sceneId: Long, name: String, scenePhoto: String?): LiveData<Resource<Long>> {
        val sceneBody: SceneBody

        val returnResourceData = MutableLiveData<Resource<Long>>()
        // Without a photo the body keeps its default photo value
        sceneBody = if (scenePhoto != null) {
            SceneBody(name = name, backgroundPhoto = scenePhoto)
        } else {
            SceneBody(name = name)
        }
        // The service call is requested before the switchMap, but the mapper only sees its
        // responses once the result is observed.
        val updateSceneCall = sceneService.updateScene(sceneId, sceneBody)
        // The service call's LiveData drives SceneUpdateMapper, which posts into
        // returnResourceData.
        return Transformations.switchMap(updateSceneCall, SceneUpdateMapper(returnResourceData, this))
    }

    override fun deleteScene(sceneId: Long): LiveData<Boolean> {
        val deleteSceneLiveData = MutableLiveData<Boolean>()

        val deleteSceneCall = sceneService.deleteScene(sceneId)
        // The delete response drives DeleteSceneMapper, which is given the scene id along with the
        // Boolean holder.
        return Transformations.switchMap(deleteSceneCall, DeleteSceneMapper(this, deleteSceneLiveData, sceneId))
    }

    override fun getSceneBeingCreated(): LiveData<PendingScene?> {
        return sceneRepositoryPendingSceneLiveData
    }

    override fun getScenesForCurrentUnit(): LiveData<Resource<List<Scene>>> {
        val returnLiveData = MutableLiveData<Resource<List<Scene>>>()
        val currentUnitId = unitRepository.getCurrentUnitId()
        // Each emitted unit id reruns ScenesByUnitMapper against the same result holder, so
        // switching units reuses one LiveData.
        return Transformations.switchMap(currentUnitId, ScenesByUnitMapper(returnLiveData, this))
    }

    override fun getScene(sceneId: Long, fetchNewFromServer: Boolean): LiveData<Resource<SceneWithActions>> {
        val fromServerLiveData = object : NetworkBoundResource<SceneWithActions, SceneResponse>(executorProvider) {
            override fun loadFromDb(): LiveData<SceneWithActions> {
                return sceneDao.getById(sceneId)
            }

            // With a stored scene and fetchNewFromServer false, only database data is served. With
            // no row, or with the flag true, the server is called and its result saved.
            override fun shouldFetch(data: SceneWithActions?): Boolean {
                return data == null || fetchNewFromServer
            }

            override fun createCall(): LiveData<ApiResponse<SceneResponse>> {
                return sceneService.getScene(sceneId)
            }

            override fun saveCallResult(item: SceneResponse) {
                // The scene row and its feature actions are written by two separate DAO calls;
                // only the action list goes through the transactional save.
                sceneDao.replace(Scene(item))
                sceneActionDao.saveAllInTransaction(item.featureActions.map { SceneAction(it) })
            }
        }
        return fromServerLiveData.asLiveData()
    }

    override fun getFavoriteScenesForCurrentUnit(): LiveData<Resource<List<Scene>>> {
        val returnLiveData = MutableLiveData<Resource<List<Scene>>>()
        val currentUnitId = unitRepository.getCurrentUnitId()
        // Same per-unit pattern as the scene list, but with SceneIdsMapper.
        return Transformations.switchMap(currentUnitId, SceneIdsMapper(returnLiveData, this))
    }

    override fun setScene(sceneId: Long): LiveData<Boolean> {
        val returnLiveData = MutableLiveData<Boolean>()
        val setSceneCall = sceneService.setScene(sceneId)
        // A response that carries a body (ApiSuccess) yields false, just as an error does.
        return Transformations.switchMap(setSceneCall) { sceneSetResponse ->
            // Only an empty response counts as the scene having been set.
            returnLiveData.value = sceneSetResponse is EmptyApiResponse
            returnLiveData
        }
    }

    override fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean> {
        // Delegates entirely, so the favorite state is kept by the assortment repository.
        return assortmentRepository.toggleFavoriteScene(sceneId)
    }


    override fun saveSceneBeingCreatedTemporarily(pendingScene: PendingScene) {
        // Replaces any earlier draft, and every observer of getSceneBeingCreated sees it.
        sceneRepositoryPendingSceneLiveData.value = pendingScene
    }

    override fun previewPendingScene(pendingScene: PendingScene): LiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()
        val values = ArrayList<Pair<Long, Float>>()
        // Each action becomes a featureId to value pair. For example, actions for feature 3 at 0.5
        // and feature 7 at 1.0 give [(3, 0.5), (7, 1.0)], all sent in one update call.
        values.addAll(pendingScene.actions.map { it.featureId to it.value })

        val call = featureRepository.updateFeatureValues(values)
        return Transformations.switchMap(call) { wereValuesUpdated ->
            liveData.postValue(Resource.success(wereValuesUpdated))
            liveData
        }
    }

    override fun previewSceneWithPendingSceneActionsAndDeletions(
        sceneId: Long,
        pendingSceneActions: List<PendingSceneAction>,
        pendingSceneActionDeletions: List<PendingSceneActionDeletion>
    ): LiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()

        // The stored scene is used without forcing a server fetch. Every Resource it emits is
        // handed to PendingActionsMapper with the pending actions and deletions.
        val call = getScene(sceneId, false)
        return Transformations.switchMap(call, PendingActionsMapper(liveData, pendingSceneActions, this, pendingSceneActionDeletions))
    }


}
