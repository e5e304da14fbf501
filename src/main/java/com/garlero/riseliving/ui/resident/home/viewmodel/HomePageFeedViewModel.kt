package com.garlero.riseliving.ui.resident.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads the home news feed for the resident home. Each read of [socialPostFeed] starts a new request.
 */
@HiltViewModel
class HomePageFeedViewModel @Inject constructor(
    private val residentHomeRepository: IResidentHomeRepository
) : ViewModel() {

    val socialPostFeed: LiveData<HomeNewsListResponse>
        get() = residentHomeRepository.getHomePageFeed()
}
