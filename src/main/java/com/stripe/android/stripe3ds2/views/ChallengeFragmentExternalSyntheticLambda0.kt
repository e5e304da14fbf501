/*
 * Routes each LiveData emission to one of ten screen handlers, chosen by classId, casting receiver
 * to that screen and value to the payload it expects. Ids 0 to 8 each have a branch, and any other
 * id falls to the FeaturesFragment branch. Most branches follow one pattern: hide progress, treat
 * a null or empty errorMessage as success, then update views, adapters or caches. The Blubox
 * branch writes state strings to the BluboxHelper instance for the holder's context. The
 * discover-link branch chains a second observer, ChallengeFragmentExternalSyntheticLambda1 with id
 * 5, onto a LiveData from the view model.
 */
package com.stripe.android.stripe3ds2.views

import androidx.lifecycle.Observer
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.messages.groupInfo.AddAdminsActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.AddGroupAdminsDismissListener
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.exception.BluboxApiException
import com.garlero.riseliving.ui.resident.automation.blubox.holder.BluboxViewHolder
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink.HomeDiscoverLinkFragment
import com.garlero.riseliving.ui.resident.packages.PackageFragment
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import com.garlero.riseliving.utils.views.SnackbarUtil
import timber.log.Timber

/**
 * Observer shared by several screens; [classId] selects which handler runs against [receiver].
 */
