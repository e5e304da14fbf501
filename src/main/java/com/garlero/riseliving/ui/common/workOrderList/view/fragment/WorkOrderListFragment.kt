/*
 * Shows a paged list of work orders, either from the server or, when offline, from a local cache.
 * Staff users (userType 3) also get status chips and a search dialog whose choices, together with
 * the fragment arguments, are turned into query parameters in getListData. The query goes to
 * WorkOrderListViewModel, and its workOrderListEvent, observed in initAdapter, either appends a
 * page or replaces the whole list. workOrderList is shared by reference with the adapter, so every
 * change to it is followed by a notify call. A change reported through the activity-scoped
 * SharedWorkOrderViewModel clears the list and loads it again.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentWorkOrderListBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderList.view.adapter.WorkOrderListAdapter
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.SearchCriteriaWorkordersFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import org.jetbrains.anko.support.v4.toast

class WorkOrderListFragment : BaseFragmentWithScrollRecyclerView() {

    companion object {
        /**
         * Both ints are read back later with getInt, so a key that was never set reads as 0, which
         * matches none of the category or tab branches in getListData.
         */
        fun newInstance(workOrderType: Int, typeWO: Int): WorkOrderListFragment {
            val args = Bundle().also {
                it.putInt("workorder_type", workOrderType)   // selects the service category
                it.putInt("type_wo", typeWO)                 // 1 = assigned, 2 = unassigned
            }
            val workOrderListFragment = WorkOrderListFragment()
            workOrderListFragment.arguments = args
            return workOrderListFragment
        }
    }

    /**
     * Scoped to the activity, so other screens in the same activity can push workOrderListUpdate
     * events that make this list reload.
     */
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it owns the server request, the local cache lookup and the
     * workOrderListEvent results.
     */
    private val workOrderListViewModel: WorkOrderListViewModel by viewModels()
    /**
     * Set in onCreateView; every use goes through a null-aware call, so a use before inflation
     * does nothing.
     */
    private var binding: FragmentWorkOrderListBinding? = null
    /**
     * Holds one of WO_EMPTY, WO_DISABLE or WO_ENABLE; onClickSearch sets it for the normal tab and
     * passes it to setCompletedWOTab.
     */
    var completeTabStatusForNormalWO: String? = "WO_EMPTY"
    var completeTabStatusForEmergencyWO: String? = "WO_EMPTY"
    /**
     * Chip items in display order: Open at index 0, then an optional Completed at index 1, then
     * Closed. setCompletedWOTab relies on this order when it inserts or removes index 1.
     */
    private var filterList: ArrayList<FilterDateItem> = arrayListOf()
    private var filterAdapter: FilterDateAdapter? = null
    /**
     * The same instance is handed to WorkOrderListAdapter, so it is cleared and refilled in place
     * and never reassigned.
     */
    private var workOrderList: ArrayList<WorkOrderItemData> = arrayListOf()
    /**
     * Becomes true on the first successful server result; after that the offline path no longer
     * merges cached rows into the list.
     */
    private var isServerDataLoaded = false
    /**
     * Created once and reused, so its selections persist between showings and keep feeding
     * getListData.
     */
    private val searchFragment = SearchCriteriaWorkordersFragment()
    private val createdByFragment = CreatedByFragment()
    /**
     * Only created for staff users; for other users it stays null and every assigned-to call does
     * nothing.
     */
    private var assignedToFragment: AssignedToFragment? = null
    /**
     * Compared with the normal and emergency string resources to decide which Completed-chip
     * status to update.
     */
    private var currentTabName: String = ""
    /**
     * Keeps 3 when the stored user type is missing or is not a number.
     */
    private var userType = 3
    /**
     * A single placeholder row appended by addLoaderInList; removeLoadMoreLoader removes every row
     * whose showLoading is set.
     */
    private val loadingItem = WorkOrderItemData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For example, "3" gives 3, while null or "abc" leaves the default in place.
        dataManager.getUserType()?.toIntOrNull()?.let { userType = it }
        // Load assignment groups
        context?.let { BaseServerDataHelper(it).getAssignmentGroups(null, dataManager = dataManager) }
        if (isAdded) {
            // Staff users can filter by assignee
            if (userType == 3) {
                assignedToFragment = AssignedToFragment.newInstance(
                    1,
                    arguments?.getInt("type_wo"),
                    true
                )
            }
            setSpaceItemDecoration()
            binding?.userType = userType
            // Status chips are shown only for staff
            if (userType == 3) {
                context?.let { context ->
                    filterList.add(FilterDateItem(context.getString(R.string.workorder_open), "", true, "WO_OPEN"))
                    if (dataManager.isCompleteWorkOrderEnable() == true) {
                        filterList.add(FilterDateItem(context.getString(R.string.common_completed), "", false, "WO_COMPLETED"))
                    }
                    filterList.add(FilterDateItem(context.getString(R.string.workorder_closed), "", false, "WO_CLOSED"))

                    // Chips act as a multi-select. If a tap leaves none selected, the first chip
                    // (Open) is selected again. For example, when only Open is selected, tapping
                    // it clears it and then reselects it, and the list still reloads.
                    filterAdapter = FilterDateAdapter(filterList, context, "WORK_ORDER") { position ->
                        if (position in 0..filterList.lastIndex) {
                            filterList[position].isSelected = !filterList[position].isSelected
                            // Keep at least one chip selected
                            if (filterList.none { it.isSelected }) {
                                filterList.first().isSelected = true
                            }
                            filterAdapter?.notifyDataSetChanged()
                            // The reload runs only with a connection; otherwise an error is shown
                            // while the chip change stays in place.
                            if (checkConnection(context)) {
                                onContentLoadStart()
                            } else {
                                displayError(context?.resources?.getString(R.string.common_enable_internet))
                            }
                        }
                    }
                    val linearLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    binding?.rvWOChipView?.apply {
                        adapter = filterAdapter
                        isNestedScrollingEnabled = false
                        layoutManager = linearLayoutManager
                    }
                }
            }
        }

        // Bound to viewLifecycleOwner, so the observer stops with the view. Each event resets
        // pagination before the request, so loading starts from the first page.
        sharedWorkOrderViewModel.workOrderListUpdate.observe(viewLifecycleOwner) {
            // Reload the list when a work order changed elsewhere
            resetPagination()
            workOrderList.clear()
            recyclerViewAdapter?.notifyDataSetChanged()
            getListData(numberOfPages)
        }
        // super is called last, so the chips and the update observer already exist before the base
        // class runs its own setup.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The main list is vertical; the chip row builds its own horizontal manager.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Returns early if the dialog is already added or showing; in that case currentTabName also
     * keeps its old value.
     */
    fun showSearchCriteriaDialog(workOrderFragment: WorkOrderFragment, currentTabName: String) {
        if (searchFragment.isAdded || (searchFragment.dialog != null && searchFragment.dialog!!.isShowing))
            return

        this.currentTabName = currentTabName
        searchFragment.setListener(searchFragmentListener)
        // Depends only on the Open chip: if Open is not selected the type is CLOSE, even when
        // Completed is the selected chip.
        val type = if (filterList.first().isSelected) "OPEN" else
            "CLOSE"
        // The second argument is true only when the tab name equals the normal-tab string.
        searchFragment.isOpenWO(
            type, currentTabName == context?.resources?.getString(R.string.common_normal))
        searchFragment.show(childFragmentManager, "search_criteria_search")
    }

    /**
     * Adds or removes the Completed chip at index 1, and the size checks make repeated calls
     * harmless. For example, WO_DISABLE turns [Open, Completed, Closed] into [Open, Closed], and a
     * second call leaves the list as it is. WO_EMPTY falls back to the setting stored in
     * dataManager.
     */
    fun setCompletedWOTab(completedTabStatus: String) {
        context?.let { context ->
            when {
                completedTabStatus == "WO_EMPTY" -> {
                    if (dataManager.isCompleteWorkOrderEnable() == false && filterList.size == 3) {
                        filterList.removeAt(1)
                    } else if (dataManager.isCompleteWorkOrderEnable() == true && filterList.size == 2) {
                        filterList.add(1, FilterDateItem(context.getString(R.string.common_completed), "", false, "WO_COMPLETED"))
                    }
                }
                completedTabStatus == "WO_DISABLE" -> {
                    if (filterList.size == 3)
                        filterList.removeAt(1)
                }
                completedTabStatus == "WO_ENABLE" -> {
                    if (filterList.size == 2)
                        filterList.add(1, FilterDateItem(context.getString(R.string.common_completed), "", false, "WO_COMPLETED"))
                }
            }
            // Selection always resets to Open only, including for a status string that matches
            // none of the branches.
            filterList.forEach { it.isSelected = false }
            if (filterList.size > 0)
                filterList[0].isSelected = true
            filterAdapter?.notifyDataSetChanged()
        }
    }

    private val searchFragmentListener = object : SearchCriteriaFragment.SearchFragmentListener {
        override fun onViewCreated() {}

        // Reset and clear-all do the same thing: they empty the created-by and assigned-to picks
        // and the search dialog's checkboxes.
        override fun oClicknReset() {
            createdByFragment.clearList()
            assignedToFragment?.clearList()
            searchFragment.resetCheckBoxList()
        }

        override fun onClearAll() {
            createdByFragment.clearList()
            assignedToFragment?.clearList()
            searchFragment.resetCheckBoxList()
        }

        override fun onPropertySelected(selectedPropertyIds: ArrayList<String>) {
            super.onPropertySelected(selectedPropertyIds)
            // Passes the chosen property ids on so the assigned-to picker works with those
            // properties.
            assignedToFragment?.setAssignedToPropertyId(selectedPropertyIds)
        }

        override fun onClickAssignedTo() {
            // The listener is replaced on every click. onClickDone rebuilds the label from an
            // empty string, putting " \n " before each selected name, so the label text starts
            // with that separator.
            assignedToFragment?.setListener(object : AssignedToFragment.Listener {
                override fun onClickDone() {
                    searchFragment.staffNameAssignedList = ""
                    assignedToFragment?.selectedStaffOrGroupList?.forEach {
                        if (it.isSelected)
                            searchFragment.staffNameAssignedList = searchFragment.staffNameAssignedList + " \n " + it.name
                    }
                    searchFragment
                        .fragmentSearchCriteriaBinding
                        ?.tvAssignegTo
                        ?.text = searchFragment.staffNameAssignedList
               }
            })
            // Shown only when the dialog is neither added nor showing, so double taps do not stack
            // dialogs.
            if (assignedToFragment != null && !assignedToFragment!!.isAdded && (assignedToFragment!!.dialog == null || !assignedToFragment!!.dialog!!.isShowing)) {
                assignedToFragment!!.show(childFragmentManager, "AssignedToFragment")
            }
        }

        override fun onClickCreatedBy() {
            // Same pattern as assigned-to, but it reads staffList and filters it to the selected
            // entries first.
            createdByFragment.setListener(object : CreatedByFragment.Listener {
                override fun onClickDone() {
                    searchFragment.staffNameList = ""
                    createdByFragment.staffList.filter { it.isSelected }.forEach {
                        searchFragment.staffNameList = searchFragment.staffNameList + " \n " + it.name
                    }
                    searchFragment
                        .fragmentSearchCriteriaBinding
                        ?.tvCreatedBy
                        ?.text = searchFragment.staffNameList
                }
            })

            if (!createdByFragment.isAdded && (createdByFragment.dialog == null || !createdByFragment.dialog!!.isShowing)) {
                createdByFragment.show(childFragmentManager, "search_criteria_search")
            }
        }

        // Clears the current rows, recomputes the Completed-chip status for super staff, then
        // shows the shimmer and requests the first page again.
        override fun onClickSearch() {
            resetPagination()
            workOrderList.clear()
            recyclerViewAdapter?.notifyDataSetChanged()
            if (dataManager.isSuperStaff() == true) {
                // return@forEach only ends the current iteration, so the loop visits every
                // selected property; the flag is true if any of them has the Completed feature
                // enabled.
                var isAtLeastOnePropertyEnableCompleteWOFeature = false
                val selectedProperties = searchFragment.associatedProperties.filter { it.isSelected }
                selectedProperties.forEach { associatedProperty ->
                    if (associatedProperty.property?.isCompleteWorkOrderEnabled == true) {
                        isAtLeastOnePropertyEnableCompleteWOFeature = true
                        return@forEach
                    }
                }
                if (currentTabName == context?.resources?.getString(R.string.common_normal)) {
                    // For example, no selected properties gives WO_EMPTY, two properties with the
                    // feature off give WO_DISABLE, and one enabled property among several gives
                    // WO_ENABLE.
                    completeTabStatusForNormalWO = if (selectedProperties.isEmpty())
                        "WO_EMPTY"
                    else if (!isAtLeastOnePropertyEnableCompleteWOFeature)
                        "WO_DISABLE"
                    else
                        "WO_ENABLE"
                    setCompletedWOTab(completeTabStatusForNormalWO!!)
                } else if (currentTabName == context?.resources?.getString(R.string.common_emergency)) {
                    completeTabStatusForEmergencyWO = if (selectedProperties.isEmpty())
                        "WO_EMPTY"
                    else if (!isAtLeastOnePropertyEnableCompleteWOFeature)
                        "WO_DISABLE"
                    else
                        "WO_ENABLE"
                    setCompletedWOTab(completeTabStatusForEmergencyWO!!)
                }
            }
            showShimmerEffect()
            getListData(numberOfPages)
        }
    }

    /**
     * Offline, it shows cached rows and returns. Online, it builds a RequestHelper query from the
     * category, the user role, the search dialog and the chips, then hands it to the view model.
     */
    override fun getListData(page: Int) {
        // If no network, show the list from the local cache
        if (!checkConnection(context)) {
            // The cache lookup uses the chip selection and both fragment arguments, the same
            // inputs the server query uses.
            val cached = workOrderListViewModel.getListFromLocalCache(
                filterList,
                arguments?.getInt("workorder_type"),
                arguments?.getInt("type_wo")
            )
            // Merges by id and only until a server result has arrived. For example, with rows A
            // and B shown and a cache of A and C, only C is appended, at index 2.
            if (!isServerDataLoaded) {
                cached.forEach {
                    if (!workOrderList.any { wo -> wo.id == it.id }) {
                        workOrderList.add(it)
                        recyclerViewAdapter?.notifyItemInserted(workOrderList.size - 1)
                    }
                }
            }
            // Returning here keeps any request from being built while offline.
            return
        }

        // Build query
        val query = RequestHelper("/api/workorders?")
        // Uses the base class page counter rather than the page argument, and asks for 10 rows per
        // page.
        query.setParam("page", numberOfPages)
        query.setParam("per_page", 10)

        // --- Work order type selects the service category ---
        val woType = arguments?.getInt("workorder_type")
        // Only woType 1 and 2 select a category; any other value, including a missing argument,
        // sends no category filter.
        val categoryId: String? = when (woType) {
            1 -> "5629c4a03949c780667d5c5d"
            2 -> "5629c4763949c780667d5c5c"
            else -> null
        }
        // The keys are percent-encoded brackets, so this key is filters[services_category_id].
        categoryId?.let { query.setParam("filters%5Bservices_category_id%5D", it) }

        // ---------- If Resident, always property-scoped ----------
        if (userType != 3) {
            // Residents always get just this property filter; the search dialog and the chips are
            // never read for them.
            query.setParam("filters%5Bproperty_id%5D%5B%5D", dataManager.getPropertyId())
        } else {
            // ---------- Staff logic ----------
            // Assigned vs Unassigned
            when {
                // Unassigned tab → send a marker the backend understands
                arguments?.getInt("type_wo") == 2 -> {
                    // The unassigned check comes first in the when, so an unassigned tab never
                    // gets a user id filter.
                    query.setParam("filters%5Bassigned_to%5D", "unassigned_wo")
                }

                // Assigned tab → send the staff id
                dataManager.isSuperStaff() != false || workOrderListViewModel.getFeatureBySlugFromDB("wom") != null -> {
                    if (arguments?.getInt("type_wo") == 1) {
                        query.setParam("filters%5Bassigned_to%5D", dataManager.getUserId().toString())
                    }
                }
                // No WOM feature → only own work orders
                else -> {
                    // Staff who are not super staff and lack the "wom" feature always see only
                    // work orders assigned to themselves, whatever the tab.
                    query.setParam("filters%5Bassigned_to%5D", dataManager.getUserId().toString())
                }
            }

            // ---------------- Search filters (once the search dialog was shown) ----------------
            if (searchFragment.isWasShowed) {
                // Property filters (property_id[])
                searchFragment.associatedProperties
                    .filter { it.isSelected }
                    .forEach { ap ->
                        ap.propertyId?.let {
                            // Adds one filters[property_id][] entry per selected property that has
                            // an id.
                            query.setParam("filters%5Bproperty_id%5D%5B%5D", it)
                        }
                    }

                searchFragment.selectedWOCategoryItem?.id?.let {
                    query.setParam("filters%5Bcategory_id%5D", it)
                }

                // Problem
                searchFragment.selectedWOProblemItem?.id?.let {
                    query.setParam("filters%5Bproblem_id%5D", it)
                }

                // Unit / Service / Yardi / Dates
                if (searchFragment.unitId.isNotEmpty()) query.setParam("filters%5Bunits_id%5D", searchFragment.unitId)
                if (searchFragment.serviceId.isNotEmpty()) query.setParam("filters%5Bservice_number%5D", searchFragment.serviceId)
                if (searchFragment.yardiWorkOrderId.isNotEmpty()) query.setParam("filters%5Byardi_workorder_id%5D", searchFragment.yardiWorkOrderId)

                if (searchFragment.startDate.isNotEmpty()) {
                    query.setParam("filters%5Bstartdate%5D", searchFragment.startDate)
                }
                if (searchFragment.endDate.isNotEmpty()) {
                    query.setParam("filters%5Benddate%5D", searchFragment.endDate)
                }
                if (searchFragment.dueDateStartDate.isNotEmpty()) {
                        // Cuts the UTC-style timestamp down to a yyyy-MM-dd date, then converts it
                        // to the start of that day in the property's time zone.
                        val time = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "yyyy-MM-dd",
                            searchFragment.dueDateStartDate
                        )
                    val startEndDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(time, searchFragment.dataManager.getPropertyTimezone())
                        query.setParam("filters%5Bdue_startdate%5D", startEndDate)
                }
                if (searchFragment.dueDateEndDate.isNotEmpty()) {
                    val time = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "yyyy-MM-dd",
                        searchFragment.dueDateEndDate
                    )
                    // The same conversion, but to the end of that day, so the due-date range
                    // includes the whole last day.
                    val startEndDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(time, searchFragment.dataManager.getPropertyTimezone())
                    query.setParam("filters%5Bdue_enddate%5D", startEndDate)
                }

                // Status chips (Open / Completed / Closed)
                filterList.forEach { f ->
                    if (!f.isSelected) return@forEach
                    // These strings must match the filterType values set when the chips are built
                    // in onViewCreated and setCompletedWOTab.
                    when (f.filterType) {
                        "WO_OPEN" -> {
                            // Open = statuses 1, 2 and 0, plus 6 for the type-1 category
                            query.setParam("filters%5Bwork_order_status%5D%5B%5D", 1)
                            query.setParam("filters%5Bwork_order_status%5D%5B%5D", 2)
                            query.setParam("filters%5Bwork_order_status%5D%5B%5D", 0)
                            if (categoryId == "5629c4a03949c780667d5c5d") {
                                query.setParam("filters%5Bwork_order_status%5D%5B%5D", 6)
                            }
                            // + approval status from dialog
                            searchFragment.approvalStatusFilter.forEach {
                                // Approval statuses are only sent when the Open chip is selected.
                                query.setParam("filters%5Bapproval_status%5D%5B%5D", it)
                            }
                            // if approval statuses 1 and 2 are both picked, add 0 too
                            if (searchFragment.approvalStatusFilter.any { it == 1 } &&
                                searchFragment.approvalStatusFilter.any { it == 2 }) {
                                query.setParam("filters%5Bapproval_status%5D%5B%5D", 0)
                            }
                        }
                        "WO_COMPLETED" -> {
                            query.setParam("filters%5Bwork_order_status%5D%5B%5D", 4)
                        }
                        "WO_CLOSED" -> {
                            query.setParam("filters%5Bwork_order_status%5D%5B%5D", 3)
                        }
                    }
                }

                // Created by
                createdByFragment.staffList.filter { it.isSelected }.forEach {
                    // Sends every selected creator id as a separate users_id[] entry.
                    query.setParam("filters%5Busers_id%5D%5B%5D", it.id)
                }

                // Assigned to (first selected staff or group)
                val assignedSel = assignedToFragment?.selectedStaffOrGroupList?.firstOrNull { it.isSelected }
                // Only the first selected entry is used; its isStaff flag chooses between the
                // staff key and the group key.
                assignedSel?.let { s ->
                    val key = if (s.isStaff) "filters%5Bassigned_to%5D" else "filters%5Bassigned_to_group%5D"
                    query.setParam(key, s.id)
                }
            }
        }

        // Request the list
        workOrderListViewModel.getWorkOrderList(query, filterList, searchFragment.isWasShowed,
            numberOfPages,
            userType,
            arguments?.getInt("workorder_type"),
            arguments?.getInt("type_wo")
        )
    }

    /**
     * The base class reads this count.
     */
    override fun getDataListSize(): Int = workOrderList.size

    /**
     * Builds the adapter over the shared workOrderList and registers the result observer. A row
     * click opens the detail screen; any exception there shows a toast instead.
     */
    override fun initAdapter() {
        recyclerViewAdapter = context?.let {
            WorkOrderListAdapter(
                it,
                workOrderList,
                dataManager.isSuperStaff(),
                userType,
                dbHelper.getValidateSettingPropertyData()?.enhancedBillingEnabled
            ) { workOrderItemData ->
                try {
                    // The first notify id, if any, is passed on as the resident id
                    val targetTab = workOrderItemData.notifyIdDetail
                        ?.takeIf { it.isNotEmpty() }
                        ?.first()

                    // A null or empty notifyIdDetail passes a null resident id.
                    openWorkDetailFragment(
                        serviceId = workOrderItemData.id,
                        propertyId = workOrderItemData.propertyId,
                        residentId = targetTab
                    )

                } catch (e: Exception) {
                    context?.resources?.getString(R.string.common_error_opening_screen)?.let { it1 ->
                        toast(
                            it1
                        )
                    }
                }
            }
        }
        workOrderListViewModel.workOrderListEvent.observe(viewLifecycleOwner) { resource ->
            val data = (resource as? Result.Success)?.data ?: return@observe
            isServerDataLoaded = true

            // A null list is an empty one, which clears the screen in the replace branch.
            val newList: ArrayList<WorkOrderItemData> =
                data.workOrderListResponseData?.workOrderItemDataList ?: arrayListOf()

            // Appends when a load-more loader is showing. For example, with 10 rows plus the
            // loader, removing the loader leaves 10, a page of 10 makes it 20, and the range (10,
            // 10) is notified. Otherwise the list is replaced.
            if (workOrderList.isNotEmpty() && isLoadMoreInProgress()) {
                // Next page: drop the loader and append
                removeLoadMoreLoader()
                val previousSize = workOrderList.size
                workOrderList.addAll(newList)
                recyclerViewAdapter?.notifyItemRangeInserted(previousSize, newList.size)
            } else {
                workOrderList.clear()
                workOrderList.addAll(newList)
                recyclerViewAdapter?.notifyDataSetChanged()
                // A replace ends the loading state here; an append ends it inside
                // removeLoadMoreLoader.
                onContentLoadEnd()
            }
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        // Callers must make sure the list is not empty, because last() throws on an empty list;
        // the check in the result observer does this first.
        return workOrderList.last().showLoading
    }

    override fun addLoaderInList() {
        // Adding only when no loader is showing keeps a second placeholder out of the list.
        if (!isLoadMoreInProgress())
            workOrderList.add(loadingItem)
    }

    /**
     * Removes every loader row and notifies only if rows remain, then always ends the loading
     * state.
     */
    fun removeLoadMoreLoader() {
        workOrderList.removeAll { it.showLoading }
        if (workOrderList.isNotEmpty())
            recyclerViewAdapter?.notifyDataSetChanged()

        onContentLoadEnd()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps the binding so onViewCreated can set userType and wire up the chip RecyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_order_list, container, false)
        return binding?.root
    }

    /**
     * Both detail screens get the same bundle, which asks for the default toolbar and bottom tabs
     * to be hidden. Residents always get the resident screen; for everyone else the staff screen
     * opens only when showStaffDetail is true, and otherwise nothing happens.
     */
    fun openWorkDetailFragment(serviceId: String?, propertyId: String?, residentId: String?, showStaffDetail: Boolean = true) {
        val bundle = Bundle().apply {
            putString("service_id", serviceId)
            putString("property_id", propertyId)
            putString("resident_id", residentId)
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
        }

        if (dataManager.isResident()) {
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), WorkOrderResidentDetailFragment.newInstance(bundle))
        } else if (showStaffDetail) {
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), WorkOrderStaffDetailFragment.newInstance(bundle))
        }
    }
}
