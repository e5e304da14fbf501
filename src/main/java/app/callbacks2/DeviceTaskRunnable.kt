/*
 * Runs one of three jobs chosen by the action code, casting the three untyped constructor values
 * to the types that job expects. Action 0 fetches each listed device in turn and hands the
 * collected list to a disk-IO task. Action 1 passes a SQL string and its arguments to the
 * database's query callback. Any other value reports the outcome of an event request back to
 * NewEventActivity. Callers must pair the action with values of matching types, because a mismatch
 * fails at the cast inside run rather than at construction.
 */
package app.callbacks2

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.room.QueryInterceptorDatabase
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.DeviceResponse
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity

class DeviceTaskRunnable(private val first: Any?, private val second: Any?, private val action: Int, private val third: Any?) : Runnable {
    @SuppressLint("RestrictedApi")
    constructor(queryInterceptorDatabase: QueryInterceptorDatabase, sql: String, inputArguments: ArrayList<Any>) : this(inputArguments, queryInterceptorDatabase, 1, sql)

    @Suppress(
        "UNCHECKED_CAST",
        "KotlinConstantConditions"
    )
    override fun run() {
        when (action) {
            0 -> {
                val deviceIds = first as List<Long>
                val repository = second as DeviceRepositoryImpl
                val result = third as MutableLiveData<Resource<List<DeviceResponse>?>>
                val devices = mutableListOf<DeviceResponse>()
                deviceIds.forEach {
                    // Requests run one at a time on the calling thread. With ids [3, 7], a thrown
                    // call for 7 posts an error naming device 7 and returns without saving device
                    // 3.
                    val apiResponse = try {
                        repository.deviceService.getDevice(it).execute()
                    } catch (e: Exception) {
                        result.postValue(
                            Resource.error(
                                "Error grabbing device data for device $it",
                                listOf(),
                                SollarixErrorCode.UNKNOWN_ERROR_CODE
                            )
                        )

                        return
                    }
                    val responseDevice = apiResponse.body()
                    // A non-successful status or a missing body also aborts the whole batch, so
                    // the save step runs only when every id produced a device.
                    if (!apiResponse.isSuccessful || responseDevice == null) {
                        result.postValue(
                            Resource.error(
                                apiResponse.errorBody()?.string(),
                                listOf(),
                                SollarixErrorCode.UNKNOWN_ERROR_CODE
                            )
                        )

                        return
                    }
                    devices.add(responseDevice)
                }
                // Saving goes to the disk-IO executor along with the original ids and the result
                // LiveData. An empty id list still reaches this step, with an empty device list.
                repository.executorProvider.diskIO().execute(DeviceListSaveTask(devices, repository, deviceIds, result))
            }
            1 -> {
                val queryInterceptorDatabase = second as QueryInterceptorDatabase
                val sql = third as String
                val inputArguments = first as List<Any>
                queryInterceptorDatabase.mQueryCallback.onQuery(sql, inputArguments)
            }
            else -> {
                // A null isSuccess is handled the same as false.
                val isSuccess = first as Boolean?
                val activity = second as NewEventActivity
                val errorMessage = third as String?
                if (isSuccess == true) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.onBackPressed()
                } else {
                    // A failure whose message equals the registered-request string still finishes
                    // with RESULT_OK. Any other failure leaves the activity open with no result
                    // set.
                    if (errorMessage == activity.getString(R.string.event_service_request_registered)) {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            }
        }
    }
}
