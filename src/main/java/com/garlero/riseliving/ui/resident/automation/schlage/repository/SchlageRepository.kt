/*
 * Wraps the Schlage server calls used by the resident screens. Each request method creates a fresh
 * MutableLiveData, enqueues the matching call through ApiHelper.enqueueWithRetry and returns the
 * LiveData at once, before any result arrives. Successful bodies are posted as received. Failures
 * and null bodies become an empty response object carrying only an error message, so observers get
 * one value type either way. The paged device-list call is also stored in a tag-keyed map so
 * cancelOngoingRequest can abort it, and its response is enriched with wrapped devices and page
 * counts.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.repository

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.util.data.DataManager
import retrofit2.Call
import java.util.ArrayList
import javax.inject.Inject

open class SchlageRepository @Inject constructor(
    private val serverResidentAPI: ServerResidentAPI,
    private val serverAPI: ServerAPI,
    private val dataManager: DataManager
) {
    /**
     * Maps a tag ("1" or "2") to the last paged device-list call started under it; a new request
     * under the same tag replaces the older entry without cancelling it.
     */
    private val ongoingApiCalls = ArrayMap<String, Call<*>>()

    /**
     * Cancels and forgets the call stored under tag. Map keys are unique, so at most one entry
     * matches, and an unknown tag does nothing.
     */
    fun cancelOngoingRequest(tag: String) {
        // Iterates over a copy so that removing from the live map inside the loop does not disturb
        // the iteration.
        for ((key, value) in ArrayMap(ongoingApiCalls)) {
            if (key == tag) {
                value.cancel()
                ongoingApiCalls.remove(key)
            }
        }
    }

    /**
     * Unpaged list for the property id held by dataManager; a null body is reported with the
     * generic error text.
     */
    open fun fetchDeviceList(): MutableLiveData<SchlageDeviceResponse> {
        val data = MutableLiveData<SchlageDeviceResponse>()

        ApiHelper.enqueueWithRetry(
            serverResidentAPI.getSchlageDeviceList(dataManager.propertyId),
            object : OnCallbackListener<SchlageDeviceResponse> {
                override fun onFailure(call: Call<SchlageDeviceResponse>?, model: ErrorModel?, flag: Boolean) {
                    setErrorForDeviceList(data, model?.msg )
                }

                override fun onResponse(response: SchlageDeviceResponse?) {
                    response?.let {
                        data.value = it
                    } ?: setErrorForDeviceList(data)
                }
            }
        )

        return data
    }

    /**
     * Requests credentials for the endpoint id held by dataManager, using the same success and
     * error mapping as the device list.
     */
    open fun generateCredentials():  MutableLiveData<CredentialsResponse> {
        val data = MutableLiveData<CredentialsResponse>()

        ApiHelper.enqueueWithRetry(
            serverResidentAPI.generateCredentials(dataManager.endPointID),
            object : OnCallbackListener<CredentialsResponse> {
                override fun onFailure(call: Call<CredentialsResponse>?, model: ErrorModel?, flag: Boolean) {
                    setErrorForCredentials(data, model?.msg )
                }

                override fun onResponse(response: CredentialsResponse?) {
                    response?.let {
                        data.value = it
                    } ?: setErrorForCredentials(data)
                }
            }
        )

        return data
    }

    open fun getConfigInfo(): MutableLiveData<SchlageConfigInfoResponse> {
        val data = MutableLiveData<SchlageConfigInfoResponse>()

        ApiHelper.enqueueWithRetry(
            serverResidentAPI.getSchlageConfigInfo(),
            object : OnCallbackListener<SchlageConfigInfoResponse> {
                override fun onFailure(call: Call<SchlageConfigInfoResponse>?, model: ErrorModel?, flag: Boolean) {
                    setErrorInConfigInfo(data, model?.msg )
                }

                override fun onResponse(response: SchlageConfigInfoResponse?) {
                    response?.let {
                        data.value = it
                    } ?: setErrorInConfigInfo(data)
                }
            }
        )

        return data
    }

    /**
     * Posts a placeholder response whose errorMessage is set; a null message falls back to the
     * common unexpected-error string, which the no-body paths rely on.
     */
    fun setErrorForDeviceList(data: MutableLiveData<SchlageDeviceResponse>, message: String? = null) {
        data.value = SchlageDeviceResponse().apply {
            errorMessage = message?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    fun setErrorInConfigInfo(data: MutableLiveData<SchlageConfigInfoResponse>, message: String? = null) {
        data.value = SchlageConfigInfoResponse().apply {
            errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    fun setErrorForCredentials(data: MutableLiveData<CredentialsResponse>, message: String? = null) {
        data.value = CredentialsResponse().apply {
            errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * Like the other error setters, but also records itemPosition so the observer can tell which
     * list row the failed unlock belongs to.
     */
    fun setErrorForUnlockSchlageDevice(
        data: MutableLiveData<UnlockDeviceResponse>,
        itemPosition: Int,
        message: String? = null
    ) {
        data.value = UnlockDeviceResponse().apply {
            this.itemPosition = itemPosition
            errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * Unlocks one device; the posted value carries itemPosition on both success and failure.
     */
    open fun unlockSchlageDevice(
        deviceId: String?, itemPosition: Int
    ): MutableLiveData<UnlockDeviceResponse> {
        val data = MutableLiveData<UnlockDeviceResponse>()

        ApiHelper.enqueueWithRetry(
            serverResidentAPI.unlockSchlageDevice(deviceId, 14),
            object : OnCallbackListener<UnlockDeviceResponse> {
                override fun onFailure(call: Call<UnlockDeviceResponse>?, model: ErrorModel?, flag: Boolean) {
                    setErrorForUnlockSchlageDevice(data, itemPosition, model?.msg )
                }

                override fun onResponse(response: UnlockDeviceResponse?) {
                    response?.let {
                        // Stamps the caller's row index onto the server body before posting it,
                        // since itemPosition is not sent with the request.
                        it.itemPosition = itemPosition
                        data.value = it
                    } ?: setErrorForUnlockSchlageDevice(data, itemPosition)
                }
            }
        )

        return data
    }

    /**
     * Paged variant: offset is sent as the request offset and also reported back as currentPage,
     * and the page size depends on readerOnly.
     */
    open fun fetchDeviceList(
        fetchUnitLockOnly: Boolean?, readerOnly: Boolean?,
        offset: Int?, query: String?
    ): MutableLiveData<SchlageDeviceResponse> {
        val data = MutableLiveData<SchlageDeviceResponse>()
        // Reader-only requests use SCHLAGE_DEVICE_LIST_LIMIT (10). Every other request, including
        // a null readerOnly, uses SCHLAGE_READER_DEVICE_LIST_LIMIT (100).
        val api = serverAPI.getSchlageDeviceList(
            fetchUnitLockOnly, readerOnly, offset,
            if (readerOnly == true) SCHLAGE_DEVICE_LIST_LIMIT else SCHLAGE_READER_DEVICE_LIST_LIMIT, query
        )

        // Tracked under tag "2" for unit-lock requests and "1" otherwise, so it can be cancelled
        ongoingApiCalls[if (fetchUnitLockOnly == true) "2" else "1"] = api

        ApiHelper.enqueueWithRetry(
            api,
            object : OnCallbackListener<SchlageDeviceResponse?> {
                override fun onFailure(call: Call<SchlageDeviceResponse?>?, model: ErrorModel?, flag: Boolean) {
                    // A call cancelled through cancelOngoingRequest posts nothing, so the observer
                    // keeps its previous value instead of showing an error.
                    if (call != null && !call.isCanceled) {
                        setErrorForDeviceList(data, model?.msg)
                    }
                }

                override fun onResponse(response: SchlageDeviceResponse?) {
                    response?.let {
                        // Wraps each raw device in SchlageDevice, flagged with whether this was a
                        // unit-lock query; if the body has no device list, schlageDeviceList is
                        // left untouched.
                        it.data?.device?.let { devices ->
                            it.schlageDeviceList = ArrayList()
                            devices.forEach {deviceResult ->
                                it.schlageDeviceList?.add(SchlageDevice(fetchUnitLockOnly == true, deviceResult))
                            }
                        }
                        // Must match the limit chosen for the request, so that totalPages is
                        // counted in the same page size the server used.
                        val pageSize = if (readerOnly == true) SCHLAGE_DEVICE_LIST_LIMIT else SCHLAGE_READER_DEVICE_LIST_LIMIT
                        // A null offset is reported as page 1.
                        it.currentPage = offset ?: 1
                        // Ceiling division: a count of 25 with a page size of 10 gives (25 + 9) /
                        // 10 = 3 pages, and a missing count gives 0 pages.
                        it.totalPages = ((it.data?.count ?: 0) + pageSize - 1) / pageSize

                        data.value = it
                    } ?: setErrorForDeviceList(data)
                }
            }
        )

        return data
    }
}
