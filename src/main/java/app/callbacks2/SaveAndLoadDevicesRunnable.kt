/*
 * Saves a batch of device responses through the repository, then reads back the stored devices
 * with features for the requested ids and posts them as a success. Saving comes before the read so
 * the query sees the new rows. The ids are queried as given, so the posted list holds whatever the
 * DAO returns for them, not necessarily one entry per response.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.service.response.DeviceResponse

class SaveAndLoadDevicesRunnable : Runnable {

    private val repository: DeviceRepositoryImpl
    private val deviceIdList: List<Long>
    private val data: MutableLiveData<Resource<List<DeviceWithFeatures>>>
    private val deviceResponses: List<DeviceResponse>

    constructor(deviceResponses: ArrayList<DeviceResponse>, repository: DeviceRepositoryImpl,
                deviceIdList: List<Long>,
                data: MutableLiveData<Resource<List<DeviceWithFeatures>>>) : super() {
        this.deviceResponses = deviceResponses
        this.repository = repository
        this.deviceIdList = deviceIdList
        this.data = data
    }

    override fun run() {
        for (deviceResponse in deviceResponses) {
            repository.saveDevice(deviceResponse)
        }
        val storedDevices: List<DeviceWithFeatures> = repository.deviceDao.getDevicesWithFeatures(deviceIdList)
        // postValue lets this run finish on a background thread.
        data.postValue(Resource.success(storedDevices))
    }
}
