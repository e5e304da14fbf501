package com.garlero.riseliving.ui.resident.messages.chats

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.holder.DallanexViewHolder
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import timber.log.Timber

/**
 * Dispatches on classId, and target must be the type that branch casts to. A mismatch, or a null
 * value in a non-null cast, throws ClassCastException or NullPointerException.
 */
class ChatFragmentObserver(private val target: Any, private val classId: Int): Observer<Any?> {
    override fun onChanged(arrayList: Any?) {
        when (classId) {
            0 -> {
                val responseObj = arrayList as ExitChatResponse

                (target as ChatFragment).let {
                    it.fragmentPeopleBinding?.progressBar?.invisible()
                    // -1 means the chat was not found, and then nothing is removed.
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
                            // Uses the same index just removed from chatList, so the adapter stays
                            // in step with the list.
                            it.recyclerViewAdapter?.notifyItemRemoved(location)
                            it.selectedPosition = -1
                            it.setNoResult(it.chatList.size)
                        }
                    } else {
                        it.displayError(responseObj.message)
                    }
                }
            }                    // ChatFragment

            1 -> {
                val responseObj = arrayList as AssignmentListResponse
                with(target as AssignmentsListFragment) {
                    // remove the load more loader
                    listAssignments.removeAll { it.isLoadMoreLoader }
                    if(listAssignments.isNotEmpty()) { recyclerViewAdapter?.notifyDataSetChanged() }
                    onContentLoadEnd()
                    val assignmentsList = responseObj.assignmentsList
                    if (responseObj.errorMessage.isNullOrEmpty() && assignmentsList != null) {
                        isServerDataLoaded = true
                        // Fewer than 10 items marks the last page. Single-item updates never
                        // change paging.
                        if ((assignmentsList.isEmpty() || assignmentsList.size < 10) && !isUpdateSingleItem
                        ) {
                            isLastPage = true
                        }
                        // The first page replaces the list instead of adding to it.
                        if (numberOfPages == 1 && !isUpdateSingleItem) {
                            listAssignments.clear()
                        }
                        if (isUpdateSingleItem) {
                            // An updateIndex of -1 inserts the updated items at the top.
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
                            // Only the first page is saved to the database.
                            dbHelper.saveArrayToDBAsync(listAssignments)
                        }
                        if (!isUpdateSingleItem) {
                            // Counts page loads only, so single-item updates don't skip a page.
                            numberOfPages++
                        }
                        assignmentsListBinding?.tvNoResults?.setVisible(listAssignments.isEmpty())
                        // Reset only on success. After an error the flag stays set for the next
                        // response.
                        isUpdateSingleItem = false
                    } else {
                        showSnackBarWithAction(responseObj.errorMessage)
                    }
                }
            }      // AssignmentsListFragment

            2 -> {
                // Nullable cast. A null event sets eventDetail to null and shows nothing.
                val eventItem = arrayList as EventItem?
                with(target as EventDetailsFragment) {
                    // Once server data is loaded, this value is ignored.
                    if (!isServerDataLoaded) {
                        try {
                            val eventDetailCopy = eventItem?.clone()
                            eventDetail = eventDetailCopy
                            // Details are only shown when the event has an id.
                            if (!eventDetailCopy?.id.isNullOrEmpty()) {
                                setEventDetails(true)
                            }
                        } catch (e: Exception) {
                            // Any exception from cloning or showing details is printed and
                            // dropped.
                            e.printStackTrace()
                        }
                    }
                }
            }                // EventDetailsFragment

            3 -> {
                val responseObj = arrayList as ChatThreadResponse
                with(target as ChatActivity) {
                    binding.progressBar.invisible()
                    // if loader then remove loader.
                    messageChatList.removeAll { it.isLoadMoreLoader }
                    // update adapter if any data available
                    if (messageChatList.isNotEmpty()) {
                        chatAdapter?.notifyDataSetChanged()
                    }
                    if (responseObj.errorMessage.isNullOrEmpty()) {
                        responseObj.threadData?.results?.let { results ->
                            if (results.firstOrNull()?.usersId != dataManager.userId) {
                                // A page holds 20 messages. A shorter page is the last one.
                                if (results.isEmpty() || results.size < 20) {
                                    isLastPage = true
                                }
                                if (messageChatList.size > 0) {
                                    // Read before inserting at 0, so these refer to the message
                                    // that was first until now.
                                    preUserId = messageChatList[0].userId
                                    preUserIdNew = preUserId
                                    prevDate = messageChatList[0].time
                                }
                                // Only the first result is inserted.
                                messageChatList.add(0, createMessageItem(results.firstOrNull(), -1))

                                chatAdapter?.notifyDataSetChanged()
                                binding.rvData.adapter?.let { adapter ->
                                    val totalItemCount = adapter.itemCount

                                    // scroll last position
                                    binding.rvData.scrollToPosition(totalItemCount - 1)
                                }
                                isChatListUpdate = true
                                // Runs after the scroll to the last item, so the list ends at the
                                // top.
                                binding.rvData.scrollToPosition(0)
                            }
                        }
                    } else {
                        displayErrorSnackBar(responseObj.errorMessage)
                    }
                }
            }                // ChatActivity

            4 -> {

                (target as DallanexViewHolder).let {
                    Timber.d("onBluetoothLocationPermissionChanges: ${it.checkPermission(false)}")
                    if (it.checkPermission(false)) {
                        Timber.d(
                            "onBluetoothLocationPermissionChanges, isUserLoggedIn: ${
                                DallanexHelper.getInstance(
                                    it.itemView.context.applicationContext
                                )?.isUserLoggedIn
                            }, dallanexState: ${DallanexHelper.getInstance(it.itemView.context)?.dallanexState}")
                        if (it.checkPermission(false) && DallanexHelper.getInstance(it.itemView.context)
                                ?.isUserLoggedIn == true
                        ) {
                            var isEnableLockButton = false
                            // The lock opens only when the loading text is set and is not the
                            // scanning text.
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
                                // The key card appears 1000 ms after openLock, on the main thread.
                                handler.postDelayed(
                                    {
                                        it.showDallanexKeyCard()
                                    }, 1000
                                )
                            }
                        }
                    } else {
                        // Without permission, the key card is still shown while a door opening is
                        // in progress.
                        if (DallanexHelper.getInstance(it.itemView.context)?.dallanexState == "DOOR_OPEN_PROGRESS") {
                            it.showDallanexKeyCard()
                        }
                    }
                }
            }                // DallanexViewHolder

            5 -> {
                val responseObj = arrayList as SchlageConfigInfoResponse
                with(target as SchlageHelper) {
                    if(responseObj.errorMessage.isNullOrEmpty()) {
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
                        // Set locally and posted, so observers of the state also see the failure.
                        schlageState = "INITIALIZE_FAILED"
                        schlageViewModel?.observeOnSchlageState()?.postValue("INITIALIZE_FAILED")
                        displayError(responseObj.errorMessage)
                    }

                    // Removed after either outcome, so the config response is handled once.
                    schlageViewModel?.configInfoLiveData?.removeObserver(configInfoObserver)
                }
            } // SchlageHelper

            else -> {
                // Any classId other than 0 to 5 lands here.
                val responseObj = arrayList as PackageRoomResponse
                (target as PackageLocationByFragment).let {
                    // Cleared even when result is null. In that case nothing is saved or shown.
                    it.packageRoomList.clear()
                    responseObj.result?.let { roomList ->
                        it.packageRoomList.addAll(roomList)
                        it.dbHelper.updateArrayToDBAsync(roomList)
                        it.showPackageLocations()
                    }
                }
            }
        }
    }
}
