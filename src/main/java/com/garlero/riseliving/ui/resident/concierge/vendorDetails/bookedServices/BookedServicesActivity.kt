/*
 * Shows the signed-in user's upcoming vendor reservations in a two-column grid, with
 * pull-to-refresh and a search box that filters by service name. getList picks one of three
 * reservation endpoints from the intent extras and fills two lists: list keeps every loaded row,
 * and resultList is what the adapter draws. search rebuilds resultList from list, using the
 * service names in dbHelper. onRefresh empties both lists before fetching again, because the
 * response handler appends rather than replaces.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ActivityVendorServicesBookingListBinding
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import retrofit2.Call

class BookedServicesActivity : BaseActivityToolbarWithBackground(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityVendorServicesBookingListBinding
    /**
     * Every reservation loaded for the current user, newest timeFrom first; search always filters
     * from here, so it is never narrowed by a query.
     */
    var list: ArrayList<VendorServiceReservation> = ArrayList()
    /**
     * The adapter is given this same instance at construction, so the code clears and refills it
     * in place instead of assigning a new list.
     */
    var resultList: ArrayList<VendorServiceReservation> = ArrayList()
    var adapter: BookedServicesAdapter? = null
    /**
     * Set after the first onResume, so the analytics screen view is sent once per activity
     * instance even though onResume runs again on every return.
     */
    var isScreenNameSet = false
    var searchView: SearchView? = null
    /**
     * Kept current by the focus listener, so onSupportNavigateUp can collapse an open search
     * instead of leaving the screen.
     */
    var searchViewIsExpanded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorServicesBookingListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initUi builds the adapter around resultList before any fetch starts, so the rows that
        // the callback adds appear when it notifies the adapter.
        initUi()
        setToolbar(binding.toolbar)
        if (checkConnection()) {
            getList()
        } else {
            Toast.makeText(this, getString(R.string.common_enable_internet), Toast.LENGTH_SHORT).show()
        }
    }

    override fun initUi() {
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this, R.color.colorAccent
            )
        )
        binding.refreshLayout.setOnRefreshListener(this)
        initAdapter()
    }

    @SuppressLint("CheckResult")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the search menu action bar.
        menuInflater.inflate(R.menu.search_menu, menu)
        // Get the search menu action item.
        val searchItem = menu.findItem(R.id.action_search)

        // The shared search menu also has a done action, which this screen hides so that only
        // search shows.
        menu.findItem(R.id.action_done).isVisible = false

        // Get the search manager.
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        // Set up the SearchView of the action item.
        if (searchItem != null) {
            searchView = searchItem.actionView as? SearchView
            if (searchView != null) {
                val searchPlate = searchView?.findViewById<View>(R.id.search_src_text) as EditText
                searchPlate.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
                searchPlate.setHintTextColor(ContextCompat.getColor(this, R.color.textHintColor))
                searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            }

            searchView?.imeOptions = EditorInfo.IME_ACTION_DONE
            searchView?.setOnQueryTextFocusChangeListener { _: View?, hasExpanded: Boolean ->
                searchViewIsExpanded = hasExpanded
            }

            // Debounce query changes before filtering the list
            val observable = RxSearchObservable.fromView(searchView)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // The text stream emits only after 300 ms with no change and skips a value equal to
            // the last one, so typing "spa" quickly runs search once. Results are handled on the
            // main thread because search updates the adapter.
            observable.subscribe { query: String ->
                search(query)
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onRefresh() {
        if (checkConnection()) {
            // onResponse appends to both lists, so without these clears a refresh would show every
            // reservation twice; the notify keeps the grid from holding positions that no longer
            // exist.
            resultList.clear()
            list.clear()
            adapter?.notifyDataSetChanged()
            getList()
        } else {
            Toast.makeText(this, getString(R.string.common_enable_internet), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isScreenNameSet) {
            // A missing extra gives an empty name, which takes the else branch below.
            val vendorName = if (intent.hasExtra("vendor_name")) {
                intent.getStringExtra("vendor_name")
            } else {
                ""
            }
            // With a vendor name, getTruncatedAnalyticsName builds the screen name from the name,
            // the concierge prefix and the booked-services label; otherwise the prefix is joined
            // to the trimmed label.
            if (!vendorName.isNullOrEmpty() && vendorName.isNotEmpty()) {
                sendFirebaseAnalyticsScreenView(
                    getTruncatedAnalyticsName(
                        vendorName,
                        analyticsNames.conciergePrefix,
                        analyticsNames.residentBookedServices
                    )
                )
            } else {
                sendFirebaseAnalyticsScreenView(
                    analyticsNames.conciergePrefix + analyticsNames.residentBookedServices.trim() as String
                )
            }
            isScreenNameSet = true
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    fun initAdapter() {
        binding.rvData.layoutManager = GridLayoutManager(applicationContext, 2)
        adapter = BookedServicesAdapter(
            applicationContext, resultList, dbHelper, compositeDisposable
        )
        binding.rvData.adapter = adapter
        binding.rvData.isNestedScrollingEnabled = false

        // position indexes resultList, the adapter's own list, so a tap still finds the right
        // reservation while a search filter is active.
        RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener { _: RecyclerView?, position: Int, _: View? ->
            val item = resultList[position]
            // Taps open the reservation's details only when either cancellation flag is true; other
            // reservations ignore the tap.
            if (item.cancellationAvailable == true || item.cancellation_available == true) {
                val intent = Intent(this, VendorServiceDetails::class.java)
                intent.putExtra("vendor_service_reservation_id", item.id)
                // Passes on the service id and vendor name this activity received, next to the
                // chosen reservation's id.
                intent.putExtra("vendor_service_id", this.intent.getStringExtra("vendor_service_id"))
                intent.putExtra("vendor_name", this.intent.getStringExtra("vendor_name"))
                startActivity(intent)
            }
        }
    }

    //------------------------------------ Other Methods -----------------------------------------//
    fun getList() {
        // Endpoint choice: with is_reservations_for_all_categories true, all concierge
        // reservations; else, unless is_reservations_for_all_services is set to false (it defaults
        // to true), the vendor's reservations; only that explicit false gives the
        // vendor-and-service path. Every branch asks for today's date through the same date five
        // years later, both as yyyy-MM-dd.
        var url = ""
        if (intent.getBooleanExtra("is_reservations_for_all_categories", false)) {
            url = "/api/concierges/reservations?" +
                    "time_from=" + TimeUtil.getTodayByFormat("yyyy-MM-dd")
                .toString() + "&" +
                    "time_to=" + DateUtils.getDateToFormat(
                "yyyy-MM-dd", DateUtils.addYear(
                    DateUtils.getTodayDate(), 5
                )
            )
        } else if (intent.getBooleanExtra("is_reservations_for_all_services", true)) {
            url = "/api/concierges/" + intent.getStringExtra("vendor_id") + "/reservations?" +
                    "time_from=" + TimeUtil.getTodayByFormat("yyyy-MM-dd")
                .toString() + "&" +
                    "time_to=" + DateUtils.getDateToFormat(
                "yyyy-MM-dd", DateUtils.addYear(
                    DateUtils.getTodayDate(), 5
                )
            )
        } else {
            url =
                "/api/concierges/" + intent.getStringExtra("vendor_id") + "/" + intent.getStringExtra(
                    "vendor_service_id"
                ) + "/" +
                        "reservations?" +
                        "time_from=" + TimeUtil.getTodayByFormat("yyyy-MM-dd").toString() + "&" +
                        "time_to=" + DateUtils.getDateToFormat(
                    "yyyy-MM-dd", DateUtils.addYear(
                        DateUtils.getTodayDate(), 5
                    )
                )
        }
        binding.refreshLayout?.isRefreshing = true
        // The whole relative path with its query goes to the API as url, and the stored auth token
        // gets the Bearer prefix.
        val call = App.serverResidentAPI.getConciergeReservations("Bearer " + dataManager.authToken, url)
        showProgress()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ArrayList<VendorServiceReservation>> {
            override fun onFailure(call: Call<ArrayList<VendorServiceReservation>>?, model: ErrorModel?, successCouponId: Boolean) {
                hideProgress()
                // A failure leaves the lists as they are, so after a refresh, which has already
                // emptied them, the empty-state text appears.
                binding.refreshLayout.isRefreshing = false
                try {
                    // Show the empty state when nothing has been loaded.
                    if (list.isEmpty()) {
                        binding.tvNoResults?.visible()
                    } else {
                        binding.tvNoResults?.gone()
                    }
                } catch (e: Exception) {
                }
            }

            override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
                // All returned reservations are stored, including those of other users, before the
                // user filter below.
                dbHelper.saveArrayToDB(response)
                response?.forEach {
                    // Only reservations whose usersId matches the signed-in user are kept.
                    if (it.usersId == dataManager.userId) {
                        list.add(it)
                        resultList.add(it)
                    }
                }
                // Both lists are sorted with the latest start time first, so resultList matches
                // list until a search changes it.
                list.sortByDescending { it.timeFrom }
                resultList.sortByDescending { it.timeFrom }
                adapter?.notifyDataSetChanged()
                binding.refreshLayout.isRefreshing = false
                hideProgress()
                try {
                    // The empty state follows list, not resultList, so a search that matches
                    // nothing does not show it.
                    if (list.isEmpty()) {
                        binding.tvNoResults?.visible()
                    } else {
                        binding.tvNoResults?.gone()
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * [search] method filtered the list items
     */
    fun search(query: String) {
        showProgress()
        resultList.clear()
        adapter?.notifyDataSetChanged()
        // Each reservation's service is looked up in dbHelper by conciergeServiceId. A reservation
        // is dropped if that lookup finds no VendorService or the service has no name. Matching is
        // a case-insensitive substring test in the app locale, so "SPA" matches "Day Spa". An
        // empty query matches every named service and restores the full list.
        list.forEach {
            (dbHelper.getObjectById(it.conciergeServiceId, VendorService()) as? VendorService)?.let { value ->
                if (value.name?.lowercase(
                        LocaleHelper.getLocale()
                    )?.contains(query.lowercase(LocaleHelper.getLocale())) == true
                ) {
                    resultList.add(it)
                }
            }
        }
        adapter?.notifyDataSetChanged()
        hideProgress()
    }

    /**
     * [RxSearchObservable] turns the query text of a SearchView into an Rx stream.
     * Its [fromView] method emits the text each time it changes.
     */
    class RxSearchObservable {
        companion object {
            /**
             * A PublishSubject emits only text typed after the subscription; with a null
             * searchView no listener is set and nothing is ever emitted.
             */
            fun fromView(searchView: SearchView?): Observable<String> {
                val subject = PublishSubject.create<String>()
                searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(s: String?): Boolean {
                        // Returning false leaves submit to the SearchView's default handling; the
                        // text has already arrived through onQueryTextChange.
                        return false
                    }

                    override fun onQueryTextChange(searchString: String?): Boolean {
                        // A null or empty query both become "", so clearing the box runs
                        // search("") and brings every reservation back.
                        if (!searchString.isNullOrEmpty()) {
                            subject.onNext(searchString)
                        } else {
                            subject.onNext("")
                        }
                        return true
                    }
                })
                return subject
            }
        }
    }

}
