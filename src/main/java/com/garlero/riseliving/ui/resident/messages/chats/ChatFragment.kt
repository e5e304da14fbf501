/*
 * Lists the user's chats of one chat type, page by page, on top of
 * BaseFragmentWithScrollRecyclerView, which calls getListData with a page number and reads the
 * list size and loading state through the overrides here. Each page assigned to chatListData is
 * converted row by row by toChat and appended to chatList, the list the adapter shares, and that
 * assignment also clears the isAPIExecuting flag that getListData sets. Leaving a chat goes
 * through displayExitChatAlert and then exitChat, while deletePushNotificationChat drops a row by
 * its id.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPeopleBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.resident.chat.ChatListRequest
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.chatRepository.DEFAULT_ITEM_COUNT
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.LocalizationUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.alert

/**
 * One page of the messages screen: the user's direct chats (type 1) or group chats (type 2),
 * newest first, a page at a time; a tap opens the conversation, a delete leaves the chat.
 */
class ChatFragment : BaseFragmentWithScrollRecyclerView() {

    var fragmentPeopleBinding: FragmentPeopleBinding? = null
    var chatListViewModel: ChatListViewModel? = null
    private var groupDetailViewModel: GroupDetailViewModel? = null
    var chatList = ArrayList<Chat>()
    /**
     * The one placeholder row: isLoadMoreInProgress finds it by its showLoading flag at the end of
     * chatList, and addLoaderInList does not add it while it is already last.
     */
    private val loadingItem = Chat().apply { showLoading = true }
    var chatListResponse: ChatListResponse? = null
    var isServerDataLoaded = false
    var noResult = 0
    /**
     * True from the moment getListData sends a request until a page is assigned to chatListData;
     * while it is true, further page requests are dropped.
     */
    var isAPIExecuting = false
    var selectedPosition = -1
    /**
     * The chat type from the arguments, 0 when absent. It is sent as chatType with every page
     * request and as text when leaving a chat; 1 takes the direct-chat branch of toChat, and any
     * other value takes the group branch.
     */
    var type = 0
    private var eventDisposable: Disposable? = null

    /**
     * A page of chats from the server, appended to the list as rows.
     */
    var chatListData: List<ChatListResponse.ChatListData.AllResult>? = null
        set(value) {
            field = value
            // Appends rather than replaces, so each assignment adds one page after the rows
            // already shown. A null page adds nothing but still counts as a page and releases the
            // request guard.
            value?.forEach { chatList.add(toChat(it)) }
            recyclerViewAdapter?.notifyDataSetChanged()
            // Grows by one for each assignment, an empty page included.
            numberOfPages++
            isAPIExecuting = false
            // The no-results label shows only while chatList holds no row at all; a placeholder
            // row counts as a row.
            fragmentPeopleBinding?.tvNoResults?.visibility = if (chatList.isEmpty()) View.VISIBLE else View.GONE
        }

    companion object {
        fun newInstance(type: Int): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        type = arguments?.getInt("type", 0) ?: 0
        fragmentPeopleBinding = FragmentPeopleBinding.inflate(inflater, container, false)
        return fragmentPeopleBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches only if initAdapter has already created chatListViewModel; otherwise the safe
        // call skips this observer.
        chatListViewModel?.singleChatEvent?.observe(viewLifecycleOwner, ChatFragmentLambda2(this, 0))
        // Bus events reach ChatEventHandler on the main thread, and the subscription lasts until
        // onDestroyView disposes it.
        eventDisposable = EventBus.events.observeOn(AndroidSchedulers.mainThread()).subscribe(ChatEventHandler(this))
    }

    override fun onDestroyView() {
        eventDisposable?.dispose()
        super.onDestroyView()
    }

    override fun initAdapter() {
        chatListViewModel = ViewModelProvider(this)[ChatListViewModel::class.java]
        groupDetailViewModel = ViewModelProvider(this)[GroupDetailViewModel::class.java]
        context?.let {
            // The adapter holds this same chatList instance, so each change to chatList needs a
            // notify call before the rows update. Without a context, no adapter is created.
            val adapter = ChatAdapter(it, chatList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    openChat(position)
                }
            })
            adapter.setListener(ChatListLongClickListener(this))
            recyclerViewAdapter = adapter
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(context)

