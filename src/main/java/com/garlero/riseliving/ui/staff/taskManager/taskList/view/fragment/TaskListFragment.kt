/*
 * Fills a paged RecyclerView with one priority's tasks. getListData builds one request from the
 * page, page size, priority and, once the search dialog has been used, its criteria; the view
 * model answers on taskListEvent with every page so far, and the observer replaces taskList in
 * place. While a further page loads, one loading row sits at the end of taskList; a success clears
 * it with the old rows, and a failure removes it. Offline, cached tasks come through a separate
 * LiveData and no request is sent.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTaskListBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.hid.HidHelperObserver
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostObserver1
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.taskManager.SearchCriteriaTasksFragment
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.adapter.TaskListAdapter
import com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * One page of the staff task lists: the tasks of one priority (1 high, 2 low, 3 preventive
 * maintenance), page by page from the server, or from the local cache while offline.
 */
class TaskListFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Called after each successful load, once the list, record count and empty view are updated.
     */
    interface Listener {
        fun onLoadListFinish()
    }

    companion object {
        /**
         * These keys must match the ones read by taskListMode and isAssignTypeOnly below.
         */
        fun newInstance(taskListMode: Int, isAssignTypeOnly: Boolean, typeWo: Int): TaskListFragment {
            return TaskListFragment().apply {
                arguments = Bundle().apply {
                    putInt("task_list_mode", taskListMode)
                    putBoolean("is_assign_type_only", isAssignTypeOnly)
                    putInt("type_wo", typeWo)
                }
            }
        }
    }

    var binding: FragmentTaskListBinding? = null
    private var taskListener: Listener? = null
    val listener: Listener?
        get() = taskListener

    /**
     * The number of tasks the last load gave, shown by the host as the page's record count.
     */
    var totalItemCount = 0

    /**
     * Once true, the local cache no longer replaces the list.
     */
    var isServerDataLoaded = false

    /**
     * The adapter holds this list, so it is only cleared and refilled in place.
     */
    val taskList = ArrayList<ResultTasks>()

    /**
     * The pages loaded so far, kept by the view model across pages; the shown list is copied from it.
     */
    private val loadedTasks = ArrayList<ResultTasks>()
    /**
     * One placeholder row, recognised by its showLoading flag rather than by identity, so any row
     * with that flag counts as a loader.
     */
    private val loadingItem = ResultTasks().apply { showLoading = true }
    private val taskListViewModel: TaskListViewModel by viewModels()
    /**
     * Activity-scoped, so the task set on a click outlives this fragment when the detail screen
     * replaces it.
     */
    private val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()
    private var searchFragment: SearchCriteriaTasksFragment? = null

    /**
     * Falls back to 1 only when there are no arguments; a Bundle without the key gives 0.
     */
    private val taskListMode: Int
        get() = arguments?.getInt("task_list_mode") ?: 1
    private val isAssignTypeOnly: Boolean
        get() = arguments?.getBoolean("is_assign_type_only") ?: false

    fun setListener(listener: Listener?) {
        taskListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_list, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created only when missing, so a re-created view reuses the same dialog and the criteria
        // entered in it.
        searchFragment = searchFragment ?: SearchCriteriaTasksFragment.newInstance(!isAssignTypeOnly)
        binding?.refreshLayout?.setOnRefreshListener(this)
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle; a re-created view gets a new observer, and because
        // LiveData replays its latest value, the list is rebuilt from the last result.
        taskListViewModel.taskListEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {}
                is Result.Failure -> {
                    // Drops the loader row and ends the loading state before showing the error;
                    // rows already shown stay.
                    removeLoadMoreLoader()
                    displayError(result.exception.message)
                }
                is Result.Success -> {
                    isServerDataLoaded = true
                    // A response with no data or no results is treated as an empty list.
                    val tasks = result.data.taskListResponseData?.results.orEmpty()
                    // With recyclerViewPageSize 20 and numberOfPages 3, fewer than 60 tasks, say
                    // 47, marks the last page; exactly 60 does not.
                    lastPage = tasks.size < recyclerViewPageSize * numberOfPages
                    // Clearing also removes the loading row, since the response carries every page
                    // loaded so far.
                    taskList.clear()
                    taskList.addAll(tasks)
                    // The whole contents were replaced, so the adapter is told everything changed.
                    recyclerViewAdapter?.notifyDataSetChanged()
                    totalItemCount = taskList.size
                    binding?.tvNoResults?.setVisible(taskList.isEmpty())
                    onContentLoadEnd()
                    listener?.onLoadListFinish()
                }
            }
        }
        // The tasks changed while offline have reached the server: the list is loaded again.
        sharedTaskViewModel.offlineOperationFinishedEvent.observe(viewLifecycleOwner, HidHelperObserver(this, 9))
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun initAdapter() {
        // With no context the adapter stays null, and every later notify call through ?. does
        // nothing.
        recyclerViewAdapter = context?.let { context ->
            TaskListAdapter(context, dataManager, taskList) { task ->
                sharedTaskViewModel.taskItem = task
                val bundle = Bundle().apply {
                    putString("service_id", task.id)
                    putString("property_id", task.propertyId)
                    putInt("myTasks", if (isAssignTypeOnly) 1 else 0)
                    putBoolean("isDefaultToolbarVisible", false)
                    putBoolean("isVisibleBottomTabs", false)
                }
                // Opens the detail on the back stack of the menu active at click time.
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, TaskDetailFragment.newInstance(bundle))
            }
        }
    }

    override fun getListData(pageNumber: Int) {
        // The offline branch sends no request and ends the loading state at once, before the
        // cached list arrives.
        if (!checkConnection(context)) {
            // Offline: the cached tasks of this priority, until the server has answered once.
            taskListViewModel.getTaskListFromLocal(isAssignTypeOnly, taskListMode)
                .observe(viewLifecycleOwner, ResidentHostObserver1(this, 6))
            onContentLoadEnd()
            return
        }
        val requestHelper = RequestHelper(RequestHelper.API_TASKS)
        requestHelper.setParam(RequestHelper.QUERY_PAGE, pageNumber)
        requestHelper.setParam(RequestHelper.QUERY_PER_PAGE, recyclerViewPageSize)
        requestHelper.setParam(RequestHelper.QUERY_PRIORITY, taskListMode)
        val search = searchFragment
        // Criteria go out only once search.isWasShowed is true; until then a request carries just
        // page, page size and priority.
        val isSearchApplied = search != null && search.isWasShowed
        if (search != null && isSearchApplied) {
            // Statuses 1 in progress, 2 completed and 3 closed, in the order of the dialog's boxes.
            search.checkBoxList.forEachIndexed { index, checkBoxItem ->
                if (checkBoxItem.isChecked == true) {
                    // Each ticked box adds one more status value: ticking the first and third
                    // boxes sends statuses 1 and 3.
                    requestHelper.setParam(RequestHelper.QUERY_STATUS_ARRAY, index + 1)
                }
            }
            // One property id parameter per selected property; with none selected, none is sent.
            search.associatedProperties.filter { it.isSelected }.forEach { property ->
                requestHelper.setParam(RequestHelper.QUERY_PROPERTY_ID, property.propertyId)
            }
            // Empty text fields are left out instead of being sent blank.
            if (search.serviceId.isNotEmpty()) requestHelper.setParam(RequestHelper.QUERY_TASK_ID, search.serviceId)
            if (search.unitId.isNotEmpty()) requestHelper.setParam(RequestHelper.QUERY_UNIT_ID, search.unitId)
            if (search.startDate.isNotEmpty()) requestHelper.setParam(RequestHelper.QUERY_START_DATE, search.startDate)
            if (search.endDate.isNotEmpty()) requestHelper.setParam(RequestHelper.QUERY_END_DATE, search.endDate)
        }
        // loadedTasks is handed over so the view model can add this page to the ones loaded
        // before.
        taskListViewModel.getTaskList(requestHelper, isSearchApplied, taskListMode, isAssignTypeOnly, pageNumber, loadedTasks)
    }

    override fun isLoadMoreInProgress(): Boolean {
        // A load-more is running exactly when the last row is a loader row.
        return taskList.isNotEmpty() && taskList.last().showLoading
    }

    /**
     * Includes the loader row when one is shown.
     */
    override fun getDataListSize(): Int = taskList.size

    override fun addLoaderInList() {
        // The guard keeps at most one loader row; with 20 tasks, the loader goes in at index 20.
        if (!isLoadMoreInProgress()) {
            taskList.add(loadingItem)
            recyclerViewAdapter?.notifyItemInserted(taskList.size - 1)
        }
    }

    private fun removeLoadMoreLoader() {
        // Removes every row flagged showLoading and redraws only if one was found; the loading
        // state ends either way.
        if (taskList.removeAll { it.showLoading }) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    /**
     * A new search loads the list again from its first page.
     */
    fun onSearchClicked() {
        resetPagination()
        // numberOfPages is read after resetPagination() has run, so the request uses the value the
        // reset left.
        getListData(numberOfPages)
    }

    fun showSearchCriteriaDialog() {
        val search = searchFragment ?: return
        // Returns if the dialog is already added or showing, since adding the same fragment twice
        // throws.
        if (search.isAdded || search.dialog?.isShowing == true) return
        // The listener is set again on every show; reset and clear only change the dialog's
        // checkboxes, and the other callbacks do nothing.
        search.setListener(object : SearchCriteriaFragment.SearchFragmentListener {
            override fun oClicknReset() {
                search.resetCheckBoxList()
            }

            override fun onClearAll() {
                search.clearAllCheckBoxList()
            }

            override fun onViewCreated() {}

            override fun onClickCreatedBy() {}

            override fun onClickAssignedTo() {}

            override fun onClickSearch() {
                onSearchClicked()
            }
        })
        // Shown on childFragmentManager, so the dialog belongs to this page's fragment.
        search.show(childFragmentManager, SearchCriteriaFragment.TAG)
    }
}
