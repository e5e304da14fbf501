/*
 * Shows one tab of a community news feed: a paged list of posts, plus a row of filter chips above
 * it. When the view is created, a Realm query over cached NewsFeedItem rows fills listNewsFeed
 * until isServerDataLoaded is set. After that, getListData builds a NewsFeedListRequest from
 * newsFeedType, the launch arguments, searchString and filterList, and the view models deliver
 * results back through observers. searchNewsFeed, chip removal and applyFilter all rebuild the
 * request from page one. updateNewsFeedList patches or removes single posts in the shared list
 * that the adapter draws.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewsFeedListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.comments.view.CommentsFragmentObserver0
import com.garlero.riseliving.ui.common.comments.view.CommentsFragmentObserver1
import com.garlero.riseliving.ui.common.comments.view.CommentsFragmentObserver2
import com.garlero.riseliving.ui.common.community.filter.NewsFeedFilterFragment
import com.garlero.riseliving.ui.common.community.filter.adapter.NewsFeedFilterChipAdapter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.adapter.NewsFeedListAdapter
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.resident.community.CommunityFragmentObserver
import com.garlero.riseliving.ui.resident.community.CommunityObserver
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.data.GetDataListByParameterNoOpTransaction
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmChangeListener
import io.realm.RealmQuery
import io.realm.RealmResults
import timber.log.Timber

/**
 * The layout manager, paging hooks, getNumberOfPages and resetPagination come from the base class;
 * this class supplies the list, the loader row and the request.
 */
class NewsFeedListFragment : BaseFragmentWithScrollRecyclerView() {
    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    /**
     * Both view models are scoped to the activity, so the filter and detail screens opened from
     * here share their state with this fragment.
     */
    val newsFeedSharedViewModel: NewsFeedSharedViewModel by activityViewModels()
    val newsFeedFilterViewModel : NewsFeedFilterViewModel by activityViewModels()
    private var binding: FragmentNewsFeedListBinding? = null
    /**
     * Set from the "type" argument; the code handles 1, 2 and 4, and any other value adds no
     * type-based category.
     */
    private var newsFeedType: Int = 0
    /**
     * The adapter holds this same instance once initAdapter runs, so the code changes it in place
     * instead of assigning a new list.
     */
    var listNewsFeed = arrayListOf<NewsFeedItem>()
    /**
     * A single reused sentinel row with showLoading set, appended at the end while a next page
     * loads and removed by removeLoadMoreLoader.
     */
    private var loadingItem = NewsFeedItem()
    var selectedNewsFeedId = ""
    var searchString: String = ""
    /**
     * Active filters, shown as chips and read by getListData; a search filter, when present, sits
     * at index 0.
     */
    val filterList = ArrayList<NewsFeedFilter>()
    var filterAdapter: NewsFeedFilterChipAdapter? = null
    var isServerDataLoaded: Boolean = false
    /**
     * Kept only so onDestroyView can detach the change listener from the asynchronous Realm
     * result.
     */
    private var cacheResults: RealmResults<NewsFeedItem>? = null

