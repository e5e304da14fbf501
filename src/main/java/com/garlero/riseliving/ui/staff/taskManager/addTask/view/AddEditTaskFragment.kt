/*
 * Drives the staff form that creates a task or edits the one held in the activity-scoped
 * SharedTaskViewModel. onViewCreated reads the arguments and requests assignment groups, and
 * either outcome of that request leads to initUi. It then prefills addEditTaskRequest, from the
 * shared task when editing. initUi wires the assignee, priority and date-time pickers; each writes
 * its choice into addEditTaskRequest and the bound views. It also registers text-change checks for
 * five fields. The add/edit button submits the request through AddEditTaskViewModel only when
 * every checked field has text, except that an empty assignee text is accepted once assignedTo
 * holds an id.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.userProfile.ProfileObserver5
import com.garlero.riseliving.databinding.FragmentAddEditTaskBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.Staff
import com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import org.jetbrains.anko.support.v4.toast

class AddEditTaskFragment : BaseFragment() {

    /**
     * True when the current assignee is a single staff user rather than a group. It is set from
     * the edited task and, in edit mode only, from the assignee picker, and it is passed to the
     * priority picker.
     */
    var isAssignedToStaff = false
    var binding: FragmentAddEditTaskBinding? = null

    /**
     * Raw priority value. It starts at 1 and is replaced by the edited task's priority or the
     * picker's choice; value 3 in edit mode is passed to AssignedToFragment and makes the priority
     * text non-clickable.
     */
    var taskPriority: Int = 1
    /**
     * Deadline in the server pattern. It reaches the request only when the add/edit button is
     * pressed, so both the date picker and the edited task write here instead of into the request.
     */
    var finishBeforeServer: String = ""
    /**
     * Form state shared with the picker listeners, including
     * AddEditTaskFragmentPickerPriorityListener. Fields fill in as the user picks values, and the
     * whole object is submitted.
     */
    val addEditTaskRequest = App.appComponent.getAddEditTaskRequest()

    private var serviceID: String = ""
    var propertyID: String = ""
    var isEdit = false
    /**
     * One entry per checked view, matched by view id. Each entry starts invalid and is kept
     * current by initValidationItem.
     */
    private val validationFields = arrayListOf<ValidationFieldItem>()

    private val addEditTaskViewModel: AddEditTaskViewModel by viewModels()
    /**
     * Activity-scoped, so in edit mode the task chosen on an earlier screen is read here as
     * taskItem.
     */
    val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()


    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun initUi() {
        // initUi is reached from the assignment-group callbacks, so it stops when the fragment is
        // no longer added to its host.
        if (!isAdded) {
            return
        }
        val assignedToFragment = AssignedToFragment.newInstance(
            1,
            2,
            isEdit && taskPriority == 3
        )

        if (isEdit) {
            val currentTask = sharedTaskViewModel.taskItem
            isAssignedToStaff = currentTask?.assignedToUser != null
            // A group assignment wins: with both user and group set, the task is not counted as
            // staff, and with neither set it is not staff either.
            isAssignedToStaff = if (currentTask?.assignedToGroup != null) false else isAssignedToStaff

            // Pre-selects the current assignee in the picker, using the user's display name and
            // the task's assignedTo id. The last two arguments always carry opposite values of
            // isAssignedToStaff.
            val selectStaff = Staff(
                currentTask?.assignedToUser?.getUserDisplayName() ?: "",
                currentTask?.assignedTo ?: "",
                true,
                isAssignedToStaff,
                !isAssignedToStaff
            )

            assignedToFragment.setSelectedStaffId(selectStaff)

            if (currentTask?.priority == 3)
                context?.let {
                    ViewUtil.setClickableTextView(
                        binding?.tvPriority,
                        it,
                        false
                    )
                }
            binding?.tvAsignStaff?.text = currentTask?.assignedToUser?.getUserDisplayName()
        }

        // Limits the picker to the property from the arguments. propertyID is already set here
        // because onViewCreated reads the arguments before requesting groups.
        assignedToFragment.setAssignedToPropertyId(arrayListOf(propertyID))
        binding?.llAssignedToStaffBlock?.setOnClickListener {
            assignedToFragment.show(
                childFragmentManager.beginTransaction(),
                "AssignedStaffFG"
            )
        }

        assignedToFragment.setListener(object : AssignedToFragment.Listener {
            override fun onClickDone() {

                // Only the first selected entry is used; a null list ends the callback with no
                // change.
                for (staff in assignedToFragment.selectedStaffOrGroupList ?: return) {
                    if (staff.isSelected) {
                        binding?.tvAsignStaff?.text = staff.name
                        // In edit mode the entry's kind decides which request field gets the id,
                        // and it updates isAssignedToStaff for later priority picks. In add mode
                        // the id always goes to assignedTo and the flag stays as it was.
                        if (isEdit) {
                            isAssignedToStaff = staff.isStaff
                            if (isAssignedToStaff)
                                addEditTaskRequest.assignedTo = staff.id
                            else
                                addEditTaskRequest.assignedToGroup = staff.id
                        } else {
                            addEditTaskRequest.assignedTo = staff.id
                        }

                        break
                    }
                }
            }
        })

        binding?.let { binding ->
            binding.llPriority.setOnClickListener {
                // Opens with the current priority and assignee kind; the listener writes the
                // picked value back into this fragment.
                val priorityFragment = PickerPriorityFragment.newInstance(
                    taskPriority,
                    isAssignedToStaff
                )
                priorityFragment.fragmentListener =
                    AddEditTaskFragmentPickerPriorityListener(this)
                priorityFragment.show(
                    childFragmentManager.beginTransaction(),
                    ""
                )
            }

            binding.btnAddEdit.setOnClickListener {
                // An edited task keeps its assignee, whose name is not shown when it is a group.
                validationFields.firstOrNull {
                    !it.isValid && (it.idField != binding.tvAsignStaff.id || addEditTaskRequest.assignedTo.isNullOrEmpty())
                }?.let { item ->
                    toast(item.textError)
                    return@setOnClickListener
                }
                // The deadline enters the request only now, overwriting the display-form date
                // copied from an edited task.
                addEditTaskRequest.finishBefore = finishBeforeServer
                // isEdit travels with the request; the outcome arrives through taskDetailsEvent,
                // which is observed at the end of initUi.
                addEditTaskViewModel.editCurrentTask(addEditTaskRequest, isEdit)
            }

            binding.llDate.setOnClickListener {
                val configuration = Configuration()
                configuration.setLocale(LocaleHelper.getAppLocale())
                context?.createConfigurationContext(configuration)
                // Both pickers open at the current date and time.
                val now = Calendar.getInstance()

                // Filled with the picked date first, then the picked time is appended
                var finishBefore = ""

                val time = TimePickerDialog.newInstance(
                    TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
                        val date24FormatString = SimpleDateFormat(
                            "HH:mm",
                            LocaleHelper.getAppLocale()
                        )
                        val date12FormatString = SimpleDateFormat(
                            "hh:mm a",
                            LocaleHelper.getAppLocale()
                        )
                        val serverDateFormat = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            LocaleHelper.getAppLocale()
                        )
                        val outputFormat = SimpleDateFormat(
                            "dd/MM/yyyy hh:mm a",
                            LocaleHelper.getAppLocale()
                        )
                        // The picker's hour and minute are rebuilt as 24-hour text and reformatted
                        // as 12-hour text. For example, hourOfDay 14 and minute 7 give "14:7",
                        // then "02:07" with the locale's PM marker.
                        date24FormatString.parse("$hourOfDay:$minute")?.let {
                            val date12Time = date12FormatString.format(it)

                            // The time is appended after two spaces to the date text stored by the
                            // date picker.
                            finishBefore = "$finishBefore  $date12Time"
                            binding.tvFinish.text = TimeUtil.convertFormatToFormat(
                                "dd/MM/yyyy hh:mm a",
                                "EEE, MMM d, yyyy hh:mm a",
                                finishBefore
                            )

                            // The combined text is parsed with the dd/MM/yyyy hh:mm a pattern and
                            // written in the server pattern. A null parse result, or cancelling
                            // the time dialog, leaves finishBeforeServer at its earlier value.
                            val dateFinal = outputFormat.parse(finishBefore)
                            if (dateFinal != null) {
                                finishBeforeServer = serverDateFormat.format(dateFinal)
                            }
                        }
                    }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false
                )

                time.setLocale(LocaleHelper.getAppLocale())
                time.setCancelText(resources.getString(R.string.common_cancel))
                time.setOkText(resources.getString(R.string.common_ok))

                // monthOfYear is zero-based, so the +1 gives calendar months: dayOfMonth 5 and
                // monthOfYear 2 become "05/03/" followed by the four-digit year. Each tap on the
                // date row starts a fresh finishBefore, so earlier picks do not stack.
                val dpd = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
                    finishBefore = String.format("%02d/%02d/%04d", dayOfMonth, monthOfYear + 1, year)
                    // the time part is picked next
                    time.show(parentFragmentManager, "Timepickerdialog")
                }, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])

                dpd.setLocale(LocaleHelper.getAppLocale())
                dpd.setCancelText(resources.getString(R.string.common_cancel))
                dpd.setOkText(resources.getString(R.string.common_ok))
                context?.let {
                    dpd.accentColor = ContextCompat.getColor(
                        it,
                        com.garlero.riseliving.R.color.colorAccent
                    )
                }

                // Dates before today cannot be picked.
                dpd.minDate = Calendar.getInstance()
                dpd.show(childFragmentManager, "Datepickerdialog")
            }
        }


        // The order of these calls sets which error shows first when several fields are empty:
        // title, priority, assignee, description, deadline.
        binding?.let {
            initValidationItem(it.etEnterTitle, resources.getString(R.string.workorder_invalid_title))
            initValidationItem(it.tvPriority, resources.getString(R.string.workorder_invalid_priority))
            initValidationItem(it.tvAsignStaff, resources.getString(R.string.workorder_invalid_assign_to_staff))
            initValidationItem(it.etEnterDescription, resources.getString(R.string.workorder_invalid_task_description))
            initValidationItem(it.tvFinish, resources.getString(R.string.workorder_invalid_deadline))

        }

        // The saved task's result: see ProfileObserver5 (progress, shared task update, leaving the form).
        addEditTaskViewModel.taskDetailsEvent.observe(this, ProfileObserver5(this, 3))
    }

    /**
     * Registers view as a required field that is valid while it holds any text.
     * RxTextView.textChanges emits the current text on subscribe, so fields prefilled in edit mode
     * become valid at once. distinctUntilChanged limits updates to changes between empty and
     * non-empty.
     */
    fun initValidationItem(view: TextView, errorText: String) {
        validationFields.add(ValidationFieldItem(false, errorText, view.id))

        rxAddSubscription(
            RxTextView.textChanges(view)
                .map { editable -> editable.isNotEmpty() }
                .distinctUntilChanged()
                .subscribe { valid ->
                    validationFields.find { item -> item.idField == view.id }?.isValid = valid
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_edit_task,
            container,
            false
        )

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Edit mode reports the edit screen name, falling back to the add screen name when that is
        // null; add mode always reports the add screen.
        sendFirebaseAnalyticsScreenView(
            (if (isEdit) getAnalyticsNames().staffEditTaskScreen else null)
                ?: getAnalyticsNames().staffAddTaskScreen
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are read first so that initUi and the prefill see the right mode and
        // property. Missing strings become empty, and a missing flag means add mode.
        arguments?.let {
            serviceID = it.getString(SERVICE_ID_KEY) ?: ""
            propertyID = it.getString(PROPERTY_ID_KEY) ?: ""
            isEdit = it.getBoolean(IS_EDIT_KEY)
        }

        context?.let {
            val baseDataHelper = BaseServerDataHelper(it)
            // Both results of the group load lead to initUi, so the form is wired even when groups
            // fail to load.
            baseDataHelper.getAssignmentGroups(
                lifecycle = null,
                assignmentGroupsListener = object :
                    BaseServerDataHelper.AssignmentGroupsListener {


                    override fun onAssignmentGroupsFailed() {
                        initUi()
                    }

                    override fun onAssignmentGroupsLoaded() {
                        initUi()
                    }
                },
                dataManager = getDataManager()
            )
        }

        // Add mode shows the current user's name and avatar and binds the still-empty request.
        if (!isEdit) {
            binding?.apply {
                userDetailLayout.visible()
                tvUserName.text = getDataManager().userName
                context?.let {
                    ViewUtil.loadAvatarImage(
                        avatarImage = getDataManager().getAvatar(),
                        symbolName = getDataManager().getSymbolName(),
                        imageView = ivAvatar,
                        context = it,
                        progressBarAvatar = progressBarAvatar
                    )
                }


                setTaskItem(addEditTaskRequest)
            }
        } else {
            val currentTask = sharedTaskViewModel.taskItem
            currentTask?.let { task ->
                addEditTaskRequest.apply {
                    description = task.description
                    title = task.title
                    privateNote = task.privateNote
                    assignedTo = task.assignedTo
                    // Copies task.assignedTo into assignedToGroup only when the task is assigned
                    // to a group.
                    assignedToGroup =
                        if (task.assignedToGroup != null) {
                            task.assignedTo
                        } else {
                            assignedToGroup
                        }
                    // A display-form date for the bound view only; the button later replaces it
                    // with finishBeforeServer.
                    finishBefore = context?.let {
                        task.getDateInDDDMMYYYSlashFormatWithoutTimeZone(
                            it,
                            task.finishBefore
                        )
                    }
                    // assignedBy is set to the current user, with an empty id when none is stored.
                    assignedBy = getDataManager().getUserId() ?: ""
                    assignedByName = getDataManager().userName
                    priority = task.priority
                    taskType = task.taskType
                }
                // A null priority keeps the default 1. The raw server date seeds
                // finishBeforeServer, so an unchanged deadline is sent back as it was.
                taskPriority = task.priority ?: taskPriority
                finishBeforeServer = task.finishBefore ?: finishBeforeServer
                binding?.setTaskItem(addEditTaskRequest)

            }

        }
    }

    companion object {
        private const val SERVICE_ID_KEY = "service_id"
        private const val PROPERTY_ID_KEY = "property_id"
        private const val IS_EDIT_KEY = "isEdit"

        /**
         * The bundle is expected to carry the three keys above; onViewCreated applies defaults for
         * any that are missing.
         */
        fun newInstance(bundle: Bundle) = AddEditTaskFragment().apply {
            arguments = bundle
        }
    }
}
