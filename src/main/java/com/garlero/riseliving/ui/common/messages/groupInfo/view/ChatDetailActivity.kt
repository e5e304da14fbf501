/*
 * Shows a group chat's details screen (name, photo, admins and ordinary participants) and lets
 * admins add or remove people, rename the group, change its photo or delete it, while other
 * members can leave. Details are requested from GroupDetailViewModel in onCreate and
 * onContentLoadStart. setChatDetails rebuilds the admin and participant lists and their id lists,
 * then shows or hides the admin-only controls depending on whether the current user's id is among
 * the admin ids. Adding people goes through other activities started for a result;
 * onActivityResult records the returned ids, loads their contacts from the local Realm cache
 * asynchronously and merges them into the lists. The adapters hold the two contact lists by
 * reference, so every change edits those lists in place and then notifies the adapter.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.requestcode.RequestCodes
import com.garlero.riseliving.utils.ViewUtil
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityGroupInfoBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.getScreenWidthPixel
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.common.editProfile.ScreenObserver
import com.garlero.riseliving.ui.resident.automation.hid.HidHelperObserver
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostObserver1
import com.garlero.riseliving.ui.resident.schindler.DispatchingObserver
import com.garlero.riseliving.ui.base.BaseActivityWithComment
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.common.messages.groupInfo.AddAdminsActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.ChangeGroupNameActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetail
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.resident.messages.addChat.ParticipantsAdapter
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.io.File
import timber.log.Timber

class ChatDetailActivity : BaseActivityWithComment() {

    /**
     * Taken from the "service_id" extra in onCreate, or empty when the extra is absent; with an
     * empty id getChatDetails requests nothing.
     */
    var chatId = ""
    /**
     * Set to true in setChatDetails when the current user's id is among the admin ids; it gates
     * deleting the group.
     */
    var isCurrentUserAdmin = false

    /**
     * Backs participantsAdapter by reference and holds only non-admin members, so it must be
     * changed in place and followed by a notify call.
     */
    val participantsList = ArrayList<UserContact>()
    var participantsAdapter: ParticipantsAdapter? = null
    /**
     * Ids of all chat users, admins included, as sent to the add screens so that they can tell who
     * is already in the group.
     */
    val currentParticipantsIdList = ArrayList<String>()

    val adminsList = ArrayList<UserContact>()
    var adminsAdapter: ParticipantsAdapter? = null
    /**
     * Admin ids from the server plus any added through the admin screen; the item clicks and the
     * options menu check the current user against this list.
     */
    val currentAdminsIdList = ArrayList<String>()

    var groupDetailViewModel: GroupDetailViewModel? = null

    var progressAlertDialog: ProgressAlertDialog? = null

    /**
     * Becomes true after an OK result from the add-participant or add-admin screens; onBackPressed
     * then returns it to the caller.
     */
    var isGroupDetailsUpdate = false

    /** Set by the undo of an admin removal (ResidentHostObserver1 kind 3), with the details and user it restores. */
    var allowRefresh = false
    var chatDetail: ChatDetail? = null
    var currentUser: UserContact? = null
    var removeGroupFromList = false

    /**
     * Assigned first thing in onCreate; every other method uses it, so none may run before that.
     */
    internal lateinit var activityGroupInfoBinding: ActivityGroupInfoBinding

    /**
     * One shared instance is registered again on each removal request in removeGroupMember.
     */
    val existUserObserver = HidHelperObserver(this, 2)

    val removeAdminUserObserver = ResidentHostObserver1(this, 3)

    val addGroupMemberObserver = AddGroupMemberObserver(this)

    val addGroupAdminObserver = AddGroupAdminObserver(this)

    private val leaveGroupObserver = LeaveGroupObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated and set before initUi and the adapters run, because both reach
        // into the binding.
        activityGroupInfoBinding = ActivityGroupInfoBinding.inflate(layoutInflater)
        setContentView(activityGroupInfoBinding.root)
        groupDetailViewModel = ViewModelProvider(this).get(GroupDetailViewModel::class.java)
        chatId = intent.getStringExtra("service_id") ?: ""
        setToolbar(activityGroupInfoBinding.toolbar)

        // Runs before the adapters are attached, so the layout managers and dividers are already
        // in place when the lists first bind.
        initUi()

        participantsAdapter = ParticipantsAdapter(this, participantsList)
        activityGroupInfoBinding.rvParticipants.adapter = participantsAdapter
        // A tap only opens the removal prompt for admins; for anyone else the click does nothing.
        // The position indexes participantsList, which matches what the adapter shows as long as
        // the list is only changed before a notify call.
        RvItemClickSupport.addTo(activityGroupInfoBinding.rvParticipants).setOnItemClickListener { _, position, _ ->
            if (currentAdminsIdList.contains(dataManager.getUserId())) {
                showRemoveParticipantsAlert(false, participantsList[position])
            }
        }

        adminsAdapter = ParticipantsAdapter(this, adminsList)
        activityGroupInfoBinding.rvAdmins.adapter = adminsAdapter
        // Same gate as above, but the tapped contact is removed with the admin flag set to true.
        RvItemClickSupport.addTo(activityGroupInfoBinding.rvAdmins).setOnItemClickListener { _, position, _ ->
            if (currentAdminsIdList.contains(dataManager.getUserId())) {
                showRemoveParticipantsAlert(true, adminsList[position])
            }
        }

        getChatDetails()
    }

    override fun initUi() {
        // A single divider decoration is shared by both lists. If the grey divider drawable cannot
        // be loaded, the default divider stays.
        val layoutManager = WrapContentLinearLayoutManager(this)
        val itemDecorator = DividerItemDecoration(this, layoutManager.orientation)
        ContextCompat.getDrawable(this, R.drawable.grey_theme_divider)?.let { drawable ->
            itemDecorator.setDrawable(drawable)
        }
        activityGroupInfoBinding.rvParticipants.addItemDecoration(itemDecorator)
        activityGroupInfoBinding.rvParticipants.layoutManager = layoutManager
        // Nested scrolling is turned off on both lists, so they don't handle scroll gestures
        // themselves.
        activityGroupInfoBinding.rvParticipants.isNestedScrollingEnabled = false

        val adminLayoutManager = WrapContentLinearLayoutManager(this)
        activityGroupInfoBinding.rvAdmins.addItemDecoration(itemDecorator)
        activityGroupInfoBinding.rvAdmins.layoutManager = adminLayoutManager
        activityGroupInfoBinding.rvAdmins.isNestedScrollingEnabled = false

        activityGroupInfoBinding.clickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.btnDeleteGroup -> {
                    // Deletion is only offered to admins, and only once no ordinary participants
                    // remain. Because participantsList leaves out admins, a group that holds only
                    // admins can be deleted.
                    if (isCurrentUserAdmin) {
                        if (participantsList.isEmpty()) {
                            deleteGroup()
                        } else {
                            Toast.makeText(this@ChatDetailActivity, getString(R.string.messages_delete_group_participants_exists), Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                R.id.btnLeaveGroup -> {
                    leaveGroup()
                }

                R.id.ivAddAdminIcon, R.id.tvAddMoreAdmin -> {
                    redirectOnAddAdmins()
                }

                R.id.ivAddParticipantsIcon, R.id.tvAddParticipants -> {
                    redirectOnAddParticipants()
                }

                else -> { }
            }
        }

        // Built once here, not cancellable by back or by touching outside. deleteGroup and
        // leaveGroup show it with their own message.
        progressAlertDialog = ProgressAlertDialog.Builder(this@ChatDetailActivity)
            .setMessage(Utils.getStringWithEllipsize(this, R.string.messages_removing)).setCancelable(false).setCanceledOnTouchOutside(false).build()
    }

    /**
     * The current id lists are passed so the picker knows who is already present; the picked ids
     * come back through onActivityResult under ADD_PARTICIPANT.
     */
    fun redirectOnAddParticipants() {
        val intent = Intent(applicationContext, ParticipantActivity::class.java)
        val bundle = Bundle()
        bundle.putString("service_id", chatId)
        bundle.putStringArrayList("currentAdminsId", currentAdminsIdList)
        bundle.putStringArrayList("currentParticipantsId", currentParticipantsIdList)
        bundle.putInt("chatType", 2)
        intent.putExtras(bundle)
        startActivityForResult(intent, RequestCodes.ADD_PARTICIPANT)
    }

    /**
     * Same extras as the participant picker plus is_selected_admins; the result arrives under
     * ADD_ADMIN.
     */
    fun redirectOnAddAdmins() {
        val bundle = Bundle()
        bundle.putString("service_id", chatId)
        bundle.putStringArrayList("currentAdminsId", currentAdminsIdList)
        bundle.putStringArrayList("currentParticipantsId", currentParticipantsIdList)
        bundle.putInt("chatType", 2)
        bundle.putBoolean("is_selected_admins", true)
        val intent = Intent(applicationContext, AddAdminsActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, RequestCodes.ADD_ADMIN)
    }

    @Suppress("SameParameterValue")
    fun showRemoveParticipantsAlert(isAdmin: Boolean, userContact: UserContact) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // Fills the locale-formatted prompt with the member's display name and the toolbar title,
        // which holds the group name, using an empty string when the title is null.
        val msg = String.format(
            LocaleHelper.getAppLocale(),
            resources.getString(R.string.messages_remove_member_from_group),
            userContact.getUserDisplayName(),
            activityGroupInfoBinding.toolbar.title ?: ""
        )
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton(R.string.common_yes) { _, _ ->
            removeGroupMember(userContact.id, isAdmin,  userContact)
        }
        alertDialogBuilder.setNegativeButton(R.string.common_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialogBuilder.show()
    }

    override fun onBackPressed() {
        // After members or admins were added, the caller receives RESULT_OK with the flag so that
        // it can refresh; otherwise back behaves as usual.
        if (isGroupDetailsUpdate) {
            val returnIntent = Intent()
            returnIntent.putExtra("isGroupDetailsUpdate", isGroupDetailsUpdate)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()

        } else {
            super.onBackPressed()
        }
    }

    private fun redirectOnChangeGroupName() {
        val intent = Intent(this, ChangeGroupNameActivity::class.java)
        // The current title is handed over for editing; the new name comes back as NEW_TITLE under
        // CHANGE_NAME_GROUP_CODE.
        intent.putExtra("title", activityGroupInfoBinding.toolbar.title ?: "")
        startActivityForResult(intent, RequestCodes.CHANGE_NAME_GROUP_CODE)
        overridePendingTransition(R.anim.enter_anim_a, R.anim.exit_anim_a)
    }

    /**
     * Each call registers a new DispatchingObserver on the LiveData returned by the view model.
     * With showProgress false the reload happens without the progress bar.
     */
    fun getChatDetails(showProgress: Boolean = true) {
        if (chatId.isNotEmpty()) {
            if (showProgress) {
                activityGroupInfoBinding.progressBar.bringToFront()
                activityGroupInfoBinding.progressBar.visible()
            }
            groupDetailViewModel?.getChatDetails(chatId)?.observe(this, DispatchingObserver(this, 3))
        }
    }

    fun setChatDetails(chatDetail: ChatDetail) {
        activityGroupInfoBinding.toolbar.title = chatDetail.chatGroupName

        // Only the first image is shown, and only when the list is non-empty and its first entry
        // has a URL; otherwise ivImage is left as it was.
        val imageUrl = chatDetail.chatGroupImage?.takeIf { it.isNotEmpty() }?.get(0)?.imageUrl
        if (imageUrl != null) {
            // Loaded at screen width by the 180dp height, with no_image as the placeholder.
            ImageLoader.loadResizedImage(
                activityGroupInfoBinding.ivImage,
                BaseUtil.getResourceUrl(this@ChatDetailActivity, imageUrl),
                this@ChatDetailActivity.getScreenWidthPixel(),
                this@ChatDetailActivity.resources.getDimensionPixelSize(R.dimen.dimen_180dp),
                R.drawable.no_image
            )
        }

        // Both admin lists are cleared before refilling, so repeated calls replace the data
        // instead of appending duplicates.
        currentAdminsIdList.clear()
        adminsList.clear()
        chatDetail.chatUserAdminIdsList?.let { currentAdminsIdList.addAll(it) }
        val groupList = chatDetail.chatUsersAdminList?.sortedWith(AddAdminsIntoListComparator())
        if (groupList != null) {
            adminsList.addAll(groupList)
        }

        // With no admins the whole admin section is hidden, including the add-admin controls; the
        // admin check below can show those controls again.
        if (adminsList.isNotEmpty()) {
            activityGroupInfoBinding.rvAdmins.visible()
            activityGroupInfoBinding.tvChatAdmins.visible()
            activityGroupInfoBinding.viewAdminSeparator.visible()
            adminsAdapter?.notifyDataSetChanged()
        } else {
            activityGroupInfoBinding.rvAdmins.gone()
            activityGroupInfoBinding.tvChatAdmins.gone()
            activityGroupInfoBinding.ivAddAdminIcon.gone()
            activityGroupInfoBinding.tvAddMoreAdmin.gone()
            activityGroupInfoBinding.viewAdminSeparator.gone()
        }

        // Rebuilt from scratch like the admin lists. The id list keeps every chat user, admins
        // included, while the contact list below drops admins. For example, users a, b and c with
        // admin a give adminsList [a], participantsList [b, c] and currentParticipantsIdList [a,
        // b, c].
        currentParticipantsIdList.clear()
        participantsList.clear()
        chatDetail.chatUserIdsList?.let { currentParticipantsIdList.addAll(it) }
        val groupMemberList = chatDetail.chatUsersList?.sortedWith(AddParticipantsIntoListComparator())

        // Admins are listed separately, so they are left out of the participants
        val list = ArrayList<UserContact>()
        groupMemberList?.forEach { contact: UserContact ->
            if (contact.id !in currentAdminsIdList) {
                list.add(contact)
            }
        }

        participantsList.addAll(list)

        // The participant list stays visible even when empty; only its header is hidden.
        activityGroupInfoBinding.rvParticipants.visible()
        if (participantsList.isNotEmpty()) {
            activityGroupInfoBinding.tvParticipant.visible()
            activityGroupInfoBinding.viewParticipantsSeparator.visible()
            participantsAdapter?.notifyDataSetChanged()
        } else {
            activityGroupInfoBinding.tvParticipant.gone()
            participantsAdapter?.notifyDataSetChanged()
        }

        // Decides admin rights from the id list, not from adminsList. For admins the leave button
        // follows checkGroupLeaveOption, while non-admins always get it.
        if (currentAdminsIdList.contains(dataManager.getUserId())) {
            isCurrentUserAdmin = true
            activityGroupInfoBinding.ivAddAdminIcon.visible()
            activityGroupInfoBinding.tvAddMoreAdmin.visible()
            activityGroupInfoBinding.ivAddParticipantsIcon.visible()
            activityGroupInfoBinding.tvAddParticipants.visible()
            activityGroupInfoBinding.tvParticipant.visible()
            activityGroupInfoBinding.ivEditProfileImage.visible()
            activityGroupInfoBinding.viewParticipantsSeparator.visible()
            activityGroupInfoBinding.btnDeleteGroup.visible()
            checkGroupLeaveOption()
        } else {
            activityGroupInfoBinding.ivAddAdminIcon.gone()
            activityGroupInfoBinding.tvAddMoreAdmin.gone()
            activityGroupInfoBinding.ivAddParticipantsIcon.gone()
            activityGroupInfoBinding.tvAddParticipants.gone()
            activityGroupInfoBinding.ivEditProfileImage.gone()
            activityGroupInfoBinding.btnDeleteGroup.gone()
            activityGroupInfoBinding.btnLeaveGroup.visible()
        }
        // Makes onCreateOptionsMenu run again, so the edit-name and add-user items follow the new
        // admin ids.
        invalidateOptionsMenu()

        // The listener is replaced on every call, so it always opens the images of the latest
        // details. Entries that are null or have no URL are skipped, and each URL is resolved
        // through BaseUtil.getResourceUrl.
        activityGroupInfoBinding.ivImage.setOnClickListener {
            val bundle = Bundle()
            bundle.putStringArrayList(
                Constants.ARG_PHOTO_LIST, ArrayList(chatDetail.chatGroupImage?.mapNotNull {
                    it?.imageUrl?.let { url -> BaseUtil.getResourceUrl(this@ChatDetailActivity, url) }
                }.orEmpty())
            )
            // Shown in the app's photo viewer, starting at the first image.
            ViewUtil.showBigPhotoListFragment(bundle.getStringArrayList(Constants.ARG_PHOTO_LIST) ?: arrayListOf(), 0, supportFragmentManager)
        }
    }

    private fun updateGroupName(groupName: String) {
        // The result is handled by a ScreenObserver built with this activity; the toolbar title is
        // already changed before this call.
        groupDetailViewModel?.updateGroupName(chatId, groupName)?.observe(this, ScreenObserver(this, 2))
    }

    @Suppress("SameParameterValue")
    private fun removeGroupMember(userId: String?, isAdmin: Boolean,  userContact: UserContact?) {
        // isAdmin tells the view model whether the removed contact is an admin; the participants
        // list passes false and the admins list passes true.
        groupDetailViewModel?.exitChat(isAdmin, chatId, userId, userContact)?.observe(this, existUserObserver)
    }

    fun deleteGroup() {
        // Shows the shared dialog with the deleting message before the request starts; a new
        // observer is created for each delete.
        progressAlertDialog?.show(Utils.getStringWithEllipsize(this, R.string.messages_deleting_group))
        groupDetailViewModel?.deleteGroup(chatId)?.observe(this, HidHelperObserver(this, 13))
    }

    fun leaveGroup() {
        // exitChat is called with the admin flag true whatever the user's role. The contact is
        // looked up in the admins first, then in the participants, and is null if the user is
        // found in neither list.
        progressAlertDialog?.show(Utils.getStringWithEllipsize(this, R.string.messages_leaving_group))
        groupDetailViewModel?.let { viewModel ->
            val userId = dataManager.getUserId()
            // The current user is looked up among the admins first, then among the participants
            val userContact = adminsList.firstOrNull { it.id == dataManager.getUserId() }
                ?: participantsList.firstOrNull { it.id == dataManager.getUserId() }
            viewModel.exitChat(true, chatId, userId, userContact)?.observe(this, leaveGroupObserver)
        }
    }

    /**
     * Hides the progress bar shown in onActivityResult, appends the cached contacts and sorts when
     * there is more than one entry. The id list was updated before the query, not here.
     */
    fun addNewGroupMembers(newMembers: List<UserContact>) {
        activityGroupInfoBinding.progressBar.gone()
        participantsList.addAll(newMembers)
        if (participantsList.size > 1) {
            participantsList.sortWith(AddNewGroupMembersComparator())
        }
        participantsAdapter?.notifyDataSetChanged()
    }

    /**
     * New admins are added to adminsList and then removed from participantsList using UserContact
     * equality. The leave button is rechecked because the admin count changed.
     */
    fun addNewGroupAdmins(newAdmins: List<UserContact>) {
        activityGroupInfoBinding.progressBar.gone()
        adminsList.addAll(newAdmins)
        if (adminsList.size > 1) {
            adminsList.sortWith(AddNewGroupAdminsComparator())
        }
        adminsAdapter?.notifyDataSetChanged()
        participantsList.removeAll(newAdmins)
        participantsAdapter?.notifyDataSetChanged()
        checkGroupLeaveOption()
    }

    /**
     * Skips a contact already in the list by equality. The id is recorded only when it is non-null
     * and not yet present, so the id list gets no duplicates.
     */
    fun addParticipantUser(userContact: UserContact) {
        if (!participantsList.contains(userContact)) {
            participantsList.add(userContact)
            if (participantsList.size > 1) {
                participantsList.sortWith(AddParticipantUserComparator())
            }
            val userId = userContact.id
            if (userId != null && currentParticipantsIdList.contains(userId).not()) {
                currentParticipantsIdList.add(userId)
            }
            participantsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Matches by id and removes only the first match; currentParticipantsIdList is not changed. A
     * null contact matches an entry whose id is null.
     */
    fun removeParticipantUser(userContact: UserContact?) {
        val index = participantsList.indexOfFirst { it.id == userContact?.id }
        if (index >= 0) {
            participantsList.removeAt(index)
            participantsAdapter?.notifyDataSetChanged()
        }
    }

    override fun sendImages() {
        // Does nothing when no photo path was chosen. The local file is shown at once as a preview
        // while the upload runs with pbImageLoader visible, and GroupPhotoObserver handles the
        // result.
        singlePhotoFilePath?.let { profilePath ->
            activityGroupInfoBinding.pbImageLoader.bringToFront()
            activityGroupInfoBinding.pbImageLoader.visible()
            activityGroupInfoBinding.ivImage.setImageURI(Uri.fromFile(File(profilePath)))
            groupDetailViewModel?.updateGroupProfilePhoto(chatId, profilePath)?.observe(this, GroupPhotoObserver(this))
        }
    }

    fun checkGroupLeaveOption() {
        // The leave button is shown only when more than one admin is listed, so the last admin
        // cannot leave: two admins show it, one hides it.
        if (adminsList.size > 1) {
            activityGroupInfoBinding.btnLeaveGroup.visible()
        } else {
            activityGroupInfoBinding.btnLeaveGroup.gone()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.group_info_menu, menu)
        val editName = menu.findItem(R.id.editName)
        val addUser = menu.findItem(R.id.addUser)
        // mutate() gives each icon its own drawable state, so tinting it does not change other
        // users of the same drawable.
        editName.icon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.activeTabTextColor))
        addUser.icon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.activeTabTextColor))
        // Both items are visible only to users whose id is in currentAdminsIdList;
        // invalidateOptionsMenu in setChatDetails re-runs this check.
        if (currentAdminsIdList.contains(dataManager.getUserId())) {
            editName.isVisible = true
            addUser.isVisible = true
        } else {
            editName.isVisible = false
            addUser.isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.editName -> {
                redirectOnChangeGroupName()
            }

            R.id.addUser -> {
                // Opens the same participant picker as the on-screen add controls.
                redirectOnAddParticipants()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // Reloads the details with the progress bar shown.
        getChatDetails()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCodes.CHANGE_NAME_GROUP_CODE -> {
                    // If NEW_TITLE is missing, the title is set to null and no update request is
                    // sent.
                    activityGroupInfoBinding.toolbar.title = data?.getStringExtra("NEW_TITLE")
                    data?.getStringExtra("NEW_TITLE")?.let { updateGroupName(it) }
                }

                RequestCodes.ADD_PARTICIPANT -> {
                    // Only ids not yet present are appended to currentParticipantsIdList, but the
                    // cache query below uses every returned id.
                    data?.getStringArrayListExtra("ADDED_MEMBERS")?.let { addedParticipants ->
                        val finalParticipants = ArrayList<String>()
                        for (id in addedParticipants) {
                            if (id !in currentParticipantsIdList) {
                                finalParticipants.add(id)
                            }
                        }
                        currentParticipantsIdList.addAll(finalParticipants)
                        activityGroupInfoBinding.progressBar.bringToFront()
                        activityGroupInfoBinding.progressBar.visible()
                        val dbHelper = getDbHelper()
                        val cacheLoadListener = object : OnCacheLoadListener<UserContact> {
                            override fun onResponse(response: List<UserContact>) {
                                addNewGroupMembers(response)
                            }
                        }
                        try {
                            // Several ids are matched with "or", a single id with a plain equality
                            val query = dbHelper.mRealm.where(UserContact::class.java)
                            for ((index, id) in addedParticipants.withIndex()) {
                                if (addedParticipants.size > 1 && index > 0) {
                                    query?.or()?.equalTo("id", id)
                                    continue
                                }
                                query?.equalTo("id", id)
                            }
                            // The async results are copied out of Realm into plain objects, and
                            // the listener removes itself after the first delivery, so later cache
                            // changes do not add the same members again.
                            query?.findAllAsync()?.addChangeListener(RealmChangeListener<RealmResults<UserContact>> { results ->
                                cacheLoadListener.onResponse(dbHelper.mRealm.copyFromRealm(results))
                                results.removeAllChangeListeners()
                            })
                        } catch (e: Exception) {
                            Timber.d("getDataListByParameter Exception " + e.message)
                        }
                    }
                    // Set on any OK result for this request, even when ADDED_MEMBERS was missing.
                    isGroupDetailsUpdate = true
                }

                RequestCodes.ADD_ADMIN -> {
                    data?.getStringArrayListExtra("ADDED_MEMBERS")?.let { addedParticipants ->
                        activityGroupInfoBinding.progressBar.bringToFront()
                        activityGroupInfoBinding.progressBar.visible()
                        val finalParticipants = ArrayList<String>()
                        for (id in addedParticipants) {
                            // New admins also count as chat users, so their ids go into both id
                            // lists, each without duplicates.
                            if (id !in currentParticipantsIdList) {
                                finalParticipants.add(id)
                            }
                        }
                        currentParticipantsIdList.addAll(finalParticipants)
                        val finalAdmins = ArrayList<String>()
                        for (id in addedParticipants) {
                            if (id !in currentAdminsIdList) {
                                finalAdmins.add(id)
                            }
                        }
                        currentAdminsIdList.addAll(finalAdmins)
                        val dbHelper = getDbHelper()
                        val cacheLoadListener = object : OnCacheLoadListener<UserContact> {
                            override fun onResponse(response: List<UserContact>) {
                                addNewGroupAdmins(response)
                            }
                        }
                        try {
                            // Several ids are matched with "or", a single id with a plain equality
                            val query = dbHelper.mRealm.where(UserContact::class.java)
                            for ((index, id) in addedParticipants.withIndex()) {
                                if (addedParticipants.size > 1 && index > 0) {
                                    query?.or()?.equalTo("id", id)
                                    continue
                                }
                                query?.equalTo("id", id)
                            }
                            // Delivered in the same way as the participant query, but merged
                            // through addNewGroupAdmins, which also moves those contacts out of
                            // participantsList.
                            query?.findAllAsync()?.addChangeListener(RealmChangeListener<RealmResults<UserContact>> { results ->
                                cacheLoadListener.onResponse(dbHelper.mRealm.copyFromRealm(results))
                                results.removeAllChangeListeners()
                            })
                        } catch (e: Exception) {
                            Timber.d("getDataListByParameter Exception " + e.message)
                        }
                    }
                    isGroupDetailsUpdate = true
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Logs the screen view under a resident or staff screen name depending on the user's role.
        when (dataManager.isResident()) {
            true -> sendFirebaseAnalyticsScreenView(getAnalyticsNames().residentChatGroupInfo)
            false -> sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffChatGroupInfo)
        }
    }
}
