/*
 * Routes one LiveData Observer class across several screens and a helper, picking the behavior by
 * classId and casting target to the matching type. Case 0 merges the first chat in a list response
 * into ChatFragment's chatList, moving it to the top or removing a chat named by a pending push
 * request, then re-sorts, refreshes the adapter and saves the list. The other cases forward a
 * comment count, apply chat details, run the sign-up logout flow, store Schlage credentials before
 * enrolling, or open reservation booking details. Each case works on target's own fields and
 * methods, so target must be built with the classId that matches its type.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.os.Bundle
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.signupStepTwo.view.SignUpStepTwoFragment
import com.garlero.riseliving.ui.common.signupStepTwo.view.LogoutEventObserver
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.utils.LocalizationUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * A target that does not match its classId throws ClassCastException on the first value delivered,
 * not at construction.
 */
class ChatFragmentLambda2(val target: Any, val classId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val fragment = target as ChatFragment
                // The index stays -1 unless a matching chat is found, and is only used when
                // pushItemExist is true.
                var pushItemExist = false
                var pushItemIndex = -1
                if (value is Result.Success<*>) {
                    val response = value.data as ChatListResponse
                    // Both the count and a non-empty results list are required; only the element
                    // at index 0 is ever merged.
                    if ((response.chatListData?.count ?: 0) > 0 &&
                        !response.chatListData?.results.isNullOrEmpty()
                    ) {
                        // The scan does not stop at a match, so if chatList holds duplicate ids,
                        // the last match's index is the one removed.
                        for ((index, i) in fragment.chatList.withIndex()) {
                            if (i.id == response.chatListData?.results?.get(0)?.id) {
                                pushItemIndex = index
                                pushItemExist = true
                            }
                        }
                        val pushItem = response.chatListData?.results?.get(0)
                        val chat = Chat()
                        if (pushItem != null) {
                            chat.type = fragment.type
                            try {
                                // type 1 is a single chat, type 2 a group chat
                                if (fragment.type == 1) {
                                    for (i in pushItem.chatUsersArr!!) {

                                        // The first participant whose id differs from the stored
                                        // user's id supplies the name, symbol and avatar. The loop
                                        // breaks there, so later participants are ignored.
                                        if (i.id != fragment.dbHelper.getUserData()?.id) {
                                            //add user
                                            chat.userName = i.userDisplayName
                                            chat.symbolsName = i.symbolName
                                            i.profileImg?.let { chat.avatar = it }
                                            break
                                        }
                                    }
                                } else if (fragment.type == 2) {
                                    pushItem.chatGroupName.let { name ->
                                        if (name != null) {
                                            chat.userName = name
                                            // The symbol is the first character of the group name,
                                            // or empty when the name is empty.
                                            chat.symbolsName = name.take(1)
                                        }
                                    }
                                    if (!(pushItem.chatGroupImage.isNullOrEmpty())) {
                                        pushItem.chatGroupImage?.get(0)?.let { image ->
                                            image.imageUrl?.let { chat.avatar = it }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }

                            // A message key turns the raw lastMessage into a localized text built
                            // from the dynamic characters and translation list. Without a key,
                            // lastMessage is used as received.
                            if (!pushItem.messageKey.isNullOrEmpty()) {
                                pushItem.lastMessage = LocalizationUtil.getChatListItemMessage(
                                    fragment.context,
                                    pushItem.messageKey,
                                    pushItem.lastMessage,
                                    pushItem.messageDynamicChars,
                                    pushItem.messageDynamicTranslationList
                                )
                            }
                            pushItem.lastMessage?.let { chat.comment = it }
                            pushItem.isUnread?.let { chat.isHaveUnread = it }
                            pushItem.lastUpdated?.let {
                                // time holds the display form and rawDate keeps the original
                                // value.
                                chat.time = TimeUtil.getDateFromLists(it)
                                chat.rawDate = it
                            }
                            pushItem.id?.let { chat.id = it }
                            // This fallback runs when none of the steps above set a name, for
                            // example when the try block threw or no other participant was found.
                            if (chat.userName.isEmpty()) {
                                if (fragment.type == 1) {
                                    chat.userName = fragment.dataManager.getUserName() ?: ""
                                    chat.symbolsName = fragment.dataManager.getSymbolName() ?: ""
                                } else if (fragment.type == 2) {
                                    chat.userName =
                                        fragment.context?.resources?.getString(R.string.user_settings_group_chat)
                                            ?: ""
                                    chat.symbolsName = chat.userName.take(1)
                                }
                            }
                        }
                        if (pushItemExist) {
                            // The old row is removed and its removal reported before the new Chat
                            // is inserted. This keeps the chat from appearing twice.
                            fragment.chatList.removeAt(pushItemIndex)
                            fragment.recyclerViewAdapter?.notifyItemRemoved(pushItemIndex)
                            fragment.chatList.add(0, chat)
                        } else {
                            fragment.chatList.add(0, chat)
                        }
                        // The sort by last-message date, newest first, runs after the insert at
                        // index 0, so the updated chat ends up wherever its date sorts.
                        if (fragment.chatList.size > 1) fragment.chatList.sortWith(ChatDateDescendingComparator())
                        fragment.recyclerViewAdapter?.notifyDataSetChanged()
                    } else if (fragment.chatListViewModel?.pushNotificationChatRequest?.chatType == fragment.type) {
                        for ((index, i) in fragment.chatList.withIndex()) {
                            if (i.id == fragment.chatListViewModel?.pushNotificationChatRequest?.chatId) {
                                pushItemIndex = index
                                pushItemExist = true
                            }
                        }
                        if (pushItemExist) {
                            fragment.chatList.removeAt(pushItemIndex)
                            fragment.recyclerViewAdapter?.notifyItemRemoved(pushItemIndex)
                        }
                        if (fragment.chatList.size > 1) fragment.chatList.sortWith(ChatDateDescendingComparator())
                        // Clearing the request means a later empty response cannot remove another
                        // row for the same push.
                        fragment.chatListViewModel?.pushNotificationChatRequest = null
                    }
                    // Runs on every Success, including when neither branch changed the list.
                    fragment.dbHelper.saveArrayToDBAsync(fragment.chatList)
                } else {
                    Timber.d("Fallback case : Chat List")
                }
            }
            1 -> {
                val fragment = target as EventDetailsFragment
                // The value must be a non-null Int; a null fails the cast.
                fragment.setCommentCount(value as Int)
            }
            2 -> {
                val activity = target as ChatActivity
                val chatDetailsResponse = value as ChatDetailsResponse
                // Details are applied only when errorMessage is null or empty; otherwise the
                // response is dropped without feedback.
                if (chatDetailsResponse.errorMessage.isNullOrEmpty()) {
                    chatDetailsResponse.chatDetail?.let { activity.setChatDetailsData(it) }
                }
            }
            3 -> {
                val fragment = target as SignUpStepTwoFragment
                when (value) {
                    is Result.Loading -> {
                        // If loadingProgressDialog is null, the comparison is false and no
                        // progress is shown.
                        if (fragment.loadingProgressDialog?.isShowing == false) {
                            fragment.showProgress()
                        }
                    }
                    is Result.Success<*> -> {
                        // The Success payload must be a Pair whose first element is a String or
                        // null. A null first value skips the logout step entirely.
                        val first = (value.data as Pair<*, *>).first as String?
                        if (first != null) {
                            // The logout observer is attached before callLogout is made, so it is
                            // registered by the time the logout event is posted.
                            fragment.signUpStepTwoViewModel.logoutEvent
                                .observe(fragment.viewLifecycleOwner, LogoutEventObserver(fragment, first))
                            fragment.signUpStepTwoViewModel.callLogout(fragment.activity)
                        }
                    }
                    is Result.Failure -> {
                        fragment.hideProgress()
                        fragment.displayError(value.exception.message)
                        // The content view is made visible again after a failure.
                        fragment.binding?.clContent?.visible()
                    }
                }
            }
            4 -> {
                val helper = target as SchlageHelper
                val credentialsResponse = value as CredentialsResponse
                if (credentialsResponse.errorMessage.isNullOrEmpty()) {
                    credentialsResponse.data?.idToken?.let { helper.dataManager?.setSchlageIdToken(it) }
                    credentialsResponse.data?.accessToken?.let { helper.dataManager?.setSchlageAccessToken(it) }
                    credentialsResponse.data?.guid?.let { helper.dataManager?.setSchlageUserGUID(it) }
                    credentialsResponse.data?.expiryTime?.let {
                        // expiryTime is stored as a Long through toLong().
                        helper.dataManager?.setSchlageCredentialsExpiryTime(it.toLong())
                    }
                    // Enrollment starts only after all available tokens have been stored.
                    helper.enrollDevice()
                } else {
                    // The failure state is set on the helper and also posted through the view
                    // model, so observers of the Schlage state see it too.
                    helper.schlageState = "GENERATE_CREDENTIALS_FAILED"
                    helper.schlageViewModel?.observeOnSchlageState()?.postValue("GENERATE_CREDENTIALS_FAILED")
                    helper.displayError(credentialsResponse.errorMessage)
                }
                // The observer is removed after either outcome, so each registration handles a
                // single credentials response.
                helper.schlageViewModel?.credentialsResponseLiveData?.removeObserver(helper.credentialsObserver)
            }
            else -> {
                // Every classId other than 0 to 4 lands here.
                val fragment = target as SelectUnitFragment
                val bundle = Bundle()
                // The value must be a String or null; it is passed on as the service id.
                bundle.putString("service_id", value as String?)
                bundle.putBoolean("is_create", true)
                bundle.putBoolean("is_create", true)
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    ReservationsBookingDetailsFragment.newInstance(bundle)
                )
                // The back press runs after the booking details fragment has been added to the
                // active menu's back stack.
                fragment.activity?.onBackPressed()
            }
        }
    }
}
