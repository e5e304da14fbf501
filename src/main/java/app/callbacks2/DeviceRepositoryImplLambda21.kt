/*
 * One object implements three callback interfaces, and each method casts the single captured value
 * to a different type. apply is a LiveData mapping function, execute is a critical section run
 * under a SynchronizationGuard, and onTextChanged is a text-change listener. Calling a method
 * whose interface does not match the captured object throws a ClassCastException.
 */
package app.callbacks2

import android.text.Editable
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.card.CardView
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.saltosvn.SaltoSvnMobileKey
import com.sollarix.core.service.response.SaltoSvnMobileKeyResponse
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse

/**
 * Shared callback; the captured object's type depends on which interface is used.
 */
class DeviceRepositoryImplLambda21(
        private val captured: Any) : AdyenTextInputEditText.Listener,
        SynchronizationGuard.CriticalSection<Any?>, Function<Any?, Any?> {

    /**
     * On success, builds a SaltoSvnMobileKey from the body and posts it. On an error response,
     * sets an error resource with that message and code and null data. Any other input, including
     * null, leaves the value untouched, and the same LiveData is returned in every case.
     */
    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val resultLiveData = captured as MutableLiveData<Resource<SaltoSvnMobileKey>>
        val apiResponse = input as ApiResponse<*>?
        if (apiResponse is ApiSuccess<*>) {
            val mobileKey = SaltoSvnMobileKey(apiResponse.body as SaltoSvnMobileKeyResponse)
            resultLiveData.postValue(Resource.success(mobileKey))
        } else if (apiResponse is ErrorApiResponse<*>) {
            resultLiveData.setValue(Resource.error<SaltoSvnMobileKey>(apiResponse.errorMessage, null,
                    apiResponse.errorCode))
        }
        return resultLiveData
    }

    override fun execute(): Any? {
        val initializer = captured as WorkInitializer
        // Each context the store reports as active is rescheduled. When there are none, nothing is
        // scheduled and null is still returned.
        for (transportContext in initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(transportContext, 1)
        }
        return null
    }

    override fun onTextChanged(editable: Editable) {
        val cardView = captured as CardView
        // The password field is updated before notifyInputDataChanged so the notification sees the
        // new value. The layout's error is then cleared while the user edits.
        cardView.mCardInputData.kcpCardPassword = editable.toString()
        cardView.notifyInputDataChanged()
        cardView.binding.textInputLayoutKcpCardPassword.error = null
    }
}
