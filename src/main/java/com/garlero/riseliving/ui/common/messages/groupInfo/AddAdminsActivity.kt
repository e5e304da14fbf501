/*
 * Lets the user pick staff, and neighbors when that tab is shown, to add as admins of a group
 * chat. onCreate starts any contact loads not already loading or loaded, then waits on EventBus
 * events until both the resident and staff flags are set. Only then does initAdapter build the
 * pager with one or two ParticipantFragment tabs. A selection in either tab toggles the submit
 * button, and addAdmins sends the merged ID list through GroupDetailViewModel. The observer then
 * passes the response to AddGroupAdminsDismissListener, which returns the result and closes the
 * screen.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityNeighborsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantPagerAdapter
import com.garlero.riseliving.ui.resident.messages.participants.participant.ParticipantFragment
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable

class AddAdminsActivity : BaseActivity() {

    /**
     * Mirrors whether the search field has focus, so that onSupportNavigateUp collapses the search
     * before leaving the screen.
     */
    private var searchViewIsExpanded: Boolean = false
    private var searchView: SearchView? = null
    lateinit var activityNeighborsBinding: ActivityNeighborsBinding

    /**
     * Starts empty; initAdapter always adds the staff fragment and adds the neighbors fragment
     * only when the tabs are shown.
     */
    private var neighborsAdapter: ParticipantPagerAdapter = ParticipantPagerAdapter(supportFragmentManager, this)
    val neighborsFragment = ParticipantFragment()
    val staffFragment = ParticipantFragment()
    /**
     * Read from the "service_id" extra in onCreate; AddGroupAdminsDismissListener reads it to post
     * the chat update event.
     */
    var chatId: String? = ""
    private var groupDetailViewModel: GroupDetailViewModel? = null
    /**
     * Holds the EventBus subscription made while contacts load; onDestroy disposes it so the
     * callback cannot touch a destroyed activity.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNeighborsBinding = ActivityNeighborsBinding.inflate(layoutInflater)
        setContentView(activityNeighborsBinding.root)

        chatId = intent.getStringExtra("service_id")

        setSupportActionBar(activityNeighborsBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        groupDetailViewModel = ViewModelProvider(this).get(GroupDetailViewModel::class.java)
        activityNeighborsBinding.fabSubmit.setOnClickListener {
            addAdmins()
        }
        // Stays hidden until a contact is selected; the fragment listeners set in initAdapter
        // toggle it.
        activityNeighborsBinding.fabSubmit.gone()
        // Requests a list only when it is neither loading nor loaded, so reopening this screen
        // during a load does not start a second request.
        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
            App.baseServerDataHelper.getAllResidentsContacts(null, dataManager.residentLoadingCurrentPage)
        }

        if (!dataManager.isStaffUsersLoading && !dataManager.isStaffUsersLoaded) {
            App.baseServerDataHelper.getAllStaffsContacts(dataManager.staffLoadingCurrentPage)
        }
        // If both lists are already loaded, the pager is built at once. Otherwise progress shows
        // until both load events have arrived, for example residents already loaded and staff
        // still loading waits for "staff_contact_loaded".
        if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded) {
            if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded) {
                hideProgress()
                initAdapter()
            }
        } else {
            showProgress()

            // Each load event rechecks both flags because either list can finish first, and only
            // the second one to finish builds the adapter.
            disposable = EventBus.events.subscribe {
                val event = it as Event

                if (event.event == "resident_contact_loaded") {
                    if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded) {
                        hideProgress()
                        initAdapter()
                    }
                } else if (event.event == "staff_contact_loaded") {
                    if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded) {
                        hideProgress()
                        initAdapter()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Collects the selected IDs from both tabs and submits them together with the current admin
     * IDs.
     */
    fun addAdmins() {

        hideKeyboard()

        // Staff selections are gathered first, then neighbor selections; contacts with a null id
        // are skipped.
        val residentNeighbors: ArrayList<UserContact> = staffFragment.selectedItem
        val selectedContactsId = ArrayList<String>()
        for (neighbor in residentNeighbors) {
            if (neighbor.id != null) {

                selectedContactsId.add(neighbor.id!!)
            }
        }

        val contacts: ArrayList<UserContact> = neighborsFragment.selectedItem
        for (neighbor in contacts) {
            if (neighbor.id != null) {
                selectedContactsId.add(neighbor.id!!)
            }
        }

        // The HashSet drops duplicates but loses order. For example, current admins [a, b] plus
        // selected [b, c] give a request list holding a, b and c once each, while
        // selectedContactsId stays [b, c].
        val currentMemberIdList = intent.getStringArrayListExtra("currentAdminsId") ?: arrayListOf()
        currentMemberIdList.addAll(selectedContactsId)
        val allMemberList = ArrayList(HashSet(currentMemberIdList))

        showProgress()

        val request = AddGroupChatMemberRequest()
        request.chatMembersList = allMemberList
        // The view model receives the chat id, only the newly selected IDs, and the request
        // carrying the full merged list; its LiveData result goes to addGroupAdminObserver.
        val data = groupDetailViewModel?.addGroupAdmin(intent.getStringExtra("service_id"), selectedContactsId, request)
        data?.observe(this, addGroupAdminObserver)
    }

    fun initAdapter() {

        // True when the user is a resident and the neighbors-chat setting is not true (a missing
        // setting counts as not true); in that case only the staff list is offered.
        val isAllowToFindNeighbors = dataManager.isResident && dbHelper.validateSettingPropertyData?.isNeighborsChatAllowed != true

        if (isAllowToFindNeighbors) {
            activityNeighborsBinding.tlTabs.gone()
            activityNeighborsBinding.toolbar.title = getString(R.string.common_staff_label)

        } else {
            activityNeighborsBinding.tlTabs.visible()
            val neighborsBundle = Bundle()
            // The neighbors fragment receives the same intent extras as the staff fragment; only
            // contacts_type differs.
            neighborsBundle.putInt("contacts_type", 4)
            neighborsBundle.putInt("chatType", intent.getIntExtra("chatType", 0))
            neighborsBundle.putStringArrayList("currentParticipantsId", intent.getStringArrayListExtra("currentParticipantsId"))
            neighborsBundle.putStringArrayList("currentAdminsId", intent.getStringArrayListExtra("currentAdminsId"))
            neighborsBundle.putBoolean("is_selected_admins", intent.getBooleanExtra("is_selected_admins", false))
            neighborsFragment.arguments = neighborsBundle

            neighborsAdapter.addFragment(neighborsFragment)
            neighborsFragment.setListener(object : ParticipantFragment.Listener {
                override fun onSelectContact() {
                    // Shows the submit button while either tab has at least one selected contact
                    // and hides it when both selections are empty.
                    activityNeighborsBinding.fabSubmit.setVisible(!staffFragment.selectedItem.isNullOrEmpty() || !neighborsFragment.selectedItem.isNullOrEmpty())
                }

                override fun onClickContact(type: String?, contact: UserContact?) {
                    // Nothing to do on tap user
                }
            })
        }

        val staffBundle = Bundle()
        staffBundle.putInt("contacts_type", 3)
        staffBundle.putInt("chatType", intent.getIntExtra("chatType", 0))
        staffBundle.putStringArrayList("currentParticipantsId", intent.getStringArrayListExtra("currentParticipantsId"))
        staffBundle.putStringArrayList("currentAdminsId", intent.getStringArrayListExtra("currentAdminsId"))
        staffBundle.putBoolean("is_selected_admins", intent.getBooleanExtra("is_selected_admins", false))
        staffFragment.arguments = staffBundle

        neighborsAdapter.addFragment(staffFragment)

        staffFragment.setListener(object : ParticipantFragment.Listener {
            override fun onSelectContact() {
                activityNeighborsBinding.fabSubmit.setVisible(!staffFragment.selectedItem.isNullOrEmpty() || !neighborsFragment.selectedItem.isNullOrEmpty())
            }

            override fun onClickContact(type: String?, contact: UserContact?) {
                // Nothing to do on tap user
            }
        })

        // The adapter is attached only after its fragments are added, and the tabs are then bound
        // to the pager.
        activityNeighborsBinding.vpPager.adapter = neighborsAdapter
        activityNeighborsBinding.tlTabs.setupWithViewPager(activityNeighborsBinding.vpPager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val searchMenuItem = menu.findItem(R.id.action_search)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchMenuItem != null) {
            searchView = searchMenuItem.actionView as SearchView
        }

        // Restyles the search field's text and hint colors and wires it to this activity's
        // searchable configuration.
        if (searchView != null) {
            /* Get Search EditText*/
            val searchEditText = searchView?.findViewById<View>(R.id.search_src_text) as? EditText
            searchEditText?.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
            searchEditText?.setHintTextColor(ContextCompat.getColor(this, R.color.textHintColor))
            /* Set Searchable Info*/
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }
        // Focus changes drive searchViewIsExpanded, which onSupportNavigateUp reads.
        searchView?.setOnQueryTextFocusChangeListener { _, b -> searchViewIsExpanded = b }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Each change of query filters both tabs at once, and submitting does nothing
                // beyond consuming the event.
                neighborsFragment.search(newText)
                staffFragment.search(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // This path also calls addAdmins, but onPrepareOptionsMenu hides the item, so
            // submission normally comes from the floating button.
            R.id.action_done -> {
                addAdmins()
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.action_done)
        menuItem?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The first up press while search has focus only collapses the search view; the next one
        // leaves the screen.
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the current user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentAddAdminsActivity)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffAddAdminsActivity)
        }
    }

    /* Returns the added admins to the caller and closes the screen */
    private val addGroupAdminObserver = Observer<AddGroupChatMemberResponse?> { addGroupChatAdminsResponse ->
        hideProgress()
        // A null response only hides progress, and the screen stays open with the current
        // selections.
        if (addGroupChatAdminsResponse != null) {
            AddGroupAdminsDismissListener(addGroupChatAdminsResponse, this).onSnackbarDismissed()
        }
    }
}