    companion object {
        /** Result codes of the screens opened from the community tabs: refresh one post, or drop a comment. */
        const val RESULT_REFRESH_CALLBACK = 100
        const val RESULT_COMMENT_DELETE_CALLBACK = 101

        /**
         * The three arguments are read back in onCreateView and getListData;
         * isIntermixedFeedWithManagement only matters when type is 4.
         */
        fun newInstance(type: Int, isManagementUpdates: Boolean, isIntermixedFeedWithManagement: Boolean = false): NewsFeedListFragment {
            return NewsFeedListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type) // Pass data via arguments
                    putBoolean("isManagementUpdates", isManagementUpdates)
                    putBoolean("isIntermixedFeedWithManagement", isIntermixedFeedWithManagement)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read before inflation so that later lifecycle callbacks see the tab type.
        newsFeedType = arguments?.getInt("type", 0) ?: 0
        binding = FragmentNewsFeedListBinding.inflate(inflater, container, false)
        context ?: return binding?.root

        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingItem.showLoading = true

        // Builds the filter options on the activity-scoped model, which the filter screen then
        // shows.
        context?.let { newsFeedFilterViewModel.createFilterList(it) }

        val dbHelper = getDbHelper()

        // Category ids for the cached query, chosen the same way getListData chooses them when
        // there are no filters.
        val serviceCatIds = arrayListOf<String>()
        when (newsFeedType) {
            1 -> serviceCatIds.add("56a9e78bd42aba0fd731b1df") // News
            2 -> serviceCatIds.add("5787386661f925afa18240c4")
            4 -> {
                if (arguments?.getBoolean("isIntermixedFeedWithManagement", false) == true) {
                    serviceCatIds.add("5787386661f925afa18240c4")
                    serviceCatIds.add("56a9e78bd42aba0fd731b1df") // News
                    serviceCatIds.add("5787389761f925afa18240c5") // Management
                } else {
                    serviceCatIds.add("5787389761f925afa18240c5") // Management
                }
            }
        }
        // The poll category is added to every tab type when the user has poll access.
        if (isServiceCategoryAccess("poll", false)) {
            serviceCatIds.add("56ab40b8d42aba0fd731b1e4") // Poll
        }

        val onResponseListener = object : OnCacheLoadListener<NewsFeedItem> {
            override fun onResponse(list: List<NewsFeedItem>) {
                // Cached rows are used only while the server has not answered, so a late cache
                // notification cannot mix old rows into server data.
                if (list.isNotEmpty() && !isServerDataLoaded) {
                    // Sorted with NewsFeedDescendingComparator, because the Realm query itself
                    // applies no ordering.
                    listNewsFeed.addAll(list.sortedWith(NewsFeedDescendingComparator()))
                    getRecyclerViewAdapter()?.notifyDataSetChanged()
                    onContentLoadEnd()
                }
            }
        }

        try {
            val realmQuery: RealmQuery<NewsFeedItem> = dbHelper.mRealm.where(NewsFeedItem::class.java)

            // Chains the ids into one OR condition, e.g. ids [a, b, c] give
            // equalTo(a).or().equalTo(b).or().equalTo(c); with no ids the query has no condition
            // and matches every cached item.
            for((index, serviceCatId) in serviceCatIds.withIndex()){
                if(serviceCatIds.size > 1 && index > 0){
                    realmQuery.or().equalTo("servicesCategoryId", serviceCatId)
                } else {
                    realmQuery.equalTo("servicesCategoryId", serviceCatId)
                }
            }

            // findAllAsync returns at once; the listener below receives the data when the query
            // completes and again on every later change to matching rows.
            val realmResult = realmQuery.findAllAsync()
            cacheResults = realmResult
            realmResult.addChangeListener(object : RealmChangeListener<RealmResults<NewsFeedItem>> {
                override fun onChange(results: RealmResults<NewsFeedItem>) {
                    if (results.isLoaded) {
                        // Only hand over the items when every result is a news feed item
                        val items: ArrayList<NewsFeedItem>? = results.filterIsInstanceTo(ArrayList<NewsFeedItem>()).run {
                            if (size == results.size) {
                                this
                            } else {
                                null
                            }
                        }
                        if (items != null) {
                            if (results.isValid) {
                                if (results.isValid) {
                                    onResponseListener.onResponse(items)
                                }
                            }
                        }
                    }
                    // Runs after every change notification, whether or not the results had loaded.
                    dbHelper.mRealm.executeTransactionAsync(GetDataListByParameterNoOpTransaction)
                }
            })
        } catch (e: Exception) {
            // A failure here is only logged, and the list then waits for server data.
            Timber.d("getDataListByParameter Exception " + e.message)
        }

        val filterLinearLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvFilterChipView?.isNestedScrollingEnabled = false
        binding?.rvFilterChipView?.layoutManager = filterLinearLayoutManager
        filterAdapter = context?.let {
            NewsFeedFilterChipAdapter(it, filterList, object : NewsFeedFilterChipAdapter.NewsFeedFilterAdapterListener {
                override fun deleteFilter(position: Int) {
                    // The bounds check keeps a stale position from a redrawn chip row from
                    // throwing.
                    if(position >= 0 && position < filterList.size){

                        // Removing the search chip also clears searchString, so getListData stops
                        // sending searchTitle.
                        if(filterList[position].filterType == "SEARCH_FILTER"){
                            searchString = ""
                        }
                        val filterToRemove = filterList.removeAt(position) // Remove save and store in a variable
                        // The shared list is cleared before applyFilter starts the reload and
                        // refilled afterwards from the remaining local chips.
                        newsFeedFilterViewModel.newsFeedFilterList.clear()
                        applyFilter()
                        newsFeedFilterViewModel.newsFeedFilterList.addAll(filterList)
                        // The options shown on the filter screen that match the removed chip by
                        // name are unchecked, so reopening the filter screen does not show the
                        // removed filter as selected.
                        val filteredItems = newsFeedFilterViewModel.postFilterDataList?.filter { it.filterName == filterToRemove.filterName } // Filter once here
                        // Just iterate through the already filtered list and uncheck them.
                        filteredItems?.forEach {
                            it.isChecked = false
                        }
                    }
                }
            })
        }
        binding?.rvFilterChipView?.adapter = filterAdapter

        // All observers are bound to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed and are registered again when it is recreated.
        newsFeedViewModel.newsFeedListPostEvent.observe(viewLifecycleOwner, NewsFeedListPostObserver(this))
        newsFeedViewModel.updateNewsFeedLikeEvent.observe(viewLifecycleOwner, CommentsFragmentObserver0(this, 0))
        newsFeedSharedViewModel.deletedNewsFeed.observe(viewLifecycleOwner, CommentsFragmentObserver1(this, 0))
        newsFeedSharedViewModel.newsFeedEditedListItem.observe(viewLifecycleOwner, CommunityObserver(this, 3))
        newsFeedSharedViewModel.newsFeedItem.observe(viewLifecycleOwner, CommentsFragmentObserver2(this, 0))
        newsFeedSharedViewModel.commentedNewsFeedItem.observe(viewLifecycleOwner, CommunityFragmentObserver(this, 2))
        newsFeedSharedViewModel.likedNewsFeedItem.observe(viewLifecycleOwner, LikedNewsFeedItemObserver(this))
        newsFeedFilterViewModel.mutableNewsFeedFilter.observe(viewLifecycleOwner, NewsFeedFilterObserver(this))
        newsFeedSharedViewModel.likedNewsFeedItem.observe(viewLifecycleOwner, CommunityFragmentObserver(this, 2))
        newsFeedSharedViewModel.votedPollItemId.observe(viewLifecycleOwner, VotedPollItemIdObserver(this))
    }

