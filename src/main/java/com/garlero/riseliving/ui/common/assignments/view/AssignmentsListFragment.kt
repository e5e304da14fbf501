/*
 * Shows the paged assignment list for residents and staff, filling listAssignments, which the
 * adapter also holds, from server pages and from the cached list. The base class asks for pages
 * through getListData(pageNumber). That method builds an AssignmentsListRequest from the search
 * form once the form has been shown and passes it to the activity-scoped AssignmentsViewModel,
 * whose results reach the shared observers. Deleted, edited and created ids published by the view
 * model remove a row, fetch just that assignment again, or refresh the list. Staff also get
 * category loading for the search form and an add button gated by service permissions.
 */
package com.garlero.riseliving.ui.common.assignments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAssignmentsListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.assignments.AssignmentsListRequest
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsAdapter
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragmentObserver
import com.garlero.riseliving.ui.resident.valet.view.ValetObserver
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class AssignmentsListFragment : BaseFragmentWithScrollRecyclerView() {

    private val assignmentsViewModelLazy: AssignmentsViewModel by activityViewModels()
    /**
     * Backing list of the adapter; initAdapter hands this very object to it, so rows change by
     * mutating it and notifying the adapter.
     */
    var listAssignments: ArrayList<Assignments> = ArrayList()
    /**
     * Single shared placeholder row; onViewCreated sets its showLoading flag, and it is appended
     * at the end while a further page loads.
     */
    private var loadingItem: Assignments = Assignments()
    var assignmentsListBinding:FragmentAssignmentsListBinding? = null
    var isServerDataLoaded = false
    var isUpdateSingleItem = false
    /**
     * Position the edited row was removed from while its single-assignment reload runs; -1 until
     * an edit sets it.
     */
    var updateIndex = -1
    /**
     * Created once per fragment, so its fields keep the last search between openings and between
     * pages.
     */
    private val searchFragment = SearchCriteriaAssignmentFragment()
    var assignmentsCategories = arrayListOf<CategoryAssignments>()

    companion object {
        fun newInstance(args: Bundle): AssignmentsListFragment {
            return AssignmentsListFragment().apply {
                arguments = args
            }
        }

        // Empty search fields are sent as null so they are not used as filters
        fun getRequestFieldValue(str: String): String? {
            return if (str.isNotEmpty()) str else null
        }

    }


    /** Categories of the staff search form, as ChatFragmentObserver kind 1 handles them. */
    private val assignmentsCategoryObserver = ChatFragmentObserver(this, 1)

    /** Pages of assignments, as ChatFragmentObserver kind 11 handles them. */
    private val assignmentsListObserver = ChatFragmentObserver(this, 11)

    /** Hides the loading placeholder once rows are shown. */
    fun hideShimmerView() {
        shimmerViewContainer?.visibility = View.GONE
    }

    override fun addLoaderInList() {
        // Appends the placeholder only when the last row is not already one, so repeated load-more
        // triggers do not stack loaders.
        if (!isLoadMoreInProgress())
        listAssignments.add(loadingItem)
    }

    override fun getDataListSize(): Int {
        return listAssignments.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun getListData(pageNumber: Int) {
        // The page number is stored first because getListData(request) reads it back through
        // getNumberOfPages.
        setNumberOfPages(pageNumber)
        // Filters apply only after the search form has been shown once; blank fields become null
        // and are left out.
        if (searchFragment.isWasShowed) {
            val request = AssignmentsListRequest()
            request.unitsId = getRequestFieldValue(searchFragment.unitId)
            request.startdate = getRequestFieldValue(searchFragment.startDate)
            request.enddate = getRequestFieldValue(searchFragment.endDate)
            request.assignmentCategoryId = getRequestFieldValue(searchFragment.categoryId)
            request.serviceNumber = getRequestFieldValue(searchFragment.serviceId)
            // The first check box asks for status true and the second for false; when both are set
            // the first wins, and when neither is set the status stays null.
            if (searchFragment.checkBoxList[0].isChecked) {
                request.assignmentStatus = true
            } else if (searchFragment.checkBoxList[1].isChecked) {
                request.assignmentStatus = false
            }
            getListData(request)
        } else {
            getListData(AssignmentsListRequest())
        }
    }

    override fun initAdapter() {
        listAssignments = ArrayList()
        context?.let {
            recyclerViewAdapter =
                AssignmentsAdapter(
                    it,
                    listAssignments,
                    clickListener = object : OnRecyclerItemClickListener {
                        override fun onItemClick(position: Int) {
                            // The position is checked because rows can be removed between binding
                            // and the click.
                            if (position in 0 until listAssignments.size) {
                                val assignment = listAssignments[position]
                                val bundle = Bundle().apply {
                                    putString("toolbarType", "toolbarWithBackIcon")
                                    putBoolean(
                                        "isDefaultToolbarVisible", false
                                    )
                                    putBoolean(
                                        "isVisibleBottomTabs", false
                                    )
                                    putString("service_id", assignment.id)
                                    assignment.assignmentCategory?.let {
                                        putString("category", it)
                                    }
                                }
                                HandleBackStack.addFragmentAndBackStack(
                                    HandleBackStack.activeMenu,
                                    AssignmentsDetailsFragment.newInstance(
                                        bundle
                                    )
                                )
                            }
                        }
                    }
                )
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        return listAssignments.last().showLoading
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        assignmentsListBinding = FragmentAssignmentsListBinding.inflate(inflater, container, false)
        context ?: return assignmentsListBinding?.root
        return assignmentsListBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Residents use the resident screen name unless it is null, in which case, as for staff,
        // the staff name is sent.
        val screenName = (if (dataManager.isResident) analyticsNames.residentAssignmentsList else null)
            ?: analyticsNames.staffAssignmentsList
        sendFirebaseAnalyticsScreenView(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any loading so that addLoaderInList and isLoadMoreInProgress can recognise
        // the placeholder.
        loadingItem.showLoading = true
        val cacheKey = if(dataManager.isResident) "resident" else "staff"
        // Cached data is shown only until the server response has arrived (ValetObserver kind 1).
        getAssignmentsViewModel()?.getAssignmentsListFromCache(cacheKey)?.observe(viewLifecycleOwner, ValetObserver(this, 1))
        getAssignmentsViewModel()?.getAssignmentDeletedId()?.observe(viewLifecycleOwner) { id ->
            checkCacheUpdatedAssignment(id,true)
        }
        getAssignmentsViewModel()?.getAssignmentEditedId()?.observe(viewLifecycleOwner) { id ->
            checkCacheUpdatedAssignment(id,false)
        }

        // An empty or null id is ignored; any other created id triggers onRefresh.
        getAssignmentsViewModel()?.getAssignmentCreatedId()?.observe(viewLifecycleOwner) { id ->
            if (!id.isNullOrEmpty()){
                onRefresh()
            }
        }

        // Staff with access to assignments load categories at once, for the search form.
        if (!dataManager.isResident) {
            if (isServiceCategoryAccess("assignments"))
                getAssignmentsViewModel()?.getAssignmentCategories()?.observe(
                    viewLifecycleOwner,
                    assignmentsCategoryObserver
                )
        }
        assignmentsListBinding?.btnAddNewEntry?.setOnClickListener {
            if (isServiceCategoryAccess("assignments")) {
                // With access but without edit rights the tap does nothing; without access an
                // error is shown.
                if (isServiceCategoryEditable("assignments"))
                getAssignmentsViewModel()?.getAssignmentCategories()?.observe(viewLifecycleOwner, assignmentsCategoryObserver)
            } else
                displayError(getString(R.string.error_no_access_permission))
        }
        if (dataManager.isResident)
            assignmentsListBinding?.btnAddNewEntry?.gone()
    }

    fun getListData(request: AssignmentsListRequest) {
        // A single-assignment reload always asks for page 1, since its request is narrowed to one
        // assignmentId; otherwise the current page is used.
        if (isUpdateSingleItem) {
            request.pageNumber = 1
        } else {
            request.pageNumber = getNumberOfPages()
        }
        getAssignmentsViewModel()?.getAssignmentList(request)?.observe(
            viewLifecycleOwner, assignmentsListObserver
        )
    }

    fun checkCacheUpdatedAssignment(assignmentId: String?, isDeleted: Boolean) {
        // Null and empty ids are ignored, which is what lets the reset to an empty string below
        // end the chain.
        if (assignmentId.isNullOrEmpty())
            return
        val index = listAssignments.indexOfFirst { it.id == assignmentId }
        // An id not in the list is left alone, and the shared ids are not reset.
        if (index in listAssignments.indices) {
            val assignment = listAssignments[index]
            listAssignments.remove(assignment)
            if (isDeleted)
                recyclerViewAdapter?.notifyDataSetChanged()
            else {
                // For an edit, the row is removed now and only that assignment is fetched again,
                // with its old position kept in updateIndex.
                updateIndex = index
                isUpdateSingleItem = true
                val assignmentsListRequest = AssignmentsListRequest()
                assignmentsListRequest.assignmentId = assignment.id
                getListData(assignmentsListRequest)
                startSwipeRefresh()
            }
            // The ids live in the activity-scoped view model, and LiveData hands its last value to
            // new observers; clearing them stops the same change from being applied again when the
            // view is recreated.
            getAssignmentsViewModel()?.mutableAssignmentDeleteId?.postValue("")
            getAssignmentsViewModel()?.mutableAssignmentEditId?.postValue("")
        }
    }

    fun displaySearchForm() {
        // Showing a dialog fragment that is already added throws, so the form is shown only when
        // it is not on screen.
        if (!searchFragment.isAdded && !searchFragment.isVisible) {
            searchFragment.setListener(object : SearchCriteriaFragment.SearchFragmentListener {
                override fun onClickAssignedTo() {

                }

                override fun onClickCreatedBy() {

                }
                override fun onViewCreated() {
                    // Categories loaded earlier are handed over once the form's view exists.
                    searchFragment.setCategories(assignmentsCategories)
                }

                override fun onClearAll() {
                    searchFragment.clearAllCheckBoxList()
                    searchFragment.fragmentSearchCriteriaBinding?.etCategory?.setText("")
                }

                override fun onClickSearch() {
                    onRefresh()
                }

                override fun oClicknReset() {
                    searchFragment.resetCheckBoxList()
                    // Reset clears the check boxes and the chosen category id, while Clear all
                    // clears the check boxes and the category text.
                    searchFragment.categoryId = ""
                }
            })
            searchFragment.show(childFragmentManager, "search_criteria_search")
        }
    }

    fun getAssignmentsViewModel(): AssignmentsViewModel? {
        return assignmentsViewModelLazy
    }
}
