/*
 * Shows featured events in a horizontal list, filling it from a cached copy first and then from
 * paged server requests limited to events between now and five years ahead in the property's time
 * zone. The base scrolling fragment drives paging through getListData, addLoaderInList and the
 * load-more checks, and both the server observer and the cache observer write into the one list
 * that the adapter also holds. After page one, whether any events exist is posted to an
 * activity-scoped view model. That shared view model can also trigger a refresh, and a cache view
 * model pushes single edited or deleted events back in by id.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentFeaturedEventsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.common.events.list.view.adapter.FeaturedEventAdapter
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel
import com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel
import com.garlero.riseliving.ui.common.events.list.viewModel.FeaturedEventViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

/**
 * The view models are created in onCreateView, so they stay null until the view is inflated, and
 * every use goes through safe calls.
 */
class FeaturedEventFragment : BaseFragmentWithScrollRecyclerView() {

    var eventListViewModel: EventListViewModel? = null
    private var featuredEventViewModel: FeaturedEventViewModel? = null
    var eventCacheUpdateViewModel: EventCacheViewModel? = null

    private lateinit var featuredEventsBinding: FragmentFeaturedEventsBinding
    var isServerDataLoaded = false
    private var startDate = ""
    private var endDate = ""
    /**
     * A single placeholder row that is marked as loading in onViewCreated; the list holds at most
     * this one instance, since it is only added when no loading row is present.
     */
    private val loadingItem = EventItem()
    var featureEventList = arrayListOf<EventItem>()
    private var clickedEventId: String? = null


    companion object {
        fun newInstance(): FeaturedEventFragment {
            return FeaturedEventFragment()
        }
    }

    override fun getDataListSize() = featureEventList.size
    /**
     * Reports a load as running while a loading row is in the list, and also whenever
     * isServerDataLoaded is still false. That flag is only set when page one comes back empty.
     */
    override fun isLoadMoreInProgress() =
            (featureEventList.firstOrNull { it.showLoading }?.showLoading == true || !isServerDataLoaded)

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Page one first shows the cached rows, which is why the shimmer is hidden as soon as the list
     * has anything. Without access to the events category, no request is made and the loader is
     * removed instead.
     */
    override fun getListData(pageNo: Int) {
        Timber.d("getListData, page: $pageNo")
        if (featureEventList.isNotEmpty()) {
            shimmerViewContainer?.gone()
        }
        if (isServiceCategoryAccess("events"))
        {
            eventListViewModel?.getEventList(GetEventsListRequest().apply {
                pageNumber = pageNo
                this.startDate = this@FeaturedEventFragment.startDate
                this.endDate = this@FeaturedEventFragment.endDate
                isFeatured = true
            })?.observe(viewLifecycleOwner, featuredEventListObserver)
        }else{
            removeLoadMoreLoader()
        }
    }

