/*
 * Shows the tasks of one work order as a paged RecyclerView list, loading pages through
 * WorkOrderDetailViewModel and opening task detail and add-task screens. onCreateView reads the
 * service and property ids that getListData sends with each request. Each successful response goes
 * through setTasks, which stamps every task with the work order's argument flags, skips ids
 * already listed and advances numberOfPages. Tapping a row stores its position and item in
 * SharedTaskViewModel, and a later updateTasksDetailEvent replaces that row or prepends a new
 * task.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTasksBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.ServiceIdTasks
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.adapter.TaskAdapter
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import org.jetbrains.anko.support.v4.toast

class TasksFragment : BaseFragmentWithScrollRecyclerView() {

    //region Properties
    private var binding: FragmentTasksBinding? = null

    /**
     * Backing list handed by reference to TaskAdapter, so every change here must be followed by a
     * notify call for the list to refresh.
     */
    val tasks: ArrayList<ResultTasks> = arrayListOf()
    /**
     * A single placeholder instance is used as the paging footer; it is recognised by its
     * showLoading flag rather than by identity.
     */
    val loadingItem = ResultTasks()
    private val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()
    private val workOrderDetailViewModel: WorkOrderDetailViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    /**
     * Row index of the last tapped task, reused when an update event arrives to replace that exact
     * row.
     */
    private var position: Int = 0
    private var serviceId = ""
    private var propertyId = ""
    /**
     * Flags kept from the last setTasks call so tasks added later through the update event get the
     * same work order values.
     */
    private var workOrderData: Triple<Boolean?, Boolean?, Boolean?>? = null
    //endregion

    //region override methods
    override fun getListData(defaultSort: Int) {
        if (checkConnection(context)) {
            // The observer is attached only once, so calling this for each further page does not
            // stack duplicate observers that would each run setTasks.
            if (!workOrderDetailViewModel.taskListEvent.hasObservers()) workOrderDetailViewModel.taskListEvent.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Success -> {
                        // When results is null, setTasks is skipped and only the progress is
                        // hidden.
                        it.data.taskListResponseData?.results?.let { taskList ->
                            val workOrderData = Triple(
                                arguments?.getBoolean("permissionToEnter"),
                                arguments?.getBoolean("havePet"),
                                arguments?.getBoolean("estimateNeeded")
                            )
                            // Missing boolean keys read as false, while a null arguments bundle
                            // gives null flags.
                            setTasks(
                                taskList,
                                arguments?.getInt("workorderStatus"),
                                workOrderData
                            )
                        }
                        hideProgress()
                    }

                    is Result.Loading -> {
                        loadingItem.showLoading = true
                    }

                    is Result.Failure -> {
                        hideProgress()
                        // Drops the loading footer so a failed page does not leave a spinner row
                        // in the list.
                        tasks.removeAll { task -> task.showLoading }
                        recyclerViewAdapter?.notifyDataSetChanged()
                        onContentLoadEnd()
                        it.exception.message?.let { it1 -> toast(it1) }
                    }
                }
            }
            workOrderDetailViewModel.getTaskList(
                serviceId,
                propertyId,
                defaultSort,
                3
            )
        } else {
            displayError(context?.resources?.getString(R.string.common_offline))
        }
    }

    /**
     * Each tap hands the tapped item to the shared view model before opening the detail screen, so
     * the detail screen and the update handler below work on the same object.
     */
    override fun initAdapter() {
        recyclerViewAdapter = context?.let {
            TaskAdapter(it, tasks) { item, pos ->
                position = pos
                sharedTaskViewModel.taskItem = item
                val bundle = Bundle().apply {
                    putString("service_id", item.id)
                    putString("property_id", arguments?.getString("property_id"))
                    // Falls back to 0 when no arguments bundle is present.
                    putInt("myTasks", arguments?.getInt("myTasks") ?: 0)
                    putBoolean("isDefaultToolbarVisible", false)
                    putBoolean("isVisibleBottomTabs", false)
                }
                // Pushes the detail fragment onto the back stack of the currently active menu
                // rather than using the nav controller.
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    TaskDetailFragment.newInstance(bundle)
                )
            }
        }
    }

    override fun addLoaderInList() {
        // Adds the footer only when the last row is not already a loader, so repeated scroll
        // triggers add one spinner.
        if (!isLoadMoreInProgress()) tasks.add(loadingItem)
    }

    override fun isLoadMoreInProgress(): Boolean {
        // Checks only the last element, because the footer is always appended at the end.
        return tasks[tasks.size - 1].showLoading
    }

    override fun getDataListSize(): Int {
        return tasks.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Ids are read here, before the view exists, so they are set before any list request uses
        // them.
        arguments?.getString("service_id")?.also { serviceId = it }
        arguments?.getString("property_id")?.also { propertyId = it }
        binding = FragmentTasksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnAdd?.setOnClickListener {
            val bundle = Bundle().apply {
                putString(Constants.PROPERTY_ID, propertyId)
                putInt(Constants.WOKROER_TYPE, 2)
                putInt(Constants.EDITOR_TYPE, 2)
                putString(Constants.EDITOR_WORKORDER_ID, serviceId)
                putString(Constants.EDITOR_WORKORDER_DESCRIPTION, sharedWorkOrderViewModel.workOrderItemData?.description)
                putInt(Constants.FROM, 1)
            }
            // The bundle marks this as an editor launch tied to this work order, carrying its id
            // and the shared description.
            findNavController().navigate(R.id.action_tasksFragment_to_addNewTaskFragment, bundle)
        }
        // An empty or null id skips the merge but still refreshes the adapter.
        sharedTaskViewModel.updateTasksDetailEvent.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // The updated task is matched by the id sent with the event
                val existingData = tasks.singleOrNull { task ->
                    task.id == it
                }
                if (existingData != null) {
                    // The removal uses the stored tap position rather than the matched task's
                    // index; if taskItem is null, the row is removed and nothing is put back.
                    tasks.removeAt(position)
                    sharedTaskViewModel.taskItem?.let { task ->
                        tasks.add(position, task)
                    }
                } else {
                    sharedTaskViewModel.taskItem?.let { task ->
                        val serviceIdTasksResponse = ServiceIdTasks()
                        serviceIdTasksResponse.permissionToEnter = workOrderData?.first
                        serviceIdTasksResponse.havePet = workOrderData?.second
                        serviceIdTasksResponse.estimateNeeded = workOrderData?.third
                        task.workOrder = serviceIdTasksResponse
                        // Unknown ids are treated as newly created tasks and placed at the top.
                        tasks.add(0, task)
                    }
                }
                binding?.tvInfo?.setVisible(tasks.isEmpty())
            }
            recyclerViewAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onBackPressedAction(fragment: Fragment, position: Int): Boolean {
        super.onBackPressedAction(fragment, position)
        // Leaving the screen triggers a refresh of the shared work order so its details show task
        // changes; returning false leaves the back press unconsumed.
        sharedWorkOrderViewModel.fetchWorkOrderDetails()
        return false
    }
    //endregion

    //region Common methods
    /*
        * Set data in list and load new data on scroll
     */
    fun setTasks(taskList: ArrayList<ResultTasks>? = null, workorderStatus: Int?, workOrderData: Triple<Boolean?, Boolean?, Boolean?>) {
        // A null taskList means "rebuild from what is shown": the current tasks are copied into
        // list, then the screen is cleared and refilled from that copy below.
        val list: ArrayList<ResultTasks> = taskList ?: arrayListOf()
        if (taskList == null) {
            // Without new data, keep the previous list before clearing so it is set again below
            list.addAll(tasks)
            resetPagination()
            tasks.clear()
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        this.workOrderData = workOrderData
        // The loading footer is removed before any new rows are added, so it never sits in the
        // middle of the list.
        tasks.removeAll { it.showLoading }
        if (tasks.isNotEmpty()) recyclerViewAdapter?.notifyDataSetChanged()
        onContentLoadEnd()
        // The add button is shown only when the work order allows adding activities, and is shown
        // but dimmed and disabled when the property setting turns tasks off.
        if (sharedWorkOrderViewModel.workOrderItemData?.enableAddingActivities() == true) {
            binding?.btnAdd?.visible()
            if (dbHelper.getValidateSettingPropertyData()?.enableTasks == false) {
                binding?.btnAdd?.alpha = 0.5f
                binding?.btnAdd?.isEnabled = false
                binding?.btnAdd?.isClickable = false
            }
        } else {
            binding?.btnAdd?.gone()
        }
        if (list.isNotEmpty()) {
            // numberOfPages of 1 means a first-page load, so old rows are cleared. For example, a
            // first response of 10 tasks clears the list, adds 10 and sets numberOfPages to 2, and
            // the next page is appended.
            if (numberOfPages == 1) {
                resetPagination()
                tasks.clear()
                recyclerViewAdapter?.notifyDataSetChanged()
            }
            for (i in list.indices) {
                val serviceIdTasksResponse = ServiceIdTasks()
                serviceIdTasksResponse.permissionToEnter = workOrderData.first
                serviceIdTasksResponse.havePet = workOrderData.second
                serviceIdTasksResponse.estimateNeeded = workOrderData.third
                list[i].workOrder = serviceIdTasksResponse
                // Tasks whose id is already listed are skipped, so an overlapping page adds no
                // duplicates.
                if (tasks.none { task ->
                        task.id == list[i].id
                    }) tasks.add(list[i])
            }
            recyclerViewAdapter?.notifyDataSetChanged()
            // Advances only when a non-empty page arrived, so an empty response leaves the page
            // counter unchanged.
            numberOfPages += 1
        }
        // The empty-state text follows the final list size after all merges.
        binding?.tvInfo?.setVisible(tasks.isEmpty())
    }
    //endregion

    companion object {
        /**
         * Arguments must carry service_id and property_id for the list request, and may carry the
         * work order flags read on success.
         */
        fun newInstance(args: Bundle): TasksFragment {
            val fragment = TasksFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
