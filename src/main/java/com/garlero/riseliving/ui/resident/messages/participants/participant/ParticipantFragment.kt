/*
 * Shows a searchable list of chat contacts loaded through a DBHelper, filtered by chat type, and
 * reports a tap or a multi-selection to a Listener. onViewCreated reads the arguments, seeds
 * selectedIdList from the preset id lists, then calls initAdapter before loadContacts so that the
 * adapter and click handlers exist before rows arrive. displayUsersList rebuilds participantList,
 * the filtered master list, and searchResult, the rows shown; search later rebuilds searchResult
 * from participantList. addOrRemoveLoader appends a placeholder row flagged showLoading while the
 * matching user group is still loading, and both click handlers ignore that row.
 */
package com.garlero.riseliving.ui.resident.messages.participants.participant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNeighborsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import java.util.Locale
import javax.inject.Inject
import org.jetbrains.anko.alert

class ParticipantFragment : BaseFragment() {

    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    /**
     * A value of 1 makes a tap report one contact through onClickContact, 2 makes taps toggle
     * selection, and any other value installs no click handler and keeps no users in
     * displayUsersList.
     */
    var chatType = 0
    var isNewChat: Boolean = false

    private var binding: FragmentNeighborsBinding? = null

    private var participantAdapter: ParticipantAdapter? = null
    /**
     * Users that passed the chat-type filter; searchResult holds the subset matching searchText
     * plus any loading row, is handed to the adapter, and is only cleared and refilled in place,
     * never reassigned.
     */
    private var participantList = ArrayList<UserContact>()
    var searchResult = ArrayList<UserContact>()
    var selectedItem = ArrayList<UserContact>()
    /**
     * One shared placeholder row; onViewCreated sets its showLoading flag, and addOrRemoveLoader
     * removes loading rows by that flag.
     */
    private val loadingItem = UserContact()
    var mListener: Listener? = null

    var searchText: String = ""
    /**
     * Ids taken from the arguments: when isNewChat is false in group mode these users are left out
     * of the list, and when isNewChat is true they are marked selected instead.
     */
    var selectedIdList = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNeighborsBinding.inflate(inflater, container, false)
        context ?: return binding?.root


        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        loadingItem.showLoading = true

