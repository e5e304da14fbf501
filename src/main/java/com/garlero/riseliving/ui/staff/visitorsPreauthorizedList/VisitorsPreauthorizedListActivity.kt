/*
 * Shows staff a paged list of preauthorized visitors for the current property, first from cached
 * Guest rows in the local database and then from the server. onCreate starts an async database
 * read and a server request at the same time. A cached result is shown only if it arrives before
 * the first successful server response, and server page zero replaces it. getList builds each
 * request from numberOfPages, the search dialog's fields and mSelectedDate. A 200 response appends
 * rows, updates the count label and advances numberOfPages. Any fresh search, refresh or return
 * from the detail screen must call clearList first so paging restarts at page zero.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVisitorsPreathorizedListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew.SelectResidentForVisitorsActivity
import com.garlero.riseliving.ui.staff.visitorsList.VisitorsListActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmObject
import io.realm.RealmResults
import javax.inject.Inject
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import retrofit2.Call
import timber.log.Timber

class VisitorsPreauthorizedListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, OnDBDataLoadedListener {

    /**
     * Drives infinite scrolling; clearList and onLoadMore call clearPage to reset it.
     */
    var scrollListener: EndlessRecyclerViewScrollListener? = null
    var adapter: VisitorPreathorizedListAdapter? = null
    /**
     * Count of pages loaded so far, sent as the next pageNumber, so the first request asks for
     * page "0". While it is zero, the next server response replaces the list and is cached.
     */
    var numberOfPages = 0
    /**
     * Handed to the adapter in initAdapter; every change to it is followed by
     * notifyDataSetChanged.
     */
    var visitorList = ArrayList<Guest>()
    /**
     * Reused across requests; the guest name, email and phone fields are rewritten only while the
     * search dialog has a binding, so otherwise earlier values are sent again.
     */
    private var visitorsListForPropertyRequest = VisitorsListForPropertyRequest()
    /**
     * One dialog instance for the activity's lifetime, so getList can read its unitId and text
     * fields after it has been dismissed.
     */
    val fragment = VisitorPreauthorizedSearchFragment()
    /**
     * Date filter, copied from the dialog on search and emptied by Clear All.
     */
    var mSelectedDate: String = ""

    @Inject
    lateinit var serverAPI: ServerAPI

    /**
     * Set by the first 200 response; afterwards onDBDataLoaded ignores cached rows so they are not
     * added on top of server data.
     */
    private var isServerDataLoaded = false

    private lateinit var binding: ActivityVisitorsPreathorizedListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitorsPreathorizedListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Timber.d("onCreate ")
        // Overwrites the injected field with the app component's instance.
        serverAPI = App.appComponent.serverAPI
        // initUi must run before the database read so the adapter exists when onDBDataLoaded
        // delivers rows.
        initUi()
        // The result arrives later in onDBDataLoaded.
        getDbHelper().getObjectListAsync(Guest(), this)
        onContentLoadStart()
    }

    override fun initUi() {

        binding.ivSearch.setOnClickListener {
            fragment.setListener(analyticsNames, SearchListener(this))
            fragment.show(this.supportFragmentManager, VisitorPreauthorizedSearchFragment::class.java.simpleName)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.btnAddGuest.setOnClickListener {
            val fragment = AddGuestFragment()
            val perm = arrayOf(android.Manifest.permission.READ_CONTACTS)
            fragment.setListener(AddGuestListener(fragment, this, perm))
            fragment.show(this.supportFragmentManager, VisitorsPreauthorizedListActivity::class.java.simpleName)
        }

        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(applicationContext, R.color.colorAccent))
        binding.refreshLayout.setOnRefreshListener(this)

        // Kept hidden until a data source fills the list.
        binding.tvListCount.invisible()

        binding.btnShowNotifications.setOnClickListener {
            startActivity<VisitorsListActivity>()
        }

        initAdapter()
    }

    fun initAdapter() {
        adapter = VisitorPreathorizedListAdapter(visitorList, baseContext)

        val layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = layoutManager
        RvItemClickSupport.addTo(binding.rvData)
            .setOnItemClickListener { _, position, _ ->
                val visitorItem: Guest? = adapter?.data?.get(position)
                // Request code 1 is the only code onActivityResult reloads for.
                startActivityForResult(
                    // The detail screen reads the pass by its "service_id" (the schedule id).
                    intentFor<VisitorsPreauthorizedDetailActivity>(
                        "visitor_item" to visitorItem,
                        "service_id" to visitorItem?.scheduleId
                    ), 1
                )
            }

        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                Timber.d("onLoadMore page $page")
                Timber.d("onLoadMore numberOfPages $numberOfPages")
                // Loads only while the requested page does not exceed the pages already fetched.
                // For example, with numberOfPages 2, page 3 resets the listener instead of
                // loading.
                if (page <= numberOfPages) {
                    getList()
                } else {
                    scrollListener?.clearPage()
                }
            }
        }
        binding.rvData.addOnScrollListener(scrollListener!!)
    }

    /**
     * Clear All only resets the dialog's fields and the date without reloading. Search empties the
     * list and then fetches page zero with the new filters.
     */
    private class SearchListener(private val activity: VisitorsPreauthorizedListActivity) : VisitorPreauthorizedSearchFragment.SearchFragmentListener {
        override fun onClearAll() {
            activity.fragment.let {
                it.binding?.etGuestName?.setText("")
                it.binding?.etGuestEmail?.setText("")
                it.binding?.etGuestPhone?.setText("")
                it.unitId = ""
                it.binding?.etUnitNumber?.setText("")
                activity.mSelectedDate = ""
            }
        }

        override fun onClickSearch() {
            activity.clearList()
            activity.mSelectedDate = activity.fragment.selectedDate
            activity.getList()
        }
    }

    /**
     * Handles the three add-guest choices; each one dismisses the dialog before acting.
     */
    private class AddGuestListener(
        private val fragment: AddGuestFragment,
        private val activity: VisitorsPreauthorizedListActivity,
        private val perm: Array<String>
    ) : AddGuestFragment.Listener {
        override fun onAddMulti() {
            fragment.dismiss()
            activity.startActivity<SelectResidentForVisitorsActivity>("is_bulk_add" to true)
        }

        override fun onSelectContacts() {
            fragment.dismiss()
            try {
                // Without the contacts permission it asks for it; with the permission it opens the
                // contact picker. Both use request code 7.
                if (ContextCompat.checkSelfPermission(activity.applicationContext, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, perm, 7)
                } else {
                    val contactPickerIntent = Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    )
                    activity.startActivityForResult(contactPickerIntent, 7)
                }
            } catch (e: Exception) {
            }
        }

        override fun onEnterManually() {
            fragment.dismiss()
            activity.startActivity<SelectResidentForVisitorsActivity>()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads from page zero only for request code 1, and only when the result is OK or the
        // detail screen set its static edited flag, which getList resets.
        if (Activity.RESULT_OK == resultCode || VisitorsPreauthorizedDetailActivity.isVisitorDetailsEdited) {
            if (requestCode == 1) {
                clearList()
                getList()
            }
        } else {
            Timber.d("Not able to pick contact")
        }
    }

    override fun onContentLoadStart() {
        // When offline, the load is ended at once so the spinner stops and the empty or count
        // state is shown.
        if (checkConnection()) {
            getSnackbar()?.dismiss()
            getList()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onRefresh() {
        clearList()
        onContentLoadStart()
    }

    /**
     * Chooses between the empty-results label and the count label from the current list contents.
     */
    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        binding.refreshLayout?.isRefreshing = false
        try {
            if (visitorList.isEmpty()) {
                binding.tvNoResults.visible()
                binding.tvListCount.gone()
            } else {
                binding.tvNoResults.gone()
                binding.tvListCount.visible()
            }
        } catch (e: Exception) {
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun getList() {
        VisitorsPreauthorizedDetailActivity.isVisitorDetailsEdited = false
        // On the first page, while the shimmer layout is still visible, the shimmer serves as the
        // progress indicator; in every other case the swipe spinner is shown.
        if ((numberOfPages <= 0 && getShimmeringLayout()?.visibility != View.GONE)) {
            // nothing to do now, just let the shimmer run
        } else {
            binding.refreshLayout.isRefreshing = true
        }
        visitorsListForPropertyRequest.propertyId = dataManager.propertyId
        visitorsListForPropertyRequest.pageNumber = numberOfPages.toString()
        // Only for userType "4" does the request set clearNotification.
        if (App.dataManager?.userType == "4") {
            visitorsListForPropertyRequest.clearNotification = true
        }
        try {
            visitorsListForPropertyRequest.selectedDate = mSelectedDate
            visitorsListForPropertyRequest.unitsId = fragment.unitId
            fragment.binding?.let {
                visitorsListForPropertyRequest.guestEmail = it.etGuestEmail.text.toString()
                // Strips formatting from the phone, so "(555) 123-4567" is sent as "5551234567".
                visitorsListForPropertyRequest.guestPhone = it.etGuestPhone.text.toString().replace("(", "").replace(")", "").replace(" ", "").replace("-", "")
                visitorsListForPropertyRequest.guestName = it.etGuestName.text.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call: Call<VisitorsListForPropertyResponse?> = serverAPI.getVisitorsListForProperty(
            "Bearer " + App.dataManager?.authToken,
            visitorsListForPropertyRequest
        )
        // Both callbacks end with the loading indicators stopped: onFailure directly, onResponse
        // through onContentLoadEnd.
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VisitorsListForPropertyResponse?> {
            override fun onFailure(call: Call<VisitorsListForPropertyResponse?>?, aModel: ErrorModel?, warningSnackbar: Boolean) {
                try {
                    binding.refreshLayout.isRefreshing = false
                } catch (e: Exception) {
                }
                handleError()
                displayErrorFromErrorModel(aModel)
            }

            override fun onResponse(response: VisitorsListForPropertyResponse?) {
                if (response != null) {
                    response.code?.let {
                        if (it == 200) {
                            isServerDataLoaded = true
                            response.results?.let { aList ->
                                if (numberOfPages == 0) {
                                    visitorList.clear()
                                    getDbHelper().saveArrayToDBAsync(aList)
                                }
                                visitorList.addAll(aList)
                                adapter?.notifyDataSetChanged()
                            }
                            // Advances on every 200 response, even when results is null.
                            numberOfPages += 1
                            binding.tvListCount.text = Utils.getStringLabelWithColon(
                                this@VisitorsPreauthorizedListActivity,
                                R.string.common_total_records
                            ) + " " + response.listCount
                            binding.tvListCount.visible()
                        }
                    }
                } else {
                    // A null body counts as an error. A non-null body with a code other than 200
                    // changes nothing except ending the load.
                    handleError()
                }
                onContentLoadEnd()
            }
        })
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        if (!isServerDataLoaded) {
            // Cached rows are used only if every row is a Guest; otherwise none are shown.
            realmObject.filterIsInstance<Guest>().takeIf { it.size == realmObject.size }?.let { list ->
                visitorList.addAll(list.sortedByDescending { it.lastModified })
                adapter?.notifyDataSetChanged()
                if (list.size > 0) {
                    binding.tvListCount.text =
                        Utils.getStringLabelWithColon(this, R.string.common_total_records) + " " + list.size
                    binding.tvListCount.visible()
                    // Calls the base end directly, which skips this class's empty-label handling.
                    // The swipe spinner is then shown only when online, because the server request
                    // is still pending.
                    super.onContentLoadEnd()
                    if (checkConnection()) {
                        binding.refreshLayout.isRefreshing = true
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffVisitorsPreauthorizedList)
    }

    fun clearList() {
        // Resetting numberOfPages to zero makes the next response replace the list and refresh the
        // cache.
        scrollListener?.clearPage()
        visitorList.clear()
        adapter?.notifyDataSetChanged()
        numberOfPages = 0
    }
}
