/*
 * Turns the elevator-related endpoints of the resident server API into LiveData that callers can
 * observe. Each fetch method builds its own MutableLiveData, queues the Retrofit call through
 * ApiHelper.enqueueWithRetry, and returns the LiveData before any answer arrives. A non-null
 * success body is posted into it. On failure, the matching set...ErrorDataValue helper writes a
 * default-constructed response of the same type with errorMessage filled in, so observers tell
 * failure from success by checking errorMessage. No state is kept between calls, so every
 * invocation sends a new request.
 */
package com.garlero.riseliving.ui.resident.schindler.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.Call

/**
 * The class and its fetch methods are open, so they can be subclassed or stubbed. Hilt supplies
 * the API service and the application context, which is used only to look up the fallback error
 * string.
 */
open class SchindlerRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val serverResidentAPI: ServerResidentAPI,
) {

    // ---------------------------------------------------------------------------------------------
    // getOnGoingFloorList Function
    // ---------------------------------------------------------------------------------------------
    open fun getOnGoingFloorList(terminalId: String): MutableLiveData<FloorResponse>? {
        // A new LiveData per call means two callers never share results. It holds no value until a
        // callback writes one.
        val mutableFloorLiveData = MutableLiveData<FloorResponse>()
        // Building the Call does not send anything. The request goes out only when ApiHelper
        // queues it.
        val call = serverResidentAPI.getOnGoingFloor(terminalId = terminalId)
        // The call runs asynchronously and reports back through this listener, so this method
        // returns before the server answers.
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<FloorResponse> {
            override fun onResponse(callResponse: FloorResponse?) {
                // A null body is dropped. The LiveData then keeps no value, and observers are
                // never notified for this call.
                callResponse?.let {
                    // postValue hands the value to the main thread, so it works from a background
                    // callback. If several posts land before that thread runs, only the last one
                    // is delivered.
                    mutableFloorLiveData.postValue(it)
                }
            }

            // isRetry is not read here, so every reported failure becomes an error response.
            override fun onFailure(call: Call<FloorResponse>?, t: ErrorModel?, isRetry: Boolean) {
                // t?.msg is null when no ErrorModel came back, which makes the helper fall back to
                // the generic string.
                setOnGoingFloorErrorDataValue(mutableFloorLiveData, t?.msg)
            }
        })
        // Callers must observe the returned LiveData to get the later result.
        return mutableFloorLiveData
    }

    // ---------------------------------------------------------------------------------------------
    // getRecentElevatorRequest Function
    // ---------------------------------------------------------------------------------------------
    open fun getRecentElevatorRequest(): MutableLiveData<RecentElevatorResponse>? {
        val mutableRecentElevatorLiveData = MutableLiveData<RecentElevatorResponse>()
        // Same queue-and-post flow as getOnGoingFloorList, with a RecentElevatorResponse payload.
        val call = serverResidentAPI.getRecentElevatorList()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<RecentElevatorResponse> {
            override fun onResponse(callResponse: RecentElevatorResponse?) {
                callResponse?.let {
                    mutableRecentElevatorLiveData.postValue(it)
                }
            }

            override fun onFailure(call: Call<RecentElevatorResponse>?, t: ErrorModel?, isRetry: Boolean) {
                // A failure here fills a RecentElevatorResponse with the message instead of
                // leaving the LiveData empty.
                setRecentElevatorErrorDataValue(mutableRecentElevatorLiveData, t?.msg)
            }
        })
        return mutableRecentElevatorLiveData
    }

    // ---------------------------------------------------------------------------------------------
    // callElevator Function
    // ---------------------------------------------------------------------------------------------
    open fun callElevator(callElevatorRequest: CallElevatorRequest): MutableLiveData<CallElevatorResponse>? {
        val mutableCallElevatorLiveData = MutableLiveData<CallElevatorResponse>()
        // The request object goes to the API as given; this method neither checks nor changes it.
        val call = serverResidentAPI.callElevator(callElevatorRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CallElevatorResponse> {
            override fun onResponse(callResponse: CallElevatorResponse?) {
                callResponse?.let {
                    mutableCallElevatorLiveData.postValue(it)
                }
            }

            override fun onFailure(call: Call<CallElevatorResponse>?, t: ErrorModel?, isRetry: Boolean) {
                // A failed elevator call still yields a CallElevatorResponse, so observers must
                // read errorMessage before trusting its other fields.
                setCallElevatorErrorDataValue(mutableCallElevatorLiveData, t?.msg)
            }
        })
        return mutableCallElevatorLiveData
    }

    // ---------------------------------------------------------------------------------------------
    // getTerminalList Function
    // ---------------------------------------------------------------------------------------------
    open fun getTerminalList(): MutableLiveData<TerminalResponse>? {
        val mutableTerminalLiveData = MutableLiveData<TerminalResponse>()
        // Same flow again; the terminal list request takes no arguments.
        val call = serverResidentAPI.getTerminalList()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<TerminalResponse> {
            override fun onResponse(callResponse: TerminalResponse?) {
                callResponse?.let {
                    mutableTerminalLiveData.postValue(it)
                }
            }

            override fun onFailure(call: Call<TerminalResponse>?, t: ErrorModel?, isRetry: Boolean) {
                // The error travels through the same LiveData that success would use.
                setTerminalErrorDataValue(mutableTerminalLiveData, t?.msg)
            }
        })
        return mutableTerminalLiveData
    }

    // ---------------------------------------------------------------------------------------------
    // getTerminalDetail Function
    // ---------------------------------------------------------------------------------------------
    open fun getTerminalDetail(terminalId: String): MutableLiveData<TerminalDetailResponse>? {
        val mutableTerminalDetailLiveData = MutableLiveData<TerminalDetailResponse>()
        // terminalId is passed through unchanged, exactly as getOnGoingFloorList passes its own.
        val call = serverResidentAPI.getTerminalDetail(terminalId = terminalId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<TerminalDetailResponse> {
            override fun onResponse(callResponse: TerminalDetailResponse?) {
                callResponse?.let {
                    mutableTerminalDetailLiveData.postValue(it)
                }
            }

            override fun onFailure(call: Call<TerminalDetailResponse>?, t: ErrorModel?, isRetry: Boolean) {
                // Failure is routed to the detail-specific helper so the LiveData keeps its
                // declared type.
                setTerminalDetailErrorDataValue(mutableTerminalDetailLiveData, t?.msg)
            }
        })
        return mutableTerminalDetailLiveData
    }

    // ---------------------------------------------------------------------------------------------
    // setOnGoingFloorErrorDataValue Function
    // ---------------------------------------------------------------------------------------------
    fun setOnGoingFloorErrorDataValue(data: MutableLiveData<FloorResponse>, errorMessage: String? = null) {
        // The new response carries only errorMessage; its other fields keep the constructor's
        // defaults.
        val response = FloorResponse()
        // Example: when t is null, errorMessage arrives as null, so the
        // common_something_went_wrong string is stored instead. If resources were null,
        // errorMessage would stay null.
        response.errorMessage = errorMessage ?: context.resources?.getString(R.string.common_something_went_wrong)
        // Assigning value, unlike postValue, dispatches immediately and, under LiveData's rules,
        // must run on the main thread.
        data.value = response
    }

    // ---------------------------------------------------------------------------------------------
    // setRecentElevatorErrorDataValue Function
    // ---------------------------------------------------------------------------------------------
    fun setRecentElevatorErrorDataValue(data: MutableLiveData<RecentElevatorResponse>, errorMessage: String? = null) {
        val response = RecentElevatorResponse()
        // Same fallback rule: a null message becomes the generic string resource.
        response.errorMessage = errorMessage ?: context.resources?.getString(R.string.common_something_went_wrong)
        // Delivered straight away to active observers of this LiveData.
        data.value = response
    }

    // ---------------------------------------------------------------------------------------------
    // setCallElevatorErrorDataValue Function
    // ---------------------------------------------------------------------------------------------
    fun setCallElevatorErrorDataValue(data: MutableLiveData<CallElevatorResponse>, errorMessage: String? = null) {
        val response = CallElevatorResponse()
        // A caller-supplied message wins; only a null falls back to the resource string.
        response.errorMessage = errorMessage ?: context.resources?.getString(R.string.common_something_went_wrong)
        // Overwrites any value already in the LiveData, so the last write is what observers keep.
        data.value = response
    }

    // ---------------------------------------------------------------------------------------------
    // setTerminalErrorDataValue Function
    // ---------------------------------------------------------------------------------------------
    fun setTerminalErrorDataValue(data: MutableLiveData<TerminalResponse>, errorMessage: String? = null) {
        val response = TerminalResponse()
        // Same fallback as the other helpers, keeping error text consistent across all five
        // requests.
        response.errorMessage = errorMessage ?: context.resources?.getString(R.string.common_something_went_wrong)
        data.value = response
    }

    // ---------------------------------------------------------------------------------------------
    // setTerminalDetailErrorDataValue Function
    // ---------------------------------------------------------------------------------------------
    fun setTerminalDetailErrorDataValue(data: MutableLiveData<TerminalDetailResponse>, errorMessage: String? = null) {
        val response = TerminalDetailResponse()
        // An empty string is not null, so it is kept as given rather than replaced.
        response.errorMessage = errorMessage ?: context.resources?.getString(R.string.common_something_went_wrong)
        // Observers of the terminal detail receive this error response in place of real data.
        data.value = response
    }
}
