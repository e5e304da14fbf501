/*
 * Shows one chat conversation as a paged list anchored at the bottom, and lets the user post text
 * or images, add participants, open group details or leave the chat. onCreate reads the chat id
 * from the intent and builds the list. getChatData then asks the view models for one page of
 * threads and for the chat details, and the observers hand the results to setChatThreadData and
 * setChatDetailsData. The adapter, the scroll listener and every method that adds messages share
 * messageChatList. Index 0 holds the newest message, and older pages are appended at the end.
 * createMessageItem reads the neighbour fields prevDate, preUserId and preUserIdNew, which
 * setChatThreadData updates just before each call, so that order must be kept.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityChatBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivityWithComment
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatResults
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetail
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocalizationUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.UUID
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.ui.common.userProfile.FragmentObserver
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragmentObserver0
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragmentObserver1
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragmentLambda2
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragmentObserver
import com.garlero.riseliving.ui.resident.valet.view.ValetObserver

/**
 * All paging and neighbour state lives in instance fields, so one instance serves one chat: the
 * one whose id arrives as service_id.
 */
class ChatActivity : BaseActivityWithComment() {
    lateinit var binding: ActivityChatBinding
    var chatAdapter: ChatAdapter? = null
    /**
     * Read from the intent in initUi and replaced by setChatDetailsData. Value 2 enables sender
     * names and the group detail screen; value 1 enables the single-member header and the delete
     * button.
     */
    var chatType: Int = 0
    /**
     * Filled by setChatDetailsData from the chat details; this class only adds to it.
     */
    var currentParticipantsId: ArrayList<String> = arrayListOf()
    var currentAdminsId: ArrayList<String> = arrayListOf()
    /**
     * Total thread count the server reports with a page. createMessageItem compares the list size
     * with chatItemCount - 1 to find the oldest message of the whole chat.
     */
    private var chatItemCount: Int = 0
    private lateinit var layoutManager: WrapContentLinearLayoutManager
    /**
     * Adapter data in display order for a reversed layout. Index 0 is the newest message, shown at
     * the bottom, and each loaded page is appended at the older end.
     */
    var messageChatList: ArrayList<MessageChat> = arrayListOf()
    /**
     * Set once a page returns fewer than 20 results. It blocks further load-more requests until a
     * reload resets it.
     */
    var isLastPage = false
    /**
     * Set by the event subscription in onCreate when a refresh event targets this chat;
     * onActivityResult consumes it.
     */
    private var isThreadRefresh = false
    /**
     * A single placeholder row with viewType 0, appended while an older page loads.
     * isLoadMoreInProgress finds it by that view type.
     */
    private val loadingItem = MessageChat()
    /**
     * Neighbour state for createMessageItem. prevDate and preUserId hold the older neighbour's
     * creation time and user id; preUserIdNew holds the user id of the message added just before.
     */
    var prevDate: String = ""
    var preUserId: String = ""
    var preUserIdNew: String = ""
    var viewModel: ChatConversationViewModel? = null
    private var groupDetailViewModel: GroupDetailViewModel? = null
    private var commentSharedViewModel: CommentSharedViewModel? = null
    var isChatListUpdate: Boolean = false
    var chatId: String = ""
    /**
     * The next page to request. It starts at 1, advances after each applied page and returns to 1
     * whenever the list is rebuilt.
     */
    private var pageCount: Int = 1
    private var disposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created first, so it exists before any view access below.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_chat, null, false)
        setContentView(binding.root)
        // chatId must be set before initUi and getChatData, because both put it on intents and
        // requests.
        chatId = intent.getStringExtra("service_id") ?: ""
        viewModel = ViewModelProvider(this@ChatActivity).get(ChatConversationViewModel::class.java)
        groupDetailViewModel = ViewModelProvider(this@ChatActivity).get(GroupDetailViewModel::class.java)
        commentSharedViewModel = ViewModelProvider(this).get(CommentSharedViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // To hide the title text
        supportActionBar?.setDisplayShowTitleEnabled(false)
        isChatListUpdate = intent.getBooleanExtra("isChatUpdate", false)
        setHideKeyboard(false)
        // initUi builds the adapter and the layout manager, so it has to run before getChatData
        // can deliver a page.
        initUi()
        checkIsFromPush()
        getChatData()
        // The observers used here are properties initialised when the activity is constructed, so
        // they already exist even though they are declared further down.
        commentSharedViewModel?.mutableCommentPostLiveData?.observe(
            this, textMessageObserver
        )
        commentSharedViewModel?.mutableCommentPostMediaLiveData?.observe(
            this, imageMessageObserver
        )

        Timber.d("checkIsLoadedFromListScreen")
        // Contacts are preloaded only when the isFromListScreen flag is absent or false, only for
        // residents, and only for the resident or staff set that is not loaded yet.
        if (intent != null && intent.extras != null && !intent.extras!!
                .getBoolean(
                    "isFromListScreen",
                    false
                )
        ) {
            Timber.d("IS_FROM_LIST_SCREEN")
            if (dataManager.isResident()) {
                if (!dataManager.isResidentUsersLoaded()) {
                    App.baseServerDataHelper.getAllResidentsContacts()
                }
                if (!dataManager.isStaffUsersLoaded()) {
                    App.baseServerDataHelper.getAllStaffsContacts()
                }
            }
        }

        // Every EVENT_SINGLE_CHAT_REFRESH event overwrites isThreadRefresh, so a later event for
        // another chat clears an earlier match. Example: an event with chatType 2 and chatId "a",
        // while this screen has type 2 and id "a", gives true; an event with a null chatType gives
        // false.
        disposable = EventBus.events.subscribe({ event ->
            Timber.d("ChatActivity, Event : " + event.event)
            if (event.event == "EVENT_SINGLE_CHAT_REFRESH") {
                isThreadRefresh = (event.chatType != null
                        && event.chatType == chatType
                        && chatId == event.chatId)
            }
        }, { throwable ->
            Timber.d("ChatActivity, throwable : $throwable")
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the event subscription, so bus events no longer reach this destroyed activity.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentChatDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffChatDetails)
        }
    }

    /**
     * Fills the header, the admin and participant ids and the input state from the chat details,
     * and replaces chatType with the value from the details.
     */
    fun setChatDetailsData(details: ChatDetail) {
        chatType = details.chatType
        var userName = ""
        if (chatType == 1) {
            details.chatUsersList?.let {
                // The header shows the first member whose id differs from the stored user's id. If
                // there is no such member, or their display name is empty, the current user's own
                // name and avatar are shown instead.
                val user = it.find { it.id != dbHelper.getUserData()?.id }
                if (user != null) {
                    userName = user.getUserDisplayName()
                    ViewUtil.loadAvatarImage(
                        user.profileImg,
                        user.getSymbolName(),
                        binding.civAvatar,
                        applicationContext,
                        binding.progressBarAvatar,
                    )
                }
            }

            if (userName.isNotEmpty()) {
                binding.tvName.text = userName
            } else {
                binding.tvName.text = dataManager.userName
                ViewUtil.loadAvatarImage(
                    dataManager.avatar,
                    dataManager.symbolName,
                    binding.civAvatar,
                    applicationContext,
                    binding.progressBarAvatar,
                )
            }
            binding.ivDelete.visible()
        } else {
            // A missing or empty group name falls back to the generic group chat string. The first
            // character of the shown name becomes the avatar symbol.
            binding.tvName.text = if (details.chatGroupName.isNullOrEmpty()) {
                resources.getString(R.string.user_settings_group_chat)
            } else {
                details.chatGroupName ?: ""
            }
            val chatGroupImage = details.chatGroupImage
            if (chatGroupImage != null) {
                // Uses the first group image's URL, or an empty URL when the list is empty. Any
                // exception from loading is printed and ignored.
                try {
                    ViewUtil.loadAvatarImage(
                        if (chatGroupImage.isNotEmpty()) chatGroupImage[0].imageUrl else "",
                        binding.tvName.text.toString().take(1),
                        binding.civAvatar,
                        applicationContext,
                        binding.progressBarAvatar,
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The add-participants button is shown only when the current user's id is in the admin
            // id list; nothing here hides it again.
            if (details.chatUserAdminIdsList?.any {
                    it == dataManager.userId
                } == true) {
                binding.ivAdd.visible()
            }
        }


        if (dataManager.isResident()) {
            details.chatUsersList?.let {
                it.find {
                    it.id != dataManager.userId && it.userTypeId?.toInt() == 3
                }
            }
        }

        // keep the admin ids of this chat
        details.chatUserAdminIdsList?.let {
            currentAdminsId.addAll(it)
        }

        // hide the comment input when a disallowed text is sent for this chat
        if (details.neighborChatDisallowedText.isNullOrEmpty().not()) {
            binding.chatErrorMessage.visible()
            binding.chatErrorMessage.text = details.neighborChatDisallowedText
            binding.commentLayout.root.gone()
        } else {
            binding.chatErrorMessage.gone()
            binding.commentLayout.root.visible()
            details.chatUserIdsList?.let {
                currentParticipantsId.addAll(it)
                if (chatType == 1 && it.size == 1) {
                    binding.chatErrorMessage.visible()
                    binding.commentLayout.root.gone()
                }
            }
        }
    }

    /**
     * Sets up the header, the click handlers and the list from intent extras, before any server
     * data arrives, and shows the progress bar.
     */
    @SuppressLint("CheckResult")
    override fun initUi() {
        chatType = intent.getIntExtra("chatType", 0)
        intent.getStringExtra("chatTitle")?.let {
            binding.tvName.text = it
        }
        ViewUtil.loadAvatarImage(
            intent.getStringExtra("chatIcon"),
            intent.getStringExtra("symbolName"),
            binding.civAvatar,
            applicationContext,
            binding.progressBarAvatar,
        )

        // Both branches open ParticipantActivity with request code 1004. Residents always pass the
        // chat id; other users pass it only for chatType 2 and set isNewChat for any other type.
        binding.ivAdd.setOnClickListener {
            if (dataManager.isResident()) {
                startActivityForResult(Intent(
                    this@ChatActivity,
                    ParticipantActivity::class.java
                ).apply {
                    putExtra("service_id", chatId)
                    putExtra("chatType", chatType)
                }, 1004)
            } else {
                startActivityForResult(
                    Intent(this@ChatActivity, ParticipantActivity::class.java).apply {
                        if (chatType == 2) {
                            putExtra("service_id", chatId)
                        }
                        putExtra("chatType", chatType)
                        putExtra("isNewChat", chatType != 2)
                    },
                    1004
                )
            }
            overridePendingTransitionEnter()
        }
        binding.ivDelete.setOnClickListener {
            // Only the Yes button leaves the chat; Cancel just dismisses the dialog.
            ChatAlertDialogBuilder().showExitDialog(this@ChatActivity) {
                positiveButton(R.string.common_yes) {
                    it.dismiss()
                    exitChat()
                }
                negativeButton(R.string.common_cancel) {
                    it.dismiss()
                }
            }
        }

        initAdapter()
        binding.progressBar.visible()
        binding.civAvatar.setOnClickListener { openGroupDetail() }
        binding.tvName.setOnClickListener { openGroupDetail() }
    }

    /**
     * Shows progress and asks the group view model to remove the current user from this chat;
     * exitChatObserver receives the result.
     */
    private fun exitChat() {
        binding.progressBar.visible()
        groupDetailViewModel?.exitChat(
            true,
            chatId,
            dataManager.userId
        )?.observe(this, exitChatObserver)
    }

    fun openGroupDetail() {
        // Group details exist only for chatType 2, and other types ignore the tap. The chat id is
        // read again from the launching intent, and request code 1 routes the result to
        // onActivityResult.
        if (chatType == 2) {
            val intent = Intent(this@ChatActivity, ChatDetailActivity::class.java)
            intent.putExtra("service_id", getIntent().getStringExtra("service_id"))
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Requests the page numbered pageCount and, every time, the chat details as well, so each
     * load-more also reloads the details through the same observer objects.
     */
    private fun getChatData() {
        viewModel?.getChatThreads(chatId, pageCount)?.observe(
            this, chatThreadObserver
        )
        groupDetailViewModel?.getChatDetails(chatId)?.observe(
            this, chatDetailsObserver
        )
    }

    /**
     * Receives the pages requested by getChatData. updateChatObserver uses the same class with a
     * different number for page-1 reloads.
     */
    private val chatThreadObserver = ChatFragmentObserver(this, 4)

    private val chatDetailsObserver = ChatFragmentLambda2(this, 2)

    private fun initAdapter() {
        // Gives the shared placeholder its marker view type, which the loader checks look for.
        loadingItem.viewType = 0
        chatAdapter = ChatAdapter(
            messageChatList,
            applicationContext,
            supportFragmentManager
        )

        // reverseLayout puts list index 0 at the bottom, and stackFromEnd keeps short chats
        // anchored there, so the newest message sits next to the input.
        layoutManager = WrapContentLinearLayoutManager(this@ChatActivity, LinearLayoutManager.VERTICAL, false).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        binding.rvData.adapter = chatAdapter
        binding.rvData.layoutManager = layoutManager
        chatAdapter?.setListener(object : ChatAdapter.AdapterListener {
            override fun onClickPhoto(photoUrl: String) {
                ViewUtil.showBigPhotoFragment(
                    null, photoUrl,
                    supportFragmentManager
                )
            }
        })
        binding.rvData.addOnScrollListener(recyclerViewScrollListener)
    }

    override fun scrollToView() {
        super.scrollToView()
        // Position 0 is the newest message at the bottom, because the layout is reversed.
        binding.rvData.scrollToPosition(0)
    }

    private val recyclerViewScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rvView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rvView, dx, dy)
            // In the reversed layout, the last visible position is the oldest row on screen.
            // Example: first 5 and last 19 give 15 visible rows; 15 + 5 equals a total of 20,
            // which also meets the minimum of 20, so the next page loads.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val totalItemCount = layoutManager.getItemCount()
            val visibleItemCount: Int = layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition + 1
            if (visibleItemCount + firstVisibleItemPosition == totalItemCount && totalItemCount >= 20 && !messageChatList.isEmpty()) {
                // The placeholder check keeps one request in flight, and isLastPage stops requests
                // after the final page.
                if (!isLoadMoreInProgress() && !isLastPage) {
                    Timber.d("OnScrollListener Load More true")
                    addLoaderInList()
                    getChatData()
                }
            }
        }
    }

    private fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            // The insert is posted because RecyclerView rejects adapter changes made inside a
            // scroll callback. The placeholder goes at the end of the list, which is the top of
            // the reversed view.
            binding.rvData.post(Runnable {
                messageChatList.add(loadingItem)
                chatAdapter?.notifyItemInserted(messageChatList.size - 1)
            })
        }
    }

    private fun removeLoadMoreLoader() {
        // Removes every placeholder and redraws the whole list; nothing is redrawn when no
        // placeholder was present.
        if (messageChatList.removeAll { it.viewType == 0 }) {
            chatAdapter?.notifyDataSetChanged()
        }
    }

    private fun isLoadMoreInProgress(): Boolean {
        return messageChatList
            .any { it.viewType == 0 }
    }

    /**
     * Both handled request codes clear the list, reset paging to page 1 and reload.
     * isChatListUpdate then makes onBackPressed report RESULT_OK. For request 1 without the
     * isGroupDetailsUpdate flag, the screen closes with RESULT_OK instead.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1004 -> {
                    messageChatList.clear()
                    chatAdapter?.notifyDataSetChanged()
                    pageCount = 1
                    isLastPage = false
                    isChatListUpdate = true
                    getChatData()
                }
                1 -> {
                    if (data?.getBooleanExtra("isGroupDetailsUpdate", false) == true) {
                        messageChatList.clear()
                        chatAdapter?.notifyDataSetChanged()
                        pageCount = 1
                        isLastPage = false
                        isChatListUpdate = true
                        getChatData()
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }

        // Runs after any result, whatever its codes, when a matching refresh event arrived
        // meanwhile. It reloads page 1 through updateChatObserver and leaves pageCount unchanged.
        if (isThreadRefresh) {
            isThreadRefresh = false
            viewModel?.getChatThreads(chatId, 1)?.observe(this@ChatActivity, updateChatObserver)
        }
    }

    private val updateChatObserver = ChatFragmentObserver(this, 13)

    /**
     * Applies one page: removes the placeholder, updates the previous oldest row, appends each
     * result in order and advances pageCount. A null list only sets chatItemCount to 0 and removes
     * the placeholder. Example: a page of 20 results and then a page of 7 set isLastPage on the
     * second and leave pageCount at 3.
     */
    fun setChatThreadData(result: ChatThreadResponse?) {
        chatItemCount = result?.threadData?.count ?: 0
        val resultList = result?.threadData?.results
        removeLoadMoreLoader()
        if (resultList != null) {
            if (resultList.isEmpty() || resultList.size < 20) {
                isLastPage = true
            }
            // The oldest item of the previous page now has its older neighbour: the first item
            // of this page.
            if (messageChatList.isNotEmpty() && resultList.isNotEmpty()) {
                val last = messageChatList[messageChatList.size - 1]
                last.dateVisible = !DateUtils.isEqualsTwoDatesWithoutTimes(resultList[0].created, last.time)
                if (chatType == 2) {
                    last.nameVisible = resultList[0].usersId != last.userId
                }
                chatAdapter?.notifyItemChanged(messageChatList.size - 1)
            }
            // Before each item is built, preUserId and prevDate move to the next, older result. In
            // a page of two or more, the last result compares against its own values, so its name
            // and date stay hidden unless it is the chat's oldest message or the next page updates
            // it in the block above.
            for (i in resultList.indices) {
                if (i < resultList.size - 1) {
                    resultList.get(i + 1).usersId?.let { preUserId = it }
                    resultList.get(i + 1).created?.let { prevDate = it }
                }
                messageChatList.add(createMessageItem(resultList.get(i), i))
                // Recorded after the item is added, so the next iteration compares against this
                // newer neighbour.
                resultList.get(i).usersId?.let { preUserIdNew = it }
                chatAdapter?.notifyItemInserted(messageChatList.size - 1)
            }

            // Only the first page jumps to the newest message; later pages keep the scroll
            // position.
            if (pageCount == 1) {
                binding.rvData.scrollToPosition(0)
            }

            pageCount++
        }
    }

    /**
     * Builds one row from a server result using the neighbour fields. position is the index within
     * the current page, and chatItemCount must already be set.
     */
    fun createMessageItem(
        result: ChatResults?,
        position: Int,
    ): MessageChat {
        Timber.d("createMessageItem message ------ " + result?.message)

        val message = MessageChat("", "", "", "", "", "", "", 0, "", false, false, "", true, arrayListOf())
        // When a message key exists, the text on the result itself is replaced with the localized
        // version built from the key, the dynamic parts and the translations.
        if (result?.messageKey.isNullOrEmpty().not()){
            result?.message = LocalizationUtil.getChatListItemMessage(
                this,
                result?.messageKey, result?.message, result?.messageDynamicChars,
                result?.messageDynamicTranslationList
            )
        }

        result?.message?.let {
            message.message = it
        }
        try {
            // Removes every occurrence of that character sequence from the text.
            message.message = message.message.replace("\uD83D\uDCF7", "")
        } catch (e: Exception) {
        }

        message.username = result?.author?.getUserDisplayName().toString()
        try {
            message.symbolsName = (result?.author?.getSymbolName()).toString()
        } catch (e: Exception) {
        }
        result?.author?.profileImg?.let { message.avatar = it }
        result?.created?.let { message.time = it }
        result?.id?.let { message.id = it }
        result?.author?.id?.let {
            message.userId = it
            // viewType 2 marks messages from the current user and 1 marks all others; neither
            // equals the placeholder's 0. Without an author id, viewType keeps the constructor
            // value and none of the visibility rules below run.
            if (dataManager.userIdEqualsCurrentUser(message.userId)) {
                message.viewType = 2
            } else {
                message.viewType = 1
            }

            if (chatType == 2) {
                // The oldest message of the whole chat always shows the sender name. Other
                // messages show it only when the older neighbour's user differs.
                if (messageChatList.size == chatItemCount - 1) {
                    message.nameVisible = true
                } else {
                    message.nameVisible = preUserId != result.usersId
                }
            }
            // The profile image shows when the newer neighbour's user differs. The first row added
            // to an empty list keeps the constructor default.
            if (position >= 0 && messageChatList.size > 0 && position <= messageChatList.size) {
                message.ivProfileVisible = preUserIdNew != result.usersId
            }

            // With position -1 and more than one row, the current newest row shows its image only
            // if its user differs from the result's user. The new message always shows its own
            // image.
            if (position == -1 && messageChatList.size > 1) {
                val m = messageChatList[0]
                m.ivProfileVisible = result.usersId != m.userId
                messageChatList[0] = m
                message.ivProfileVisible = true
            }
        }

        val images = result?.images
        if (images != null) {
            // Each image URL is prefixed with baseUrl from the base class.
            message.imageList = arrayListOf<String>()
            for (imageUrl in images) {
                message.imageList?.add(baseUrl + imageUrl.url)
            }
        }
        // The date header shows when the calendar day differs from prevDate, and always on the
        // chat's oldest message.
        if (messageChatList.size != chatItemCount - 1) {
            message.dateVisible =
                !DateUtils.isEqualsTwoDatesWithoutTimes(prevDate, result?.created)
        } else {
            message.dateVisible = true
        }
        return message
    }

    /**
     * Notifies other screens through the event bus, tells the user, and closes through
     * onBackPressed so a pending list update is still reported.
     */
    fun chatDeleted(s: String?, type: Int?) {
        EventBus.passEvent(Event().deleteSingleChatEvent(s, type))
        Toast
            .makeText(
                applicationContext,
                getResources().getString(R.string.messages_group_has_been_deleted_message),
                Toast.LENGTH_SHORT
            )
            .show()
        onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // RESULT_OK is reported only when something here changed the chat list, such as added
        // participants or a reload.
        if (isChatListUpdate) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    /**
     * Shows the message locally at once, then sends it. The random messagePostUniqueId is placed
     * both on the local row and on the request.
     */
    fun sendMessage(
        textMessage: String,
        imageArr: ArrayList<String>,
    ) {
        val message = MessageChat("", "", "", "", "", "", "", 0, "", false, false, "", true)
        message.message = textMessage
        message.messagePostUniqueId = UUID.randomUUID().toString()
        message.username = dataManager.userName
        dataManager.userId?.let {
            message.userId = it
        }
        dataManager.avatar?.let {
            message.avatar = it
        }
        message.symbolsName = dataManager.symbolName
        message.time = TimeUtil.msToServerFormat(System.currentTimeMillis())
        message.viewType = 2
        // The previous newest row hides its profile image when the current user sent it, since the
        // new row follows it directly. The neighbour fields move to the current user and that
        // row's time, and the new row shows a date header only when its day differs.
        if (messageChatList.size > 0) {
            val m = messageChatList[0]
            m.ivProfileVisible = m.userId != dataManager.userId
            messageChatList[0] = m
            chatAdapter?.notifyItemChanged(0)
            dataManager.userId?.let {
                preUserId = it
                preUserIdNew = it
            }
            prevDate = messageChatList[0].time

            message.dateVisible =
                !DateUtils.isEqualsTwoDatesWithoutTimes(prevDate, message.time)
        } else {
            message.dateVisible = true
        }
        if (imageArr.isNotEmpty()) {
            message.imagesFilePathsList = imageArr
        }
        messageChatList.add(0, message)
        chatAdapter?.notifyItemInserted(0)
        // Index 0 is the bottom of the reversed list, so this scrolls to the new message.
        binding.rvData.smoothScrollToPosition(0)

        val request = AddChatThreadRequest().apply {
            serviceId = chatId
            messagePostUniqueId = message.messagePostUniqueId
            chatImagesList = imageArr
            chatThreadPostData.message = textMessage
        }
        viewModel?.addChatMessage(request)?.observe(this@ChatActivity, addChatThreadObserver)
    }

    private val addChatThreadObserver = ValetObserver(this, 2)
    private var exitChatObserver = UserProfileFragmentObserver0(this, 2)

    /**
     * Always broadcasts the update to other screens. When the update concerns this chat and type,
     * it also reloads page 1 without resetting pageCount.
     */
    fun updateChat(s: String?, type: Int?) {
        EventBus.passEvent(Event().updateSingleChatEvent(s, type))
        if (type == chatType
            && chatId == s
        ) {
            viewModel?.getChatThreads(chatId, 1)?.observe(
                this@ChatActivity, updateChatObserver
            )
        }
    }

    /** The picked images are sent as a message without text. */
    private val imageMessageObserver = FragmentObserver(this, 3)

    /** The typed text is sent as a message without images. */
    private val textMessageObserver = UserProfileFragmentObserver1(this, 2)
}
