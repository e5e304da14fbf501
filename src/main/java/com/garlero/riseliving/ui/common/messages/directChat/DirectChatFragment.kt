package com.garlero.riseliving.ui.common.messages.directChat

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatAdapter
import com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat
import com.github.dhaval2404.imagepicker.ImagePicker
import java.util.UUID

/**
 * A one-to-one chat shown inside the staff home (the chat is the "service_id" argument): its
 * messages, oldest first, and a text field. The home's toolbar send and attachment icons act on it.
 */
class DirectChatFragment : BaseFragment() {

    private var viewModel: ChatConversationViewModel? = null
    private val messages = ArrayList<MessageChat>()
    private var chatAdapter: ChatAdapter? = null
    private var etMessage: EditText? = null

    private val chatId: String
        get() = arguments?.getString("service_id").orEmpty()

    /** The picked image comes back as a file Uri and is sent at once. */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.path?.let { send("", arrayListOf(it)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        chatAdapter = ChatAdapter(messages, context, childFragmentManager)
        list.adapter = chatAdapter
        etMessage = EditText(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list)
            addView(etMessage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ChatConversationViewModel::class.java]
        loadMessages()
    }

    private fun loadMessages() {
        viewModel?.getChatThreads(chatId, 1)?.observe(viewLifecycleOwner) { showMessages(it) }
    }

    private fun showMessages(response: ChatThreadResponse?) {
        if (!response?.errorMessage.isNullOrEmpty()) {
            displayError(response?.errorMessage)
            return
        }
        messages.clear()
        // The server sends the newest first; the list shows the oldest at the top.
        response?.threadData?.results?.reversed()?.forEach { result ->
            val message = MessageChat()
            message.message = result.message.orEmpty()
            message.username = result.author?.getUserDisplayName().orEmpty()
            message.time = result.created.orEmpty()
            message.id = result.id.orEmpty()
            message.userId = result.author?.id.orEmpty()
            message.viewType = if (dataManager.userIdEqualsCurrentUser(message.userId)) 2 else 1
            messages.add(message)
        }
        chatAdapter?.notifyDataSetChanged()
    }

    /** Opens the image picker; the picked image is sent as a message of its own. */
    fun selectAttachment() {
        ImagePicker.with(this)
            .compress(1024)
            .maxResultSize(512, 512)
            .createIntentFromDialog { imagePicker.launch(it) }
    }

    /** Sends [message], or the typed text when it is null; nothing is sent when both are empty. */
    fun sendSingleChatMessage(message: String?) {
        val text = message ?: etMessage?.text?.toString().orEmpty()
        if (text.isBlank()) return
        etMessage?.setText("")
        send(text, null)
    }

    private fun send(text: String, images: ArrayList<String>?) {
        val request = AddChatThreadRequest().apply {
            serviceId = chatId
            messagePostUniqueId = UUID.randomUUID().toString()
            chatImagesList = images
            chatThreadPostData.message = text
        }
        viewModel?.addChatMessage(request)?.observe(viewLifecycleOwner) { response ->
            if (response?.errorMessage.isNullOrEmpty()) loadMessages() else displayError(response?.errorMessage)
        }
    }
}
