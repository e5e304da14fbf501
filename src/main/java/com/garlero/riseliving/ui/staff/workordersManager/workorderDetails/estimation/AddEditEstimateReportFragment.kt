/*
 * Runs the screen for adding or editing a work order's estimate report, made of a labor list, a
 * material list and free-text notes. Both lists live in this fragment and are shown by two
 * adapters that report row taps back to onItemClicked. Editing or adding an item opens a separate
 * labor or material fragment. The edited item comes back through SharedEstimateViewModel LiveData
 * and is merged into the list by id, by stored position, or appended. Saving sends everything
 * through EstimateReportViewModel, and a success updates the shared work-order LiveData and then
 * leaves the screen.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditEstimateReportBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.staff.workorder.estimation.AddEstimateReportRequest
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.SharedEstimateViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.AddEditMaterialFragment
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class AddEditEstimateReportFragment : BaseFragment() {

    /**
     * Set in onCreateView; touching it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentAddEditEstimateReportBinding
    /**
     * Activity-scoped, so items edited in the labor and material fragments arrive here through its
     * LiveData.
     */
    private val sharedEstimateViewModel by activityViewModels<SharedEstimateViewModel>()
    private val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
    private val estimateReportViewModel by viewModels<EstimateReportViewModel>()

    /**
     * Backing list handed to the labor adapter by reference; every change must be followed by
     * notifyDataSetChanged, done via setLabor or directly.
     */
    private val laborList: ArrayList<Labor> = ArrayList()
    private val materialList: ArrayList<Material> = ArrayList()

    private var estimateLaborAdapter: EstimateLaborAdapter? = null
    private var estimateMaterialAdapter: EstimateMaterialAdapter? = null

    companion object {
        fun newInstance(args: Bundle) : AddEditEstimateReportFragment {
            return AddEditEstimateReportFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Handles the remove and edit buttons of a row from either list; isLabor picks the list, and
     * taps whose position is outside that list are ignored. Returns true whatever happened.
     */
    private fun onItemClicked(view: View, position: Int, isLabor: Boolean): Boolean {
        val id = view.id
        if (isLabor && position in laborList.indices) {
            when (id) {
                R.id.tvRemove -> {
                    // Removing can empty the list, so the save button state is recomputed right
                    // after.
                    laborList.removeAt(position)
                    estimateLaborAdapter?.notifyDataSetChanged()
                    setEnableSaveCTA()
                }
                R.id.tvEdit -> {
                    // Storing the index on the item lets the edited copy come back with a
                    // position, so the labor observer can replace it in place when it has no id.
                    laborList[position].position = position
                    sharedWorkOrderViewModel.setLaborData(laborList[position])
                    // An item with an id is treated as already saved, and the editor is told to
                    // disable changing the labor.
                    val isDisabled: Boolean = !laborList[position].id.isNullOrEmpty()
                    openAddEditLaborFragment(true, isDisabled)
                }
            }
        } else if (!isLabor && position in materialList.indices) {
            when (id) {
                R.id.tvRemove -> {
                    materialList.removeAt(position)
                    estimateMaterialAdapter?.notifyDataSetChanged()
                    setEnableSaveCTA()
                }
                R.id.tvEdit -> {
                    materialList[position].position = position
                    sharedWorkOrderViewModel.setMaterialData(materialList[position])
                    val isDisabled: Boolean = !materialList[position].id.isNullOrEmpty()
                    openAddEditMaterialFragment(true, isDisabled)
                }
            }
        }
        return true
    }

    /**
     * Ignores an out-of-range position, which covers the -1 that indexOfFirst returns when no list
     * item has a matching id.
     */
    private fun updateLaborItem(position: Int, labor: Labor) {
        if (position in laborList.indices) {
            laborList[position] = labor
            setLabor()
        }
    }

    private fun updateMaterialItem(position: Int, material: Material) {
        if (position in materialList.indices) {
            materialList[position] = material
            setMaterial()
        }
    }

    /**
     * Builds the arguments shared by the labor and material editors from this fragment's own
     * arguments plus fixed toolbar and estimate flags.
     */
    fun getEstimationBundle(isEdit: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putString("service_id", arguments?.getString("service_id"))
        bundle.putString("property_id", arguments?.getString("property_id"))
        bundle.putString("unitId", arguments?.getString("unitId"))
        // Both tax exemption flags are copied only when both keys are present; if either is
        // missing, neither is passed on.
        if (arguments?.containsKey("SALES_TAX_EXEMPTION") == true && arguments?.containsKey("MARKUP_TAX_EXEMPTION") == true) {
            arguments?.let { bundle.putBoolean("SALES_TAX_EXEMPTION", it.getBoolean("SALES_TAX_EXEMPTION", false)) }
            arguments?.let { bundle.putBoolean("MARKUP_TAX_EXEMPTION", it.getBoolean("MARKUP_TAX_EXEMPTION", false)) }
        }
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putString("toolbarCloseText", context?.resources?.getString(R.string.common_done))
        bundle.putBoolean("isEdit", isEdit)
        bundle.putBoolean("IS_ESTIMATE", true)
        bundle.putBoolean("isDefaultToolbarVisible", true)
        bundle.putBoolean("isDisplayCloseText", true)
        bundle.putBoolean("isVisibleBottomTabs", false)
        return bundle
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        binding = FragmentAddEditEstimateReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing isEdit argument reads as false, so the button shows the add label.
        binding.btnSaveEstimateReport.text = if (arguments?.getBoolean("isEdit") == true) context?.resources?.getString(R.string.common_save_changes) else context?.resources?.getString(R.string.workorder_add_estimate_report)
        binding.rvLabors.layoutManager = WrapContentLinearLayoutManager(context)
        binding.rvLabors.isNestedScrollingEnabled = false
        binding.rvMaterials.layoutManager = WrapContentLinearLayoutManager(context)
        binding.rvMaterials.isNestedScrollingEnabled = false
        estimateLaborAdapter =
            EstimateLaborAdapter(context, laborList, { v, position, isLabor ->
                onItemClicked(v, position, isLabor)
            })
        binding.rvLabors.adapter = estimateLaborAdapter
        estimateMaterialAdapter =
            EstimateMaterialAdapter(context, materialList, { v, position, isMaterial ->
                onItemClicked(v, position, isMaterial)
            })
        binding.rvMaterials.adapter = estimateMaterialAdapter
        // Runs before any data arrives, so with both lists empty the button starts disabled.
        setEnableSaveCTA()

        // Only an estimate with a non-empty id fills the screen. Each list is replaced only when
        // the estimate carries it, and notes are set only when non-null.
        sharedWorkOrderViewModel.mutableWorkOrderEstimateReport.observe(
            viewLifecycleOwner,
            Observer { estimation ->
                if (!estimation?.id.isNullOrEmpty()) {
                    estimation?.labors?.let {
                        laborList.clear()
                        laborList.addAll(it)
                    }
                    estimation?.materials?.let {
                        materialList.clear()
                        materialList.addAll(it)
                    }
                    estimation?.notes?.let {
                        binding.etEstimateReportNotes.setText(it)
                    }
                    // Both refreshes run even when one list was left untouched, so visibility and
                    // the save button always match the current lists.
                    setLabor()
                    setMaterial()
                }
            }
        )

        // Merge order for a returned labor item: with an id it replaces the row holding the same
        // id, and is dropped if none matches. Otherwise a position other than -1 replaces that
        // row. Otherwise it is appended only if it has a labor rate id. For example, an item with
        // an empty id and position 2 replaces row 2.
        sharedEstimateViewModel.mutableLaborItem.observe(viewLifecycleOwner, Observer { labor ->
            if (!labor?.id.isNullOrEmpty()) {
                laborList.indexOfFirst { it.id == labor.id }.let {
                    updateLaborItem(it, labor)
                }
            } else if (labor.position != -1) {
                updateLaborItem(labor.position, labor)
            } else if (!labor.laborRateId.isNullOrEmpty()) {
                laborList.add(labor)
                setLabor()
            }
        })

        // Same merge rules as for labor, except a new material is appended only when its material
        // cost is non-null.
        sharedEstimateViewModel.mutableMaterialItem.observe(viewLifecycleOwner, Observer { material ->
            if (!material?.id.isNullOrEmpty()) {
                materialList.indexOfFirst { it.id == material.id }.let {
                    updateMaterialItem(it, material)
                }
            } else if (material.position != -1) {
                updateMaterialItem(material.position, material)
            } else if (material.materialCost != null) {
                materialList.add(material)
                setMaterial()
            }
        })

        // The progress indicator is hidden on every emission and shown again only for Loading, so
        // it never stays up after a result.
        estimateReportViewModel.addEditEstimateReportEvent.observe(viewLifecycleOwner) { result ->
            hideProgress()
            if (result is Result.Loading) {
                showProgress()
            } else if (result is Result.Success) {
                // A success whose payload is null does nothing: no message and no navigation.
                result.data.data?.let {
                    displayMessage(result.data.msg)
                    sharedWorkOrderViewModel.mutableWorkOrderItem.postValue(it)
                    sharedWorkOrderViewModel.mutableEstimateWorkOrderItem.postValue(it)
                    // Only the first estimation of the returned work order is pushed back as the
                    // current estimate report. The cast is needed because the shared property is
                    // exposed as a type without postValue.
                    if (!it.estimation.isNullOrEmpty()) {
                        (sharedWorkOrderViewModel.mutableWorkOrderEstimateReport as MutableLiveData<Estimation?>).postValue(it.estimation!![0])
                    }
                    // Runs after the posts, so the previous screen can read the updated work order
                    // when it is shown again.
                    activity?.onBackPressed()
                }
            } else if (result is Result.Failure) {
                displayError(result.exception.message)
            }
        }

        // The save button sends the notes, labors and materials; the observer above leaves the
        // screen once the save succeeds.
        binding.setClickListener {
            val request = AddEstimateReportRequest()
            request.addEstimateReportData.notes = binding.etEstimateReportNotes.text.toString()
            request.addEstimateReportData.laborList = laborList
            request.addEstimateReportData.materialList = materialList
            // The edit flag and service id come from this fragment's arguments; a missing service
            // id is passed on as null.
            estimateReportViewModel.addEditEstimateReport(arguments?.getString("service_id"), request, arguments?.getBoolean("isEdit"))
        }
    }

    /**
     * When isEdit is true the add title is cleared, so the elvis falls through to the edit title;
     * otherwise the add title is kept.
     */
    fun openAddEditLaborFragment(isEdit: Boolean, isDisabled: Boolean) {
        val bundle = getEstimationBundle(isEdit)
        var title = context?.resources?.getString(R.string.workorder_add_labor)
        if (isEdit) {
            title = null
        }
        bundle.putString("title", title ?: context?.resources?.getString(R.string.workorder_edit_labor))
        bundle.putBoolean("IS_CHANGE_LABOR_DISABLE", isDisabled)
        // Pushes the editor onto the back stack of whichever menu is active, so going back returns
        // here.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddEditLaborFragment.newInstance(bundle))
    }

    /**
     * Same title logic as openAddEditLaborFragment, with the material strings and disable flag.
     */
    fun openAddEditMaterialFragment(isEdit: Boolean, isDisabled: Boolean) {
        val bundle = getEstimationBundle(isEdit)
        var title = context?.resources?.getString(R.string.workorder_add_material)
        if (isEdit) {
            title = null
        }
        bundle.putString("title", title ?: context?.resources?.getString(R.string.workorder_edit_material))
        bundle.putBoolean("IS_CHANGE_MATERIAL_DISABLE", isDisabled)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddEditMaterialFragment.newInstance(bundle))
    }

    /**
     * The button is enabled when at least one labor or material exists; notes alone never enable
     * it. Nothing changes while the fragment has no context.
     */
    fun setEnableSaveCTA() {
        context?.let {
            if (laborList.isNotEmpty() || materialList.isNotEmpty()) {
                binding.btnSaveEstimateReport.setTextColor(ContextCompat.getColor(it, R.color.white))
                ViewUtil.changeBackground(it, binding.btnSaveEstimateReport, R.color.dark_sky_blue)
                binding.btnSaveEstimateReport.isClickable = true
                binding.btnSaveEstimateReport.isEnabled = true
            } else {
                binding.btnSaveEstimateReport.setTextColor(ContextCompat.getColor(it, R.color.inactiveTabTextColor))
                ViewUtil.changeBackground(it, binding.btnSaveEstimateReport, R.color.inactiveTabColor)
                binding.btnSaveEstimateReport.isClickable = false
                binding.btnSaveEstimateReport.isEnabled = false
            }
        }
    }

    /**
     * Refreshes the labor list, hides it when empty, then re-evaluates the save button; called
     * after every list change made outside onItemClicked.
     */
    fun setLabor() {
        estimateLaborAdapter?.notifyDataSetChanged()
        binding.rvLabors.setVisible(laborList.isNotEmpty())
        setEnableSaveCTA()
    }

    /**
     * Material counterpart of setLabor, with the same refresh, visibility and save-button order.
     */
    fun setMaterial() {
        estimateMaterialAdapter?.notifyDataSetChanged()
        binding.rvMaterials.setVisible(materialList.isNotEmpty())
        setEnableSaveCTA()
    }
}
