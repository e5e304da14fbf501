/*
 * Shows a form for adding or editing one material line on a work order scope or estimate and works
 * out its cost, tax and total. Fetching categories fills the category drop-down, and in edit mode
 * it also fills the form from the item stored in the shared work order view model. Picking a
 * category builds the material list. Picking a material asks for a unit exception price, which can
 * override that material's unit cost, tax and markup before the amounts are worked out. Cost
 * fields are shared by checkAndCalculateData, which sets them, updateInfo, which shows them, and
 * the save action, which copies them out. Saving an estimate item posts a Material to the shared
 * estimate view model. Any other save sends an AddEditMaterialRequest through the view model and
 * goes back once it succeeds.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditMaterialBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.common.workorders.MaterialCategory
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.models.common.workorders.category.Materials
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.SharedEstimateViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import io.realm.RealmList
import java.util.regex.Pattern

/**
 * Reads the argument keys "IS_ESTIMATE", "unitId", "SALES_TAX_EXEMPTION", "MARKUP_TAX_EXEMPTION",
 * "service_id" and "isEdit". Also handles clicks on the two drop-down icons.
 */
class AddEditMaterialFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * The bundle becomes the fragment's arguments unchanged, so the caller must put in the
         * keys listed on the class.
         */
        fun newInstance(bundle: Bundle): AddEditMaterialFragment {
            val fragment = AddEditMaterialFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment, while the two shared view models are scoped to the activity so that
     * results reach other screens.
     */
    private val addEditMaterialViewModel: AddEditMaterialViewModel by viewModels()
    val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private var binding: FragmentAddEditMaterialBinding? = null
    private val sharedEstimateViewModel: SharedEstimateViewModel by activityViewModels()
    /**
     * The item being edited. It stays null when adding, and is taken from sharedWorkOrderViewModel
     * once the categories arrive in edit mode.
     */
    private var material: Material? = null
    /**
     * Built up over time: the text listeners set the category and material ids, and the save
     * action fills in every amount.
     */
    private val addEditMaterialRequest = AddEditMaterialRequest()
    private var isEstimateMaterial = false
    /**
     * Cleared before each exception price lookup and set only when the response carries exception
     * data. It is saved with the item.
     */
    private var isExceptionRate = false

    private var materialCategoryList: ArrayList<MaterialCategory>? = null
    /**
     * Holds only categories that have materials, so an index here matches the filtered category
     * list, not materialCategoryList.
     */
    private var materialCategoryNameList = RealmList<String>()
    private var materialNameList = RealmList<String>()
    /**
     * Materials of the chosen category, kept in the same order as materialNameList so that one
     * index serves both.
     */
    var materialList = ArrayList<Materials>()

    /**
     * Minus one means nothing is chosen. A positionMaterial of minus one sends the cost work to
     * calculateDataForEdit instead of calculateData.
     */
    private var positionMaterialCategory = -1
    private var positionMaterial = -1

    // Tax Calculation
    private var markUpTax: Float = 0.0F
    /**
     * Amounts and rates worked out by calculateData or calculateDataForEdit, read by updateInfo
     * and copied into the saved item.
     */
    private var basicTax: Float = 0.0F
    private var markupTaxPercentage: Float = 0.0F
    private var basicTaxPercentage: Float = 0.0F
    private var totalCost: Float = 0.0F
    private var materialCost: Float = 0.0F
    private var unitCost: Float = 0.0F


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching; the view is released by the fragment manager, not by this
        // method.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_add_edit_material, container, false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen logs the view again.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddMaterialActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each view creation; only the "IS_ESTIMATE" argument turns it on again below.
        isEstimateMaterial = false

        // Runs before any data arrives, so the labels start at zero amounts.
        updateInfo()

        if (isAdded) {
            // Estimate Check
            if (arguments?.containsKey("IS_ESTIMATE") == true) {
                isEstimateMaterial = true
                // Estimate items do not show the billable row, though the switch value is still
                // read when saving.
                binding?.llBillable?.gone()
            }

            /*
            * Set maximum quantity length
            * & decimal allowed after operator
            * */

            binding?.etQuantity?.filters = arrayOf(
                InputFilter { src, _, _, dest, _, _ ->
                    val result = dest.toString()

                    // Check if the current text matches the pattern
                    // Allow up to nine digits, optionally followed by a decimal point and one digit
                    if (!Pattern.compile("[0-9]{0,9}+((\\.[0-9]{0,1})?)||(\\.)?").matcher(result)
                            .matches()
                    ) {
                        // Empty string if pattern is not matched
                        return@InputFilter ""
                    }

                    // Returning null implies that string passed the matching pattern
                    null
                }
            )

            binding?.apply {
                // Both icons go to onClick, which opens the matching drop-down.
                ivMaterialCategory.setOnClickListener(this@AddEditMaterialFragment)
                ivMaterial.setOnClickListener(this@AddEditMaterialFragment)

                etMaterialCategory.onTextChanged { categoryName ->
                    if (categoryName.isNotEmpty()) {
                        // An index into the filtered names. Typed text that matches no name gives
                        // minus one, and the material list is then not rebuilt.
                        positionMaterialCategory = materialCategoryNameList.indexOf(categoryName)
                        // The id is looked up by name in the full list. A name with no match
                        // leaves the earlier id in the request.
                        materialCategoryList?.find {
                            it.name == categoryName
                        }?.id?.let {
                            addEditMaterialRequest.materialCategoryId = it
                        }
                        // A known category rebuilds the material choices and clears the chosen
                        // material, so the user must pick a material again before saving.
                        if (positionMaterialCategory != -1) {
                            initMaterialAdapter()
                            etMaterial.text?.clear()
                            addEditMaterialRequest.materialId = ""
                        }
                    } else {
                        // With no category, clearing materialId makes the save action refuse the
                        // form.
                        addEditMaterialRequest.materialId = ""
                    }
                }
                // The value passed in is the material name, whatever the parameter name says.
                etMaterial.onTextChanged { materialCategoryName ->
                    if (materialCategoryName.isNotEmpty()) {
                        // Indexes both materialNameList and materialList, because
                        // initMaterialAdapter fills them in the same order.
                        positionMaterial = materialNameList.indexOf(materialCategoryName)
                        materialList.find { materialResponse ->
                            materialResponse.name == materialCategoryName
                        }?.id?.let {
                            // Only a name that matches a listed material replaces the material id;
                            // other text leaves the earlier id in place.
                            addEditMaterialRequest.materialId = it
                        }

                        isExceptionRate = false
                        if (positionMaterial >= 0 && positionMaterial < materialList.size) {
                            // The unit id comes from the arguments and the two ids from the chosen
                            // material. The reply arrives through
                            // getMaterialUnitExceptionPriceEvent.
                            addEditMaterialViewModel.getMaterialUnitExceptionPrice(
                                arguments?.getString(
                                    "unitId"
                                ),
                                materialList[positionMaterial].materialCategoryId,
                                materialList[positionMaterial].id
                            )
                        }
                    }
                }
                etQuantity.onTextChanged {
                    // Amounts are worked out only after a material is chosen, because
                    // calculateData indexes materialList.
                    if (it.isNotEmpty() && !addEditMaterialRequest.materialId.isNullOrEmpty()) {
                        checkAndCalculateData()
                        updateInfo()
                    }
                }
                // Set Name and Avatar
                context?.let {
                    // The header shows the signed-in user from dataManager.
                    tvUserName.text = dataManager.userName
                    ViewUtil.loadAvatarImage(
                        dataManager.avatar,
                        dataManager.symbolName,
                        ivAvatar,
                        it,
                        progressBarAvatar
                    )
                }
                switchBasicTax.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        checkAndCalculateData()
                        // The calculation leaves basicTax at zero while the switch is off. It is
                        // zeroed here as well so the label and the saved amount show no tax while
                        // the switch is off.
                        if (!isChecked) {
                            basicTax = 0.0F
                        }
                        updateInfo()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Works like the basic tax switch. calculateData works out markUpTax whatever the
                // switch state, so it is cleared here for the off state.
                switchMarkupTaxRate.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        checkAndCalculateData()
                        if (!isChecked) {
                            markUpTax = 0.0F
                        }
                        updateInfo()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // The observer is attached before the fetch, so the first result is handled.
        addEditMaterialViewModel.materialCategoryListEvent.observe(viewLifecycleOwner) {
            populateMaterialCategoryAdapter(it)
        }
        addEditMaterialViewModel.getMaterialCategoryList()

        addEditMaterialViewModel.addEditMaterialEvent.observe(viewLifecycleOwner) {
            // Loading shows the spinner; every other result hides it first.
            if (it is Result.Loading) {
                showProgress()
            } else {
                hideProgress()
                if (it is Result.Success) {
                    // Estimate saves set the estimate flag and post null to the estimation data;
                    // other saves do the same for the scope.
                    if (isEstimateMaterial) {
                        sharedWorkOrderViewModel.apply {
                            isEstimateCreated = true
                            mutableWorkOrderEstimation.postValue(null)
                        }
                    } else {
                        sharedWorkOrderViewModel.apply {
                            isScopeCreated = true
                            mutableWorkOrderScope.postValue(null)
                        }
                    }
                    // Goes back to the previous screen once the save succeeds.
                    activity?.onBackPressed()
                } else if (it is Result.Failure) {
                    displayError(it.exception.message)
                }
            }
        }

        addEditMaterialViewModel.getMaterialUnitExceptionPriceEvent.observe(viewLifecycleOwner) {
            // Hidden first, so a reply after Loading clears the spinner and a new Loading shows it
            // again.
            hideProgress()
            if (it is Result.Loading) {
                showProgress()
            } else if (it is Result.Success) {
                val unitExceptionPrice = (it.data as UnitExceptionPriceResponse).unitExceptionData
                // Exception data overrides tax, markup and unit cost on the chosen material's
                // entry, which calculateData then uses.
                unitExceptionPrice?.let { it1 ->
                    isExceptionRate = true
                    if (positionMaterial >= 0 && positionMaterial < materialList.size) {
                        materialList[positionMaterial].tax = it1.tax
                        materialList[positionMaterial].markupRate = it1.markup
                        materialList[positionMaterial].unitCost = it1.rate
                    }
                }

                // Exemptions apply only when both keys are present. Each true flag then zeroes
                // that rate on the chosen material, after any exception data.
                if (arguments?.containsKey("SALES_TAX_EXEMPTION") == true) {
                    if (arguments?.containsKey("MARKUP_TAX_EXEMPTION") == true) {
                        if (positionMaterial >= 0 && positionMaterial < materialList.size) {
                            if (arguments?.getBoolean(
                                    "SALES_TAX_EXEMPTION",
                                    false
                                ) == true
                            ) {
                                materialList[positionMaterial].tax = 0.0F
                            }
                            if (arguments?.getBoolean(
                                    "MARKUP_TAX_EXEMPTION",
                                    false
                                ) == true
                            ) {
                                materialList[positionMaterial].markupRate = 0.0F
                            }
                        }
                    }
                }
                // Works the amounts out again with the new rates, but only once a quantity is
                // entered.
                if (binding?.etQuantity?.text.toString().isNotEmpty()) {
                    checkAndCalculateData()
                    updateInfo()
                }
            } else if (it is Result.Failure) {
                displayError(it.exception.message)
            }
        }
    }


    override fun toolbarActionButtonClickEvent() {
        binding?.apply {
            hideKeyboard(view)
            // The save needs a quantity, a material id and a category name that is in the list.
            // The material text itself is not checked against the list.
            if (!etQuantity.text.isNullOrEmpty() &&
                !addEditMaterialRequest.materialId.isNullOrEmpty() &&
                !etMaterialCategory.text.isNullOrEmpty() &&
                materialCategoryNameList.contains(etMaterialCategory.text.toString())
            ) {

                // Text that is not a number counts as zero. For example "0", "0.0" and "." all
                // show the minimum quantity error.
                if ((etQuantity.text?.toString()?.toDoubleOrNull() ?: 0.0) == 0.0) {
                    displayError(resources.getString(R.string.workorder_minimum_quantity_greater_than_zero_message))
                    return
                }

                activity?.let { hideKeyboard(it) }
                // The amounts come from the last calculation. Only the total is passed through
                // MathUtil.roundToDigit, and the quantity is parsed again as a Float.
                addEditMaterialRequest.apply {
                    isBillable = switchBillable.isChecked
                    basicTaxPercentage = this@AddEditMaterialFragment.basicTaxPercentage
                    basicTaxAmount = basicTax
                    markupTaxPercentage = this@AddEditMaterialFragment.markupTaxPercentage
                    markupTaxAmount = markUpTax
                    materialCost = this@AddEditMaterialFragment.materialCost
                    isExceptionRate = this@AddEditMaterialFragment.isExceptionRate
                    unitCost = this@AddEditMaterialFragment.unitCost
                    totalCost =
                        MathUtil.roundToDigit(this@AddEditMaterialFragment.totalCost).toFloat()
                    quantity = etQuantity.text.toString().toFloat()
                }

                // Estimate items are not sent from here; the item is handed to the estimate screen
                // through the shared view model.
                if (isEstimateMaterial) {
                    val materialItem = Material()
                    materialItem.apply {
                        // The id and position are copied from the edited item and stay null when
                        // adding.
                        id = this@AddEditMaterialFragment.material?.id
                        this@AddEditMaterialFragment.material?.let {
                            position = it.position
                        }
                        isBillable = switchBillable.isChecked
                        basicTaxPercentage = this@AddEditMaterialFragment.basicTaxPercentage
                        basicTaxAmount = this@AddEditMaterialFragment.basicTax
                        markupTaxPercentage = this@AddEditMaterialFragment.markupTaxPercentage
                        markupTaxAmount = this@AddEditMaterialFragment.markUpTax
                        materialCost = this@AddEditMaterialFragment.materialCost
                        isExceptionRate = this@AddEditMaterialFragment.isExceptionRate
                        unitCost = this@AddEditMaterialFragment.unitCost
                        totalCost =
                            MathUtil.roundToDigit(this@AddEditMaterialFragment.totalCost).toFloat()
                        quantity = etQuantity.text.toString().toFloat()
                    }
                    materialCategoryList?.let { categoryList ->
                        Materials().apply {
                            // Uses the same filtered list as initMaterialAdapter, so the category
                            // index lines up with the one chosen.
                            categoryList.filter { it.materials?.isNotEmpty() == true }.getOrNull(positionMaterialCategory)?.let {
                                materialCategoryId = it.id
                            }
                            // The material id and name are set only when the index is still valid;
                            // otherwise the nested material has a category only.
                            if (positionMaterial >= 0 && positionMaterial < materialList.size) {
                                materialItem.materialId = materialList[positionMaterial].id
                                name = materialList[positionMaterial].name
                            }
                        }.also {
                            materialItem.material = it
                        }
                    }
                    sharedEstimateViewModel.mutableMaterialItem.postValue(materialItem)
                    activity?.onBackPressed()
                } else {
                    // Sends the service id from the arguments, the edited item's id (null when
                    // adding) and the edit flag.
                    addEditMaterialViewModel.addEditMaterial(
                        addEditMaterialRequest,
                        arguments?.getString("service_id"),
                        material?.id,
                        arguments?.getBoolean("isEdit")
                    )
                }
            } else {
                // Shown whenever any of the four checks above fails.
                displayError(resources.getString(R.string.common_field_validator))
            }
        }
    }

    /**
     * This function is responsible to disable edit field
     */
    private fun disableFieldEditing(editText: AutoCompleteTextView) {
        // Dims the field to 60 percent opacity and stops both clicks and input.
        editText.apply {
            isClickable = false
            alpha = 0.6f
            isEnabled = false
        }
    }

    /**
     * Dims and disables the icon and tints it grey with SRC_ATOP, so the grey covers the icon's
     * own colour.
     */
    private fun disableDropImage(imageView: AppCompatImageView) {
        imageView.isClickable = false
        imageView.alpha = 0.6f
        imageView.isEnabled = false
        imageView.context?.let {
            imageView.setColorFilter(
                ContextCompat.getColor(it, R.color.grey),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * This function is responsible for populating material category
     */
    private fun populateMaterialCategoryAdapter(categoryRequest: Result<MaterialCategoryList?>) {
        // Any result other than Loading or Success is treated as a Failure; a message is shown
        // only when the exception has one.
        when (categoryRequest) {
            is Result.Loading -> {
                showProgress()
            }
            is Result.Success -> {
                hideProgress()
                // A null list leaves the names empty and sets no adapter.
                materialCategoryList = categoryRequest.data?.materialCategoryData?.materialCategoryList
                // Cleared first, so a second delivery does not add the names twice.
                materialCategoryNameList.clear()
                materialCategoryList?.let { categoryList ->
                    if (categoryList.isNotEmpty()) {
                        for (category in categoryList) {
                            if (category.materials?.isNotEmpty() == true) {
                                materialCategoryNameList.add(category.name)
                            }
                        }
                        // In edit mode the form starts from the item the list screen stored in the
                        // shared view model, and the edit request carries that item's id.
                        if (material == null && arguments?.getBoolean("isEdit") == true) {
                            // Read only while material is still null, so a later delivery does not
                            // overwrite what the user has changed.
                            material = sharedWorkOrderViewModel.getMaterialData()
                            material?.let { stored ->
                                binding?.apply {
                                    // The category name is found by the stored category id in the
                                    // full list. Passing false to setText keeps the drop-down
                                    // closed.
                                    etMaterialCategory.setText(categoryList.find { it.id == stored.material?.materialCategoryId }?.name, false)
                                    etMaterial.setText(stored.material?.name, false)
                                    etQuantity.setText(stored.quantity?.toString())
                                    switchBillable.isChecked = stored.isBillable == true
                                    // A tax switch starts on when the item was saved with that tax.
                                    switchBasicTax.isChecked = (stored.basicTaxAmount ?: 0F) > 0F
                                    switchMarkupTaxRate.isChecked = (stored.markupTaxAmount ?: 0F) > 0F
                                }
                            }
                        }
                        if (material != null) {
                            // Works the amounts out from the stored percentages and unit cost,
                            // because no material list exists yet for calculateData.
                            calculateDataForEdit()
                            // Both keys must be present. Only the percentages are zeroed; the
                            // amounts worked out just above are kept.
                            if (arguments?.containsKey("SALES_TAX_EXEMPTION") == true) {
                                if (arguments?.containsKey("MARKUP_TAX_EXEMPTION") == true) {
                                    if (arguments?.getBoolean(
                                            "SALES_TAX_EXEMPTION",
                                            false
                                        ) == true
                                    ) {
                                        basicTaxPercentage = 0.0F
                                    }
                                    if (arguments?.getBoolean(
                                            "MARKUP_TAX_EXEMPTION",
                                            false
                                        ) == true
                                    ) {
                                        markupTaxPercentage = 0.0F
                                    }
                                }
                            }
                            updateInfo()
                        }
                        context?.let {
                            // The adapter reads materialCategoryNameList, which holds only
                            // categories that have materials.
                            val adapter = ArrayAdapter(
                                it, R.layout.simple_list_item_1_black, materialCategoryNameList
                            )
                            binding?.etMaterialCategory?.setAdapter(adapter)
                        }
                    }

                }
            }
            else -> {
                hideProgress()
                (categoryRequest as Result.Failure).exception.message?.let {
                    displayError(it)
                }
            }
        }
    }


    /**
     * This function is responsible for populating materials
     */
    private fun initMaterialAdapter() {
        // Both lists are cleared together to keep them the same length and order.
        materialNameList.clear()
        materialList.clear()
        materialCategoryList?.let { categoryList ->
            if (positionMaterialCategory >= 0 && positionMaterialCategory < materialCategoryNameList.size) {
                // This local list hides the field, so the field is reached through
                // this.materialList.
                val materialList = categoryList.filter { it.materials?.isNotEmpty() == true }.getOrNull(positionMaterialCategory)?.materials
                materialList?.let {
                    this.materialList.addAll(it)
                    for (`object` in this.materialList) {
                        materialNameList.add(`object`.name)
                    }
                }
            }
        }

        // The adapter is replaced even when no category matched, which leaves the material
        // drop-down empty.
        context?.let {
            val adapter = ArrayAdapter(
                it, R.layout.simple_list_item_1_black, materialNameList
            )
            binding?.etMaterial?.setAdapter(adapter)
        }
    }

    /**
     * This function is responsible to calculate data
     */
    private fun calculateData() {
        // Needs a valid positionMaterial. A bad index, or quantity text that is not a number,
        // throws, and checkAndCalculateData catches it.
        val binding = this.binding ?: return
        // An empty quantity returns at once and keeps the earlier amounts.
        if (binding.etQuantity.text?.length == 0) return
        val quantity = binding.etQuantity.text.toString().toFloat()
        // For example, quantity 2 at unit cost 25 gives a material cost of 50.
        materialCost = quantity * materialList[positionMaterial].unitCost

        // Initialize with materialUnitPrice to get total cost
        this@AddEditMaterialFragment.unitCost = materialList[positionMaterial].unitCost

        // Both rates are reset, so a material without markup or tax does not take on the rates of
        // the one chosen before it.
        markupTaxPercentage = 0.0F
        basicTaxPercentage = 0.0F
        // Markup Tax Calculation
        if (materialList[positionMaterial].isMarkupRate == true && materialList[positionMaterial].markupRate != null) {
            materialList[positionMaterial].markupRate?.let {
                markupTaxPercentage = it.toFloat()
            }
        }
        // Material Tax Calculation
        if (materialList[positionMaterial].isTaxable == true) {
            basicTaxPercentage = materialList[positionMaterial].tax
        }

        // Markup is taken on material cost alone, and basic tax on material cost plus markup. With
        // 10 percent markup and 8 percent tax on 50, markup is 5 and tax is (50+5)*0.08=4.4, so
        // with both switches on the total is 59.4.
        markUpTax = (markupTaxPercentage / 100) * materialCost
        basicTax = if (binding.switchBasicTax.isChecked) (materialCost + markUpTax) * (basicTaxPercentage / 100) else 0.0F
        totalCost = materialCost
        if (binding.switchBasicTax.isChecked) {
            totalCost += basicTax
        }
        if (binding.switchMarkupTaxRate.isChecked) {
            totalCost += markUpTax
        }
    }

    /**
     * Takes its rates and unit cost from the edited item rather than the material list. With no
     * item, material cost keeps its earlier value.
     */
    private fun calculateDataForEdit() {
        // Get Tax percentage
        material?.let { markupTaxPercentage = it.markupTaxPercentage }
        material?.let { basicTaxPercentage = it.basicTaxPercentage }

        // Initialize with materialUnitPrice to get total cost
        material?.let {
            this@AddEditMaterialFragment.unitCost = it.unitCost
            // Reads the quantity field directly. Text that is not a number throws here.
            materialCost = (binding?.etQuantity?.text).toString().toFloat() * unitCost
        }

        // Calculate Cost
        markUpTax = (markupTaxPercentage / 100) * materialCost
        basicTax = if (binding?.switchBasicTax?.isChecked == true) (materialCost + markUpTax) * (basicTaxPercentage / 100) else 0.0F
        totalCost = materialCost
        if (binding?.switchBasicTax?.isChecked == true) {
            totalCost += basicTax
        }
        if (binding?.switchMarkupTaxRate?.isChecked == true) {
            totalCost += markUpTax
        }

        // Finds the index of the material field's text in the current names, so that once the
        // material is listed, later recalculations go through calculateData.
        val selectedMaterialCategory = binding?.etMaterial?.text.toString()
        positionMaterial = materialNameList.indexOf(selectedMaterialCategory)
    }

    /**
     * A chosen material goes to calculateData; otherwise the edited item's stored values are used.
     * Any exception is printed, and the fields keep whatever was set before the throw.
     */
    private fun checkAndCalculateData() {
        try {
            if (positionMaterial != -1) {
                calculateData()
            } else {
                calculateDataForEdit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This function is responsible to update text info
     */
    private fun updateInfo() {
        binding?.apply {
            // Shows the material cost followed by the unit cost times the raw quantity text in
            // parentheses. For example, 2 at 25 shows 50.00 with 25.00*2.
            tvCost.text =
                context?.resources?.getString(R.string.common_currency_dollar) + MathUtil.roundToDigit(
                    materialCost,
                    "###,###,##0.00"
                ) +
                        "(" + context?.resources?.getString(R.string.common_currency_dollar) + MathUtil.roundToDigit(
                    unitCost,
                    "###,###,##0.00"
                ) + "*" + etQuantity.text + ")"

            // The amount and the raw percentage, such as 8.0%, are shown only while the switch is
            // on. Otherwise the label shows the currency sign and 0.
            tvBasicTask.text =
                (context?.resources?.getString(R.string.common_currency_dollar) + MathUtil.roundToDigit(
                    basicTax,
                    "###,###,##0.00"
                ) + "(" + basicTaxPercentage + "%)")
                    .takeIf { switchBasicTax.isChecked }
                    ?: (context?.resources?.getString(R.string.common_currency_dollar) + "0")


            tvMarkUpTax.text =
                (context?.resources?.getString(R.string.common_currency_dollar) + MathUtil.roundToDigit(
                    markUpTax,
                    "###,###,##0.00"
                ) + "(" + markupTaxPercentage + "%)")
                    .takeIf { switchMarkupTaxRate.isChecked }
                    ?: (context?.resources?.getString(R.string.common_currency_dollar) + "0")

            // The total is always shown, formatted with the same pattern as the other amounts.
            tvTotalCost.text =
                context?.resources?.getString(R.string.common_currency_dollar) + MathUtil.roundToDigit(
                    totalCost,
                    "###,###,##0.00"
                )
        }
    }

    /**
     * The drop-down opens only when it is closed, and the keyboard is hidden so it does not cover
     * the list. A tap while it is open does nothing.
     */
    override fun onClick(v: View?) {
        binding?.apply {
            when (v?.id) {
                ivMaterialCategory.id -> {
                    if (!etMaterialCategory.isPopupShowing) {
                        etMaterialCategory.showDropDown()
                        hideKeyboard(view)
                    }
                }
                ivMaterial.id -> {
                    if (!etMaterial.isPopupShowing) {
                        etMaterial.showDropDown()
                        hideKeyboard(view)
                    }
                }
            }
        }
    }
}
