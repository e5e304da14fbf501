/*
 * Builds and submits the add or edit form for a normal work order. It reads the property, unit,
 * resident and edit-mode values from the fragment arguments, fills the view model's request from
 * the user's picks, and hands that request to the view model when the send icon is tapped. Each
 * dropdown field gets an ArrayAdapter over a name list held in the view model, and text listeners
 * map the typed name back to an id in a parallel id list. Each checked field has a
 * ValidationFieldItem in validationFields, kept current by RxTextView streams or by
 * setSuiteValidation, and the send icon's tint follows whether those fields are valid. Choosing a
 * category rebuilds the problem list and custom questions, and choosing a problem can start issue
 * or location lookups, so changes flow downward through these listeners.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration

import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.workorders.Location
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithSelectFragment
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.CheckBoxBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.DropdownBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.EmptyBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.MultiChoiceBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.ParagraphAnswerBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.ShortAnswerBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.AdditionalNotifyAdapter
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.KArrayAdapter
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.login.view.LoginFragmentObserver
import com.garlero.riseliving.ui.common.login.view.ResultObserver
import com.garlero.riseliving.ui.common.comments.view.CommentsFragmentObserver1
import com.garlero.riseliving.ui.resident.community.CommunityObserver
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import io.reactivex.Observable
import io.realm.RealmList

import me.drakeet.multitype.MultiTypeAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Fragment behind the work order form. It is its own click listener, and onClick dispatches by
 * view id to dropdowns, error messages, the assignee dialog and the date picker.
 */
class AddEditNormalWorkOrderFragment : GettingImagesWithSelectFragment("OTHER"), View.OnClickListener {

    /**
     * Set in onCreateView. Methods reach views through binding?., so a call while it is null
     * changes no views.
     */
    var binding: FragmentAddEditNormalWorkOrderBinding? = null
    /**
     * Fragment-scoped view model. It owns the request being built, the name and id lists behind
     * each dropdown, and validationFields.
     */
    val addEditWOViewModel by viewModels<AddEditNormalWorkOrderViewModel>()
    /**
     * Activity-scoped, so it carries the work order chosen on another screen. In edit mode its
     * workOrderItemData seeds the form and the custom questions.
     */
    val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
    /**
     * Copied from sharedWorkOrderViewModel in onViewCreated only in edit mode. When adding it
     * stays null, so the submit sends a null id and the prefill in setCategoryList and
     * setLocationList is skipped.
     */
    var workOrderDataItem: WorkOrderItemData? = null
    /**
     * Last suite search text, passed to getSuites when the debounced runnable fires. It starts
     * empty, so the first office-mode load searches with an empty string.
     */
    private var suiteSearchItem: String = ""
    /**
     * Given the view model's questionItems in onViewCreated. Later code refills that list and
     * calls notifyDataSetChanged instead of setting items again.
     */
    var questionAdapter: MultiTypeAdapter? = null
    /**
     * Read by setSuiteValidation in edit mode. When true, a suite text missing from suiteNameList
     * still counts as valid. This class only reads it.
     */
    var isExistingSuite: Boolean = false
    /**
     * Created in onViewCreated over additionalNotifyList. It is null until then, so earlier notify
     * calls are skipped.
     */
    private var additionalNotifyAdapter: AdditionalNotifyAdapter? = null
    /**
     * Staff and group picker dialog, built once per view creation. onClick shows it only when it
     * is neither added nor showing.
     */
    var assignedToFragment: AssignedToFragment? = null
    /**
     * False until the first suite text change. getSuiteList uses it to choose between installing
     * the suite text listener (first result) and just opening the dropdown (later results).
     */
    var isSuiteTextChangeListenerAdded: Boolean = false
    /**
     * Main-looper handler used only to debounce suite searches.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Posted by setOnSuiteTextChanged and removed in onDestroyView and onDestroy, so no suite
     * search runs after the view is gone.
     */
    val runnable = Runnable { getSuiteList() }

