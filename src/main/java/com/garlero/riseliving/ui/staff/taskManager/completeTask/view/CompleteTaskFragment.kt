/*
 * Lets staff record that a task is complete, or edit an earlier entry, and sends it through the
 * view model. The task comes from the activity-scoped shared view model. onViewCreated builds a
 * new request, fills it in edit mode from the first closure or estimation entry, and adds one text
 * field per meter reading. Picker changes update hours and mins and, once the labor rate has
 * loaded, recompute the cost and summary. On submit the time, photos and meter values are copied
 * into the request; when the response arrives, the fragment goes back and passes the response to
 * the shared view model.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCompleteTaskBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithSelectFragment
import com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.alert

/**
 * Uses selectedPhotoItem, adapterPhoto and the image-source dialog from its base class, and is the
 * single click handler for the add-pictures row, the hours label and the submit button.
 */
class CompleteTaskFragment :
    GettingImagesWithSelectFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; every use goes through ?. so calls made before inflation do nothing.
     */
    var binding: FragmentCompleteTaskBinding? = null

    /**
     * Current picker selection. It feeds the cost formula, the summary text and
     * loggedHours/loggedMinutes on submit.
     */
    private var hours = 0
    private var mins = 0
    /**
     * Either empty, meaning no time chosen or 0h 0m, or zero-padded "HH:MM" such as "02:05".
     * Submit stops with an alert while it is empty and the hours icon is visible.
     */
    private var hoursEffort = ""
    private var isEdit = false

    /**
     * Recreated in every onViewCreated, so each new view starts from a fresh request before edit
     * data is copied in.
     */
    private lateinit var completeTaskRequest: CompleteTaskRequest
    private var taskItem: ResultTasks? = null
    private val completeTaskViewModel: CompleteTaskViewModel by viewModels()
    val shareTaskViewModel: SharedTaskViewModel by activityViewModels()
    /**
     * Null until the labor-rate event delivers a Success, and reset to null by any other result.
     * While it is null, picker changes leave the cost field alone.
     */
    var laborRate: Float? = null
    /**
     * Holds the meter reading fields in the same order as the task's meterReadings; submit pairs
     * them by index.
     */
    private var editTextArrayList: ArrayList<AppCompatEditText>? = null

    companion object {
        /**
         * The caller's bundle should carry the boolean "isEdit"; a missing key reads as false.
         */
        fun newInstance(args: Bundle): CompleteTaskFragment {
            val fragment = CompleteTaskFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_complete_task, container, false)
        return binding?.root
    }
    override fun onResume() {
        super.onResume()
        var screenName: String? = analyticsNames.staffTaskCompleteScreen
        val arg = arguments
        // The completion screen is reported only when arguments exist and isEdit is false. Missing
        // arguments or edit mode both fall back to the edit-entry name.
        if (arg == null || arg.getBoolean("isEdit")) {
            screenName = null
        }
        sendFirebaseAnalyticsScreenView(screenName ?: analyticsNames.staffEditEntry)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.isHrRequired = completeTaskViewModel.getValidateSettingPropertyData()?.hrsMinRequiredClosingTasks
        completeTaskRequest = CompleteTaskRequest()
        isEdit = arguments?.getBoolean("isEdit") == true
        binding?.rvPhoto?.let {
            initPhotoAdapter(false, it)
        }

        binding?.apply {
            // Initializing the NumberPicker
            pickerHours.value = 0
            pickerMin.value = 0
            // Both pickers call one handler, and the flag tells it which field to update.
            pickerHours.setOnValueChangedListener { _, _, newValue -> onValueChangeListenerImpl(newValue, true) }

            pickerMin.value = mins
            pickerMin.setOnValueChangedListener { _, _, newValue -> onValueChangeListenerImpl(newValue, false) }
        }

        // Must be read before the edit branch and the labor-rate request below, which both depend
        // on it.
        taskItem = shareTaskViewModel.taskItem
        binding?.apply {
            llAddPictures.setOnClickListener(this@CompleteTaskFragment)
            btnSubmit.setOnClickListener(this@CompleteTaskFragment)
            tvHoursEffort.setOnClickListener(this@CompleteTaskFragment)
            // Typing a cost updates only the amount summary, not the hours summary.
            etCost.addTextChangedListener(textWatcher)

            tvLaborHours.text = Utils.getStringLabelWithColon(context, R.string.workorder_tasks_labour_hours)
            tvLaborRate.text = Utils.getStringLabelWithColon(context, R.string.workorder_labor_rate)

            if (isEdit) {
                // Time is parsed only when there is at least one closure entry. The estimation's
                // hours are used only when the first closure's hours are null.
                if (this@CompleteTaskFragment.taskItem?.closure?.isNullOrEmpty() == false) {
                    val h = this@CompleteTaskFragment.taskItem?.closure?.first()?.hours
                        ?: this@CompleteTaskFragment.taskItem?.estimation?.firstOrNull()?.hours
                    if (h != null && h.isNotEmpty()) {
                        // For "2:05" this gives hours 2; mins comes from "05" with one leading
                        // zero removed, giving 5. Text that is not a number leaves the field as it
                        // was.
                        h.substringBefore(":").trim().toIntOrNull()?.let { hours = it }
                        h.substringAfter(":").removePrefix("0").trim().toIntOrNull()?.let { mins = it }
                    }
                }

                pickerHours.value = hours
                pickerMin.value = mins
                // Fills hoursEffort so that an edit saved without touching the pickers still
                // passes the submit check.
                hoursEffort = "${String.format("%02d", hours)}:${
                    String.format(
                        "%02d",
                        mins
                    )
                }"
                binding?.tvHoursEffort?.text =
                    "${
                        resources.getQuantityString(
                            R.plurals.common_hours_count,
                            hours,
                            hours
                        )
                    } ${resources.getQuantityString(R.plurals.common_minutes_count, mins, mins)}"

                // set saved images to adapter
                selectedPhotoItem.clear()
                // Tries the first closure's images, then the first estimation's. If both are null,
                // the just-cleared list adds itself, so it stays empty.
                selectedPhotoItem.addAll(
                    this@CompleteTaskFragment.taskItem?.closure?.firstOrNull()?.images
                        ?: this@CompleteTaskFragment.taskItem?.estimation?.firstOrNull()?.images ?: selectedPhotoItem
                )
                adapterPhoto?.updatePhotoList(selectedPhotoItem)

                // set saved closure data to use model variable for rest api
                val notes = this@CompleteTaskFragment.taskItem?.closure?.firstOrNull()?.notes
                    ?: this@CompleteTaskFragment.taskItem?.estimation?.firstOrNull()?.notes?.let { "$it" }
                notes?.let { completeTaskRequest.notes = it }
                val parts = this@CompleteTaskFragment.taskItem?.closure?.firstOrNull()?.parts
                    ?: this@CompleteTaskFragment.taskItem?.estimation?.firstOrNull()?.parts?.let { "$it" }
                parts?.let { completeTaskRequest.partsUsed = it }
                val cost = this@CompleteTaskFragment.taskItem?.closure?.firstOrNull()?.cost
                    ?: this@CompleteTaskFragment.taskItem?.estimation?.firstOrNull()?.cost?.let { "$it" }
                cost?.let { completeTaskRequest.cost = it }
            }

            completeTaskRequest.taskType = this@CompleteTaskFragment.taskItem?.taskType
            // Inside apply, this is the binding's layout variable, not the fragment field, so the
            // layout is bound to the request filled above.
            taskItem = completeTaskRequest
            val metersList = this@CompleteTaskFragment.taskItem?.meterReadings
            if (metersList.isNullOrEmpty().not()) {
                editTextArrayList = ArrayList()
                metersList?.forEach {
                    // Each reading gets its own field, made at runtime with the grey edit-text
                    // style. Its hint is the reading's label, and it is prefilled when a value
                    // already exists.
                    val editText = AppCompatEditText(ContextThemeWrapper(context, R.style.GreyEditText))
                    val params: LinearLayout.LayoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    params.topMargin = ViewUtil.dpToPx(
                        10,
                        context
                    )
                    params.marginStart = ViewUtil.dpToPx(
                        10,
                        context
                    )
                    params.marginEnd = ViewUtil.dpToPx(
                        10,
                        context
                    )
                    val padding = ViewUtil.dpToPx(
                        15,
                        context
                    )
                    val paddingVer = ViewUtil.dpToPx(
                        5,
                        context
                    )
                    // Order is left, top, right, bottom: 5dp left and top, no right padding, 15dp
                    // bottom.
                    editText.setPadding(
                        paddingVer,
                        paddingVer,
                        0,
                        padding
                    )
                    editText.setLayoutParams(params)
                    editText.setHint(it.reading)
                    if (it.value.isNullOrBlank().not()) {
                        editText.setText("${it.value}")
                    }
                    context?.let { ctx ->
                        editText.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.textColorPrimary
                            )
                        )
                    }
                    // Added in list order, which keeps editTextArrayList parallel to
                    // meterReadings.
                    metersCont.addView(editText)
                    editTextArrayList?.add(editText)
                }
            }
        }
        completeTaskViewModel.laborRateEvent.observe(viewLifecycleOwner) {
            // A safe cast, so a loading or error result sets the rate back to null.
            laborRate = (it as? Result.Success)?.data?.data?.rate
        }
        // Asks for the assigned user's rate, then the assigned group's, and uses an empty id if
        // neither is set.
        completeTaskViewModel.getLaborRateStaff(taskItem?.assignedToUser?.id ?: taskItem?.assignedToGroup?.id ?: "")
    }

    /**
     * Called by both pickers. It stores the new value, recomputes the cost when a rate is known,
     * and rewrites the hours label and hoursEffort.
     */
    fun onValueChangeListenerImpl(value: Int, isHrs: Boolean) {
        binding?.apply {
            if (isHrs) {
                hours = value
            } else {
                mins = value
            }
            laborRate?.let {
                // Cost is rate × hours plus rate/60 × mins. With a rate of 30 and 1h 30m: 30 + 0.5
                // × 30 = 45.0.
                calculateLabourRate(
                    ((it * (hours)) +
                        ((((it / 60) * mins)))).toDouble()
                )
            }
            // Both zero clears hoursEffort and shows the placeholder label, which makes submit ask
            // for a time again.
            tvHoursEffort.text = if (hours == 0 && mins == 0) {
                hoursEffort = ""
                context?.resources?.getString(R.string.workorder_hours_effort_label)
            } else {
                hoursEffort =
                    "${String.format("%02d", hours)}:${String.format(
                        "%02d",
                        mins
                    )}"
                "${context?.resources?.getQuantityString(
                    R.plurals.common_hours_count,
                    hours,
                    hours
                )}" +
                    " " +
                    "${context?.resources?.getQuantityString(
                        R.plurals.common_minutes_count,
                        mins,
                        mins
                    )}"
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) { }
        override fun afterTextChanged(editable: Editable?) {
            editable?.apply {
                if (isNotEmpty()) {
                    // Text that is not a number returns early and leaves the summary showing its
                    // last value; empty text changes nothing.
                    val value = this.toString().toDoubleOrNull() ?: return
                    val amount = MathUtil.roundAndShowDouble(value, 2)
                    binding?.tvAmountSummary?.text =
                        "${context?.resources?.getString(R.string.common_currency_dollar)}${
                            MathUtil.roundToDigit(amount.toFloat())
                        }"
                }
            }
        }
    }

    /**
     * setText on etCost runs the text watcher right away. The watcher's amount is then replaced by
     * the grouped format here, such as "$1,234.50". A zero result clears the cost field and hides
     * the summary.
     */
    private fun calculateLabourRate(myNumber: Double) {
        binding?.apply {
            if (myNumber > 0) {
                etCost.setText(MathUtil.roundAndShowDouble((myNumber), 2).toString())
                tvHoursSummary.text = "${hours}h ${mins}m"
                tvAmountSummary.text = "${context?.resources?.getString(R.string.common_currency_dollar)}${
                    MathUtil.roundAndShowDouble(
                        myNumber,
                        2,
                        "###,###,##0.00"
                    )
                }"
                mainLayoutSummary.visible()
            } else {
                etCost.setText("")
                mainLayoutSummary.gone()
            }
        }
    }

    override fun onClick(v: View?) {
        binding?.apply {
            when (v?.id) {
                llAddPictures.id -> {
                    showDialogSourceImage()
                }

                tvHoursEffort.id -> {
                    // Tapping the hours label shows or hides the picker container.
                    llPickerHours.setVisible(!llPickerHours.isVisible())
                }

                btnSubmit.id -> {
                    hideKeyboard(activity?.currentFocus)
                    // The time check applies only when the hours icon is shown, so when it is
                    // hidden an empty time is allowed.
                    if (ivHoursEffort.visibility == View.VISIBLE && hoursEffort.isEmpty()) {
                        val mAlertMessage = resources.getString(R.string.common_select_time)
                        val mTitle = resources.getString(R.string.common_alert)
                        val mDialog = context?.alert(
                            mAlertMessage,
                            mTitle
                        ) {
                            // The flag is always true, so OK only closes the dialog and the user
                            // stays on this screen.
                            val isSelectTimeDialog = true
                            positiveButton(resources.getString(R.string.common_ok)) {
                                it.dismiss()
                                if (!isSelectTimeDialog) {
                                    activity?.onBackPressed()
                                }
                            }
                        }
                        // The dialog is not shown while the activity is finishing; submit is still
                        // cancelled.
                        if (activity?.isFinishing == false) {
                            mDialog?.show()
                        }
                        return
                    }
                    getDataManager().getFirstName()?.let { completeTaskRequest.firstname = it }
                    getDataManager().getLastName()?.let { completeTaskRequest.lastname = it }
                    // Task fields are copied at submit time, so the request always carries the
                    // current task's id, service and property as strings.
                    completeTaskRequest.tasksId = "${this@CompleteTaskFragment.taskItem?.id}"
                    completeTaskRequest.priority = this@CompleteTaskFragment.taskItem?.priority
                        ?: completeTaskRequest.priority
                    completeTaskRequest.loggedHours = hours
                    completeTaskRequest.loggedMinutes = mins
                    completeTaskRequest.hoursEffort = hoursEffort
                    completeTaskRequest.serviceId = "${this@CompleteTaskFragment.taskItem?.serviceId}"
                    completeTaskRequest.propertyId = "${this@CompleteTaskFragment.taskItem?.propertyId}"
                    completeTaskRequest.taskCompleteDate =
                        TimeUtil.msToServerFormatCompleteTask(System.currentTimeMillis())
                    // Replaces the photo list with the current selection, including photos kept
                    // from an edit. Nothing happens if the request's images list is null.
                    completeTaskRequest.images?.clear()
                    completeTaskRequest.images?.addAll(selectedPhotoItem)

                    this@CompleteTaskFragment.taskItem?.let { task ->
                        task.meterReadings?.let { meterReadings ->
                            if (meterReadings.isNullOrEmpty().not()) {
                                completeTaskRequest.meterReadings = ArrayList()
                                // Each field's text is written back into the task's own meter
                                // reading object at the same index, and that object is then added
                                // to the request.
                                meterReadings.indices.forEach { index ->
                                    meterReadings[index]?.value =
                                        "${editTextArrayList?.get(index)?.text}"
                                    meterReadings[index]?.let { meter ->
                                        completeTaskRequest.meterReadings?.add(meter)
                                    }
                                }
                            }
                        }
                    }
                    // Clearing earlier observers first means repeated taps on submit do not stack
                    // handlers that would go back and post more than once.
                    completeTaskViewModel.completeTaskEvent.removeObservers(viewLifecycleOwner)
                    completeTaskViewModel.completeTaskEvent.observe(viewLifecycleOwner) { response ->
                        context?.let {
                            sendFirebaseAnalyticsButtonClickEvent(
                                if (isEdit) analyticsNames.staffEditEntrySubmit else analyticsNames.staffTaskCompleteSubmit
                            )
                            // Goes back first and then posts the response, so the previous screen
                            // receives it through the shared view model.
                            activity?.onBackPressed()
                            shareTaskViewModel.completeTaskEvent.postValue(response)
                        }
                    }
                    // isEdit lets the view model tell an edit apart from a first completion.
                    completeTaskViewModel.completeTask(completeTaskRequest, isEdit)
                }
            }
        }
    }
}
