package com.garlero.riseliving.ui.resident.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads the property's social posts for the resident home. Each read of [socialFeed] starts a new request.
 */
@HiltViewModel
class SocialFeedViewModel @Inject constructor(
    private val residentHomeRepository: IResidentHomeRepository
) : ViewModel() {

    val socialFeed: LiveData<SocialFeedResponse>
        get() = residentHomeRepository.getSocialPost()
}
