/*
 * One switchMap function whose branch is chosen by classId. A value of 1 handles a room save
 * response for RoomRepositoryImpl, 2 hands a routine response to RoutineUpdateRunnable, and any
 * other value treats the response as a mobile certificate for FeatureRepositoryImpl. Each branch
 * casts owner and the input to the types it expects, so a classId that does not match the owner
 * throws ClassCastException.
 */
package app.building

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import app.certificate.AwsKeystoreManager
import app.feature.FeatureRepositoryImpl
import app.room.RoomRepositoryImpl
import app.room.SaveRoomRunnable
import app.routine.RoutineRepositoryImpl
import app.routine.RoutineUpdateRunnable
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.MobileCertificateResponse
import timber.log.Timber

class ResourceSwitchFunction(val classId: Int = 1, val data: MutableLiveData<Any?>, val owner: Any) :
        Function<Any?, Any?> {
    override fun apply(o1: Any?): Any {
        return when (classId) {
            // This is the default branch, since classId defaults to 1.
            1 -> {
                val repository = owner as RoomRepositoryImpl
                val response = o1 as ApiResponse<*>
                // A response that is neither ApiSuccess nor ErrorApiResponse changes nothing, and
                // data is still returned.
                when (response) {
                    is ApiSuccess<*> -> {
                        repository.executorProvider.diskIO().execute(SaveRoomRunnable(repository, response))
                        // Success is reported at once, while the save runs on the disk executor.
                        data.value = Resource.success(true)
                    }
                    is ErrorApiResponse<*> -> {
                        data.value = Resource.error(response.errorMessage, false, response.errorCode)
                    }
                }
                data
            }
            2 -> {
                val repository = owner as RoutineRepositoryImpl
                val response = o1 as ApiResponse<*>
                // data is handed to the runnable and returned untouched here.
                repository.executorProvider.diskIO().execute(RoutineUpdateRunnable(data, repository, response))
                data
            }
            else -> {
                val repository = owner as FeatureRepositoryImpl
                val response = o1 as ApiResponse<*>
                Timber.d("In the response")
                if (response is ApiSuccess<*>) {
                    Timber.d("Success, saving and returning features live data")
                    // The body is cast to MobileCertificateResponse, and the repository connects
                    // only after the certificate is saved.
                    AwsKeystoreManager.saveCertificate(repository.context, response.body as MobileCertificateResponse)
                    repository.connect()
                    // On success the caller switches to the repository's featuresLiveData, not to
                    // data.
                    repository.featuresLiveData
                } else {
                    Timber.d("Error, returning dummy live data")
                    // The safe cast lets a response that is not an error still produce one, with a
                    // null message and UNKNOWN_ERROR_CODE.
                    val error = response as? ErrorApiResponse<*>
                    data.value = Resource.error(error?.errorMessage, null, error?.errorCode
                            ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    data
                }
            }
        }
    }
}
