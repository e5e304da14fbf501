/*
 * Lets the user pick residents from the locally cached contact list, filtered by a name search,
 * and returns the chosen ones to the caller. On create it starts a server fetch if contacts are
 * neither loading nor loaded, then fills the list at once or waits for the
 * "resident_contact_loaded" bus event to do so. residentList holds every sorted contact, while
 * searchResult is the filtered view the adapter renders by reference, so each change to it is
 * followed by a notify call. Both lists hold the same contact objects, so toggling a visible row
 * also marks it in residentList, which Done reads.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.databinding.ActivityAllowedResidentsBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.reactivex.disposables.Disposable

class AllowedResidentsActivity : BaseActivity() {

    private lateinit var binding: ActivityAllowedResidentsBinding
    var residentList: ArrayList<UserContact> = ArrayList()
    var searchResult: ArrayList<UserContact> = ArrayList()
    var selectedResidentList = ArrayList<String>()
    private var disposable: Disposable? = null
    /**
     * A single placeholder row, flagged in onCreate, that is appended to searchResult while
     * contacts are still loading.
     */
    private var loadingItem = UserContact()

    var adapter: AllowedResidentsAdapter? = null
    var searchText = ""

    fun addRemoveLoader() {
        // The placeholder is dropped once loading has finished or was never running, and appended
        // otherwise; callers clear searchResult first, so only one placeholder is present at a
        // time.
        if (dataManager.isResidentUsersLoaded || !dataManager.isResidentUsersLoading) {
            searchResult.removeAll { it.showLoading }
        } else {
            searchResult.add(loadingItem)
        }
    }

    fun loadContacts() {
        hideProgress()
        residentList.clear()
        searchResult.clear()
        dbHelper.getAllResidents()?.let { res ->
            (mRealm.copyFromRealm(res) as? ArrayList<UserContact>)?.let {
                if (it.size > 1) {
                    // Sorting uses the uppercased display name, so "alice" and "Bob" order as
                    // alice, Bob rather than by raw character code.
                    it.sortBy { userContact ->
                        userContact.getUserDisplayName().uppercase(LocaleHelper.appLocale)
                    }
                }
                residentList.addAll(it)
                searchResult.addAll(it)

                // The ids passed in by the caller are marked selected on the first contact
                // matching each id; ids with no match are skipped.
                intent.getStringArrayListExtra("list")?.let { list ->
                    selectedResidentList = list
                    list.forEach { itId ->
                        searchResult.firstOrNull { userContact -> userContact.id == itId }?.let { contact ->
                            contact.isSelected = true
                        }
                    }

                    adapter?.notifyDataSetChanged()
                }
            }
        }

        addRemoveLoader()
        // A query typed while contacts were loading is reapplied to the fresh data instead of
        // showing the whole list.
        if (searchText.isEmpty()) {
            adapter?.notifyDataSetChanged()
        } else {
            search(searchText)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllowedResidentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingItem.showLoading = true
        initUi()
        when {
            // A server fetch starts only when none is running and none has finished, so reopening
            // the screen mid-load does not start a second one.
            !dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded -> {
                App.baseServerDataHelper.getAllResidentsContacts(null, dataManager.residentLoadingCurrentPage)
            }
            
        }

        if (dataManager.isResidentUsersLoaded) {
            loadContacts()
        } else {
            showProgress()
            // Until the bus event arrives, the progress indicator stays up; loadContacts hides it.
            disposable = EventBus.events.subscribe {
                if (it.event == "resident_contact_loaded") {
                    loadContacts()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the bus subscription so loadContacts is not called after the activity is
        // gone.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()

        sendFirebaseAnalyticsScreenView(analyticsNames.residentAllowedResidents)
    }

    override fun initUi() {
        binding.tvTitle.text = capitalizeFirstCharacter(String.format(getString(R.string.common_allowed_resident), BaseUtil.getResidentsString(this)))
        binding.etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Every keystroke refilters the list from residentList.
                searchText = p0.toString()
                search(searchText)
            }

        })

        adapter = AllowedResidentsAdapter(searchResult, applicationContext)
        val linearLayoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = linearLayoutManager

        val itemClick = RvItemClickSupport.addTo(binding.rvData)
        itemClick.setOnItemClickListener { _, position, _ ->
            if (position != RecyclerView.NO_POSITION) {

                // The loading placeholder cannot be selected.
                if (searchResult[position].showLoading) return@setOnItemClickListener

                searchResult[position].let { resident ->
                    resident.isSelected = !resident.isSelected
                    adapter?.notifyItemChanged(position)
                }
            }
        }

        binding.tvDone.setOnClickListener {
            // Selected rows across all residents are returned, including those hidden by the
            // active query.
            residentList.filter { residents ->
                residents.isSelected == true
            }.let {
                Intent().apply {
                    // Contacts without an id are left out of the id list but still appear in the
                    // full contact list.
                    putStringArrayListExtra("selectedResidentList", ArrayList(it.mapNotNull { it.id }))
                    putExtra("selectedResidents", ArrayList(it))
                    setResult(RESULT_OK, this)
                    finish()
                }
            }
        }

        binding.tvCancel.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun search(query: String) {
        searchResult.clear()
        searchResult.addAll(
            residentList.filter { it.getUserDisplayName().lowercase(LocaleHelper.appLocale).contains(query.lowercase(LocaleHelper.appLocale)) }
        )
        addRemoveLoader()
        adapter?.notifyDataSetChanged()
    }

}
