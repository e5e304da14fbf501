/*
 * Routes every LiveData emission to one of several handlers chosen by the classId fixed at
 * construction. Each branch casts target to one specific screen or resource type and data to the
 * payload that branch expects, then reads and writes that target's fields and views directly.
 * Every branch casts target without a type check, so a mismatched pairing of target, classId and
 * payload throws ClassCastException on the first emission. Any classId outside 0 to 8 falls
 * through to the NewEventActivity handler. Behaviour therefore depends on the caller pairing each
 * observed LiveData with the matching classId.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.view.EventAttendingUserFragment
import com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.login.view.Auth0IntegrationObserver
import com.garlero.riseliving.ui.common.login.view.LoginFragment
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.community.CommunityFragment
import com.garlero.riseliving.ui.resident.community.CommunityPagerAdapter
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity
import timber.log.Timber

/**
 * This callback class helps to observe a LiveData.
 */
class CallbackObserver(private val target: Any, private val classId: Int) : Observer<Any?> {

    /**
     * Runs once per emission. The branch taken depends only on classId and never on the runtime
     * type of data.
     */
    override fun onChanged(data: Any?) {
        when (classId) {
            // Wraps the raw emitted value with Resource.of before handing it to the resource's own
            // handler.
            0 -> {
                (target as NetworkBoundResource<*, *>).handleResource(Resource.of(data))
            }

            // uncheckedCast takes the type of addNewCommentInThread's parameter, so a payload of
            // the wrong type fails where the list is used rather than here.
            1 -> {
                (target as CommentsFragment).addNewCommentInThread(commentList = data.uncheckedCast())
            }

            2 -> {
                val fragment = target as MarketPlaceDetailFragment
                // Only the Result class survives erasure. A payload of a different generic type
                // passes this cast and fails later when result.data.data is read.
                val result = data as Result<CommunityPostDetailResponse>
                when (result) {
                    is Result.Failure -> {
                        fragment.hideProgress()
                        // A failure whose exception is not an ApiException only hides progress and
                        // shows no message.
                        val exception = (result.exception as? ApiException)
                        exception?.let {
                            // An ApiException without an errorModel is likewise silent.
                            it.errorModel?.let { errorModel ->
                                fragment.displayError(errorModel.msg ?: fragment.context?.resources?.getString(
                                    R.string.common_something_went_wrong))
                                // Leave the detail screen after a short delay when the post is not found
                                if (errorModel.responseCode == 404) {
                                    // The back press runs 2000 ms later on the main thread. If by
                                    // then the fragment has no activity, the safe call skips it.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        fragment.activity?.onBackPressed()
                                    }, 2000L)
                                }
                            }
                        }
                    }

                    is Result.Success -> {
                        fragment.hideProgress()
                        // The response is stored on the fragment before setMarketPlaceDetails
                        // runs.
                        fragment.marketPlaceDetailResponse = result.data.data
                        fragment.setMarketPlaceDetails()
                    }

                    // Loading only shows progress. Any other Result case falls to the empty else
                    // and does nothing.
                    Result.Loading -> {
                        fragment.showProgress()
                    }

                    else -> {}
                }
            }

            3 -> {
                (target as NewsFeedListFragment).run {
                    // Replaces the filter set in both the fragment's list and the view model's
                    // list rather than merging with earlier filters.
                    val newsFeedFilterList = data as ArrayList<NewsFeedFilter>
                    filterList.clear()
                    newsFeedFilterViewModel.newsFeedFilterList.clear()
                    // The search text is added only to filterList, never to the view model list.
                    // With search "pool" and two incoming filters, filterList holds three entries
                    // and the view model list holds two.
                    if (searchString.isNotEmpty()) {
                        filterList.add(NewsFeedFilter("SEARCH_FILTER", searchString, filter = true))
                    }
                    filterList.addAll(newsFeedFilterList)
                    newsFeedFilterViewModel.newsFeedFilterList.addAll(newsFeedFilterList)
                    // Filtering runs only after both lists are rebuilt.
                    applyFilter()
                }
            }

