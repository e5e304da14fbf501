/*
 * Shows the resident concierge home list in a RecyclerView, filled first from the Realm cache and
 * then from server pages that the presenter delivers through the ConciergeHomeView callbacks.
 * onViewCreated creates the presenter, runs initUi to flag the two tile items, and restores cached
 * rows. getListData asks for page numberOfPages. onConciergeResponse resets the list on page 1,
 * appends rows and advances the page counter. The LifeStart and Mindbody tiles are single reused
 * objects, each inserted at index 0 after the list is cleared. isServerDataFetched keeps
 * isLoadMoreInProgress true until the first response arrives.
 */
package com.garlero.riseliving.ui.resident.concierge.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentConciergeHomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomeData
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse
import com.garlero.riseliving.ui.resident.concierge.home.presenter.ConciergeHomePresenterImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView

class ConciergeHomeFragment : BaseFragmentWithScrollRecyclerView(), ConciergeHomeView {

    lateinit var binding: FragmentConciergeHomeBinding
    var conciergeHomePresenter: ConciergeHomePresenterImpl? = null

    /**
     * Set only by onConciergeResponse and cleared by onLoadError; while false, load-more counts as
     * busy and a tab switch on page 1 restarts loading.
     */
    var isServerDataFetched = false

    /**
     * The adapter receives this same list instance, so edits here appear once a notify call runs.
     */
    val conciergeResponseList = ArrayList<ConciergeHomeData>()
    /**
     * Marked with showLoading in initUi; removeLoadMoreLoader removes rows by that flag rather
     * than by identity.
     */
    val loadingItem = ConciergeHomeData()
    val lifeStartItem = ConciergeHomeData()
    val mindbodyItem = ConciergeHomeData()
    val compositeDisposableVendors = CompositeDisposable()


    /**
     * No row is added before the first server response either, because isLoadMoreInProgress is
     * true until then.
     */
    override fun addLoaderInList() {
        if (isLoadMoreInProgress().not()) {
            conciergeResponseList.add(loadingItem)
        }
    }


    /**
     * A null settings object fails the first check, so no tile is added.
     */
    fun checkLifeStartOption() {
        if (dbHelper.validateSettingPropertyData?.isLifestartIntegration == true &&
            dbHelper.validateSettingPropertyData?.isHideLifeStartTile!= true
        ) {
            lifeStartItem.name = BaseUtil.lifeStartTitle
            conciergeResponseList.add(0, lifeStartItem)
        }
    }

    /**
     * Each Realm read is detached with copyFromRealm, and any exception is logged and treated as
     * null.
     */
    fun checkMindbodyOption() {
        val propertyDataResponse = try {
            dbHelper.mRealm.where(PropertyData::class.java).findFirst()?.let { dbHelper.mRealm.copyFromRealm(it) }
        } catch (e: Exception) {
            Timber.d("getObjectByClass Exception ${e.message}")
            null
        }
        if (propertyDataResponse?.mindbodyPropertySettings?.isEnabled == true) {
            val mindbodyDataResponse = try {
                dbHelper.mRealm.where(MindbodyConfigurationData::class.java).findFirst()?.let { dbHelper.mRealm.copyFromRealm(it) }
            } catch (e: Exception) {
                Timber.d("getObjectByClass Exception ${e.message}")
                null
            }
            // A missing configuration row gives null, which counts as not hidden, so the tile is
            // still added.
            if (mindbodyDataResponse?.hideTile != true) {
                val mindbodyTitleData = try {
                    dbHelper.mRealm.where(MindbodyConfigurationData::class.java).findFirst()?.let { dbHelper.mRealm.copyFromRealm(it) }
                } catch (e: Exception) {
                    Timber.d("getObjectByClass Exception ${e.message}")
                    null
                }
                // Falls back to the string resource when customTitle is null; with no context the
                // name stays null.
                mindbodyItem.name = mindbodyTitleData?.customTitle ?:
                        context?.resources?.getString(R.string.concierge_mindbody)
                // Because this runs after checkLifeStartOption and also inserts at 0, Mindbody
                // ends up first and LifeStart second.
                conciergeResponseList.add(0, mindbodyItem)
            }
        }
    }

    override fun getDataListSize(): Int = conciergeResponseList.size

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    /**
     * pageNumber is ignored and numberOfPages is sent instead; the spinner appears only when
     * nothing is listed yet.
     */
    override fun getListData(pageNumber: Int) {
        if (isServiceCategoryAccess("concierge")) {
            if (conciergeResponseList.isNullOrEmpty()) {
                binding.pbContentLoading?.bringToFront()
                binding.pbContentLoading?.visible()
            }
            conciergeHomePresenter?.getConciergeHomePage(numberOfPages)
        } else {
            onLoadError()
        }
    }

    override fun initAdapter() {
        context?.let {
            recyclerViewAdapter = ConciergeHomeAdapter(
                it,
                conciergeResponseList, compositeDisposableVendors, analyticsNames, dataManager
            )
        }
    }

