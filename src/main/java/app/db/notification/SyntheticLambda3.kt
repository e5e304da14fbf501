/*
 * Runnable whose class id picks one of three bodies over three captured values. Body 0 marks
 * notifications read on the server and then locally. Body 1 forwards to SessionManager. Any other
 * id orders favorite scenes by an assortment and posts them. Body 0 blocks on Retrofit. On success
 * it queues SyntheticLambda8 body 0 on the disk executor, so success is posted only after the
 * local rows are marked.
 */
package app.db.notification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.request.NotificationHistoryReadBody
import app.database.scene.SceneRepositoryImpl
import app.database.scene.ScenePositionComparator
import retrofit2.Response

class SyntheticLambda3 : Runnable {
    // Selects which of the merged lambda bodies runs
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?
    @JvmField
    val `f$2`: Any?

    override fun run() {
        when (`$r8$classId`) {
            0 -> {
                val repository = `f$0` as NotificationRepositoryImpl
                val notificationIds = `f$1` as List<Long>
                val resultLiveData = `f$2` as MutableLiveData<Resource<Boolean>>?
                val response: Response<Unit>
                try {
                    // The request always sets read to true for every given id.
                    response = repository.notificationService
                        .updateNotificationHistoryRead(NotificationHistoryReadBody(
                            notificationIds,
                            true
                        ))
                        .execute()
                } catch (e: Exception) {
                    // A thrown error posts false with the exception message. A null result
                    // LiveData skips the report.
                    resultLiveData?.postValue(Resource.error(
                        e.message,
                        false,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    ))
                    return
                }
                if (response.isSuccessful) {
                    // The class id is the third constructor argument, after the repository and the
                    // ids.
                    repository.executorProvider.diskIO().execute(
                        SyntheticLambda8(
                            /* arg0 = */ repository,
                            /* arg1 = */ notificationIds,
                            /* classId = */ 0,
                            /* arg2 = */ resultLiveData
                        )
                    )
                } else {
                    // A non-2xx reply posts the raw error body text, or null, and leaves the local
                    // rows unchanged.
                    resultLiveData?.postValue(Resource.error(
                        response.errorBody()?.string(),
                        false,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    ))
                }
            }
            1 -> {
                SessionManager.`$r8$lambda$Gn2fihZRFBiub4JSaw_RDMZGXS4`(`f$0` as SessionManager, `f$1` as Context, `f$2` as PerfSession)
            }
            else -> {
                val assortment = `f$0` as Assortment?
                val scenes = `f$1` as List<Scene>
                val sceneRepository = `f$2` as SceneRepositoryImpl
                // A null assortment yields an empty list, not the unordered scenes.
                val orderedScenes = assortment?.let { assortment ->
                    // Position of each scene id in the assortment's sort order
                    val order = assortment.sortedIds.withIndex().associate { it.value to it.index }
                    // Scenes whose id, as a string, is absent from sortedIds are dropped before
                    // sorting. With sortedIds of 7 and 3, a scene with id 5 is removed. If an id
                    // appears twice in sortedIds, associate keeps its last index.
                    val orderedScenes = scenes
                        .filter { it.id.toString() in order.keys }
                        .sortedWith(ScenePositionComparator(
                            nullsLast(naturalOrder()),
                            order
                        ))
                    orderedScenes
                } ?: listOf()
                // postValue allows a background thread, and an empty list is still posted as
                // success.
                sceneRepository.orderedFavoriteScenesLiveData.postValue(Resource.success(orderedScenes))
            }
        }
    }

    constructor(obj: Any?, obj2: Any?, i: Int, obj3: Any?) {
        `$r8$classId` = i
        `f$0` = obj
        `f$1` = obj2
        `f$2` = obj3
    }
}
