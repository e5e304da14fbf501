/*
 * Shows market place posts as a two-column paged grid, first filled from the local Realm cache and
 * then replaced by server pages that NewsFeedViewModel fetches. Filter chips for search text,
 * selected categories, sort and my-listing are kept in filterList. Every change to them goes
 * through applyFilter, which clears the list and requests the first page again, and getListData
 * turns the chips into the request. Activity-scoped view models carry deletes, edits, detail-open
 * requests and chips from the filter screen back to this list. listMarketPlace is handed to the
 * adapter in initAdapter; after that the code changes it in place and then calls notify.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMarketPlaceListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.community.filter.MarketPlaceFilterFragment
import com.garlero.riseliving.ui.common.community.filter.adapter.NewsFeedFilterChipAdapter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel
import com.garlero.riseliving.ui.common.community.marketplaces.adapter.MarketPlaceListAdapter
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.AppConstants
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmChangeListener
import io.realm.RealmQuery
import io.realm.RealmResults
import timber.log.Timber

/**
 * Paging is driven by the base class through the overridden hooks (initAdapter, getLayoutManager,
 * getListData, addLoaderInList, isLoadMoreInProgress, getDataListSize); numberOfPages,
 * resetPagination and onContentLoadEnd come from it.
 */
class MarketPlaceListFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Fragment-scoped, so its list and category events belong to this screen only. The three
     * activity-scoped view models are shared with the filter and detail screens.
     */
    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    val marketPlaceSharedViewModel: MarketPlaceSharedViewModel by activityViewModels()
    /**
     * Null until onCreateView; every access goes through ?., so a call that finds no binding does
     * nothing.
     */
    var binding: FragmentMarketPlaceListBinding? = null
    val marketPlaceFilterViewModel: MarketPlaceFilterViewModel by activityViewModels()
    /**
     * Holds the posts and, while a next page loads, one trailing loadingItem.
     */
    var listMarketPlace: ArrayList<NewsFeedItem> = arrayListOf()
    /**
     * One placeholder instance is reused for every load-more; it is recognised only by
     * showLoading.
     */
    var loadingItem: NewsFeedItem = NewsFeedItem()
    var filterAdapter : NewsFeedFilterChipAdapter? = null
    /**
     * Set by the first server answer; after that, cache callbacks no longer append rows.
     */
    var isServerDataLoaded = false
    /**
     * The same list is given to filterAdapter, so chip changes here only need a notify. Search and
     * category chips are inserted at index 0.
     */
    val filterList: ArrayList<NewsFeedFilter> = arrayListOf()
    /**
     * Empty means no search; it is kept in step with the SEARCH_FILTER chip.
     */
    var searchString: String = ""
    /**
     * Kept so its change listener can be removed when the view is destroyed.
     */
    private var cacheResults: RealmResults<NewsFeedItem>? = null

    override fun isContentLoadAlwaysNeeded(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.getInt("type", 0)
        binding = FragmentMarketPlaceListBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any page loads, because isLoadMoreInProgress and removeLoadMoreLoader
        // find the loader only through this flag.
        loadingItem.showLoading = true
        initMarketPlaceFilterAdapter()
        loadData()
    }

    override fun onDestroyView() {
        // Stops Realm from calling the cache listener after the view is gone.
        cacheResults?.removeAllChangeListeners()
        cacheResults = null
        super.onDestroyView()
    }

    private fun initMarketPlaceFilterAdapter() {
        val filterLayoutManager = WrapContentLinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        binding?.rvFilterChipView?.isNestedScrollingEnabled = false
        binding?.rvFilterChipView?.layoutManager = filterLayoutManager
        // With no context the adapter stays null; the chip row then has no adapter and
        // applyFilter's notify is skipped.
        filterAdapter = context?.let {
            NewsFeedFilterChipAdapter(
                it,
                filterList,
                object : NewsFeedFilterChipAdapter.NewsFeedFilterAdapterListener {
                    override fun deleteFilter(position: Int) {
                        if (position in filterList.indices) {
                            // Removing the search chip also clears searchString. Otherwise the
                            // chip observer would add it back and getListData would still send
                            // searchTitle.
                            if (filterList[position].filterType == "SEARCH_FILTER"){
                                searchString = ""
                            }
                            val deletedFilterItem = filterList.removeAt(position)
                            // The view model's list is emptied, the list reloads with the
                            // remaining chips, and only then does the view model receive those
                            // chips.
                            marketPlaceFilterViewModel.marketPlaceFilterList.clear()
                            applyFilter()
                            marketPlaceFilterViewModel.marketPlaceFilterList.addAll(filterList)

                            // Categories whose filterName equals the removed chip's name are
                            // unchecked, so the filter screen no longer shows them as selected.
                            marketPlaceFilterViewModel.categoryFilterDataList?.filter { eventCategoryType -> eventCategoryType.filterName == deletedFilterItem.filterName }?.forEach { eventCategoryType ->
                                eventCategoryType.isChecked = false
                            }
                        }
                    }

                },
            )
        }
        binding?.rvFilterChipView?.adapter = filterAdapter
    }

    private fun loadData() {
        // The cache is read first so rows can show while requests are in flight. The category
        // answer ends in applyFilter, which requests page one.
        getMarketPlaceListFromCache()
        newsFeedViewModel.getMarketPlaceCategory()

        newsFeedViewModel.newsFeedListEvent.observe(
            viewLifecycleOwner,
            Observer {
                onResponseGetMarketPlaceList(it)
            },
        )

        newsFeedViewModel.marketPlaceCategoryListPostEvent.observe(viewLifecycleOwner, Observer {
            onResponseGetMarketPlaceCategoryList(it)
        })

        marketPlaceSharedViewModel.deletedMarketPlace.observe(viewLifecycleOwner,Observer{
            // A deleted post's id removes it from the list.
            updateMarketPlaceList(it, true, null)
        })

        marketPlaceSharedViewModel.marketPlaceEditedListItem.observe(viewLifecycleOwner, Observer {
            // An edited post replaces the one with the same id; a null value makes
            // updateMarketPlaceList return at once.
            updateMarketPlaceList(it?.id,false,it)
        })

        marketPlaceSharedViewModel.marketPlaceItem.observe(viewLifecycleOwner, Observer{item ->
           listMarketPlace.firstOrNull { it.id == item?.id }?.let {
               openMarketPlaceDetail(item)
           }
        })


        marketPlaceFilterViewModel.mutableMarketPlaceFilter.observe(viewLifecycleOwner, Observer { chips ->
            // The filter screen publishes its chips (MarketPlaceFilterClickListener): they become
            // this list's chips, the search chip is added back below.
            chips?.let { filterList.clear(); filterList.addAll(it) }
            // A null payload keeps the current chips but still reloads.
            if (searchString.isNotEmpty()){
                filterList.firstOrNull { it.filterType == "SEARCH_FILTER" }?.let {
                    filterList.remove(it)
                }
                filterList.add(0,
                    NewsFeedFilter(
                        filterType = "SEARCH_FILTER",
                        filterName = searchString,
                        isFilterVisible = true,
                    ),
                )
            }else{
                filterList.firstOrNull { it.filterType == "SEARCH_FILTER" }?.let {
                    filterList.remove(it)
                }
            }
            // Runs on every emission, including the last value LiveData delivers when observing
            // starts, so a recreated view reloads with the stored chips.
            applyFilter()
        })

    }

    private fun openMarketPlaceDetail(marketPlaceItem: NewsFeedItem?) {
        val bundle = bundleOf(
            "toolbarType" to "toolbarWithBackIcon",
            "isDefaultToolbarVisible" to false,
            "isVisibleBottomTabs" to false,
            "service_id" to marketPlaceItem?.id,
        )
        // Both resets run before the new item is posted, so the detail screen receives only this
        // item.
        marketPlaceSharedViewModel.resetEditedMarketPlaceItemPreviousInstance()
        marketPlaceSharedViewModel.resetMarketPlaceDetailPreviousInstance()
        marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.postValue(marketPlaceItem)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            MarketPlaceDetailFragment.newInstance(bundle),
        )
    }

    override fun getDataListSize(): Int {
        return listMarketPlace.size
    }

    override fun addLoaderInList() {
        // The guard keeps at most one loader, always at the end.
        if (!isLoadMoreInProgress()) {
            listMarketPlace.add(loadingItem)
        }
    }

    fun removeLoadMoreLoader() {
        // Removes every entry flagged showLoading, not just the last one. The list is notified
        // only when rows remain, but onContentLoadEnd always runs.
        listMarketPlace.removeAll {
            it.showLoading
        }
        if (listMarketPlace.isNotEmpty()) {
            getRecyclerViewAdapter()?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Example: a post takes one of the two columns, while the loader view type spans both
        // columns. The casts rely on the adapter that initAdapter sets.
        val layoutManager = GridLayoutManager(activity, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The loader spans the whole row
                return when ((getRecyclerViewAdapter() as MarketPlaceListAdapter).getItemViewType(position)) {
                    (getRecyclerViewAdapter() as MarketPlaceListAdapter).viewTypeLoader -> 2
                    else -> 1
                }
            }
        }
        return layoutManager
    }
    private fun onResponseGetMarketPlaceList(response: Result<CommunityPostListResponse>) {
        // Called for every state, Loading included, before the state is handled.
        onContentLoadEnd()
        when (response) {
            is Result.Success -> {
                hideProgress()
                onSuccessGetMarketPlaceList(response.data)

                // The divider shows only when the chip row is visible and at least one chip is
                // marked visible.
                binding?.viewDivider?.setVisible(binding?.rvFilterChipView?.isVisible() == true && checkIfFilterVisible())
            }

            is Result.Failure -> {
                hideProgress()
                displayError(response.exception.message)
            }

            is Result.Loading -> {
                showProgress()
            }
        }
    }

    private fun onResponseGetMarketPlaceCategoryList(response: Result<MarketPlaceCategoryResponse?>) {
        // The search error and chip row are hidden first; on success, applyFilter shows the chip
        // row again if chips remain.
        onContentLoadEnd()
        binding?.clSearchError?.setVisible(false)
        binding?.rvFilterChipView?.setVisible(false)
        binding?.viewDivider?.setVisible((filterList.isNotEmpty()) && checkIfFilterVisible())
        when (response) {
            is Result.Success -> {
                // Stored before onSuccessGetMarketPlaceCategoryList runs, because that method
                // reads the selection back from here.
                marketPlaceFilterViewModel.marketPlaceCategoryList = response.data?.marketPlaceData?.results
                // kept for the add screen and the category picker, which read them from the local DB
                getDbHelper().saveArrayToDBAsync(response.data?.marketPlaceData?.results)
                onSuccessGetMarketPlaceCategoryList()
                hideProgress()
            }

            is Result.Failure -> {
                hideProgress()
                // With no search, an empty list shows tvNoResults. clSearchError follows emptiness
                // whether or not a search is set.
                if (searchString.isEmpty()) {
                    binding?.tvNoResults?.setVisible(listMarketPlace.isEmpty())
                }else{
                    binding?.tvNoResults?.setVisible(false)
                }
                binding?.clSearchError?.setVisible(listMarketPlace.isEmpty())
            }

            is Result.Loading -> {
                showProgress()
            }
        }
    }
    /**
     * The loader is taken out before the page is appended, so it never ends up mid-list. A null or
     * empty page adds nothing. The first page replaces what the list showed (cached rows or an
     * earlier answer).
     */
    private fun onSuccessGetMarketPlaceList(data: CommunityPostListResponse?) {
        // Removes the trailing loader.
        if (isLoadMoreInProgress()) {
            removeLoadMoreLoader()
        }
        isServerDataLoaded = true
        // Example: after applyFilter, page 1 clears the list, including any cached rows, while
        // page 2 is appended to page 1.
        if (numberOfPages == 1) listMarketPlace.clear()
        if (!data?.data?.communityPostList.isNullOrEmpty()) {
            // The isNullOrEmpty check above guarantees the list is non-null here.
            listMarketPlace.addAll(data?.data?.communityPostList!!)
            getRecyclerViewAdapter()?.notifyDataSetChanged()
        }
        checkDataExistOrNot()
    }

    fun checkDataExistOrNot() {
        // Picks the empty message. With a search or visible chips, an empty list shows
        // clSearchError; otherwise it shows tvNoResults, and the other view is hidden.
        if (searchString.isNotEmpty() || binding?.rvFilterChipView?.isVisible() == true) {
            binding?.clSearchError?.setVisible(listMarketPlace.isEmpty())
            binding?.tvNoResults?.gone()
        }else{
            binding?.tvNoResults?.setVisible(listMarketPlace.isEmpty())
            binding?.clSearchError?.gone()
        }
    }

    private fun onSuccessGetMarketPlaceCategoryList() {
        // Clears any leftover loader before the chips are rebuilt.
        removeLoadMoreLoader()
        binding?.clSearchError?.setVisible(listMarketPlace.isEmpty())

        val filterCategoryList = marketPlaceFilterViewModel.marketPlaceCategoryList
        val categoryFilter: ArrayList<MarketPlaceCategoryResult> = arrayListOf()
        if (!filterCategoryList.isNullOrEmpty()) {
            filterCategoryList.forEach {
                if (it.isSelected) {
                    categoryFilter.add(it)
                }
            }
        }

        // Example: selected categories "A" and "B" give one chip named "A | B"; with none
        // selected, no chip is added.
        val updatedFilterName = categoryFilter.joinToString(" | ") { it.name }

        // Any earlier category chip is removed first, so repeated answers leave at most one.
        filterList.firstOrNull { it.filterType == AppConstants.POST_FILTERS }?.let {
            filterList.remove(it)
        }

        if (categoryFilter.isNotEmpty()) {
            filterList.add(
                0,
                NewsFeedFilter(
                    filterType = AppConstants.POST_FILTERS,
                    filterName = updatedFilterName,
                    isFilterVisible = true,
                ),
            )
        }

        applyFilter()
    }

    private fun checkIfFilterVisible(): Boolean {
        return filterList.any { it.isFilterVisible == true }
    }

    fun applyFilter() {
        // The chip row and divider are shown only when some chip is visible; the bottom padding of
        // dimen_60dp applies under the same condition.
        binding?.rvFilterChipView?.setVisible(filterList.isNotEmpty() && checkIfFilterVisible())
        binding?.viewDivider?.setVisible(filterList.isNotEmpty() && checkIfFilterVisible())
        filterAdapter?.notifyDataSetChanged()

        if (filterList.isNotEmpty() && checkIfFilterVisible()) {
            binding?.veilRecyclerView?.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.dimen_60dp),
            )
        } else {
            binding?.veilRecyclerView?.setPadding(0, 0, 0, 0)
        }

        // Pagination is reset first so that getListData below asks for the page numberOfPages now
        // holds.
        resetPagination()
        // the list loads again from its first page: the items shown so far go
        listMarketPlace.clear()
        getRecyclerViewAdapter()?.notifyDataSetChanged()
        // Shows the refresh indicator for the reload.
        binding?.refreshLayout?.isRefreshing = true
        getListData(numberOfPages)
    }

    private fun getMarketPlaceListFromCache() {
        // Uses the same category value that getListData sends to the server.
        val filters = arrayListOf(3)

        val call = object : OnCacheLoadListener<NewsFeedItem> {
            override fun onResponse(response: List<NewsFeedItem>) {
                // Cached rows are added only before the first server answer; later cache updates
                // are dropped.
                if (response.isNotEmpty() && !isServerDataLoaded) {
                    listMarketPlace.addAll(response)
                    getRecyclerViewAdapter()?.notifyDataSetChanged()
                    onContentLoadEnd()
                }
            }
        }
        try {
            val query: RealmQuery<NewsFeedItem>? = dbHelper.mRealm.where(NewsFeedItem::class.java)
            // With the single value in filters, the plain equalTo branch runs.
            for (category in filters) {
                if (filters.size > 1) {
                    query?.or()?.equalTo("category", category)
                } else {
                    query?.equalTo("category", category)
                }
            }
            // Runs asynchronously; results arrive only through the change listener below and are
            // kept in cacheResults so onDestroyView can detach it.
            cacheResults = query?.findAllAsync()
            cacheResults?.addChangeListener(RealmChangeListener<RealmResults<NewsFeedItem>> { results ->
                if (results.isLoaded) {
                    // Only hand over the list when every cached row is a market place item
                    val items = results.filterIsInstance<NewsFeedItem>().takeIf { it.size == results.size }
                    if (items != null && results.isValid) {
                        call.onResponse(items)
                    }
                }
                dbHelper.mRealm.executeTransactionAsync { }
            })
        } catch (e: Exception) {
            // Failures are only logged; the list then waits for the server answer.
            Timber.d("getDataListByParameter Exception ${e.message}")
        }
    }
    override fun initAdapter() {
        // Initialize data list
        listMarketPlace = arrayListOf()

        // Set adapter
        context?.let {
            setRecyclerViewAdapter(
                MarketPlaceListAdapter(
                    it,
                    listMarketPlace,
                    dataManager,
                    object : OnItemClickListener {
                        // Positions outside the list, such as stale clicks after a reload, are
                        // ignored.
                        override fun onClick(position: Int) {
                            if (position in listMarketPlace.indices) {
                                openMarketPlaceDetail(listMarketPlace[position])
                            }
                        }
                    },
                ),
            )
        }
    }

    override fun getListData(pageNumber: Int) {
        // Does nothing until the base class reports the fragment initialised.
        if (isFragmentInitialized()) {

            val newsFeedListRequest = NewsFeedListRequest()

            if (searchString.isNotEmpty()) {
                newsFeedListRequest.searchTitle = searchString
            }

            if (filterList.isNotEmpty()) {
                // Example: a sort chip sets sortField and sortOrder, and two other chips with
                // postFilter a and b give marketPlaceCategoryId [a, b]. A my-listing chip with no
                // initialised dataManager reaches the third branch, where its postFilter, if set,
                // is also appended.
                filterList.forEach { filter ->
                    when {
                        filter.filterType == "SORT_TYPE_FILTER" -> {
                            newsFeedListRequest.sortField = filter.sortField
                            newsFeedListRequest.sortOrder = filter.sortOrder
                        }
                        filter.filterType == "MY_LISTING_TYPE_FILTER" && isDataManagerInitialized() -> {
                            newsFeedListRequest.myPost = dataManager.userId
                        }
                        filter.filterType != "SEARCH_FILTER" -> {
                            filter.postFilter?.let {
                                newsFeedListRequest.marketPlaceCategoryId =
                                    newsFeedListRequest.marketPlaceCategoryId?.plus(
                                        it,
                                    )
                                        ?: arrayOf(it)
                            }
                        }
                    }
                }
            }
            // pageNumber comes from the base class or from applyFilter.
            newsFeedListRequest.pageNumber = pageNumber
            // propertyId is sent only when dataManager is initialised and has one.
            if (isDataManagerInitialized()) {
                dataManager.propertyId?.let {
                    newsFeedListRequest.propertyId = it
                }
            }
            // Market place category
            newsFeedListRequest.category = arrayOf(3)
            newsFeedViewModel.getNewsFeedList(newsFeedListRequest)
        }
    }

    // lastOrNull: the first page's answer checks this on an empty list (last() threw there and the list stayed empty)
    override fun isLoadMoreInProgress(): Boolean = listMarketPlace.lastOrNull()?.showLoading == true

    //Search Bar Result
    fun searchMarketPlace(searchString: String) {
        // Any existing search chip is replaced. An empty string removes it and reloads without
        // searchTitle.
        this.searchString = searchString
        val existingFilter = filterList.indexOfFirst { it.filterType == "SEARCH_FILTER" }
        if (existingFilter>=0)
            filterList.removeAt(existingFilter)
        if (searchString.isNotEmpty()) {
            filterList.add(
                0, NewsFeedFilter(
                    "SEARCH_FILTER",
                    this.searchString,
                    isFilterVisible = true,
                ),
            )
        }
        applyFilter()
    }

    fun showMarketPlaceFilter() {
        // Only opens the filter screen while the fragment is attached; the category list is
        // updated before the screen opens.
        if (isAdded) {
            val bundle = bundleOf(
                "toolbarType" to "toolbarWithBackIcon",
                "isDefaultToolbarVisible" to false,
                "isVisibleBottomTabs" to false,
            )
            marketPlaceFilterViewModel.updateCategoryTypeList()
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                MarketPlaceFilterFragment.newInstance(bundle),
            )
        }
    }
    /**
     * A detail screen's answer (see CommunityFragment): the post it names ("service_id") is dropped
     * when it was deleted ("isDeleted").
     */
    fun refreshDataCallback(intent: Intent) {
        // Without isDeleted, no item is passed, so a matching post stays unchanged and the list is
        // only notified and rechecked.
        updateMarketPlaceList(intent.getStringExtra("service_id"), intent.getBooleanExtra("isDeleted", false), null)
    }

    /** A comment of the post at adapterPosition was deleted on its detail screen: its count goes down by one. */
    fun deleteComment(modelId: Long, adapterPosition: Int) {
        Timber.d("deleteComment, model: $modelId, position: $adapterPosition")
        listMarketPlace.getOrNull(adapterPosition)?.let { item ->
            item.commentsCount = maxOf(0, item.commentsCount - 1)
            recyclerViewAdapter?.notifyItemChanged(adapterPosition)
        }
    }

    fun updateMarketPlaceList(removeMarketPlace:String?,shouldRemove:Boolean,updatedItem:NewsFeedItem?){
        // Null or empty ids and ids not in the list leave everything untouched.
        if (removeMarketPlace.isNullOrEmpty()) return
        // Find the index of the item with the matching id
        val index = listMarketPlace.indexOfFirst { it.id == removeMarketPlace }
        if (index < 0 || index >= listMarketPlace.size) return
        val marketPlaceItem = listMarketPlace[index]
        if (shouldRemove){
            // Removal is by the item found at index; otherwise a non-null updatedItem takes that
            // slot.
            listMarketPlace.remove(marketPlaceItem)
        }else if (updatedItem != null){
            listMarketPlace[index] = updatedItem
        }
        getRecyclerViewAdapter()?.notifyDataSetChanged()
        // An empty id is posted after every removal or edit that finds its item.
        marketPlaceSharedViewModel.mutableMarketPlaceDeleteId.postValue("")
        checkDataExistOrNot()
    }

    companion object {
        fun newInstance(): MarketPlaceListFragment {
            val marketPlaceListFragment = MarketPlaceListFragment()
            // Starts with an empty arguments Bundle.
            marketPlaceListFragment.arguments = Bundle()
            return marketPlaceListFragment
        }
    }
}
