/*
 * Shows a work order's materials in a list and lets staff add, edit or delete them. The fragment's
 * own materials list is the list the adapter draws from, so the list is changed in place and the
 * adapter is told to refresh after each change. Edits and additions open AddEditMaterialFragment,
 * with the chosen material passed through the activity-scoped shared view model. Deletes go
 * through the fragment-scoped manager view model, whose result event removes the row and pushes
 * the new amount due back to the shared model. Fresh work order details arriving on the shared
 * model replace the whole list.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMaterialsBinding
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmList

class MaterialsFragment: BaseFragment() {

    companion object {
        fun newInstance(args: Bundle): MaterialsFragment {
            val fragment = MaterialsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentMaterialsBinding? = null
    /**
     * Passed by reference to MaterialsAdapter, so clearing, adding or removing here changes what
     * the adapter shows once it is notified.
     */
    private val materials = RealmList<Material>()
    private val workOrderManagerViewModel: WorkorderManagerViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private var adapter: MaterialsAdapter? = null
    /**
     * Index of the row whose delete was last requested. The success handler reads it later to know
     * which row to remove, because the server response carries no index.
     */
    private var position: Int = 0
    /**
     * Read from the "workorderStatus" argument, which gives 0 when the key is missing, and
     * overwritten by updateList. It decides whether the popup offers Delete.
     */
    private var workOrderStatus: Int = 0


    /**
     * Does nothing until both a context and the binding exist. When called too early it leaves
     * adapter null, and a later call wires the same materials list.
     */
    private fun initAdapter() {
        context?.let { context ->
            if (binding != null) {
                adapter = MaterialsAdapter(context, materials) { view, position ->
                    onItemClicked(view, position)
                }
                val layoutManager = WrapContentLinearLayoutManager(context)
                binding?.rvData?.adapter = adapter
                binding?.rvData?.layoutManager = layoutManager
            }
        }
    }

    /**
     * Builds the row popup each time a row is clicked and always returns false. Both bounds checks
     * below guard against a stale position, because the list can be replaced while the popup is
     * open.
     */
    private fun onItemClicked(view: View, position: Int): Boolean {
        context?.let { context ->
            val popup = PopupMenu(ContextThemeWrapper(activity, R.style.popupMenuStyle), view)
            val menu: Menu = popup.menu
            menu.add(Menu.FIRST, R.id.edit, Menu.FIRST, context.resources?.getString(R.string.common_edit))
            // Deleting is only offered for work orders in status 2 or 6
            if(workOrderStatus == 2 || workOrderStatus == 6){
                menu.add(Menu.FIRST,R.id.delete,Menu.FIRST,context.resources?.getString(R.string.common_delete))
            }
            val editMenuItem: MenuItem = menu.findItem(R.id.edit)
            // Each title is wrapped in a span so it is drawn in textColorPrimary whatever colour
            // the popup style gives menu text.
            val editString = SpannableString(editMenuItem.title)
            if(workOrderStatus == 2 || workOrderStatus == 6) {
                val deleteMenuItem: MenuItem = menu.findItem(R.id.delete)
                val deleteString = SpannableString(deleteMenuItem.title)
                deleteString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorPrimary)),
                    0,
                    deleteString.length,
                    0
                )
                deleteMenuItem.title = deleteString
            }
            editString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorPrimary)), 0, editString.length, 0)
            editMenuItem.title = editString
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.delete -> {
                        if (position in 0 until materials.size) {
                            // Saved before the request, because the delete result arrives later
                            // through deleteMaterialEvent.
                            this.position = position
                            materials[position]?.id?.let { materialId ->
                                workOrderManagerViewModel.deleteMaterial(arguments?.getString("service_id"), materialId)
                            }
                        }
                        true
                    }
                    R.id.edit -> {
                        if (position in 0 until materials.size) {
                            sharedWorkOrderViewModel.setMaterialData(materials[position])
                            openAddEditMaterial(true)
                        }
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        }
        return false
    }

    /**
     * Reloads the work order details before going back, so screens further down the back stack see
     * the changed materials and totals.
     */
    override fun onBackPressedAction(fragment: Fragment, code: Int): Boolean {
        super.onBackPressedAction(fragment, code)
        sharedWorkOrderViewModel.fetchWorkOrderDetails()
        return false
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_materials, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears earlier labor update instances on the shared model before this fragment starts
        // observing workOrderLaborUpdated below.
        sharedWorkOrderViewModel.resetWorkOrderLaborUpdatePreviousInstances()
        if (isAdded) {
            arguments?.let { arg ->
                workOrderStatus = arg.getInt("workorderStatus")
            }
            binding?.let { binding ->
                binding.btnAdd.setVisible(sharedWorkOrderViewModel.workOrderItemData != null && sharedWorkOrderViewModel.workOrderItemData!!.enableAddingActivities())
                binding.tvInfo.setVisible(materials.isEmpty())
                binding.btnAdd.setOnClickListener { openAddEditMaterial(false) }
                initAdapter()
            }
        }

        workOrderManagerViewModel.deleteMaterialEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    // Removes the row saved by the delete menu handler.
                    materials.removeAt(position)
                    adapter?.notifyDataSetChanged()
                    hideProgress()
                    binding?.tvInfo?.let { tvInfo -> tvInfo.setVisible(materials.isEmpty()) }
                    val deleteResponse = it.data as DeleteMaterialResponse
                    // The server message is shown through the error display even on success.
                    displayError(deleteResponse.msg)
                    // Sets the total from the delete response. It becomes null when
                    // deleteLaborData is absent.
                    sharedWorkOrderViewModel.updatedAmountDue.value = deleteResponse.deleteLaborData?.amountDue
                    sharedWorkOrderViewModel.workOrderListUpdate.value = true
                    sharedWorkOrderViewModel.isUpdated = true

                }
                is Result.Failure -> {
                    hideProgress()
                    it.exception.message?.let { msg -> displayError(msg) }
                }
                is Result.Loading -> {
                    showProgress()
                }
            }
        }

        // Runs on each labor update from the shared model. Data with a null or empty id is
        // ignored, so the current list stays on screen.
        sharedWorkOrderViewModel.workOrderLaborUpdated.observe(viewLifecycleOwner) { data ->
            if (data?.id?.isNotEmpty() == true) {
                // updateList reads workOrderItemData for the add button, so it is assigned first.
                sharedWorkOrderViewModel.workOrderItemData = data
                updateList(data.materials, workOrderStatus )
            }
        }
    }

    /**
     * Copies the ids this fragment received into a new argument bundle and pushes the add/edit
     * screen onto the active menu's back stack.
     */
    private fun openAddEditMaterial(isEdit: Boolean) {
        val bundle = Bundle()
        bundle.putString("service_id", arguments?.getString("service_id"))
        bundle.putString("property_id", arguments?.getString("property_id"))
        bundle.putString("unitId", arguments?.getString("unitId"))

        // The two tax exemption flags are copied only when both keys are present. Each falls back
        // to false if its value cannot be read.
        if(arguments?.containsKey("SALES_TAX_EXEMPTION") == true) {
            if(arguments?.containsKey("MARKUP_TAX_EXEMPTION") == true){
                arguments?.let {
                    bundle.putBoolean("SALES_TAX_EXEMPTION",it.getBoolean("SALES_TAX_EXEMPTION",false))
                }
                arguments?.let {
                    bundle.putBoolean("MARKUP_TAX_EXEMPTION",it.getBoolean("MARKUP_TAX_EXEMPTION",false))
                }
            }
        }

        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putString(
            "title",
            isEdit.takeIf { it }?.let { this.context?.resources?.getString(
                R.string.workorder_edit_material)
            } ?: this.context?.resources?.getString(
                R.string.workorder_add_material))
        bundle.putString(
            "toolbarCloseText",
            context?.resources?.getString(R.string.common_done)
        )
        bundle.putBoolean("isEdit", isEdit)
        bundle.putBoolean("isDefaultToolbarVisible", true)
        bundle.putBoolean("isDisplayCloseText", true)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AddEditMaterialFragment.newInstance(bundle)
        )
    }


    /**
     * Replaces the whole list and then notifies the adapter once. If newItems is null the list is
     * left empty and the info text is hidden, because null?.isEmpty() == true evaluates to false.
     */
    fun updateList(newItems: RealmList<Material>?, workOrderStatus: Int) {
        // Catches an adapter that was never built because the view was not ready at onViewCreated.
        // This does nothing while the binding is still null.
        if (adapter == null) initAdapter()
        materials.clear()
        newItems?.let { materials.addAll(newItems) }
        binding?.tvInfo?.let { it.setVisible(newItems?.isEmpty() == true) }
        // Stored before the next popup opens, so the Delete option follows the latest status.
        this.workOrderStatus = workOrderStatus
        binding?.btnAdd?.let { it.setVisible(sharedWorkOrderViewModel.workOrderItemData != null && sharedWorkOrderViewModel.workOrderItemData!!.enableAddingActivities()) }
        adapter?.notifyDataSetChanged()
    }
}
