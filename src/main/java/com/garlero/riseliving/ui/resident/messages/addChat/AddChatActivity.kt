/*
 * Runs a screen for creating a chat and keeps a participant list. The list is filled from contacts
 * looked up by id: either one id from the "item" extra or a list of ids from "itemList", which is
 * also what the ParticipantActivity returns. participantsList is the same instance the adapter
 * holds, so it is cleared and refilled in place and then notifyDataSetChanged is called.
 * chatContainsParticipant controls the tint of the done icon and whether done does anything;
 * invalidateOptionsMenu re-runs onCreateOptionsMenu so the tint follows it. On done, addChat
 * builds an AddChatRequest and observes the view model's result with AddChatObserver.
 */
package com.garlero.riseliving.ui.resident.messages.addChat

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddChatBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.requestcode.RequestCodes
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil

class AddChatActivity : BaseActivity() {

    lateinit var binding: ActivityAddChatBinding
    private var addChatViewModel: AddChatViewModel? = null
    /**
     * Shared by reference with participantsAdapter, so it must be changed in place and never
     * reassigned.
     */
    private var participantsList = ArrayList<UserContact>()
    private var participantsAdapter: ParticipantsAdapter? = null
    /**
     * Ids of participants chosen earlier; it is replaced with whatever list comes back from the
     * intent or the activity result.
     */
    private var itemList = ArrayList<String>()
    var ivDone: MenuItem? = null
    var chatType: Int = 0
    /**
     * True once at least one contact resolved; the done action is ignored while it is false.
     */
    private var chatContainsParticipant = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addChatViewModel = ViewModelProvider(this)[AddChatViewModel::class.java]

        // The adapter is attached before any participant is added, which works because it holds
        // the same list instance.
        initAdapter()
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        chatType = intent.getIntExtra("chatType", 0)
        // mutate() gives this button its own drawable state, so recoloring it does not recolor
        // other views that use the same background resource. The cast fails if the background is
        // not a GradientDrawable.
        val drawable = binding.btnAddParticipant.background?.mutate() as GradientDrawable
        drawable.setColor(ContextCompat.getColor(this, R.color.residentDarkSkyBlue))
        val participantId = intent.getStringExtra("item")
        //get the list for previous selected participants if any
        intent.getStringArrayListExtra("itemList")?.let { itemList = it }
        try {
            binding.etGroupDescription.setText(intent.getStringExtra("description_chat"))
            binding.etGroupName.setText(intent.getStringExtra("name_chat"))
        } catch (_: Exception) {
        }

