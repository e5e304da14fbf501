package com.garlero.riseliving.ui.resident.features.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The resident's features: from the saved home data at once, and from the server's home check.
 * Each read starts a new load.
 */
@HiltViewModel
class FeatureViewModel @Inject constructor(
    private val featureRepository: FeatureRepository
) : ViewModel() {

    val homeCheckCache: MutableLiveData<FeatureServiceCategoryResponse>?
        get() = featureRepository.getHomeCheckCacheResponse()

    val homeCheckResponse: MutableLiveData<FeatureServiceCategoryResponse>?
        get() = featureRepository.getHomeCheckResponse()
}
