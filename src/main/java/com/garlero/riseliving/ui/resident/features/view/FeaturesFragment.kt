/*
 * Shows the resident's feature service categories in a list run by the base scroll-list fragment.
 * It also opens payment web pages when the payment view model reports a URL. The base class calls
 * the overrides below. initAdapter must run before getListData, because it creates the feature
 * view model that getListData observes. Cache and network responses both feed one shared observer,
 * which refills the list held by the adapter. Two payment LiveData streams map Loading, Success
 * and Failure to the progress indicator, a web page or an error.
 */
package com.garlero.riseliving.ui.resident.features.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentFeaturesBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.recyclerViewDecorator.DividerItemDecorator
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class FeaturesFragment : BaseFragmentWithScrollRecyclerView() {

    private var featureViewModel: FeatureViewModel? = null
    /**
     * The adapter holds this same list instance, so it is always cleared and refilled in place and
     * never reassigned.
     */
    var featureServiceCategoryList = ArrayList<FeatureServiceCategory>()

    var binding: FragmentFeaturesBinding? = null

    private val paymentViewModel: PaymentViewModel by viewModels()

    /**
     * Cache and network LiveData both use this observer, so whichever successful response arrives
     * last decides the shown list.
     */
    private val featureServiceCategoryResponseObserver = Observer<FeatureServiceCategoryResponse> { response ->
        hideProgress()
        val categories = response?.featureServiceCategory
        // A null response or a null category list takes the failure branch. An empty list counts
        // as success and clears any shown items.
        if (categories != null) {
            featureServiceCategoryList.clear()
            featureServiceCategoryList.addAll(categories)
            updateOnFirstPageLoad()
        } else {
            // A failed load keeps already shown items and ends loading normally; the error shows
            // only when nothing has been loaded.
            onContentLoadEnd()
            if (featureServiceCategoryList.isEmpty()) {
                displayError(response?.errorMessage)
            }
        }
    }

    companion object {
        fun newInstance(): FeaturesFragment {
            val bundle = Bundle()
            bundle.putBoolean("isVisibleBottomTabs", true)
            val fragment = FeaturesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeaturesBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. On Success
        // the URL from biltUrlData is passed to the helper even if it is null.
        paymentViewModel.biltPaymentInfoLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showProgress()
                }

                is Result.Success -> {
                    hideProgress()
                    context?.let { it1 ->
                        WebViewHelper.openWebUrl(it1, it.data.biltUrlData?.url)
                    }
                }

                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
            }
        }
        // Works like the stream above but takes its URL from paymentusUrlData.
        paymentViewModel.paymentusPaymentInfoLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showProgress()
                }

                is Result.Success -> {
                    hideProgress()
                    context?.let { it1 ->
                        WebViewHelper.openWebUrl(it1, it.data.paymentusUrlData?.url)
                    }
                }

                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
            }
        }
    }

    override fun getDataListSize(): Int {
        return featureServiceCategoryList.size
    }

    /**
     * offset is ignored. With an empty list both cache and network responses are observed;
     * otherwise only the cache is. LiveData ignores a repeat observe of the same observer with the
     * same owner. If initAdapter has not yet set featureViewModel, nothing is observed.
     */
    override fun getListData(offset: Int) {
        if (featureServiceCategoryList.isEmpty()) {
            featureViewModel?.homeCheckCache?.observe(
                viewLifecycleOwner,
                featureServiceCategoryResponseObserver
            )
            featureViewModel?.homeCheckResponse?.observe(
                viewLifecycleOwner,
                featureServiceCategoryResponseObserver
            )
        } else {
            featureViewModel?.homeCheckCache?.observe(
                viewLifecycleOwner,
                featureServiceCategoryResponseObserver
            )
        }
    }

    override fun initAdapter() {
        // Scoped to this fragment, so each fragment instance gets its own FeatureViewModel.
        featureViewModel =
            ViewModelProvider(this)[FeatureViewModel::class.java]
        // Without a context no divider or adapter is set, and featureViewModel is still created
        // above.
        context?.let { ctx ->
            binding?.veilRecyclerView?.recyclerView?.addItemDecoration(
                DividerItemDecorator(
                    ctx,
                    ContextCompat.getDrawable(ctx, R.drawable.divider_line), R.color.inactiveTabTextColor
                )
            )
            // The shimmer placeholder list gets the same divider, so the loading view matches the
            // real rows.
            binding?.veilRecyclerView?.shimmerRecyclerView?.addItemDecoration(
                DividerItemDecorator(
                    ctx,
                    ContextCompat.getDrawable(ctx, R.drawable.divider_line), R.color.inactiveTabTextColor
                )
            )
            // The list is passed by reference, so the refill in the observer followed by
            // updateOnFirstPageLoad is what brings new rows into view.
            setRecyclerViewAdapter(
                FeaturesAdapter(
                    ctx,
                    featureServiceCategoryList,
                    getAnalyticsNames(),
                    dataManager,
                    dbHelper,
                    paymentViewModel
                )
            )
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    /**
     * Both this flag and the next are fixed to true and do not depend on the fragment's state.
     */
    override fun isContentLoadAlwaysNeeded(): Boolean {
        return true
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        // A tab switch starts a content load only once the fragment is initialized; before that it
        // only runs the base behaviour.
        if (this.isFragmentInitialized()) {
            onContentLoadStart()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only on first display.
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().residentFeaturesActivity)
    }
}
