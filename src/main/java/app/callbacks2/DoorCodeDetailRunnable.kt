/*
 * Either gathers door-code details for a list of ids and posts them as a single resource, or, for
 * any action other than 0, forwards a key and a config container to a BiConsumer. The id loop
 * makes blocking calls, so action 0 must run off the main thread, which is also why it reports
 * through postValue.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.doorcode.DoorCodeDetailType

@Suppress("ElvisOperatorInitializedWithNull")
class DoorCodeDetailRunnable(private val first: Any?, private val second: Any?, private val action: Int, private val third: Any?) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val ids = first as List<Long>
                val result = second as MutableLiveData<Resource<List<DoorCodeDetail>>>
                val repository = third as DeviceRepositoryImpl
                // Stays null while every request succeeds; the first failure sets it and ends the
                // loop.
                var finalResponse: Resource<List<DoorCodeDetail>>? = null
                val localCodeDetails = mutableListOf<DoorCodeDetail>()

                // stops at the first failed request
                for (id in ids) {
                    val apiResponse = try {
                        repository.accessManagementService.getDoorCodeDetailsSync(id).execute()
                    } catch (e: Exception) {
                        finalResponse = Resource.error(e.message ?: "Unknown error", listOf(), SollarixErrorCode.UNKNOWN_ERROR_CODE)
                        break
                    }

                    val responseDoorCodeDetailList = apiResponse.body()
                    if (apiResponse.isSuccessful && responseDoorCodeDetailList != null) {
                        val doorCodeDetailList = responseDoorCodeDetailList.map { DoorCodeDetail(it) }
                        // Only the first UNIT-type entry for each id is kept. An id whose response
                        // has no UNIT entry adds nothing, so the result can be shorter than ids.
                        val doorCodeDetail = doorCodeDetailList.firstOrNull { it.type == DoorCodeDetailType.UNIT }
                        if (doorCodeDetail != null) {
                            localCodeDetails.add(doorCodeDetail)
                        }
                    } else {
                        finalResponse = Resource.error(apiResponse.errorBody()?.string(), listOf(), SollarixErrorCode.UNKNOWN_ERROR_CODE)
                        break
                    }
                }

                // With ids [1, 2] where 2 fails, the error is posted and the detail for 1 is
                // discarded. An empty id list posts success with an empty list.
                result.postValue(finalResponse ?: Resource.success<List<DoorCodeDetail>>(localCodeDetails))
            }
            else -> {
                val functionOne = first as BiConsumer<String, ConfigContainer>
                val firstKey = second as String
                val container = third as ConfigContainer
                functionOne.accept(firstKey, container)
            }
        }
    }
}
