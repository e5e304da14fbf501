/*
 * Checks each incoming door code detail against newPinCode, serves as a LiveData mapping function,
 * and reports the result on a shared LiveData. Two BooleanRefs carry state across calls. Once
 * doorCodeUpdateTimedOut is set, later inputs post nothing. doorCodeUpdateSuccess is set whenever
 * a detail with the matching pin arrives.
 */
package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.doorcode.DoorCodeDetail
import kotlin.jvm.internal.Ref
import timber.log.Timber

class DoorCodeConfirmationFunction(
    private val doorCodeUpdateTimedOut: Ref.BooleanRef,
    private val updateUnitDoorCodeSuccessLiveData: MutableLiveData<Resource<Boolean>>,
    private val newPinCode: String,
    private val doorCodeUpdateSuccess: Ref.BooleanRef,
    private val startTime: Long
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val doorCodeDetail: DoorCodeDetail? = input as DoorCodeDetail?
        Timber.e("In the door code detail response")
        Timber.e(doorCodeDetail.toString())
        if (!doorCodeUpdateTimedOut.element) {
            val resource: Resource<Boolean>?
            if (doorCodeDetail == null || doorCodeDetail.pinCode != newPinCode) {
                // The window is 20,000 ms from startTime. For example, with startTime at 1,000, a
                // mismatch seen at 21,000 or later times out, while one seen at 20,999 keeps
                // waiting.
                val timeoutTime: Long = 20 * 1000L
                if (System.currentTimeMillis() >= startTime + timeoutTime) {
                    doorCodeUpdateTimedOut.element = true
                    resource = Resource.error("Door code update timed out", false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                } else {
                    // Still waiting for the new pin code to show up
                    return updateUnitDoorCodeSuccessLiveData
                }
            } else {
                // A match posts success even after earlier mismatches; only a timeout stops
                // further posts.
                doorCodeUpdateSuccess.element = true
                resource = Resource.success(true)
            }
            updateUnitDoorCodeSuccessLiveData.postValue(resource)
        }
        return updateUnitDoorCodeSuccessLiveData
    }
}
