/*
 * Lets staff pick a resident. Residents are loaded for one unit, either from the local Realm
 * database when they are already cached or from the server. They are sorted by display name and
 * listed through ResidentsAdapter, filtered by typed or spoken search text. residentList keeps the
 * full sorted set, while searchResult is the filtered list the adapter shows by reference, so it
 * is cleared and refilled in place, never replaced. Subclasses override the open hooks for the
 * adapter, search, loading and the next button, and call goNextScreen to return the chosen
 * resident's id with the launch extras.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivitySelectResidentBinding
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

const val SERVICE_WORKORDERS = 1
const val SERVICE_RESERVATIONS_NON_CALENDAR = 3
const val SERVICE_RESERVATIONS_FUULDAY = 4
/**
 * Extra key under which goNextScreen returns the selected resident's id.
 */
const val RESIDENT_ID = "resident_id"

open class SelectResidentActivity : BaseActivity() {
    lateinit var binding: ActivitySelectResidentBinding
    /**
     * residentList is the unfiltered source for search. searchResult is the list object handed to
     * the adapter.
     */
    var residentList = ArrayList<UserContact>()
    var searchResult = ArrayList<UserContact>()
    var adapter: ResidentsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectResidentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initUi runs before getUsers because the load callbacks use binding views and call
        // notifyDataSetChanged on the adapter that initUi creates.
        initUi()
        getUsers()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectResident)
    }

    override fun initUi() {
        with(binding) {
            toolbar.title = BaseUtil.getResidentsString(this@SelectResidentActivity)
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            
            // The no-residents message has the residents label formatted into it.
            tvNoResults.text = String.format(getString(R.string.common_no_residents), BaseUtil.getResidentsString(this@SelectResidentActivity))
            
            // Voice search result comes back in onActivityResult with request code 1
            ivVoiceSearch.setOnClickListener {
                val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                startActivityForResult(speechIntent, 1)
            }
            binding.etSearchQuery.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every text change refilters the full list. An empty query matches every
                    // resident, because contains("") is true.
                    this@SelectResidentActivity.search(charSequence.toString())

                }

                override fun afterTextChanged(charSequence: Editable?) {}
            })

            initAdapter()
            setOnNextButtonListener()

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the voice search started above. For 1028, the result is passed
        // straight back to this screen's caller and the screen closes.
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    if (result != null && result.isNotEmpty()) {
                        val query = result[0]
                        // setText also fires onTextChanged, which runs search as well. search
                        // clears searchResult first, so the list ends up the same either way.
                        binding.etSearchQuery.setText(query)
                        search(query)
                    }
                }
            }
            1028 -> {
                setResult(resultCode, data)
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun initAdapter() {
        // This must run before rvData.adapter is assigned, because it is what sets the adapter
        // field.
        getAdapterInstance()
        val resultsLayoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        with(binding) {
            rvData.adapter = adapter
            rvData.layoutManager = resultsLayoutManager
            RvItemClickSupport.addTo(rvData).setOnItemClickListener(object : RvItemClickSupport.OnItemClickListener {
                override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                }
            })
        }
    }

    /**
     * Empty here. Subclasses override it to wire a button that ends in goNextScreen.
     */
    open fun setOnNextButtonListener() {}

    /**
     * Hands this screen's launch extras back to the caller with the selected resident's id
     * (null when none is selected), and closes.
     */
    fun goNextScreen() {
        // Copies all launch extras, so the caller gets its own data back alongside the selection.
        val data = Intent().putExtras(intent)
        // Only the currently filtered list is checked, so a selected resident hidden by the search
        // text yields a null id.
        data.putExtra(RESIDENT_ID, searchResult.firstOrNull { it.isSelected }?.id)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    open fun search(query: String) {
        searchResult.clear()
        for (item in residentList)
            // Case-insensitive substring match in the app's locale. For example, query "AN"
            // matches both "Ann Lee" and "Brian".
            if (item.getUserDisplayName().lowercase(LocaleHelper.getLocale()).contains(query.lowercase(LocaleHelper.getLocale()), false)) {
                searchResult.add(item)
            }
        adapter?.notifyDataSetChanged()
    }

    open fun getAdapterInstance() {
        // Passing searchResult itself, together with an activity, selects the item_resident layout
        // and keeps the adapter in step with in-place filtering.
        adapter = ResidentsAdapter(searchResult, this)
    }

    open fun getUsers() {
        // When residents are already cached, they are read from Realm instead of the server.
        val isResidentsLoaded = dataManager.isResidentUsersLoaded()
        if(isResidentsLoaded) {
            val unitUsers = dbHelper.getUserContactByUnit(intent.getStringExtra("unit_id_extra"))
            if (unitUsers != null) {
                (mRealm.copyFromRealm(unitUsers) as? ArrayList<UserContact>)?.let {
                    sortResidentList(
                        it
                    )
                }
            }
        }
        else {
            showProgress()
            // Comparing with true treats a null result as not super staff. Super staff take the
            // property from the intent, while others use the stored property id.
            val propertyId: String? = if(dataManager.isSuperStaff() == true) {
                intent.getStringExtra("property_id")
            }
            else dataManager.propertyId
            App.baseServerDataHelper.getAllResidentsContacts(
                propertyId, 1,
                intent.getStringExtra("unit_id_extra"),
                object :
                    BaseServerDataHelper.UsersDataListener {
                    override fun onUsersLoaded(users: ArrayList<UserContact>?) {
                        // Null or empty responses skip sortResidentList, so the no-results label
                        // is left as it was.
                        if (users != null && !users.isNullOrEmpty()) {
                            sortResidentList(
                                users
                            )

                        }
                        // The progress indicator is hidden on both success and failure.
                        hideProgress()
                    }

                    override fun onUserDataFailed() {
                        hideProgress()

                    }

                })
        }
    }

    fun sortResidentList(users: List<UserContact>) {
        // The label shows only when the given list is empty, which can happen only on the Realm
        // path, since the server path filters empty lists out.
        binding.tvNoResults.setVisible(users.isEmpty())
        if(users.isNotEmpty()) {
            // This uses case-sensitive natural String order, so "bob" sorts after "Zoe".
            val sortedList = users.sortedBy { it.getUserDisplayName() }
            // addAll appends rather than replaces, so a second call would list every resident
            // twice.
            residentList.addAll(sortedList)
            searchResult.addAll(sortedList)
            adapter?.notifyDataSetChanged()
        }
    }
}
