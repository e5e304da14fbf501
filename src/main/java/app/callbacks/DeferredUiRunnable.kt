/*
 * Main-thread runnable whose classId picks the owner and the call. Id 0 subscribes a
 * NetworkBoundResource to a new API call, 1 invalidates an activity's options menu, and 2 to 4
 * call into c0, t0 and AutoPaymentActivity. Any other id refreshes auth on AuthRepositoryImpl.
 */
package app.callbacks

import androidx.activity.ComponentActivity
import app.auth.AuthRepositoryImpl
import com.norvevik.mobileaccesscore.c0
import com.norvevik.mobileaccesscore.t0
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity

class DeferredUiRunnable(private val owner: Any, private val classId: Int) : Runnable{

    override fun run() {
        when(classId){
            0 ->{
                val networkBoundResource = owner as NetworkBoundResource
                // This follows DeferredRunnable's setValue; each value of the new createCall()
                // LiveData goes to ProcessedResponseObserver with id 0.
                networkBoundResource.result.addSource(networkBoundResource.createCall(), ProcessedResponseObserver(networkBoundResource, 0))
            }
            1 ->{
                 (owner as ComponentActivity).invalidateMenu()
             }
            2 -> {
                val instance = owner as c0
                instance.h = c0.a(instance)
            }
            3 ->{
                // the captured object is an inner class of t0; its outer instance owns the listener
                (owner as t0.a).`this$0`.e.a(t0.f.Connected)
            }
            4 ->{
                (owner as AutoPaymentActivity).getProcessingFee()
            }
            else ->{
                (owner as AuthRepositoryImpl).refreshAuth()
            }
        }

    }
}