class ChallengeFragmentExternalSyntheticLambda0(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int
) : Observer<Any?> {

    /**
     * The suppression covers the unchecked generic casts below, the function type in id 0 and the
     * List in id 5.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Casts are not checked against classId. A receiver or payload of the wrong type, or a
        // null value cast to a non-null type, throws at runtime. The code that builds this
        // observer must pair each id with the matching screen and LiveData.
        when (classId) {
            0 -> {
                // Id 0 forwards the emission to a plain function and discards its return value.
                val function = receiver as (Any?) -> Any?
                function.invoke(value)
                return
            }
            1 -> {
                val fragment = receiver as EventListFragment
                // A null emission fails this cast, so the LiveData for id 1 must only carry
                // EventItem values.
                fragment.checkCacheUpdatedEvent(value as EventItem)
                return
            }
            2 -> {
                val activity = receiver as AddAdminsActivity
                val response = value as AddGroupChatMemberResponse
                // Progress is hidden before the branch, so both the success path and the error
                // path leave the screen idle.
                activity.hideProgress()
                val errorMessage = response.errorMessage
                // An empty string counts as no error. For example, errorMessage "" takes the
                // success path, like null does.
                if (errorMessage == null || errorMessage.length == 0) {
                    val message = response.message
                    // A success response with a null message shows no snackbar and does nothing
                    // else.
                    if (message != null) {
                        val applicationContext = activity.applicationContext
                        val vpPager = activity.activityNeighborsBinding.vpPager
                        // The listener is built from both the response and the activity, so it can
                        // act on the result when the snackbar reports back.
                        SnackbarUtil.displaySnackbarShortWithListener(applicationContext, vpPager, message, AddGroupAdminsDismissListener(response, activity))
                    }
                } else {
                    activity.displayErrorSnackBar(response.errorMessage)
                }
                return
            }
            3 -> {
                val fragment = receiver as SlotBasedAmenityBookingFragment
                val response = value as ListSlotAvailabilityResponse
                // Both the loader and the pull-to-refresh spinner stop whatever the outcome. The
                // refresh reset is posted to the view's message queue, not applied at once.
                fragment.fragmentSlotBookingBinding?.pbLoader?.gone()
                fragment.fragmentSlotBookingBinding?.refreshLayout?.post { fragment.fragmentSlotBookingBinding?.refreshLayout?.isRefreshing = false }
                // A null slotsList is handled as an error. An empty list is a valid day with no
                // slots.
                if (response.slotsList != null) {
                    fragment.slotsList.clear()
                    val slotList = response.slotsList
                    // The property is read again and null-checked because a smart cast does not
                    // carry over to another object's property.
                    if (slotList != null) {
                        fragment.slotsList.addAll(slotList)
                    }
                    fragment.slotAmenityAdapter?.notifyDataSetChanged()
                    // The cache gets its own copy, so a later clear() on fragment.slotsList does
                    // not empty the cached entry for this date.
                    val list = ArrayList<SlotDetail>()
                    list.addAll(fragment.slotsList)
                    // The cache is keyed by the selected date, so a later visit to the same date
                    // can use the stored slots.
                    fragment.cacheSlotListMap.put(fragment.calendarOneDayController.selectedDate, list)
                    // No slots shows the notice text, formatted with the controller's date view.
                    if (fragment.slotsList.isEmpty()) {
                        fragment.fragmentSlotBookingBinding?.tvNoAvailableSlot?.visible()
                        val textView = fragment.fragmentSlotBookingBinding?.tvNoAvailableSlot
                        if (textView != null) {
                            val format = fragment.resources.getString(R.string.reservation_no_time_slots_available)
                            textView.text = String.format(format, fragment.calendarOneDayController.dateView, fragment)
                        }
                    }
                } else {
                    fragment.displayError(response.message)
                }
                return
            }
            4 -> {
                val holder = receiver as BluboxViewHolder
                val result = value as Result<*>
                // Loading, Success and Failure each map to a state string on the BluboxHelper for
                // the holder's context.
                if (result is Result.Loading) {
                    BluboxHelper.getInstance(holder.context).updateState("GET_PERSONCARDS_PROGRESS")
                } else if (result is Result.Success) {
                    val response = result.data as SyncPersonCardsResponse
                    val personCardDetails = response.personCardDetails
                    // There are three outcomes. Non-empty cards are displayed. No cards with a
                    // credential already generated shows a retry control. No cards and no
                    // credential moves to credential generation.
                    if (personCardDetails != null && personCardDetails.isNotEmpty()) {
                        holder.displayBluBoxCardInformation()
                        BluboxHelper.getInstance(holder.context).updateState("GET_PERSONCARDS_SUCCESS")
                    } else if (BluboxHelper.getInstance(holder.context).isMobileCredentialGenerated) {
                        holder.hideLoading()
                        holder.binding.tvShowHideDoor.visible()
                        holder.binding.tvShowHideDoor.text = holder.context.resources.getString(R.string.common_refresh)
                        // The tag marks tvShowHideDoor as a retry button for sync_person_card, so
                        // the same view serves both its usual role and retry.
                        holder.binding.tvShowHideDoor.tag = "sync_person_card_retry"
                        SnackbarUtil.displaySnackbar(holder.binding.tvShowHideDoor, holder.itemView.resources.getString(R.string.blubox_sync_personcard_refresh))
                    } else {
                        BluboxHelper.getInstance(holder.context).updateState("GENERATE_CREDENTIALS_PROGRESS")
                    }
                } else if (result is Result.Failure) {
                    // The safe cast yields null for any other exception type. That skips the login
                    // check and ends in GET_PERSONCARDS_FAILED.
                    val bluboxApiException = result.exception as? BluboxApiException
                    Timber.d("BluboxViewHolder-observeSyncPersonResponse-SyncPersonCardError: " + bluboxApiException?.bluBoxError?.type)
                    if (bluboxApiException != null) {
                        val loginFailedErrorList = BluboxHelper.getInstance(holder.context).loginFailedErrorList
                        // A login-failure error type shows the card info plus a login prompt and
                        // returns early, so the FAILED state is not set.
                        if (loginFailedErrorList.contains(bluboxApiException.bluBoxError?.type)) {
                            holder.displayBluBoxCardInformation()
                            holder.showLogin("login_credentials", bluboxApiException.message)
                            return
                        }
                    }
                    BluboxHelper.getInstance(holder.context).updateState("GET_PERSONCARDS_FAILED")
                }
                return
            }
            5 -> {
                val activity = receiver as MkaListActivity
                val mobileKeysList = value as List<Nothing>?
                Timber.d("observeOnVingcardKeysList, mobileKeysList: " + mobileKeysList)
                // The adapter is updated only for a non-empty list, but checkKeysSetup runs on
                // every emission, including null.
                if (!mobileKeysList.isNullOrEmpty()) {
                    activity.adapter?.setHidVingcardKeyInfo("TYPE_VINGCARD", mobileKeysList)
                }
                activity.checkKeysSetup()
                return
            }
            6 -> {
                val fragment = receiver as HomeDiscoverLinkFragment
                val response = value as DiscoverLinkDetailResponse
                fragment.hideProgress()
                val errorMessage = response.errorMessage
                // This uses the same rule as the other branches: a null or empty errorMessage
                // means success.
                if (errorMessage == null || errorMessage.length == 0) {
                    val data = response.discoverDynamicLinkData
                    if (data != null) {
                        val dynamicLinkMethod = data.dynamicLinkMethod
                        // A non-empty method goes through the view model to generate the link
                        // first. An empty or null method opens dynamicUrl directly. Null data does
                        // nothing at all.
                        if (!(dynamicLinkMethod == null || dynamicLinkMethod.length == 0)) {
                            val discoverViewModel = fragment.discoverViewModel
                            if (discoverViewModel != null) {
                                val generateDynamicLinkLiveData = discoverViewModel.generateDynamicLinkRequest(data.dynamicUrl, data.dynamicLinkMethod, data.dynamicLink)
                                // Each success emission registers a new observation, scoped to the
                                // fragment's view lifecycle.
                                generateDynamicLinkLiveData?.observe(fragment.viewLifecycleOwner, ChallengeFragmentExternalSyntheticLambda1(fragment, 5))
                            }
                        } else {
                            WebViewHelper.openWebUrl(fragment.context, data.dynamicUrl)
                        }
                    }
                } else {
                    fragment.displayError(response.errorMessage)
                }
                return
            }
            7 -> {
                val fragment = receiver as PackageFragment
                val markVisible = value as Boolean
                // true shows the marked button and false shows the sign-off button, so exactly one
                // of the two is called per emission.
                if (markVisible) {
                    fragment.btnMarkedVisible()
                } else {
                    fragment.btnSignOffVisible()
                }
                return
            }
            8 -> {
                val activity = receiver as CardsListActivity
                val bankAccountList = value as BankAccountList
                activity.hideProgress()
                val errorMessage = bankAccountList.errorMessage
                // If data or savedCards is null, the list is left unchanged and no error is shown.
                if (errorMessage == null || errorMessage.length == 0) {
                    val savedCards = bankAccountList.data?.savedCards
                    if (savedCards != null) {
                        activity.setListData(savedCards)
                    }
                } else {
                    activity.showSnackBarWithAction(bankAccountList.errorMessage)
                }
                return
            }
            else -> {
                // Any classId outside 0 to 8 reaches this branch.
                val fragment = receiver as FeaturesFragment
                val activeTaskExist = value as Boolean
                // The flag is kept on the fragment and also pushed to the view model, so both hold
                // the same value.
                fragment.isActiveTaskExist = activeTaskExist
                fragment.featureViewModel?.updateActiveTaskExist(activeTaskExist)
                // The home cache is observed only after service categories have loaded. An empty
                // category list skips it.
                if (fragment.featureServiceCategoryList.isNotEmpty()) {
                    val homeCheckCache = fragment.featureViewModel?.getHomeCheckCache()
                    homeCheckCache?.observe(fragment.viewLifecycleOwner, fragment.featureServiceCategoryResponseObserver)
                }
                return
            }
        }
    }
}
