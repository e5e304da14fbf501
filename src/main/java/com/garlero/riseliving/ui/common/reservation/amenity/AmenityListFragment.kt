/*
 * A screen that shows amenities as a two-column grid, or as a one-column list while searching. It
 * fills the grid from a local list first and then loads pages through the view model. amenityList
 * is the adapter's backing list. Search, paging and reloads change that list and then notify the
 * adapter. Tapping an item pushes a nested category list, a subcategory screen or a details screen
 * onto the active tab's back stack. LiveData in the activity-scoped shared view model lets the
 * details screens trigger a reload or close this list. The base class drives paging through
 * getListData, addLoaderInList, isLoadMoreInProgress and getDataListSize.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.addAllListItem
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentAmenitiesBinding
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.login.view.LoginFragmentObserver
import com.garlero.riseliving.ui.common.login.view.ResultObserver
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragmentObserver
import com.garlero.riseliving.ui.resident.reservations.available.AmenityAdapter
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentsReservationListFragment
import com.garlero.riseliving.ui.resident.valet.view.DispatchingObserver
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.AvailableSubCategoryFragment
import com.garlero.riseliving.utils.WrapContentGridLayoutManager
import timber.log.Timber

class AmenityListFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * The list view model is scoped to this fragment. The shared view model is scoped to the host
     * activity, so screens pushed from here can signal back through it.
     */
    val amenitiesListViewModel: AmenitiesListViewModel by viewModels()
    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    var fragmentAmenitiesBinding: FragmentAmenitiesBinding? = null
    /**
     * The grid is restored from this list when search opens or when the query drops below two
     * characters; closeSearchView empties it.
     */
    var tempAmenityList = ArrayList<AvailableReservationsItem>()
    private var searchText = ""
    private var amenityCategoryId: String? = null
    var isSearchViewActive = false

    /**
     * One placeholder instance is reused for every "load more" row. removeLoadMoreLoader strips
     * every entry whose showLoading is set, so all loader rows go at once.
     */
    private val loadingItem = AvailableReservationsItem()
    /**
     * This is the list the adapter is built on in initAdapter. Later code empties it with clear()
     * rather than reassigning it, and each change must be followed by a notify call before the
     * grid updates.
     */
    var amenityList: ArrayList<AvailableReservationsItem> = ArrayList()
    var isServerDataLoaded = false
    private var title: String? = null
    private var hideNavBar: Boolean = true

    /**
     * The base scroll logic uses this count to decide when and what to paginate.
     */
    override fun getDataListSize(): Int = amenityList.size

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops any amenity selected on an earlier visit, so the next screen cannot pick up a
        // stale selection from the shared view model.
        dataManager.reservationListCloseNeeded = false
        reservationSharedViewModel.availableReservationsItem = null
        arguments?.let {
            it.getBoolean("IS_CATEGORY_AMENITIES")
            // A non-empty category id switches getListData to the category endpoint and changes
            // how close signals are handled.
            amenityCategoryId = it.getString("CATEGORY_ID")
            title = it.getString("title")
            // hide_nav_bar only overrides when present. Without it the default true hides the
            // toolbar container; nested category lists pass false, so their toolbar shows.
            if ((it.containsKey("hide_nav_bar"))) hideNavBar = it.getBoolean("hide_nav_bar")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentAmenitiesBinding = FragmentAmenitiesBinding.inflate(inflater, container, false)
        if (context == null) {
            return fragmentAmenitiesBinding?.root
        }

        return fragmentAmenitiesBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchText = ""
        fragmentAmenitiesBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        // Search is offered to both roles. Only residents get the shortcut to their booked
        // reservations.
        if (dataManager.isResident) {
            fragmentAmenitiesBinding?.ivSearch?.visible()
            fragmentAmenitiesBinding?.ivFilter?.gone()
            fragmentAmenitiesBinding?.ivMyReservation?.visible()
        } else {
            fragmentAmenitiesBinding?.ivSearch?.visible()
            fragmentAmenitiesBinding?.ivFilter?.gone()
            fragmentAmenitiesBinding?.ivMyReservation?.gone()
        }
        // A title means this is a nested category list opened from an item tap. All three toolbar
        // buttons are hidden and the category name is shown instead.
        if(title != null) {
            fragmentAmenitiesBinding?.ivSearch?.gone()
            fragmentAmenitiesBinding?.ivFilter?.gone()
            fragmentAmenitiesBinding?.ivMyReservation?.gone()
            fragmentAmenitiesBinding?.tvTitle?.text = title
        }

        // This runs after the title check, so added_from_features brings search and
        // my-reservations back even on a titled screen.
        if(arguments?.getBoolean("added_from_features", false) == true){
                fragmentAmenitiesBinding?.ivSearch?.visible()
                fragmentAmenitiesBinding?.ivMyReservation?.visible()
            }
        fragmentAmenitiesBinding?.clContainerToolbar?.setVisible(!hideNavBar)

        // isSearchViewActive must be set before resetLayoutManager, because getLayoutManager reads
        // it to pick the one-column list. The list is then seeded from tempAmenityList. If that
        // leaves it empty, paging is reset and loading is marked finished, so no spinner waits on
        // an empty list.
        fragmentAmenitiesBinding?.ivSearch?.setOnClickListener {
            fragmentAmenitiesBinding?.clToolBar?.gone()
            fragmentAmenitiesBinding?.clSearchToolbar?.visible()
            context?.let {
                fragmentAmenitiesBinding?.rootView?.setBackgroundColor(
                    ContextCompat.getColor(
                        it, R.color.transparent_color))
            }
            isSearchViewActive = true
            resetLayoutManager()
            fragmentAmenitiesBinding?.etSearch?.requestFocus()
            fragmentAmenitiesBinding?.etSearch?.isFocusable = true
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            amenityList.addAllListItem(tempAmenityList)
            if (amenityList.size == 0) {
                resetPagination()
                onContentLoadEnd()
            }
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        fragmentAmenitiesBinding?.ivClose?.setOnClickListener {
            closeSearchView()
        }

        // Each edit cancels outstanding search requests first. For example, typing "po" (length 2)
        // resets paging and requests page numberOfPages for "po". Deleting back to "p" instead
        // clears the query, hides the progress and no-results views, and puts tempAmenityList
        // back.
        fragmentAmenitiesBinding?.etSearch?.afterTextChanged { text ->
            amenitiesListViewModel.cancelSearchRequests()
            if (text.length > 1) {
                resetPagination()
                searchText = text
                getListData(numberOfPages)
                amenityList.clear()
                recyclerViewAdapter?.notifyDataSetChanged()
            } else {
                searchText = ""
                amenityList.clear()
                fragmentAmenitiesBinding?.progressSearch?.gone()
                fragmentAmenitiesBinding?.tvNoResults?.gone()
                amenityList.addAllListItem(tempAmenityList)
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
        fragmentAmenitiesBinding?.ivMyReservation?.setOnClickListener {
            // The host activities hold no navigation graph: the booked list goes on the tab's stack.
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ResidentsReservationListFragment.newInstance(Bundle().apply {
                putString("toolbarType", "toolbarWithBackIcon")
                putBoolean("isDefaultToolbarVisible", false)
                putBoolean("isVisibleBottomTabs", false)
            }))
        }
        // The shared placeholder is marked as a loader each time the view is created, before any
        // paging can add it.
        loadingItem.showLoading = true
        // When the view is rebuilt while search is active, such as on returning from a pushed
        // screen, the current results stay in place instead of reloading the local list.
        if (!isSearchViewActive) {
            amenityList.clear()
            amenitiesListViewModel.getAmenityLocalList(amenityCategoryId)
        }
    }

    /**
     * Reverses the search open: it clears the query and keyboard and restores the normal toolbar
     * and background. It then empties both lists, switches back to the grid, and reloads the local
     * list for the same category.
     */
    fun closeSearchView() {
        searchText = ""
        fragmentAmenitiesBinding?.etSearch?.setText("")
        hideKeyboard(fragmentAmenitiesBinding?.rootView)
        fragmentAmenitiesBinding?.tvNoResults?.gone()
        isSearchViewActive = false
        isServerDataLoaded = false
        fragmentAmenitiesBinding?.clSearchToolbar?.gone()
        fragmentAmenitiesBinding?.clToolBar?.visible()
        context?.let {
            fragmentAmenitiesBinding?.rootView?.setBackgroundColor(
                ContextCompat.getColor(
                    it, R.color.defaultThemeColor))
        }
        tempAmenityList.clear()
        resetLayoutManager()
        amenityList.clear()
        amenitiesListViewModel.getAmenityLocalList(amenityCategoryId)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so a rebuilt view registers fresh ones.
     * amenityDetailsScreenClosed is replaced with a new MutableLiveData first, because LiveData
     * hands its last value to new observers and an old true would otherwise trigger a reload at
     * once.
     */
    override fun initAdapter() {
        amenityList = ArrayList()
        // The search, list and category pages and the cached local list are handled by the app's
        // shared observers for this screen.
        amenitiesListViewModel.amenitySearchListLiveData.observe(viewLifecycleOwner, DispatchingObserver(this, 4))
        amenitiesListViewModel.amenityListLiveData.observe(viewLifecycleOwner, LoginFragmentObserver(this, 10))
        amenitiesListViewModel.amenityCategoryListLiveData.observe(viewLifecycleOwner, ResultObserver(this, 2))
        amenitiesListViewModel.amenityLocalListLiveData.observe(viewLifecycleOwner, ChatFragmentObserver(this, 5))

        reservationSharedViewModel.amenityDetailsScreenClosed = MutableLiveData()
        reservationSharedViewModel.amenityDetailsScreenClosed.observe(
            viewLifecycleOwner) { isScreenClosed ->
            if (isScreenClosed) {
                amenityList.clear()
                resetPagination()
                getListData(numberOfPages)
            }
        }

        // Only the top-level list (no category id) creates a new close signal. Nested category
        // lists keep observing the instance already in the shared view model.
        if (amenityCategoryId.isNullOrEmpty()) {
            reservationSharedViewModel.closeAmenityListScreen = MutableLiveData()
        }

        reservationSharedViewModel.closeAmenityListScreen.observe(
            viewLifecycleOwner) { isScreenClosed ->
            if (isScreenClosed) {
                if (dataManager.isResident) {
                    if (amenityCategoryId.isNullOrEmpty()) {
                        if (isSearchViewActive) closeSearchView()
                    } else {
                        activity?.onBackPressed()
                    }
                    reservationSharedViewModel.closeAmenityListScreen = MutableLiveData()
                } else {
                    activity?.onBackPressed()
                    if (amenityCategoryId.isNullOrEmpty()) {
                        reservationSharedViewModel.closeAmenityListScreen = MutableLiveData()
                    }
                }
            }
        }

        // The adapter is created only while attached to an activity; otherwise recyclerViewAdapter
        // stays as it was.
        activity?.let {
            recyclerViewAdapter =
                AmenityAdapter(amenityList, object : OnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        hideKeyboard(fragmentAmenitiesBinding?.root)
                        // Out-of-range positions are ignored, which guards taps that arrive after
                        // the list has changed.
                        if (position >= 0 && position < amenityList.size) {
                            // The tapped item is kept in the shared view model for whichever
                            // screen opens next.
                            reservationSharedViewModel.availableReservationsItem =
                                amenityList[position]
                            val bundle = Bundle()
                            bundle.putString("service_id", amenityList[position].id)
                            val type = amenityList[position].type
                            // Routing: type "category" opens another AmenityListFragment with this
                            // item as its category. Otherwise, if isCalendar is not true (null
                            // counts) and amenityType is not 3, the subcategory screen opens.
                            // Everything else goes to details. For example, isCalendar true,
                            // bookingType "hourly" and amenityType 1 gives type 2.
                            if (!type.isNullOrEmpty() && amenityList[position].type == "category") {
                                bundle.putBoolean("IS_CATEGORY_AMENITIES", true)
                                bundle.putString("CATEGORY_ID", amenityList[position].id)
                                bundle.putString("title", amenityList[position].name)
                                bundle.putBoolean("hide_nav_bar", false)
                                bundle.putString("toolbarType", "toolbarWithBackIcon")
                                bundle.putBoolean("isDefaultToolbarVisible", false)
                                bundle.putBoolean("isVisibleBottomTabs", false)
                                val detailFragment = AmenityListFragment.newInstance(bundle)
                                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu,
                                    detailFragment)
                            }else if(amenityList[position].isCalendar != true && amenityList[position].amenityType != 3) {
                                val amenitySubCategoryFragment = AvailableSubCategoryFragment.newInstance(
                                    Bundle().apply {
                                        putString("amenity_id", amenityList[position].id)
                                        putString("toolbarType", "toolbarWithBackIcon")
                                        putBoolean("isDefaultToolbarVisible", false)
                                        putBoolean("isVisibleBottomTabs", false)
                                    })
                                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, amenitySubCategoryFragment)
                            } else {
                                // Details type 1 covers "daywise" booking or amenityType 3; any
                                // other calendar amenity gets type 2.
                                if (amenityList[position].bookingType == "daywise" || amenityList[position].amenityType == 3){
                                    bundle.putInt("type", 1)
                                    redirectToAmenityDetails(bundle)
                                }else {
                                    bundle.putInt("type", 2)
                                    redirectToAmenityDetails(bundle)
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * The bundle already holds service_id and type. This adds the same toolbar and bottom-tab
     * flags that every screen pushed from here receives.
     */
    fun redirectToAmenityDetails(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        val detailFragment = AmenityDetailsFragment.newInstance(bundle)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu,detailFragment)
    }

    /**
     * Page size is fixed at 20. In search mode an empty query sends no request. Outside search, a
     * missing or empty category id selects the full property list; otherwise the category list is
     * requested.
     */
    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        val pageSize = 20
        if (isSearchViewActive) {
            if (searchText.isNotEmpty()) {
                fragmentAmenitiesBinding?.progressSearch?.visible()
                amenitiesListViewModel.searchAmenityList(page, pageSize, dataManager.propertyId,
                    searchText)
            }
        } else {
            if (amenityCategoryId.isNullOrEmpty())
                amenitiesListViewModel.getAmenityList(dataManager.propertyId, page, pageSize)
            else amenitiesListViewModel.getCategoryAmenityList(page, pageSize,
                dataManager.propertyId,
                amenityCategoryId)
        }
    }

    /**
     * Removes every loader row, refreshes the adapter only if items remain, and always tells the
     * base class that loading has ended.
     */
    fun removeLoadMoreLoader(){
        amenityList.removeAll { it.showLoading }
        if (amenityList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    /**
     * The no-results label shows exactly when the list is empty.
     */
    fun checkDataExistOrNot(){
        fragmentAmenitiesBinding?.tvNoResults?.setVisible(amenityList.size == 0)
    }

    /**
     * A loader is added only when the last row is not already one, so at most one sits at the end.
     */
    override fun addLoaderInList() {
        if(!isLoadMoreInProgress()){
            amenityList.add(loadingItem)
        }
    }

    /**
     * Callers must ensure the list is non-empty; only the last element is checked.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return amenityList[amenityList.size - 1].showLoading
    }

    /**
     * In the grid, a loader row spans both columns and an amenity card takes one. For example,
     * five amenities plus a loader lay out as rows of 2, 2 and 1 cards, then a full-width loader.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return if (isSearchViewActive) LinearLayoutManager(context)
        else {
            val layoutManager = WrapContentGridLayoutManager(activity, 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = recyclerViewAdapter?.getItemViewType(position)
                    val viewTypeLoader = AmenityAdapter.viewTypeLoader
                    return when (viewType) {
                        viewTypeLoader -> 2
                        AmenityAdapter.viewTypeAmenityList -> 1
                        else -> -1
                    }
                }
            }

            layoutManager
        }
    }

    companion object {
        /**
         * With a null bundle, arguments stay unset. onCreate then keeps its defaults: no category,
         * no title, and the toolbar container hidden.
         */
        fun newInstance(bundle: Bundle? = null) = AmenityListFragment().apply {
            bundle?.let {
                arguments = it
            }
        }
    }
}
