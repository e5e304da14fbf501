/*
 * A Runnable that, depending on classId, either saves one virtual key response through the guest
 * repository or passes one location to a transport's listener. CreateGuestVirtualKeysRunnable
 * queues case 0 on the disk executor after each key it creates.
 */
package app.guest

import android.location.Location
import androidx.core.location.LocationManagerCompat
import com.sollarix.core.service.response.VirtualKeyResponse

class GuestLambda13(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                val repository = first as GuestRepositoryImpl
                val response = second as VirtualKeyResponse
                repository.saveVirtualKey(response)
            }
            else -> {
                val transport = first as LocationManagerCompat.LocationListenerTransport
                val location = second as Location
                val mKey = transport.mKey
                // When mKey is null, the location is dropped.
                if (mKey != null) {
                    mKey.mListener.onLocationChanged(location)
                }
            }
        }
    }
}