        //add participant for 1 to 1 chat creation
        if (!participantId.isNullOrEmpty()) {
            try {
                // A null result from the lookup leaves the list and the flag unchanged.
                val userIdentity = dbHelper.getUserContactIdById(participantId)
                userIdentity?.let {
                    participantsList.add(it)
                    chatContainsParticipant = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //add participants for group chat creation
        if (itemList.isNotEmpty()) {
            for (item in itemList) {
                try {
                    val userIdentity = dbHelper.getUserContactIdById(item)
                    userIdentity?.let { participantsList.add(it) }
                    participantsAdapter?.notifyDataSetChanged()
                    // For example, if "item" resolved one contact and none of the itemList ids
                    // resolve, the list still has one entry, so the flag stays true.
                    chatContainsParticipant = participantsList.isNotEmpty()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding.btnAddParticipant.setOnClickListener {
            //go to select contact, whom you want to add in chat
            val bundle = Bundle()
            // The current name and description are sent along so they can be handed back when this
            // screen is reopened with them as extras.
            bundle.putInt("chatType", chatType)
            bundle.putBoolean("isNewChat", true)
            bundle.putString("description_chat", binding.etGroupDescription.text.toString())
            bundle.putString("name_chat", binding.etGroupName.text.toString())
            val selectedIds = ArrayList<String>()
            // Ids of the current participants, with null ids skipped, so the picker can show them
            // as already selected; map is used only for its side effect.
            participantsList.map {
                it.id?.let { it1 -> selectedIds.add(it1) }
            }
            bundle.putStringArrayList("selectedIds", selectedIds)
            val intent = Intent(App.context, ParticipantActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, RequestCodes.ADD_PARTICIPANTS_REQUEST)
        }
    }

    private fun initAdapter() {
        participantsAdapter = ParticipantsAdapter(applicationContext, participantsList)
        val linearLayoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val horizontalDecoration =
            DividerItemDecoration(binding.rvParticipants.context, linearLayoutManager.orientation)
        val horizontalDivider = ContextCompat.getDrawable(this, R.drawable.grey_theme_divider)
        horizontalDivider?.let { horizontalDecoration.setDrawable(it) }
        binding.rvParticipants.addItemDecoration(horizontalDecoration)
        binding.rvParticipants.adapter = participantsAdapter
        binding.rvParticipants.layoutManager = linearLayoutManager
        binding.rvParticipants.isNestedScrollingEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                RequestCodes.ADD_PARTICIPANTS_REQUEST -> {
                    // If the result has no "itemList", the previous itemList is kept and the
                    // participant list is rebuilt from it.
                    data?.getStringArrayListExtra("itemList")?.let { itemList = it }
                    // An empty returned list leaves the current participants and the flag as they
                    // were.
                    if (itemList.isNotEmpty()) {
                        participantsList.clear()
                        for (item in itemList) {
                            try {
                                val userIdentity = dbHelper.getUserContactIdById(item)
                                userIdentity?.let { participantsList.add(it) }
                                participantsAdapter?.notifyDataSetChanged()
                                chatContainsParticipant = participantsList.isNotEmpty()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Recreates the menu so the done icon's tint matches the new value of
                    // chatContainsParticipant.
                    invalidateOptionsMenu()
                }
            }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done_menu, menu)
        ivDone = menu.findItem(R.id.action_done)
        if (chatContainsParticipant) {
            // The icon is mutated before tinting so the tint does not spread to other uses of the
            // same icon drawable.
            ivDone?.icon?.mutate()
                ?.setTint(ContextCompat.getColor(this, R.color.textColorSecondary))
        } else {
            ivDone?.icon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.textHintColor))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_done -> {
                if (chatContainsParticipant) {
                    when (chatType) {
                        // Type 2 requires a group name that is not blank after trimming; other
                        // types go straight to addChat.
                        2 -> {
                            if (binding.etGroupName.text.trim().isEmpty()) {
                                showDialogAlert(
                                    resources.getString(R.string.messages_enter_group_name),
                                    resources.getString(R.string.common_alert)
                                )
                            } else addChat()
                        }
                        else -> addChat()
                    }
                }
            }
        }
        // The super result is returned even when done was handled here.
        return super.onOptionsItemSelected(menuItem)
    }

    private fun addChat() {
        showProgress()
        hideKeyboard()
        val addChatRequest = AddChatRequest()
        addChatRequest.propertyId = dataManager.propertyId
        when (chatType) {
            // Type 1 sends only the first participant's id, so participantsList must not be empty
            // here, which the chatContainsParticipant check before this call ensures.
            1 -> {
                ArrayList<String>().apply {
                    // a one to one chat goes to the first participant only
                    participantsList[0].id?.let { it1 -> add(it1) }
                    addChatRequest.toUsersId = this
                }
                addChatRequest.chatType = 1
            }
            2 -> {
                ArrayList<String>().apply {
                    // Type 2 sends every participant id, skipping null ones. For types other than
                    // 1 and 2, neither toUsersId nor chatType is set on the request.
                    participantsList.map { it.id?.let { it1 -> add(it1) } }
                    addChatRequest.toUsersId = this
                }
                addChatRequest.chatType = 2
            }
        }
        addChatRequest.chatGroupName = binding.etGroupName.text.toString()
        addChatRequest.message = binding.etGroupDescription.text.toString()
        // The group name and description fields are always copied, even for a one-to-one chat.
        addChatViewModel?.observeOnAddChat(addChatRequest)?.observe(this, AddChatObserver(this))
    }

    fun chatCreatedSuccessMsg(alertText: String, chatId: String?) {
        try {
            // The snackbar is shown right away, and the result is only set 2000 ms later so the
            // message can be seen before the screen closes.
            SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), alertText)
            // Handler() binds to the calling thread's looper, so this has to be called on a thread
            // that has one, such as the main thread.
            Handler().postDelayed({
                val bundle = Bundle()
                // The new chat id goes back to the caller as the "chatId" extra with RESULT_OK; it
                // may be null.
                bundle.putString("chatId", chatId)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }, 2000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged under a resident or staff name, depending on
        // dataManager.isResident.
        if (dataManager.isResident) sendFirebaseAnalyticsScreenView(analyticsNames.residentCreateChat)
        else sendFirebaseAnalyticsScreenView(analyticsNames.staffCreateChat)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow behaves the same as the back button.
        onBackPressed()
        return true
    }

}
