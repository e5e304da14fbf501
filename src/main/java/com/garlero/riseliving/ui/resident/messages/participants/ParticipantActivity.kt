/*
 * Shows neighbor and staff contact lists on two pager tabs, so the user can either open a
 * one-to-one chat or pick members for a group chat. onCreate starts any contact load that is still
 * missing and waits for EventBus events; initUiView then fills each fragment as its data arrives.
 * A contact click goes through addChat, and updateStaffMessageList hands a chat id back to the
 * caller. Selected contacts go through addParticipants. For a new chat it returns their ids
 * directly; for an existing group it posts them to the server and returns them once the
 * confirmation snackbar closes. One search box filters both lists.
 */
package com.garlero.riseliving.ui.resident.messages.participants

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityNeighborsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.messages.participants.participant.ParticipantFragment
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable

class ParticipantActivity : BaseActivity() {

    // values
    var isNewChat: Boolean = false
    /**
     * Follows the search field's focus. onSupportNavigateUp uses it to collapse search instead of
     * leaving the screen.
     */
    var searchViewIsExpanded = false
    lateinit var activityNeighborsBinding: ActivityNeighborsBinding
    /**
     * Fragments are added in initAdapter, with neighbors first (when shown) and staff second,
     * which fixes the tab order.
     */
    var neighborsAdapter = ParticipantPagerAdapter(supportFragmentManager, this)
    /**
     * Both lists are the same fragment class. They differ only by the contacts_type argument set
     * in initAdapter: 4 for neighbors, 3 for staff.
     */
    val neighborsFragment = ParticipantFragment()
    val staffFragment = ParticipantFragment()

    // view model
    private var addChatViewModel: AddChatViewModel? = null
    /**
     * Both view models are assigned in onCreate. Until then they are null, so every use goes
     * through a safe call.
     */
    private var groupDetailViewModel: GroupDetailViewModel? = null

