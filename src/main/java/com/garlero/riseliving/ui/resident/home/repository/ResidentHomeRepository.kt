/*
 * Fetches the resident home screen data from ServerResidentAPI, using the user, property and
 * resident role ids held by DataManager. Each LiveData method creates a fresh MutableLiveData,
 * enqueues its Retrofit call through ApiHelper.enqueueWithRetry and returns at once, so callers
 * observe the result rather than read it. The listener later posts either the response or an empty
 * response object carrying an error message, built by the matching set...ErrorDataValue helper.
 * Weather and quick-action responses are also written through DBHelper.
 */
package com.garlero.riseliving.ui.resident.home.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import retrofit2.Call

/**
 * Dependencies arrive by constructor injection; context supplies strings on the suspend path,
 * while the LiveData paths read strings through ResourceProvider.
 */
class ResidentHomeRepository@Inject constructor(
    private val context: Context,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
    private val serverResidentAPI: ServerResidentAPI
) : IResidentHomeRepository {

    override fun getHomePageFeed(): MutableLiveData<HomeNewsListResponse> {
        val data: MutableLiveData<HomeNewsListResponse> =
            MutableLiveData()

        // The role id is read from preferences under the key resident_roles_id; getQuickActionList
        // sends the same three ids.
        val call: Call<HomeNewsListResponse> = serverResidentAPI.getHomePageFeeds(
            dataManager.userId,
            dataManager.propertyId,
            dataManager.getPreferenceValueByKey("resident_roles_id")
        )

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<HomeNewsListResponse> {
            override fun onFailure(
                call: Call<HomeNewsListResponse>?,
                model: ErrorModel?,
                cancelled: Boolean
            ) {
                setErrorDataValue(data)
            }

            // A 200 code posts the body unchanged; any other code still posts the received body
            // but overwrites its errorMessage with the generic unexpected-error text, so observers
            // tell success from failure by code or errorMessage.
            override fun onResponse(response: HomeNewsListResponse?) {
                when {
                    (response?.code == 200) -> {
                        data.value = response
                    }

                    else -> {
                        response?.errorMessage = ResourceProvider.getString(R.string.common_unexpected_error)
                        data.value = response
                    }
                }
            }
        })
        return data
    }

    override fun getSocialPost(): MutableLiveData<SocialFeedResponse> {
        val data: MutableLiveData<SocialFeedResponse> = MutableLiveData()
        val call: Call<SocialFeedResponse> = serverResidentAPI.getSocialFeeds(dataManager.userId)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SocialFeedResponse> {

            override fun onFailure(
                call: Call<SocialFeedResponse>?, model: ErrorModel?, cancelled: Boolean
            ) {
                setSocialPostErrorDataValue(data)
            }

            override fun onResponse(response: SocialFeedResponse?) {
                when {
                    // Unlike the home feed, a 200 with a null result also counts as failure: the
                    // received body is dropped and a new SocialFeedResponse holding only the
                    // generic message is posted.
                    response?.code == 200 && response.result != null -> {
                        data.value = response
                    }

                    else -> setSocialPostErrorDataValue(data)
                }
            }
        })
        return data
    }

    override fun getWeatherDetail(): MutableLiveData<WeatherAPIResponse> {
        val data: MutableLiveData<WeatherAPIResponse> = MutableLiveData()
        val call: Call<WeatherAPIResponse> = serverResidentAPI.getCurrentWeather(dataManager.userId)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<WeatherAPIResponse> {
            override fun onFailure(
                call: Call<WeatherAPIResponse>?,
                model: ErrorModel?,
                cancelled: Boolean
            ) {
                setWeatherErrorDataValue(data)
            }

            override fun onResponse(response: WeatherAPIResponse?) {
                // No status code is checked here: any non-null body, error or not, is cached
                // through updateObjectToDBAsync before being posted, and a null body is posted as
                // null.
                if (response != null) {
                    dbHelper.updateObjectToDBAsync(response)
                }
                data.value = response
            }
        })
        return data
    }

    /**
     * Each of these helpers builds an empty response of its type, sets errorMessage to message or,
     * when message is null, the common_unexpected_error string, and posts it; e.g.
     * setErrorDataValue(data) from onFailure posts a HomeNewsListResponse whose only set field is
     * that generic text.
     */
    fun setErrorDataValue(
        data: MutableLiveData<HomeNewsListResponse>,
        message: String? = null
    ) {
        val homePageResponse = HomeNewsListResponse()
        homePageResponse.errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = homePageResponse
    }

    fun setQuickActionErrorDataValue(
        data: MutableLiveData<HomePageResponse>,
        message: String? = null
    ) {
        val homePageResponse = HomePageResponse()
        homePageResponse.errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = homePageResponse
    }

    fun setSocialPostErrorDataValue(
        data: MutableLiveData<SocialFeedResponse>,
        message: String? = null
    ) {
        val residentSocialPost = SocialFeedResponse()
        residentSocialPost.errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = residentSocialPost
    }

    fun setWeatherErrorDataValue(
        data: MutableLiveData<WeatherAPIResponse>,
        message: String? = null
    ) {
        val weatherAPIResponse = WeatherAPIResponse()
        weatherAPIResponse.errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = weatherAPIResponse
    }

    /**
     * Lets processNetworkCall turn the raw response into a HomePageResponse; only code 200 is
     * cached and wrapped in Success, e.g. code 500 becomes Failure with the something-went-wrong
     * string.
     */
    override suspend fun getQuickActionList(): Result<HomePageResponse> {
        return try {
            val response = serverResidentAPI.getQuickActionList(
                dataManager.userId,
                dataManager.propertyId,
                dataManager.getPreferenceValueByKey("resident_roles_id")
            )

            val resultData = processNetworkCall(context, response)

            if (resultData.code == 200) {
                dbHelper.updateObjectToDBAsync(resultData)
                Result.Success(resultData)
            } else {
                Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
            }

        } catch (e: Exception) {
            // An exception from the call, processNetworkCall or the cache write becomes a Failure
            // carrying the exception's message, or the same generic string when that message is
            // null.
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

}
