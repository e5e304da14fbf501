/*
 * Acts as one LiveData Observer shared by several screens, choosing a handler from classId and
 * casting both the owner in mClicksWrapper and the emitted value to the types that handler
 * expects. Ids 0 to 2 cover the valet, assignments and chat screens, and any other id goes to the
 * Schlage helper. Each handler writes the result back into its owner's lists and adapters, and a
 * value or owner of the wrong type throws ClassCastException on delivery.
 */
package com.garlero.riseliving.ui.resident.valet.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetItem

class ValetObserver(private val mClicksWrapper: Any, private val classId: Int) :
    Observer<Any?> {

    override fun onChanged(responseAPI: Any?) {
        when (classId) {
            0 -> {
                (mClicksWrapper as ValetFragment).apply {
                    // A delivered ValetItem goes straight to its details screen, the same target
                    // the list tap in ValetAdapterClickListener uses.
                    val valetItem = responseAPI as ValetItem
                    redirectOnDetailsScreen(valetItem)
                }
            }

            1 -> {
                (mClicksWrapper as AssignmentsListFragment).apply {
                    @Suppress("UNCHECKED_CAST")
                    val updatedAssignmentList = responseAPI as List<Nothing>
                    // Items are appended only while isServerDataLoaded is false, so emissions
                    // after that flag is set are ignored here.
                    if (!isServerDataLoaded) {
                        hideShimmerView()
                        listAssignments.addAll(updatedAssignmentList)
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                }
            }

            2 -> {
                (mClicksWrapper as ChatActivity).apply {
                    val response = responseAPI as AddChatMessageResponse
                    binding.progressBar.invisible()
                    if (response.errorMessage.isNullOrEmpty()) {
                        isChatListUpdate = true
                        EventBus.passEvent(
                            Event().updateSingleChatEvent(
                                chatId,
                                chatType
                            )
                        )
                        // For a sent message that came back with server images, the matching local
                        // message is found by messagePostUniqueId and its image list rebuilt from
                        // server paths.
                        response.chatThreadPostData?.images?.let {
                            if (!it.isNullOrEmpty()) {
                                val index = messageChatList.indexOfFirst { messageChat ->
                                    messageChat.messagePostUniqueId ==
                                            response.messagePostUniqueId
                                }
                                // An index of -1 means no message matched, and then the list stays
                                // as it is.
                                if (index >= 0) {
                                    val messageChat =
                                        messageChatList[index] as MessageChat
                                    response.chatThreadPostData?.images?.let { images ->
                                        messageChat.imageList = ArrayList()
                                        // Each entry is baseUrl with the image's url appended, so
                                        // baseUrl B and url x.jpg give Bx.jpg.
                                        images.forEach { image ->
                                            messageChat.imageList?.add(baseUrl + image.url)
                                        }
                                    }

                                    // Local file paths are dropped once the server URLs are set,
                                    // and only that one row is redrawn.
                                    messageChat.imagesFilePathsList = null
                                    messageChatList[index] = messageChat
                                    chatAdapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    } else {
                        tryShowMessageFromServer(response.errorMessage)
                    }
                }
            }

            else -> {
                (mClicksWrapper as SchlageHelper).apply {
                    val schlageDeviceResponse = responseAPI as SchlageDeviceResponse
                    if (schlageDeviceResponse.errorMessage.isNullOrEmpty()) {
                        // Each device is wrapped with false as the first SchlageDevice argument
                        // and appended to the online list without clearing it first.
                        schlageDeviceResponse.data?.device?.forEach {
                            val schlageDevice = SchlageDevice(false, it)
                            schlageItemListOnline.add(schlageDevice)
                        }

                        // The door count posted is nearby plus online, so 2 nearby devices and 3
                        // online devices give 5.
                        schlageViewModel?.observeOnSchlageDoorList()?.postValue(
                            schlageItemListNearby.size +
                                    schlageItemListOnline.size
                        )
                        schlageViewModel?.observeOnSchlageDoorListOnline()
                            ?.postValue(schlageItemListOnline)
                    }

                    // fetchDeviceListObserver is detached after both success and error, so it
                    // stops receiving updates from schlageDeviceResponseLiveData.
                    schlageViewModel?.schlageDeviceResponseLiveData?.removeObserver(
                        fetchDeviceListObserver
                    )
                }
            }
        }
    }
}