    /**
     * The date range is computed here, so getListData must run after initAdapter. For example, if
     * today is in 2024, endDate is the end of the same day in 2029.
     */
    override fun initAdapter() {
        context?.let {
            startDate =
                TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.propertyTimezone)
            endDate =
                TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                    DateUtils.getDateToFormat("yyyy-MM-dd",
                        DateUtils.addYear(DateUtils.getTodayDate(), 5)),  dataManager.propertyTimezone)
            // The adapter keeps this exact list instance. Later code changes it in place with
            // clear, addAll and removeAll, never by reassigning it, so the adapter keeps seeing
            // the current rows.
            featureEventList = arrayListOf<EventItem>()
            recyclerViewAdapter = FeaturedEventAdapter(
                it,
                featureEventList,
                object : OnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        // The bounds check drops clicks whose position no longer exists after the
                        // list was cleared or shrunk.
                        if (position >= 0 && position < featureEventList.size) {
                            val selectedEvent = featureEventList[position]
                            val argument = Bundle()
                            argument.putString("toolbarType", "toolbarWithBackIcon")
                            argument.putBoolean("isDefaultToolbarVisible", false)
                            argument.putBoolean("isVisibleBottomTabs", false)
                            argument.putString("CONTENT_ID", selectedEvent.id)
                            // clickedEventId is only updated when the event has an id. The details
                            // screen still opens when the id is null, with a null CONTENT_ID.
                            selectedEvent.id?.let { eventId ->
                                clickedEventId = eventId
                            }

                            HandleBackStack.addFragmentAndBackStack(
                                HandleBackStack.getActiveMenu(),
                                EventDetailsFragment.newInstance(argument)
                            )
                        }
                    }
                })
        }

    }


    /**
     * On page one, the server result replaces whatever the cache observer put in the list. Later
     * pages are appended after it.
     */
    private val featuredEventListObserver =
        Observer<EventsListResponse?> {
            Timber.d("featuredEventListObserver response:$it")
            it?.eventData?.let { res ->

                if (numberOfPages == 1) {
                    featureEventList.clear()
                    if (res.eventList?.isEmpty() == true) {
                        isServerDataLoaded = true
                    }

                    featureEventList.removeAll {
                        it.showLoading
                    }
                }
                // A page shorter than the page size is the last one.
                lastPage = (res.eventList?.size ?: 0) < recyclerViewPageSize
                featureEventList.addAll(res.eventList.orEmpty())
                // The adapter is refreshed on page one even when the list is empty, so stale rows
                // disappear.
                if (featureEventList.isNotEmpty() || numberOfPages == 1) {
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
            }
            // Runs even when the response or its eventData is null, so the loader is always
            // removed and content loading always ends.
            notifyFeaturedEventObserver()
            removeLoadMoreLoader()
        }

    private fun notifyFeaturedEventObserver() {
        val count = featureEventList.size
        // Posted only after page 1, so listeners learn whether the first page (plus any cached
        // rows) has events, not later totals.
        if (numberOfPages == 1){
            // postValue lets a value set off the main thread reach observers. Observers in other
            // screens see false when page one is empty.
            featuredEventViewModel?.mutableFeaturedEvent?.postValue(count > 0)
        }
    }

    /**
     * onContentLoadEnd runs even when the list is empty and the adapter is not notified.
     */
    fun removeLoadMoreLoader() {
        featureEventList.removeAll { it.showLoading }
        if (featureEventList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    override fun addLoaderInList() {
        // Checking first prevents a second placeholder from being added while a load is already
        // marked as running.
        if (!isLoadMoreInProgress()) {
            featureEventList.add(loadingItem)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to the activity lets these two view models be shared with other fragments. The
        // list view model is scoped to this fragment only.
        activity?.let {
            featuredEventViewModel =
                ViewModelProvider(it).get(FeaturedEventViewModel::class.java)
            eventCacheUpdateViewModel =
                ViewModelProvider(it).get(EventCacheViewModel::class.java).apply {
                    // Posting an empty string resets the remembered click, which the observer in
                    // onViewCreated then copies into clickedEventId.
                    mutableEventClick?.postValue("")
                }
        }
        eventListViewModel = ViewModelProvider(this).get(EventListViewModel::class.java)
        featuredEventsBinding =
            FragmentFeaturedEventsBinding.inflate(inflater, container, false)
        return featuredEventsBinding.root
    }

    override fun isContentLoadAlwaysNeeded() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag has to be set before addLoaderInList can add the placeholder, because the
        // loading checks look for showLoading.
        loadingItem.showLoading = true
        context?.let {
            val spacingInPixels = it.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
            featuredEventsBinding.rvData.addItemDecoration(
                SpacingItemDecoration(
                    spacingInPixels,
                    0,
                    true,
                    false, false
                )
            )
        }
        // A refresh requested through the shared view model restarts paging through the base
        // class.
        featuredEventViewModel?.mutableFeaturedEventRefresh?.observe(viewLifecycleOwner) {
            onRefresh()
        }
        eventCacheUpdateViewModel?.mutableEventClick?.observe(viewLifecycleOwner) {
            clickedEventId = it
        }
        eventCacheUpdateViewModel?.eventDeleted?.observe(viewLifecycleOwner) {
            checkCacheUpdatedEvent(it)
        }

        // The cache only replaces the list when it has rows and page one is current. An empty or
        // null cache just removes the loader and leaves the server result to fill the list.
        eventListViewModel?.getFeaturedEventListCache()?.observe(viewLifecycleOwner) {
            Timber.d("featuredEventListCache response:$it")
            removeLoadMoreLoader()

            if(it?.isNotEmpty() == true)
            {
                if (numberOfPages == 1) {
                    featureEventList.clear()
                    if (it.isEmpty()) {
                        isServerDataLoaded = true
                    }

                    featureEventList.removeAll {
                        it.showLoading
                    }
                }
                featureEventList.addAll(it)
                if (featureEventList.isNotEmpty()) {
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
                notifyFeaturedEventObserver()
            }
        }
    }

    /**
     * Events are matched by id, and updates whose id is not in the list are ignored. A deletion
     * needs a full refresh because the positions after it shift. An edit only redraws its own row.
     */
    fun checkCacheUpdatedEvent(item: EventItem?) {
        try {
            if (item?.id != null) {
                val index = featureEventList.indexOfFirst { it.id == item.id }
                if (index >= 0) {
                    if (item.isDeleted == true) {
                        featureEventList.removeAt(index)
                        recyclerViewAdapter?.notifyDataSetChanged()
                    } else {
                        featureEventList[index] = item
                        recyclerViewAdapter?.notifyItemChanged(index)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