        // Overwrites the injected field with the instance from the application component.
        serverAPIResident = App.appResidentComponent.serverResidentAPI
        isNewChat = arguments?.getBoolean("isNewChat", false) ?: false
        chatType = arguments?.getInt("chatType", 0) ?: 0
        if (chatType == 2) {
            // With is_selected_admins only the current admins are seeded, otherwise both admins
            // and participants are; the early return just stops initAdapter and loadContacts from
            // running a second time.
            if (arguments?.containsKey("is_selected_admins") == true && arguments?.getBoolean("is_selected_admins") == true) {
                getSelectedItemList(arguments?.getStringArrayList("currentAdminsId"))
                initAdapter()
                loadContacts()
                return
            }else{
                getSelectedItemList(arguments?.getStringArrayList("currentAdminsId"))
                getSelectedItemList(arguments?.getStringArrayList("currentParticipantsId"))
            }
        }
        initAdapter()
        loadContacts()
    }

    fun initAdapter() {
        context?.let{
            participantAdapter = ParticipantAdapter(searchResult, it)
        }
        val layoutManagerNotification = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rvData?.layoutManager = layoutManagerNotification
        binding?.rvData?.adapter = participantAdapter

        if (chatType == 1) {
            RvItemClickSupport.addTo(binding?.rvData)
                .setOnItemClickListener { _, position, _ ->
                    if (searchResult.getOrNull(position)?.let { !it.showLoading } == true) {
                        val contact = searchResult[position]
                        mListener?.onClickContact(contact = contact)
                    }
                }
        } else if (chatType == 2) {
            RvItemClickSupport.addTo(binding?.rvData)
                .setOnItemClickListener { _, position, _ ->
                    if (searchResult.getOrNull(position)?.let { !it.showLoading } == true) {
                        val contact = searchResult[position]
                        // A null isSelected counts as unselected, so the first tap on a fresh
                        // contact sets it to true and adds it to selectedItem.
                        contact.isSelected = contact.isSelected != true
                        if (contact.isSelected == true) {
                            selectedItem.add(contact)
                        } else {
                            selectedItem.remove(contact)
                        }
                        participantAdapter?.notifyItemChanged(position)
                        // Fires after every toggle so the listener can read selectedItem.
                        mListener?.onSelectContact()
                    }
                }
        }
    }

    /**
     * Takes the fragment's own dbHelper once the fragment is initialized, otherwise the host
     * BaseActivity's; if neither exists no users are requested.
     */
    fun loadContacts(){
        val dbHelper: DBHelper?
        if (isFragmentInitialized){
            dbHelper = this.dbHelper
        } else{
            dbHelper = (activity as? BaseActivity)?.dbHelper
        }
        // A missing contacts_type key gives 0, so the type id sent is "0".
        dbHelper?.getUsersByTypeId(arguments?.getInt("contacts_type").toString(), object : BaseServerDataHelper.UsersDataListener{
            // Failure leaves the current list and rows untouched.
            override fun onUserDataFailed() {

            }

            override fun onUsersLoaded(list: ArrayList<UserContact>?) {
                list?.let {
                    displayUsersList(it)
                }
            }
        })
        // In a new group chat, ids from selectedIds are marked selected; the index found in
        // participantList is used directly for searchResult and for the adapter position, and
        // selectedItem gets each match once per loop.
        if (isNewChat && chatType == 2) {
            getSelectedItemList(arguments?.getStringArrayList("selectedIds"))
            selectedIdList.forEach { selectedId ->
                participantList.indexOfFirst { it.id == selectedId }
                    .takeIf { it != -1 }?.let {
                        searchResult[it].isSelected = true
                        participantAdapter?.notifyItemChanged(it)
                        selectedItem.add(participantList[it])
                    }
            }
            // Notifies the listener once, and only if at least one contact was preselected.
            if (selectedItem.isNotEmpty()) mListener?.onSelectContact()
        }
    }

    /**
     * A null list is ignored; the first non-null list is adopted as the same ArrayList object and
     * later ones are appended, so admins [a] then participants [b] give [a, b].
     */
    fun getSelectedItemList(list: ArrayList<String>?) {
        list?.let {
            if (selectedIdList.isEmpty()) {
                selectedIdList = it
            } else {
                selectedIdList.addAll(it)
            }
        }
    }

    /**
     * Sorts the incoming list in place by display name uppercased with the app locale, drops the
     * current user, and keeps only users the chat type allows before refreshing the rows.
     */
    private fun displayUsersList(list: java.util.ArrayList<UserContact>) {
        participantList.clear()
        searchResult.clear()
        var sortedList = list

        if (sortedList.size > 1) {
            sortedList.sortBy {
                it.getUserDisplayName().uppercase(
                    LocaleHelper.getAppLocale()
                )
            }
        }
        sortedList.forEachIndexed { _, user ->
            if (user.id != dataManager.userId) {
                when (chatType) {
                    1 -> {
                        when {
                            (user.availableForChat == true) -> {
                                participantList.add(user)
                                searchResult.add(user)
                            }
                        }
                    }
                    2 -> {
                        when {
                            (isNewChat) -> {
                                // In group mode, a user whose type id is 3 must be
                                // availableForChat, while every other type must be
                                // availableForGroupChat.
                                if (user.userTypeId?.toInt() == 3) {
                                    when {
                                        (user.availableForChat == true) -> {
                                            participantList.add(user)
                                            searchResult.add(user)
                                        }
                                    }
                                } else {
                                    when {
                                        (user.availableForGroupChat == true) -> {
                                            participantList.add(user)
                                            searchResult.add(user)
                                        }
                                    }
                                }
                            }
                            else -> {
                                // When isNewChat is false, users already in selectedIdList are
                                // left out as well.
                                if (user.userTypeId?.toInt() == 3) {
                                    if ((user.availableForChat == true && !selectedIdList.contains(user.id))
                                    ) {
                                        participantList.add(user)
                                        searchResult.add(user)
                                    }
                                } else {
                                    if ((user.availableForGroupChat == true && !selectedIdList.contains(user.id))
                                    ) {
                                        participantList.add(user)
                                        searchResult.add(user)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The loader is added before the emptiness check, so while the group is still loading the
        // list counts as non-empty and the no-results text stays hidden.
        addOrRemoveLoader()
        if (searchText.isEmpty()) {
            participantAdapter?.notifyDataSetChanged()
            if (searchResult.size == 0) {
                binding?.rvData?.gone()
                binding?.tvNoResults?.visible()
            } else {
                binding?.rvData?.visible()
                binding?.tvNoResults?.gone()
            }
        } else {
            // With an active query, search re-applies the filter to the new participantList and
            // notifies the adapter itself.
            search(searchText)
        }
    }

    /**
     * Matches case-insensitively with Locale.ROOT as a substring of the display name, so an empty
     * query keeps every participant; in group mode it re-marks contacts that were selected, or
     * preset in a new chat, so their selection survives a refresh.
     */
    fun search(query: String) {
        searchText = query
        searchResult.clear()
        participantList.forEach {
            if (it.getUserDisplayName().lowercase(Locale.ROOT)
                    .contains(query.lowercase(Locale.ROOT))
            ) {
                if (chatType == 2) {
                    if (selectedItem.contains(it) || (isNewChat && selectedIdList.contains(it.id))) {
                        it.isSelected = true
                        // The contains check keeps selectedItem from holding the same contact
                        // twice.
                        if (!selectedItem.contains(it)) selectedItem.add(it)
                    }
                }
                searchResult.add(it)

            }
        }

        addOrRemoveLoader()
        participantAdapter?.notifyDataSetChanged()
    }

    /**
     * Contacts type 4 checks the resident-user flags and type 3 the staff-user flags; when that
     * group is loading but not yet loaded the placeholder is appended at the end, otherwise every
     * loading row is removed, and since both callers clear searchResult first, only one
     * placeholder is ever present.
     */
    fun addOrRemoveLoader() {
        if (isDataManagerInitialized &&
            arguments?.getInt("contacts_type") == 4
            && dataManager.isResidentUsersLoaded.not() && dataManager.isResidentUsersLoading
        ) {
            searchResult.add(loadingItem)
            return
        }

        if (isDataManagerInitialized &&
            arguments?.getInt("contacts_type") == 3
            && dataManager.isStaffUsersLoaded.not() && dataManager.isStaffUsersLoading
        ) {
            searchResult.add(loadingItem)
            return
        }

        searchResult.removeAll { it.showLoading }
    }


    fun setListener(listener: Listener) {
        mListener = listener
    }

    interface Listener {
        fun onClickContact(id: String? = null, contact: UserContact? = null)
        fun onSelectContact()
    }

    /**
     * Builds an alert with one OK button that only dismisses it, and shows it only while the
     * fragment is added.
     */
    override fun showDialogAlert(alertText: String) {
        val title = getString(R.string.common_alert)
        val builder = requireActivity().alert(
            alertText,
            title
        ) {
            positiveButton(
                R.string.common_ok
            ) { dialog ->
                dialog.dismiss()
            }
        }
        if (isAdded) {
            builder.show()
        }
    }

}