            4 -> {
                val fragment = target as EventAttendingUserFragment
                val eventAttendingUserResponse = data as EventAttendingUserResponse
                Timber.d("EventAttendingUserFragment, eventAttendingUserObserver, eventAttendingUserResponse: $eventAttendingUserResponse")
                // Hides the loader and stops the refresh spinner whether the response succeeded or
                // failed.
                fragment.binding?.pbLoader?.gone()
                // Drop the load-more placeholder rows
                fragment.attendingGuestList.removeAll { it == null }
                // Refreshes the adapter after the placeholder removal only when guests remain.
                if (fragment.attendingGuestList.isNotEmpty()) {
                    fragment.guestListAdapter?.notifyDataSetChanged()
                }
                fragment.binding?.refreshLayout?.isRefreshing = false
                if (eventAttendingUserResponse.errorMessage.isNullOrEmpty()) {
                    // The page-size test counts every returned entry before the attendance filter
                    // below. A page of 20 entries with only 5 attending therefore does not end
                    // paging, while a page of 12 entries does.
                    if (eventAttendingUserResponse.attendingGuestData?.attendingGuestList.isNullOrEmpty().not()) {
                        if ((eventAttendingUserResponse.attendingGuestData?.attendingGuestList?.size
                                ?: 0) < 20
                        ) {
                            fragment.isLastPage = true
                        }
                    } else {
                        // A null or empty guest list also marks the last page.
                        fragment.isLastPage = true
                    }
                    // A page count of 1 means no page has been appended yet, so previously shown
                    // guests are discarded before adding this page.
                    if (fragment.numberOfPages == 1) {
                        fragment.attendingGuestList.clear()
                    }
                    eventAttendingUserResponse.attendingGuestData?.attendingGuestList?.apply {
                        // Keeps only entries with isAttending equal to 1. Entries without
                        // rsvpUserInfo are skipped in the loop below.
                        val attendingEventRsvpUserList: ArrayList<EventRsvpUser> = this.filter<EventRsvpUser> { it.isAttending == 1 } as ArrayList<EventRsvpUser>
                        attendingEventRsvpUserList.forEach { attendingEventRsvpUser ->
                            attendingEventRsvpUser.rsvpUserInfo?.let { usersId ->
                                fragment.attendingGuestList.add(usersId)
                            }
                        }
                    }
                    fragment.guestListAdapter?.notifyDataSetChanged()
                    // The page counter advances only on an error-free response. An error leaves
                    // both numberOfPages and isLastPage as they were.
                    fragment.numberOfPages += 1
                } else {
                    fragment.displayError(eventAttendingUserResponse.errorMessage)
                }
                // The empty-state view follows the list itself, so it also appears after an error
                // when no guests were loaded.
                fragment.binding?.tvNoResults?.setVisible(fragment.attendingGuestList.isEmpty())
            }

            5 -> {
                (target as LoginFragment).run {
                    val resultData = data as Result<CheckAuth0Response>
                    // The dialog is dismissed on every emission, including Loading, which shows it
                    // again just below.
                    emailCheckProgressDialog?.dismiss()
                    when (resultData) {
                        is Result.Loading -> {
                            // Login stays disabled while the email check is pending. Success with
                            // Auth0 off, and Failure, re-enable it.
                            binding?.btnLogin?.let {
                                it.isEnabled = false
                            }
                            emailCheckProgressDialog?.show()
                        }

                        is Result.Success -> {
                            // When auth0Data or its flag is null, none of this block runs.
                            resultData.data.auth0Data?.isAuth0Enabled?.let { isAuth0Enabled ->
                                if (isAuth0Enabled) {
                                    // The observer is attached to the view lifecycle before
                                    // integration starts, so the event that integration emits has
                                    // a receiver.
                                    loginViewModel.auth0IntegrationEvent.observe(viewLifecycleOwner, Auth0IntegrationObserver(this))
                                    loginViewModel.startAuth0Integration(activity, binding?.etEmail?.text.toString())
                                } else {
                                    binding?.btnLogin?.isEnabled = true
                                    refreshUiForNormalLogin()
                                }
                                // Clearing the reference makes the dismiss and show calls on later
                                // emissions no-ops.
                                emailCheckProgressDialog = null
                            }
                        }

                        is Result.Failure -> {
                            binding?.btnLogin?.isEnabled = true
                            // The exception's own message is preferred. Only when it is null or
                            // empty does the generic Auth0 failure text appear, together with the
                            // reset to normal login.
                            if (resultData.exception.message?.isNotEmpty() == true) {
                                displayError(resultData.exception.message)
                            } else {
                                displayError(context?.resources?.getString(R.string.user_text_auth0_login_failed))
                                refreshUiForNormalLogin()
                            }
                        }
                        else -> {
                            // Do Nothing
                        }
                    }
                }
            }

