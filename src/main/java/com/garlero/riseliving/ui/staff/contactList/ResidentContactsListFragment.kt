/*
 * Shows a searchable, sorted list of user contacts of one user type, read through a database
 * helper and refreshed from the server on pull-to-refresh. onViewCreated reads the user type from
 * the arguments and sets up the adapter. getContactsFromDB loads users, or reuses the cached
 * userContactList, and passes them to initListContacts. initListContacts filters by selected
 * properties for super staff, sorts, and refills contactsList and searchResult, then shows them or
 * re-runs the stored query. search narrows contactsList into searchResult, and addOrRemoveLoader
 * appends or strips a placeholder loading row based on the data manager's flags. onRefresh hands
 * server results to dbHelper.saveArrayToDBAsync and does not itself redraw the list.
 */
package com.garlero.riseliving.ui.staff.contactList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentContactsListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.models.staff.ContactRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.contactList.adapters.ContactAdapter
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import javax.inject.Inject
import retrofit2.Call

class ResidentContactsListFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreateView and always read with safe calls, so calls made while no view exists do
     * nothing.
     */
    private var binding: FragmentResidentContactsListBinding? = null

    @Inject
    lateinit var contactRequest: ContactRequest

    var adapter: ContactAdapter? = null
    /**
     * Full filtered and sorted list from the last initListContacts call; search reads from it and
     * never changes it.
     */
    private var contactsList: ArrayList<UserContact> = ArrayList()

    /**
     * Users from the last successful database load; while non-null it is reused unless
     * getContactsFromDB is called with isDataUpdated true.
     */
    private var userContactList: ArrayList<UserContact>? = null

    /**
     * List handed to the adapter: the current search result, or all of contactsList when there is
     * no query; it may end with loadingItem.
     */
    var searchResult: ArrayList<UserContact> = ArrayList()

    /**
     * Read from the "user_type_id" argument; 3 and 4 are the only values given their own loading
     * flags, property filters and request parameters.
     */
    var userType = 0

    /**
     * Placeholder row; onViewCreated sets its showLoading flag, and item clicks compare against
     * this exact instance to ignore it.
     */
    private var loadingItem: UserContact = UserContact()

    /**
     * One details dialog reused for every click; replaceFragment skips showing it while it is
     * already added.
     */
    private val contactDetailsFragment: ContactDetailsFragment = ContactDetailsFragment()

    /**
     * Last query given to search; initListContacts re-applies it so a reload keeps the user's
     * filter.
     */
    var searchText = ""

    /**
     * Adds loadingItem while the data manager reports users of this type as loading and not yet
     * loaded; otherwise removes loader rows. Both branches push searchResult to the adapter.
     */
    fun addOrRemoveLoader(ascending: Boolean) {
        if ((userType == 4 && !dataManager.isResidentUsersLoaded && dataManager.isResidentUsersLoading) ||
            (userType == 3 && !dataManager.isStaffUsersLoaded && dataManager.isStaffUsersLoading)
        ) {
            searchResult.add(loadingItem)
            adapter?.updateContactList(searchResult, ascending)
        } else {
            // Removes by the showLoading flag rather than by identity, so every placeholder row
            // goes.
            searchResult.removeAll { it.showLoading }
            adapter?.updateContactList(searchResult, ascending)
        }
    }

    fun getContactsFromDB(isDataUpdated: Boolean = false, contactFilter: String = "CONTACT_FILTER_A_TO_Z") {
        // The cache is used unless the caller forces a reload with isDataUpdated.
        if (userContactList != null && !isDataUpdated) {
            initListContacts(contactFilter, userContactList)
        } else {
            // Uses the fragment's dbHelper once initialized, else the host BaseActivity's; if
            // neither exists nothing loads.
            val helper = if (isFragmentInitialized()) {
                dbHelper
            } else {
                (activity as? BaseActivity)?.dbHelper
            }

            helper?.getUsersByTypeId(userType.toString(), object : BaseServerDataHelper.UsersDataListener {
                override fun onUsersLoaded(users: ArrayList<UserContact>?) {
                    // A null result leaves the cache and list unchanged, and onUserDataFailed
                    // ignores failures.
                    if (users != null) {
                        userContactList = users
                        initListContacts(contactFilter, userContactList)
                    }
                }

                override fun onUserDataFailed() {}
            })
        }
    }

    /**
     * Replaces the adapter built in onViewCreated with one over searchResult, attaches it with a
     * wrap-content vertical layout manager, and registers item clicks; returns early without a
     * context.
     */
    fun initAdapter() {
        val context = context ?: return

        activity?.let {
            adapter = ContactAdapter(searchResult, context,
                it, userType)
        }

        val layoutManager = WrapContentLinearLayoutManager(activity,
            LinearLayoutManager.VERTICAL, false)
        binding?.rvData?.adapter = adapter
        binding?.rvData?.layoutManager = layoutManager

        RvItemClickSupport.addTo(binding?.rvData)
            .setOnItemClickListener { _, position, _ ->
                if (position >= 0 && adapter!!.data.size > position && adapter?.data!![position] != loadingItem) {
                    if (adapter!!.data.size > position) {
                        if (position < 0) return@setOnItemClickListener
                        // The dialog receives the contact id under "service_id" and the user type
                        // under "user_type_id".
                        contactDetailsFragment.arguments = Bundle().apply {
                            putString("service_id", adapter!!.data[position].id)
                            putInt("user_type_id", userType)
                        }
                        replaceFragment(contactDetailsFragment, this,
                            ContactDetailsFragment.TAG, true)
                    }
                }
            }
    }

    private fun initListContacts(filter: String, userList: ArrayList<UserContact>?) {
        val filteredContactList = ArrayList<UserContact>()

        // Super staff see only contacts tied to the properties selected in ContactListActivity. If
        // the host is not that activity, the selected set is empty and no contact passes. Other
        // users get the list unfiltered.
        val isSuperStaff = dataManager.isSuperStaff == true
        if (isSuperStaff) {
            val selectedPropertyIds = ArrayList<String>()
            val contactListActivity = activity as? ContactListActivity
            contactListActivity?.properties?.filter { it.isSelected }?.forEach {
                it.propertyId?.let { id -> selectedPropertyIds.add(id) }
            }
            // Type 3 users match when any associated property is selected; other types match on
            // their single propertyId.
            val filteredUsers = if (userType == 3) {
                userList?.filter { user ->
                    user.associatedProperties?.any { selectedPropertyIds.contains(it.propertyId) } == true
                }
            } else {
                userList?.filter { selectedPropertyIds.contains(it.propertyId) }
            }
            filteredUsers?.forEach { filteredContactList.add(it) }
        } else {
            userList?.forEach { filteredContactList.add(it) }
        }

        // Flag passed on to the adapter: true for both name orders, false for the unit order.
        var ascending = true
        when (filter) {
            "CONTACT_FILTER_A_TO_Z" -> {
                // Name (A~Z)
                ascending = true
                if (filteredContactList.size > 1) {
                    // Case-insensitive compare by uppercasing in the app locale, e.g. "bob" and
                    // "Alice" compare as "BOB" and "ALICE", so Alice comes first.
                    filteredContactList.sortWith { o1, o2 -> (o1.getUserDisplayName().uppercase(LocaleHelper.appLocale).compareTo(o2.getUserDisplayName().uppercase(LocaleHelper.appLocale))) }
                }
            }
            "CONTACT_FILTER_Z_TO_A" -> {
                // Name (Z~A)
                ascending = true
                if (filteredContactList.size > 1) {
                    // The same key with the operands swapped gives Z to A.
                    filteredContactList.sortWith { o1, o2 -> (o2.getUserDisplayName().uppercase(LocaleHelper.appLocale).compareTo(o1.getUserDisplayName().uppercase(LocaleHelper.appLocale))) }
                }
            }
            else -> {
                // Unit number (ASC)
                ascending = false
                if (filteredContactList.size > 1) {
                    // Unit numbers compare as text, so "10" sorts before "9"; a missing unit turns
                    // into the text "null" through toString.
                    filteredContactList.sortWith { o1, o2 -> (o1.unit?.unitNumber.toString().uppercase(LocaleHelper.appLocale).compareTo(o2.unit?.unitNumber.toString().uppercase(LocaleHelper.appLocale))) }
                }
            }
        }

        // Both lists get the same contents, so a later search starts from the full filtered list.
        contactsList.clear()
        searchResult.clear()

        contactsList.addAll(filteredContactList)
        searchResult.addAll(filteredContactList)

        // Pushes the list to the adapter, with or without the loader row, before the search text
        // is checked.
        addOrRemoveLoader(ascending)

        if (searchText.isEmpty()) {
            if (searchResult.isEmpty()) {
                binding?.tvNoResults?.visible()
            } else {
                adapter?.updateContactList(searchResult, ascending)
                binding?.tvNoResults?.gone()
            }

            // An empty source list clears the adapter with a fresh empty list.
            if (userList != null && userList.isEmpty()) {
                adapter?.updateContactList(ArrayList(), ascending)
            }
        } else {
            // Re-runs the stored query over the new contactsList.
            search(searchText)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResidentContactsListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the placeholder so addOrRemoveLoader can strip it by flag.
        loadingItem.showLoading = true

        // Overwrites the injected field with the instance from the app component.
        contactRequest = App.appComponent.getContactsRequest()

        arguments?.let {
            // A missing argument gives getInt's default 0, which matches neither 3 nor 4.
            userType = it.getInt("user_type_id")
        }
        activity?.let {
            // Replaced a few lines later by initAdapter.
            adapter = ContactAdapter(ArrayList(), context, it, userType)
        }

        binding?.refreshLayout?.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorAccent))
        binding?.refreshLayout?.setOnRefreshListener(this)

        initAdapter()
    }

    override fun onRefresh() {
        // Sets isClassLoadFirstTime on the host activity and clears its search box before loading.
        if (activity is ContactListActivity) {
            (activity as ContactListActivity).isClassLoadFirstTime = true
            (activity as ContactListActivity).binding.etSearchQuery.setText("")
        }

        val isConnected = checkConnection(context)
        // Offline, the list is rebuilt from the cached or stored users and the spinner stops.
        if (!isConnected) {
            getContactsFromDB()
            binding?.refreshLayout?.isRefreshing = false
            return
        }

        binding?.refreshLayout?.isRefreshing = true

        // Keys are percent-encoded brackets, and per_page 100000 asks for all matching users in
        // one page.
        val requestHelper = RequestHelper("/api/users?")
        requestHelper.setParam("filters%5Bis_deleted%5D", false)
        requestHelper.setParam("filters%5Bstatus%5D", true)
        requestHelper.setParam("per_page", 100000)
        // For type 4, users with is_default set are filtered out.
        if (arguments?.getInt("user_type_id") == 4) {
            requestHelper.setParam("filters%5Bis_default%5D", false)
        }
        requestHelper.setParam("filters%5Buser_type_id%5D%5B%5D", arguments?.getInt("user_type_id"))
        requestHelper.setParam("filters%5Bactivation_pending%5D", false)
        // Each non-empty property id of the signed-in user is added as a repeated array parameter:
        // property_id for type 4, associated_properties otherwise. copyFromRealm gives detached
        // copies to iterate.
        dbHelper.userData?.associatedProperties?.let { associatedProperties ->
            mRealm.copyFromRealm(associatedProperties)?.forEach {
                if (!it.propertyId.isNullOrEmpty()) {
                    if (arguments?.getInt("user_type_id") == 4) {
                        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", it.propertyId)
                    } else {
                        requestHelper.setParam("filters%5Bassociated_properties%5D%5B%5D", it.propertyId)
                    }
                }
            }
        }

        val contactCall = App.appComponent.getServerAPI().getAllUserContacts(requestHelper.url)
        ApiHelper.enqueueWithRetry(contactCall, object : OnCallbackListener<AllUserContactsResponse?> {
            override fun onResponse(response: AllUserContactsResponse?) {
                try {
                    // Only a non-empty result is saved, asynchronously; an exception is swallowed
                    // and the spinner still stops.
                    if (response?.result?.isNotEmpty() == true) {
                        dbHelper.saveArrayToDBAsync(response.result)
                        binding?.progressBar?.invisible()
                    }
                }
                catch (e: Exception) {

                }
                binding?.refreshLayout?.isRefreshing = false
                hideProgress()
            }

            // Failure only stops the spinner; the list keeps its current contents.
            override fun onFailure(call: Call<AllUserContactsResponse?>?, errorModel: ErrorModel?, sessionExpire: Boolean) {
                binding?.refreshLayout?.isRefreshing = false
            }
        })
    }

    /**
     * Adds each contact at most once, testing name and email case-insensitively, then phone and
     * unit number as typed. A trailing space is appended to each of the last three fields, so
     * query "12 " matches unit "12" or "112" but not "120".
     */
    fun search(query: String) {
        searchText = query
        searchResult.clear()

        contactsList.forEach { contact ->
            var isDataAddedToSearchList = false
            val referenceName = contact.getUserDisplayName().lowercase(LocaleHelper.appLocale)
            val email = contact.email?.lowercase(LocaleHelper.appLocale) + " "
            val phone = contact.phoneNo + " "
            val unitNo = contact.unit?.unitNumber + " "
            if (referenceName.contains(query.lowercase(LocaleHelper.appLocale))) {
                searchResult.add(contact)
                isDataAddedToSearchList = true
            }
            if (!isDataAddedToSearchList && email.contains(query.lowercase(LocaleHelper.appLocale))) {
                searchResult.add(contact)
                isDataAddedToSearchList = true
            }
            if (!isDataAddedToSearchList && phone.contains(query)) {
                searchResult.add(contact)
                isDataAddedToSearchList = true
            }
            if (!isDataAddedToSearchList && unitNo.contains(query)) {
                searchResult.add(contact)
            }
        }

        // The search path always passes true here, whatever sort order is active.
        addOrRemoveLoader(true)

        if (searchResult.isEmpty()) {
            binding?.tvNoResults?.visible()
        } else {
            binding?.tvNoResults?.gone()
        }

        // Uses the adapter's default for the ordering flag.
        adapter?.updateContactList(searchResult)
    }

    /**
     * An instance method, so a caller needs an existing fragment to build one with the
     * "user_type_id" argument.
     */
    fun newInstance(userTypeId: Int): ResidentContactsListFragment {
        val args = Bundle()
        args.putInt("user_type_id", userTypeId)
        val fragment = ResidentContactsListFragment()
        fragment.arguments = args

        return fragment
    }

    /**
     * Shows [fragment] (the contact details dialog) over [parent]; with [addToBackStack] the
     * transaction goes on the back stack under [tag].
     */
    private fun replaceFragment(fragment: DialogFragment, parent: Fragment, tag: String, addToBackStack: Boolean) {
        // Skips when the dialog is already added, so repeated taps do not show it twice.
        if (fragment.isAdded) return
        val transaction = parent.childFragmentManager.beginTransaction()
        if (addToBackStack) transaction.addToBackStack(tag)
        fragment.show(transaction, tag)
    }
}