    companion object {
        /**
         * Creates the fragment with the given bundle as arguments. onViewCreated reads
         * property_id, unit_id_extra, resident_id and add_edit_item from it. A null bundle skips
         * that step, leaving the request ids as the view model starts them and isEdit unchanged.
         */
        fun newInstance(bundle: Bundle?): AddEditNormalWorkOrderFragment {
            return AddEditNormalWorkOrderFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Returns true when the field is empty or there is no list to check against. Otherwise the
     * text must equal a list entry exactly, case included. Example: text "Sink" with list ["sink"]
     * gives false, and empty text gives true. It is used at send time for fields with no
     * validation item.
     */
    fun checkFieldIsValid(autoCompleteTextView: AutoCompleteTextView, arrayList: ArrayList<String>): Boolean {
        return if (autoCompleteTextView.text.toString().isNotEmpty() && arrayList.isNotEmpty()) {
            arrayList.contains(autoCompleteTextView.text.toString())
        } else true

    }

    /**
     * Builds a validity stream for one field and also subscribes to it, writing each result to the
     * ValidationFieldItem with the same view id. With a list and an AutoCompleteTextView, valid
     * means the text equals some entry, ignoring case; otherwise, with an EditText, valid means
     * non-empty. The list is read on each emission, so names loaded later count. The matching item
     * must already be in validationFields, because RxTextView.textChanges emits the current text
     * on subscribe and that first result is written at once.
     */
    private fun getValidationObserver(
        autoCompleteTextView: AutoCompleteTextView? = null,
        editText: EditText? = null, arrayList: ArrayList<String>? = null
    ): Observable<Boolean> {

        var validateObservable: Observable<Boolean>? = null
        if (arrayList != null && autoCompleteTextView != null) {
            val locationObserver = RxTextView.textChanges(autoCompleteTextView)

            validateObservable = locationObserver.map { charSequence ->
                arrayList.any { s ->
                    s.equals(charSequence.toString(), true)
                }
            }

        }

        // The EditText is used only when no list-based stream was built. If both views and a list
        // are passed, the check is against the list.
        if (validateObservable == null && editText != null) {
            val dueDateObserver = RxTextView.textChanges(editText)
            validateObservable = dueDateObserver.map { charSequence ->
                charSequence.isNotEmpty()
            }
        }

        // The returned stream is subscribed again by combineLatest in onViewCreated. textChanges
        // gives each subscriber its own listener, so this subscription and that one run side by
        // side.
        val validationSubscription = validateObservable?.subscribe { isValid ->
            val fieldId = autoCompleteTextView?.id ?: editText?.id
            addEditWOViewModel.validationFields.firstOrNull { it.idField == fieldId }?.isValid = isValid
        }

        // Handed to rxAddSubscription along with the fragment's other subscriptions.
        validationSubscription?.let { rxAddSubscription(it) }
        return validateObservable as Observable<Boolean>
    }

    /**
     * Inflated through DataBindingUtil so the layout's viewModel variable can be set at the end of
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_normal_work_order, container, false)
        return binding?.root
    }

    /**
     * Wires the form in a fixed order: request ids from arguments, property data, listeners,
     * question list, permission fields, photos, extra notify rows, category loading, validation,
     * office suites, edit prefill, the permission dropdown, and finally the layout's viewModel.
     * Validation setup reads view model flags and propertySettingData, so it comes after
     * initializePropertyData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops before any resources are read if the fragment is no longer attached.
        if (!isAdded) return

        binding?.run {
            // The send icon exists only under StaffHostActivity. Elsewhere this is null and
            // enabling it does nothing.
            val sendImageView = getSendImageView()
            sendImageView?.isEnabled = true
            // Falls back to dataManager.propertyId when the bundle lacks property_id.
            arguments?.let { intent ->
                addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId =
                    intent.getString("property_id") ?: dataManager.propertyId

                // For residents takeIf drops the unit extra, so residents always use
                // dataManager.unitsId. Staff use the extra, or dataManager.unitsId when it is
                // missing.
                addEditWOViewModel.addEditNormalWorkOrderRequest.unitsId =
                    intent.getString("unit_id_extra").takeIf { !addEditWOViewModel.isResident } ?: dataManager.unitsId

                // A resident uses their own user id. Staff take resident_id from the bundle, which
                // may be null.
                addEditWOViewModel.residentId = if (dataManager.isResident) dataManager.userId else intent.getString("resident_id")
                // getBoolean gives false when the key is absent, so a bundle without it opens the
                // add form.
                addEditWOViewModel.isEdit = intent.getBoolean("add_edit_item")
            }

            // Runs after the request ids have been set from the bundle.
            addEditWOViewModel.initializePropertyData()
            // A fresh picker is built on each view creation. It is limited to the request's
            // property when one is set.
            assignedToFragment = AssignedToFragment.newInstance(1, 2, true)
            val propertyId = addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId
            propertyId?.let {
                assignedToFragment?.setAssignedToPropertyId(arrayListOf(propertyId))
            }
            // The unit, pet and quote labels use BaseUtil's wording for unit and resident rather
            // than fixed text.
            tiUnitNumber.hint = BaseUtil.getUnitString(context)
            tvPet.text = Utils.getStringWithQuestionMark(context, R.string.common_resident_has_pet, BaseUtil
                .getResidentString(context))
            tvQuote.text = String.format(
                resources.getString(R.string.common_resident_need_a_quote),
                BaseUtil.getResidentString(context)
            )

            tvTo.text = Utils.getStringLabelWithColon(context, R.string.common_to)

            // Keeps the keyboard away on focus. The due date is set only through the date dialog
            // opened in onClick.
            edDueDate.setShowSoftInputOnFocus(false)

            binding?.apply {
                edCategory.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                edSuit.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                ivSuit.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                ivCategory.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                ivProblem.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                edProblem.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                ivLocation.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                edLocation.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                ivEquipmentsCategory.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                edEquipmentsCategory.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                ivEquipment.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                edEquipment.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                ivAssignToStaff.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                etAssignToStaff.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                edDueDate.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                // The issue icon is clickable only for isRealPageProperty, the only case that
                // builds an issue validation stream.
                if (addEditWOViewModel.isRealPageProperty)
                    ivIssue.setOnClickListener(this@AddEditNormalWorkOrderFragment)

                // The unit icon is active only in edit mode, where the unit list is loaded and the
                // unit field is validated.
                if (addEditWOViewModel.isEdit)
                    ivUnitNumber.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            }

            // Focus also opens these dropdowns, so moving into a field shows its list.
            setFocusChangeListener(edCategory)
            setFocusChangeListener(edSuit)
            setFocusChangeListener(edProblem)
            setFocusChangeListener(edLocation)
            setFocusChangeListener(edEquipmentsCategory)
            setFocusChangeListener(edEquipment)

            binding?.let { bindingWithContext ->

                context?.let { context ->

                    questionAdapter = MultiTypeAdapter().also {
                        // Registers several binders for Questions. withClassLinker picks one from
                        // question.type, and any unlisted type, including null, falls to
                        // EmptyBinders. The same type ids drive the required-answer checks in
                        // toolbarSendIconClickEvent, so a new type needs adding in both places.
                        it.register(Questions::class.java)?.to(
                            MultiChoiceBinders(context, mRealm),
                            CheckBoxBinders(context, mRealm),
                            DropdownBinders(context, mRealm),
                            ShortAnswerBinders(context, mRealm),
                            ParagraphAnswerBinders(context, mRealm),
                            EmptyBinders()
                        )?.withClassLinker { _, question ->
                            when (question.type) {
                                "5bd007fdb4a34fbfed9d3777" -> MultiChoiceBinders::class.java
                                "5bd007fdb4a34fbfed9d3778" -> CheckBoxBinders::class.java
                                "5bd007fdb4a34fbfed9d3779" -> DropdownBinders::class.java
                                "5bd007fdb4a34fbfed9d377a" -> ShortAnswerBinders::class.java
                                "5bd007fdb4a34fbfed9d377b" -> ParagraphAnswerBinders::class.java
                                else -> EmptyBinders::class.java
                            }
                        }
                    }

                    bindingWithContext.rvCustomQuestion.layoutManager =
                        WrapContentLinearLayoutManager(context)
                    bindingWithContext.rvCustomQuestion.adapter = questionAdapter
                    // Later code refills the view model's questionItems and calls
                    // notifyDataSetChanged on this adapter.
                    questionAdapter?.items = addEditWOViewModel.questionItems
                }
            }

            // Rebinds binding as non-null for the rest of the setup. If the view is already gone,
            // setup stops here.
            val binding = binding ?: return
            val propertySettingData = addEditWOViewModel.propertySettingData
            // Permission setup runs only when property settings exist. Without them the permission
            // views stay as the layout defines them.
            if (propertySettingData != null) {

                // A required permission swaps the switch for the dropdown field with a star mark,
                // hiding the switch, its texts and its divider.
                if (propertySettingData.permissionToEnterRequired == true) {
                    binding.tiRequiredPermissionToEnter.visible()
                    binding.tiRequiredPermissionToEnter.hint =
                        Utils.getStringWithQuestionMark(context, R.string.common_permission_to_enter)
                    binding.ivRequiredPermissionToEnter.visible()
                    binding.ivStarRequiredPermissionToEnter.visible()
                    binding.tvPermission.gone()
                    binding.tvPermissionDescription.gone()
                    binding.switchPermission.gone()
                    binding.dividerPremmision.gone()
                }
                // Only an explicit false hides both permission variants, overriding the branch
                // above. A null value takes the else branch and only sets the label.
                if (propertySettingData.showPermissionToEnter == false) {
                    binding.tiRequiredPermissionToEnter.gone()
                    binding.ivRequiredPermissionToEnter.gone()
                    binding.ivStarRequiredPermissionToEnter.gone()
                    binding.tvPermission.gone()
                    binding.tvPermissionDescription.gone()
                    binding.switchPermission.gone()
                    binding.dividerPremmision.gone()
                } else {
                    binding.tvPermission.text =
                        Utils.getStringWithQuestionMark(context, R.string.common_permission_to_enter)

                }

                // With isPermissionToEnter true the request is preset to allow entry. When entry
                // is also required, the field is fixed to Yes and locked, so its non-empty check
                // passes at once.
                if (propertySettingData.isPermissionToEnter == true) {

                    if (propertySettingData.permissionToEnterRequired == true) {
                        addEditWOViewModel.permissionToEnterText = resources.getString(R.string.common_yes)
                        addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter = true
                        binding.tvPermission.text =
                            Utils.getStringWithQuestionMark(context, R.string.common_permission_to_enter)

                        binding.edRequiredPermissionToEnter.setText(resources.getString(R.string.common_yes))
                        binding.edRequiredPermissionToEnter.isEnabled = false
                    }
                    // When the switch is shown it is made non-clickable with the request preset to
                    // true. The edit prefill makes it clickable again if the work order had
                    // permission false.
                    if (propertySettingData.showPermissionToEnter == true) {
                        binding.switchPermission.isClickable = false
                        addEditWOViewModel.permissionToEnterText = resources.getString(R.string.common_yes)
                        addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter = true
                    }
                }
            }

            // initPhotoAdapter gets false and the photo list view. The edit prefill later pushes
            // the work order's images and documents through updatePhotoList.
            binding.rvPhoto?.let {
                initPhotoAdapter(false, it)
            }

            binding.let { //addAdditionalEmailsToNotify
                context?.let { context ->
                    binding.ivAddField.gone()
                    binding.tvTo.gone()
                    binding.rvAdditionalNotify.gone()
                    binding.ivAddField.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                    // Turning the switch on resets the list to one blank entry, so a single empty
                    // input row appears; turning it off empties the list. Either way earlier
                    // addresses are dropped. In edit mode, setting isChecked from the work order
                    // also runs this listener whenever the checked state changes.
                    binding.switchAdditionalNotify.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            addEditWOViewModel.additionalNotifyList.clear()
                            //adds an empty string item in list for add edit text
                            addEditWOViewModel.additionalNotifyList.add("")
                            additionalNotifyAdapter?.notifyDataSetChanged()
                            binding.ivAddField.visible()
                            binding.tvTo.visible()
                            binding.rvAdditionalNotify.visible()
                        } else {
                            addEditWOViewModel.additionalNotifyList.clear()
                            additionalNotifyAdapter?.notifyDataSetChanged()

                            binding.ivAddField.gone()
                            binding.tvTo.gone()
                            binding.rvAdditionalNotify.gone()
                        }
                    }
                    //additionalEmailView
                    additionalNotifyAdapter =
                        AdditionalNotifyAdapter(addEditWOViewModel.additionalNotifyList, context)

                    val layoutManager = WrapContentLinearLayoutManager(context)
                    val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)

                    binding.rvAdditionalNotify.adapter = additionalNotifyAdapter
                    binding.rvAdditionalNotify.layoutManager = layoutManager
                    binding.rvAdditionalNotify.addItemDecoration(dividerItemDecoration)
                    additionalNotifyAdapter?.setListener(additionalNotifyAdapterListener)
                }
            }

            // The category request carries the percent-encoded property-id filter only when the
            // request has a property id.
            val requestString = "/api/workorders-categories?"
            val requestHelper = RequestHelper(requestString)

            addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId?.run {
                requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", this)
            }

            // Each non-null result goes to a CategoryListResultHandler built for this fragment.
            // The observer is registered before the load starts.
            addEditWOViewModel.categoryListEvent.observe(viewLifecycleOwner, CategoryListObserver { result ->
                result?.let { CategoryListResultHandler(this@AddEditNormalWorkOrderFragment)(it) }
            })

            addEditWOViewModel.getCategoryList(requestHelper)

            // Each ValidationFieldItem below is added before its stream, because a stream's first
            // emission writes validity by view id into the matching item. A field whose item
            // starts valid gets no stream. Example: the issue item starts valid exactly when
            // isRealPageProperty is false, which is also the case where no issue stream is made.
            binding.let { binding ->
                val validationFields = addEditWOViewModel.validationFields

                context?.let { context ->
                    val etUnitValidationText: String
                    // The unit is validated only in edit mode, the only mode that has the unit
                    // dropdown.
                    if (addEditWOViewModel.isEdit) {
                        etUnitValidationText =
                            String.format(
                                resources.getString(R.string.common_enter_valid_unit),
                                BaseUtil.getUnitString(context).lowercase(Locale.getDefault())
                            )

                        val unitItem = ValidationFieldItem(false, etUnitValidationText, binding.etUnitNumber.id)
                        validationFields.add(unitItem)
                    }

                    // Category, problem and description start invalid and become valid only
                    // through their streams.
                    val categoryValidationText = resources.getString(R.string.workorder_invalid_category)
                    val categoryItem = ValidationFieldItem(false, categoryValidationText, binding.edCategory.id)
                    validationFields.add(categoryItem)

                    val problemValidationText = resources.getString(R.string.workorder_invalid_problem)
                    val problemItem = ValidationFieldItem(false, problemValidationText, binding.edProblem.id)
                    validationFields.add(problemItem)

                    val isIssueValid = !addEditWOViewModel.isRealPageProperty

                    val issueValidationText = resources.getString(R.string.workorder_invalid_issue)
                    val issueItem = ValidationFieldItem(isIssueValid, issueValidationText, binding.edIssue.id)
                    validationFields.add(issueItem)

                    val descriptionValidationText = resources.getString(R.string.common_enter_description)
                    val descriptionItem = ValidationFieldItem(false, descriptionValidationText, binding.edDescription
                        .id)
                    validationFields.add(descriptionItem)

                    // Location starts valid only when isLocationEnabled is off and neither
                    // isRealPageProperty nor isEntrataEnabled is true. Example: false, false and
                    // null give true, and the location stream below is then not created.
                    val isLocationValid = !addEditWOViewModel.isLocationEnabled && !addEditWOViewModel
                        .isRealPageProperty && addEditWOViewModel.isEntrataEnabled != true
                    val locationValidationText = resources.getString(R.string.workorder_invalid_location)
                    val locationItem = ValidationFieldItem(isLocationValid, locationValidationText, binding
                        .edLocation.id)
                    validationFields.add(locationItem)

                    //            Only For Office
                    if (resources.getString(R.string.rise_app_type) == "office") {
                        // This holds true when isBuildingEngineEnabled is false. In that case,
                        // with a suite already typed, validity is whether the text is in
                        // suiteNameList, case-sensitive.
                        val isBuildingEngineEnabled = addEditWOViewModel.isBuildingEngineEnabled == false
                        if (isBuildingEngineEnabled && binding.edSuit.text.toString().isNotEmpty()) {
                            val additionalValidation: Boolean =
                                addEditWOViewModel.suiteNameList.contains(binding.edSuit
                                    .text.toString())
                            val suitValidationText = resources.getString(R.string.workorder_invalid_suit)
                            val suitItem = ValidationFieldItem(
                                additionalValidation, suitValidationText, binding
                                    .edSuit.id
                            )
                            validationFields.add(suitItem)
                        } else {
                            // Otherwise the suite starts valid only when isBuildingEngineEnabled
                            // is false; true or null starts it invalid. No stream is made for the
                            // suite, and setSuiteValidation updates it after each suite load.
                            val isSuitValid = addEditWOViewModel.isBuildingEngineEnabled == false
                            val suitValidationText = resources.getString(R.string.workorder_invalid_suit)
                            val suitItem = ValidationFieldItem(isSuitValid, suitValidationText, binding.edSuit.id)
                            validationFields.add(suitItem)
                        }
                    }

                    // These streams are combined below to tint the send icon. The suite field is
                    // not among them.
                    val validationStatus = ArrayList<Observable<Boolean>>()

                    val categoryValidationStatus = getValidationObserver(
                        autoCompleteTextView = binding.edCategory, arrayList = addEditWOViewModel
                            .categoryNameList
                    )
                    validationStatus.add(categoryValidationStatus)

                    val problemValidationStatus = getValidationObserver(
                        autoCompleteTextView = binding.edProblem, arrayList = addEditWOViewModel
                            .problemNameList
                    )
                    validationStatus.add(problemValidationStatus)

                    // Same condition that made the issue item start invalid.
                    if (addEditWOViewModel.isRealPageProperty) {
                        val issueValidationStatus = getValidationObserver(
                            autoCompleteTextView = binding.edIssue, arrayList = addEditWOViewModel.issueNameList
                        )
                        validationStatus.add(issueValidationStatus)
                    }

                    // The exact negation of the condition that made location start valid, so every
                    // location item that starts invalid gets a stream.
                    if (addEditWOViewModel.isLocationEnabled
                        || addEditWOViewModel.isRealPageProperty
                        || addEditWOViewModel.isEntrataEnabled == true
                    ) {
                        val locationValidationStatus = getValidationObserver(
                            autoCompleteTextView = binding.edLocation, arrayList = addEditWOViewModel
                                .locationNameList
                        )
                        validationStatus.add(locationValidationStatus)
                    }

                    //           CHECK ENTER OR NOT ENTRY NOTE
                    val isPermissionEntryWoNote =
                        addEditWOViewModel.propertySettingData?.permissionToEntryNotesWorkOrder == 1

                    // The entry note is required only when permissionToEntryNotesWorkOrder equals
                    // 1. It then shows the required mark and must be non-empty.
                    if (isPermissionEntryWoNote) {
                        binding.ivEntryRequired.visible()
                        val entryNoteValidationTextString = resources.getString(R.string.common_required_field)
                        val entryNoteItem = ValidationFieldItem(false, entryNoteValidationTextString, binding
                            .etEnterEntry.id)
                        validationFields.add(entryNoteItem)

                        val entryNoteValidationTextStatus = getValidationObserver(
                            editText = binding.etEnterEntry
                        )
                        validationStatus.add(entryNoteValidationTextStatus)
                    }


                    // Both flags default to false when settings or values are missing, so the
                    // permission field is required only when it is both shown and required.
                    val isPermissionEnabled =
                        addEditWOViewModel.propertySettingData?.showPermissionToEnter ?: false
                    val isPermissionRequired =
                        addEditWOViewModel.propertySettingData?.permissionToEnterRequired ?: false

                    if (isPermissionEnabled == true) {
                        if (isPermissionRequired == true) {
                            val entryNoteValidationTextString = resources.getString(R.string.common_required_field)
                            val permissionToEnterItem =
                                ValidationFieldItem(
                                    false,
                                    entryNoteValidationTextString, binding.edRequiredPermissionToEnter.id
                                )
                            validationFields.add(permissionToEnterItem)

                            val permissionValidationTextStatus = getValidationObserver(
                                editText = binding.edRequiredPermissionToEnter
                            )
                            validationStatus.add(permissionValidationTextStatus)

                        }
                    }


                    // Unit names are checked against unitNameList, ignoring case.
                    if (addEditWOViewModel.isEdit) {
                        val etUnitNumberValidationStatus = getValidationObserver(
                            autoCompleteTextView = binding.etUnitNumber, arrayList = addEditWOViewModel
                                .unitNameList
                        )
                        validationStatus.add(etUnitNumberValidationStatus)
                    }
                    val etDescriptionValidationStatus =
                        getValidationObserver(editText = binding.edDescription)
                    validationStatus.add(etDescriptionValidationStatus)

                    // combineLatest emits once every stream has emitted, which textChanges does at
                    // once, and then on each change. The icon is tinted dividerColor only when all
                    // are true, else tintGrey. This tint covers only fields with streams; the send
                    // handler checks every entry of validationFields, including the suite.
                    Observable.combineLatest(validationStatus) { validationResults: Array<Any> ->
                        validationResults.all { it == true }
                    }.subscribe { isAllValid ->
                        getSendImageView()?.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                if (isAllValid) R.color.dividerColor else R.color.tintGrey
                            )
                        )
                    }
                }
            }

            //            Only For Office
            if (resources.getString(R.string.rise_app_type) == "office") {
                // Office mode loads suites at once, using the empty search text.
                addEditWOViewModel.isOfficeType = true
                getSuiteList()
            }


            // Edit mode fills the request and views from the shared work order.
            if (addEditWOViewModel.isEdit) {
                binding.let { binding ->

                    context?.let { context ->

                        sendImageView?.setColorFilter(ContextCompat.getColor(context, R.color.dividerColor))
                        // Fetched only here. In add mode workOrderDataItem stays null.
                        workOrderDataItem = sharedWorkOrderViewModel.workOrderItemData

                        workOrderDataItem?.run {
                            addEditWOViewModel.addEditNormalWorkOrderRequest.description = description
                            addEditWOViewModel.addEditNormalWorkOrderRequest.entryNote = entryNote

                            // The request stores the due date reformatted by getWorkOrderDateTime
                            // to MM/dd/yyyy. formattedDueDate keeps the raw value, or an empty
                            // string.
                            addEditWOViewModel.addEditNormalWorkOrderRequest.dueDate =
                                this.getWorkOrderDateTime(dueDate, "MM/dd/yyyy")

                            addEditWOViewModel.formattedDueDate = dueDate ?: ""

                            // Null booleans from the work order become false in the request.
                            addEditWOViewModel.addEditNormalWorkOrderRequest
                                .permissionToEnter = permissionToEnter == true
                            addEditWOViewModel.addEditNormalWorkOrderRequest.havePet = havePet == true
                            addEditWOViewModel.addEditNormalWorkOrderRequest
                                .estimateNeeded = estimateNeeded == true

                            // When this turns the switch on, its listener resets the list to one
                            // blank entry, so the saved addresses below are appended after that
                            // blank row.
                            binding.switchAdditionalNotify.isChecked = additionNotify == true

                            // Only an explicit false makes the switch clickable again; null leaves
                            // it as set above.
                            if (permissionToEnter == false) {
                                binding.switchPermission.isClickable = true
                            }

                            if (!toEmails.isNullOrEmpty()) {
                                toEmails?.let {
                                    addEditWOViewModel.additionalNotifyList.addAll(it)
                                    additionalNotifyAdapter?.notifyDataSetChanged()
                                }
                            }
                            // The unit dropdown lists getUnitList. The work order's unit sets both
                            // the request's unitsId and the visible unit number.
                            this@AddEditNormalWorkOrderFragment.binding?.let { binding ->
                                setAdapter(binding.etUnitNumber, addEditWOViewModel.getUnitList())
                                binding.etUnitNumber.setOnItemClickListener { _, itemView, _, _ ->
                                    hideKeyboard(itemView)
                                }

                                workOrderDataItem?.unit?.let { unitModel ->
                                    addEditWOViewModel.addEditNormalWorkOrderRequest.unitsId = unitModel.id
                                    binding.etUnitNumber.setText(unitModel.unitNumber)
                                }
                            }

                            // With isEntrataEnabled, locations depend on the problem, so the saved
                            // problem id is set and its locations are fetched.
                            if (addEditWOViewModel.isEntrataEnabled == true) {
                                problemModel?.let {
                                    it.id?.let { id ->
                                        addEditWOViewModel.addEditNormalWorkOrderRequest.problemId = id
                                        getEntrataLocations()
                                    }
                                }
                            }

                            // Rebuilds the photo list: images first, then each document as an
                            // Image with isImage false and an empty id or url when missing. When
                            // images is null, addAll gets the list just cleared, so only documents
                            // remain.
                            selectedPhotoItem.clear()
                            selectedPhotoItem.addAll(images ?: selectedPhotoItem)
                            documents?.forEach {
                                val image = Image()
                                image.id = it.id ?: ""
                                image.url = it.url ?: ""
                                image.isImage = false
                                selectedPhotoItem.add(image)
                            }

                            adapterPhoto?.updatePhotoList(selectedPhotoItem)

                            // Here the question list is replaced whenever the work order has one,
                            // even an empty one. setCustomQuestions replaces it only when the list
                            // is non-empty.
                            customWorkOrdersQuestions?.let {

                                addEditWOViewModel.questionItems.clear()
                                addEditWOViewModel.questionItems.addAll(it)
                                questionAdapter?.notifyDataSetChanged()
                            }

                            // For staff with a due date shown: when TimeUtil.getDaysAfterDate
                            // returns more than 1, the field stays editable only for work order
                            // managers, the assignee, or members of the assigned group. Example: a
                            // result of 3 for another user disables it, while a result of 1 keeps
                            // it enabled.
                            if (!addEditWOViewModel.isResident && binding.edDueDate.text.toString()
                                    .isNotEmpty()
                            ) {
                                if (TimeUtil.getDaysAfterDate(binding.edDueDate.text.toString()) > 1) {
                                    binding.edDueDate.isEnabled =
                                        addEditWOViewModel.isWorkOrderManager || assignedTo == dataManager.userId ||
                                        assignedGroup?.associatedUsersList?.contains(dataManager.userId) == true
                                } else {
                                    binding.edDueDate.isEnabled = true
                                }
                            }

                            // Status 4 or 3 locks the due date, whatever the checks above decided.
                            if (workOrderStatus == 4) {
                                binding.edDueDate.isEnabled = false
                            } else if (workOrderStatus == 3) {
                                binding.edDueDate.isEnabled = false
                            }
                        }
                    }
                }
            }

            // The permission dropdown is set up when the property does not preset entry permission
            // or the edited work order had it false.
            if (addEditWOViewModel.propertySettingData?.isPermissionToEnter == false || workOrderDataItem?.permissionToEnter == false) {
                binding.let { binding ->

                    context?.let { context ->
                        val permissionToEnterList = arrayListOf("", resources.getString(R.string.common_yes),
                            resources.getString(R.string.common_no))

                        val permissionToEnterAdapter =
                            KArrayAdapter(context, R.layout.simple_list_item_1_black, permissionToEnterList)

                        binding.edRequiredPermissionToEnter.setAdapter(permissionToEnterAdapter)

                        binding.ivRequiredPermissionToEnter.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                        binding.edRequiredPermissionToEnter.setOnClickListener(this@AddEditNormalWorkOrderFragment)
                        setFocusChangeListener(binding.edRequiredPermissionToEnter)

                        permissionToEnterAdapter.filter.filter("", null)
                        // Yes and No are matched ignoring case. Any other text, including empty,
                        // counts as no permission.
                        binding.edRequiredPermissionToEnter.onTextChanged { text ->
                            when {
                                text.equals(resources.getString(R.string.common_yes), true) -> {
                                    addEditWOViewModel.permissionToEnterText = resources.getString(R.string
                                        .common_yes
                                    )
                                    addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter = true
                                }
                                text.equals(resources.getString(R.string.common_no), true) -> {
                                    addEditWOViewModel.permissionToEnterText = resources.getString(R.string.common_no)
                                    addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter = false
                                }
                                else -> {
                                    addEditWOViewModel.permissionToEnterText = ""
                                    addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter = false
                                }
                            }
                        }

                        binding.tvPermission.text =
                            Utils.getStringWithQuestionMark(context, R.string.common_permission_to_enter)

                        // Shows the saved choice. A null permission leaves the field as it is.
                        workOrderDataItem?.run {
                            if (permissionToEnter == true) binding.edRequiredPermissionToEnter.setText(resources
                                .getString(R.string.common_yes)) else if (permissionToEnter == false) binding
                                .edRequiredPermissionToEnter
                                .setText(resources.getString(R.string.common_no))
                        }
                    }
                }
            }

            // Set last so the layout's bindings read the values assigned above.
            binding.viewModel = addEditWOViewModel

        }
        // The resident host passes its toolbar's send and attachment clicks on through its
        // CommunityClickViewModel; this screen takes them (fresh instances: no earlier click).
        (activity as? ResidentHostActivity)?.communityClickViewModel?.let { clicks ->
            clicks.mutableSendClick = MutableLiveData()
            clicks.mutableAttachmentClick = MutableLiveData()
            // The observers are tied to viewLifecycleOwner, so they stop with this view. Observers
            // registered on the replaced LiveData objects no longer receive these clicks.
            clicks.mutableSendClick.observe(viewLifecycleOwner) { toolbarSendIconClickEvent() }
            clicks.mutableAttachmentClick.observe(viewLifecycleOwner) { toolbarAttachmentIconClickEvent() }
        }
    }

    /**
     * Drops a pending suite search before the view goes. getSuiteList observes with
     * viewLifecycleOwner, which is unavailable once the view is destroyed.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(runnable)
        super.onDestroyView()
    }

    /**
     * Removes the runnable again in case a search was posted after onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    /**
     * The send icon lives in StaffHostActivity's binding. Any other host gives null, so tint and
     * enable calls on it are skipped.
     */
    fun getSendImageView(): ImageView? {
        return if (activity is StaffHostActivity) (activity as StaffHostActivity).binding.ivSend else null
    }

    /**
     * Shows or hides, and enables or disables, the assignee field and its icon together.
     */
    fun enableDisableAssigneeSelection(isEnabled: Boolean) {
        binding?.let { binding ->
            binding.tiAssignToStaff.setVisible(isEnabled)
            binding.ivAssignToStaff.setVisible(isEnabled)
            binding.etAssignToStaff.isClickable = isEnabled
            binding.etAssignToStaff.isEnabled = isEnabled
        }
    }

    /**
     * Locks assignee selection until assigneeResponseEvent fires. It then unlocks it and shows the
     * given assigneeName, not a value taken from the response.
     */
    fun getWorkOrderAssignee(assigneeName: String?) {
        enableDisableAssigneeSelection(false)
        addEditWOViewModel.assigneeResponseEvent.observe(viewLifecycleOwner) {
            enableDisableAssigneeSelection(true)
            binding?.etAssignToStaff?.setText(assigneeName)
        }
        addEditWOViewModel.getWorkOrderAssignee()
    }

    /**
     * Observers are attached before the load starts. StaffSelectionListener receives the picks
     * from the assigned-to dialog.
     */
    fun getStaffList() {
        addEditWOViewModel.staffListResponseEvent.observe(viewLifecycleOwner, LoginFragmentObserver(this, 14))
        addEditWOViewModel.assignmentListResponseEvent.observe(viewLifecycleOwner, ResultObserver(this, 5))
        addEditWOViewModel.getStaffList()
        assignedToFragment?.setListener(StaffSelectionListener(this))
    }

    fun getLocationList() {
        // Only a Result.Success carries a list. Any other result hands null to setLocationList,
        // which leaves the current list unchanged.
        addEditWOViewModel.locationListEvent.observe(viewLifecycleOwner) { locationList ->
            setLocationList((locationList as? Result.Success)?.data?.locationListData?.locationList)
        }
        addEditWOViewModel.getLocationList()
    }

    fun getEquipmentCategoryList() {
        addEditWOViewModel.equipmentCategoryListEvent.observe(viewLifecycleOwner, CommunityObserver(this, 7))
        addEditWOViewModel.getEquipmentCategoryList()
    }

    /**
     * Appends the loaded categories to categoryList. Only categories whose problems pass
     * isNullOrEmpty as false get a name in categoryNameList, so the others cannot be picked or
     * validated. A null list or a missing view does nothing.
     */
    fun setCategoryList(categoryList: RealmList<WorkOrderCategory>?) {
        val viewModel = addEditWOViewModel
        categoryList?.let { list ->
            binding?.let { binding ->
                viewModel.categoryList.addAll(list)
                for (category in viewModel.categoryList) {
                    if (!category.problems.isNullOrEmpty()) {
                        category.textName?.let {
                            viewModel.categoryNameList.add(it)
                        }
                    }
                }
                setAdapter(binding.edCategory, viewModel.categoryNameList)
                // Every category text change runs setTextChangeListenerOnCategory, which resets
                // the problem, the issue and the questions.
                binding.edCategory.onTextChanged { text -> setTextChangeListenerOnCategory(text) }
                // With isEntrataEnabled, picking a problem row also records its name and fetches
                // locations for it.
                if (viewModel.isEntrataEnabled == true) {
                    binding.edProblem.setOnItemClickListener { parent, _, position, _ ->
                        viewModel.selectedProblemName = parent.getItemAtPosition(position).toString()
                        getEntrataLocations()
                    }
                }
                // The edit prefill sets category, then problem, then issue, matching the order in
                // which the listeners clear fields: the category listener clears problem and
                // issue, and the problem listener clears issue.
                workOrderDataItem?.let { item ->
                    binding.edCategory.setText(item.workorderCategory?.categoryName)
                    binding.edProblem.setText(item.problemModel?.problemName)
                    binding.edIssue.setText(item.issue?.issueName ?: "")
                }
            }
        }
    }

    /**
     * Replaces the questions from the shared work order only when it has some. Otherwise the
     * current list stays.
     */
    fun setCustomQuestions() {
        sharedWorkOrderViewModel.workOrderItemData?.let { item ->
            val customQuestions = item.customWorkOrdersQuestions
            if (customQuestions != null && customQuestions.isNotEmpty()) {
                addEditWOViewModel.questionItems.clear()
                addEditWOViewModel.questionItems.addAll(customQuestions)
                questionAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Closes and empties the suite dropdown while typing, then schedules getSuiteList 750 ms
     * later, dropping any earlier pending run. Example: three letters typed 200 ms apart lead to a
     * single search, for the full text, 750 ms after the last letter.
     */
    fun setOnSuiteTextChanged(suiteSearchItem: String) {
        binding?.edSuit?.dismissDropDown()
        (binding?.edSuit?.adapter as? ArrayAdapter<*>)?.clear()
        isSuiteTextChangeListenerAdded = true
        this.suiteSearchItem = suiteSearchItem
        // search suites only after typing has paused
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 750L)
    }

    /**
     * Custom questions come from the category whose name equals the text exactly, while the
     * selection below matches ignoring case. A match stores its name and id, and for work order
     * managers with the assignee field visible it asks for the default assignee. No match clears
     * the name and id. The problem and issue are always reset and the problem list rebuilt, sorted
     * by name.
     */
    fun setTextChangeListenerOnCategory(text: String) {
        binding?.let { binding ->
            val viewModel = addEditWOViewModel
            viewModel.questionItems.clear()
            viewModel.categoryList.firstOrNull { it.textName == text }?.customForm?.questions?.let { questions ->
                addEditWOViewModel.questionItems.addAll(questions)
            }
            questionAdapter?.notifyDataSetChanged()
            binding.rvCustomQuestion.setVisible(viewModel.questionItems.size > 0)

            val selectedCategory = viewModel.categoryList.firstOrNull { it.textName.equals(text, true) }
            if (selectedCategory != null) {
                // A null name or id keeps the previous value.
                viewModel.selectedCategoryName = selectedCategory.textName ?: viewModel.selectedCategoryName
                viewModel.addEditNormalWorkOrderRequest.categoryId =
                    selectedCategory.id ?: viewModel.addEditNormalWorkOrderRequest.categoryId
                if (binding.tiAssignToStaff.isVisible() && viewModel.isWorkOrderManager) {
                    viewModel.getWorkOrderAssignee()
                }
            } else {
                viewModel.selectedCategoryName = ""
                viewModel.addEditNormalWorkOrderRequest.categoryId = ""
            }

            // The problem and issue are reset on every change, even when the same category is
            // typed again.
            viewModel.problemIdList.clear()
            viewModel.problemNameList.clear()
            binding.edProblem.text?.clear()
            binding.edIssue.text?.clear()
            viewModel.selectedProblemName = ""
            viewModel.addEditNormalWorkOrderRequest.problemId = ""
            viewModel.addEditNormalWorkOrderRequest.issueId = null
            if (viewModel.isEntrataEnabled == true) {
                resetLocation()
            }

            // Ids and names are added in one pass, so index i in problemIdList pairs with index i
            // in problemNameList as long as every problem has both.
            viewModel.categoryList.firstOrNull { it.id == viewModel.addEditNormalWorkOrderRequest.categoryId }
                ?.problems
                ?.sortedBy { it.name }
                ?.forEach { problem ->
                    problem.id?.let { viewModel.problemIdList.add(it) }
                    problem.name?.let { viewModel.problemNameList.add(it) }
                }

            setAdapter(binding.edProblem, viewModel.problemNameList)
            binding.edProblem.onTextChanged { problemText -> setTextChangeListenerOnProblem(problemText) }
        }
    }

    /**
     * Clears the equipment choice, lists the equipment of the category whose name matches ignoring
     * case, and stores that category's id. With no match the list stays empty and
     * equipmentCategoryId keeps its old value.
     */
    fun setTextChangeListenerOnEquipmentCategory(text: String) {
        binding?.let { binding ->
            binding.edEquipment.text.clear()
            addEditWOViewModel.equipmentNameList.clear()
            val equipmentCategory =
                addEditWOViewModel.equipmentCategoryList.firstOrNull { it.name.equals(text, true) }
            equipmentCategory?.equipmentList?.forEach { equipment ->
                equipment.name?.let {
                    addEditWOViewModel.equipmentNameList.add(it)
                }
            }
            equipmentCategory?.id?.let {
                addEditWOViewModel.addEditNormalWorkOrderRequest.equipmentCategoryId = it
            }
            setAdapter(binding.edEquipment, addEditWOViewModel.equipmentNameList)
            // The equipment id is looked up again from both texts on each change. No match sets
            // equipmentId to null.
            binding.edEquipment.onTextChanged { equipmentText ->
                val equipment = addEditWOViewModel.equipmentCategoryList
                    .firstOrNull { it.name.equals(binding.edEquipmentsCategory.text.toString(), true) }
                    ?.equipmentList?.firstOrNull { it.name.equals(equipmentText, true) }
                addEditWOViewModel.addEditNormalWorkOrderRequest.equipmentId = equipment?.id
            }
        }
    }

    /**
     * Maps the problem text to a name and an id by position, ignoring case. Example:
     * problemNameList ["Leak", "Noise"] and text "noise" give index 1, so problemIdList[1] is
     * stored. No match leaves the previous name and id in place, and the bounds checks cover an id
     * list shorter than the name list.
     */
    fun setTextChangeListenerOnProblem(text: String) {
        val viewModel = addEditWOViewModel
        val problemPosition = viewModel.problemNameList.indexOfFirst { it.equals(text, true) }
        if (problemPosition >= 0 && problemPosition < viewModel.problemNameList.size)
            viewModel.selectedProblemName = viewModel.problemNameList[problemPosition]

        if (problemPosition >= 0 && problemPosition < viewModel.problemIdList.size)
            viewModel.addEditNormalWorkOrderRequest.problemId = viewModel.problemIdList[problemPosition]

        // The issue list is fetched only for isRealPageProperty, when the problem id is set and
        // differs from selectedIssueProblemId, so typing the same problem again does not reload
        // it.
        if (viewModel.addEditNormalWorkOrderRequest.problemId?.isNotEmpty() == true
            && viewModel.isRealPageProperty
            && viewModel.selectedIssueProblemId != viewModel.addEditNormalWorkOrderRequest.problemId
        ) {
            addEditWOViewModel.issueListLiveData.observe(viewLifecycleOwner) {
                binding?.let { binding ->
                    addEditWOViewModel.issueNameList?.let { setAdapter(binding.edIssue, it) }
                }
            }
            addEditWOViewModel.getIssueList()
        }

        // The issue is cleared on every problem change.
        binding?.edIssue?.text?.clear()

        // With isEntrataEnabled, locations are reset and loadPreviousLocation is set false.
        // Locations are then fetched only when a problem id is set.
        if (viewModel.isEntrataEnabled == true) {
            resetLocation()
            viewModel.loadPreviousLocation = false
            if (viewModel.addEditNormalWorkOrderRequest.problemId?.isNotEmpty() == true) {
                getEntrataLocations()
            }
        }
    }

    fun getEntrataLocations() {
        // Results go to a CommentsFragmentObserver1 for this fragment. This is called from the
        // edit prefill, from problem row clicks and from problem text changes.
        addEditWOViewModel.entrataLocationListLiveData.observe(viewLifecycleOwner, CommentsFragmentObserver1(this, 2))

        addEditWOViewModel.getEntrataLocation()
    }


    override fun onResume() {
        super.onResume()
        // The analytics screen name follows the view model's resident flag.
        val screenName =
            analyticsNames.residentAddWorkOrderScreen.takeIf { addEditWOViewModel.isResident }
                ?: analyticsNames.staffAddWorkOrderScreen
        sendFirebaseAnalyticsScreenView(screenName)
    }

    fun getSuiteList() {
        // The observer is added only while the live data has no active observer. The first result
        // installs the suite text listener; once typing has set isSuiteTextChangeListenerAdded,
        // later results open the dropdown instead. Each result also recomputes suite validity.
        if (!addEditWOViewModel.suitesListLiveData.hasActiveObservers())
            addEditWOViewModel.suitesListLiveData.observe(viewLifecycleOwner) {
                binding?.let { binding ->
                    setAdapter(binding.edSuit, addEditWOViewModel.suiteNameList)
                    if (isSuiteTextChangeListenerAdded) {
                        displayDropDown(binding.edSuit)
                    } else {
                        binding.edSuit.onTextChanged { text -> setOnSuiteTextChanged(text) }
                    }
                    setSuiteValidation()
                }
            }

        addEditWOViewModel.getSuites(suiteSearchItem)
    }


    fun setFocusChangeListener(autoCompleteTextView: AutoCompleteTextView) {
        // Focus opens the list unless it is already showing.
        autoCompleteTextView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) displayDropDown(autoCompleteTextView)
        }
    }

    /**
     * Keeps additionalNotifyList in step with the adapter's rows.
     */
    private val additionalNotifyAdapterListener = object : AdditionalNotifyAdapter.GuestAdapterListener {

        override fun onTextChanged(toString: String, position: Int) {
            // Stores the typed text by row. Out-of-range positions are ignored.
            if (position >= 0 && position < addEditWOViewModel.additionalNotifyList.size) {
                addEditWOViewModel.additionalNotifyList[position] = toString
            }
        }

        override fun onTextConfirmed(toString: String, position: Int) {
            // Appends the confirmed text as a new row when the row is the first or the last, the
            // position equals the size, or the list has a single entry. Example: with ["a", "b",
            // "c"], confirming at 1 adds nothing, while confirming at 2 makes four entries.
            if (position == addEditWOViewModel.additionalNotifyList.size
                || position == 0 || position == addEditWOViewModel.additionalNotifyList.size - 1
                || addEditWOViewModel.additionalNotifyList.size == 1
            ) {
                addEditWOViewModel.additionalNotifyList.add(toString)
                additionalNotifyAdapter?.notifyItemInserted(addEditWOViewModel.additionalNotifyList.size - 1)
            }
        }

        override fun onBtnDelete(position: Int) {
            // Removes the row and renumbers the rest. The position must be within the list, or
            // removeAt throws.
            addEditWOViewModel.additionalNotifyList.removeAt(position)
            additionalNotifyAdapter?.notifyItemRemoved(position)
            additionalNotifyAdapter?.notifyItemRangeChanged(position, addEditWOViewModel.additionalNotifyList.size)
        }
    }


    /**
     * Each dropdown opens only when it has entries. Otherwise an error says why.
     */
    override fun onClick(view: View?) {

        binding?.let { binding ->
            when (view?.id) {
                binding.ivUnitNumber.id -> displayDropDown(binding.etUnitNumber)

                binding.edCategory.id,
                binding.ivCategory.id -> {
                    if (addEditWOViewModel.categoryNameList.isNotEmpty()) {
                        displayDropDown(binding.edCategory)
                    } else {
                        val workorderNoCategories = resources.getString(R.string.workorder_no_categories)
                        displayError(workorderNoCategories)
                    }
                }

                binding.edSuit.id,
                binding.ivSuit.id -> {
                    // Shows an error only when both the text and the list are empty. With text but
                    // no list, nothing happens.
                    if (binding.edSuit.text.isEmpty() && addEditWOViewModel.suiteNameList.isEmpty()) {
                        val workOrderNoSuits = resources.getString(R.string.workorder_no_suits)
                        displayError(workOrderNoSuits)
                    } else {
                        if (addEditWOViewModel.suiteNameList.isNotEmpty())
                            displayDropDown(binding.edSuit)
                    }
                }

                binding.ivProblem.id,
                binding.edProblem.id -> {
                    // A problem needs a category first. A null categoryId skips this check.
                    if (addEditWOViewModel.addEditNormalWorkOrderRequest.categoryId?.isEmpty() == true) {
                        val assignmentSelectCategory = resources.getString(R.string.assignment_select_category)
                        displayError(assignmentSelectCategory)
                    } else if (addEditWOViewModel.problemNameList.isEmpty()) {
                        val workorderNoProblems = resources.getString(R.string.workorder_no_problems)
                        displayError(workorderNoProblems)
                    } else {
                        displayDropDown(binding.edProblem)
                    }
                }

                binding.ivLocation.id,
                binding.edLocation.id -> {
                    if (addEditWOViewModel.locationNameList.isEmpty()) {
                        // With isEntrataEnabled and no locations, an empty category or an empty
                        // problem shows common_select_category_warning and returns early.
                        if (addEditWOViewModel.isEntrataEnabled == true) {
                            if (binding.edCategory.text.isEmpty())
                                return displayError(resources.getString(R.string.common_select_category_warning))
                            if (binding.edProblem.text.isEmpty())
                                return displayError(resources.getString(R.string.common_select_category_warning))
                        }

                        val workorderNoLocations = resources.getString(R.string.workorder_no_locations)
                        displayError(workorderNoLocations)
                    } else displayDropDown(binding.edLocation)
                }

                binding.ivEquipmentsCategory.id,
                binding.edEquipmentsCategory.id -> {
                    if (addEditWOViewModel.equipmentCategoryNameList.isEmpty()) {
                        val workorderNoEquipmentsSupport = resources.getString(R.string
                            .workorder_no_equipments_support)
                        displayError(workorderNoEquipmentsSupport)
                    } else displayDropDown(binding.edEquipmentsCategory)
                }

                binding.edEquipment.id,
                binding.ivEquipment.id -> {
                    if (addEditWOViewModel.equipmentNameList.isEmpty()) {
                        val workorderNoEquipments = resources.getString(R.string.workorder_no_equipments)
                        displayError(workorderNoEquipments)
                    } else displayDropDown(binding.edEquipment)
                }

                binding.ivAddField.id -> {
                    // Adds a blank row at the end.
                    addEditWOViewModel.additionalNotifyList.add("")
                    additionalNotifyAdapter?.notifyItemInserted(addEditWOViewModel.additionalNotifyList.size - 1)
                }

                binding.etAssignToStaff.id,
                binding.ivAssignToStaff.id -> {
                    if (addEditWOViewModel.staffAndAssignmentGroupsList.isEmpty()) {
                        val workorderNoStaff = resources.getString(R.string.workorder_no_staff)
                        displayError(workorderNoStaff)
                    } else if (assignedToFragment?.isAdded == false && assignedToFragment?.dialog?.isShowing != true) {
                        assignedToFragment?.show(childFragmentManager, "AssignedToFragment")
                    }
                }

                binding.ivIssue.id -> {
                    when {
                        // While pbIssue is visible, the common_updating message shows instead of
                        // the list.
                        binding.pbIssue.visibility == View.VISIBLE -> {
                            displayError(resources.getString(R.string.common_updating))
                        }
                        addEditWOViewModel.issueNameList.isNullOrEmpty() -> {
                            val workOrderNoIssues = resources.getString(R.string.workorder_no_issues)
                            displayError(workOrderNoIssues)

                        }

                        else -> {
                            displayDropDown(binding.edIssue)
                        }
                    }
                }

                binding.ivRequiredPermissionToEnter.id, binding.edRequiredPermissionToEnter.id -> {

                    displayDropDown(binding.edRequiredPermissionToEnter)

                }
                binding.edDueDate.id -> {
                    // Opens the picker at the shown due date when it parses as MM/dd/yyyy, else at
                    // the picker's default. Days before today are blocked.
                    val now = Calendar.getInstance()
                    val dueDateCallback = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        val selectedDate = Calendar.getInstance()
                        selectedDate.set(year, monthOfYear, dayOfMonth)
                        // Calendar months start at 0 while the MM pattern prints from 01, so
                        // monthOfYear 0 becomes "01". Locale.US keeps the digits ASCII, and the
                        // request and the field get the same string.
                        val dueDate = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(selectedDate.time)
                        addEditWOViewModel.addEditNormalWorkOrderRequest.dueDate = dueDate
                        binding.edDueDate.setText(dueDate)
                    }
                    val dueDateText = binding.edDueDate.text.toString()
                    val localDate = DateUtils.getDateByFormat(
                        "MM/dd/yyyy",
                        if (binding.edDueDate.text.toString().isNotEmpty()) dueDateText else null
                    )
                    val datePickerDialog: DatePickerDialog = if (localDate != null) {
                        now.time = localDate
                        DatePickerDialog.newInstance(
                            dueDateCallback, now.get(Calendar.YEAR),
                            now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
                        )
                    } else DatePickerDialog.newInstance(dueDateCallback)

                    datePickerDialog.setLocale(LocaleHelper.appLocale)
                    datePickerDialog.setCancelText(context?.resources?.getString(R.string.common_cancel))
                    datePickerDialog.setOkText(context?.resources?.getString(R.string.common_ok))

                    datePickerDialog.setMinDate(Calendar.getInstance())

                    context?.let { context -> datePickerDialog.setAccentColor(ContextCompat.getColor(context,
                        R.color.colorAccent)) }

                    // Shown with the activity's fragment manager. Without an activity the picker
                    // is not shown.
                    activity?.supportFragmentManager?.let { fragmentManger ->
                        datePickerDialog.show(fragmentManger, "Datepickerdialog")
                    }
                }
            }
        }
    }

    /**
     * Clears all suite lists and the selected suite id and name.
     */
    fun resetSuites() {
        addEditWOViewModel.suiteNameList.clear()
        addEditWOViewModel.suiteIdList.clear()
        addEditWOViewModel.addEditNormalWorkOrderRequest.suiteId = null
        addEditWOViewModel.selectedSuiteName = ""
        addEditWOViewModel.suitesList.clear()
    }

    /**
     * Clears the location choice, both location lists and the field text.
     */
    fun resetLocation() {
        addEditWOViewModel.addEditNormalWorkOrderRequest.locationId = null
        addEditWOViewModel.selectedLocationName = ""
        addEditWOViewModel.locationIdList.clear()
        addEditWOViewModel.locationNameList.clear()
        this.binding?.edLocation?.text?.clear()

    }

    /**
     * With isBuildingEngineEnabled false the suite is optional: empty text or a listed name is
     * valid. Otherwise the text must be in suiteNameList. Example: flag true, text "B2" and list
     * ["B1"] give invalid. In edit mode with isExistingSuite an unlisted text still passes, and
     * the send icon is then tinted from every entry of validationFields.
     */
    fun setSuiteValidation() {
        binding?.let { binding ->
            addEditWOViewModel.validationFields.firstOrNull { it.idField == binding.edSuit.id }?.let { suitItem ->
                suitItem.isValid = if (addEditWOViewModel.isBuildingEngineEnabled == false) {
                    binding.edSuit.text.isEmpty() ||
                        addEditWOViewModel.suiteNameList.contains(binding.edSuit.text.toString())
                } else {
                    addEditWOViewModel.suiteNameList.contains(binding.edSuit.text.toString())
                }
                if (addEditWOViewModel.isEdit && isExistingSuite &&
                    !addEditWOViewModel.suiteNameList.contains(binding.edSuit.text.toString())
                ) {
                    suitItem.isValid = true
                }
            }

            context?.let { context ->
                val sendImageView = getSendImageView()
                if (addEditWOViewModel.validationFields.any { !it.isValid }) {
                    sendImageView?.setColorFilter(ContextCompat.getColor(context, R.color.tintGrey))
                } else {
                    sendImageView?.setColorFilter(ContextCompat.getColor(context, R.color.dividerColor))
                }
            }
        }
    }

    /**
     * Rebuilds location names and ids from the loaded list, skipping nulls in each list
     * separately. A null list changes nothing.
     */
    fun setLocationList(locationList: RealmList<Location>?) {
        locationList?.let {
            binding?.let { binding ->
                addEditWOViewModel.run {
                    locationIdList.clear()
                    locationNameList.clear()

                    for (item in locationList) {
                        item.textName?.let {
                            locationNameList.add(it)
                        }

                        item.id?.let {
                            locationIdList.add(it)
                        }
                    }
                    setAdapter(binding.edLocation, addEditWOViewModel.locationNameList)
                    binding.edLocation.onTextChanged { text -> onLocationTextChanged(text) }
                    binding.edLocation.setOnItemClickListener { parent, _, position, _ ->
                        selectedLocationName = parent.getItemAtPosition(position).toString()
                    }
                    // Edit mode shows the saved location text.
                    workOrderDataItem?.let {
                        binding.edLocation.setText(it.location)
                    }
                }
            }
        }
    }

    /**
     * Maps the location text to a name and an id by position, ignoring case. Non-empty text with
     * no match keeps the previous choice, and empty text clears it.
     */
    private fun onLocationTextChanged(text: String) {
        val isLocationEmpty = text.isNotEmpty()
        addEditWOViewModel.apply {
            if (isLocationEmpty) {
                val locationItemPosition = locationNameList.indexOfFirst { it.equals(text, true) }
                if (locationItemPosition >= 0 && locationItemPosition < locationNameList.size)
                    selectedLocationName = locationNameList[locationItemPosition]

                if (locationItemPosition >= 0 && locationItemPosition < locationIdList.size)
                    addEditNormalWorkOrderRequest.locationId = locationIdList[locationItemPosition]

            } else {
                selectedLocationName = ""
                addEditNormalWorkOrderRequest.locationId = null
            }
        }
    }

    fun displayDropDown(autoCompleteTextView: AutoCompleteTextView) {
        // Does not reopen a list that is already showing.
        if (!autoCompleteTextView.isPopupShowing) autoCompleteTextView.showDropDown()
    }


    /**
     * Replaces the field's adapter with one over the given list. Without a context nothing
     * changes.
     */
    fun setAdapter(autoCompleteTextView: AutoCompleteTextView, arrayList: ArrayList<String>) {
        context?.let { context ->
            val adapter = ArrayAdapter(context, R.layout.simple_list_item_1_black, arrayList)
            autoCompleteTextView.setAdapter(adapter)
        }
    }

    /**
     * Checks run in order: connection, required custom answers, the first invalid validationFields
     * entry, equipment category, equipment and location text, then the notify e-mails. The first
     * failure shows its error and stops. Only when all pass does it observe workOrderDataLiveData
     * and submit.
     */
    override fun toolbarSendIconClickEvent() {
        binding?.let { binding ->

            if (checkConnection(context)) {

                hideKeyboard(binding.root)

                val customQuestions = ArrayList<Questions>()
                // forEach is inline, so each return below leaves the whole method.
                addEditWOViewModel.questionItems.forEach {

                    if (it is Questions) {

                        // For the types routed to the multi-choice, checkbox and dropdown binders,
                        // a required question fails when every option is false. For the two answer
                        // types it fails when any option value is null or empty. Null options
                        // pass.
                        if (it.isRequired == true) {
                            when (it.type) {
                                "5bd007fdb4a34fbfed9d3777" -> {

                                    val isAllQuestionFalse = it.options?.all { it.booleanValue == false }

                                    if (isAllQuestionFalse == true) {
                                        displayError(context?.resources?.getString(R.string.common_fill_all_fields))
                                        return

                                    }
                                }

                                "5bd007fdb4a34fbfed9d3778" -> {

                                    val isAllQuestionFalse = it.options?.all { it.booleanValue == false }

                                    if (isAllQuestionFalse == true) {
                                        displayError(context?.resources?.getString(R.string.common_fill_all_fields))
                                        return

                                    }

                                }

                                "5bd007fdb4a34fbfed9d3779" -> {

                                    val isAllQuestionFalse = it.options?.all { it.booleanValue == false }

                                    if (isAllQuestionFalse == true) {
                                        displayError(context?.resources?.getString(R.string.common_fill_all_fields))
                                        return

                                    }
                                }

                                "5bd007fdb4a34fbfed9d377a" -> {

                                    val isSomethingEmpty = it.options?.any { it.value.isNullOrEmpty() }

                                    if (isSomethingEmpty == true) {
                                        displayError(context?.resources?.getString(R.string.common_fill_all_fields))
                                        return
                                    }
                                }

                                "5bd007fdb4a34fbfed9d377b" -> {

                                    val isSomethingEmpty = it.options?.any { it.value.isNullOrEmpty() }

                                    if (isSomethingEmpty == true) {
                                        displayError(context?.resources?.getString(R.string.common_fill_all_fields))
                                        return
                                    }
                                }

                            }
                        }

                        // Every Questions item, required or not, goes into the request.
                        customQuestions.add(it)
                    }
                }
                addEditWOViewModel.addEditNormalWorkOrderRequest.customQuestions = customQuestions
                // Only the first invalid field is reported.
                val invalidItem = addEditWOViewModel.validationFields.firstOrNull {
                    !it.isValid
                }

                invalidItem?.let {

                    // The location error text depends on whether the field is empty.
                    if (it.idField == binding.edLocation.id) {

                        it.textError = if (binding.edLocation?.text?.isEmpty() == true) resources.getString(R.string
                            .common_select_location
                        ) else resources.getString(R.string.workorder_invalid_location)

                    }
                    displayError(it.textError)
                } ?: run {

                    // These fields pass when empty or when no list was loaded. Typed text must
                    // otherwise match a list entry exactly.
                    if (!checkFieldIsValid(binding.edEquipmentsCategory, addEditWOViewModel.equipmentCategoryNameList)) {
                        val workorderInvalidEquipmentCategory = resources.getString(R.string
                            .workorder_invalid_equipment_category)
                        displayError(workorderInvalidEquipmentCategory)
                        return
                    }

                    if (!checkFieldIsValid(binding.edEquipment, addEditWOViewModel.equipmentNameList)) {
                        val workorderInvalidEquipment = resources.getString(R.string.workorder_invalid_equipment)
                        displayError(workorderInvalidEquipment)
                        return
                    }

                    if (!checkFieldIsValid(binding.edLocation, addEditWOViewModel.locationNameList)) {
                        val workorderInvalidLocation = resources.getString(R.string.workorder_invalid_location)
                        displayError(workorderInvalidLocation)
                        return
                    }

                    // validateEmailCheck is given the switch state.
                    if (addEditWOViewModel.validateEmailCheck(binding.switchAdditionalNotify.isChecked).not()) {
                        displayError(resources.getString(R.string.common_invalid_emails))
                        return
                    }

                    // The observer is added before submitting. Any value closes the screen through
                    // onBackPressed.
                    addEditWOViewModel.workOrderDataLiveData.observe(viewLifecycleOwner) {
                        activity?.onBackPressed()
                    }

                    // Sends the photos, the removed image and document ids, and the edited work
                    // order's id, which is null when adding.
                    addEditWOViewModel.addEditNormalWorkOrder(
                        selectedPhotoItem, deletedImageIdsList,
                        deletedDocumentIdsList, workOrderDataItem?.id
                    )
                }


                return
            } else displayError(resources.getString(R.string.common_enable_internet))
        }

    }

    override fun toolbarAttachmentIconClickEvent() {
        // The attachment tap opens the option bottom sheet.
        showOptionBottomSheet()
    }

}
