/*
 * Shows a resident's visitor history as a paged, pull-to-refresh list and acts as the passive view
 * for VisitorsHistoryPresenterImpl. onCreateView builds the presenter and attaches this fragment.
 * onViewCreated wires the refresh colours, layout manager, endless scroll listener and item
 * clicks, then calls viewIsReady. The presenter then drives the screen back through the
 * HistoryView callbacks: shimmer, empty-state text, adapter setup, list updates and the refresh
 * spinner. onDestroyView detaches and nulls the presenter, so the fragment's null-safe calls to it
 * do nothing afterwards.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.gone
import com.garlero.riseliving.R
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentVisitorsHistoryBinding
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.ui.base.BaseFragmentNew
import com.garlero.riseliving.ui.resident.visitors.visitorsNotifications.VisitorsAdapter
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class VisitorsHistoryFragment : BaseFragmentNew(), SwipeRefreshLayout.OnRefreshListener, VisitorsPagerContract.HistoryView {

    private var binding: FragmentVisitorsHistoryBinding? = null
    private var presenter: VisitorsHistoryPresenterImpl? = null
    private var visitorsAdapter: VisitorsAdapter? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = VisitorsHistoryFragment()
    }

    /**
     * Left empty on purpose: loading feedback comes from showShimmer and setRefreshLayout instead.
     */
    override fun onContentLoadStart() {

    }

    fun init() {
        // A fresh presenter is built every time the view is created, because onDestroyView sets
        // the field to null.
        presenter = VisitorsHistoryPresenterImpl(dbHelper)
        presenter?.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        init()
        binding = FragmentVisitorsHistoryBinding.inflate(inflater, container, false)
        context?.let {
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { binding?.visitsRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorAccent)) }
        binding?.visitsRefreshLayout?.setOnRefreshListener(this)
        val layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.rvData?.layoutManager = layoutManager
        // The listener reports the page to fetch, and only that page number is passed on to the
        // presenter.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                presenter?.onLoadMore(page)
            }
        }
        // The non-null assertion holds because scrollListener was assigned just above.
        binding?.rvData?.addOnScrollListener(scrollListener!!)
        RvItemClickSupport.addTo(binding?.rvData).setOnItemClickListener { recyclerView, i, _ ->
            // The presenter ignores positions outside its list.
            presenter?.onVisitorClick(i)
        }
        // This runs last, so the adapter target, listeners and refresh layout all exist before the
        // presenter starts calling back.
        presenter?.viewIsReady()
    }

    override fun onDestroyView() {
        // The presenter is detached before super tears the view down, while binding is still set.
        presenter?.detachView()
        presenter = null
        super.onDestroyView()
    }

    override fun showShimmer() {
        binding?.shimmerViewContainer?.visible()
    }

    override fun hideShimmer() {
        binding?.shimmerViewContainer?.gone()
    }

    override fun onRefresh() {
        presenter?.onRefresh()
    }

    /**
     * This gives 0 until initAdapter has run.
     */
    override fun getAdapterItemsSize(): Int {
        return visitorsAdapter?.itemCount ?: 0
    }

    /**
     * Resets the endless scroll listener's page tracking; the presenter decides when that happens.
     */
    override fun clearPage() {
        scrollListener?.clearPage()
    }

    override fun initAdapter(items: List<NotificationsResidentItem>) {
        // updateAdapter only calls notifyDataSetChanged, so new rows show only if this same list
        // instance is the one that later changes.
        visitorsAdapter = VisitorsAdapter(items)
        binding?.rvData?.adapter = visitorsAdapter
        binding?.rvData?.isNestedScrollingEnabled = false
    }

    override fun updateAdapter() {
        visitorsAdapter?.notifyDataSetChanged()
    }

    override fun setRefreshLayout(refresh: Boolean) {
        binding?.visitsRefreshLayout?.isRefreshing = refresh
    }

    override fun showNoResults() {
        binding?.tvNoResults?.visible()
    }

    override fun hideNoResults() {
        binding?.tvNoResults?.gone()
    }

}
