/*
 * Maps a resource holding a list of device responses to the LiveData the caller should observe,
 * for use with switchMap. An error resource is written to the repository's
 * favoriteDevicesLiveData, which is then returned. A non-error resource with a list is chained
 * into the assortment for deviceId, handled by DeviceRepositoryImplLambda27 with that list.
 */
package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status

class FavoriteDevicesRoomsMapper(
        private val repository: DeviceRepositoryImpl,
        private val deviceId: Long) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val deviceResponse: Resource<*> = input as Resource<*>
        val deviceFullResponseList: List<*>? = deviceResponse.data as List<*>?
        return if (deviceResponse.status !== Status.ERROR) {
            // A non-error resource with null data returns favoriteDevicesLiveData without changing
            // it.
            if (deviceFullResponseList != null) {
                Transformations.switchMap(repository.assortmentRepository.getAssortment(deviceId), DeviceRepositoryImplLambda27(repository, deviceFullResponseList))
            } else repository.favoriteDevicesLiveData
        } else {
            repository.favoriteDevicesLiveData.setValue(Resource.error(deviceResponse.message, null, deviceResponse.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE))
            repository.favoriteDevicesLiveData
        }
    }
}
