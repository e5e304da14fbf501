/*
 * Shows a guest list as a passive view. The fragment builds its presenter in onCreateView,
 * attaches itself, and forwards user actions to it: refresh, add-guest taps, item and phone taps,
 * search, reaching the bottom of the list, and permission and activity results. The presenter
 * drives the screen back through the view methods that switch shimmer, list, no-results and
 * reachable text, and that notify the adapter. The adapter exists only after the presenter calls
 * initAdapter, so adapter calls before then do nothing. onDestroyView detaches and drops the
 * presenter, after which every forwarded call is a no-op.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentGuestsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.base.BaseFragmentNew
import com.garlero.riseliving.ui.resident.visitors.guestList.GuestAdapter
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

import kotlin.jvm.JvmStatic

class GuestListFragment : BaseFragmentNew(), VisitorsPagerContract.GuestListView, SwipeRefreshLayout.OnRefreshListener {
    var adapter: GuestAdapter? = null
    private var presenter: GuestListPresenterImpl?=null
    private lateinit var binding: FragmentGuestsBinding

    companion object {
        const val DETAILS_ACTION = 102
        @JvmStatic
        fun newInstance(): GuestListFragment {
            return GuestListFragment()
        }
        const val CONTACT_PICKER = 101
        const val MANUAL_ENTRY = 103
    }

    /**
     * Reports 0 until initAdapter has created the adapter.
     */
    override fun getAdapterItemsSize(): Int {
        return adapter?.itemCount ?: 0
    }
    fun init() {
        presenter = GuestListPresenterImpl(dbHelper, dataManager)
        presenter?.attachView(this) }

    /**
     * Each call builds a new adapter over the given list and replaces the previous one. Later
     * insert and refresh notifications therefore refer to this list.
     */
    override fun initAdapter(guestsItems: List<Guest>) {
        activity?.let { activity ->
            adapter = GuestAdapter(context, dbHelper, guestsItems) { phone ->
                presenter?.onClickPhone(phone)
            }
            val manager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.rvData.adapter = adapter
            binding.rvData.layoutManager = manager
            // Nested scrolling is off, so the RecyclerView scrolls inside the NestedScrollView.
            // Paging therefore listens to the scroll view rather than to the RecyclerView.
            binding.rvData.isNestedScrollingEnabled = false

            RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener { recyclerView, position, _ ->
                presenter?.onGuestClick(position)
            }

            binding.neestedScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(v: NestedScrollView,
                                            scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    // Load more when scrolling down reaches the bottom of the content
                    val view = v.getChildAt(v.childCount - 1)
                    if (view != null) {
                        // The bottom is reached when scrollY covers the content height minus the
                        // viewport height. For example, with 2000 px of content in an 800 px view,
                        // the bottom is reached at scrollY 1200 or more. The second check limits
                        // the trigger to downward scrolls, so scrolling back up at the bottom does
                        // not fire it.
                        if(scrollY >= view.measuredHeight - v.measuredHeight
                            && scrollY > oldScrollY) {
                            // Passes the visible count, total count and first visible position,
                            // and leaves the decision to load more to the presenter.
                            presenter?.onListScroll(
                                manager.childCount,
                                manager.itemCount,
                                manager.findFirstVisibleItemPosition())
                        }
                    }

                }
            })

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onContentLoadStart() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is created and attached before the binding is inflated. Presenter work
        // that touches views should wait for viewIsReady in onViewCreated.
        init()

        binding = FragmentGuestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter?.detachView()
        // With the presenter cleared, the listeners registered above no longer reach a detached
        // presenter.
        presenter = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        presenter?.onRefresh()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        presenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResumeView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses invisible rather than gone, so the text keeps its space until shown.
        binding.tvReachableView.invisible()

        activity?.let {
            binding.guestRefreshLayout.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorAccent))
        }
        binding.guestRefreshLayout.setOnRefreshListener(this)

        binding.btnAddGuest.setOnClickListener {
            presenter?.onClickAddGuest()
        }

        // Called only after every listener is set, so the presenter can safely drive the views.
        presenter?.viewIsReady()

        arguments?.let {
            // Lets the caller open the add-guest flow right away. A missing key or a false value
            // leaves the list as the only content.
            if (it.containsKey("showAddNewVisitor") && it.getBoolean("showAddNewVisitor", false)) {
                presenter?.onClickAddGuest()
            }
        }
    }

    override fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    override fun requestPermission(permissions: Array<String>, requestCode: Int) {
        activity?.let {
            ActivityCompat.requestPermissions(it, permissions, requestCode)
        }
    }

    /**
     * isSearchId defaults to true when a caller passes only text.
     */
    fun search(text: String, isSearchId: Boolean = true) {
        presenter?.onSearch(text, isSearchId)
    }

    override fun setReachableText(text: String) {
        binding.tvReachableView.text = text
    }

    override fun setRefreshLayout(isRefreshing: Boolean) {
        // Posted to the UI thread so the presenter may call it from another thread. If the
        // fragment has no activity, the call is dropped.
        activity?.runOnUiThread {
            binding.guestRefreshLayout.isRefreshing = isRefreshing
        }
    }

    override fun showDeniedPermissionDialog(permissionFor: String) {
        context?.let {
            Utils.showPermissionDeniedAlertBox(context = it, permissionFor = permissionFor)
        }
    }

    override fun hideList() {
        binding.rvData.gone()
    }

    override fun hideNoResults() {
        binding.tvNoResults.gone()
    }

    override fun hideReachableText() {
        binding.tvReachableView.invisible()
    }

    override fun hideShimmer() {
        binding.shimmerViewContainer.gone()
    }

    override fun showList() {
        binding.rvData.visible()
    }

    override fun showNoResults() {
        binding.tvNoResults.visible()
        // Unlike hideReachableText, this hides the reachable text with gone, which frees its space
        // while the no-results message is shown.
        binding.tvReachableView.gone()

    }

    override fun showReachableText() {
        binding.tvReachableView.visible()

    }

    override fun showShimmer() {
        binding.shimmerViewContainer.visible()
    }

    /**
     * Only notifies the adapter. The caller must already have inserted the guest at mPosition in
     * the list the adapter holds.
     */
    override fun updateInsertedItemInPosition(mPosition: Int) {
        adapter?.notifyItemInserted(mPosition)
    }
}