            6 -> {
                val fragment = target as AmenityDetailsFragment
                // The value may be null and is forwarded unchanged.
                val shouldOpen = data as Boolean?
                fragment.reservationSharedViewModel.closeAmenityListScreen.postValue(shouldOpen)
                // postValue delivers on the main thread after this call returns, so shared
                // observers receive the value after the back press has been requested.
                fragment.activity?.onBackPressed()
            }

            7 -> {
                val fragment = target as ReservationsBookingDetailsFragment
                val result = data as Result<ConfirmReservationResponse>

                when (result) {
                    is Result.Failure -> {
                        fragment.hideProgress()
                        fragment.displayError(result.exception.message)
                    }

                    is Result.Success -> {
                        fragment.hideProgress()
                        // Flags the reservation list for reloading before the update type is
                        // broadcast.
                        fragment.dataManager.setReservationListUpdateNeeded(true)
                        // Yields 1 when the amenity requires approval and 2 otherwise, including
                        // when reservationData or amenity is null.
                        fragment.reservationUpdateType =
                            if (fragment.reservationData?.amenity?.isApprovalRequired == true) {
                                1
                            } else {
                                2
                            }
                        fragment.reservationSharedViewModel.updateBookingList.postValue(fragment.reservationUpdateType)
                        // Runs last, with the server's message, after the flag and shared update
                        // are set.
                        fragment.onProcessSuccess(result.data.message)
                    }

                    else -> {
                        // Do Nothing
                    }
                }
            }

            8 -> {
                val fragment = target as CommunityFragment
                val adapter: CommunityPagerAdapter? = fragment.adapter
                // The current pager index is checked against the adapter's fragment list before
                // getFragment is called. A null adapter or an out-of-range index drops the search.
                if ((adapter?.fragmentList?.indices)?.contains(fragment.binding.vpPager.currentItem) == true) {
                    // Only news feed, marketplace and event list pages receive the text. Any other
                    // page type ignores it.
                    if (fragment.adapter?.getFragment(fragment.binding.vpPager.currentItem) is NewsFeedListFragment) {
                        (fragment.adapter?.getFragment(fragment.binding.vpPager.currentItem) as NewsFeedListFragment).searchNewsFeed(data as String)
                    } else if (fragment.adapter?.getFragment(fragment.binding.vpPager.currentItem) is MarketPlaceListFragment) {
                        (fragment.adapter?.getFragment(fragment.binding.vpPager.currentItem) as MarketPlaceListFragment).searchMarketPlace(data as String)
                    } else if (fragment.adapter?.getFragment(fragment.binding.vpPager.currentItem) is EventListFragment) {
                        (fragment.adapter?.getFragment(fragment.binding.vpPager.currentItem) as EventListFragment).searchEvent(data as String)
                    }
                }
            }

            else -> {
                (target as NewEventActivity).run {
                    // Reached for every classId not matched above.
                    val eventEditResponse = data as EventDetailResponse
                    hideProgress()
                    if (eventEditResponse.errorMessage.isNullOrEmpty()) {
                        eventEditResponse.eventData?.apply {
                            // The returned event is saved without waiting for the write to finish.
                            dbHelper.saveObjectToDBAsync(this)
                        }
                        // The activity stays open only for an edit that carries a non-empty
                        // message. An edit without a message, or a new event, returns RESULT_OK
                        // with the event id under "service_id" and closes.
                        if (eventEditResponse.isEventEdit == true && eventEditResponse.message.isNullOrEmpty().not()) {
                            showMessage(eventEditResponse.message, eventEditResponse.isEventEdit)
                        } else {
                            val intent = Intent().apply {
                                putExtra("service_id", eventEditResponse.eventData?.id)
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    } else {
                        // On error the activity stays open, and nothing is saved or returned.
                        displayErrorSnackBar(eventEditResponse.errorMessage)
                    }
                }
            }
        }
    }

    // Casts to whatever type the call site expects
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.uncheckedCast(): T = this as T
}
