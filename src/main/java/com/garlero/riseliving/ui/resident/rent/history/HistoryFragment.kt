/*
 * Shows a resident's transaction history as a paged list inside a scroll view, with a row of
 * date-range filters, pull-to-refresh and a search dialog for a custom range. Every load goes
 * through getList, which asks the view model for one page, using numberOfPages as the page index
 * and fromDate and toDate as the range. Changing the range resets numberOfPages to 0 and clears
 * list before calling getList, so the first page replaces the old rows. Reaching the bottom of the
 * scroll view asks for the next page. The loading flag gates that paging, and onContentLoadEnd
 * stops the spinner and toggles the empty label.
 */
package com.garlero.riseliving.ui.resident.rent.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentHistoryBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.resident.rent.ledgers.SearchCriteriaLedgersFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import java.util.Calendar

class HistoryFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentHistoryBinding

    private var paymentLedgerTransactionViewModel: PaymentLedgerTransactionViewModel? = null

    var visibleItemCount       = 0
    var totalItemCount         = 0
    /**
     * Zero-based index of the next page to request; it grows by one for each non-empty page and is
     * reset to 0 on every reload.
     */
    var numberOfPages          = 0

    var adapter : HistoryAdapter? = null
    var filterAdapter : FilterDateAdapter? = null
    /**
     * Position of the last tapped date filter, 0 to 4 in the order the filters are added.
     */
    var clickedFilter = 0

    /**
     * Backing list handed to HistoryAdapter; this fragment clears it on reloads, so it has to stay
     * the instance the adapter was built with.
     */
    var list : ArrayList<TransactionHistoryItem> = ArrayList()

    /**
     * Both are emptied by the All filter and by the dialog's reset and clear actions; otherwise
     * they hold strings from the property-timezone helpers and go unchanged to getTransactions.
     */
    var fromDate = ""
    var toDate = ""
    val filterList = ArrayList<FilterDateItem>()

    /**
     * One dialog instance is kept for the fragment's life; onClickSearch reads its startDate and
     * endDate.
     */
    val searchFragment = SearchCriteriaLedgersFragment()


    private var loading = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity; if there is no activity here it stays null,
        // and getList then requests nothing.
        activity?.let { paymentLedgerTransactionViewModel = ViewModelProvider(it)[PaymentLedgerTransactionViewModel::class.java] }

        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorAccent))
        binding.refreshLayout.setOnRefreshListener(this)


        initAdapter()

        // filterList belongs to the fragment rather than the view, so when the view is recreated
        // the five entries and their selection are kept instead of being added again.
        if (filterList.isEmpty()) {
            context?.resources?.let {

                // All starts selected, matching the empty fromDate and toDate.
                filterList.add(FilterDateItem(it.getString(R.string.common_all), "", true))
                filterList.add(FilterDateItem(it.getString(R.string.common_this_month), "", false))
                filterList.add(FilterDateItem(it.getString(R.string.common_quarter), "", false))
                filterList.add(FilterDateItem(it.getString(R.string.common_half_year), "", false))
                filterList.add(FilterDateItem(it.getString(R.string.common_year), "", false))
            }
        }
        filterAdapter = context?.let { FilterDateAdapter(filterList,it, "HISTORY") }
        val filterManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDateFilter.adapter = filterAdapter
        binding.rvDateFilter.isNestedScrollingEnabled = false
        binding.rvDateFilter.layoutManager = filterManager
        binding.rvDateFilter.visible()
        // Positions follow the order added above: 0 All, 1 this month, 2 quarter, 3 half year, 4
        // year.
        RvItemClickSupport.addTo(binding.rvDateFilter).setOnItemClickListener { _, pos, _ ->
            clickedFilter = pos

            for (i in 0 until filterList.size) {
                filterList[i].isSelected = i == pos
            }
            filterAdapter?.notifyDataSetChanged()

            when (pos) {
                0 -> {
                    fromDate = ""
                    toDate = ""
                }
                1 -> {
                    val instance = Calendar.getInstance()
                    // Start is the first day of the current month and end its last day, e.g. any
                    // day in a 30-day month gives the 1st and the 30th.
                    instance[Calendar.DAY_OF_MONTH] = 1
                    val startDate = instance.time
                    startDate.let {
                        fromDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(it, dataManager.propertyTimezone)
                    }

                    val cal = Calendar.getInstance()
                    cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                    val endDate = cal.time
                    endDate.let {
                        toDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(it, dataManager.propertyTimezone)
                    }
                }
                2 -> {
                    val calendar = Calendar.getInstance()
                    // Integer division maps the zero-based month to its quarter's first month,
                    // e.g. 7 (August) becomes 6 (July).
                    calendar.set(Calendar.MONTH, (calendar.get(Calendar.MONTH) / 3) * 3)
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                    val startDate = calendar.time
                    startDate.let {
                        fromDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(it, dataManager.propertyTimezone)
                    }

                    val calendarEnd = Calendar.getInstance()
                    // Day 1 is set before the month moves so a late day cannot spill into the next
                    // month when the calendar resolves, e.g. the 31st moved into a 30-day month.
                    calendarEnd.set(Calendar.DAY_OF_MONTH, 1)
                    calendarEnd.set(Calendar.MONTH, (calendarEnd.get(Calendar.MONTH) / 3) * 3)
                    calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH))
                    // roll moves two months ahead without changing the year and pins the day to
                    // the new month's length, e.g. July 31 becomes September 30.
                    calendarEnd.roll(Calendar.MONTH, 2)
                    val endDate = calendarEnd.time
                    endDate.let {
                        toDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(it, dataManager.propertyTimezone)
                    }
                }
                3 -> {
                    val calendar = Calendar.getInstance()
                    // Same as the quarter case with six-month blocks: months 0 to 5 start at
                    // January, 6 to 11 at July.
                    calendar.set(Calendar.MONTH, (calendar.get(Calendar.MONTH) / 6) * 6)
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                    val startDate = calendar.time
                    startDate.let {
                        fromDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(it, dataManager.propertyTimezone)
                    }

                    val calendarEnd = Calendar.getInstance()
                    calendarEnd.set(Calendar.MONTH, (calendarEnd.get(Calendar.MONTH) / 6) * 6)
                    calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH))
                    // Rolling five months from January or July lands on June or December, with the
                    // day pinned, e.g. January 31 becomes June 30.
                    calendarEnd.roll(Calendar.MONTH, 5)
                    val endDate = calendarEnd.time
                    endDate.let {
                        toDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(it, dataManager.propertyTimezone)
                    }
                }
                4 -> {
                    val calendar = Calendar.getInstance()
                    // DAY_OF_YEAR runs from 1 to 365, or 366 in a leap year, giving January 1 here
                    // and December 31 below, both in the current year.
                    calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMinimum(Calendar.DAY_OF_YEAR))
                    val startDate = calendar.time
                    startDate.let {
                        fromDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(it, dataManager.propertyTimezone)
                    }

                    val calendarEnd = Calendar.getInstance()
                    calendarEnd.set(Calendar.DAY_OF_YEAR, calendarEnd.getActualMaximum(Calendar.DAY_OF_YEAR))
                    val endDate = calendarEnd.time
                    endDate.let {
                        toDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(it, dataManager.propertyTimezone)
                    }
                }
            }
            // With page 0 and an emptied list, the first response replaces the rows instead of
            // adding to them.
            numberOfPages = 0
            list.clear()
            adapter?.notifyDataSetChanged()
            getList()
        }
        // First load once the view is ready, using whatever range fromDate and toDate already
        // hold.
        onContentLoadStart()
    }

    fun initAdapter()  {
        // The adapter wraps the shared list, so clearing list and notifying it empties the screen.
        context?.let { adapter = HistoryAdapter(list, it) }
        val linearLayoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = linearLayoutManager
        // Nested scrolling is off, so the outer NestedScrollView does the scrolling, and paging
        // watches that view rather than the RecyclerView.
        binding.rvData.isNestedScrollingEnabled = false

        binding.neestedScroll.setOnScrollChangeListener {
                v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            // on scroll change we are checking when users scroll as bottom.
            if (v.getChildAt(v.childCount - 1) != null) {
                // The bottom is reached when scrollY covers the content height minus the viewport,
                // e.g. 2000 px of content in a 1500 px view triggers at 500 or more; only downward
                // scrolls count.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                    scrollY > oldScrollY) {
                    // when user scrolls and we have scrolled to bottom of our list
                    // in this case we are not increasing our page

                    visibleItemCount = linearLayoutManager.childCount
                    totalItemCount = linearLayoutManager.itemCount
                    val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                    // loading turns false while a page is requested and after an empty page, so
                    // further scrolling stops requesting pages until a response allows it again.
                    if (loading) {
                        // e.g. 10 items, the first visible at 0 and 10 laid out gives 10 >= 10, so
                        // the next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // on below line we are again setting our progressbar to visible.
                            binding.refreshLayout.isRefreshing = true
                            loading = false
                            // on below line we are again calling our data from api.
                            getList()
                        }
                    }
                }
            }
        }
    }

    fun showSearchCriteriaDialog()  {
        // The listener is replaced each time the dialog opens; reset and clear only empty the
        // range without reloading, while search reloads from page 0.
        searchFragment.setListener(object : SearchCriteriaLedgersFragment.SearchFragmentListener {
            override fun onClickReset() {
                fromDate = ""
                toDate = ""
            }

            override fun onClearAll() {
                fromDate = ""
                toDate = ""
            }

            override fun onClickSearch() {
                numberOfPages = 0

                // The dialog's dates are converted by the same helpers the filter chips use.
                fromDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(searchFragment.startDate,
                    dataManager.propertyTimezone)
                toDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(searchFragment.endDate, dataManager.propertyTimezone)

                list.clear()
                adapter?.notifyDataSetChanged()
                getList()
            }
        })
        activity?.supportFragmentManager?.let { searchFragment.show(it, "search_criteria_search") }
    }

    /**
     * A swipe reloads from page 0 with the current range.
     */
    override fun onRefresh() {
        onContentLoadStart()
    }

    /**
     * With a connection it clears the list and fetches page 0; otherwise it only ends the load, so
     * the spinner stops and the empty label follows the current list.
     */
    override fun onContentLoadStart() {
        if (checkConnection(context)) {
            snackbar?.dismiss()
            list.clear()
            numberOfPages = 0
            getList()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        activity?.let {
            // Views are left alone while the activity is finishing.
            if (!it.isFinishing) {
                binding.refreshLayout?.isRefreshing = false

                if (list.isEmpty()) {
                    binding.tvNoResults?.visible()
                } else {
                    binding.tvNoResults?.gone()
                }

            }
        }
    }

    fun getList() {
        // The spinner is turned on here and turned off through onContentLoadEnd once a page comes.
        binding.refreshLayout.isRefreshing = true
        // numberOfPages is sent as the page id, so page 0 comes first; each call observes a new
        // result tied to the view's lifecycle.
        paymentLedgerTransactionViewModel?.getTransactions(id = numberOfPages, fromDate = fromDate, toDate = toDate)
                ?.observe(viewLifecycleOwner, Observer {
            it?.let { transactions ->
                transactions.data?.let {data->
                    binding.neestedScroll.post {
                        if (data.isNotEmpty()) {
                            // A first page clears any leftover rows, so a reload replaces rather
                            // than appends.
                            if (numberOfPages == 0) {
                                list.clear()
                            }

                            // Only non-empty pages advance the index and reopen scroll paging.
                            numberOfPages += 1
                            loading = true
                            adapter?.updateData(ArrayList(data))

                        } else {
                            // An empty page keeps scroll paging closed until a later response sets
                            // loading again.
                            loading = false
                        }
                        adapter?.notifyDataSetChanged()
                        // The page has come: the spinner stops and the empty label follows the list.
                        onContentLoadEnd()
                    }
                } ?: run {
                    // A response without data reopens paging and ends the load, leaving the list
                    // as it is.
                    loading = true
                    onContentLoadEnd()
                }
            }
        })
    }
}
