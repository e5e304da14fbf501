/*
 * Routes values from live data to one of many screens and helpers, picked by an integer id fixed
 * when the observer is built. onChanged uses that id to choose a handler. The handler casts target
 * to the owner type it expects and casts the value to its payload type. It then reads and writes
 * that owner's fields, view models and views directly. If the id, the target type and the value
 * type do not match, delivery fails with a ClassCastException. The handlers for ids 0 and 10
 * remove the helper's observer after one delivery, so each registration acts only once.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import android.app.Activity
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceFragment
import com.garlero.riseliving.ui.common.events.list.view.FeaturedEventFragment
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.reservation.amenity.StaffReservationFilterModel
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostObserver1
import com.garlero.riseliving.ui.staff.packagesList.PackageListFragment
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import android.graphics.Color
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenActivity
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationAdapter
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber

/**
 * Keeps no state besides the two constructor values; every field these handlers read or change
 * lives on target or on objects reached through it.
 */
class HidHelperObserver(private val target: Any, private val classId: Int) :
    Observer<Any?> {
    // classId selects which observer this instance acts as; target is its owner
    override fun onChanged(value: Any?) {
        // Ids 0 to 8 and 10 to 18 map to fixed handlers. Any other id, negative ones included,
        // falls through to the task-search handler.
        when (this.classId) {
            // The non-null casts for ids 0, 2 and 7 throw if null is delivered. The nullable casts
            // hand null on to the handler.
            0 -> this.onSaveHidCardCodeResponse(value as SaveHidCardCodeToAccessControlResponse)
            1 -> this.onFeaturedEventCacheUpdated(value as EventItem?)
            2 -> this.onChatExitResponse(value as ExitChatResponse)
            3 -> this.onCreateReservationSuccess(value as String?)
            4 -> this.onSchlageState(value as String?)
            5 -> this.onResidentHeaderChanged(value as Boolean?)
            6 -> this.onAddCardResult(value)
            7 -> this.onPackageResponse(value as AdditionalPackageResponse)
            8 -> this.onReservationItemUpdated(value as Int?)
            in 10..18 -> this.onChangedFirstGroup(value)
            else -> this.onTaskSearchIntent(value as String?)
        }
    }

    /**
     * Marks the card as saved in either of two cases: an HID property with response code 200, or a
     * subscription property whose message is not empty. For example, an HID property that gets
     * code 500 is not marked saved.
     */
    private fun onSaveHidCardCodeResponse(
        saveHidCardCodeToAccessControlResponse: SaveHidCardCodeToAccessControlResponse
    ) {
        val hidHelper = this.target as HidHelper
        // Comparing with true makes a null dbHelper count as false, so with no dbHelper neither
        // case can pass.
        if ((hidHelper.dbHelper?.run { isHidProperty() } == true && saveHidCardCodeToAccessControlResponse.code == 200)
            || (hidHelper.dbHelper?.run { isHidSubscriptionProperty() } == true && !saveHidCardCodeToAccessControlResponse.message.isNullOrEmpty())
        ) {
            hidHelper.dataManager?.run { setHidCardSaved(true) }
            // The observer is removed on both branches, so this handler never runs twice for one
            // registration.
            hidHelper.mutableHidSaveCardData.removeObserver(hidHelper.hidSaveCardCodeDataObserver)
        } else {
            hidHelper.mutableHidSaveCardData.removeObserver(hidHelper.hidSaveCardCodeDataObserver)
        }
    }

    /**
     * The non-null assertion throws if a null event item arrives.
     */
    private fun onFeaturedEventCacheUpdated(
        eventItem: EventItem?
    ) {
        (this.target as FeaturedEventFragment).checkCacheUpdatedEvent(eventItem!!)
    }

    private fun onChatExitResponse(
        exitChatResponse: ExitChatResponse
    ) {
        var chatDetailActivity = this.target as ChatDetailActivity
        // The progress dialog is dismissed first, so it closes whether the exit succeeded or
        // failed.
        chatDetailActivity.progressAlertDialog?.run { dismiss() }
        if (exitChatResponse.errorMessage.isNullOrEmpty()) {
            // Other listeners hear about the change through the bus event. The steps below only
            // edit this activity's own lists.
            EventBus.passEvent(Event().updateSingleChatEvent(chatDetailActivity.chatId, 2))
            chatDetailActivity.isGroupDetailsUpdate = true
            // remove takes out the first matching id and does nothing if the id is not in the
            // list.
            chatDetailActivity.currentParticipantsIdList.remove(exitChatResponse.removedUser?.id)
            if (exitChatResponse.isAdminRemoved == true) {
                chatDetailActivity.currentAdminsIdList.remove(exitChatResponse.removedUser?.id)
                // indexOfFirst returns -1 when no admin matches, and the check below relies on
                // that.
                val adminItemPosition = chatDetailActivity.adminsList.indexOfFirst { userContact ->
                    userContact.id == exitChatResponse.removedUser?.id
                }
                if (adminItemPosition >= 0) {
                    chatDetailActivity.adminsList.removeAt(adminItemPosition)
                    chatDetailActivity.adminsAdapter?.notifyDataSetChanged()
                }
                // Re-evaluated only after the admin lists shrink, because the leave option depends
                // on who is still an admin.
                chatDetailActivity.checkGroupLeaveOption()
            } else {
                chatDetailActivity.removeParticipantUser(exitChatResponse.removedUser)
            }
            val snackBar = Snackbar.make(
                chatDetailActivity.activityGroupInfoBinding.coordinatorLayout,
                String.format(
                    LocaleHelper.getAppLocale(),
                    chatDetailActivity.resources.getString(R.string.messages_participant_removed),
                    exitChatResponse.removedUser?.getUserDisplayName().toString()
                ), Snackbar.LENGTH_LONG
            )
            // Undo only edits the activity's local lists and flag. It sends no request and posts
            // no bus event.
            snackBar.setAction(chatDetailActivity.resources.getString(R.string.messages_undo)) {
                // Puts the removed user back into the local group lists
                val removedUser = exitChatResponse.removedUser ?: return@setAction
                removedUser.id?.let { userId -> chatDetailActivity.currentParticipantsIdList.add(userId) }
                if (exitChatResponse.isAdminRemoved == true) {
                    removedUser.id?.let { userId -> chatDetailActivity.currentAdminsIdList.add(userId) }
                    // The restored admin goes to the end of adminsList, not back to its old
                    // position.
                    chatDetailActivity.adminsList.add(removedUser)
                    chatDetailActivity.adminsAdapter?.notifyDataSetChanged()
                    chatDetailActivity.checkGroupLeaveOption()
                }
                chatDetailActivity.isGroupDetailsUpdate = true
            }
            snackBar.setActionTextColor(Color.YELLOW)
            snackBar.show()
        } else {
            // Nothing is removed from the lists when errorMessage has text.
            chatDetailActivity.displayErrorSnackBar(exitChatResponse.errorMessage)
        }
    }

    /**
     * reservationId is not read. Residents close the amenity detail screen. Other users close both
     * the unit and resident pickers. Every user then closes the booking screen. postValue delivers
     * these on the main thread later, not right away.
     */
    private fun onCreateReservationSuccess(
        reservationId: String?
    ) {
        var createReservationFragment = this.target as CreateReservationFragment
        if (createReservationFragment.dataManager.isResident()) {
            createReservationFragment.reservationSharedViewModel.closeNonCalendarAmenityDetailFragment.postValue("")
        } else {
            createReservationFragment.reservationSharedViewModel.closeSelectUnitFragment.postValue("")
            createReservationFragment.reservationSharedViewModel.closeSelectResidentFragment.postValue("")
        }

        createReservationFragment.reservationSharedViewModel.closeAmenityBookingScreen.postValue(
            null
        )
        // The flag is set before the back press, so it is already true while that back press is
        // handled.
        createReservationFragment.isReadyForExit = true
        createReservationFragment.activity?.onBackPressed()
    }

    private fun onSchlageState(
        string: String?
    ) {
        var staffMkaListActivity = this.target as StaffMkaListActivity
        Timber.d("StaffMkaListActivity - observeOnSchlageState - schlageState: $string")
        // Cleared on every state. A retry action therefore survives only until the next state
        // arrives, and a failure state sets it again.
        staffMkaListActivity.actionToBePerformed = ""
        when (string) {
            "INITIALIZE_PROGRESS" -> staffMkaListActivity.progressSnackbar =
                staffMkaListActivity.displayProgressSnackbar(
                    staffMkaListActivity.resources.getString(
                        R.string.initializing_schlage
                    ),
                    Snackbar.LENGTH_SHORT
                )

            "INITIALIZE_FAILED",
            "GENERATE_CREDENTIALS_FAILED",
            "REGISTER_FAILED",
            "FETCH_RIGHTS_FAILED",
            "FETCH_PAYLOADS_FAILED",
            "SCANNING_FAILED",
                -> {
                // Every failure state hides the progress snackbar. The retry prompt appears only
                // when isSchlageCredentialsRevoked is exactly false, so both null and true skip
                // it.
                staffMkaListActivity.progressSnackbar?.dismiss()
                if (staffMkaListActivity.dataManager.isSchlageCredentialsRevoked == false) {
                    // The string matched a literal to get here, so it is not null. It is stored so
                    // that the retry action knows which step failed.
                    staffMkaListActivity.actionToBePerformed = string!!
                    staffMkaListActivity.showSnackBarWithAction(staffMkaListActivity.resources.getString(R.string.operation_failed_try_again));
                }
            }

            "GENERATE_CREDENTIALS_PROGRESS" -> staffMkaListActivity.progressSnackbar =
                staffMkaListActivity.displayProgressSnackbar(
                    staffMkaListActivity.resources.getString(
                        R.string.getting_credentials
                    ),
                    Snackbar.LENGTH_SHORT
                )

            "REGISTER_PROGRESS" -> staffMkaListActivity.progressSnackbar =
                staffMkaListActivity.displayProgressSnackbar(
                    staffMkaListActivity.resources.getString(
                        R.string.registering_device
                    ),
                    Snackbar.LENGTH_SHORT
                )

            "FETCH_PAYLOADS_PROGRESS" -> staffMkaListActivity.progressSnackbar =
                staffMkaListActivity.displayProgressSnackbar(
                    staffMkaListActivity.resources.getString(
                        R.string.fetching_payloads
                    ),
                    Snackbar.LENGTH_SHORT
                )

            "FETCH_RIGHTS_PROGRESS" -> staffMkaListActivity.progressSnackbar =
                staffMkaListActivity.displayProgressSnackbar(
                    staffMkaListActivity.resources.getString(
                        R.string.fetching_rights
                    ),
                    Snackbar.LENGTH_SHORT
                )

            "SCANNING_PROGRESS" -> staffMkaListActivity.progressSnackbar =
                staffMkaListActivity.displayProgressSnackbar(
                    staffMkaListActivity.resources.getString(
                        R.string.scanning_doors
                    ),
                    Snackbar.LENGTH_SHORT
                )

            "SCANNING_SUCCESS" -> staffMkaListActivity.progressSnackbar?.dismiss()
        }
    }

    private fun onResidentHeaderChanged(
        changed: Boolean?
    ) {
        // The Boolean is ignored. Any delivery reloads the header info, and a null binding makes
        // the call a no-op.
        var residentHostActivity = this.target as ResidentHostActivity
        residentHostActivity.binding?.run {
            ViewUtil.loadInfoOnHeader(
                this,
                residentHostActivity.applicationContext
            )
        }
    }


    private fun onAddCardResult(result: Any?) {
        val activity = this.target as AddCardAdyenActivity
        // Failure and Success both hide progress before showing a message or rebuilding the UI.
        // Loading is matched by equality, not by type. Any other value is ignored.
        when (result) {
            is Result.Failure -> {
                activity.hideProgress()
                activity.showSnackBarMessage(result.exception.message)
            }

            is Result.Success<*> -> {
                activity.hideProgress()
                activity.initUi()
            }

            Result.Loading -> {
                activity.showProgress(activity.resources.getString(R.string.common_loading_please_wait_message))
            }

            else -> {}
        }
    }

    /**
     * Expression body: run evaluates to Unit on both branches. The explicit Unit at the end of the
     * success branch makes that happen.
     */
    private fun onPackageResponse(packageResponse: AdditionalPackageResponse) =
        (this.target as PackageListFragment).run {
            // Loading ends before the response is examined, so the loading state is cleared
            // whether the request succeeded or failed.
            onContentLoadEnd()

            if (packageResponse.errorMessage.isNullOrEmpty()) {
                isServerDataLoaded = true
                val result = packageResponse.results
                // A batch of fewer than 10 results marks the last page. For example, 7 results set
                // lastPage and 10 results leave it unchanged. Null results also leave it
                // unchanged.
                if (result != null && (result.isEmpty() || result.size < 10)) {
                    lastPage = true
                }
                // Only the first page of an unfiltered search is saved to the local database.
                if (numberOfPages == 1 && !isSearchApply) {
                    dbHelper.saveArrayToDBAsync(packageResponse.results)
                }
                // A null listCount is passed on as 0.
                showList(packageResponse.results, packageResponse.listCount?.toInt() ?: 0)

                // The sign-off button is shown only when the fragment has arguments and
                // packageStatus is 1. Otherwise it is hidden.
                if (arguments != null && requireArguments().getInt("packageStatus") == 1) {
                    packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(true)
                } else {
                    packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(false)
                }
                // Elvis binds tighter than the comparison, so a null count becomes 0 before being
                // compared. For example, a count of 5 with a unitId set shows select-all, while a
                // count of 1 hides it whatever the filters are.
                if (packageResponse.listCount?.toInt() ?: 0 > 1 && (unitId.isNotEmpty() || packageLocationId.isNotEmpty() || startDate.isNotEmpty() || endDate.isNotEmpty() || carrier.isNotEmpty())
                ) {
                    packageViewModel?.mutableShowHideSelectAll?.postValue(true)
                } else {
                    packageViewModel?.mutableShowHideSelectAll?.postValue(false)
                }
                Unit
            } else {
                packageResponse.message?.let { displayError(it) }
                onContentLoadEnd()
            }
        }

    private fun onReservationItemUpdated(
        num: Int?
    ) = (this.target as StaffReservationListFragment).run {
        // Updates only when a row was clicked (position 0 or more) and the value is neither null
        // nor -1. For example, position 3 with value 2 calls updateItem(3, 2).
        if (lastClickedItemPosition >= 0 && num != null && num.toInt() != -1) {
            (recyclerViewAdapter as StaffReservationAdapter).updateItem(
                lastClickedItemPosition,
                num!!
            )
            // The position is reset, so a later value cannot change the same row again until
            // another row is clicked.
            lastClickedItemPosition = -1
        }
    }

    /**
     * The search text is ignored. Any delivery just refreshes the task list.
     */
    private fun onTaskSearchIntent(
        searchText: String?
    ) = (this.target as TaskListFragment).onRefresh()


    private fun onChangedFirstGroup(t: Any?) {
        when (classId) {
            10 -> {
                val helper = target as HidHelper
                val hidInvitationCodeResponse = t as HidInvitationCodeResponse
                // Any snackbar already shown is dismissed before the outcome is handled.
                helper.snackBar?.dismiss()
                if (!hidInvitationCodeResponse.invitationCode.isNullOrEmpty()) {
                    // A code was just checked to be non-empty, so let always runs this block.
                    hidInvitationCodeResponse.invitationCode?.let {
                        helper.hidState = "INVITATION_CODE_SETUP"
                        helper.dataManager?.setHIDInvitationCode(it)
                        // Moves the helper into the invitation code setup state, then stores the
                        // code, posts the success state and starts setup with that code.
                        helper.hidViewModel?.observeOnHidState()?.postValue("HID_INVITATION_CODE_SETUP_SUCCESS")
                        helper.setupInvitationCode(it)
                    }
                } else {
                    hidInvitationCodeResponse.err?.let { err ->
                        helper.activityInstance?.showSnackBarMessage(err)
                    }
                    // On an empty code the helper returns to the IDEAL state. The error text is
                    // shown only when err is not null.
                    helper.hidState = "IDEAL"
                    helper.hidViewModel?.observeOnHidState()?.postValue("HID_INVITATION_CODE_SETUP_ERROR")
                }
                // Removed after both outcomes, so one registration handles a single response.
                helper.mutableInvitationCodeData.removeObserver(helper.hidInvitationCodeDataObserver)
            }
            11 -> {
                val fragment = target as AddMarketPlaceFragment
                val newsFeedDetailResponse = t as NewsFeedItem
                // An item with an empty id leaves the form and imageList untouched.
                if (newsFeedDetailResponse.id.isNotEmpty()) {
                    fragment.newsFeedDetailResponse = newsFeedDetailResponse.clone()
                    // Cleared before the images are added back, so refilling the form cannot leave
                    // duplicate images.
                    fragment.imageList.clear()
                    when {
                        !newsFeedDetailResponse.id.isNullOrEmpty() -> {

                            // if newsFeedDetailResponse data available then set data with old data
                            fragment.addMarketPlaceBinding.etTitle.setText(newsFeedDetailResponse.title)
                            fragment.addMarketPlaceBinding.etDescription.setText(newsFeedDetailResponse.content)
                            fragment.setMarketPlacePrice(newsFeedDetailResponse.price.toString())

                            //Set the Category here
                            newsFeedDetailResponse.marketPlaceCategoryInfo?.let {
                                fragment.marketPlaceCategoryId = it.id
                                fragment.marketPlaceCategoryName = it.name
                            }
                            // Runs whether or not category info was present. With no info, the
                            // category fields keep their earlier values.
                            fragment.resetMarketPlaceCategoryView()

                            newsFeedDetailResponse.images?.let { images ->
                                fragment.imageList.addAll(images)

                                // update total number of selected image
                                fragment.countPhotos = fragment.imageList.size
                                fragment.adapterPhoto?.notifyDataSetChanged()
                                // Hidden whenever an images list is present, even an empty one. A
                                // null images list leaves this area as it was.
                                fragment.addMarketPlaceBinding.clAddImage.gone()
                                // manage icons of upload selected image and remove selected image
                                fragment.addImageSelectorIcon()
                            }
                        }
                    }
                }
            }
            12 -> {
                val fragment = target as FeaturedEventFragment
                val newsFeedId = t as String?
                if (!newsFeedId.isNullOrEmpty()) {
                    // Each non-empty id adds another observer, handled by ResidentHostObserver1
                    // with id 2. The observer is tied to the view lifecycle, so it stops when the
                    // fragment's view is destroyed.
                    fragment.eventCacheUpdateViewModel?.getCacheChangeUpdate(newsFeedId)
                        ?.observe(fragment.viewLifecycleOwner, ResidentHostObserver1(fragment, 2))
                }
            }
            13 -> {
                val activity = target as ChatDetailActivity
                val apiResponse = t as DeleteGroupResponse?
                activity.progressAlertDialog?.dismiss()
                // A null response also counts as success here, because the safe call returns null
                // for errorMessage.
                if (apiResponse?.errorMessage.isNullOrEmpty()) {
                    EventBus.passEvent(
                        Event().deleteSingleChatEvent(
                            activity.chatId, 2)
                    )
                    // RESULT_OK is set before finish, so the calling screen receives it.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.displayErrorSnackBar(apiResponse?.errorMessage)
                }
            }

            // The value is ignored. Any delivery moves the reservation flow to the next page.
            14 -> {
                val fragment = target as CreateReservationFragment
                fragment.gotoNextPage()
            }
            // The value is ignored. Any delivery restarts scanning.
            15-> {
                val activity = target as SaltoViewHolder
                activity.restartScanning() }
            16 -> {
                val activity = target as ResidentHostActivity
                // The non-null cast throws if null is delivered. The add icon is left alone when
                // binding or header is null.
                val isVisible = t as Boolean
                activity.binding?.layoutAppHeader?.ivAdd?.let { ivAdd -> ivAdd.setVisible(isVisible) }
            }
            17 -> {
                val fragment = target as PackageListFragment
                val isCheckBoxAllChecked = t as Boolean
                // Stores the select-all state so the fragment can read it later. Nothing is
                // redrawn here.
                fragment.isCheckBoxAllChecked = isCheckBoxAllChecked
            }
            18 -> {
                val fragment = target as StaffReservationListFragment
                val reservationFilterModel = t as StaffReservationFilterModel?
                fragment.isFilterApplied = false
                fragment.isStatusFilterApplied = false
                var filterApplied = 0

                if (reservationFilterModel?.listAmenity.isNullOrEmpty()) {
                    fragment.amenityId = null
                } else {
                    fragment.isFilterApplied = true
                    filterApplied++
                    fragment.amenityId = reservationFilterModel?.listAmenity
                }

                if (reservationFilterModel?.listStatus.isNullOrEmpty()) {
                    // A missing status filter becomes a fresh list of five default codes. This
                    // does not count as a filter.
                    fragment.reservationStatus = null
                    fragment.reservationStatus = ArrayList()
                    fragment.reservationStatus?.clear()
                    fragment.reservationStatus?.add("0")
                    fragment.reservationStatus?.add("1")
                    fragment.reservationStatus?.add("2")
                    fragment.reservationStatus?.add("4")
                    fragment.reservationStatus?.add("10")
                } else {
                    fragment.isStatusFilterApplied = true
                    fragment.isFilterApplied = true
                    filterApplied++
                    fragment.reservationStatus = reservationFilterModel?.listStatus
                }

                // The date range counts only when both dates are set. One date alone clears both
                // dates and isMultipleDate.
                if (reservationFilterModel?.startDate.isNullOrEmpty() ||
                    reservationFilterModel?.endDate.isNullOrEmpty()
                ) {
                    fragment.startDate = null
                    fragment.endDate = null
                    fragment.isMultipleDate = null
                } else {
                    fragment.isFilterApplied = true
                    filterApplied++
                    fragment.startDate = reservationFilterModel?.startDate
                    fragment.endDate = reservationFilterModel?.endDate
                    fragment.isMultipleDate = reservationFilterModel?.isMultipleDate
                }
                // Pagination is reset before the fetch below, so getListData reads numberOfPages
                // after this reset.
                fragment.resetPagination()

                // For example, an amenity filter plus a date range gives 2, followed by a space
                // and the plural filter word for 2.
                fragment.fragmentStaffReservationBinding?.btnFilter?.text =
                    filterApplied.toString() + " " + fragment.resources.getQuantityText(
                        R.plurals.common_filter_plural,
                        filterApplied
                    )
                // With no filters the button is hidden, but its text is still set to the count of
                // 0.
                fragment.fragmentStaffReservationBinding?.btnFilter?.setVisible(filterApplied != 0)

                fragment.getListData(fragment.numberOfPages)
            }
            else ->  {
                // Not reached: onChanged sends only ids 10 to 18 here.
                val fragment = target as TaskListFragment
                fragment.onRefresh() }
        }
    }
}
