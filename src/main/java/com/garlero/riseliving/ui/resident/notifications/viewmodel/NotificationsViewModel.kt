package com.garlero.riseliving.ui.resident.notifications.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.resident.notifications.repository.NotificationsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model to attach a repository.
 * @property notificationsRepository [NotificationsRepository] access the api calls.
 */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) : ViewModel() {


    /**
     * Mutable live data for notifications response.
     */
    var mutableValetDetailsResponseLiveData: MutableLiveData<NotificationsRecentResponse?> = MutableLiveData()


    /**
     * Call and get the response from the repo.
     */
    fun getNotificationsList(page: Int,typeFilter: String? ,unReadOnly: Boolean = false): MutableLiveData<NotificationsRecentResponse?> {
        // Each call replaces this field with a new LiveData. Observers of an earlier instance
        // never see this page's result, so callers must observe the returned object.
        mutableValetDetailsResponseLiveData = notificationsRepository.getNotificationsListAll(page,typeFilter,unReadOnly)

        return mutableValetDetailsResponseLiveData
    }

}
