/*
 * A Runnable that does one of four unrelated jobs chosen by classId, casting first, second and
 * third to the types that job needs. Case 1 sends a network request metric to the performance
 * transport. Case 0 orders favorite devices by an assortment, and case 2 handles a routine API
 * response. Any other value finishes a BLE cache refresh and restarts service discovery. Results
 * are published with postValue, so the runnable can run on a background executor. A classId paired
 * with arguments of the wrong types fails at the casts.
 */
package app.callbacks2

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.routine.RoutineRepositoryImpl
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.service.response.RoutineResponse
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.TimeoutableRequest

 class ExternalSyntheticLambda28
/* synthetic */
    ( val first: Any?,  val second: Any?,  val classId: Int,  val third: Any?) : Runnable {

    override fun run() {
        when (classId) {
            1 -> {
                // Case 1 wraps the metric in a new PerfMetric builder and logs it together with
                // the given process state.
                val transportManager = first as TransportManager
                val networkRequestMetric = second as NetworkRequestMetric
                val subProcessState = third as ApplicationProcessState
                transportManager.syncLog(
                    PerfMetric.newBuilder().setNetworkRequestMetric(networkRequestMetric),
                    subProcessState
                )
            }
            0 -> {
                // Case 0: a null assortment posts an empty list. Otherwise the devices of all
                // rooms are flattened, and only devices whose id appears in sortedIds are kept.
                val assortment1 = first as Assortment?
                val list = second as List<RoomWithDevices>
                val repository = third as DeviceRepositoryImpl
                if (null != assortment1) {
                    val deviceWithFeaturesList = ArrayList<DeviceWithFeatures>()
                    for (r in list) {
                        deviceWithFeaturesList.addAll(r.devices)
                    }

                    // position of each favorite id in the assortment
                    val indexedList = assortment1.sortedIds.withIndex().associate { it.value to it.index }
                    val favoriteDevices = deviceWithFeaturesList.filter {
                        indexedList.containsKey(it.device.id.toString())
                    }

                    // keep the assortment order; devices without a position go last
                    val sortedFavorites = favoriteDevices.sortedWith(
                        compareBy<DeviceWithFeatures, Int?>(nullsLast(naturalOrder<Int>())) {
                            // Example: sortedIds ["7", "3"] maps 7 to 0 and 3 to 1, so devices 3,
                            // 7 and 9 come out as 7, 3, because 9 was filtered out. If an id
                            // appears twice in sortedIds, associate keeps its last position.
                            indexedList[it.device.id.toString()]
                        }
                    )
                    // postValue is used because this case is handed to the disk IO executor.
                    repository.favoriteDevicesLiveData.postValue(Resource.success(sortedFavorites))
                } else {
                    repository.favoriteDevicesLiveData.postValue(
                        Resource.success(
                            emptyList<DeviceWithFeatures>()
                        )
                    )

                }
            }
            2 -> {
                                // Case 2: on success the routine is saved and its active flag is
                                // written to the recent-routine table before success(true) is
                                // posted. An error response posts its message and code. Any other
                                // response returns without posting anything.
                                val it = first as ApiResponse<*>?
                                val liveData = second as MutableLiveData<Resource<Boolean>?>
                                val repository = third as RoutineRepositoryImpl
                                liveData.postValue(
                                    when (it) {
                                        is ApiSuccess -> {
                                            // This cast throws if the body is null or not a
                                            // RoutineResponse.
                                            val response = it.body() as RoutineResponse
                                            repository.saveRoutineFromResponse(response)
                                            repository.recentRoutineDao.setRoutineActive(response.id, response.active)
                                            Resource.success(true)
                                        }
                                        is ErrorApiResponse -> Resource.error(it.errorMessage, false, it.errorCode)
                                        else -> return
                                    }
                                )
            }
            else -> {
                // Any other classId completes a cache-refresh request. It reports success, fails
                // any awaiting request with status -3, and discards queued tasks and the init
                // queue so nothing queued earlier runs afterwards.
                val sRefreshCacheCommandExecutor = first as BleManagerHandler
                val request = second as Request
                val bluetoothDevice = third as BluetoothDevice
                if (sRefreshCacheCommandExecutor.manager!!.minLogPriority <= Log.INFO) {
                    sRefreshCacheCommandExecutor.manager!!.log(Log.INFO, "Cache refreshed")
                }
                request.notifySuccess(
                    bluetoothDevice
                )
                sRefreshCacheCommandExecutor.request = null
                val awaiting: TimeoutableRequest? = sRefreshCacheCommandExecutor.awaitingRequest
                if (awaiting != null) {
                    awaiting.notifyFail(bluetoothDevice, -3)
                    sRefreshCacheCommandExecutor.awaitingRequest = null
                }
                sRefreshCacheCommandExecutor.taskQueue.clear()
                sRefreshCacheCommandExecutor.initQueue = null
                val gatt: BluetoothGatt? = sRefreshCacheCommandExecutor.bluetoothGatt
                // Discovery restarts only while connected with a non-null GATT. Otherwise the
                // service flags are left unchanged.
                if (sRefreshCacheCommandExecutor.connected && gatt != null) {
                    sRefreshCacheCommandExecutor.onServicesInvalidated()
                    sRefreshCacheCommandExecutor.onDeviceDisconnected()
                    // The flags are set to pending and not discovered before discoverServices is
                    // called, so they already hold the new state when discovery starts.
                    sRefreshCacheCommandExecutor.serviceDiscoveryRequested = true
                    sRefreshCacheCommandExecutor.servicesDiscovered = false
                    if (sRefreshCacheCommandExecutor.manager!!.minLogPriority <= Log.VERBOSE) {
                        sRefreshCacheCommandExecutor.manager!!.log(Log.VERBOSE, "Discovering Services...")
                    }
                    if (sRefreshCacheCommandExecutor.manager!!.minLogPriority <= Log.DEBUG) {
                        sRefreshCacheCommandExecutor.manager!!.log(Log.DEBUG, "gatt.discoverServices()")
                    }
                    gatt.discoverServices()
                }
            }
        }
    }
}