    /**
     * Exactly one tile flag is set, chosen from the validated settings; checkMindbodyOption reads
     * the PropertyData row instead.
     */
    fun initUi() {
        if (FlavorUtil.isLightThemeFlavorForConciergeCustomBg(dataManager)) {
            binding.rootLayout.setBackgroundMainLayout(R.drawable.background_node_perks)
        }
        val isMindbodyEnabled =
            dbHelper.validateSettingPropertyData?.mindbodyPropertySettings?.isEnabled == true
        if (isMindbodyEnabled) {
            mindbodyItem.isMindbodyOption = true
        } else {
            lifeStartItem.isLifeStartOption = true
        }
        loadingItem.showLoading = true
    }

    /**
     * Example: before any response, with no loader row present, this still returns true.
     */
    override fun isLoadMoreInProgress(): Boolean =
        conciergeResponseList.any { it.showLoading } || !isServerDataFetched

    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        // Retries only when no response has ever arrived and the first page is still pending.
        if (!isServerDataFetched && numberOfPages == 1) {
            if (this.isFragmentInitialized) {
                onContentLoadStart()
                (activity as? ResidentHostActivity)?.getCountOfProduct(true)
            }
        }
    }

    override fun isContentLoadAlwaysNeeded(): Boolean = true

    /**
     * Example: a first page of 4 rows is cached, the list is cleared and reseeded with the tiles,
     * the 4 rows are appended, isLastPage is set because 4 < 10, and numberOfPages becomes 2.
     */
    override fun onConciergeResponse(response: ConciergeHomePageResponse?) {
        val dataList = response?.conciergeHomeDataList
        if (dataList != null) {
            if (numberOfPages == 1) {
                dbHelper.updateArrayListDBAsync(dataList)
                conciergeResponseList.clear()
                checkLifeStartOption()
                checkMindbodyOption()
                recyclerViewAdapter?.notifyDataSetChanged()
                compositeDisposable.dispose()
            }
            if (dataList.isNotEmpty()) {
                conciergeResponseList.addAll(dataList)
                recyclerViewAdapter?.notifyDataSetChanged()
            }

            if (dataList.isEmpty() || dataList.size < 10) {
                isLastPage = true
            }
            numberOfPages++
        }
        // This can only run when dataList was null, since a non-null page has already moved
        // numberOfPages past 1; it puts the tiles back into the empty list.
        if (conciergeResponseList.isNullOrEmpty() && numberOfPages == 1) {
            checkLifeStartOption()
            checkMindbodyOption()
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
        // Set after onContentLoadEnd, so later load-more checks see the data as fetched.
        isServerDataFetched = true
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // The "no results" text shows exactly when the list is empty.
        binding.tvNoResults.setVisible(conciergeResponseList.isNullOrEmpty())
        binding.pbContentLoading.gone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConciergeHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoadError() {
        onContentLoadEnd()
        // Leaving this false keeps load-more blocked and lets onBottomNavigationTabSwitch try page
        // 1 again.
        this.isServerDataFetched = false
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentConcierge)
        (activity as? ResidentHostActivity)?.getCountOfProduct(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        conciergeHomePresenter = ConciergeHomePresenterImpl(this)

        initUi()

        // The cache is restored only if every stored object is ConciergeHomeData, the list is
        // empty, and page 1 is pending.
        val dbConciergeList = dbHelper.getObjectListByClass(ConciergeHomeData())
        if (dbConciergeList != null && conciergeResponseList.size == 0 && numberOfPages == 1) {
            val processList = dbConciergeList.filterIsInstance<ConciergeHomeData>()
            if (processList.size == dbConciergeList.size) {
                conciergeResponseList.clear()
                (mRealm.copyFromRealm(processList) as? ArrayList<ConciergeHomeData>)?.let {
                    conciergeResponseList.addAll(it)
                }
                checkLifeStartOption()
                checkMindbodyOption()
                recyclerViewAdapter?.notifyDataSetChanged()
                if (conciergeResponseList.size != 0) {
                    binding.pbContentLoading.gone()
                    binding.tvNoResults.gone()
                }
            }
        }

        // With no cache, the tiles are still shown while the first page loads.
        if ( conciergeResponseList.isNullOrEmpty() && numberOfPages == 1) {
            checkLifeStartOption()
            checkMindbodyOption()
            recyclerViewAdapter?.notifyDataSetChanged()
        }
    }

    override fun removeLoadMoreLoader() {
        // Drops every row flagged showLoading, including the shared loadingItem.
        conciergeResponseList.removeAll { it.showLoading }
        if (conciergeResponseList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    companion object {

        /**
         * Attaches an empty arguments bundle; no arguments are read.
         */
        fun newInstance(): ConciergeHomeFragment {
            val args = Bundle()
            val fragment = ConciergeHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
