/*
 * Wraps one untyped reference for two callbacks. As a switchMap function it writes a Boolean
 * creation result into the LiveData held in first. As a BLE before-callback it marks the
 * AwaitingRequest held in first.
 */
package app.guest

import android.bluetooth.BluetoothDevice
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import no.nordicsemi.android.ble.AwaitingRequest
import no.nordicsemi.android.ble.callback.BeforeCallback

class GuestLambda9(
    private val first: Any?,
) : BeforeCallback, Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val data = first as MutableLiveData<Any?>
        val resource = input as Resource<Boolean>
        val created = resource.data
        if (resource.status == Status.SUCCESS && created != null) {
            // Success is posted while an error is set directly. An error is therefore visible at
            // once, and a success arrives on a later main-thread pass; LOADING changes nothing.
            data.postValue(Resource.success(true))
        } else if (resource.status == Status.ERROR) {
            data.setValue(Resource.error(resource.message, false, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE))
        }
        return data
    }

    /**
     * Sets triggerStatus to a fixed constant as soon as the request starts.
     */
    override fun onRequestStarted(device: BluetoothDevice) {
        (first as AwaitingRequest).triggerStatus = -123455
    }
}
