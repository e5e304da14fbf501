/*
 * Lists discover links in a paged recycler view and opens each link according to its kind. In the
 * top-level listing, cached links from the local database are shown first. Pages of 20 are then
 * requested from the activity-scoped DiscoverViewModel, and discoverLinkObserver merges them into
 * discoverList, which the adapter also uses. When the IS_CATEGORY_DETAIL_LISTING argument is set,
 * getListData makes no request and the list is replaced whenever the view model emits a category's
 * links. The isServerDataLoaded flag is read by cache loading, load-more checks and tab switching,
 * so cached rows never overwrite server rows.
 */
package com.garlero.riseliving.ui.resident.discover.view.discoverLink

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.databinding.FragmentDiscoverCategoryLinkBinding
import com.garlero.riseliving.databinding.FragmentDiscoverLinkBinding
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class DiscoverLinkFragment : BaseFragmentWithScrollRecyclerView() {
    var discoverViewModel: DiscoverViewModel? = null
    /**
     * Comes from the server with each page and is sent back with the next request; getListData
     * resets it to 0 when page 1 is asked for.
     */
    private var unCategorizedLinksCount: Int?=null
    private var categoriesCount: Int?=null
    /**
     * Set only when a page arrives without an error message. Until then, cached results may
     * replace the list and isLoadMoreInProgress reports true.
     */
    private var isServerDataLoaded = false
    /**
     * Holds the rows the adapter shows, and at the end may hold loadingItem as a placeholder row
     * while more pages load.
     */
    val discoverList = ArrayList<DiscoverLinkResult>()

    private var fragmentDiscoverLinkBinding: FragmentDiscoverLinkBinding? = null
    private var fragmentDiscoverCategoryLinkBinding: FragmentDiscoverCategoryLinkBinding? = null




    companion object {

        /**
         * A null bundle leaves arguments null, so isCategoryDetailDiscoverListing is false and the
         * fragment pages from the server.
         */
        fun newInstance(bundle: Bundle?=null): DiscoverLinkFragment {
            val discoverLinkFragment = DiscoverLinkFragment()
            discoverLinkFragment.arguments = bundle
            return discoverLinkFragment
        }
    }


    /**
     * Loader rows are dropped before the error check, so a failed page still removes the
     * placeholder.
     */
    private val discoverLinkObserver = Observer<DiscoverLinksResponse> { it ->
        discoverList.removeAll { it.showLoading }
        if (discoverList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }

        onContentLoadEnd()
        if (it.errorMessage.isNullOrEmpty()) {
            isServerDataLoaded = true
            unCategorizedLinksCount = it.documentCount?.unCategorizedLinksCount
            categoriesCount = it.documentCount?.categoriesCount
            val discoverLinkList = it.discoverLinkList
            if (discoverLinkList != null) {
                // When numberOfPages is 1 this is a first or refreshed load, so cached or earlier
                // rows are cleared and the new rows replace them instead of being appended.
                if (numberOfPages == 1) {
                    resetPagination()
                        discoverList.clear()
                }
                // The 20 matches the page size sent in getListData. For example, 20 rows leave
                // paging open, while 13 rows or none set lastPage.
                if (discoverLinkList.isEmpty() || discoverLinkList.size < 20) {
                    lastPage = true
                }
                discoverList.addAll(discoverLinkList)
                recyclerViewAdapter?.notifyDataSetChanged()
                // Advanced only when a list arrives, so a response with a null list leads to the
                // same page being requested again.
                numberOfPages++
            }
            // Only the top-level binding is set in this mode; the category binding's label is
            // handled in onViewCreated.
            fragmentDiscoverLinkBinding?.tvNoResults?.setVisible(discoverList.isEmpty())
        } else {
            displayError(it.errorMessage)
        }
    }


    override fun getDataListSize(): Int {
        return discoverList.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun addLoaderInList() {
        // isLoadMoreInProgress is also true before the first server page and in category listing,
        // so the loader row is added only after server data has arrived in the top-level listing.
        if (!isLoadMoreInProgress()) {
            discoverList.add(loadingItem)
        }
    }

    /**
     * A single shared placeholder; onViewCreated sets its showLoading flag, and removeAll in the
     * observer drops every row with that flag.
     */
    private val loadingItem = DiscoverLinkResult()

    override fun getListData(pageCount: Int) {
        if (!isCategoryDetailDiscoverListing) {
            // A first-page request starts both counts from zero; later pages send back the values
            // from the previous response.
            if (pageCount == 1) {
                unCategorizedLinksCount=0
                categoriesCount=0
            }
           // The returned LiveData is observed with the view lifecycle, so results stop arriving
           // once the view is destroyed.
           discoverViewModel?.getDiscoverLinkList(pageCount,unCategorizedLinksCount,categoriesCount,1, 20)?.observe(viewLifecycleOwner, discoverLinkObserver)
        }
    }


    override fun initAdapter() {
        val context = context
        if (context != null) {
            recyclerViewAdapter = DiscoverLinkAdapter(
                context, discoverList, object : OnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        // The position is checked against the current list, since rows can be
                        // cleared or replaced between binding and click.
                        if (checkInternetConnection() && position >= 0 && position < discoverList.size) {
                            analyticsNames.logDiscoverEvent(
                                position,
                                getString(R.string.discover_link_label).lowercase(LocaleHelper.locale),
                                discoverList, dataManager
                            )
                            handleDiscoverLinkClick(discoverList[position])
                        }
                    }
                }
            )
        }
    }

    private val isCategoryDetailDiscoverListing: Boolean
        get() = arguments != null && requireArguments().getBoolean("IS_CATEGORY_DETAIL_LISTING", false)


    private fun handleDiscoverLinkClick(discover: DiscoverLinkResult) {
        // Category rows push a DiscoverDetailFragment onto the active menu's back stack with the
        // category id; all other rows are handled by linkType.
        if(discover.isDiscoverCategory){
            val bundle= bundleOf(
                "toolbarType" to "toolbarWithBackIcon",
                "isDefaultToolbarVisible" to false
            )
            bundle.putBoolean("isVisibleBottomTabs", true)
            bundle.putString("DISCOVER_CATEGORY_ID", discover.id)
            bundle.putInt("DISCOVER_LINK_TYPE",1)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.getActiveMenu(),
                DiscoverDetailFragment.newInstance(bundle)
            )
        }else {
            // 1 fetches a dynamic link and opens it, 2 shows an image full size, 3 opens the PDF
            // viewer, 4 starts an email, 5 places a call and 6 opens a web URL; any other value
            // does nothing.
            when (discover.linkType) {
                1 -> {
                    // The progress shown here is hidden again by discoverDetailLinkObserver, on
                    // success and on failure.
                    showProgress()
                    discoverViewModel?.getDiscoverDynamicLink(discover.id)?.observe(
                        viewLifecycleOwner,
                        discoverDetailLinkObserver
                    )
                }

                2 -> {
                    if (discover.profileImage?.isNotEmpty() == true) {
                        ViewUtil.showBigPhotoFragment(
                            null,
                            baseUrl + discover.profileImage,
                            childFragmentManager
                        )
                    }
                }

                3 -> {
                    val bundle = Bundle()
                    bundle.putString("pdf_url",discover.pdfUrl)
                    bundle.putString("name",discover.pdfTitle)
                    context?.let { BaseUtil.startActivityWhithoutHistory(it, PdfViewActivity::class.java, bundle) }
                }

                4 -> {
                    BaseUtil.sendEmail(context, discover.linkEmail)
                }

                5 -> {
                    BaseUtil.runCall(context, discover.linkPhone)
                }

                6 -> {
                    WebViewHelper.openWebUrl(
                        context,
                        discover.appLinkUrl
                    )
                }
            }
        }
    }


    override fun isLoadMoreInProgress(): Boolean {
        // firstOrNull already matches only rows with showLoading set, so isLoadMore is true
        // exactly when a loader row exists.
        val loadMoreItem = discoverList.firstOrNull { itemList -> itemList.showLoading}
        val isLoadMore = loadMoreItem?.showLoading ?: false
        return  isLoadMore || !isServerDataLoaded || isCategoryDetailDiscoverListing
    }


    private val discoverDetailLinkObserver =
        Observer<DiscoverLinkDetailResponse> {
            // Runs before the result check so the progress started for a type 1 click ends in
            // every case.
            hideProgress()
            checkInternetConnection()
            if (it?.errorMessage.isNullOrEmpty()) {
                // The click itself is logged by logDiscoverEvent; the link opens at its resolved
                // URL (see DiscoverDynamicLinkData.setDynamicLinks).
                val data = it.discoverDynamicLinkData?.dynamicUrl
                context?.let { it1 -> WebViewHelper.openWebUrl(it1, data) }
            } else {
                displayError(it?.errorMessage)
            }
        }



    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        // Runs only while no server page has arrived and paging is still at page 1, and only after
        // the fragment is initialized.
        if(!isServerDataLoaded && numberOfPages== 1){
            if(isFragmentInitialized()){
                onContentLoadStart()
            }
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            // Scoped to the activity, so other fragments in the same activity share this view
            // model and its data.
            discoverViewModel = ViewModelProvider(it).get(DiscoverViewModel::class.java)
        }

        // Only one binding is inflated and the other stays null, so calls on the unused one
        // through ?. do nothing.
        return if (isCategoryDetailDiscoverListing) {
            fragmentDiscoverCategoryLinkBinding = FragmentDiscoverCategoryLinkBinding.inflate(inflater, container, false)
            context ?: return fragmentDiscoverCategoryLinkBinding?.root
            fragmentDiscoverCategoryLinkBinding?.root
        } else {
            fragmentDiscoverLinkBinding = FragmentDiscoverLinkBinding.inflate(inflater, container, false)
            context ?: return fragmentDiscoverLinkBinding?.root
            fragmentDiscoverLinkBinding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any load-more adds loadingItem, because the observer finds loader
        // rows by this flag.
        loadingItem.showLoading = true

        if (!isCategoryDetailDiscoverListing) {
            loadCacheData()
        } else {
            // In category mode, data comes only from this stream, not from the server paging or
            // the cache.
            discoverViewModel?.observeOnDiscoverLinkList()?.observe(viewLifecycleOwner) {
                // The view model holds the category's links as a list (DiscoverDetailFragment
                // posts it). Each emission replaces the whole list; a null list counts as empty.
                discoverList.clear()
                discoverList.addAll(it ?: arrayListOf())
                recyclerViewAdapter?.notifyDataSetChanged()
                fragmentDiscoverCategoryLinkBinding?.tvNoResults?.setVisible(discoverList.isEmpty())
            }
        }
    }

    // Shows the cached links from the local database until the server data arrives
    private fun loadCacheData() {
        dbHelper.getDataList<DiscoverLinkResult>(object : OnCacheLoadListener<DiscoverLinkResult> {
            override fun onResponse(response: List<DiscoverLinkResult>) {
                val cachedList = response as? ArrayList<DiscoverLinkResult> ?: return
                // The cache answer can arrive after the first server page, and this check keeps it
                // from overwriting server rows.
                if (!isServerDataLoaded) {
                    discoverList.clear()
                    discoverList.addAll(cachedList)
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
            }
        })
    }


}
