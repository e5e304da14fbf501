/*
 * Loads every door-code detail of one device through NetworkBoundResource. The stored list for the
 * device is observed from the DAO, and because shouldFetch returns true the service is called on
 * every load. Each response item is converted to DoorCodeDetail and upserted, reaching the DAO and
 * service through the repository's public fields.
 */
package app.callbacks2

import androidx.lifecycle.LiveData

import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.service.response.DoorCodeDetailResponse

import api.ApiResponse

import app.callbacks.NetworkBoundResource
import app.executor.ExecutorProvider

class DoorCodeDetailLoader(
    val repository: DeviceRepositoryImpl,
    val deviceId: Long,
    executorProvider: ExecutorProvider
) : NetworkBoundResource<List<DoorCodeDetail>, List<DoorCodeDetailResponse>>(executorProvider) {
    override fun saveCallResult(item: List<DoorCodeDetailResponse>) {
        repository.doorCodeDetailDao.upsert(item.map { DoorCodeDetail(it) })
    }

    override fun createCall(): LiveData<ApiResponse<List<DoorCodeDetailResponse>>> =
        repository.accessManagementService.getDoorCodeDetails(deviceId)

    override fun shouldFetch(data: List<DoorCodeDetail>?) = true

    override fun loadFromDb(): LiveData<List<DoorCodeDetail>> =
        repository.doorCodeDetailDao.getDoorCodeDetailsForDevice(deviceId)
}
