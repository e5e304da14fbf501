/*
 * Shows staff a paged list of reservations and lets them open a booking, start a new one or change
 * the filters. When the view is created, a cached list is requested and passed to
 * DispatchingObserver while no rows are shown. Server pages then arrive through a second LiveData
 * and either replace or extend the same staffReservationList that the adapter holds. The date,
 * amenity and status fields keep the current filter, which is passed to the filter screen and sent
 * with every getListData request. Other screens reach back through the activity-scoped
 * ReservationSharedViewModel and the data manager's update flag, and both end in onRefresh.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.FragmentStaffReservationlistBinding
import com.garlero.riseliving.getScreenWidthPixel
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.schindler.DispatchingObserver
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class StaffReservationListFragment : BaseFragmentWithScrollRecyclerView() {
    /**
     * Stays null until a filter arrives, and redirectToFilterScreen passes it on only when it is
     * set.
     */
    var isMultipleDate: Boolean ?= null
    var startDate: String?= null
    var endDate: String?= null
    /**
     * Amenity ids chosen on the filter screen; when this is null or empty, no amenity selection
     * goes into the filter bundle.
     */
    var amenityId: ArrayList<String>?= null
    private val staffReservationListViewModel: StaffReservationListViewModel by viewModels()
    /**
     * One shared placeholder row that addLoaderInList appends; initUi sets its showLoading, and
     * removeLoadMoreLoader finds it again by that flag.
     */
    private val loadingItem = BookedReservationData()
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    var fragmentStaffReservationBinding: FragmentStaffReservationlistBinding? = null
    /**
     * Index of the last opened row, set by handleClick; it is -1 until a row is clicked.
     */
    var lastClickedItemPosition: Int = -1
    var staffReservationList = ArrayList<BookedReservationData>()
    var isFilterApplied = false
    /**
     * Stays false until the first server page succeeds, so that page replaces any cached rows
     * instead of being appended to them.
     */
    var isServerDataLoaded = false
    /**
     * True only when the filter screen returned at least one status; it decides whether
     * redirectToFilterScreen sends reservationStatus or null.
     */
    var isStatusFilterApplied = false
    /**
     * Status codes sent with each request; the filter observer restores this same default list
     * when no status is chosen.
     */
    var reservationStatus : ArrayList<String>? = arrayListOf("0","1","2","4","10")

    companion object {
        fun newInstance(bundle: Bundle? = null): StaffReservationListFragment {
            return StaffReservationListFragment().apply {
                // A null bundle leaves arguments unset.
                bundle?.let { this.arguments = it }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getDataManager().setReservationListCloseNeeded(false)
        fragmentStaffReservationBinding = FragmentStaffReservationlistBinding.inflate(inflater, container, false)
        context ?: return fragmentStaffReservationBinding?.root
        return fragmentStaffReservationBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffReservations)
        // Another screen can set this flag; the refresh runs once and the flag is cleared, so
        // later resumes don't reload again.
        if (getDataManager().isReservationListUpdateNeeded()){
            onRefresh()
            getDataManager().setReservationListUpdateNeeded(false)
        }
    }

    /* Initialize the UI */
    fun initUi() {
        loadingItem.showLoading = true

        fragmentStaffReservationBinding?.ivFilter?.setOnClickListener {
            redirectToFilterScreen()
        }

        fragmentStaffReservationBinding?.btnFilter?.setOnClickListener {
            redirectToFilterScreen()
        }

        fragmentStaffReservationBinding?.ivAddReservation?.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("is_create", true)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            // A new booking starts from the amenity list.
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), AmenityListFragment.newInstance(bundle))
        }

        fragmentStaffReservationBinding?.ivBack?.setOnClickListener {
            onBackPressed()
        }

        // Starts with no rows, so the local observer below lets the cached list through.
        staffReservationList.clear()
        staffReservationListViewModel.reservationLocalListLiveData.observe(viewLifecycleOwner) {
            // The cache is shown only while no rows are present, so a late cache result cannot
            // overwrite server rows.
            if (staffReservationList.isEmpty()) {
                onFetchingError(it)
            }
        }

        staffReservationListViewModel.getReservationListFromLocal()
    }

    fun redirectToFilterScreen() {
        val bundle = Bundle().apply {
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
            putBoolean("hide_nav_bar", false)
            // Empty dates are left out of the bundle entirely rather than sent as empty strings.
            if (!startDate.isNullOrEmpty()) {
                putString("start_date",startDate)
            }
            if (!endDate.isNullOrEmpty()) {
                putString("end_date", endDate)
            }
            isMultipleDate?.let { putBoolean("is_multiple_date", it) }
            // Sends null rather than the default list when no status was chosen, so only a real
            // selection goes back to the filter screen.
            if (isStatusFilterApplied) {
                putSerializable("selected_status", reservationStatus)
            } else {
                putSerializable("selected_status", null)
            }
            if (!amenityId.isNullOrEmpty()) {
                putSerializable("selected_amenity", amenityId)
            }

        }

        HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), StaffReservationFilterFragment.newInstance(bundle))
    }


    /**
     * Counts the loader row too while it is in the list.
     */
    override fun getDataListSize() = staffReservationList.size

    // The loader item is always the last entry of the list
    override fun isLoadMoreInProgress(): Boolean =
        staffReservationList[staffReservationList.size - 1].showLoading

    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(context)

    override fun initAdapter() {
        // A fresh list is handed to the adapter below; the fetch handler and the loader methods
        // all change this same instance.
        staffReservationList = arrayListOf()

        staffReservationListViewModel.staffReservationListLiveData.observe(viewLifecycleOwner){
            onFetchingError(it)
        }
        reservationSharedViewModel.apply {
            // A new LiveData on each call: LiveData hands its last value to every new observer, so
            // reusing the old one would re-apply a stale filter and refresh again when the view is
            // recreated.
            applyAllFilterLiveData = MutableLiveData()
            applyAllFilterLiveData.observe(viewLifecycleOwner) { filter ->
                // The filter screen's choices: the dates, the amenities and the statuses (all
                // active ones when none is chosen), then a reload from the first page.
                startDate = filter.startDate?.takeIf { it.isNotEmpty() }
                endDate = filter.endDate?.takeIf { it.isNotEmpty() }
                isMultipleDate = filter.isMultipleDate
                amenityId = filter.listAmenity
                // An empty listStatus, for example when nothing is ticked, gives false here and
                // the default status codes below.
                isStatusFilterApplied = filter.listStatus.isNotEmpty()
                reservationStatus = if (isStatusFilterApplied) filter.listStatus else arrayListOf("0","1","2","4","10")
                onRefresh() // Trigger data refresh
            }

            // Replaced for the same reason as the filter LiveData, so a past booking update cannot
            // trigger a refresh by itself.
            updateBookingList = MutableLiveData()
            updateBookingList.observe(viewLifecycleOwner) { _ ->
                onRefresh() // Trigger data refresh
            }
        }

        // Rows get half the screen width in pixels; no adapter is set when the fragment has no
        // activity.
        activity?.let { activity ->
            val width: Int = activity.getScreenWidthPixel() / 2
            setRecyclerViewAdapter(
                StaffReservationAdapter(
                    staffReservationList,
                    width,
                    object : OnRecyclerItemClickListener {
                        override fun onItemClick(pos: Int) {
                            handleClick(pos)
                        }
                    }
                )
            )
        }
    }

    private fun handleClick(pos: Int) {
        // Ignores positions outside the list, such as a click on a row that is gone after a
        // refresh or is being removed.
        if (pos in 0 until staffReservationList.size) {
            lastClickedItemPosition = pos
            val bundle = Bundle()
            // The details screen is opened with the row's id.
            bundle.putString("service_id", staffReservationList[pos].id)
            bundle.putBoolean("is_create", true)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), ReservationsBookingDetailsFragment.newInstance(bundle))
        }
    }

    override fun getListData(currentPosition: Int) {
        Timber.d("getListData, page: $currentPosition")
        // Asks for 20 rows per page for the current property; this 20 must match the size checked
        // in the Success branch, or a full page would be taken as the last one.
        staffReservationListViewModel.getStaffReservationList(reservationStatus, startDate, endDate, amenityId, currentPosition, 20, getDataManager().getPropertyId())
    }

    /**
     * The cached list, shown until the server's first page has arrived, goes through the list's
     * local-result observer (DispatchingObserver's StaffReservationListFragment branch).
     */
    @JvmName("onFetchingLocalList")
    private fun onFetchingError(result: Result<ArrayList<BookedReservationData>>) {
        // Passes the cached result straight to DispatchingObserver. This overload can sit beside
        // the server one only because @JvmName gives it its own JVM name, since both take a Result
        // whose type arguments erase to the same signature.
        DispatchingObserver(this, 8).onChanged(result)
    }

    /**
     * A server page: the first page (also after a refresh) replaces the rows shown so far, later
     * pages are appended, and a page shorter than the 20 rows asked for is the last. A failure ends
     * the loading with its message.
     */
    private fun onFetchingError(result: Result<StaffReservationListResponse>) {
        when (result) {
            is Result.Loading -> Unit
            is Result.Failure -> {
                // The loader row is removed before the error is shown, so loading ends even when
                // the request fails.
                removeLoadMoreLoader()
                displayError(result.exception.message)
            }
            is Result.Success -> {
                removeLoadMoreLoader()
                // A missing data block counts as an empty page, which also ends paging below.
                val page = result.data.staffReservationData?.staffReservationList ?: arrayListOf()
                // Clears the rows on the first server page after the cache and whenever
                // numberOfPages is 1, so later pages are appended instead.
                if (!isServerDataLoaded || numberOfPages == 1) staffReservationList.clear()
                isServerDataLoaded = true
                staffReservationList.addAll(page)
                // For example, 20 rows keeps paging open, while 13 rows or none marks the last
                // page.
                isLastPage = page.size < 20
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun removeLoadMoreLoader() {
        // Removes every entry flagged as loading, not just the last one; each of them is the
        // shared loadingItem.
        staffReservationList.removeAll { it.showLoading }
        // The adapter is notified only when rows remain.
        if (staffReservationList.isNotEmpty()) recyclerViewAdapter?.notifyDataSetChanged()
        onContentLoadEnd()
    }

    override fun addLoaderInList() {
        // Prevents adding the placeholder a second time while the last row is already the loader.
        if (!isLoadMoreInProgress()) {
            staffReservationList.add(loadingItem)
        }
    }
}