    // observer
    private val addGroupMemberObserver = Observer<AddGroupChatMemberResponse?> { result ->
        hideProgress()
        // A null result or an error only hides the progress indicator, and the screen stays
        // open.
        result?.takeIf { it.errorMessage.isNullOrEmpty() }?.let { updateGroupChatMembersResponse ->
            val dismissListener = AddGroupMemberDismissListener(updateGroupChatMembersResponse, this)
            // A null message is shown as empty text, and the snackbar still appears.
            val snackbar = SnackbarUtil.showLongSnackbar(this, updateGroupChatMembersResponse.message ?: "")
            // Returning the result and closing the screen wait for the snackbar's dismissal,
            // whatever the dismiss event is, so the user sees the message first.
            snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    dismissListener.onSnackbarDismissed()
                }
            })
        }
    }

    // variables
    private var disposable: Disposable? = null
    /**
     * Set in onCreateOptionsMenu from the search action item. It stays null if the menu has no
     * such item.
     */
    var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNeighborsBinding = ActivityNeighborsBinding.inflate(layoutInflater)
        setContentView(activityNeighborsBinding.root)
        setSupportActionBar(activityNeighborsBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Read before initAdapter, because it is copied into both fragments' argument bundles.
        isNewChat = intent.getBooleanExtra("isNewChat", false)
        addChatViewModel = ViewModelProvider(this)[AddChatViewModel::class.java]
        groupDetailViewModel = ViewModelProvider(this)[GroupDetailViewModel::class.java]
        val chatType = intent.getIntExtra("chatType", 0)
        // Only chat type 2 wires the submit button to addParticipants. setFabButtonVisibility
        // later shows the button whenever any contact is selected.
        if (chatType == 2) {
            activityNeighborsBinding.fabSubmit.gone()
            activityNeighborsBinding.fabSubmit.setOnClickListener { addParticipants() }
        }else{
            activityNeighborsBinding.fabSubmit.gone()
        }

        // Fragments get their arguments and join the pager before any loadContacts call below can
        // reach them.
        initAdapter()

        // A load is started only when it is neither running nor finished, so reopening this screen
        // does not request the same data twice. The stored page counter is passed through.
        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
            App.baseServerDataHelper.getAllResidentsContacts(null, dataManager.residentLoadingCurrentPage)
        }

        if (!dataManager.isStaffUsersLoading && !dataManager.isStaffUsersLoaded) {
            App.baseServerDataHelper.getAllStaffsContacts(dataManager.staffLoadingCurrentPage)
        }
        // With both sets already cached, both lists are filled at once. Otherwise a progress
        // indicator shows, and each list fills only when its own load event arrives.
        if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded) {
            initUiView("staff_resident_contact_loaded")
        } else {
            showProgress()
            // The subscription is kept so that onDestroy can dispose it. Event names other than
            // the two below are ignored.
            disposable = EventBus.events.subscribe { event: Event ->
                val eventName = event.event
                if (eventName == "resident_contact_loaded") {
                    initUiView("resident_contact_loaded")
                }else if (eventName == "staff_contact_loaded") {
                    initUiView("staff_contact_loaded")
                }
            }
        }
    }

    /**
     * Builds one argument bundle per fragment from this screen's intent extras: existing admin
     * ids, participant ids, preselected ids and the chat type. Both fragments report clicks and
     * selection changes to the same handlers.
     */
    fun initAdapter() {

        val bundleNeighborsFragment = Bundle()
        bundleNeighborsFragment.putInt("contacts_type", 4)
        bundleNeighborsFragment.putBoolean("isNewChat",isNewChat)
        bundleNeighborsFragment.putInt("chatType", intent.getIntExtra("chatType", 0))
        bundleNeighborsFragment.putStringArrayList("currentAdminsId", intent.getStringArrayListExtra("currentAdminsId"))
        bundleNeighborsFragment.putStringArrayList("currentParticipantsId", intent.getStringArrayListExtra("currentParticipantsId"))
        bundleNeighborsFragment.putStringArrayList("selectedIds", intent.getStringArrayListExtra("selectedIds"))
        neighborsFragment.arguments =bundleNeighborsFragment
        neighborsFragment.setListener(object : ParticipantFragment.Listener {
            override fun onClickContact(type: String?, userContact: UserContact?) {
                addChat(userContact)
            }

            override fun onSelectContact() {
                setFabButtonVisibility()
            }
        })
        val isResident = dataManager.isResident
        val validateSettingPropertyData = if (isResident) dbHelper.validateSettingPropertyData else null
        // The neighbors tab appears for non-resident users, or for residents whose property
        // setting has neighbor chat set to true. A missing setting or a null flag hides the tab.
        if (!isResident || (validateSettingPropertyData != null && validateSettingPropertyData.isNeighborsChatAllowed == true)) {
            activityNeighborsBinding.tlTabs.visible()
            neighborsAdapter.addFragment(neighborsFragment)
        } else {
            // residents without neighbor chat only see the staff list
            activityNeighborsBinding.tlTabs.gone()
            activityNeighborsBinding.toolbar.title = resources.getString(R.string.common_staff_label)
        }

        val bundleStaffFragment = Bundle()
        bundleStaffFragment.putInt("contacts_type", 3)
        bundleStaffFragment.putBoolean("isNewChat",isNewChat)
        bundleStaffFragment.putInt("chatType", intent.getIntExtra("chatType", 0))
        bundleStaffFragment.putStringArrayList("currentAdminsId", intent.getStringArrayListExtra("currentAdminsId"))
        bundleStaffFragment.putStringArrayList("currentParticipantsId", intent.getStringArrayListExtra("currentParticipantsId"))
        bundleStaffFragment.putStringArrayList("selectedIds", intent.getStringArrayListExtra("selectedIds"))
        staffFragment.arguments = bundleStaffFragment
        staffFragment.setListener(object : ParticipantFragment.Listener {
            override fun onClickContact(type: String?, userContact: UserContact?) {
                addChat(userContact)
            }

            override fun onSelectContact() {
                setFabButtonVisibility()
            }
        })
        neighborsAdapter.addFragment(staffFragment)

        // Bound after both addFragment calls, so the tab strip matches the final fragment count.
        activityNeighborsBinding.vpPager.setAdapter(neighborsAdapter)
        activityNeighborsBinding.tlTabs.setupWithViewPager(activityNeighborsBinding.vpPager)
    }

    private fun setFabButtonVisibility() {
        // Visible while at least one contact is selected in either list. It is re-evaluated on
        // every selection change reported by a fragment.
        activityNeighborsBinding.fabSubmit.setVisible(staffFragment.selectedItem.isNotEmpty() || neighborsFragment.selectedItem.isNotEmpty())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)

        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        if (searchView != null) {
            // Styles the SearchView's inner text field directly by its id; the cast expects that
            // view to exist.
            val text = searchView?.findViewById<View>(R.id.search_src_text) as EditText
            text.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
            text.setHintTextColor((ContextCompat.getColor(this, R.color.textHintColor)))
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }
        searchView?.setOnQueryTextFocusChangeListener { _, hasFocus -> searchViewIsExpanded = hasFocus }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            // Every keystroke filters both lists. Submitting does nothing extra, because filtering
            // has already happened.
            override fun onQueryTextChange(newText: String): Boolean {
                neighborsFragment.search(newText)
                staffFragment.search(newText)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops listening for contact-load events, so initUiView is not called after the screen is
        // gone.
        disposable?.dispose()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        // Falls through to the base handler afterwards, so other items keep their default
        // handling.
        if (id == R.id.action_done) {
            addParticipants()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.action_done)
        item?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.groupChatParticipants)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up first collapses an expanded search; a second press leaves the screen.
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    /**
     * Every recognized event hides the progress indicator, even when the other list is still
     * loading. An unknown name only hides it.
     */
    fun initUiView(event: String) {
        hideProgress()
        when(event) {
            "resident_contact_loaded" -> {
                neighborsFragment.loadContacts()
            }
            "staff_contact_loaded" -> {
                staffFragment.loadContacts()
            }
            "staff_resident_contact_loaded" -> {
                neighborsFragment.loadContacts()
                staffFragment.loadContacts()
            }
        }
    }

    /**
     * Sends a chat-type-1 request for the current property. If the contact or its id is null,
     * toUsersId stays empty, but the request is still sent.
     */
    fun addChat(userContact: UserContact?) {
        showProgress()
        hideKeyboard()
        val chatRequest = AddChatRequest().apply {
            propertyId = dataManager.propertyId
            chatType = 1
            toUsersId = arrayListOf()
        }
        userContact?.id?.let { userId ->
            chatRequest.toUsersId?.add(userId)
        }
        // the new chat's answer goes to the screen's chat-created handler (ProfileObserver5, case 3)
        addChatViewModel?.observeOnAddChat(chatRequest)?.observe(this, com.garlero.riseliving.ui.common.userProfile.ProfileObserver5(this, 3))
    }

    /** After a chat is created, the list that opened this screen gets the new chat's id. */
    fun updateStaffMessageList(chatId: String?) {
        // The caller reads the "chatId" extra. A null id is passed through unchanged.
        setResult(RESULT_OK, Intent().putExtra("chatId", chatId))
        finish()
    }

    fun addParticipants() {
        hideKeyboard()
        // Reads the flag from the intent again rather than the field. Both come from the same
        // extra, so they agree.
        if(intent.getBooleanExtra("isNewChat",false)) {
            // Collects staff ids and then neighbor ids, skipping contacts without an id. The
            // caller gets the ids along with the chat type, name and description it passed in, so
            // that it can create the group itself.
            val selectedMember = arrayListOf<String>()
            for (contacts in staffFragment.selectedItem){
                contacts.id?.let { selectedMember.add(it)}
            }
            for (contacts in neighborsFragment.selectedItem){
                contacts.id?.let { selectedMember.add(it)}
            }
            val bundle = Bundle().apply {
                putStringArrayList("itemList", selectedMember)
                putInt("chatType", intent.getIntExtra("chatType", 0))
                putString("description_chat", intent.getStringExtra("description_chat"))
                putString("name_chat", intent.getStringExtra("name_chat"))
            }
            val returnIntent = Intent()
            returnIntent.putExtras(bundle)
            setResult(RESULT_OK, returnIntent)
            finish()
        }else {
            // Existing group: the selected ids are sent to the server, and the screen stays open
            // until the response arrives.
            showProgress()

            val updateMembersObj = AddGroupChatMemberRequest()
            val groupMembers = java.util.ArrayList<String>()
            val userBlockList = intent.getStringArrayListExtra("currentParticipantsId") as java.util.ArrayList<String?>
            if (userBlockList.isNotEmpty()) {
                intent.getStringArrayListExtra("currentParticipantsId") as ArrayList<String>
            }
            // groupMembers becomes the request's member list. selectedMember is kept separately,
            // and the dismiss listener returns it to the caller.
            val selectedMember: ArrayList<String> = arrayListOf()
            for (contacts in neighborsFragment.selectedItem){
                val id = contacts.id
                if (id != null){
                    groupMembers.add(id)
                    selectedMember.add(id)
                }
            }
            for (contacts in staffFragment.selectedItem){
                val id = contacts.id
                if (id != null){
                    groupMembers.add(id)
                    selectedMember.add(id)
                }
            }
            updateMembersObj.chatMembersList = groupMembers
            // The current user is appended only to the request list. Example: selecting neighbor A
            // and staff B as user U sends [A, B, U], while ADDED_MEMBERS returns [A, B]. If no
            // user id is stored, both lists are [A, B].
            dataManager.userId?.let { updateMembersObj.chatMembersList?.add(it) }

            // The "service_id" extra identifies the group. The response goes to
            // addGroupMemberObserver, which hides the progress indicator and shows the snackbar on
            // success.
            groupDetailViewModel?.addGroupMember(intent.getStringExtra("service_id"), selectedMember, updateMembersObj)?.observe(
                    this,
                    addGroupMemberObserver
            )
        }
    }
}
