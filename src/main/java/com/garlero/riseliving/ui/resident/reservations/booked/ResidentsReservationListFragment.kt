/*
 * Shows a resident's reservations as one flat list: an "upcoming" header, the upcoming bookings or
 * an empty-message row, a "past" header, and then past bookings that load on demand. On view
 * creation the list is first filled from a locally stored copy. getListData(1) then fetches every
 * upcoming booking and rebuilds the list. Later pages fetch past bookings from six months back, 20
 * at a time, and insert them after the past header. Headers expand and collapse by flipping
 * isHidden on the rows that follow them, with pastHeaderIndex as the boundary, so that index must
 * be reset whenever the list is rebuilt. One shared loadingItem row marks a load in progress.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentsReservationListBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.AvailableSubCategoryFragment
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class ResidentsReservationListFragment : BaseFragmentWithScrollRecyclerView() {

    companion object {
        fun newInstance(bundle: Bundle) = ResidentsReservationListFragment().apply {
            arguments = bundle
        }
    }

    private var fragmentResidentReservationBinding: FragmentResidentsReservationListBinding? = null
    /**
     * True once a past-reservations response has arrived. It decides whether tapping the collapsed
     * past header only shows rows again or starts a fetch. initDataList resets it.
     */
    private var isPastDateLoaded: Boolean = false
    /**
     * Once the server's upcoming list arrives, later emissions from the local copy are ignored, so
     * they cannot overwrite fresher data.
     */
    var isServerDataLoaded: Boolean = false
    /**
     * Holds the isLastPage value from before the past section was collapsed. Collapsing forces
     * isLastPage to true, and expanding restores this value.
     */
    private var tempIsLastPage = false
    private val residentReservationListViewModel: ResidentReservationListViewModel by viewModels()
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    /**
     * -1 means no booking row has been tapped. A booking tap sets it, and the result launcher
     * reads it and resets it.
     */
    var lastClickedItemPosition: Int = -1
    /**
     * Stays -1 until initDataList has placed the past header. Every expand, collapse and insert of
     * past rows is measured from this index.
     */
    private var pastHeaderIndex: Int = -1
    /**
     * A single shared instance, so removeLoadMoreLoader can find the loader row by identity. Its
     * showLoading flag is set in onViewCreated.
     */
    private val loadingItem: BookedReservationData = BookedReservationData()
    /**
     * Status codes sent unchanged with both the upcoming and the past requests.
     */
    private var reservationStatus: ArrayList<String> = arrayListOf("1", "2", "4", "10", "5", "3", "11", "0")
    var residentReservationList: ArrayList<BookedReservationData> = arrayListOf()

    /**
     * A row is updated only on RESULT_OK with a "reservation_result" extra other than -1 and a
     * recorded tap position. The position is then cleared so a later result cannot reuse it.
     */
    private val reservationResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val updatedStatus = intent.getIntExtra("reservation_result", -1)
                if (lastClickedItemPosition >= 0 && updatedStatus != -1) {
                    (recyclerViewAdapter as ResidentReservationAdapter).updateItem(lastClickedItemPosition, updatedStatus)
                    lastClickedItemPosition = -1
                }
            }
        }
    }

    override fun addLoaderInList() {
        // Prevents a second loader row. isLoadMoreInProgress reads the showLoading flag of the
        // last row, which is where the loader sits.
        if (!isLoadMoreInProgress()) {
            residentReservationList.add(loadingItem)
            recyclerViewAdapter?.apply {
                notifyItemInserted(residentReservationList.size - 1)
            }
        }
    }

    /**
     * Always appends an empty-message row; it does not check the list itself. The header name is
     * lowercased with the app locale and placed into the localized message, so "Past Reservations"
     * becomes "past reservations" inside the sentence.
     */
    private fun checkDataExistOrNot(headerType: String?) {
        val noReservation = BookedReservationData()
        noReservation.isNoReservation = true

        // Format the string to include the header name as per the locale
        val formattedMessage = String.format(
            resources.getString(R.string.reservation_empty_reservation),
            headerType?.lowercase(LocaleHelper.appLocale)
        )
        noReservation.emptyMessage = formattedMessage
        residentReservationList.add(noReservation)
        recyclerViewAdapter?.apply {
            notifyItemInserted(residentReservationList.size - 1)
        }
    }

    override fun getDataListSize(): Int {
        return residentReservationList.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        // Page 1 asks for every upcoming booking from the current property-zone time, unpaginated
        // and newest first. Its success handler rebuilds the whole list.
        if (page == 1) {
            //Hit Reservation list api to load the data
            residentReservationListViewModel.getReservationUpcomingReservationList(
                reservationStatus = reservationStatus,
                selectFields = arrayListOf("notify_id", "timefrom", "timeto", "is_booked", "item_estimated_time", "item_start_time"),
                startDate = TimeUtilsPropertyTimeZone.getCurrentZoneDateTime(dataManager.propertyTimezone),
                propertyId = dataManager.propertyId,
                units = dataManager.unitsId,
                skipPagination = true,
                sortOrder = "desc"
            )
        } else {
            // The loader row is appended before the request, and isLastPage is cleared so paging
            // can continue.
            addLoaderInList()
            isLastPage = false
            val unitId = dataManager.unitsId
            val currentTime = TimeUtilsPropertyTimeZone.getCurrentZoneDateTime(dataManager.propertyTimezone)
            // Past reservations are loaded starting six months back
            val startTime = TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                DateUtils.getDateToFormat(
                    "yyyy-MM-dd",
                    DateUtils.addMonth(DateUtils.getTodayDate(), -6)
                ),
                dataManager.propertyTimezone
            )
            val propertyId = dataManager.propertyId

            //Hit Reservation list api to load the data
            residentReservationListViewModel.getReservationPastReservationList(
                reservationStatus = reservationStatus,
                selectFields = arrayListOf("notify_id", "timefrom", "timeto", "is_booked", "item_estimated_time", "item_start_time"),
                startDate = startTime,
                units = unitId,
                endDate = currentTime,
                propertyId = propertyId,
                perPage = 20,
                page = (page - 1),
                sortOrder = "asc"
            )
        }
    }

    override fun initAdapter() {
        // The LiveData observers are attached before the adapter is built.
        observeLiveData()
        recyclerViewAdapter = ResidentReservationAdapter(
            residentReservationList,
            object : OnResidentBookingItemClick {
                override fun onItemClick(position: Int) {
                    // The tapped position is checked against the current list, since rows can be
                    // inserted or removed between binding and the tap.
                    if (position in 0..< residentReservationList.size) {
                        val mainBookingData = residentReservationList[position]
                        if (!mainBookingData.isNoReservation) {
                            // Header taps are told apart by headerType and state. The upcoming
                            // header toggles its rows. The past header collapses, re-expands rows
                            // already loaded, or triggers the first past fetch. Any other row is a
                            // booking.
                            if (mainBookingData.isHeader && mainBookingData.headerType == "upcoming") {
                                //To expand/shrink the upcoming reservation list.
                                if (residentReservationList.isNotEmpty()) {
                                    // Change visibility of regular items in the first group
                                    for (i in 1 until pastHeaderIndex) {
                                        if (i < residentReservationList.size) {
                                            residentReservationList[i].isHidden = !residentReservationList[i].isHidden
                                        }
                                    }
                                    // Change expanded state of the header
                                    residentReservationList[0].isExpanded = !residentReservationList[0].isExpanded
                                    // The count equals pastHeaderIndex, so the refresh covers the
                                    // header plus every upcoming row; for example, positions 0 to
                                    // 3 when the index is 4.
                                    recyclerViewAdapter?.notifyItemRangeChanged(0, pastHeaderIndex)
                                }
                            } else if (mainBookingData.isHeader && mainBookingData.headerType == "past" && mainBookingData.isExpanded) {
                                //To shrink the past reservation list.
                                toggleVisibilityPastItems()
                            } else if (mainBookingData.isHeader && mainBookingData.headerType == "past" && !mainBookingData.isExpanded && isPastDateLoaded) {
                                //To expand past reservation list, if already loaded.
                                toggleVisibilityPastItems()
                            } else if (mainBookingData.isHeader && mainBookingData.headerType == "past" && !mainBookingData.isExpanded && !isPastDateLoaded) {
                                //To expand past reservation list, and load past data if not loaded.
                                getListData(numberOfPages)
                                // The header is marked expanded as soon as the fetch starts,
                                // before any past rows arrive, so the next tap takes the collapse
                                // branch.
                                residentReservationList[pastHeaderIndex].isExpanded = !residentReservationList[pastHeaderIndex].isExpanded
                                recyclerViewAdapter?.notifyItemChanged(pastHeaderIndex)
                            } else {
                                // For booking item click.
                                // Booking item click -> redirect to booking details.
                                lastClickedItemPosition = position
                                val bundle = Bundle()
                                bundle.putString("service_id", residentReservationList[position].id)
                                bundle.putString("toolbarType", "toolbarWithBackIcon")
                                bundle.putBoolean("isDefaultToolbarVisible", false)
                                bundle.putBoolean("isVisibleBottomTabs", false)
                                // True only when the amenity exists and isCalendar is false; a
                                // missing amenity gives false.
                                bundle.putBoolean("NON_CALENDAR_AMENITY", residentReservationList[position].amenity?.isCalendar == false)
                                bundle.putBoolean("IS_COMING_FROM_RESERVATION_LIST", true)
                                HandleBackStack.addFragmentAndBackStack(
                                    HandleBackStack.activeMenu,
                                    ReservationsBookingDetailsFragment.newInstance(bundle)
                                )
                            }
                        }
                    }
                }

                // Calendar amenities open amenity details with type 2, or type 1 when the booking
                // type is "daywise" or amenityType is 3. A false or null isCalendar opens the
                // sub-category screen.
                override fun onStatusItemClick(position: Int) {
                    if (position >= 0 && position < residentReservationList.size) {
                        val amenity = residentReservationList[position]
                        val bundle = Bundle()
                        bundle.putString("service_id", amenity.amenity?.id)
                        if (amenity.amenity?.isCalendar == true) {
                            if (amenity.amenity?.bookingType != "daywise" && amenity.amenityType != 3) {
                                bundle.putInt("type", 2)
                                redirectToAmenityDetails(bundle)
                            } else {
                                bundle.putInt("type", 1)
                                redirectToAmenityDetails(bundle)
                            }
                        } else {
                            // This new bundle shadows the outer one, so service_id is not passed;
                            // the sub-category screen gets the id under amenity_id.
                            val bundle = Bundle()
                            bundle.putString("amenity_id", amenity.amenity?.id)
                            bundle.putString("toolbarType", "toolbarWithBackIcon")
                            bundle.putBoolean("isDefaultToolbarVisible", false)
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            HandleBackStack.addFragmentAndBackStack(
                                HandleBackStack.activeMenu,
                                AvailableSubCategoryFragment.newInstance(bundle)
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * observeLiveData method is used to observe the live data.....
     * */
    private fun observeLiveData() {
        residentReservationListViewModel.residentUpcomingReservationListLiveData.observe(viewLifecycleOwner) {
            // The upcoming response either shows an error, shows the shimmer while loading, or
            // rebuilds the list on success. A null booking list on success removes the loader but
            // leaves the rows as they were.
            when (it) {
                is Result.Failure -> {
                    removeLoadMoreLoader()
                    displayError(it.exception.message)
                }
                is Result.Loading -> {
                    showVeilShimmer()
                }
                is Result.Success -> {
                    removeLoadMoreLoader()
                    isServerDataLoaded = true
                    val bookingList = it.data.staffReservationData?.staffReservationList
                    if (bookingList != null) {
                        // All upcoming data arrives at once, so paging is marked finished.
                        // numberOfPages is then advanced so that the next fetch is a past page.
                        isLastPage = true
                        initDataList(bookingList, false)
                        numberOfPages += 1
                    }
                }
            }
        }

        residentReservationListViewModel.residentPastReservationListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    removeLoadMoreLoader()
                    // Past failures show a fixed localized message rather than the exception text.
                    displayError(localizedContext.getString(R.string.oops))
                }
                is Result.Loading -> {
                    // Every row after the past header is flagged, including the loader.
                    // removeLoadMoreLoader clears these flags when a success or failure arrives.
                    val size = residentReservationList.size
                    for (i in pastHeaderIndex + 1 until size) {
                        if (i < residentReservationList.size) {
                            // Every row after the past header, the loader included, is flagged
                            // here. removeLoadMoreLoader removes the loader row and clears the
                            // flag on the other rows when the response arrives.
                            residentReservationList[i].showLoading = true
                        }
                    }
                    // Refreshes only the rows after the header. With pastHeaderIndex 4 and 7 rows,
                    // positions 5 and 6 are refreshed.
                    val startPos = pastHeaderIndex + 1
                    recyclerViewAdapter?.notifyItemRangeChanged(startPos, residentReservationList.size - startPos)
                }
                is Result.Success -> {
                    removeLoadMoreLoader()
                    val it1 = it.data
                    val bookingList = it1.staffReservationData?.staffReservationList
                    if (bookingList != null) {
                        val dataSize = residentReservationList.size
                        // Rows already below the past header are marked expanded before the new
                        // page is inserted.
                        for (i in pastHeaderIndex + 1 until dataSize) {
                            if (i < residentReservationList.size) {
                                residentReservationList[i].isExpanded = true
                            }
                        }
                        isPastDateLoaded = true
                        val pastSize = bookingList.size
                        //Set the data to list from api response.
                        residentReservationList.addAll((pastHeaderIndex + 1), bookingList)
                        //Update the adapter.
                        recyclerViewAdapter?.apply {
                            notifyItemRangeInserted(
                                pastHeaderIndex + 1,
                                pastSize
                            )
                        }
                    } else {
                        //To check if no past reservation history.
                        val headerType =
                            context?.resources?.getString(R.string.reservation_past_reservations)
                        // A null past list appends an empty-message row named after the past
                        // header. Without a context the string is null and nothing is added.
                        headerType?.let { checkDataExistOrNot(it) }
                    }
                }
            }
        }

        reservationSharedViewModel.closeResidentReservationList.observe(viewLifecycleOwner) {
            // Closing is deferred to onResume, which reads this flag.
            dataManager.isReservationListCloseNeeded = true
        }

        reservationSharedViewModel.apply {
            // Each registration starts from a new, empty LiveData, so an old value is not
            // delivered again to this observer.
            updateBookingList = MutableLiveData()
            updateBookingList.observe(viewLifecycleOwner) {
                val index = it as Int
                // A non-negative value refreshes that one row; any negative value reloads the
                // whole list through onRefresh.
                if (index > -1) { // Index of the element that has to update
                    recyclerViewAdapter?.notifyItemChanged(index)
                } else { // Entire list has to update
                    onRefresh()
                }
            }
        }
    }

    /**
     * initDataList method is used to initialises or updates the booking list data.
     * @param bookingList represents the list of booking data...
     * @param isFromLocal true when the list was read from the local database and is not saved again
     * */
    fun initDataList(bookingList: ArrayList<BookedReservationData>, isFromLocal: Boolean) {
        // Rebuilds the list as upcoming header, bookings or an empty row, then the past header.
        // Two bookings give 4 rows and pastHeaderIndex 3. No bookings give header, empty row and
        // past header, so the index is 2.
        residentReservationList.clear()
        val headerType =
            BookedReservationData().apply {
                this.isHeader = true
                this.headerName = resources.getString(R.string.reservation_upcoming)
                this.isExpanded = true
                this.headerType = "upcoming"
            }
        residentReservationList.add(headerType)
        // Only server data is saved, so a list read from the local copy is not written back.
        if (!isFromLocal) {
            dbHelper.saveReservationBookingListToDb(bookingList)
        }
        if (bookingList.isNotEmpty()) {
            bookingList.forEach {
                // Each booking is flagged as upcoming before it is added.
                it.isUpcoming = true
                val bookingData = it
                residentReservationList.add(bookingData)
            }
        } else {
            checkDataExistOrNot(context?.resources?.getString(R.string.reservation_upcoming))
        }
        val pastHeader =
            BookedReservationData().apply {
                this.isHeader = true
                this.headerName = resources.getString(R.string.reservation_past_reservations)
                this.isExpanded = false
                this.headerType = "past"
            }
        residentReservationList.add(pastHeader)
        // Reset the flag as we have cleared current list
        isPastDateLoaded = false
        // Save the index of pastHeader for later use.
        pastHeaderIndex = residentReservationList.size - 1
        // Every row changed, so the whole adapter is refreshed.
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * Reads the last row, which is the loader whenever addLoaderInList has run.
     */
    override fun isLoadMoreInProgress(): Boolean =
        residentReservationList[residentReservationList.size - 1].showLoading

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentResidentReservationBinding =
            FragmentResidentsReservationListBinding.inflate(inflater, container, false)
        context ?: return fragmentResidentReservationBinding?.root
        return fragmentResidentReservationBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentBookingList)
        // A close request takes priority over a refresh. Each flag is cleared once it has been
        // acted on.
        if (dataManager.isReservationListCloseNeeded) {
            activity?.onBackPressed()
            dataManager.isReservationListCloseNeeded = false
        } else if (dataManager.isReservationListUpdateNeeded) {
            onRefresh()
            dataManager.isReservationListUpdateNeeded = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here so that isLoadMoreInProgress recognises the loader once it is the last row.
        loadingItem.showLoading = true
        fragmentResidentReservationBinding?.ivClose?.setOnClickListener { activity?.onBackPressed() }

        // The list starts empty and is filled from the local copy, but only while no server
        // response has arrived.
        residentReservationList.clear()
        residentReservationListViewModel.reservationLocalListLiveData.observe(viewLifecycleOwner) { localList ->
            if (!isServerDataLoaded) {
                (localList as? Result.Success)?.data?.let { initDataList(ArrayList(it), true) }
            }
        }
        residentReservationListViewModel.getReservationListFromLocal()
    }

    private fun redirectToAmenityDetails(bundle: Bundle) {
        bundle.apply {
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
        }
        // The shared selection is cleared before amenity details opens.
        reservationSharedViewModel.availableReservationsItem = null
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AmenityDetailsFragment.newInstance(bundle),
        )
    }

    /**
     * removeLoadMoreLoader is used to remove more loader..
     * */
    fun removeLoadMoreLoader() {
        // Removal by identity drops only the loader row, never a booking row with equal contents.
        residentReservationList.removeAll { it === loadingItem }
        // Clears the showLoading flags set for the past rows during loading.
        residentReservationList.forEach { it.showLoading = false }
        if (residentReservationList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        // Called whether or not the list has rows, so content loading is always marked as
        // finished.
        onContentLoadEnd()
    }

    /**
     * toggleVisibilityPastItems is used to toggle visibility of past items
     * */
    private fun toggleVisibilityPastItems() {
        // Collapsing stops paging by forcing isLastPage and remembers the old value. Expanding
        // restores that value.
        if (residentReservationList[pastHeaderIndex].isExpanded) {
            tempIsLastPage = isLastPage
            isLastPage = true
        } else {
            isLastPage = tempIsLastPage
        }
        if (residentReservationList.isNotEmpty()) {
            val size = residentReservationList.size
            // Every row after the past header is flipped, including rows from all loaded pages.
            for (i in pastHeaderIndex + 1 until size) {
                if (i < residentReservationList.size) {
                    residentReservationList[i].isHidden = !residentReservationList[i].isHidden
                }
            }
            //Change flag value
            residentReservationList[pastHeaderIndex].isExpanded =
                !residentReservationList[pastHeaderIndex].isExpanded
            // The refresh starts at the past header so its expanded state is redrawn too.
            recyclerViewAdapter?.notifyItemRangeChanged(
                pastHeaderIndex,
                residentReservationList.size - 1
            )
        }
    }
}
