/*
 * Gives the staff features screen LiveData from FeaturesRepository: cached and fresh category
 * responses, notification counts, and a Boolean for the list merged with those counts. Each getter
 * replaces its stored field with the repository's new LiveData and returns it, so observers should
 * subscribe to the returned object rather than one kept from an earlier call. Active-task state
 * goes straight through to the repository.
 */
package com.garlero.riseliving.ui.staff.features.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.ui.staff.features.repository.FeaturesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FeatureViewModel @Inject constructor(private val featureRepository : FeaturesRepository ) : ViewModel(){
     /**
      * Shared by the cached and fresh getters, so it holds whichever of the two ran last.
      */
     var mutableFeatureServiceCategoryLiveData : MutableLiveData<FeatureServiceCategoryResponse>? = null
     var mutableNotifyListUpdateLiveData : MutableLiveData<Boolean>? = null
     var notificationCountResponseLiveData : MutableLiveData<NotificationCountResponse>? = null

    fun getHomeCheckCache(): MutableLiveData<FeatureServiceCategoryResponse>?{
        mutableFeatureServiceCategoryLiveData = featureRepository.getHomeCheckCacheResponse()
        return mutableFeatureServiceCategoryLiveData
    }
    fun getHomeCheckResponse() : MutableLiveData<FeatureServiceCategoryResponse>?{
        mutableFeatureServiceCategoryLiveData = featureRepository.getHomeCheckResponse()
        return mutableFeatureServiceCategoryLiveData
    }
    fun getNotificationCountFeatures() : MutableLiveData<NotificationCountResponse>?{
        notificationCountResponseLiveData = featureRepository.getNotificationCountFeatures()
        return notificationCountResponseLiveData
    }

    fun getFeatureListWithNotificationCount(featureServiceCategoryList: ArrayList<FeatureServiceCategory>,
                                            response: NotificationCountResponse)
    : MutableLiveData<Boolean>? {
       // The repository combines the category list with the counts; only the Boolean LiveData it
       // returns is kept here.
       mutableNotifyListUpdateLiveData = featureRepository.getFeatureListWithNotificationCount(
           featureServiceCategoryList, response)
        return mutableNotifyListUpdateLiveData
    }

    fun updateActiveTaskExist(activeTaskExist: Boolean) {
        featureRepository.updateActiveTaskExist(activeTaskExist)
    }
}
