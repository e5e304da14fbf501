/*
 * Turns an assortment result into the favorite devices LiveData. On success, ordering is handed to
 * the disk IO executor as case 0 of ExternalSyntheticLambda28. On error, an error resource is set
 * directly, and any other status changes nothing.
 */
package app.callbacks2

import androidx.arch.core.util.Function
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.assortment.Assortment

class FavoriteDevicesAssortmentMapper
/* synthetic */
    (
    val repository: DeviceRepositoryImpl,
    val roomsWithDevices: List<*>
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        val response = o as Resource<Assortment>
        val assortment = response.data
        if (response.status == Status.SUCCESS) {
            repository.executorProvider.diskIO().execute(
                ExternalSyntheticLambda28(assortment, roomsWithDevices, 0, repository)
            )
        } else if (response.status == Status.ERROR) {
            repository.favoriteDevicesLiveData.setValue(
                Resource.error(
                    response.message,
                    null, response.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )
        }
        // Returned at once, before the background ordering has posted its value.
        return repository.favoriteDevicesLiveData
    }
}
