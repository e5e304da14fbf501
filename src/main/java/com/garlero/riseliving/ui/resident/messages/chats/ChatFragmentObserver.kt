/*
 * Routes LiveData emissions to one of many screens: the constructor's classId picks a branch of
 * one `when`, and that branch casts both the shared target and the emitted value to the screen and
 * payload types it expects. The branch then updates that screen's lists, adapter, progress views
 * and flags. A classId paired with the wrong target or LiveData fails with ClassCastException at
 * the branch's first cast, so each registration must match the id to its screen and source. Most
 * branches follow one order: clear progress and load-more placeholders, check errorMessage, then
 * apply the data or show the error. Any classId outside 0 to 16 runs the unit-selection handler.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import org.jetbrains.anko.support.v4.toast
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.chatConversation.views.RemoveLoadMoreLoader
import com.garlero.riseliving.ui.common.assignments.view.RemoveLoadMoreLoaderPredicate
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.signupStepTwo.view.SignUpStepTwoFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.holder.DallanexViewHolder
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorAdapter
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorFragment
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.utils.BaseUtil
import timber.log.Timber
import android.os.Handler
import android.os.Looper
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.ui.common.signupStepTwo.view.ProfileEventObserver

// Observer shared by several screens; classId selects which screen's handler runs on target.
class ChatFragmentObserver(private val target: Any, private val classId: Int) : Observer<Any?> {
    /**
     * Runs once per emission on the observing thread. Branches that cast with a nullable type
     * accept a null value; branches that cast to a non-null type throw on null.
     */
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                // Chat list page result: removes the paging placeholder, then either stores the
                // page or shows the error.
                val chatFragment = target as ChatFragment
                val response = value as ChatListResponse
                chatFragment.onContentLoadEnd()
                val binding = chatFragment.fragmentPeopleBinding
                if (binding != null) {
                    binding.progressBar?.gone()
                }
                // The last row counts as the load-more placeholder only when its showLoading flag
                // is set. The isEmpty check keeps removeAt(size - 1) from being called with -1 on
                // an empty list.
                if (!chatFragment.chatList.isEmpty() && chatFragment.chatList[chatFragment.chatList.size - 1].showLoading) {
                    val arrayList = chatFragment.chatList
                    arrayList.removeAt(arrayList.size - 1)
                    val adapter = chatFragment.recyclerViewAdapter
                    adapter?.notifyDataSetChanged()
                }
                chatFragment.onContentLoadEnd()
                if (response.errorMessage.isNullOrEmpty()) {
                    chatFragment.chatListResponse = response
                    chatFragment.isServerDataLoaded = true
                    // Only the first page replaces the list; for later pages the earlier rows stay
                    // in place.
                    if (chatFragment.numberOfPages == 1) {
                        chatFragment.chatList.clear()
                    }
                    response.chatListData?.run {
                        count?.let { chatFragment.noResult = it.toInt() }
                        results?.let {
                            // A full page is 10 items, so a page of 7 or 0 results sets
                            // isLastPage. A page of exactly 10 leaves isLastPage untouched, even
                            // when no more rows exist.
                            if (it.isEmpty() || it.size < 10) {
                                chatFragment.isLastPage = true
                            }
                            chatFragment.chatListData = it
                        }
                    }
                } else {
                    response.message?.let { chatFragment.displayError(it) }
                    // isAPIExecuting is reset only on this error path; the success path leaves it
                    // unchanged here.
                    chatFragment.isAPIExecuting = false
                }
            }
            1 -> {
                // Category list result: each category is turned into a CategoryAssignments entry
                // with the third argument fixed to false.
                val assignmentsListFragment = target as AssignmentsListFragment
                val response = value as CategoriesResponse
                if (response.errorMessage.isNullOrEmpty()) {
                    response.data?.let { data ->
                        data.forEach {
                            val name = it.name
                            if (name != null) {
                                val id = it.id
                                if (id != null) {
                                    assignmentsListFragment.assignmentsCategories.add(CategoryAssignments(name, id, false, it.isResidentFacing, it.customFields))
                                }
                            }
                        }
                    }
                } else {
                    assignmentsListFragment.showSnackBarWithAction(response.errorMessage)
                }
            }
            2 -> {
                // Poll vote result: Loading shows progress, Success records the vote and reloads
                // the poll, Failure shows an error.
                val pollDetailFragment = target as PollDetailFragment
                val data = value as Result<*>?
                if (data !is Result.Failure) {
                    // On success, pollId is stored in the shared news-feed view model before
                    // getPollDetail refetches the poll.
                    if (data is Result.Success<*>) {
                        pollDetailFragment.hideProgress()
                        pollDetailFragment.newsFeedSharedViewModel.setVotedPollItemId(pollDetailFragment.pollId)
                        pollDetailFragment.getPollDetail()
                    } else if (data == Result.Loading) {
                        pollDetailFragment.showProgress()
                    }
                } else {
                    pollDetailFragment.hideProgress()
                    // When the exception has no message, the generic "something went wrong" string
                    // is shown; it is null if the fragment has no context.
                    pollDetailFragment.displayError(data.exception.message ?: pollDetailFragment.context?.resources?.getString(R.string.common_something_went_wrong))
                }
            }
            3 -> {
                // Event deletion result: the progress dialog is dismissed whether or not the
                // delete succeeded.
                val eventDetailsFragment = target as EventDetailsFragment
                val response = value as EventDeleteResponse?
                eventDetailsFragment.progressAlertDialog?.dismiss()
                // A null response takes the error branch, so displayError then receives a null
                // message.
                if (response != null && response.errorMessage.isNullOrEmpty()) {
                    response.message?.let { msg -> eventDetailsFragment.toast(msg) }
                    // isDeleted is set before updateEventDetailsInDB runs, so the persisted copy
                    // carries the flag; only after that does the screen close through
                    // onBackPressed.
                    eventDetailsFragment.eventDetail?.isDeleted = true
                    eventDetailsFragment.updateEventDetailsInDB(false)
                    eventDetailsFragment.activity?.onBackPressed()
                } else {
                    eventDetailsFragment.displayError(response?.errorMessage)
                }
            }
            4 -> {
                // Chat thread result: clears the progress bar and any placeholder rows, then hands
                // the whole response to setChatThreadData.
                val chatActivity = target as ChatActivity
                val response = value as ChatThreadResponse
                chatActivity.binding.progressBar.invisible()
                // Every row matched by RemoveLoadMoreLoader is dropped, and the adapter is
                // refreshed only if rows remain.
                chatActivity.messageChatList.removeAll(RemoveLoadMoreLoader)
                if (!chatActivity.messageChatList.isEmpty()) {
                    chatActivity.chatAdapter?.notifyDataSetChanged()
                }
                if (response.errorMessage.isNullOrEmpty()) {
                    chatActivity.setChatThreadData(response)
                } else {
                    chatActivity.displayErrorSnackBar(response.errorMessage)
                }
            }
            5 -> {
                // Amenity reservations result: only Success is handled, and Loading or Failure
                // emissions change nothing.
                val amenityListFragment = target as AmenityListFragment
                val req = value as Result<*>?
                if (req is Result.Success<*>) {
                    amenityListFragment.removeLoadMoreLoader()
                    // Unchecked cast: the Success payload must be an ArrayList of
                    // AvailableReservationsItem, or this line throws.
                    val availableReservationsItemList = req.data as ArrayList<AvailableReservationsItem>
                    // Items are appended only while isServerDataLoaded is false. Each item's
                    // searchItem is reset to false before it is added.
                    if (!amenityListFragment.isServerDataLoaded) {
                        availableReservationsItemList.forEach {
                            it.searchItem = false
                            amenityListFragment.amenityList.add(it)
                        }
                        amenityListFragment.recyclerViewAdapter?.notifyDataSetChanged()
                    }
                }
            }
            6 -> {
                // Sign-up result: on Success, the first element of the payload Pair is passed on
                // as a String to fetch the profile.
                val signUpStepTwoFragment = target as SignUpStepTwoFragment
                val req = value as Result<*>?
                if (req is Result.Loading) {
                    signUpStepTwoFragment.showProgress()
                } else if (req is Result.Success<*>) {
                    // If the Pair's first element is null, nothing further happens and progress
                    // stays visible.
                    val response = req.data as Pair<*, *>
                    (response.first as String?)?.let {
                        // The profile observer (id 3) is attached to the view lifecycle before
                        // getAuth0Profile is called, so it is in place when the profile result
                        // arrives.
                        signUpStepTwoFragment.signUpStepTwoViewModel.getProfileEvent.observe(signUpStepTwoFragment.viewLifecycleOwner, ProfileEventObserver(signUpStepTwoFragment, 3))
                        signUpStepTwoFragment.signUpStepTwoViewModel.getAuth0Profile(it, "signUp")
                    }
                } else if (req is Result.Failure) {
                    signUpStepTwoFragment.hideProgress()
                    signUpStepTwoFragment.displayError(req.exception.message)
                    // After a failure the content container is made visible again, next to the
                    // error message.
                    signUpStepTwoFragment.binding?.clContent?.visible()
                }
            }
            7 -> {
                // Assignment detail result: Loading shows the progress bar, Failure toasts the
                // message, Success fills in the details and comments.
                val assignmentsDetailsFragment = target as AssignmentsDetailsFragment
                val req = value as Result<*>?
                if (req == Result.Loading) {
                    assignmentsDetailsFragment.assignmentsDetailsBinding.progressBar.visible()
                } else if (req is Result.Failure) {
                    req.exception.message?.let { assignmentsDetailsFragment.toast(it) }
                    assignmentsDetailsFragment.assignmentsDetailsBinding.progressBar.gone()
                } else if (req is Result.Success<*>) {
                    val response = req.data as AssignmentDetailResponse
                    assignmentsDetailsFragment.setDetails(response)
                    // The comments child fragment is created and committed only once; later
                    // Success emissions only refresh the details.
                    if (assignmentsDetailsFragment.assignmentCommentsFragment == null) {
                        assignmentsDetailsFragment.assignmentCommentsFragment = CommentsFragment.newInstance(assignmentsDetailsFragment.assignmentId, "5a1bd5b322af8403cf6e9250", true, false)
                        assignmentsDetailsFragment.assignmentCommentsFragment?.let {
                            assignmentsDetailsFragment.childFragmentManager.beginTransaction().replace(R.id.fcViewComment, it).commit()
                        }
                    }
                    assignmentsDetailsFragment.assignmentsDetailsBinding.tvCommentsLikes.visible()
                    assignmentsDetailsFragment.assignmentsDetailsBinding.progressBar.gone()
                }
            }
            8 -> {
                // Permission result for the lock view holder: the emitted value is ignored and the
                // helper is just told to refresh its SDK permission state.
                val dallanexViewHolder = target as DallanexViewHolder
                Timber.d("observeOnDallanexPermissionResult")
                DallanexHelper.getInstance(dallanexViewHolder.itemView.context).updateSDKPermissionResult()
            }
            9 -> {
                // Unlock result: hides progress, resets the row that requested the unlock, then
                // shows a message.
                val schlageDoorFragment = target as SchlageDoorFragment
                val response = value as UnlockDeviceResponse
                schlageDoorFragment.hideProgress()
                // A negative itemPosition means no row is tied to the result.
                // findViewHolderForAdapterPosition returns null for rows not currently laid out,
                // so clearData is skipped for off-screen rows.
                if (response.itemPosition >= 0) {
                    val binding2 = schlageDoorFragment.binding
                    val rvAsync = binding2?.rvDataOnline
                    val holder = rvAsync?.findViewHolderForAdapterPosition(response.itemPosition)
                    val viewHolder = if (holder != null && holder is SchlageDoorAdapter.ViewHolder) holder else null
                    viewHolder?.let {
                        val adapter = schlageDoorFragment.rvAdapterOnline
                        adapter?.clearData(it)
                    }
                }
                // displayError is used for both outcomes: errorMessage when present, otherwise the
                // success text in msg.
                schlageDoorFragment.displayError(if (response.errorMessage.isNullOrEmpty()) response.msg else response.errorMessage)
            }
            // Branches 10 to 15 came from a second class of this name (ChatFragmentObserver.2.kt).
            10 -> {
                // Exit-chat result: removes the chat with the matching id from the list.
                val responseObj = value as ExitChatResponse

                (target as ChatFragment).let {
                    it.fragmentPeopleBinding?.progressBar?.invisible()
                    // Linear search for the first chat whose id equals chatId. For example, a
                    // match at index 3 is removed, notifyItemRemoved(3) animates just that row,
                    // and noResult drops to the remaining size. If nothing matches, location stays
                    // -1 and the list is left unchanged.
                    var location = -1
                    if (responseObj.errorMessage.isNullOrEmpty()) {
                        for (i in it.chatList.indices) {
                            if (it.chatList[i].id == responseObj.chatId) {
                                location = i
                                break
                            }
                        }
                        if (location >= 0) {
                            it.chatList.removeAt(location)
                            it.recyclerViewAdapter?.notifyItemRemoved(location)
                            it.selectedPosition = -1
                            it.noResult = it.chatList.size
                        }
                    } else {
                        it.displayError(responseObj.message)
                    }
                }
            }                    // ChatFragment

            11 -> {
                // Assignment list result: handles both paged loads and single-item updates,
                // selected by isUpdateSingleItem.
                val responseObj = value as AssignmentListResponse
                with(target as AssignmentsListFragment) {
                    // remove the load more loader
                    listAssignments.removeAll(RemoveLoadMoreLoaderPredicate)
                    if(listAssignments.isNotEmpty()) { recyclerViewAdapter?.notifyDataSetChanged() }
                    onContentLoadEnd()
                    val assignmentsList = responseObj.assignmentsList
                    if (responseObj.errorMessage.isNullOrEmpty() && assignmentsList != null) {
                        isServerDataLoaded = true
                        // A page smaller than 10 marks the last page, but only for paged loads; a
                        // single-item update never changes paging state.
                        if ((assignmentsList.isEmpty() || assignmentsList.size < 10) && !isUpdateSingleItem
                        ) {
                            isLastPage = true
                        }
                        if (numberOfPages == 1 && !isUpdateSingleItem) {
                            listAssignments.clear()
                        }
                        if (isUpdateSingleItem) {
                            // For single-item updates, an updateIndex of -1 inserts the returned
                            // items at the top. Otherwise they are inserted at updateIndex, so
                            // with updateIndex 4 the items start at position 4 and later rows
                            // shift down.
                            if (updateIndex == -1) {
                                listAssignments.addAll(0, assignmentsList)
                            } else {
                                listAssignments.addAll(updateIndex, assignmentsList)
                            }
                        } else {
                            listAssignments.addAll(assignmentsList)
                        }
                        recyclerViewAdapter?.notifyDataSetChanged()
                        if (numberOfPages == 1 && !isUpdateSingleItem) {
                            // Only a fresh first page is saved to the local database, and it is
                            // saved after being merged into listAssignments.
                            dbHelper.saveArrayToDBAsync(listAssignments)
                        }
                        if (!isUpdateSingleItem) {
                            // The page counter advances only for paged loads, so a single-item
                            // update does not skip a page.
                            numberOfPages++
                        }
                        assignmentsListBinding?.tvNoResults?.setVisible(listAssignments.isEmpty())
                        // The flag is cleared here, so the next emission is treated as a paged
                        // load unless the fragment sets it again.
                        isUpdateSingleItem = false
                    } else {
                        showSnackBarWithAction(responseObj.errorMessage)
                    }
                }
            }      // AssignmentsListFragment

            12 -> {
                // Cached event item: applied only while server data has not yet arrived.
                val eventItem = value as EventItem?
                with(target as EventDetailsFragment) {
                    if (!isServerDataLoaded) {
                        try {
                            // The fragment keeps a clone rather than the emitted instance. Details
                            // are rendered only when the copy has a non-empty id. Any exception is
                            // printed and swallowed, leaving eventDetail unchanged if clone()
                            // threw.
                            val eventDetailCopy = eventItem?.clone()
                            eventDetail = eventDetailCopy
                            if (!eventDetailCopy?.id.isNullOrEmpty()) {
                                setEventDetails(true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }                // EventDetailsFragment

            13 -> {
                // Single new chat message: inserts the newest result at the head of the list
                // unless the current user sent it.
                val responseObj = value as ChatThreadResponse
                with(target as ChatActivity) {
                    binding.progressBar.invisible()
                    // if loader then remove loader.
                    messageChatList.removeAll(RemoveLoadMoreLoader)
                    // update adapter if any data available
                    if (messageChatList.isNotEmpty()) {
                        chatAdapter?.notifyDataSetChanged()
                    }
                    if (responseObj.errorMessage.isNullOrEmpty()) {
                        responseObj.threadData?.results?.let { results ->
                            if (results.firstOrNull()?.usersId != dataManager.userId) {
                                // Here the page size is 20, so fewer than 20 results sets
                                // isLastPage.
                                if (results.isEmpty() || results.size < 20) {
                                    isLastPage = true
                                }
                                // The previous sender and time are read before the insert, so they
                                // describe the message that was at index 0 until now.
                                if (messageChatList.size > 0) {
                                    preUserId = messageChatList[0].userId
                                    preUserIdNew = preUserId
                                    prevDate = messageChatList[0].time
                                }
                                // Only the first result is turned into a message item, passing -1
                                // as the second argument.
                                messageChatList.add(0, createMessageItem(results.firstOrNull(), -1))

                                chatAdapter?.notifyDataSetChanged()
                                binding.rvData.adapter?.let { adapter ->
                                    val totalItemCount = adapter.itemCount

                                    // scroll last position
                                    binding.rvData.scrollToPosition(totalItemCount - 1)
                                }
                                isChatListUpdate = true
                                // This second scroll request replaces the earlier scroll to the
                                // last position, so the list ends at position 0.
                                binding.rvData.scrollToPosition(0)
                            }
                        }
                    } else {
                        displayErrorSnackBar(responseObj.errorMessage)
                    }
                }
            }                // ChatActivity

            // Bluetooth/location permission change for the lock view holder: either opens the lock
            // and shows the key card, or only shows the card.
            14 -> {

                (target as DallanexViewHolder).let {
                    Timber.d("onBluetoothLocationPermissionChanges: ${it.checkPermission(false)}")
                    if (it.checkPermission(false)) {
                        Timber.d(
                            "onBluetoothLocationPermissionChanges, isUserLoggedIn: ${
                                DallanexHelper.getInstance(
                                    it.itemView.context.applicationContext
                                )?.isUserLoggedIn
                            }, dallanexState: ${DallanexHelper.getInstance(it.itemView.context)?.dallanexState}")
                        // With permission granted, the lock opens only if the helper reports a
                        // logged-in user.
                        if (it.checkPermission(false) && DallanexHelper.getInstance(it.itemView.context)
                                ?.isUserLoggedIn == true
                        ) {
                            var isEnableLockButton = false
                            // The lock button counts as enabled only when the loading label has
                            // text that differs from the "scanning for locks" string.
                            if (it.tvDallanexLoading != null && it.tvDallanexLoading!!.text != null && (!it.tvDallanexLoading!!.text!!.equals(
                                    it.itemView.context.resources.getString(
                                        R.string.scanning_for_locks
                                    )
                                ))
                            ) {
                                isEnableLockButton = true
                            }
                            if (isEnableLockButton) {
                                it.openLock()
                                val handler = Handler(Looper.getMainLooper())
                                // The key card appears 1000 ms after openLock, posted to the main
                                // looper so it runs on the UI thread.
                                handler.postDelayed(
                                    {
                                        it.showDallanexKeyCard()
                                    }, 1000
                                )
                            }
                        }
                    } else {
                        // Without permission, the key card is still shown if the helper's state is
                        // DOOR_OPEN_PROGRESS.
                        if (DallanexHelper.getInstance(it.itemView.context)?.dallanexState == "DOOR_OPEN_PROGRESS") {
                            it.showDallanexKeyCard()
                        }
                    }
                }
            }                // DallanexViewHolder

            15 -> {
                // Lock configuration result: stores the credentials, then starts the SDK, or marks
                // initialization as failed.
                val responseObj = value as SchlageConfigInfoResponse
                with(target as SchlageHelper) {
                    if(responseObj.errorMessage.isNullOrEmpty()) {
                        // The subscription key and integration id are stored before
                        // initializeSchlageSDK and generateCredentials run; fields that are null
                        // are skipped.
                        responseObj.data?.subscriptionKeyPrimary?.let {
                            dataManager?.setSchlageSubscriptionKey(it)
                        }
                        responseObj.data?.integrationId?.let {
                            dataManager?.setSchlageIntegrationId(it)
                        }

                        // initialize the Schlage SDK and generate credentials
                        initializeSchlageSDK()
                        generateCredentials()
                    } else {
                        // On failure the local state and the posted LiveData state are both set to
                        // INITIALIZE_FAILED before the error is shown.
                        schlageState = "INITIALIZE_FAILED"
                        schlageViewModel?.observeOnSchlageState()?.postValue("INITIALIZE_FAILED")
                        displayError(responseObj.errorMessage)
                    }

                    // The config observer is removed on both paths, so only the first config
                    // emission is handled.
                    schlageViewModel?.configInfoLiveData?.removeObserver(configInfoObserver)
                }
            } // SchlageHelper

            16 -> {
                // Package room result: the room list is emptied first. If result is null, it stays
                // empty and showPackageLocations is not called.
                val responseObj = value as PackageRoomResponse
                (target as PackageLocationByFragment).let {
                    it.packageRoomList.clear()
                    responseObj.result?.let { roomList ->
                        it.packageRoomList.addAll(roomList)
                        // The same rooms that are shown are also written to the local database.
                        it.dbHelper.updateArrayToDBAsync(roomList)
                        it.showPackageLocations()
                    }
                }
            }
            else -> {
                // Unit list result, used for any classId not matched above.
                val selectUnitFragment = target as SelectUnitFragment
                val dataRes = value as Result<*>?
                selectUnitFragment.hideProgress()
                if (dataRes is Result.Loading) {
                    selectUnitFragment.showProgress()
                } else if (dataRes is Result.Failure) {
                    selectUnitFragment.displayError(dataRes.exception.message)
                } else if (dataRes is Result.Success<*>) {
                    val unitListData = (dataRes.data as UnitListResponse).unitListData
                    val unitList = unitListData?.result
                    if (unitList != null) {
                        selectUnitFragment.unitList.clear()
                        selectUnitFragment.searchResult.clear()
                        // Units are sorted once, and both unitList and searchResult are refilled
                        // with that same order, so a search starts from the full sorted list.
                        val sortedUnitList = BaseUtil.getSortedUnitList(unitList)
                        selectUnitFragment.unitList.addAll(sortedUnitList)
                        selectUnitFragment.searchResult.addAll(sortedUnitList)
                        selectUnitFragment.binding?.tvNoResults?.setVisible(selectUnitFragment.unitList.isNullOrEmpty())
                        // Assumes the host activity is a StaffHostActivity; its Done button is
                        // shown only when at least one unit exists.
                        val tvDone = (selectUnitFragment.activity as StaffHostActivity).binding.tvDone
                        tvDone.setVisible(!selectUnitFragment.unitList.isNullOrEmpty())
                        selectUnitFragment.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
