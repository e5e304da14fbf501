/*
 * Routes every value emitted by a LiveData to handling for one screen, chosen by the integer
 * classId given at construction. In each branch the target is cast to the type that screen uses
 * and the value is cast to the payload that screen expects. Id 0 forwards the raw value to a
 * one-argument function. Ids 1 to 6 each handle one screen, and any other id falls through to the
 * task-completion branch. If classId, the target's type and the emitted value's type do not match,
 * the cast throws a ClassCastException.
 */
package com.stripe.android.stripe3ds2.views

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.exception.BluboxApiException
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.view.BluboxDoorListFragment
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink.HomeDiscoverLinkFragment
import com.garlero.riseliving.ui.staff.features.views.FeaturesAdapter
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.taskManager.completeTask.view.CompleteTaskFragment
import com.garlero.riseliving.ui.util.MathUtil
import kotlin.jvm.functions.Function1
import org.jetbrains.anko.support.v4.toast
import timber.log.Timber

/**
 * Shared observer that dispatches to one of several screens depending on [classId].
 */
class ChallengeObserver2<T>(
    val target: T,
    val classId: Int,
) : Observer<Any?>{

    /**
     * LiveData calls this on each emission. The when on classId runs exactly one branch, and no
     * state carries over between calls apart from the target.
     */
    override fun onChanged(value: Any?) {
        when (classId) {
            // The value is passed through unchanged, including null. A target that is not a
            // Function1 fails at the cast.
            0 -> (target as Function1<Any?, Unit>).invoke(value)
            1 -> {
                val self = target as EventListFragment
                val list = value as List<Nothing>
                // Rows are appended only until server data has loaded. Nothing is cleared first,
                // so each emission before that point adds its whole list on top of the rows
                // already there.
                if (!self.isServerDataLoaded) {
                    self.eventItemList.addAll(list)
                    self.recyclerViewAdapter?.notifyDataSetChanged()
                }
            }
            2 -> {
                val self = target as HourlyAmenityBookingFragment

                val response = value as AmenityDateAvailabilityResponse
                // Progress is hidden before the check, so both the availability path and the error
                // path leave it off.
                self.hideProgress()
                // Both conditions are needed. A non-null list that arrives with a non-empty
                // message is treated as an error, and so is a null list with no message.
                if (response.dateAvailabilityList != null && response.message.isNullOrEmpty()) {
                    self.calendarController?.setHolidaysAndBookings(
                        response.loadedMonthYearString,
                        response.dateAvailabilityList
                    )
                }else{
                    self.displayError(response.message)
                }
            }
            3 -> {
                val self = target as BluboxDoorListFragment
                val response = value as Result<*>
                // Any Result other than Success or Failure, such as Loading, falls through with no
                // action.
                if (response is Result.Success) {
                    Timber.d("BluboxDoorListFragment-observeDeviceUnlockResponse-UnlockDoorSuccess: Success")
                    self.displayMessage(
                        self.context?.resources?.getString(R.string.blubox_access_granted)
                    )
                    self.saveAccessLog(true, response.data as BluBoxDeviceInformation?)
                } else if (response is Result.Failure) {
                    // When the fragment has no context, all failure handling is skipped, including
                    // the access log.
                    self.context?.let { mContext ->
                        val bluBoxApiException = (response).exception as? BluboxApiException
                        Timber.d("BluboxDoorListFragment-observeDeviceUnlockResponse-UnlockDoorError: ${bluBoxApiException?.bluBoxError?.type}")
                        // A Blubox error whose type is in the helper's login-failed list switches
                        // the helper state instead of showing a message. Any other Blubox error,
                        // or a non-Blubox exception (the run branch), shows the exception message.
                        bluBoxApiException?.let { apiException ->
                            if ((BluboxHelper.getInstance(mContext)).loginFailedErrorList.contains(
                                    apiException.bluBoxError?.type
                                )
                            ) {
                                BluboxHelper.getInstance(mContext).updateState("LOGIN_FAILED")
                            } else {
                                self.displayError(response.exception.message)
                            }
                        }?: run{
                            self.displayError(response.exception.message)
                        }
                        // The failed attempt is logged with the device information carried by the
                        // exception, or with null when the exception is not a BluboxApiException.
                        self.saveAccessLog(false, bluBoxApiException?.deviceInformation)
                    }
                }
            }
            4 -> {
                val self = target as SaltoViewHolder
                val saltoMkeyResponse = value as SaltoMkeyDataResponse?
                Timber.d("observe observeOnSaltoMkeyData, saltoMkeyResponse: $saltoMkeyResponse")
                // The safe-call chain makes this true both for a null response and for empty key
                // data. A null response has no action either, so it reaches showRetryOption.
                if (saltoMkeyResponse?.saltoMkeyData.isNullOrEmpty()) {
                    // Only the "salto_login" action clears the stored key data and the data
                    // manager before setup restarts.
                    if (saltoMkeyResponse?.action == "salto_login") {
                        SaltoHelper.getInstance(self.context).resetSaltoMkeyData(null)
                        self.dataManager.resetSalto()
                        self.initiateSaltoSetup()
                    } else {
                        self.showRetryOption()
                    }
                } else {
                    self.dataManager.isSaltoLoginRequired = false
                    self.dataManager.isSaltoUserLoggedIn = true
                    // The key data is stored in the helper before openLock and the lock listener
                    // are called.
                    SaltoHelper.getInstance(self.context)
                        .resetSaltoMkeyData(saltoMkeyResponse?.saltoMkeyData)
                    self.openLock()
                    self.addSaltoLockListener()
                    // postValue queues the value for delivery on the main thread instead of
                    // setting it synchronously.
                    self.mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                }
            }
            5 -> {
                val self = target as HomeDiscoverLinkFragment
                // This shadows the parameter. A false emission does nothing.
                val value = value as Boolean
                if (value) {
                    self.isServerDataLoaded = false
                    self.onContentLoadStart()
                }
            }
            6 -> {
                val self = target as FeaturesFragment
                val response = value as NotificationCountResponse
                // A non-empty errorMessage skips the whole update, so the counts and the task
                // badge keep their previous values.
                if (response.errorMessage.isNullOrEmpty()) {
                    // Each count response registers a further observer on the returned LiveData.
                    // That observer is tied to viewLifecycleOwner, so it is removed when the view
                    // is destroyed.
                    self.featureViewModel?.getFeatureListWithNotificationCount(
                        self.featureServiceCategoryList,
                        response
                    )
                        ?.observe(self.viewLifecycleOwner) {
                            (self.recyclerViewAdapter as FeaturesAdapter).notifyDataSetChanged()
                        }
                    // setValue on LiveData must run on the main thread, which is where LiveData
                    // delivers onChanged.
                    self.notificationCountViewModel?.mutableTaskCountLiveData?.value = response
                    val taskCount = response.myTaskCount
                    (self.activity as? StaffHostActivity)?.updateMyTaskCount(taskCount)
                }

            }
            else -> {
                val self = target as CompleteTaskFragment
                // Progress is hidden first for every result. The Loading case then shows it again.
                self.hideProgress()
                when (val response = value as Result<*>) {
                    is Result.Success -> {
                        val laborRateResponse = response.data as LaborRateResponse
                        laborRateResponse.data?.rate?.let {
                            // Non-positive rates clear laborRate to null: 0 gives null and 12.5
                            // gives 12.5. A null rate field leaves the earlier laborRate
                            // unchanged.
                            self.laborRate = if (it.toFloat() > 0F) it.toFloat() else null
                        }

                        self.laborRate?.let {
                            val rate = it.toFloat()

                            // The text is built as the currency resource string, then the rate
                            // rounded to two places with the given pattern, then "/Hr".
                            val textCreator =
                                self.context?.resources?.getString(R.string.common_currency_dollar) +
                                    MathUtil.roundAndShowDouble(
                                        rate.toDouble(),
                                        2,
                                        "###,###,##0.00"
                                    ) + "/Hr"
                            self.binding?.tvRateSummary?.text = textCreator
                        }
                    }
                    is Result.Loading -> {
                        self.showProgress()
                    }
                    is Result.Failure -> {
                        // A null exception message is shown as an empty toast.
                        self.toast(response.exception.message ?: "")
                    }
                }
            }
        }
    }
}
