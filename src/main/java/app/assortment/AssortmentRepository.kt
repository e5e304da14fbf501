package app.assortment

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.assortment.Assortment

/**
 * The stored orderings (assortments) of a unit's rooms, devices, scenes and routines, and its
 * favorites.
 */
interface AssortmentRepository {
    fun loadAssortment(assortmentId: Long): LiveData<Resource<Assortment>>
    fun refreshAssortment(assortmentId: Long): LiveData<Resource<Assortment>>
    fun toggleFavoriteDevice(deviceId: Long): LiveData<Boolean>
    fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean>
}
