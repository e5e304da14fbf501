package com.garlero.riseliving.ui.staff.homeNavigation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.ui.staff.features.repository.FeaturesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Shared by the staff host and its features tab: the host reads the unread and task counts and
 * hands the number of the user's tasks on through [observeOnActiveTaskCount].
 */
@HiltViewModel
class NotificationCountViewModel @Inject constructor(
    private val featuresRepository: FeaturesRepository
) : ViewModel() {

    private val mutableActiveTaskCount = MutableLiveData<Int>()

    /** The last counts the features tab received. */
    val mutableTaskCountLiveData = MutableLiveData<NotificationCountResponse>()

    /**
     * The number of the user's tasks. Each read starts a new request for the counts; the number is
     * handed on to [observeOnActiveTaskCount] as well.
     */
    val notificationCount: LiveData<Int>
        get() {
            val taskCount = MediatorLiveData<Int>()
            taskCount.addSource(featuresRepository.getNotificationCountFeatures()) { response ->
                mutableActiveTaskCount.value = response.myTaskCount
                taskCount.value = response.myTaskCount
            }
            return taskCount
        }

    fun observeOnActiveTaskCount(): MutableLiveData<Int> = mutableActiveTaskCount
}