    override fun onDestroyView() {
        // Without this, the Realm listener would keep calling back into a fragment whose binding
        // is gone.
        cacheResults?.removeAllChangeListeners()
        cacheResults = null
        super.onDestroyView()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(activity)

    override fun getDataListSize(): Int = listNewsFeed.size

    override fun initAdapter() {
        // A new list is created each time the adapter is built, and the adapter receives this
        // exact instance.
        listNewsFeed = java.util.ArrayList<NewsFeedItem>()
        context?.let {
            setRecyclerViewAdapter(
                NewsFeedListAdapter(
                    it, listNewsFeed, getDbHelper(), getDataManager(),
                    object : NewsFeedListAdapter.NewsFeedAdapterListener {
                        override fun onClickLike(position: Int) {
                            if(position >= 0 && position < listNewsFeed.size) {
                                // Stored in the fragment field, not in updateNewsFeedList's
                                // parameter of the same name.
                                selectedNewsFeedId = listNewsFeed[position].id
                                val request =
                                    UpdateLikePostRequest().apply {
                                        newsId = listNewsFeed[position].id
                                        usersId = getDataManager().getUserId()
                                        // Requests the opposite of the current state: a liked post
                                        // sends false, an unliked one sends true.
                                        likeStatus = !listNewsFeed[position].isLiked
                                    }
                                newsFeedViewModel.updateLikeStatus(request)
                            }
                        }

                        override fun onItemClick(position: Int) {
                            if(position >= 0 && position < listNewsFeed.size) {
                                openNewsFeedDetail(listNewsFeed[position])
                            }
                        }
                    }
                )
            )
        }
    }

    override fun isContentLoadAlwaysNeeded(): Boolean = true

    /**
     * A null item sends a null "service_id" and takes the non-poll branch.
     */
    private fun openNewsFeedDetail(item: NewsFeedItem?) {
        val bundle = Bundle().apply {
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
            putString("service_id", item?.id)
        }
        // The shared model's previous detail values are reset before the new item is posted, so
        // that the opened screen does not first show the last post.
        newsFeedSharedViewModel.resetEditedNewsFeedItemPreviousInstance()
        if (item?.servicesCategoryId == "56ab40b8d42aba0fd731b1e4") { // POLL
            newsFeedSharedViewModel.resetPollDetailPreviousInstance()
            // postValue delivers on the main thread later, after the detail fragment has been
            // added.
            newsFeedSharedViewModel.mutableSetPollDetail.postValue(item)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, PollDetailFragment.newInstance(bundle))
        } else {
            newsFeedSharedViewModel.resetNewFeedDetailPreviousInstance()
            newsFeedSharedViewModel.mutableSetNewsFeedDetail.postValue(item)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, NewsFeedDetailFragment.newInstance(bundle))
        }
    }

    fun checkDataExistOrNot() {
        // A search or a visible chip row means an empty list is a no-match result, so the
        // search-error view is shown in place of the plain no-results text.
        if(searchString.isNotEmpty() || (binding?.rvFilterChipView?.isVisible() == true)){
            binding?.clSearchError?.setVisible(listNewsFeed.isEmpty())
            binding?.tvNoResults?.gone()
        } else {
            binding?.tvNoResults?.setVisible(listNewsFeed.isEmpty())
            binding?.clSearchError?.gone()
        }
    }

    /**
     * Removes every row with showLoading set, not only the last one.
     */
    fun removeLoadMoreLoader() {
        listNewsFeed.removeAll { it.showLoading }
        if (listNewsFeed.isNotEmpty()) {
            // The adapter is not notified when the list ends up empty.
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        // Always called, so the base class leaves its loading state even when the page brought
        // nothing.
        onContentLoadEnd()
    }

    override fun isLoadMoreInProgress(): Boolean = listNewsFeed[listNewsFeed.size - 1].showLoading

    override fun addLoaderInList() {
        // Keeps the single sentinel from being appended twice while a page is already loading.
        if (!isLoadMoreInProgress()) {
            listNewsFeed.add(loadingItem)
        }
    }

    /**
     * Does nothing until the base class reports the fragment as initialized; otherwise it builds a
     * request and asks the view model for page currentPage.
     */
    override fun getListData(currentPage: Int) {
        if(isFragmentInitialized()) {
            val request = NewsFeedListRequest()
            if (searchString.isNotEmpty()) {
                request.searchTitle = searchString
            }
            // With filters, chosen post types set the categories; without a post-type filter, the
            // tab type decides them, as in the no-filter branch.
            if(filterList.isNotEmpty()) {
                var isPostByTypeFilterPresent = false

                // Several post-type filters add up: each appends its ids to the same
                // serviceCategoryId array.
                filterList.forEach { filter ->

                    when (filter.filterType) {
                        "POST_BY_TYPE_FILTER" -> {
                            isPostByTypeFilterPresent = true
                            when (filter.postFilter) {
                                "5787386661f925afa18240c4" -> request.serviceCategoryId += "5787386661f925afa18240c4"
                                "56a9e78bd42aba0fd731b1df" -> request.serviceCategoryId += "56a9e78bd42aba0fd731b1df"
                                "5787389761f925afa18240c5" -> {
                                    // This post-type choice adds two category ids and also sets
                                    // userTypeId on the request.
                                    request.serviceCategoryId += "5787389761f925afa18240c5"
                                    request.serviceCategoryId += "5787386661f925afa18240c4"
                                    request.userTypeId = "4"
                                }
                                "56ab40b8d42aba0fd731b1e4" -> {
                                    request.serviceCategoryId += "56ab40b8d42aba0fd731b1e4"
                                }
                            }
                        }

                        "SORT_TYPE_FILTER" -> {
                            // The sort comes only from a SORT_TYPE_FILTER here; if none exists, no
                            // sort field is set in this branch.
                            request.sortField = filter.sortField
                            request.sortOrder = filter.sortOrder
                        }

                        "MY_POST_COMMENT_LIKE_FILTER" -> {
                            when (filter.postFilter) {
                                "MY_LIKED_FILTER" -> {
                                    request.myLiked = true

                                }
                                "MY_COMMENT_FILTER" -> {
                                    request.myCommented = true

                                }
                                // A non-constant branch: it matches when the filter's value equals
                                // the current user id, which stands for the user's own posts.
                                getDataManager().getUserId() -> {
                                    getDataManager().getUserId()?.let { request.myPost = it }
                                }
                            }
                        }
                    }
                }

                //Apply filter based on types when there is no POST Filter
                if (!isPostByTypeFilterPresent) {
                    when (newsFeedType) {
                        1 -> { // News
                            request.serviceCategoryId = arrayOf("56a9e78bd42aba0fd731b1df")
                        }
                        2 -> {
                            request.serviceCategoryId = arrayOf("5787386661f925afa18240c4")
                        }
                        4 -> { //Management
                            if (arguments?.getBoolean("isIntermixedFeedWithManagement",false) == true) {
                                setNewsServiceCategoryId(request)
                            } else {
                                request.serviceCategoryId = arrayOf("5787389761f925afa18240c5")
                            }
                        }
                    }
                    // Unlike the no-filter branch, isManagementUpdates is not checked here, so the
                    // poll category is added whenever the user has poll access.
                    if (isServiceCategoryAccess("poll", false)) {
                        request.serviceCategoryId += "56ab40b8d42aba0fd731b1e4"
                    }
                }
            }
            else {
                //Apply filter based on types when there is No Filter
                when (newsFeedType) {
                    1 -> { // News
                        request.serviceCategoryId = arrayOf("56a9e78bd42aba0fd731b1df")
                    }
                    2 -> {
                        request.serviceCategoryId = arrayOf("5787386661f925afa18240c4")
                    }
                    4 -> { //Management
                        if (arguments?.getBoolean("isIntermixedFeedWithManagement",false) == true) {
                            // Appends to the request's existing array; for example, with news
                            // access but no emrgncy access it adds two ids.
                            setNewsServiceCategoryId(request)
                        } else {
                            request.serviceCategoryId = arrayOf("5787389761f925afa18240c5")
                        }
                    }
                }
                // For management-update tabs of type 2 the poll category is left out, even with
                // poll access; every other case adds it when access allows.
                if (arguments?.getBoolean("isManagementUpdates",false) == true) {
                    if (isServiceCategoryAccess("poll", false) && newsFeedType != 2 ) {
                        request.serviceCategoryId += "56ab40b8d42aba0fd731b1e4"
                    }
                } else if (isServiceCategoryAccess("poll", false)) {
                    request.serviceCategoryId += "56ab40b8d42aba0fd731b1e4"
                }

                //Apply Filter by sort type. When no filter applied. latest Filter by default
                request.sortField = "published_date"
                request.sortOrder = "desc"

            }
            // The page number is set last, so the same request shape serves both a reload and
            // load-more.
            request.pageNumber = currentPage
            newsFeedViewModel.getNewsFeedPostList(request)
        }
    }

    /**
     * Always appends the id marked for management, and then adds further ids according to news and
     * emrgncy access: all four combinations end with at least one id appended.
     */
    private fun setNewsServiceCategoryId(request : NewsFeedListRequest){
        if (isServiceCategoryAccess("news", false) && isServiceCategoryAccess(
                "emrgncy", false)){
            request.serviceCategoryId += "5787389761f925afa18240c5"
            request.serviceCategoryId += "5787386661f925afa18240c4"
            request.serviceCategoryId += "56a9e78bd42aba0fd731b1df"
        }
        else if (!isServiceCategoryAccess("news", false) && isServiceCategoryAccess(
                "emrgncy", false)){
            request.serviceCategoryId += "5787389761f925afa18240c5"
            request.serviceCategoryId += "5787386661f925afa18240c4"
        }
        else if (isServiceCategoryAccess("news", false) && !isServiceCategoryAccess(
                "emrgncy", false)){
            request.serviceCategoryId += "5787389761f925afa18240c5"
            request.serviceCategoryId += "56a9e78bd42aba0fd731b1df"
        } else {
            request.serviceCategoryId += "5787389761f925afa18240c5"
        }
    }

    fun applyFilter() {
        // Chips flagged invisible still stay in filterList and are still sent in requests; they
        // just do not show the chip row.
        val hasVisibleFilter = filterList.any { it.isFilterVisible == true }
        val shouldShowFilter = filterList.isNotEmpty() && hasVisibleFilter
        binding?.rvFilterChipView?.setVisible(shouldShowFilter)
        binding?.viewDivider?.setVisible(shouldShowFilter)
        filterAdapter?.notifyDataSetChanged()
        if (shouldShowFilter) {
            // The bottom padding is set only while the chip row shows, and is reset to zero
            // otherwise.
            binding?.veilRecyclerView?.setPadding(0,0,0, resources.getDimensionPixelSize(R.dimen.dimen_60dp))
        } else {
            binding?.veilRecyclerView?.setPadding(0,0,0,0)
        }

        // Pagination is reset before the request, so the reload starts from the first page and not
        // from the next page after the old results.
        resetPagination()
        binding?.refreshLayout?.isRefreshing = true
        getListData(getNumberOfPages())
    }

    fun showNewsFeedFilter() {
        // Returns early when the fragment is detached, because then there is no host to push the
        // filter screen onto.
        if(!isAdded){
            return
        }
        val bundle = Bundle().apply {
            putString("toolbarType", "toolbarWithBackIcon")
            // Refreshes the post-type options on the shared model before the filter screen opens.
            newsFeedFilterViewModel.updatePostTypeList()
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
        }
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, NewsFeedFilterFragment.newInstance(bundle))
    }

    fun searchNewsFeed(searchString: String) {
        this.searchString = searchString

        // At most one search filter is kept: any old one is removed before the new text is
        // inserted, e.g. searching "pool" then "gym" leaves only a "gym" chip at index 0.
        val index = filterList.indexOfFirst { it.filterType == "SEARCH_FILTER" }
        if(index >= 0 && index < filterList.size){
            filterList.removeAt(index)
        }
        // An empty string only removes the search chip, which clears the search.
        if(searchString.isNotEmpty()) {
            filterList.add(
                0,
                NewsFeedFilter(
                    filterType = "SEARCH_FILTER",
                    filterName = this.searchString,
                    isFilterVisible = true
                )
            )
        }
        // Each search reloads from page one through applyFilter.
        applyFilter()
    }

    /**
     * A detail screen's answer (see CommunityFragment): the post it names ("service_id") is dropped
     * when it was deleted ("isDeleted"), otherwise the list is redrawn.
     */
    fun refreshDataCallback(intent: Intent) {
        updateNewsFeedList(intent.getStringExtra("service_id"), intent.getBooleanExtra("isDeleted", false), null)
    }

    fun updateNewsFeedList(
        selectedNewsFeedId: String?,
        isDeleted: Boolean,
        item: NewsFeedItem?
    ) {
        // Nothing happens for a null, empty or unknown id, so a callback about a post not in this
        // tab leaves the list untouched.
        if(!selectedNewsFeedId.isNullOrEmpty()){
            val selectedIndex =  listNewsFeed.indexOfFirst { it.id == selectedNewsFeedId }
            if(selectedIndex >= 0 && selectedIndex < listNewsFeed.size){
                val newsFeed : NewsFeedItem = listNewsFeed[selectedIndex]
                if(isDeleted){
                    listNewsFeed.remove(newsFeed)
                } else {
                    // When not deleted and item is null, the row is kept as it is and only
                    // redrawn, which is the path refreshDataCallback takes.
                    if(item != null) {
                        listNewsFeed[selectedIndex] = item
                    }
                }
                recyclerViewAdapter?.notifyDataSetChanged()
                // An empty string is posted to the shared delete id after a match is handled.
                newsFeedSharedViewModel.mutableNewsFeedDeleteId.postValue("")

                // Run after each change, so removing the last post switches the view to the empty
                // state.
                checkDataExistOrNot()
            }
        }

    }
}
