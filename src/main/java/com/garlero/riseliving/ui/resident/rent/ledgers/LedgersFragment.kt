/*
 * Shows paged ledger entries in a RecyclerView inside a NestedScrollView, with pull-to-refresh and
 * a date-range search dialog. The shared state is `list` (the same instance the adapter reads),
 * `numberOfPages` (the next page to request) and the date filter, all passed to the
 * activity-scoped ViewModel. onContentLoadStart resets this state and calls loadLedgerEntries. The
 * scroll listener asks for further pages, guarded by `loading`. Each response is appended, bumps
 * the page count, re-opens the guard, and then onContentLoadEnd toggles the empty-state text.
 */
package com.garlero.riseliving.ui.resident.rent.ledgers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentHistoryBinding
import com.garlero.riseliving.models.resident.payments.LedgersItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import com.garlero.riseliving.gone

class LedgersFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView, and every use goes through a null-safe call.
     */
    private var binding: FragmentHistoryBinding? = null

    /**
     * The adapter holds this same instance, so it must be mutated in place rather than reassigned.
     */
    var list = ArrayList<LedgersItem>()
    var adapter: LedgersAdapter? = null

    /**
     * Both counts are written only by the scroll listener before its load check.
     */
    var totalItemCount = 0
    var visibleItemCount = 0

    /**
     * Reset to 0 before each fresh load and sent with every page request; nothing here updates it
     * from a response.
     */
    var ledgerBalance:Float = 0f

    /**
     * Incremented only when a page returns data, so an empty page leaves the next request on the
     * same index.
     */
    private var numberOfPages = 0
    /**
     * Blocks duplicate scroll-triggered requests: it is cleared before such a load and set again
     * when any response arrives.
     */
    private var loading = true
    private var paymentLedgerTransactionViewModel: PaymentLedgerTransactionViewModel? = null

    val searchFragment = SearchCriteriaLedgersFragment()
    var fromDate = ""
    var toDate = ""

    var clickedFilter = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoped to the activity, so other fragments in that activity asking for this class
            // get the same instance.
            paymentLedgerTransactionViewModel = ViewModelProvider(it).get(PaymentLedgerTransactionViewModel::class.java)
        }

        binding?.refreshLayout?.setColorSchemeColors(
            ContextCompat.getColor(view.context, R.color.colorAccent)
        )
        binding?.refreshLayout?.setOnRefreshListener(this)

        initAdapter()
        // The first load and the progress indicator both start here; the ledger response or the
        // balance emission hides the indicator.
        onContentLoadStart()
        showProgress()


        // The balance value is ignored here and only ends the progress display.
        paymentLedgerTransactionViewModel?.getLedgerBalance()?.observe(viewLifecycleOwner) {
            hideProgress()
        }
    }

    fun initAdapter() {
        // With no context the adapter stays null, and the RecyclerView gets none.
        context?.let { adapter = LedgersAdapter(it, list, dbHelper) }
        val layoutManager: WrapContentLinearLayoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.rvData?.adapter = adapter
        binding?.rvData?.layoutManager = layoutManager
        // Lets the outer NestedScrollView own scrolling, which is what drives pagination.
        binding?.rvData?.isNestedScrollingEnabled = false

        // Loads the next page once the list is scrolled down to its end
        binding?.neestedScroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, oldScrollY ->
            if (view.getChildAt(view.childCount - 1) != null) {
                // The bottom is reached when scrollY is at least the child's height minus the
                // view's height, e.g. 3000 − 1000 means scrollY ≥ 2000, and only while scrolling
                // down.
                if (scrollY >= view.getChildAt(view.childCount - 1).measuredHeight - view.measuredHeight && scrollY > oldScrollY) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount

                    val pastVisibleItems: Int = layoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // For example, 10 visible rows starting at position 10 with 20 items gives
                        // 20 ≥ 20, which loads the next page.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            binding?.refreshLayout?.isRefreshing = true
                            loading = false
                            loadLedgerEntries()
                        }
                    }
                }
            }
        })
    }


    override fun onContentLoadStart() {
        // When offline nothing is reset or cleared, so the existing rows stay and only the refresh
        // indicator stops.
        if (checkConnection(context)) {
            list.clear()
            numberOfPages = 0
            ledgerBalance = 0f

            loadLedgerEntries()
        } else {
            onContentLoadEnd()
        }
    }
    override fun onContentLoadEnd() {
        activity?.let {
            if (!it.isFinishing) {
                binding?.refreshLayout?.isRefreshing = false
                if (list.isEmpty()) binding?.tvNoResults?.visible()
                else binding?.tvNoResults?.gone()
            }
        }
    }

    override fun onRefresh() {
        onContentLoadStart()
        // The balance is re-requested separately from the entries reloaded above.
        paymentLedgerTransactionViewModel?.requestLedgerBalance()
    }

    fun showSearchCriteriaDialog() {
        searchFragment.setListener(object : SearchCriteriaLedgersFragment.SearchFragmentListener {
            override fun onClickSearch() {
                // Clearing and notifying before the request removes the old rows at once, and the
                // new dates apply from page 0.
                numberOfPages = 0
                ledgerBalance = 0f
                fromDate = searchFragment.startDate
                toDate = searchFragment.endDate
                list.clear()
                adapter?.notifyDataSetChanged()
                loadLedgerEntries()
            }

            // Reset and clear only drop the dates; nothing reloads until the next search or
            // refresh.
            override fun onClickReset() {
                fromDate = ""
                toDate = ""
            }

            override fun onClearAll() {
                fromDate = ""
                toDate = ""
            }
        })

        activity?.supportFragmentManager?.let { searchFragment.show(it, "search_criteria_search") }
    }

    fun loadLedgerEntries() {
        binding?.refreshLayout?.isRefreshing = true
        // Observed with viewLifecycleOwner; each response is appended in arrival order to whatever
        // is already in the list.
        paymentLedgerTransactionViewModel?.getLedgerEntries(numberOfPages, fromDate, toDate, ledgerBalance)?.observe(viewLifecycleOwner) { entries ->
            hideProgress()
            loading = true
            // A null or empty page adds nothing and keeps the page index, though `loading` is
            // still re-enabled.
            if (!entries?.data.isNullOrEmpty()) {
                list.addAll(entries.data)
                numberOfPages++
            }
            adapter?.notifyDataSetChanged()
            onContentLoadEnd()
        }
    }
}
