package app.assortment

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.service.request.AssortmentBody
import timber.log.Timber

/**
 * Once the current unit id is known, adds the device to the unit's favorites or removes it when it
 * is already one. The new favorites are sent to the server and, when it accepts them, stored
 * where loadAssortment reads them; true is posted then, false on any failure.
 */
class FavoriteDeviceSwitchFunction(
    private val result: MutableLiveData<Boolean>,
    private val repository: AssortmentRepositoryImpl,
    private val deviceId: Long
) : Function<Resource<Long>, LiveData<Boolean>> {
    override fun apply(unitIdResource: Resource<Long>): LiveData<Boolean> {
        val unitId = unitIdResource.data ?: return result
        repository.executorProvider.networkIO().execute {
            val favorites = repository.assortmentDao.getAssortmentById(unitId)?.sortedIds ?: emptyList()
            val id = deviceId.toString()
            val newFavorites = if (favorites.contains(id)) favorites - id else favorites + id
            val body = AssortmentBody(unitId.toString(), "unit", "favorite", newFavorites)
            val response = try {
                repository.assortmentService.updateAssortment(body).execute()
            } catch (e: Exception) {
                Timber.e(e, "Error updating favorites: ")
                result.postValue(false)
                return@execute
            }
            if (response.isSuccessful) {
                repository.assortmentDao.upsert(Assortment(unitId.toString(), "unit", "favorite", newFavorites, null, unitId))
            }
            result.postValue(response.isSuccessful)
        }
        return result
    }
}
