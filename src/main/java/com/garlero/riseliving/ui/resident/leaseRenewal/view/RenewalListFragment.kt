/*
 * Shows lease offers in a pull-to-refresh list. onCreateView inflates the binding first. Then
 * onViewCreated gets the view model, observes its request and selected-offer data, and connects
 * the adapter to the shared offerItemList. Each observer is handed this fragment. A swipe, or a
 * content update through ContentUpdateHandler, registers a new request observer.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.RenewalListFragmentBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class RenewalListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * The adapter gets this list by reference. Items added here appear only after the adapter is
     * notified.
     */
    val offerItemList = ArrayList<LeaseOffers>()
    private var viewModel: RenewalListViewModel? = null
    var leaseRenewalAdapter: RecyclerView.Adapter<LeaseRenewalAdapter.ViewHolder>? = null
    /**
     * Public so ContentUpdateHandler can reach the refresh layout. It stays null until
     * onCreateView runs.
     */
    var binding: RenewalListFragmentBinding? = null

    companion object {
        fun newInstance(bundle: Bundle?): RenewalListFragment {
            return RenewalListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RenewalListFragmentBinding.inflate(inflater, container, false)
        return if (context == null) binding?.getRoot()
        else binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so this fragment and its observers share one
        // instance.
        viewModel = ViewModelProvider(this).get(RenewalListViewModel::class.java)
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed, even if
        // the fragment itself lives on.
        viewModel?.request?.observe(viewLifecycleOwner, RequestObserver(this))
        viewModel?.selectedLeaseOffer?.observe(viewLifecycleOwner, SelectedOfferObserver(this))
        leaseRenewalAdapter = LeaseRenewalAdapter(offerItemList, context, viewModel)
        binding?.rvData?.adapter = leaseRenewalAdapter
        binding?.rvData?.layoutManager = WrapContentLinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL, false)
        // A change duration of zero stops changed rows from cross-fading on each update.
        binding?.rvData?.itemAnimator?.changeDuration = 0
        context?.let { context ->
            ContextCompat.getColor(context, R.color.colorAccent).apply {
                // Inside apply, this is the resolved accent color int, used for the spinner
                // colors.
                binding?.refreshLayout?.setColorSchemeColors(this)
            }
        }
        // Set last, after the binding exists. From then on, each swipe calls onRefresh.
        binding?.refreshLayout?.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        // Each call registers another RequestObserver. LiveData gives a newly added active
        // observer its latest value, so the current request result is handled again.
        viewModel?.request?.observe(viewLifecycleOwner, RequestObserver(this))
    }

}
