/*
 * Shows the resident's concierge order history as a paged list with pull-to-refresh and load-more
 * on scroll. onCreate builds the UI and then starts a load. onContentLoadStart resets paging and
 * fetches the first page, and the scroll listener calls getList for later pages. numberOfPages is
 * the shared paging state: it counts successful responses and must be reset to 0 before a fresh
 * load so that the next response replaces items.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityOrderHistoryListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.models.OrderHistory
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.visible
import retrofit2.Call

class OrderHistoryListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityOrderHistoryListBinding
    private lateinit var adapter: OrderHistoryAdapter
    private var scrollListener: OrderHistoryListScrollListener? = null
    /**
     * Count of pages loaded since the last reset; the scroll listener reads it to decide whether
     * to load more and which page to request.
     */
    var numberOfPages = 0
    /**
     * Backing list handed to the adapter in initUi; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned.
     */
    val items = ArrayList<OrderHistory>()

    /**
     * page is zero-based and the server is asked for page+1, so getList(0) fetches server page 1.
     * After one successful load, numberOfPages is 1 and getList(1) fetches server page 2.
     */
    fun getList(page: Int){

        // Without concierge access nothing is requested and the refresh spinner is left as it is.
        if (isServiceCategoryAccess("concierge")) {
            binding.refreshPackagesList.isRefreshing = true
            val call = App.appResidentComponent.getServerResidentAPI().getOrderHistoryList("Bearer ${dataManager.authToken}", page + 1)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<OrderHistoryResponse> {
                override fun onResponse(responseModel: OrderHistoryResponse?) {
                    binding.refreshPackagesList.isRefreshing = false
                    if(responseModel != null){
                        val results = responseModel.results
                        if (results != null){

                            // Clearing happens when the response arrives rather than at reset, so
                            // old rows stay visible until the first page comes back.
                            if (numberOfPages == 0) {
                               items.clear()
                            }

                            for (item in results) {
                                val orderHistory = OrderHistory().apply {
                                    id = item.id
                                    name = item.conciergeVendor?.name
                                    logoUrl = item.conciergeVendor?.logoUrl
                                }
                                // Only the first transaction supplies the amounts; any later ones
                                // are ignored.
                                val transactionHistoryItem = item.transactions?.firstOrNull()
                                if (transactionHistoryItem != null) {
                                    orderHistory.amountWithoutFees = transactionHistoryItem.amountWithoutFees
                                    orderHistory.chargeAmount = transactionHistoryItem.chargeAmount
                                    orderHistory.processingFees = transactionHistoryItem.processingFees
                                }

                                // Orders with no transactions are left out of the list but are
                                // still saved to the database below.
                                if (item.transactions != null && item.transactions?.isNotEmpty() == true) {
                                    items.add(orderHistory)
                                }
                                dbHelper.saveObjectToDBAsync(item)
                            }
                            // Incremented even when no rows were added from this page, so the next
                            // scroll asks for the following page.
                            numberOfPages++
                            adapter.notifyDataSetChanged()

                            try {
                                // Shown when the list is still empty after the response, for
                                // example when every order lacked transactions.
                                if (items.size == 0) {
                                    binding.tvNoResults.visible()
                                } else {
                                    binding.tvNoResults.gone()
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }
                }

                // numberOfPages is left unchanged on failure, so the next load-more retries the
                // same page.
                override fun onFailure(call: Call<OrderHistoryResponse>?, errorModel: ErrorModel?, isApiError: Boolean) {
                    try {
                        binding.refreshPackagesList.isRefreshing = false
                    } catch (ignored: Exception) {
                    }
                    displayErrorFromErrorModel(errorModel)

                    try {
                        // The empty message is only shown here, never hidden, so rows already
                        // loaded stay on screen after an error.
                        if (items.size == 0) {
                            binding.tvNoResults.visible()
                        }
                    } catch (ignored: Exception) {
                    }
                }
            })
        }
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.refreshPackagesList.setColorSchemeColors(ContextCompat.getColor(applicationContext, R.color.colorAccent))
        binding.refreshPackagesList.setOnRefreshListener(this)

        //create adapter
        adapter = OrderHistoryAdapter(items, this)

        //setup recycler view
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvData.layoutManager = layoutManager
        binding.rvData.adapter = adapter
        binding.rvData.isNestedScrollingEnabled = false

        // handle item click
        RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener(OrderHistoryItemClickListener(this@OrderHistoryListActivity))

        // on list scrolled - load more items
        scrollListener = OrderHistoryListScrollListener(layoutManager, this@OrderHistoryListActivity)
        // Keeping this reference lets onContentLoadStart clear the listener's paging state when
        // the list is reset.
        binding.rvData.addOnScrollListener(scrollListener!!)
    }

    /**
     * Resets both the listener's paging and numberOfPages before requesting page 0, so the
     * response clears items; without a connection it goes straight to onContentLoadEnd.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            snackbar?.dismiss()
            scrollListener?.clearPage()
            numberOfPages = 0
            getList(0)
        } else {
            onContentLoadEnd()
        }
    }

    /**
     * Pull-to-refresh reloads the list from the first page.
     */
    override fun onRefresh() {
        onContentLoadStart()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderHistoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
        // initUi must run first, because getList uses the adapter that initUi creates.
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentOrderHistoryList)
    }
}
