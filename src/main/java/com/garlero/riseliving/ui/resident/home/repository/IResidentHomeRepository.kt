/*
 * Declares the resident home screen's data source: three feeds come back as LiveData that is
 * filled in later, while the quick-action list is fetched by suspending and returned as a Result.
 */
package com.garlero.riseliving.ui.resident.home.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse

interface IResidentHomeRepository {

    fun getHomePageFeed(): MutableLiveData<HomeNewsListResponse>

    fun getSocialPost(): MutableLiveData<SocialFeedResponse>

    fun getWeatherDetail(): MutableLiveData<WeatherAPIResponse>

    /**
     * Must be called from a coroutine.
     */
    suspend fun getQuickActionList(): Result<HomePageResponse>
}
