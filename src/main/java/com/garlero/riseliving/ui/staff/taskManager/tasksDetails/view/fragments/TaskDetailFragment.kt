/*
 * Shows one task. onViewCreated registers an observer on taskDetailsEvent, then getTaskDetails
 * asks the view model for the task. The observer shows progress while loading, an error on
 * failure, or binds the returned task on success.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garlero.riseliving.databinding.FragmentTaskDetailsBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel

/**
 * The details of one task (argument "service_id"), loaded from the server when the screen opens.
 */
class TaskDetailFragment : BaseFragment() {

    private var binding: FragmentTaskDetailsBinding? = null
    private val taskDetailsViewModel: TaskDetailsViewModel by viewModels()

    companion object {
        // The bundle becomes the arguments unchanged; without "service_id" in it, getDetails
        // receives null.
        fun newInstance(bundle: Bundle?): TaskDetailFragment {
            return TaskDetailFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTaskDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the task arrives, so the layout has it from the first binding.
        binding?.setIsSuperStaff(dataManager.isSuperStaff())
        binding?.toolbar?.ivBack?.setOnClickListener { activity?.onBackPressed() }
        taskDetailsViewModel.taskDetailsEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showProgress()
                is Result.Failure -> {
                    // Progress is hidden in both end states before any result or error is shown.
                    hideProgress()
                    displayError(result.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    binding?.setTaskDetail(result.data.taskResult)
                    // Applies the new task to the views at once instead of at the next frame.
                    binding?.executePendingBindings()
                }
            }
        }
        getTaskDetails()
    }

    /**
     * Loads the task named by the "service_id" argument; a push about it reloads it the same way.
     */
    fun getTaskDetails() {
        taskDetailsViewModel.getDetails(arguments?.getString("service_id"))
    }
}
