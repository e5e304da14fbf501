/*
 * Reacts to LiveData-style emissions for several unrelated screens through one Observer, where
 * classId picks the handler and target is the screen or holder that handler acts on. Each branch
 * casts target and the emitted value to the types that branch expects, so a classId paired with
 * the wrong target or value type fails with a ClassCastException on the first emission, not at
 * construction. Branch 0 only forwards the value to a one-argument function. The other branches
 * hide a loader, update a list, flag or setting, or show an error depending on the response.
 */
package com.stripe.android.stripe3ds2.views

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.resident.automation.blubox.view.BluboxDoorListFragment
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoSdkApiKeyResponse
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import kotlin.jvm.functions.Function1
import timber.log.Timber

class ChallengeFragmentExternalSyntheticLambda3(
    val target: Any,
    val classId: Int
) : androidx.lifecycle.Observer<Any?> {
    /**
     * Runs once per emission, and every branch casts the untyped value itself.
     */
    override fun onChanged(t: Any?) {
        when(classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Any?, Any?>).invoke(t)
            }
            // The cast to a non-null EventItem means a null emission throws here.
            1 -> (target as EventListFragment).checkCacheUpdatedEvent(t as EventItem)
            2 -> {
                val activity = target as ChatDetailActivity
                val response = t as AddGroupChatImageResponse?
                activity.activityGroupInfoBinding.pbImageLoader.gone()
                // With a null response the safe call yields null, so an absent response and an
                // empty message both take the success path.
                if (response?.errorMessage.isNullOrEmpty()) {
                    activity.isGroupDetailsUpdate = true
                } else {
                    activity.displayErrorSnackBar(response?.errorMessage)
                }
            }
            3 -> {
                val fragment = target as CreateReservationFragment
                // The non-null assertion makes a null emission throw NullPointerException before
                // anything is assigned.
                fragment.addonAmenities = t!!.uncheckedCast()
            }
            4 -> {
                val fragment = target as HourlyAmenityBookingFragment
                val response = t as ListSlotAvailabilityResponse
                fragment.fragmentNewBookingBinding?.pbLoader?.gone()
                // Both conditions must hold: for example, a non-null slot list with the message
                // "Closed" still goes to displayError.
                if (response.slotsList != null && response.message.isNullOrEmpty()) {
                    fragment.fragmentNewBookingBinding?.rvSlot?.visible()
                    // The old slots are cleared before the new ones are added, so the list is
                    // replaced rather than appended to, and the adapter then redraws it in full.
                    fragment.hourlySlotsList.clear()
                    response.slotsList?.let { fragment.hourlySlotsList.addAll(it) }
                    fragment.hourlySlotAdapter?.notifyDataSetChanged()
                } else {
                    fragment.displayError(response.message)
                }
            }
            5 -> {
                val fragment = target as BluboxDoorListFragment
                fragment.setDoorList(t.uncheckedCast())
            }
            6 -> {
                val holder = target as SaltoViewHolder
                val response = t as SaltoSdkApiKeyResponse?
                Timber.d("observe observeOnSaltoSdkApiKey, saltoSdkApiKeyResponse: $response")
                // A null response, null data or an empty key all lead to the retry branch.
                if (!response?.data?.saltoApiKey.isNullOrEmpty()) {
                    // The key is stored first, then the SDK is initialized, then setup starts.
                    holder.dataManager.setSaltoSdkApiKey(response?.data?.saltoApiKey)
                    SaltoHelper.getInstance(holder.context).initializeClaySDK()
                    holder.initiateSaltoSetup()
                } else {
                    holder.showRetryOption()
                    // Marks the login button so a retry requests the SDK key again
                    holder.tvLoginSalto?.tag = "TAG_GET_SDK_KEY"
                }
            }
            7 -> {
                val activity = target as ResidentHostActivity
                val response = t as OpenAuthenticatedDoorResponse
                activity.hideProgress()
                if (!response.errorMessage.isNullOrEmpty()) {
                    activity.displayErrorSnackBar(response.errorMessage)
                }
                // The access event is logged on both outcomes, with success meaning an empty or
                // null error message.
                activity.analyticsNames.nfcDoorAccessEventLog(
                    response.errorMessage.isNullOrEmpty(),
                    activity.dataManager
                )
            }
            else -> {
                // Every classId outside 0 to 7, including negative values, ends up here.
                val fragment = target as FeaturesFragment
                fragment.recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
    }

    // The observed value arrives untyped; its element type is fixed by the receiving member
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.uncheckedCast(): T = this as T
}
