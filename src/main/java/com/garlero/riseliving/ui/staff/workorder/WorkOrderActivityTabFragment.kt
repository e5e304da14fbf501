/*
 * Shows the activity tab of one work order. It observes the work order held in an activity-scoped
 * view model, binds it to the layout, and sets which estimate, approval, assignee and hold/resume
 * rows are shown. When the property settings enable comments, it hosts a child CommentsFragment
 * and keeps the comment count in step with commentSharedViewModel. Tapping the estimate report
 * opens EstimateReportDetailFragment and posts the first estimation to the shared view model.
 * Views exist only between onCreateView and onDestroyView, so every binding access is null-safe.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentWorkorderActivityTabBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.setImageDrawable
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.EstimateReportDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.SharedEstimateViewModel
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible
import java.util.Date

class WorkOrderActivityTabFragment : BaseFragmentWithComment(true) {
    /**
     * Activity-scoped, so the same instance is shared with the other fragments in this activity.
     */
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private val sharedEstimateViewModel: SharedEstimateViewModel by activityViewModels()

    /**
     * Null before onCreateView and after onDestroyView, so callers must use safe calls.
     */
    var binding: FragmentWorkorderActivityTabBinding? = null
    /**
     * Created at most once, on the first emission that arrives while comments are enabled, and
     * reused for later emissions.
     */
    private var workOrderDetailCommentsFragment: CommentsFragment? = null
    /**
     * The last emitted item with a non-empty id, which the estimate navigation reads later.
     */
    private var workOrderItemData: WorkOrderItemData? = null
    private var validateSettingPropertyData: PropertyData? = null
    /**
     * Keeps its empty default when the arguments carry no "service_id".
     */
    private var serviceId = ""

    companion object {
        fun newInstance(args: Bundle): WorkOrderActivityTabFragment {
            val workOrderActivityTabFragment = WorkOrderActivityTabFragment()
            workOrderActivityTabFragment.arguments = args
            return workOrderActivityTabFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentWorkorderActivityTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The comment block starts hidden and is shown only by setWorkOrderCommentsVisibility.
        binding?.commentLayout?.apply {
            ivCamera.setImageDrawable(R.drawable.ic_attachment_icon)
            clCommentBlock.gone()
        }
        // Shows the zero-count label until the count observer delivers a value.
        setCommentCount(0)
        binding?.commentLayout?.clCommentBlock?.layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        binding?.commentLayout?.clCommentBlock?.setPadding(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dimen_15dp),
            0
        )
        // Cached here for the approval row, while setWorkOrderCommentsVisibility reads dbHelper
        // again on each emission.
        validateSettingPropertyData = dbHelper.validateSettingPropertyData
        arguments?.getString("service_id")?.let {
            serviceId = it
        }
        binding?.setClickListener {
            // One listener serves the whole layout, and only the estimate report view acts.
            if (it == binding?.clEstimateReport) {
                openEstimateDetail()
            }
        }

        // Null items and items with a null or empty id are ignored, so the previous display stays.
        sharedWorkOrderViewModel.mutableWorkOrderItem.observe(viewLifecycleOwner) { workOrderItemData ->
            if (workOrderItemData != null && !workOrderItemData.id.isNullOrEmpty()) {
                this.workOrderItemData = workOrderItemData
                binding?.workOrderItem = workOrderItemData
                // Pushes the bound values into the views now, because the assignee and
                // started-date checks below read view state.
                binding?.executePendingBindings()
                context?.apply {
                    // Shows the orange info icon with "requested" only when an estimate is needed
                    // and none exists, and the add icon otherwise.
                    if (workOrderItemData.estimateNeeded == true && workOrderItemData.estimation.isNullOrEmpty()) {
                        binding?.ivAddEstimate?.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_info_orange
                            )
                        )
                        binding?.ivAddEstimate?.visible()
                        binding?.tvRequested?.visible()
                    } else {
                        binding?.ivAddEstimate?.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_add
                            )
                        )
                        binding?.tvRequested?.gone()
                    }
                }
                setWorkOrderCommentsVisibility()
                binding?.clApprovalStatus?.setVisible(validateSettingPropertyData?.approveWorkorderEnable == true)
                // Uses the text that data binding just wrote, so an empty assignee hides the row.
                binding?.clAssignedTo?.setVisible(binding?.tvAssignedTo?.text?.isNotEmpty() == true)
                // With no visible started row, hold and resume can only be pending, and each shows
                // when its date is present.
                if (binding?.clStartedDate?.isVisible() == false) {
                    binding?.clOnHoldPending?.setVisible(!workOrderItemData.onHoldDate.isNullOrEmpty())
                    binding?.clResumedPending?.setVisible(!workOrderItemData.resumedDate.isNullOrEmpty())
                } else {
                    val onHoldDate = workOrderItemData.onHoldDate
                    val resumedDate = workOrderItemData.resumedDate
                    val startedDate = workOrderItemData.startedDate
                    // If any of the three dates is missing, only the on-hold progress row is set,
                    // and the other rows keep their state.
                    if (onHoldDate.isNullOrEmpty() || resumedDate.isNullOrEmpty() || startedDate.isNullOrEmpty()) {
                        binding?.clOnHoldProgress?.setVisible(!onHoldDate.isNullOrEmpty())
                    } else {
                        // Hold/resume before the start date count as pending, after it as in progress
                        val fromOnHoldDate = TimeUtil.getDateFromServerType(onHoldDate) ?: Date()
                        // A date that fails to parse falls back to the current time.
                        val fromReadDate = TimeUtil.getDateFromServerType(resumedDate) ?: Date()
                        val fromStartDate = TimeUtil.getDateFromServerType(startedDate) ?: Date()
                        val diffInOnHold = TimeUtil.getDifferenceMsBetweenToDate(fromOnHoldDate, fromStartDate)
                        val diffInResume = TimeUtil.getDifferenceMsBetweenToDate(fromReadDate, fromStartDate)
                        // A difference of exactly 0 ms, for example a hold stamped at the start
                        // time, hides both hold rows.
                        binding?.clOnHoldProgress?.setVisible(diffInOnHold > 0L)
                        binding?.clOnHoldPending?.setVisible(diffInOnHold < 0L)
                        binding?.clResumedProgress?.setVisible(diffInResume > 0L)
                        binding?.clResumedPending?.setVisible(diffInResume < 0L)
                    }
                }
            }
        }

        // After a reset, it clears old comment instances and re-subscribes the child fragment's
        // post observers and the count observer.
        sharedWorkOrderViewModel.resetCommentFragmentEvent.observe(viewLifecycleOwner) {
            commentSharedViewModel?.resetPreviousInstances()
            workOrderDetailCommentsFragment?.observeOnCommentPost()
            workOrderDetailCommentsFragment?.observeOnCommentPostWithImages()
            workOrderDetailCommentsFragment?.observeOnCommentPostWithDocument()
            observeCommentCount()
        }
        // Initial subscription, which the reset event repeats.
        observeCommentCount()
    }

    private fun setWorkOrderCommentsVisibility() {
        if (dbHelper.validateSettingPropertyData?.enableWorkOrderComments == true) {
            // serviceId is a non-null String, so this block always runs when comments are enabled.
            serviceId?.let { serviceId ->
                if (workOrderDetailCommentsFragment == null) {
                    // Passes the service id with a fixed id string and two boolean flags.
                    workOrderDetailCommentsFragment = CommentsFragment.newInstance(
                        serviceId, "5629c4143949c780667d5c5b", true, false
                    )
                    // Runs only when the fragment was just created, so repeated emissions do not
                    // add it again.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fcViewComment, workOrderDetailCommentsFragment!!).commit()
                }
                binding?.tvActivity?.visible()
                binding?.tvNewComment?.visible()
                binding?.commentLayout?.clCommentBlock?.visible()
            }
        } else {
            binding?.tvActivity?.gone()
            // The disabled path hides the container too, while the enabled path leaves its
            // visibility as the layout sets it.
            binding?.fcViewComment?.gone()
            binding?.commentLayout?.clCommentBlock?.gone()
        }
    }

    private fun openEstimateDetail() {
        // Clears the previous estimate state before the detail screen opens.
        sharedEstimateViewModel.resetPreviousInstance()
        var dataEstimation: Estimation? = null
        with(getEstimateBundle()) {
            val isEstimationEmpty = workOrderItemData?.estimation.isNullOrEmpty()
            if (!isEstimationEmpty) {
                // Only the first estimation is used, and it marks the bundle as an existing
                // report.
                dataEstimation = workOrderItemData?.estimation?.get(0)
                putBoolean("IS_ESTIMATE_REPORT", true)
            }
            workOrderItemData?.workOrderStatus?.let {
                // The status string is parsed with toInt, which throws NumberFormatException if it
                // is not numeric.
                putInt("workorderStatus", it.toInt())
            }
            HandleBackStack.apply {
                // this@with is the bundle built by getEstimateBundle, passed as the new fragment's
                // arguments.
                addFragmentAndBackStack(activeMenu, EstimateReportDetailFragment.newInstance(this@with))
            }
        }
        // Posted after the fragment is added, and postValue delivers it on the main thread later.
        dataEstimation?.let {
            (sharedWorkOrderViewModel.mutableWorkOrderEstimateReport as MutableLiveData<Estimation>).postValue(it)
        }
    }

    private fun getEstimateBundle(): Bundle {
        val bundle = Bundle()
        bundle.apply {
            // Forwards this fragment's own "service_id" argument, which may be null, rather than
            // the serviceId field.
            putString("service_id", arguments?.getString("service_id"))
            putString("unitId", workOrderItemData?.unitsId)
            workOrderItemData?.workorderCategory?.let {
                // Tax flags are added only when the item has a category.
                putBoolean("SALES_TAX_EXEMPTION", it.salesTaxExemption)
                putBoolean("MARKUP_TAX_EXEMPTION", it.markupTaxExemption)
            }
            putString("toolbarType", "toolbarWithBackIcon")
            putString(
                "title", context?.resources?.getString(R.string.workorder_add_estimate_report)
            )
            putBoolean("isDefaultToolbarVisible", true)
            putBoolean("isVisibleBottomTabs", false)
        }
        return bundle
    }

    /** The toolbar's Done posts what the comment bar holds, as its send button does. */
    fun addNote() {
        // Does nothing while ivSend is null.
        ivSend?.performClick()
    }

    override fun hideCommentView() {
        // Hides the block only if it is visible.
        binding?.commentLayout?.clCommentBlock?.let {
            if (it.isVisible()) {
                it.gone()
            }
        }
        context?.resources?.apply {
            // Adds 35dp of bottom padding in place of the hidden comment bar.
            binding?.constraintLayout?.setPadding(
                0, 0, 0, getDimension(R.dimen.dimen_35dp).toInt()
            )
        }
    }

    override fun scrollToCommentBlock() {
        // Queues two scroll requests that run one after the other on the UI thread.
        binding?.nestedScroll?.post { binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN) }
        binding?.nestedScroll?.post { binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN) }
    }

    private fun setCommentCount(count: Int) {
        // The count chooses the plural form and also fills the format argument, so 1 gives the
        // singular text.
        binding?.tvActivity?.text =
            context?.resources?.getQuantityString(R.plurals.common_comment_count, count, count)
    }

    private fun observeCommentCount() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) {
            setCommentCount(it)
        }
    }
}
