/*
 * Two unrelated roles share the untyped first and second fields. As an Rx source, it copies the
 * content behind an Intent's data URI to a new .jpg file, records the file in the comments
 * controller's temp photo map, and emits the path and file URI. As a mapping function, it turns a
 * unit id resource into that unit's scenes via ScenesNetworkBoundResource and ScenesLoadedMapper.
 * On error it copies the error into the scene LiveData.
 */
package app.database.scene

import android.content.Intent
import android.net.Uri
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.scene.Scene
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.utils.models.UriPath
import com.garlero.riseliving.utils.writeUriToFile
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.UUID

class SceneFetchSubscriber(private val first: Any, private val second: Any) : ObservableOnSubscribe<Any>, Function<Resource<Long>, Any?> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        (first as Intent).apply {
            val controller = second as CommentsController
            // A fresh UUID on each call gives every pick a distinct file name.
            val fileName = "${UUID.randomUUID()}.jpg"
            val path = getData()?.let { writeUriToFile(controller.context, it, "from_picker", fileName) }
            // With no data URI, or a null result from the write, nothing is emitted.
            if (path != null) {
                // The map is keyed by absolute path, and an existing entry is kept.
                if (!controller.tempPhotos.containsKey(path.absolutePath)) {
                    controller.tempPhotos.put(path.absolutePath, path)
                }

                emitter.onNext(
                    UriPath().apply {
                        this.path = path.absolutePath
                        this.uri  = Uri.fromFile(path)
                    }
                )
            }
        }
    }

    override fun apply(unitIdResource: Resource<Long>?): Any {
        val scenePopulatedLiveData = first as MutableLiveData<Resource<List<Scene>>>
        val sceneRepository: SceneRepositoryImpl = second as SceneRepositoryImpl
        val unitId = unitIdResource?.data

        // A success with a null id is treated like loading: the LiveData is returned unchanged.
        if (unitIdResource?.status == Status.SUCCESS && unitId != null) {
            // On success the switched LiveData is returned, not scenePopulatedLiveData.
            return Transformations.switchMap(ScenesNetworkBoundResource(sceneRepository, unitId, sceneRepository.executorProvider).asLiveData(), ScenesLoadedMapper(sceneRepository, unitId))
        } else if (unitIdResource?.status == Status.ERROR) {
            scenePopulatedLiveData.value = Resource.error(unitIdResource.message, null, unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return scenePopulatedLiveData
    }
}
