/*
 * Fetches Discover link lists, link details and category details from ServerAPI, and sends the
 * request behind a link's dynamic action. Each public method builds a Retrofit Call, hands it to
 * ApiHelper.enqueueWithRetry with a listener, and at once returns a new MutableLiveData that stays
 * empty until that listener fills it. A usable response is posted after its link items are
 * prepared. A response missing its data, or any failure, is replaced by an empty response object
 * whose errorMessage holds a string resource, through the set...ErrorDataValue helpers. Only the
 * dynamic link request yields a plain status string instead of a response object.
 */
package com.garlero.riseliving.ui.resident.discover.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.discover.DynamicLink
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.util.data.DataManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import retrofit2.Call

/**
 * context is used only to read string resources for the messages posted to observers.
 */
open class DiscoverRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val serverAPI: ServerAPI,
    private val dataManager: DataManager,
) {

    /**
     * Each call starts a new request and returns its own LiveData, so callers must observe the
     * returned instance; null filters are passed to the API unchanged.
     */
    open fun getDiscoverLinks(
        pageCount: Int,
        categoryId: Int?,
        typeId: Int?,
        sortId: Int?,
        limit: Int?,
    ): MutableLiveData<DiscoverLinksResponse> {
        val discoverLinkDetailResponseLiveData =
            MutableLiveData<DiscoverLinksResponse>()

        // The API takes its arguments in a different order from this method (limit comes second),
        // and the property id always comes from dataManager rather than the caller.
        val myCallback =
            serverAPI.getDiscoverLinkList(
                pageCount,
                limit,
                categoryId,
                typeId,
                dataManager.propertyId,
                sortId
            )

        ApiHelper.enqueueWithRetry(
            myCallback,
            object : OnCallbackListener<DiscoverLinksResponse?> {
                override fun onResponse(response: DiscoverLinksResponse?) {
                    // Only a non-null discoverLinkList counts as success, so an empty list is
                    // still posted as a normal response.
                    if (response?.discoverLinkList != null) {
                        val discoverLinkList = response.discoverLinkList
                        if (discoverLinkList != null) {
                            // Every link is prepared in place before posting, so observers never
                            // see an unprepared item.
                            for (result in discoverLinkList) {
                                result.setDiscoverProfileImage()
                                result.setDiscoverPdfTitle()
                            }
                        }
                        // setValue must run on the main thread, so this listener is expected to be
                        // called there.
                        discoverLinkDetailResponseLiveData.value = response
                    } else {
                        setDiscoverErrorDataValue(discoverLinkDetailResponseLiveData)
                    }
                }

                // errorModel and isNoInternet are not read: every failure gets the same default
                // message.
                override fun onFailure(
                    call: Call<DiscoverLinksResponse?>?,
                    errorModel: ErrorModel?,
                    isNoInternet: Boolean,
                ) {
                    setDiscoverErrorDataValue(discoverLinkDetailResponseLiveData)
                }
            })
        return discoverLinkDetailResponseLiveData
    }

    open fun getDiscoverDetail(
        linkId: String?,
    ): MutableLiveData<DiscoverLinkDetailResponse> {
        val discoverLinkDetailResponseLiveData =
            MutableLiveData<DiscoverLinkDetailResponse>()

        val myCallback =
            serverAPI.getDiscoverLinkDetail(linkId)

        ApiHelper.enqueueWithRetry(
            myCallback,
            object : OnCallbackListener<DiscoverLinkDetailResponse?> {
                override fun onResponse(response: DiscoverLinkDetailResponse?) {
                    // Only discoverDynamicLinkData is checked; setDynamicLinks runs on it before
                    // observers see the response.
                    if (response?.discoverDynamicLinkData != null) {
                        response.discoverDynamicLinkData?.setDynamicLinks()
                        discoverLinkDetailResponseLiveData.value = response
                    } else {
                        // This path uses the common_something_went_wrong message, unlike the list
                        // and category requests, which use common_unexpected_error.
                        setDiscoverLinkDetailErrorDataValue(discoverLinkDetailResponseLiveData)
                    }
                }

                override fun onFailure(
                    call: Call<DiscoverLinkDetailResponse?>?,
                    errorModel: ErrorModel?,
                    isNoInternet: Boolean,
                ) {
                    setDiscoverLinkDetailErrorDataValue(discoverLinkDetailResponseLiveData)
                }
            })
        return discoverLinkDetailResponseLiveData
    }

    // generate dynamic link
    open fun generateDynamicLinkRequest(
        id: String?, requestTypeVal: String?, item: DynamicLink?,
    ): MutableLiveData<String> {
        val generateDynamicLinkResponseData = MutableLiveData<String>()

        // Header values come from the link's JSON headers object; when it is missing or not an
        // object, the request is sent with an empty map.
        var headerJsonList: MutableMap<String?, String?> = hashMapOf()
        if (item?.dynamicLinkHeaders != null && item.dynamicLinkHeaders?.isJsonObject == true) {
            val jsonObject = (item.dynamicLinkHeaders as? JsonObject)
            if (jsonObject != null) {
                try {
                    // asString throws on a non-primitive value, and the catch then stops the loop,
                    // keeping only the entries read before it: for {"A":"1","B":{}}, the map holds
                    // just A.
                    for ((key, value) in jsonObject.entrySet()) {
                        headerJsonList[key] = value.asString
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The match is exact, so null, "DELETE" or a lowercase "post" all send a DELETE request.
        val call = when (requestTypeVal) {
            "POST" -> serverAPI.makePostRequest(
                id, item?.dynamicLinkBody, headerJsonList
            )

            "PUT" -> serverAPI.makePutRequest(
                id, item?.dynamicLinkBody, headerJsonList
            )

            else -> serverAPI.makeDeleteRequest(
                id, item?.dynamicLinkBody, headerJsonList
            )
        }

        ApiHelper.enqueueWithRetry(
            call, object : OnCallbackListener<JsonElement> {
                override fun onResponse(response: JsonElement?) {
                    // The body is ignored; any success, even a null body, reports the sent
                    // message, and postValue allows this from any thread.
                    generateDynamicLinkResponseData.postValue(context.getString(R.string.common_request_sent))
                }

                override fun onFailure(
                    call: Call<JsonElement>?, errorModel: ErrorModel?, isNoInternet: Boolean,
                ) {
                    generateDynamicLinkResponseData.postValue(context.getString(R.string.common_request_failed))
                }
            })
        return generateDynamicLinkResponseData
    }

    /**
     * Builds a new empty DiscoverLinksResponse whose errorMessage is the only sign of failure;
     * callers in this class never pass a message, so the default resource is always used.
     */
    fun setDiscoverErrorDataValue(
        data: MutableLiveData<DiscoverLinksResponse>,
        errorMessage: String? = null,
    ) {
        val discoverLinkDetailResponse = DiscoverLinksResponse()
        discoverLinkDetailResponse.errorMessage =
            errorMessage ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = discoverLinkDetailResponse
    }

    fun setDiscoverLinkDetailErrorDataValue(
        data: MutableLiveData<DiscoverLinkDetailResponse>,
        errorMessage: String? = null,
    ) {
        val discoverLinkDetailResponse = DiscoverLinkDetailResponse()
        discoverLinkDetailResponse.errorMessage =
            errorMessage ?: context.resources.getString(R.string.common_something_went_wrong)
        data.value = discoverLinkDetailResponse
    }

    /**
     * id and slug go to the API unchanged.
     */
    open fun getDiscoverCategoryDetail(
        id: String?,
        slug: Int?,
    ): MutableLiveData<DiscoverCategoryDetailResponse> {
        val discoverCategoryDetailLiveData =
            MutableLiveData<DiscoverCategoryDetailResponse>()

        val myCallback =
            serverAPI.getDiscoverCategoryDetail(id, slug)

        ApiHelper.enqueueWithRetry(
            myCallback,
            object : OnCallbackListener<DiscoverCategoryDetailResponse?> {
                override fun onResponse(response: DiscoverCategoryDetailResponse?) {
                    // Only the data wrapper is required; the category and the link list are each
                    // optional and prepared only when present.
                    if (response?.discoverCategoryDetailData != null) {
                        if (response.discoverCategoryDetailData?.categoryDetail != null) {
                            response.discoverCategoryDetailData?.categoryDetail?.setDiscoverProfileImage()
                            response.discoverCategoryDetailData?.categoryDetail?.setDiscoverPdfTitle()
                        }
                        val discoverLinkList = response.discoverCategoryDetailData?.discoverLinkList
                        if (discoverLinkList != null) {
                            for (discoverLink in discoverLinkList) {
                                discoverLink.setDiscoverProfileImage()
                                discoverLink.setDiscoverPdfTitle()
                            }
                        }
                        discoverCategoryDetailLiveData.value = response
                    } else {
                        setDiscoverCategoryDetailErrorDataValue(discoverCategoryDetailLiveData)
                    }
                }

                override fun onFailure(
                    call: Call<DiscoverCategoryDetailResponse?>?,
                    errorModel: ErrorModel?,
                    isNoInternet: Boolean,
                ) {
                    setDiscoverCategoryDetailErrorDataValue(discoverCategoryDetailLiveData)
                }
            })
        return discoverCategoryDetailLiveData
    }

    /**
     * Works like setDiscoverErrorDataValue, using the same default message and setValue, so it
     * also has to run on the main thread.
     */
    fun setDiscoverCategoryDetailErrorDataValue(
        data: MutableLiveData<DiscoverCategoryDetailResponse>,
        errorMessage: String? = null,
    ) {
        val discoverLinkDetailResponse = DiscoverCategoryDetailResponse()
        discoverLinkDetailResponse.errorMessage =
            errorMessage ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = discoverLinkDetailResponse
    }
}
