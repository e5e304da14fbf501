/*
 * Routes each LiveData emission to one of six screen handlers, chosen by classId, after casting
 * the held target to that screen's type and the value to the payload it expects. The handlers
 * write straight into the screen's public state, such as its backing lists, pagination counters
 * and flags, adapters and view bindings, and then ask the adapters to redraw. Several handlers use
 * numberOfPages == 1 to tell a first page from a later one, so the screen must keep that counter
 * where these handlers expect it. A mismatch between classId, target and value type throws at the
 * cast.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter

import androidx.lifecycle.Observer

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.marketplace.ErrorCommentData
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData
import com.garlero.riseliving.models.common.marketplace.MarketPlacePostCommentResponse
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.comments.view.SellerCommentFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.visible

/**
 * Observer shared by several screens; [classId] selects which screen's handler runs.
 */
class DispatchingObserver<T>(
    private val target: Any?,
    val classId: Int
) : Observer<T> {

    /**
     * classIds 0 to 4 pick a fixed handler, and any other id, negatives included, falls to the
     * guest-schedule activity. Cases 2, 3 and the default cast to non-null types, so a null
     * emission there throws; cases 0, 1 and 4 accept null.
     */
    override fun onChanged(value: T) {
        when (classId) {
            0 -> onValetRequestRefresh(target as ValetFragment, value as Boolean?)
            1 -> onSellerCommentResult(target as SellerCommentFragment, value as Result<*>?)
            2 -> onMarketPlaceDetail(target as MarketPlaceDetailFragment, value as NewsFeedItem)
            3 -> onEventOccurrenceResponse(target as EventDetailsFragment, value as EventOccurrenceResponse)
            4 -> onAmenityListResult(target as AmenityListFragment, value as Result<*>?)
            else -> onUnitResidentResponse(target as GuestDetailsScheduleActivity, value as UnitResidentResponse)
        }
    }

    /**
     * Whatever Boolean arrives, each emission restarts loading: it marks the start of a content
     * load first, then requests the valet list.
     */
    private fun onValetRequestRefresh(fragment: ValetFragment, isPullToRefresh: Boolean?) {
        fragment.onContentLoadStart()
        fragment.getValetRequestList()
    }

    private fun onSellerCommentResult(fragment: SellerCommentFragment, result: Result<*>?) {

        when (result) {
            is Result.Failure -> {
                // Builds a probe message that carries only the failed post's unique id. indexOf
                // finds a row only if the message type's equality matches this probe against that
                // row.
                val commentMessage = MarketPlaceMessageData()
                commentMessage.commentPostUniqueId =
                    (result.exception as? ErrorCommentData)?.commentPostUniqueId
                val commentItemIndex = fragment.messageChatList.indexOf(commentMessage)
                // indexOf returns -1 when nothing matches, so the range check sends a missing row
                // to the error branch. A found row is marked FAILED and only that position is
                // redrawn.
                if ((commentItemIndex in 0 until fragment.messageChatList.size)) {
                    val commentItem = fragment.messageChatList[commentItemIndex]
                    commentItem.commentStatus = "FAILED"
                    // Posting to the RecyclerView queues the notify to run after the current UI
                    // work, not inside this callback.
                    fragment.recyclerView?.post {
                        fragment.recyclerViewAdapter?.notifyItemChanged(commentItemIndex)
                    }
                } else {
                    // Uses the message of an ErrorCommentData failure and otherwise falls back to
                    // the generic string. The result is null when the fragment has no context.
                    val errorString =
                        (result.exception as? ErrorCommentData)?.message ?: fragment.context?.resources?.getString(
                            R.string.common_something_went_wrong)
                    fragment.displayError(errorString)
                }
            }
            is Result.Success -> {
                // A Success whose data is not a MarketPlacePostCommentResponse throws at this
                // cast.
                val commentData = (result.data as MarketPlacePostCommentResponse)?.commentData
                commentData?.let { commentData1 ->
                    commentData1.groupCommentList?.let { mutableList ->
                        if (!isNullOrEmpty(mutableList)) {
                            // Only the first comment of the returned group is used, and an empty
                            // or null group skips the whole update, including the shared-model
                            // post below.
                            val commentMessage =
                                fragment.createMessageItem(mutableList[0])
                            // A row equal to the new message is replaced in place and redrawn
                            // alone. With no match, the message is appended and the whole list is
                            // refreshed.
                            val commentMessageIndex = fragment.messageChatList.indexOf(commentMessage)
                            if ((commentMessageIndex in 0 until fragment.messageChatList.size)) {
                                fragment.messageChatList[commentMessageIndex] = commentMessage
                                fragment.recyclerView?.post {
                                    fragment.recyclerViewAdapter?.notifyItemChanged(commentMessageIndex)
                                }
                            } else {
                                fragment.addCommentIntoLastPosition(commentMessage)
                                fragment.recyclerViewAdapter?.notifyDataSetChanged()
                            }

                            // Publishes the comment data to the shared view model only after the
                            // local list has changed. postValue delivers it to observers later on
                            // the main thread.
                            fragment.commentSharedViewModel.getMutableMarketPlaceCommentData().postValue((result.data as MarketPlacePostCommentResponse)?.commentData)
                        }
                    }
                }
            }
            else -> {}
        }


    }

    /**
     * Items with an empty id are ignored. Otherwise the fragment stores the item's clone and
     * re-renders its details from it.
     */
    private fun onMarketPlaceDetail(fragment: MarketPlaceDetailFragment, item: NewsFeedItem) {
        if (item.id.isNotEmpty()) {
            fragment.marketPlaceDetailResponse = item.clone()
            fragment.setMarketPlaceDetails()
        }
    }

    private fun onEventOccurrenceResponse(fragment: EventDetailsFragment, response: EventOccurrenceResponse) {
        // Drops any loading placeholder rows first. The adapter is notified if a row was removed
        // or real rows remain.
        val loaderRemoved = fragment.eventOccurrenceList.removeAll { it.showLoading }
        if (loaderRemoved || fragment.eventOccurrenceList.isNotEmpty()) {
            fragment.eventOccurrenceAdapter?.notifyDataSetChanged()
        }

        // Page size is 10. A null or empty list, or fewer than 10 rows, marks the last page. For
        // example, 7 rows ends paging, while exactly 10 allows another fetch.
        if (response.errorMessage.isNullOrEmpty()) {
            if (!isNullOrEmpty(response.eventOccurrenceData?.eventOccurrenceList)) {
                val total = response.eventOccurrenceData?.eventOccurrenceList?.size ?: 0
                if (total < 10) {
                    fragment.isEventOccurrenceLastPage = true
                }
            } else {
                fragment.isEventOccurrenceLastPage = true
            }
            response.eventOccurrenceData?.eventOccurrenceList?.let {
                // The first page resets the screen: it clears the selection and the list, hides
                // the RSVP, guest and date views, and clears the in-progress flag. It then selects
                // the first occurrence, if there is one, and loads its attendance and date.
                if (fragment.numberOfPages == 1) {
                    fragment.currentSelectedOccurrence = null
                    fragment.eventOccurrenceList.clear()
                    fragment.eventOccurrenceAdapter?.notifyDataSetChanged()
                    fragment.checkOccurrenceVisibility()

                    fragment.binding?.tvEventRSVP?.gone()
                    fragment.binding?.tvGuestAttending?.gone()
                    fragment.binding?.tvEventDate?.gone()
                    fragment.isEventOccurrenceFetchRequestInProgress = false
                    fragment.eventOccurrenceList.clear()

                    if (it.isNotEmpty()) {
                        fragment.currentSelectedOccurrence = it[0]
                        fragment.checkRecurringEventAttendanceStatus()
                        fragment.setEventOccurrenceDate()
                    }


                    fragment.eventOccurrenceAdapter?.updateAllDayEvent(
                        fragment.eventDetail?.allDayEvent == true
                    )
                    fragment.binding?.rvEventOccurrence?.adapter = fragment.eventOccurrenceAdapter
                }
                // Both first and later pages append their rows here, so a later page extends the
                // list kept from earlier pages.
                fragment.eventOccurrenceList.addAll(it)
                fragment.eventOccurrenceAdapter?.notifyDataSetChanged()
            }

            // Each error-free response advances the page counter, even when the occurrence list is
            // null.
            fragment.numberOfPages++
            fragment.checkOccurrenceVisibility()

        } else {
            // On an error message the page counter and list stay unchanged, apart from the
            // placeholder removal above.
            fragment.displayError(response.errorMessage)
        }
    }


    /**
     * Loading only shows the progress view. Failure hides it and shows the exception's message.
     */
    private fun onAmenityListResult(fragment: AmenityListFragment, result: Result<*>?) {

        when (result) {
            is Result.Loading -> {
                fragment.fragmentAmenitiesBinding?.progressSearch?.visible()
            }
            is Result.Failure -> {
                fragment.fragmentAmenitiesBinding?.progressSearch?.gone()
                fragment.displayError(result.exception.message)
            }
            is Result.Success -> {

                fragment.fragmentAmenitiesBinding?.progressSearch?.gone()
                // On success the load-more row is removed and the server-loaded flag is set before
                // the page is examined.
                fragment.removeLoadMoreLoader()
                fragment.isServerDataLoaded = true
                val listResponse = result.data as ListAmenityResponse
                listResponse.amenityListData?.amenityList?.let {

                    // Page size is 20. Fewer than 20 items marks the last page, so 19 ends paging
                    // while 20 does not.
                    if (it.isEmpty() || it.size < 20) {
                        fragment.isLastPage = true
                    }
                    // Only the first page clears the previous list. Later pages add to it.
                    if (fragment.numberOfPages == 1) {
                        fragment.amenityList.clear()
                    }

                    // The whole page is saved to the database, including items that the filter
                    // below leaves out of the list.
                    fragment.dbHelper.saveAmenityListToDBAsync(it)
                    fragment.numberOfPages++
                    it.forEach { item ->
                        val amenityCount = item.amentiyCount ?: 0
                        item.isSearchItem = true
                        // Every item gets isSearchItem, but only items whose count is 0 or null
                        // are listed. An id already in the list is skipped, so a repeated page
                        // adds no duplicates.
                        if (amenityCount == 0 && !fragment.amenityList.any { item.id == it.id }) {
                            fragment.amenityList.add(item)
                        }
                    }
                    fragment.recyclerViewAdapter?.notifyDataSetChanged()
                    fragment.checkDataExistOrNot()

                }
            }
            else -> {}
        }

    }

    private fun onUnitResidentResponse(activity: GuestDetailsScheduleActivity, unitResponse: UnitResidentResponse) {
        // A non-empty error message ends handling with no UI change.
        if (unitResponse.errorMessage.isNullOrEmpty().not()) {

        } else {
            unitResponse.unitData?.let { mutableList ->
                if (mutableList.isNotEmpty()) {
                    // Only the first unit in the response is used.
                    val unitData = mutableList.firstOrNull()
                    unitData?.let {
                        activity.unitData = it
                        // Host selection is set up only for a tenant admin or when the
                        // visitor_manager feature exists in the local database.
                        if (activity.dataManager.isTenantAdmin() || activity.dbHelper.getFeatureBySlugFromDB("visitor_manager") != null) {
                            activity.unitData?.residentList?.let {
                                // Both lists are cleared and refilled in the same order, so a
                                // dropdown position indexes the matching resident in
                                // hostResidentList.
                                activity.hostResidentList.clear()
                                activity.hostNameList.clear()
                                activity.hostResidentList.addAll(it)
                                it.forEach {
                                    activity.hostNameList.add(it.getUserDisplayName())
                                }
                            }

                            // The mandatory marker shows only for tenant admins.
                            activity.binding.ivHostMandatory.setVisible(activity.dataManager.isTenantAdmin())

                            val hostAdapter = ArrayAdapter(
                                activity,
                                R.layout.simple_list_item_1_black,
                                activity.hostNameList
                            )
                            activity.binding.actHost.setAdapter(hostAdapter)
                            activity.binding.clHost.visible()
                            // Helper text shows only while the host field has focus.
                            activity.binding.actHost.setOnFocusChangeListener { v, hasFocus -> activity.binding.inputHost.isHelperTextEnabled = hasFocus }
                            activity.binding.actHost.setOnClickListener { activity.binding.actHost.showDropDown() }
                            activity.binding.ivHost.setOnClickListener { activity.binding.actHost.showDropDown() }
                            // Maps the tapped position back to the resident, shows that resident's
                            // name, then drops focus and hides the keyboard.
                            activity.binding.actHost.setOnItemClickListener { parent, view, position, id ->
                                activity.binding.actHost.clearListSelection()
                                activity.hostResidentItem = activity.hostResidentList[position]
                                activity.binding.actHost.setText(
                                    activity.hostResidentItem?.getUserDisplayName().toString()
                                )
                                activity.binding.actHost.clearFocus()

                                // Hide soft Keyboard
                                val imm =
                                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                                imm?.hideSoftInputFromWindow(view?.windowToken, 0)
                            }

                            // In edit mode the stored host id preselects the matching resident. If
                            // the id is not in the list, the field stays empty.
                            activity.hostResidentId?.let { hostId ->
                                if (activity.intent.getBooleanExtra("is_edit_guest", false)) {
                                    val visitorResidentIndex =
                                        activity.hostResidentList.indexOfFirst { hostId == it.id }
                                    if (visitorResidentIndex >= 0) {
                                        activity.hostResidentItem =
                                            activity.hostResidentList[visitorResidentIndex]
                                        activity.binding.actHost.setText(
                                            activity.hostResidentItem?.getUserDisplayName().toString()
                                        )
                                    }
                                }
                            }
                        }

                        // Floor handling runs only when the cached property settings exist and
                        // allow visitor floor selection.
                        activity.dbHelper.validateSettingPropertyData?.let { settingData ->
                            if (settingData.allowVisitorFloorSelection) {
                                activity.unitData?.visitorFloorList?.let {
                                    activity.visitorFloorList.clear()
                                    activity.visitorFloorList.addAll(it)
                                }
                                val defaultVisitorFloor =
                                    activity.unitData?.visitorDefaultFloor

                                var isDefaultFloorAvailable = false
                                // A default floor moves to the front, and any other entry with the
                                // same floorName is dropped so it appears once.
                                defaultVisitorFloor?.let { it ->
                                    isDefaultFloorAvailable = true
                                    activity.visitorFloorList.removeAll {
                                        it.floorName == defaultVisitorFloor.floorName
                                    }
                                    activity.visitorFloorList.add(0, it)
                                }
                                // The extra item is added after the default floor has moved to the
                                // front, so the auto-selection below reads index 1.
                                activity.addSelectFloorItem()
                                // A new guest with no floor chosen gets index 1 when the list
                                // holds exactly two entries or a default floor exists.
                                if (activity.intent.getBooleanExtra("is_edit_guest", false)
                                        .not() && activity.selectedVisitorFloor == null && (activity.visitorFloorList.size == 2 || isDefaultFloorAvailable)
                                ) {
                                    activity.selectedVisitorFloor = activity.visitorFloorList[1]
                                    activity.binding.tvFloor.text =
                                        activity.selectedVisitorFloor?.floorName
                                }
                                // Under no-floor-mapped pass creation the floor section also needs
                                // more than one entry. Otherwise it follows the allow-selection
                                // setting alone.
                                if (activity.dbHelper.validateSettingPropertyData?.isVisitorPassCreationNoFloorMapped == true) {
                                    activity.binding.clFloor.setVisible(activity.visitorFloorList.size > 1 && activity.dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true)
                                } else {
                                    activity.binding.clFloor.setVisible(activity.dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true)
                                }

                                // Suite information is set last, after floors are settled.
                                activity.setSuiteInformation()
                            }
                        }
                    }
                }
            }
        }
    }

}
