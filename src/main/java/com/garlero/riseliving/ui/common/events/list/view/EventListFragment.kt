/*
 * Shows a paged list of events that is first filled from a cached list and then from server pages,
 * narrowed by filter chips and a search string. Chips arrive from the activity-scoped
 * EventFilterViewModel, from searchEvent or from deleting a chip. applyFilter turns them into a
 * date range and past, mine and attending flags, restarts paging and calls getListData, whose
 * observer fills eventItemList through checkAndUpdateDataList. The fragment overrides paging hooks
 * of BaseFragmentWithScrollRecyclerView, and a single sentinel item with showLoading set marks the
 * load-more row. The activity-scoped EventCacheViewModel reports changed and deleted events, which
 * are patched into the list in place.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEventsBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.community.filter.EventFilterFragment
import com.garlero.riseliving.ui.common.community.filter.adapter.NewsFeedFilterChipAdapter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.common.events.list.view.adapter.EventListAdapter
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel
import com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class EventListFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Set in onCreateView; every UI access goes through ?. so calls made before then change no
     * views.
     */
    private var fragmentListEventsBinding: FragmentEventsBinding? = null
    var eventListViewModel: EventListViewModel? = null
    var eventCacheUpdateViewModel: EventCacheViewModel? = null
    private var filterAdapter: NewsFeedFilterChipAdapter? = null
    /**
     * These four flags are rebuilt from filterList by applyFilter, and getListData copies them
     * into each request.
     */
    var isMyEvent = false
    var isPastEvents = false
    var isFilterApplied = false
    var isDateFilterApplied = false
    private var isSelfAttendingEvent = false
    val eventFilterViewModel: EventFilterViewModel by activityViewModels()
    /**
     * Set by searchEvent and cleared when the search chip is deleted; it is sent as searchTitle
     * only while non-empty.
     */
    var searchString = ""
    /**
     * Set by the first server page; once true, cacheDataListObserver no longer replaces the list.
     */
    var isServerDataLoaded = false
    /**
     * Once true, cache emissions are ignored unless past events are shown with no filter. It is
     * set by the first cache pass and by onActivityResult.
     */
    var isEventDBUpdate = false
    /**
     * Whenever it is non-empty, applyFilter copies it back into eventItemList on falling back to
     * the default date range.
     */
    val tempList = arrayListOf<EventItem>()
    /**
     * One shared sentinel row. onViewCreated sets showLoading on it, and removeLoadMoreLoader
     * removes every row that has showLoading set.
     */
    private val loadingItem = EventItem()
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * initAdapter gives this a new list and passes it to EventListAdapter; other methods change it
     * in place and then notify recyclerViewAdapter.
     */
    var eventItemList: ArrayList<EventItem> = arrayListOf()

    /**
     * Chips shown by filterAdapter. searchEvent keeps at most one search chip, at index 0, and the
     * list is copied into eventFilterViewModel.eventFilterList after each change.
     */
    val filterList: ArrayList<NewsFeedFilter> = arrayListOf()

    private val eventListObserver = Observer<EventsListResponse?> { response ->
        Timber.d("eventListObserver, response: $response")
        // An error message ends handling here after the loader row and refresh state are
        // cleared; the list is left as it was.
        if (!response?.errorMessage.isNullOrEmpty()) {
            displayError(response?.errorMessage)
            hideProgress()
            removeLoadMoreLoader()
            stopRefresh()
            return@Observer
        }
        hideProgress()
        removeLoadMoreLoader()
        // A page of exactly 10 items allows another page; 7 items or a null list stop paging.
        loadMoreAllow(response?.eventData?.eventList != null && response.eventData?.eventList?.size == 10)
        checkAndUpdateDataList(isPastEvents, response?.eventData?.eventList)
        // After any successful response the "type" argument becomes 0, so later cancelRequest
        // calls and a recreated view's getEventListCache use 0, not the value given to
        // newInstance.
        arguments?.putInt("type", 0)
        stopRefresh()
    }

    fun applyFilter() {
        // The chip row, the divider and the 20dp bottom padding appear only while at least one
        // chip exists.
        fragmentListEventsBinding?.rvFilterChipView?.setVisible(filterList.isNotEmpty())
        fragmentListEventsBinding?.viewDivider?.setVisible(filterList.isNotEmpty())
        filterAdapter?.notifyDataSetChanged()
        if (filterList.isNotEmpty())
            fragmentListEventsBinding?.veilRecyclerView?.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_20dp))
        else
            fragmentListEventsBinding?.veilRecyclerView?.setPadding(0, 0, 0, 0)
        // Any chip counts as a filter, including a lone search chip.
        isFilterApplied = filterList.isNotEmpty()
        // All derived state is cleared first, so a removed chip leaves no flag or date behind.
        isPastEvents = false
        isMyEvent = false
        isSelfAttendingEvent = false
        isDateFilterApplied = false
        startDate = ""
        endDate = ""
        if (filterList.isNotEmpty()){
            // Chip order matters. A DATE chip followed by a PAST chip ends with empty dates,
            // isPastEvents true and isDateFilterApplied still true; the reverse order keeps the
            // chip's dates.
            for (newsFeedFilter in filterList){
                if (newsFeedFilter.filterType == "DATE_TYPE_FILTER"){
                    startDate = newsFeedFilter.startDate
                    endDate = newsFeedFilter.endDate
                    isDateFilterApplied = true
                } else if (newsFeedFilter.filterType == "PAST_EVENT_TYPE_FILTER") {
                    startDate = ""
                    endDate = ""
                    isPastEvents = true
                } else if (newsFeedFilter.filterType == "MY_EVENT_TYPE_FILTER"){
                    isMyEvent = true
                } else if (newsFeedFilter.filterType == "I_AM_ATTENDING_EVENT_TYPE_FILTER"){
                    isSelfAttendingEvent = true
                }
            }
        }
        // With no date chip and no past chip the default range is used, and the rows held in
        // tempList are shown while the new request runs.
        if (startDate.isEmpty() && !isPastEvents) {
            dateReset()
            if (tempList.isNotEmpty()) {
                eventItemList.clear()
                eventItemList.addAll(tempList)
                checkDataExistOrNot()
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
        // Paging restarts and any request for this type is cancelled before numberOfPages is
        // requested with a refresh spinner showing.
        resetPagination()
        fragmentListEventsBinding?.refreshLayout?.isRefreshing = true
        eventListViewModel?.cancelRequest((arguments?.getInt("type") ?: 0).toString())
        getListData(numberOfPages)
        Timber.d(
            "observeOnEventFilter, startDate: $startDate, endDate: $endDate, isFilterApplied : $isFilterApplied, EVENT_TYPE : ${arguments?.getInt("type")}"
        )
    }

    private val eventFilterObserver = Observer<Any?> { chips ->
        // The filter screen publishes its chips (EventFilterClickListener): they replace this
        // list's filter chips; the search chip stays.
        (chips as? List<*>)?.filterIsInstance<NewsFeedFilter>()?.let {
            // If the value is not a list, filterList stays as it is, but applyFilter still runs
            // and loads again.
            filterList.removeAll { chip -> chip.filterType != "SEARCH_FILTER" }
            filterList.addAll(it)
        }
        applyFilter()
        // The shared list is overwritten only after applyFilter, so the filter screen sees exactly
        // the chips used for the request.
        eventFilterViewModel.eventFilterList.clear()
        eventFilterViewModel.eventFilterList.addAll(filterList)
    }

    /**
     * With an empty list, the search-error view shows when any chip is applied and the no-results
     * text shows otherwise; a non-empty list hides both.
     */
    fun checkDataExistOrNot() {
        fragmentListEventsBinding?.clSearchError?.gone()
        fragmentListEventsBinding?.tvNoResults?.gone()
        if (isFilterApplied && eventItemList.size==0) {
            fragmentListEventsBinding?.clSearchError?.visible()
        }
        else if (!isFilterApplied && eventItemList.size==0) {
            fragmentListEventsBinding?.tvNoResults?.visible()
        }
    }

    private val eventClickObserver = Observer<String?> {
        if (!it.isNullOrEmpty()) {
            // Each non-empty id registers an observer, tied to the view lifecycle, on the cache
            // LiveData returned for that id.
            eventCacheUpdateViewModel?.getCacheChangeUpdate(it)?.observe(
                viewLifecycleOwner, { eventItem ->
                    checkCacheUpdatedEvent(eventItem)
                }
            )
        }
    }

    /**
     * Matches by id. A deleted event loses its row; otherwise the row is replaced and redrawn. Ids
     * not in the list are ignored.
     */
    fun checkCacheUpdatedEvent(eventItem: EventItem?) {
        try {
            if (eventItem?.id != null) {
                val localViewIndex = eventItemList.indexOfFirst {
                    it.id == eventItem.id
                }
                if (localViewIndex >= 0) {
                    if (eventItem.isDeleted == true) {
                        eventItemList.removeAt(localViewIndex)
                        recyclerViewAdapter?.notifyDataSetChanged()
                        checkDataExistOrNot()
                    } else {
                        // While filtered, a recurring row keeps its old eventOccurrenceList. For
                        // example, a filtered recurring event with three occurrences still shows
                        // those three after the update.
                        val recurringEvent = if (isFilterApplied && eventItemList[localViewIndex].isRecurringEvent) eventItemList[localViewIndex] else null
                        eventItemList[localViewIndex] = eventItem
                        recurringEvent?.let { eventItemList[localViewIndex].eventOccurrenceList = it.eventOccurrenceList }
                        recyclerViewAdapter?.notifyItemChanged(localViewIndex)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after every outcome, including a caught exception; "" is ignored by
        // eventClickObserver.
        eventCacheUpdateViewModel?.mutableEventClick?.postValue("")
    }

    /**
     * Removes the row whose id matches the deleted event, if present, then updates the empty-state
     * views.
     */
    private val eventDeletedObserver = Observer<EventItem?> { deleted ->
        if (deleted?.id != null) {
            val filterIndex = eventItemList.indexOfFirst {
                it.id == deleted.id
            }
            if (filterIndex >= 0) {
                eventItemList.removeAt(filterIndex)
                recyclerViewAdapter?.notifyDataSetChanged()
                checkDataExistOrNot()
            }
        }
    }

    private val cacheDataListObserver = Observer<List<EventItem>?> { cacheEventList ->
        if ((isPastEvents && !isFilterApplied) || !isEventDBUpdate) {
            if (isAdded && !isServerDataLoaded && !cacheEventList.isNullOrEmpty() ) {
                eventItemList.clear()
                eventItemList.addAll(cacheEventList)
                checkDataExistOrNot()
                recyclerViewAdapter?.notifyDataSetChanged()
            }
            isEventDBUpdate = true
        }
        // Runs for every cache emission, even ignored ones.
        stopRefresh()
    }

    companion object {
        /**
         * The type chooses the cached list in onViewCreated and the key passed to cancelRequest.
         */
        fun newInstance(type: Int): EventListFragment {
            val fragment = EventListFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDataListSize(): Int {
        return eventItemList.size
    }

    override fun addLoaderInList() {
        // Adds the sentinel only when the last row is not already a loader. isLoadMoreInProgress
        // reads the last row, so the list must be non-empty.
        if (!isLoadMoreInProgress()) {
            eventItemList.add(loadingItem)
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        return eventItemList[eventItemList.size - 1].showLoading
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request code 4 with RESULT_OK opens details for the returned service_id and stops
            // later cache emissions from replacing the list.
            if (requestCode == 4) {
                isEventDBUpdate = true
                redirectOnEventsDetailsScreen(data?.getStringExtra("service_id"), null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The list view model belongs to this fragment, while the cache view model is shared by
        // the activity; its click value is reset to "" so that a stale click does not trigger the
        // observer.
        eventListViewModel = ViewModelProvider(this)[EventListViewModel::class.java]
        activity?.let {
            eventCacheUpdateViewModel = ViewModelProvider(it)[EventCacheViewModel::class.java]
            eventCacheUpdateViewModel?.mutableEventClick?.postValue("")
        }
        fragmentListEventsBinding = FragmentEventsBinding.inflate(inflater, container, false)
        context ?: return fragmentListEventsBinding?.root
        return fragmentListEventsBinding?.root
    }

    override fun initAdapter() {
        // Clicks are bounds-checked because the list can shrink through cache updates or loader
        // removal.
        eventItemList = arrayListOf()
        dateReset()
        recyclerViewAdapter = EventListAdapter(context, eventItemList, object : OnRecyclerItemClickListener {
            override fun onItemClick(pos: Int) {
                if (pos >= 0 && pos < eventItemList.size) {
                    redirectOnEventsDetailsScreen(eventItemList[pos].id, eventItemList[pos])
                }
            }
        })
    }

    override fun onDestroy() {
        // Clearing the shared chip list here lets a later filter screen start empty.
        filterList.clear()
        eventFilterViewModel.eventFilterList.clear()
        super.onDestroy()
    }

    override fun isContentLoadAlwaysNeeded(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the user is a resident.
        if (this.dataManager.isResident)
            sendFirebaseAnalyticsScreenView(analyticsNames.residentEventsListFragment)
        else sendFirebaseAnalyticsScreenView(analyticsNames.staffEventsListFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the base class can add the loader row, since removeLoadMoreLoader
        // finds loaders by this flag.
        loadingItem.showLoading = true
        setSpaceItemDecoration()

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed.
        eventFilterViewModel.mutableEventFilter.observe(viewLifecycleOwner,eventFilterObserver)
        eventCacheUpdateViewModel?.mutableEventClick?.observe(viewLifecycleOwner,eventClickObserver)
        eventCacheUpdateViewModel?.eventDeleted?.observe(viewLifecycleOwner,eventDeletedObserver)

        // The cached list is keyed by the "type" argument, which is 0 when absent.
        eventListViewModel?.getEventListCache(arguments?.getInt("type") ?: 0)?.observe(viewLifecycleOwner,cacheDataListObserver)
        val mLayoutManager1 = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        fragmentListEventsBinding?.rvFilterChipView?.isNestedScrollingEnabled = false
        fragmentListEventsBinding?.rvFilterChipView?.layoutManager = mLayoutManager1
        filterAdapter = context?.let { context ->
            NewsFeedFilterChipAdapter(
                context,
                filterList, object: NewsFeedFilterChipAdapter.NewsFeedFilterAdapterListener {
                    // Deleting the search chip also clears searchString. The shared list is
                    // emptied before applyFilter and refilled afterwards with the remaining chips.
                    override fun deleteFilter(pos: Int) {
                        if (pos >= 0 && pos<filterList.size){
                            if (filterList[pos].filterType == "SEARCH_FILTER")
                                searchString=""
                            filterList.removeAt(pos)
                            eventFilterViewModel.eventFilterList.clear()
                            applyFilter()
                            eventFilterViewModel.eventFilterList.addAll(filterList)
                        }
                    }
                })
        }
        fragmentListEventsBinding?.rvFilterChipView?.setAdapter(filterAdapter)
    }

    fun redirectOnEventsDetailsScreen(eventsId: String?, eventItem: EventItem?) {
        val bundle = bundleOf("toolbarType" to "toolbarWithBackIcon",
            "isDefaultToolbarVisible" to false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putString("CONTENT_ID", eventsId)
        // A selected date is passed only for past events under a filter whose item has a recurring
        // start time; calls with a null item never pass it.
        if (isFilterApplied && isPastEvents && !eventItem?.recurringEventStartTime.isNullOrEmpty()) {
            bundle.putString("SELECTED_DATE",eventItem?.recurringEventStartTime)
        }
        with(HandleBackStack) { addFragmentAndBackStack(activeMenu, EventDetailsFragment.newInstance(bundle)) }
    }

    /**
     * Puts a received page into the list: the first page replaces what is shown (cached rows
     * included), later pages are appended. Past and upcoming events keep the server's order.
     */
    fun checkAndUpdateDataList(isPastEvents: Boolean, list: List<EventItem>?) {
        Timber.d("checkAndUpdateDataList, past: $isPastEvents, items: ${list?.size}")
        // Page 1 replaces every row, cached ones included; later pages append.
        if (numberOfPages == 1) {
            eventItemList.clear()
        }
        // Set even for an empty or null page, so cached rows can no longer come back.
        isServerDataLoaded = true
        list?.let { eventItemList.addAll(it) }
        recyclerViewAdapter?.notifyDataSetChanged()
        checkDataExistOrNot()
    }

    /**
     * A detail screen's answer (see CommunityFragment): the event it names ("service_id") is dropped
     * when it was deleted ("isDeleted"); otherwise the list loads again.
     */
    fun refreshDataCallback(intent: Intent) {
        // Every row with the returned id is removed, not only the first.
        if (intent.getBooleanExtra("isDeleted", false)) {
            val eventId = intent.getStringExtra("service_id")
            eventItemList.removeAll { it.id == eventId }
            recyclerViewAdapter?.notifyDataSetChanged()
            checkDataExistOrNot()
        } else {
            refreshData()
        }
    }

    /** A comment of the event at adapterPosition was deleted on its detail screen: its row is redrawn. */
    fun deleteComment(modelId: Long, adapterPosition: Int) {
        Timber.d("deleteComment, model: $modelId, position: $adapterPosition")
        // Out-of-range positions are ignored.
        if (adapterPosition in eventItemList.indices) {
            recyclerViewAdapter?.notifyItemChanged(adapterPosition)
        }
    }

    fun removeLoadMoreLoader() {
        // Every loader row is removed. The adapter is notified only when rows remain, but
        // onContentLoadEnd always runs.
        eventItemList.removeAll { it.showLoading }
        if (eventItemList.isNotEmpty()) recyclerViewAdapter?.notifyDataSetChanged()
        onContentLoadEnd()
    }

    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        // Without access to the events category, no request is sent and only the loader is
        // removed.
        if (isServiceCategoryAccess("events")) {
            // Dates fall back to the default unless a past or date chip is active. A lone search
            // chip, for example, still gets the default range.
            if (!isFilterApplied || (!isPastEvents && !isDateFilterApplied))
                dateReset()
            eventListViewModel?.getEventList(
                GetEventsListRequest().apply {
                    pageNumber = page
                    startDate = this@EventListFragment.startDate
                    endDate = this@EventListFragment.endDate
                    isPastEvents = this@EventListFragment.isPastEvents
                    myEvents = isMyEvent
                    isSelfAttendingEvents = isSelfAttendingEvent
                    // With an empty search, searchTitle keeps the request's default.
                    if (searchString.isNotEmpty()) searchTitle = searchString
                }
            )?.observe(viewLifecycleOwner, eventListObserver)
        } else {
            removeLoadMoreLoader()
        }
    }

    // Default range: from now until five years ahead
    fun dateReset() {
        // The start is the current time in the property time zone; the end is the end of the day
        // five years after today.
        val curretTime = TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(this.dataManager.propertyTimezone)
        val twoMonthAgoDate = DateUtils.addYear(DateUtils.getTodayDate(), 5)
        this.startDate = curretTime
        this.endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(
            DateUtils.getDateToFormat("yyyy-MM-dd", twoMonthAgoDate),
            this.dataManager.propertyTimezone
        )
    }

    fun searchEvent(searchString: String){
        this.searchString = searchString
        // Any existing search chip is removed first. An empty string leaves no search chip;
        // otherwise the new chip goes to index 0 before applyFilter reloads.
        val index = filterList.indexOfFirst {
            it.filterType == "SEARCH_FILTER"
        }
        if (index >= 0 && index < filterList.size){
            filterList.removeAt(index)
        }
        if (searchString.isNotEmpty()){
            filterList.add(0, NewsFeedFilter(filterType = "SEARCH_FILTER", filterName = this.searchString, isFilterVisible = true))
        }
        applyFilter()
    }

    fun showEventFilter() {
        // Does nothing when the fragment is not attached.
        if (!isAdded) return
        val intent = Bundle()
        intent.putString("toolbarType", "toolbarWithBackIcon")
        // The filter screen receives the current chips, including the search chip, before it
        // opens.
        eventFilterViewModel.updateList(filterList)
        intent.putBoolean("isDefaultToolbarVisible", false)
        intent.putBoolean("isVisibleBottomTabs", false)
        with(HandleBackStack) {
            addFragmentAndBackStack(
                activeMenu,
                EventFilterFragment.newInstance(intent)
            )
        }
    }
}