    override fun getDataListSize(): Int = chatList.size

    override fun isLoadMoreInProgress(): Boolean = chatList.lastOrNull()?.showLoading == true

    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) chatList.add(loadingItem)
    }

    override fun getListData(pageNumber: Int) {
        // Drops the call while an earlier page is still pending, so repeated scroll triggers do
        // not ask for a page twice.
        if (isAPIExecuting) return
        isAPIExecuting = true
        val request = ChatListRequest().apply {
            this.pageNumber = pageNumber
            perPage = DEFAULT_ITEM_COUNT
            chatType = type
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        chatListViewModel?.getChatList(request)?.observe(viewLifecycleOwner, ChatFragmentObserver(this, 0))
    }

    private fun openChat(position: Int) {
        val chat = chatList.getOrNull(position) ?: return
        if (chat.showLoading) return
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("service_id", chat.id)
        intent.putExtra("chatType", chat.type)
        intent.putExtra("chatTitle", chat.userName)
        intent.putExtra("chatIcon", chat.avatar)
        intent.putExtra("symbolName", chat.symbolsName)
        startActivity(intent)
    }

    fun displayExitChatAlert(position: Int) {
        val chat = chatList.getOrNull(position) ?: return
        requireActivity().alert(
            getString(R.string.newsfeed_leave) + " " + chat.userName + "?",
            getString(R.string.common_alert),
            ExitChatAlertBuilder(this, position)
        ).show()
    }

    fun exitChat(position: Int) {
        val chat = chatList.getOrNull(position) ?: return
        selectedPosition = position
        fragmentPeopleBinding?.progressBar?.visibility = View.VISIBLE
        groupDetailViewModel?.exitChat(dataManager.isResident, chat.id, type.toString())
            ?.observe(viewLifecycleOwner, ChatFragmentObserver(this, 10))
    }

    /**
     * A chat the server says was deleted leaves the list.
     */
    fun deletePushNotificationChat(chatId: String?) {
        // Only the first row with this id is removed. A null chatId matches a row whose id is
        // null, and when nothing matches, nothing changes.
        val index = chatList.indexOfFirst { it.id == chatId }
        if (index >= 0) {
            chatList.removeAt(index)
            recyclerViewAdapter?.notifyItemRemoved(index)
            noResult = chatList.size
        }
    }

    private fun toChat(item: ChatListResponse.ChatListData.AllResult): Chat {
        val chat = Chat()
        chat.type = type
        // A type 1 row shows the first participant whose id differs from the signed-in user's
        // stored id. With no such participant, the name, symbol and avatar keep the defaults of a
        // new Chat.
        if (type == 1) {
            item.chatUsersArr?.firstOrNull { it.id != dbHelper.getUserData()?.id }?.let { user ->
                chat.userName = user.userDisplayName
                chat.symbolsName = user.symbolName
                user.profileImg?.let { chat.avatar = it }
            }
        } else {
            // A group row uses the group name, with its first character as the symbol, so "Book
            // club" gets "B". The avatar is the first group image's URL, if there is one.
            item.chatGroupName?.let {
                chat.userName = it
                chat.symbolsName = it.take(1)
            }
            item.chatGroupImage?.firstOrNull()?.imageUrl?.let { chat.avatar = it }
        }
        // When the message key is non-empty, the localized text overwrites item.lastMessage in the
        // response object itself before it is copied to the row.
        if (!item.messageKey.isNullOrEmpty()) {
            item.lastMessage = LocalizationUtil.getChatListItemMessage(
                context, item.messageKey, item.lastMessage, item.messageDynamicChars, item.messageDynamicTranslationList
            )
        }
        item.lastMessage?.let { chat.comment = it }
        item.isUnread?.let { chat.isHaveUnread = it }
        item.lastUpdated?.let {
            chat.time = TimeUtil.getDateFromLists(it)
            chat.rawDate = it
        }
        item.id?.let { chat.id = it }
        return chat
    }
}
