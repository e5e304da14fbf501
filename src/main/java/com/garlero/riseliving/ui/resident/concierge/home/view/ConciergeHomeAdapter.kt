/*
 * Shows the concierge home screen as a vertical list of rows: vendor category rows with their own
 * horizontal vendor carousels, a LifeStart tile, a Mindbody tile and a loading row.
 * ConciergeHomeAdapter picks a row type from flags on each ConciergeHomeData and fills a single
 * ViewHolder class, whose views are looked up optionally because each layout holds only some of
 * them. Each category row copies its model's vendor list into the holder, and the holder's scroll
 * listener pages in further vendors from the resident API 10 at a time. Fetched pages are appended
 * to both the holder's list and the model, so a row that is recycled and rebound keeps what it has
 * loaded.
 */
package com.garlero.riseliving.ui.resident.concierge.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.Vendor
import com.garlero.riseliving.models.resident.concierge.VendorListRequest
import com.garlero.riseliving.models.resident.concierge.VendorListResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.common.horizontalRecyclerView.HorizontalRecyclerAdapter
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomeData
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView

import io.reactivex.disposables.CompositeDisposable

import org.jetbrains.anko.imageResource

import retrofit2.Call

import timber.log.Timber

class ConciergeHomeAdapter(
    val context: Context,
    var categoryList: List<ConciergeHomeData>,
    private val compositeDisposableVendors: CompositeDisposable,
    private val analyticsNames: AnalyticsNames,
    private val dataManager: DataManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val CATEGORY_LIST_TYPE = 1
    private val LIFE_START_TYPE = 2
    private val LOADER_TYPE = 3
    private val MINDBODY_TYPE = 4

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View
        when (viewType) {
            CATEGORY_LIST_TYPE -> {
                view = parent.inflate(R.layout.item_concierge_category_list, false)
            }

            LIFE_START_TYPE -> {
                view = parent.inflate(R.layout.item_life_start, false)
            }

            MINDBODY_TYPE->{
                view = parent.inflate(R.layout.list_item_mindbody, false)
            }

            else -> {
                // Any view type not matched above, including LOADER_TYPE, gets the progress loader
                // layout.
                view = parent.inflate(R.layout.item_progress_loader, false)
            }
        }
        // Every row type shares one ViewHolder class; views that the inflated layout lacks resolve
        // to null in its fields.
        return ViewHolder(
            context,
            view,
            compositeDisposableVendors,
            analyticsNames,
            dataManager
        )
    }

    override fun getItemViewType(position: Int): Int {
        // The checks run in order, so the first flag that is set wins: an item with both
        // showLoading and isLifeStartOption set becomes LOADER_TYPE.
        return when {
            categoryList[position].showLoading -> {
                LOADER_TYPE
            }

            categoryList[position].isLifeStartOption -> {
                LIFE_START_TYPE
            }

            categoryList[position].isMindbodyOption -> {
                MINDBODY_TYPE
            }

            else -> {
                CATEGORY_LIST_TYPE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val concierge = categoryList[position]
        val type = getItemViewType(position)

        if (type == CATEGORY_LIST_TYPE) {
            val viewHolder = (holder as ViewHolder)
            // Records the model so that later paging in this holder reads and updates this
            // category's page number and flags.
            viewHolder.bindView(position, concierge)
            viewHolder.tvTitle?.text = concierge.name

            // A null id leaves conciergeCategoryId at whatever the holder already had.
            concierge.id?.let { id ->
                viewHolder.conciergeCategoryId = id
            }

            if (concierge.vendorsList.isNullOrEmpty()) {
                viewHolder.rvVendor?.gone()
            } else {
                viewHolder.rvVendor?.visible()
                concierge.vendorsList?.let { vendorList ->
                    if (vendorList.size < 10) {
                        concierge.loadMoreNeeded = false
                    }

                    // The holder's list object is the one handed to HorizontalRecyclerAdapter, so
                    // it is refilled in place rather than replaced.
                    viewHolder.vendorsList.clear()
                    viewHolder.vendorsList.addAll(vendorList)
                }
                viewHolder.vendorAdapter?.notifyDataSetChanged()
            }
        } else if (type == LIFE_START_TYPE) {
            val viewHolder = (holder as ViewHolder)
            viewHolder.bindView(position, concierge)
            viewHolder.tvTitle?.text = concierge.name
            viewHolder.tvSubTitle?.text = context.getString(R.string.concierge_classes)
            viewHolder.ivLifeStart?.imageResource = R.drawable.lifestat_tile

            viewHolder.itemView.setOnClickListener {
                BaseUtil.redirectToLifeStartInfoPage(context)
            }
            concierge.name?.let {
                // Logs the row as visible using a 1-based position, so row 0 is reported as 1.
                analyticsNames.conciergeVisibleRowEventLog(
                    context,
                    position + 1,
                    it,
                    dataManager
                )
            }
        } else if (type == MINDBODY_TYPE) {
            val viewHolder = (holder as ViewHolder)
            viewHolder.bindView(position, concierge)
            viewHolder.tvTitle?.text = concierge.name
            viewHolder.tvSubTitle?.text = context.getString(R.string.concierge_classes)
            viewHolder.ivLifeStart?.imageResource = R.drawable.lifestat_tile
            concierge.name?.let { name ->
                analyticsNames.conciergeVisibleRowEventLog(
                context,
                position + 1,
                name,
                    dataManager
            )}
            // Opens the Mindbody host on the active menu's back stack, with flags that hide the
            // default toolbar and the bottom tabs.
            viewHolder.itemView.setOnClickListener {
                val bundle = Bundle().apply {
                    putBoolean("isDefaultToolbarVisible", false)
                    putBoolean("isVisibleBottomTabs", false)
                }
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu,MindbodyHostFragment.newInstance(bundle))
            }
        } else {
            val viewHolder = (holder as ViewHolder)
            // The loader row only needs its progress bar shown; no model data is bound.
            viewHolder.pbLoader?.visible()
        }
    }

    override fun getItemCount() = categoryList.size


    class ViewHolder(
        val context: Context,
        itemView: View,
        var compositeDisposable: CompositeDisposable,
        val analyticsNames: AnalyticsNames,
        val dataManager: DataManager
    ) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The safe casts leave a field null when the inflated layout does not contain that id,
         * which is why every use goes through ?.
         */
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
        val ivLifeStart: ImageView? = itemView.findViewById<View>(R.id.ivLifeStart) as? ImageView
        val tvSubTitle: TextView? = itemView.findViewById<View>(R.id.tvSubTitle) as? TextView
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvConciergeTitle) as? TextView
        val rvVendor: InnerHorizontalRecyclerView? =
            itemView.findViewById<View>(R.id.rvVendors) as? InnerHorizontalRecyclerView
        var vendorsList = ArrayList<Vendor>()
        private var scrollListener: EndlessRecyclerViewScrollListener? = null
        var conciergeCategoryId: String = ""
        /**
         * A single marker vendor per holder is used as the trailing loading tile; its showLoading
         * flag marks the end of the list as pending, and the same instance is what gets removed
         * from the model.
         */
        private val loadingItem = Vendor().apply {
            showLoading = true
        }
        private var bindItem: ConciergeHomeData? = null
        var lastConciergeLoggedIndex: Int = 0
        var vendorAdapter: HorizontalRecyclerAdapter? = null


        /**
         * Builds the horizontal vendor carousel once per holder; rebinding only changes the list
         * contents and bindItem.
         */
        init {
            val linearLayoutManager =
                WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvVendor?.layoutManager = linearLayoutManager
            vendorAdapter =
                HorizontalRecyclerAdapter(
                    context, 100, vendorsList,
                    object : OnItemClickListener {
                        override fun onClick(position: Int) {
                            // The click position can fall outside the list after a rebind or
                            // removal; such clicks are ignored.
                            if (position in vendorsList.indices) {
                                Timber.d(
                                    "ConciergeHomeAdapter: onClick: vendorId:: " + vendorsList[position].id +
                                            " : VendorName:: " + vendorsList[position].name
                                )
                            } else return
                            if (!vendorsList[position].id.isNullOrEmpty()) {
                                // Taps on the loading tile are ignored, and vendors without an id
                                // show a content-not-found toast.
                                if (!vendorsList[position].showLoading) {
                                    val intent = Intent(context, VendorServiceForBookingActivity::class.java)
                                    intent.putExtra("service_id", vendorsList[position].id)
                                    // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity
                                    // is called from a context that is not an Activity.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                            } else {
                                BaseUtil.showContentNotFoundToast(context)
                            }
                        }
                    })
            rvVendor?.adapter = vendorAdapter

            scrollListener = object :
                EndlessRecyclerViewScrollListener(linearLayoutManager, { position ->
                    logCategoryEventOnFirebase(position)
                }) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    bindItem?.let { item ->
                        val currentPage = item.vendorPageNumber
                        // A page is only requested when the listener's page is not ahead of the
                        // model's page, more pages are expected, and no loading tile is already at
                        // the end, which prevents duplicate requests.
                        if (page <= currentPage && item.loadMoreNeeded && !vendorsList.isNullOrEmpty()
                            && vendorsList[vendorsList.size - 1].showLoading != true
                        ) {
                            // Shows the loading tile at the end of the row while the next page loads
                            rvVendor?.post {
                                vendorsList.add(loadingItem)
                                vendorAdapter?.notifyItemInserted(vendorsList.size - 1)
                            }
                            loadVendorNextPageData(currentPage)
                        }
                    }
                }
            }.apply {
                // Triggers onLoadMore when the last visible item is within 2 of the end of the
                // carousel.
                this.setVisibleThreshold(2)
            }
            scrollListener?.let {
                rvVendor?.addOnScrollListener(it)
            }
        }

        /**
         * Requests one page of vendors for this holder's category and property, then merges the
         * result into the row and its model.
         */
        private fun loadVendorNextPageData(numberOfPages: Int) {
            Timber.d("loadVendorNextPageData, numberOfPages :$numberOfPages")
            val vendorListRequest = VendorListRequest()
            vendorListRequest.propertyId = dataManager.propertyId
            vendorListRequest.usersId = dataManager.userId
            vendorListRequest.conciergeCategoryId = conciergeCategoryId
            vendorListRequest.pageNumber = numberOfPages
            vendorListRequest.excludeRelatedProperties = false

            val vendorList = App.serverResidentAPI.getVendorList(vendorListRequest)
            // Captures the model that was bound when the request started, because the holder may
            // be rebound to another category before the response arrives.
            val requestItem = bindItem
            ApiHelper.enqueueWithRetry(vendorList, object : OnCallbackListener<VendorListResponse> {
                override fun onFailure(
                    call: Call<VendorListResponse>?,
                    model: ErrorModel?,
                    authenticationFailed: Boolean
                ) {
                    // On failure the trailing loading tile is removed from the view and the model,
                    // and the listener's page is cleared so scrolling can request the page again.
                    if (!vendorsList.isNullOrEmpty()) {
                        if (vendorsList[vendorsList.size - 1].showLoading) {
                            bindItem?.vendorsList?.remove(loadingItem)
                            vendorsList.removeAt(vendorsList.size - 1)
                            vendorAdapter?.notifyDataSetChanged()
                            scrollListener?.clearPage()
                        }
                    }
                }

                override fun onResponse(vendorListResponse: VendorListResponse?) {
                    // Responses other than code 200, or with no data, return without changing the
                    // row.
                    if (vendorListResponse?.code != 200) return
                    val vendorList = vendorListResponse.data ?: return
                    // A full page advances the page number: with vendorPageNumber 2 and 10 results
                    // it becomes 3, while 4 results stop further loading instead.
                    if (vendorList.isEmpty() || vendorList.size < 10) {
                        requestItem?.loadMoreNeeded = false
                    } else {
                        requestItem?.vendorPageNumber = requestItem?.vendorPageNumber?.plus(1)!!
                    }

                    // The holder may have been rebound to another category meanwhile; then only
                    // the requesting category's model receives the page.
                    if (bindItem !== requestItem) {
                        requestItem?.vendorsList?.addAll(vendorList)
                        return
                    }

                    // Drops the loading tile before appending, so the new vendors follow the last
                    // real vendor.
                    if (!vendorsList.isNullOrEmpty()) {
                        if (vendorsList[vendorsList.size - 1].showLoading) {
                            bindItem?.vendorsList?.remove(loadingItem)
                            vendorsList.removeAt(vendorsList.size - 1)
                        }
                    }

                    vendorsList.addAll(vendorList)
                    vendorAdapter?.notifyDataSetChanged()
                    // Also appends to the model so the fetched vendors survive a rebind, where
                    // onBindViewHolder copies the model's list back into the holder.
                    bindItem?.vendorsList?.addAll(vendorList)
                }
            })
        }

        fun bindView(position: Int, item: ConciergeHomeData) {
            // Only the model reference is stored here; onBindViewHolder sets the views and vendor
            // list.
            this.bindItem = item
        }

        fun logCategoryEventOnFirebase(position: Int) {
            // Logs the reached carousel position as a 1-based index under the row's displayed
            // title, ignoring positions outside the list.
            if (position in vendorsList.indices) {
                analyticsNames.conciergeVisibleRowEventLog(
                    context,
                    position + 1,
                    tvTitle?.text.toString(),
                    dataManager
                )
            }
        }
    }

}
