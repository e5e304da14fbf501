/*
 * Implements several unrelated callbacks over one untyped target, and each method casts target to
 * the type it expects. The class wraps a Retrofit converter so that known-empty bodies become
 * null, and builds a descriptor-write log line. It also handles single selection in a unit search
 * list, posts a Boolean as a success resource, and releases a waiting BLE request when it fails.
 */
package app.database.scene

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattDescriptor
import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity
import com.garlero.riseliving.utils.RvItemClickSupport
import no.nordicsemi.android.ble.AwaitingRequest
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.FailCallback
import okhttp3.ResponseBody
import retrofit2.Converter

class MultiCallbackHandler(private val target: Any) : RvItemClickSupport.OnItemClickListener, Function<Any?, Any?>,
    Converter<ResponseBody, Any?>, FailCallback, BleManagerHandler.Loggable {
    /**
     * Inside run, convert resolves to the wrapped converter's method, the innermost receiver, not
     * to this method, so there is no recursion.
     */
    override fun convert(body: ResponseBody): Any? = (target as Converter<ResponseBody, Any?>)
        .run {
            // Only a length of exactly 0 yields null. An unknown length (-1) is still passed to
            // the wrapped converter.
            if (body.contentLength() != 0L) convert(body) else null
        }

    /**
     * {@inheritDoc}
     */
    override fun log(): String {
        return "gatt.writeDescriptor(" + (target as BluetoothGattDescriptor).uuid + ")"
    }

    override fun onItemClicked(recyclerView: RecyclerView, i: Int, view: View) {
        (target as SelectUnitActivity).apply {
            // Positions outside searchResult are ignored.
            if (i >= 0 && i < searchResult.size) {
                for (item in searchResult) {
                    item.isSelected = false
                }

                // Every item was just cleared, so this toggle always sets the clicked item to
                // selected.
                searchResult[i].isSelected = !searchResult[i].isSelected

                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun apply(t: Any?): Any {
        (target as MutableLiveData<Resource<Boolean?>>).postValue(
            Resource.success(
                t as Boolean?
            )
        )

        return target
    }

    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        (target as AwaitingRequest).apply {
            // The status is stored and the lock opened before failure listeners are notified, so a
            // thread blocked on syncLock can read triggerStatus once it wakes.
            triggerStatus = status
            syncLock.open()
            notifyFail(device, status)
        }
    }
}
