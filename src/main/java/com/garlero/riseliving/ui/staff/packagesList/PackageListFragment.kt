package com.garlero.riseliving.ui.staff.packagesList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.models.staff.packages.PackageFilter
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.hid.HidHelperObserver
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageFilterViewModel
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * One page of the staff package home: the property's not picked up (status 0) or picked (status 1)
 * packages, paged from the server, narrowed by the shared search filter, and selectable for sign-off.
 */
class PackageListFragment : BaseFragmentWithScrollRecyclerView(), OnDBDataLoadedListener {

    var packagesItems = ArrayList<AdditionalPackageItem>()
    var fragmentPackageListBinding: FragmentPackageListBinding? = null
    val packageViewModel: PackageViewModel by activityViewModels()
    val packageSelectViewModel: PackageSelectViewModel by activityViewModels()
    val packageFilterViewModel: PackageFilterViewModel by activityViewModels()
    var totalItemCount = 0
    var isServerDataLoaded = false
    var isSearchApply = false
    var isCheckBoxAllChecked = false

    var startDate = ""
    var endDate = ""
    var unitId = ""
    var residentId = ""
    var serviceId = ""
    var packageLocationId = ""
    var carrier = ""
    var createdBy = ArrayList<CreatedBy>()

    /**
     * Opens a package's details; a change made there (RESULT_OK) reloads the list from its first page.
     */
    val createPackageResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onRefresh()
            }
        }

    private val packageStatus: Int
        get() = arguments?.getInt(ARG_PACKAGE_STATUS) ?: 0

    override fun isLoadMoreInProgress(): Boolean {
        return false
    }

    override fun getDataListSize(): Int {
        return packagesItems.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun getListData(offset: Int) {
        // 0 (the home's refresh after a new package) loads the first page again.
        if (offset == 0) numberOfPages = 1
        getPackageList()
    }

    override fun initAdapter() {
        context?.let {
            recyclerViewAdapter = PackageListAdapter(it, packagesItems, packageSelectViewModel, dataManager)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentPackageListBinding = FragmentPackageListBinding.inflate(inflater, container, false)
        return fragmentPackageListBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap opens the package's details; a change made there reloads this page.
        RvItemClickSupport.addTo(recyclerView).setOnItemClickListener { _, position, _ ->
            if (position >= 0 && position < packagesItems.size) {
                val intent = Intent(activity, PackageDetailsActivity::class.java)
                intent.putExtra("service_id", packagesItems[position].id)
                createPackageResultLauncher.launch(intent)
            }
        }
        fragmentPackageListBinding?.refreshLayout?.setOnRefreshListener { onRefresh() }
        packageViewModel.mutableIsSelectAllCheck.observe(viewLifecycleOwner, HidHelperObserver(this, 17))
        packageFilterViewModel.mutableIsSearchApply.observe(viewLifecycleOwner) { isSearchApply = it == true }
        packageFilterViewModel.mutablePackageFilter.observe(viewLifecycleOwner) { setPackageFilter(it) }
        // Select all on the home screen selects every package of the matching page.
        val selectAll = if (packageStatus == 1) packageSelectViewModel.mutableAddAllSelectedPickedPackages
        else packageSelectViewModel.mutableAddAllSelectedUnPickedPackages
        selectAll.observe(viewLifecycleOwner) { if (it == true) setPackageSelectAll(true) }
        dbHelper.getObjectListsAsync("is_signed", packageStatus == 1, AdditionalPackageItem(), this)
    }

    /**
     * Takes the filter values; the page on screen then searches again from its first page.
     */
    fun setPackageFilter(filter: PackageFilter) {
        startDate = filter.startDate
        endDate = filter.endDate
        unitId = filter.unitId
        residentId = filter.residentId
        serviceId = filter.serviceId
        packageLocationId = filter.packageLocationId
        carrier = filter.carrier
        createdBy = filter.createdBy
        if (isResumed) {
            searchPackagesData()
        }
    }

    fun getPackageList() {
        fragmentPackageListBinding?.refreshLayout?.apply {
            if (!isRefreshing) isRefreshing = true
        }
        val request = RequestHelper(RequestHelper.API_ADDITIONAL_PACKAGE)
        request.setParam(RequestHelper.QUERY_PROPERTY_ID, dataManager.propertyId)
        request.setParam(RequestHelper.QUERY_IS_SIGNED, packageStatus)
        request.setParam(RequestHelper.QUERY_PAGE, numberOfPages)
        request.setParam(RequestHelper.QUERY_PER_PAGE, recyclerViewPageSize)
        // Sorting by room keeps one room's packages together for the room headers.
        if (dataManager.isRiseRecivePropertySetting == true) {
            request.setParam(RequestHelper.SORT_FIELD, "package_room_id")
            request.setParam(RequestHelper.SORT_DIRECTION, "desc")
        }
        if (isSearchApply) {
            if (unitId.isNotEmpty()) request.setParam(RequestHelper.QUERY_UNIT_ID_ARRAY, unitId)
            if (residentId.isNotEmpty()) request.setParam(RequestHelper.QUERY_EXCLUDE_NOTIFY_ID, residentId)
            if (serviceId.isNotEmpty()) request.setParam(RequestHelper.QUERY_SERVICE_ID, serviceId)
            if (packageLocationId.isNotEmpty()) request.setParam(RequestHelper.PACKAGE_ROOM_ID, packageLocationId)
            if (startDate.isNotEmpty()) request.setParam(RequestHelper.QUERY_START_DATE, startDate)
            if (endDate.isNotEmpty()) request.setParam(RequestHelper.QUERY_END_DATE, endDate)
            if (carrier.isNotEmpty()) request.setParam(RequestHelper.QUERY_CARRIER, carrier)
            createdBy.forEach { request.setParam(RequestHelper.QUERY_CREATED_BY, it.id) }
        }
        packageViewModel.getPackageList(request.url)?.observe(viewLifecycleOwner, HidHelperObserver(this, 7))
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // Cached rows are shown only until the server has answered, and never for a search.
        if (!isServerDataLoaded && !isSearchApply) {
            val packages = realmObject.filterIsInstance<AdditionalPackageItem>()
            if (packages.isNotEmpty() && packages.size == realmObject.size) {
                val packets = ArrayList(mRealm.copyFromRealm(packages))
                shimmerViewContainer?.gone()
                showList(packets, packets.size)
            }
        }
    }

    override fun onRefresh() {
        // A refresh drops the page's selection and shows cached rows again until the server answers.
        clearPackageSelectedList()
        isServerDataLoaded = false
        lastPage = false
        numberOfPages = 1
        onContentLoadStart()
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        fragmentPackageListBinding?.refreshLayout?.isRefreshing = false
    }

    /**
     * Runs the current filter again from the first page.
     */
    fun searchPackagesData() {
        numberOfPages = 1
        lastPage = false
        isServerDataLoaded = false
        packagesItems.clear()
        recyclerViewAdapter?.notifyDataSetChanged()
        onContentLoadStart()
    }

    /**
     * Drops the filter values and loads the unfiltered list.
     */
    fun loadDataAfterResetFilter() {
        isSearchApply = false
        startDate = ""
        endDate = ""
        unitId = ""
        residentId = ""
        serviceId = ""
        packageLocationId = ""
        carrier = ""
        createdBy = ArrayList()
        searchPackagesData()
    }

    fun showList(packages: ArrayList<AdditionalPackageItem>?, totalItem: Int) {
        totalItemCount = totalItem
        // Pages after the first are appended; a first page replaces the list; nothing shows the
        // empty message.
        if (numberOfPages > 1) {
            packages?.let { packagesItems.addAll(it) }
        } else {
            packagesItems.clear()
            packages?.let { packagesItems.addAll(it) }
        }
        if (packagesItems.isEmpty()) {
            numberOfPages = 1
        }
        showNoResult()
        updatePackagesList(packagesItems)
        packageViewModel.mutablePackageLoadLiveData.postValue(true)
        // The home's search panel opens for a page whose list is there (the home's search flags).
        (parentFragment as? PackageHomeFragment)?.let { home ->
            if (packageStatus == 1) home.isSearchForPickedUpPackage = true else home.isSearchForNotPickedUpPackage = true
        }
    }

    fun showNoResult() {
        if (packagesItems.isEmpty()) {
            fragmentPackageListBinding?.tvNoResults?.visible()
        } else {
            fragmentPackageListBinding?.tvNoResults?.gone()
        }
    }

    /**
     * With the receive-property setting on, the first package of each room is its header; packages
     * without a room share one "other" room.
     */
    fun updatePackagesList(packageList: ArrayList<AdditionalPackageItem>) {
        if (dataManager.isRiseRecivePropertySetting == true) {
            val rooms = ArrayList<String>()
            for (item in packageList) {
                if (item.pacakgeRoom == null) {
                    item.pacakgeRoom = PackageRoom().apply {
                        id = "otherroom1"
                        name = context?.resources?.getString(R.string.package_other)
                    }
                }
                val roomId = item.pacakgeRoom?.id.toString()
                item.isHeader = !rooms.contains(roomId)
                if (item.isHeader) rooms.add(roomId)
            }
        }
        recyclerViewAdapter?.notifyDataSetChanged()
        // The next request asks for the following page only after a server page arrived.
        if (isServerDataLoaded) numberOfPages += 1
    }

    fun removeItem(id: String) {
        val index = packagesItems.indexOfFirst { it.id == id }
        if (index < 0) return
        // When the removed package was its room's header, the next one of the room takes over.
        if (packagesItems[index].isHeader && index + 1 < packagesItems.size &&
            packagesItems[index + 1].pacakgeRoom?.id == packagesItems[index].pacakgeRoom?.id
        ) {
            packagesItems[index + 1].isHeader = true
        }
        packagesItems.removeAt(index)
        totalItemCount--
        recyclerViewAdapter?.notifyItemRemoved(index)
        recyclerViewAdapter?.notifyItemRangeChanged(index, packagesItems.size - index)
        showNoResult()
        packageViewModel.mutablePackageLoadLiveData.postValue(true)
    }

    /**
     * Unchecks every package of this page and empties its selection.
     */
    fun clearPackageSelectedList() {
        packagesItems.forEach {
            it.isPackageCheck = false
            it.isHeaderCbCheck = false
        }
        selectedPackages().clear()
        isCheckBoxAllChecked = false
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * Checks (or unchecks) every package of this page and puts their ids in (or takes them out of)
     * the page's selection.
     */
    fun setPackageSelectAll(isSelectAll: Boolean) {
        val selected = selectedPackages()
        packagesItems.forEach { item ->
            item.isPackageCheck = isSelectAll
            item.isHeaderCbCheck = isSelectAll
            item.id?.let { id ->
                if (isSelectAll) {
                    if (!selected.contains(id)) selected.add(id)
                } else {
                    selected.remove(id)
                }
            }
        }
        isCheckBoxAllChecked = isSelectAll
        recyclerViewAdapter?.notifyDataSetChanged()
        packageSelectViewModel.mutableButtonMarkedSignOffVisible.postValue(packageStatus == 1)
    }

    private fun selectedPackages(): ArrayList<String> =
        if (packageStatus == 1) packageSelectViewModel.selectedPickedPackages
        else packageSelectViewModel.selectedUnpickedPackages

    companion object {
        private const val ARG_PACKAGE_STATUS = "packageStatus"

        /**
         * 0 lists the packages not picked up yet, 1 the picked ones.
         */
        fun newInstance(packageStatus: Int): PackageListFragment {
            val fragment = PackageListFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_PACKAGE_STATUS, packageStatus) }
            return fragment
        }
    }
}
