/*
 * Shows a work order's labor entries in a list and lets staff add, edit or delete them. Rows come
 * from the activity-scoped SharedWorkOrderViewModel: its workOrderLaborUpdated events flow into
 * updateList, which refills the fragment's own RealmList that the adapter displays. Deleting goes
 * through the fragment-scoped WorkorderManagerViewModel, and its deleteLaborEvent result removes
 * the row index saved when the menu item was picked. Adding and editing open AddEditLaborFragment
 * on the back stack, built from this fragment's arguments. Handling back here asks the shared
 * model to fetch the work order details again.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentLaborBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import io.realm.RealmList

class LaborsFragment : BaseFragment() {

    /**
     * Read from the "workorderStatus" argument and overwritten by updateList; it decides whether
     * the Delete item is added to the row popup.
     */
    private var workOrderStatus = 0
    /**
     * The same list object is handed to the adapter, so it is changed in place with clear, addAll
     * and removeAt, followed by notifyDataSetChanged, and never reassigned.
     */
    val labors = RealmList<Labor>()
    private var adapter: LaborsAdapter? = null
    private var binding: FragmentLaborBinding? = null
    val workOrderManagerViewModel: WorkorderManagerViewModel by viewModels()
    val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    /**
     * Row index saved when a popup item is picked. The delete success handler removes this index,
     * so it has to still point at the deleted row when the result arrives.
     */
    var position: Int = 0

    companion object {
        fun newInstance(args: Bundle): LaborsFragment {
            val fragment = LaborsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds a popup anchored on the tapped row, with Edit always present and Delete only for the
     * statuses checked below. Both items use Menu.FIRST as group and order. Always returns false;
     * the work happens in the menu click listener.
     */
    private fun onItemClicked(mItem: View, position: Int): Boolean {
        context?.apply {
            val wrapper = ContextThemeWrapper(activity, R.style.popupMenuStyle)
            val popup = PopupMenu(wrapper, mItem)
            popup.menu.add(Menu.FIRST, R.id.edit, Menu.FIRST, resources?.getString(R.string.common_edit))
            // Deleting is only offered for work order statuses 2 and 6
            if (workOrderStatus == 2 || workOrderStatus == 6) {
                popup.menu.add(Menu.FIRST, R.id.delete, Menu.FIRST, resources?.getString(R.string.common_delete))
            }
            // Each title is wrapped in a SpannableString colored textColorPrimary over its whole
            // length, so both items get the same text color.
            val edit = popup.menu.findItem(R.id.edit)
            val editTitle = SpannableString(edit.title)
            if (workOrderStatus == 2 || workOrderStatus == 6) {
                val delete = popup.menu.findItem(R.id.delete)
                val deleteTitle = SpannableString(delete.title)
                deleteTitle.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.textColorPrimary)),
                    0,
                    deleteTitle.length,
                    0,
                )
                delete.title = deleteTitle
            }
            editTitle.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.textColorPrimary)),
                0,
                editTitle.length,
                0,
            )
            edit.title = editTitle
            popup.setOnMenuItemClickListener { menuItem ->
                this@LaborsFragment.position = position
                when (menuItem.itemId) {
                    R.id.edit -> openAddEditLaborFragment(true)
                    // The labor id is read at the saved row from the current list; the outcome
                    // comes back through deleteLaborEvent, which is observed in onViewCreated.
                    R.id.delete -> workOrderManagerViewModel.deleteLabor(arguments?.getString("service_id"), labors[position]?.id)
                }
                true
            }
            popup.show()
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is kept in a nullable field, and every later use goes through a safe call.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_labor, container, false)
        return binding?.root
    }

    /**
     * Gives the adapter the fragment's labors list and a click callback that opens the row popup.
     * Runs from onViewCreated, and from updateList when no adapter exists yet.
     */
    fun initAdapter() {
        adapter = LaborsAdapter(
            context = context,
            data = labors,
            clickListener = { view, position ->
                onItemClicked(view, position)
            },
        )

        val wrapContentLinearLayoutManager = WrapContentLinearLayoutManager(context)

        binding?.rvData?.adapter = adapter
        binding?.rvData?.layoutManager = wrapContentLinearLayoutManager
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the observers below are registered.
        sharedWorkOrderViewModel.resetWorkOrderLaborUpdatePreviousInstances()

        if (isAdded) {
            arguments?.run {
                workOrderStatus = getInt("workorderStatus")
            }

            binding?.apply {
                // A missing workOrderItemData counts as false, which hides the add button.
                btnAdd.setVisible(sharedWorkOrderViewModel.workOrderItemData?.enableAddingActivities() == true)
                btnAdd.setOnClickListener {
                    openAddEditLaborFragment(false)
                }
                tvInfo.setVisible(labors.isEmpty())
                initAdapter()
            }
        }

        workOrderManagerViewModel.deleteLaborEvent.observe(
            viewLifecycleOwner,
        ) { result ->
            hideProgress()
            // Progress is hidden on every result first; a Loading result then shows it again.
            when (result) {
                is Result.Success -> {
                    // With three labors and row 1 picked, removeAt(1) drops the middle entry
                    // before the adapter is refreshed.
                    labors.removeAt(position)
                    adapter?.notifyDataSetChanged()
                    hideProgress()
                    showSnackBarMessage(result.data.msg)
                    // The new amount due from the delete response can be null, and it is assigned
                    // as is.
                    sharedWorkOrderViewModel.updatedAmountDue.value = result.data.deleteLaborData?.amountDue
                    sharedWorkOrderViewModel.workOrderListUpdate.value = true
                    sharedWorkOrderViewModel.isUpdated = true

                    binding?.tvInfo?.setVisible(labors.isEmpty())
                }

                is Result.Loading -> {
                    showProgress()
                }

                is Result.Failure -> {
                    result.exception.message?.run { showSnackBarMessage(this) }
                }
            }
        }

        // Events whose item is null or has an empty id are ignored, so they leave the list and the
        // add button unchanged.
        sharedWorkOrderViewModel.workOrderLaborUpdated.observe(
            viewLifecycleOwner,
        ) { workOrderItemData ->
            if (!workOrderItemData?.id.isNullOrEmpty()) {
                // updateList reads workOrderItemData for the add button, so it is assigned first.
                sharedWorkOrderViewModel.workOrderItemData = workOrderItemData
                updateList(workOrderItemData?.labors, workOrderStatus)
            }
        }
    }

    override fun onBackPressedAction(
        fragment: Fragment,
        requestCode: Int,
    ): Boolean {
        super.onBackPressedAction(fragment, requestCode)
        // Requests fresh work order details in the shared model each time back is handled here,
        // then returns false.
        sharedWorkOrderViewModel.fetchWorkOrderDetails()

        return false
    }

    fun openAddEditLaborFragment(isEdit: Boolean) {
        val bundle =
            bundleOf(
                "service_id" to arguments?.getString("service_id"),
                "property_id" to arguments?.getString("property_id"),
                "unitId" to arguments?.getString("unitId"),
            )
        // Tax exemption flags are only passed on when both of them were given
        if (arguments?.containsKey("SALES_TAX_EXEMPTION") == true &&
            arguments?.containsKey("MARKUP_TAX_EXEMPTION") == true
        ) {
            arguments?.let {
                bundle.putBoolean("SALES_TAX_EXEMPTION", it.getBoolean("SALES_TAX_EXEMPTION", false))
            }
            arguments?.let {
                bundle.putBoolean("MARKUP_TAX_EXEMPTION", it.getBoolean("MARKUP_TAX_EXEMPTION", false))
            }
        }
        // Title: in edit mode the null falls through the elvis to the edit string. In add mode it
        // is the add string, or the edit string if context was null for the first lookup.
        bundle.putAll(
            bundleOf(
                "toolbarType" to "toolbarWithBackIcon",
                "title" to (
                    if (isEdit) {
                        null
                    } else {
                        context?.getString(R.string.workorder_add_labor)
                    } ?: context?.getString(R.string.workorder_edit_labor)
                ),
                "toolbarCloseText" to context?.getString(R.string.common_done),
                "isEdit" to isEdit,
                "isDefaultToolbarVisible" to true,
                "isDisplayCloseText" to true,
                "isVisibleBottomTabs" to false,
            ),
        )
        // The new fragment is added to the back stack of HandleBackStack.activeMenu.
        val fragmentTransaction = AddEditLaborFragment.newInstance(bundle)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            fragmentTransaction,
        )
    }

    fun showSnackBarMessage(errorMessage: String) {
        // The snackbar is anchored on the list view, and it gets null if the binding is gone.
        SnackbarUtil.displaySnackbar(binding?.rvData, errorMessage)
    }

    /**
     * The labors parameter shadows the field, so this.labors is the adapter's list. A null
     * parameter leaves the list empty, and the given status replaces the stored one.
     */
    fun updateList(
        labors: RealmList<Labor>?,
        workOrderStatus: Int,
    ) {
        if (adapter == null) {
            initAdapter()
        }
        this.labors.clear()
        if (labors != null) {
            this.labors.addAll(labors)
        }
        this.workOrderStatus = workOrderStatus
        binding?.btnAdd?.setVisible(sharedWorkOrderViewModel.workOrderItemData?.enableAddingActivities() == true)
        binding?.tvInfo?.setVisible(this.labors.isEmpty())
        adapter?.notifyDataSetChanged()
    }
}
