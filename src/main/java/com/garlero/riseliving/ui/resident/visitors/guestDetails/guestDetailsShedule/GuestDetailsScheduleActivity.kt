/*
 * Builds, checks and sends a visitor pass schedule, either creating one (for the signed-in
 * resident, for a resident picked by staff, or for a batch of guests) or editing a saved one.
 * onCreate reads the property settings, runs initUi to wire the form and seed one visit, then
 * loads the saved schedule through getDetails or the unit's hosts and floors through
 * getUnitResident. Floor, suite, host and category choices made on other screens come back through
 * LiveData observers and a flow. The save button disables itself and sends a converted clone of
 * visitList from createCopyOfVisitList, once isDayOfMonthAndWeekdayNotSelectedInVisits accepts it.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityGuestDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.UnitData
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.models.common.user.User
import com.garlero.riseliving.models.common.user.VisitorFloorInfo
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingResponse
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest
import com.garlero.riseliving.models.resident.visitors.AddSheduleResponse
import com.garlero.riseliving.models.resident.visitors.EditGuestResponse
import com.garlero.riseliving.models.resident.visitors.EditGuestSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.resident.visitors.GuestDetailsRequest
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.login.view.LoginFragmentObserver
import com.garlero.riseliving.ui.common.visitor.viewmodel.VisitorViewModel
import com.garlero.riseliving.ui.staff.common.selectUnit.views.ResultHandler
import com.garlero.riseliving.ui.resident.valet.view.DispatchingObserver
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.TimeDatePickerController
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel
import com.garlero.riseliving.ui.resident.visitors.guestList.DBGuestsHelper
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.jetbrains.anko.alert

import retrofit2.Call

import timber.log.Timber

/**
 * Holds the whole form as mutable fields that the observers, click listeners and network callbacks
 * share. The visit and email lists are changed in place and each change is followed by a notify
 * call on the adapter built from that list.
 */
class GuestDetailsScheduleActivity : BaseActivity() {

    /**
     * onCreate also assigns this from App.appResidentComponent before initUi, so the click
     * handlers and getDetails all use that instance.
     */
    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    /**
     * Kept as a field and never rebuilt, so values set on it in the resident branch of
     * addVisitorSchedule stay on it for later save taps.
     */
    @Inject
    lateinit var addGuestScheduleRequest: AddGuestScheduleRequest

    /**
     * Set in onCreate before initUi. Every view access in this class goes through it.
     */
    lateinit var binding: ActivityGuestDetailsBinding
    /**
     * Built in initUi from visitList. Any change to visitList must be followed by a notify call on
     * it.
     */
    lateinit var adapter: VisitInfoRVAdapter
    /**
     * Supplies currentDate, which createNewVisit uses for the start and end dates of each new
     * visit.
     */
    lateinit var timeDatePickerController: TimeDatePickerController
    lateinit var emailListAdapter: AddEmailRVAdapter
    val navigationController = GuestScheduleNavigationController(this)
    val viewModel: GuestDetailScheduleViewModel by viewModels()

    val visitorViewModel: VisitorViewModel by viewModels()

    /**
     * Unit picked on the unit screen and returned through startForResult. Resident requests with a
     * chosen host take unitsId and unitNumber from it, and setSuiteInformation intersects suites
     * with its visitorSuitesList.
     */
    var unitData: UnitData? = null

    /**
     * Loaded with dbHelper.getUnitById in getUnitResident, and only for staff with floor selection
     * on. It supplies the floor list and default floor, and it is the fallback suite filter when
     * unitData is null.
     */
    private var unitModel: UnitModel? = null

    /**
     * A unit picked on the other screen replaces unitData, and the residents are reloaded for it.
     * The pass type picked on TimeSelectActivity (launched through this same launcher) comes back
     * with "time_type" and goes to ResultHandler, which applies it to the visit.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.hasExtra("time_type") == true) {
            ResultHandler(this, 2).onActivityResult(result)
        } else if (result.resultCode == Activity.RESULT_OK) {

            // The as? cast yields null when the extra is missing or of another type.
            // getUnitResident still runs in that case.
            unitData = result.data?.getSerializableExtra(Constants.SelectedUnitAccessListOfRecentActivity) as? UnitData

            getUnitResident()
        }
    }

    /**
     * Value sent as category in every request. tvCategory shows the picked value here, but
     * getDetails shows categoryKey while it stores category.
     */
    var category = ""
    // 1: definite visit
    var schedulingType = 1
    // 1: daily
    var option = 1
    /**
     * Host resident chosen through selectedHost. Requests send its id as residentId, or the
     * signed-in user's own id when it is null in the bulk resident path.
     */
    var hostResidentItem: User? = null
    /**
     * Changed only in place (clear, add, addAll) so the adapter and this field keep seeing the
     * same list. Index positions here line up with the cloned list from createCopyOfVisitList.
     */
    var visitList: ArrayList<VisitInfo> = ArrayList()
    /**
     * The same instance goes to AddEmailRVAdapter, to the add-email screen and to each request's
     * recipient list, so a change made in any of these shows up in all of them.
     */
    val emailList: ArrayList<String> = ArrayList()
    /**
     * Comes from the floor LiveData (as a clone), from getDetails, or from the auto-pick at index
     * 1. Its id becomes floorId in every request.
     */
    var selectedVisitorFloor: VisitorFloorInfo? = null
    /**
     * Cleared whenever a new floor arrives, because a suite belongs to the floor it was picked
     * under.
     */
    var selectedVisitorSuite: VisitorSuiteInfo? = null
    var firstName = ""
    var linkPass = ""
    /**
     * Cleared on the first edit-icon toggle in the note field, and by getDetails before it fills
     * the note.
     */
    var firstTimeEditNoteIconShown = true
    var isVisitorAdvancePassCreationEnabled = false
    var passType: String? = null
    /**
     * Read only in setSuiteInformation, where true lets a lone suite be auto-picked in edit mode.
     */
    var isSuiteUpdate = false

    var timeType = 0

    /**
     * These two flags record which bulk call has already succeeded, so a later save tap resends
     * only the call that failed.
     */
    var isAddBulkScheduleSucceed = false
    var isEditBulkScheduleSucceed = false

    /**
     * Filled from the saved schedule's selectedHostId in getDetails.
     */
    var hostResidentId: String? = null
    /**
     * Unit of the saved schedule from getDetails. getUnitResident uses it before the
     * "unit_id_extra" intent extra.
     */
    private var unitId: String? = null

    /**
     * Floors offered on the floor screen, with the default floor moved to the front and a "Select
     * floor" placeholder at index 0 whenever at least one entry has an id.
     */
    val visitorFloorList: ArrayList<VisitorFloorInfo> = ArrayList()
    /**
     * Suites of the selected floor, filtered by the unit's suites, with a placeholder at index 0
     * under the same rule as the floor list.
     */
    val visitorSuiteList: ArrayList<VisitorSuiteInfo> = ArrayList()
    /**
     * Stays 1 when the settings are missing or hold no duration.
     */
    var visitorAdvancePassDuration = 1

    /**
     * hostNameList starts with "Select Host" and then holds "first last" for each resident, so its
     * entries sit one position after the matching users in hostResidentList.
     */
    var hostNameList: ArrayList<String> = ArrayList()
    var hostResidentList: ArrayList<User> = ArrayList()

    /**
     * Guests taken from DBGuestsHelper in bulk mode. The valid ones go to the add call and the
     * invalid ones to the edit call.
     */
    var validList: ArrayList<Guest> = ArrayList()
    var inValidList: ArrayList<Guest> = ArrayList()

    private val unitResidentViewModel: UnitResidentViewModel by viewModels()

    /**
     * Runs in this order: settings, API objects, picker controller, initUi, data loading, then the
     * observers for values picked elsewhere.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.resetFloorLiveData()
        timeType = 1

        // Missing settings leave the advance-pass flag false and keep the duration default of 1.
        isVisitorAdvancePassCreationEnabled = dbHelper.validateSettingPropertyData?.isVisitorAdvancePassCreationEnabled ?: false
        visitorAdvancePassDuration = dbHelper.validateSettingPropertyData?.visitorAdvancePassDuration ?: visitorAdvancePassDuration

        serverAPIResident = App.appResidentComponent.serverResidentAPI
        addGuestScheduleRequest = App.appResidentComponent.addGuestScheduleRequest

        // Must be created before initUi, because initUi calls createNewVisit, which reads
        // timeDatePickerController.currentDate.
        timeDatePickerController = TimeDatePickerController(this, this, dbHelper)

        initUi()

        // With no connection only a toast is shown. Nothing is loaded, but the seeded form can
        // still be filled in.
        if (checkConnection()) {
            // An edit opened with time_type 0 loads the saved schedule first; getDetails calls
            // getUnitResident once the schedule's unitId is known. Every other case loads the
            // unit's residents at once.
            if (intent.getBooleanExtra("is_edit_guest", false) && intent.getIntExtra("time_type", 0) == 0) {
                getDetails()
            } else {
                getUnitResident()
            }

            visitorViewModel.getVisitorCategoryList()
        } else {
            val toast = Toast.makeText(this, resources.getString(R.string.common_enable_internet), Toast.LENGTH_SHORT)
            toast.show()
        }

        viewModel.visitStateEvent.observe(this, LoginFragmentObserver(this, 13))

        // The visitor categories from the server reach the screen and the category picker.
        lifecycleScope.launch { observeVisitorCategoryList() }

        // A newly picked floor replaces the selection with a clone and resets the suite. Setting
        // tvSuite from the now null suite clears its text, and setSuiteInformation then rebuilds
        // the suite list for the new floor.
        viewModel.visitorSelectedFloorLiveData.observe(this) { visitorFloor ->
            selectedVisitorFloor = visitorFloor?.clone()
            selectedVisitorSuite = null
            binding.tvFloor.text = visitorFloor?.floorName
            binding.tvSuite.text = selectedVisitorSuite?.suiteName

            setSuiteInformation()
        }

        viewModel.visitorSelectedSuiteLiveData.observe(this) { visitorSuite ->
            selectedVisitorSuite = visitorSuite?.clone()
            binding.tvSuite.text = selectedVisitorSuite?.suiteName
        }

        // Matches the picked host name against "first last" for each resident. For example, a pick
        // of "Ana Li" whose resident has uniquekey 12 ends as "Ana Li  #12". With no match,
        // hostResidentItem keeps its old value. When names repeat, the last match wins because the
        // loop doesn't stop early.
        lifecycleScope.launch {
            viewModel.selectedHost.collect { selectedHost ->
                selectedHost?.let { host ->
                    binding.actHost.setText(host)
                    for (userData in hostResidentList) {
                        if (TextUtils.equals(host, userData.firstname + " " + userData.lastname)) {
                            hostResidentItem = userData
                            if (hostResidentItem?.uniquekey != null) {
                                binding.actHost.setText(hostResidentItem?.firstname + " " + hostResidentItem?.lastname + "  #" + hostResidentItem?.uniquekey)
                            } else {
                                binding.actHost.setText(hostResidentItem?.firstname.toString() + " " + hostResidentItem?.lastname + "  ")
                            }
                        }
                    }
                }
            }
        }

        // A null category or null value is ignored, so the previous category and label stay.
        visitorViewModel.selectedVisitorCategory.observe(this) { category ->
            category?.value?.let {
                this.category = it

                binding.tvCategory.apply {
                    text = it
                }
            }
        }
    }

    /**
     * Screen-view analytics use a separate name for residents and for staff.
     */
    override fun onResume() {
        super.onResume()

        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentGuestDetailsSchedule)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffGuestDetailsSchedule)
        }
    }

    /**
     * Sets the default labels, the toolbar and the note field's edit icon, wires every click
     * listener, creates both adapters, and seeds visitList with one expanded visit.
     */
    override fun initUi() {
        binding.tvFloor.text = String.format(resources.getString(R.string.visitor_select), resources.getString(R.string.visitor_floor))
        binding.tvSuite.text = String.format(resources.getString(R.string.visitor_select), resources.getString(R.string.visitor_suite))
        binding.etNoteToStaff.hint = String.format(resources.getString(R.string.common_note_to_resident), resources.getString(R.string.common_staff_label))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.tvVisitorUnitLockAccess.text = String.format(resources.getString(R.string.visitor_unit_lock_access), BaseUtil.getUnitString(this))

        // The permission row shows only for residents with permission to enter. The unit lock row
        // shows only for residents at a property where dbHelper.isSchlageProperty() is true.
        if (dataManager.isResident() && dataManager.isPermissionToEnterVisitor()!!) {
            binding.llVisitorPermission.visible()
        }

        if (dataManager.isResident() && dbHelper.isSchlageProperty()) {
            binding.llUnitLockAccess.visible()
        }

        val clearDrawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.edit)
        // mutate keeps the tint below from changing other users of the same drawable resource.
        clearDrawable?.mutate()

        // setCompoundDrawables draws with the bounds as given, so the icon needs explicit 20dp
        // bounds here.
        clearDrawable?.setBounds(
            0, 0,
            resources.getDimensionPixelSize(R.dimen.dimen_20dp),
            resources.getDimensionPixelSize(R.dimen.dimen_20dp)
        )
        clearDrawable?.let {
            DrawableCompat.setTint(
                DrawableCompat.wrap(it),
                ContextCompat.getColor(this, R.color.textColorSecondary)
            )
        }

        binding.etNoteToStaff.setCompoundDrawables(null, null, clearDrawable, null)
        // For example, typing "a" into an empty note fires start 0, before 0, count 1, which
        // removes the icon. Deleting that "a" fires start 0, before 1, count 0, which restores it.
        binding.etNoteToStaff.doOnTextChanged { _, start, before, count ->
            // Hide the edit icon once typing starts and show it again when the note is cleared
            if (start + count == 1 && before == 0) {
                binding.etNoteToStaff.setCompoundDrawables(null, null, null, null)
            } else if (start + count == 0 && before == 1) {
                binding.etNoteToStaff.setCompoundDrawables(null, null, clearDrawable, null)
            }

            if (firstTimeEditNoteIconShown && (start + count == 1 || (start + count == 0 && before == 1))) {
                firstTimeEditNoteIconShown = false
            }
        }

        // Passes the current category value so the category screen can mark it as chosen.
        binding.clGuestCategory.setOnClickListener {
            navigationController.navigateToGuestCategoryFragment(
                CommonGuidelinesNavigationData(
                fromScreenName = GuestDetailsScheduleActivity::class.java.simpleName,
                onBackScreenName = GuestDetailsScheduleActivity::class.java.simpleName,
                ),
                Constants.Edit,
                visitorViewModel.selectedVisitorCategory.value?.value
            )
        }

        // Passes the live floor list, including any placeholder, together with the current
        // selection.
        binding.clFloor.setOnClickListener {
            navigationController.navigateFromGuestDetailsScheduleToSelectVisitorFloorFragment(GuestVisitorFloorNavigationData(
                fromScreenName = GuestDetailsScheduleActivity::class.java.simpleName,
                onBackScreenName = GuestDetailsScheduleActivity::class.java.simpleName,
                visitorFloorList = visitorFloorList, selectedVisitorFloor = selectedVisitorFloor,
            ))
        }

        // Passes unitModel and unitData as well, the two sources setSuiteInformation filters
        // suites against.
        binding.clSuite.setOnClickListener {
            navigationController.navigateFromGuestDetailsScheduleToSelectVisitorSuiteFragment(GuestVisitorSuiteNavigationData(
                fromScreenName = GuestDetailsScheduleActivity::class.java.simpleName,
                onBackScreenName = GuestDetailsScheduleActivity::class.java.simpleName,
                visitorSuiteList = visitorSuiteList, unitModel = unitModel,
                unitData = unitData, selectedVisitorFloor = selectedVisitorFloor,
                selectedVisitorSuite = selectedVisitorSuite
            ))
        }

        // Collapses every visit, then appends a new expanded one. The add link stays visible only
        // when allowMultipleVisits is true; missing settings hide it after the first tap.
        binding.tvAddNewVisit.setOnClickListener {
            for (visit in visitList) {
                visit.expanded = false
            }
            adapter.notifyItemRangeChanged(0, visitList.size)

            visitList.add(createNewVisit())

            adapter.notifyItemInserted(visitList.size - 1)

            adapter.notifyItemRangeChanged(0, visitList.size)

            binding.tvAddNewVisit.visibility =
                if (dbHelper.validateSettingPropertyData?.allowMultipleVisits == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        binding.btnSaveChanges.setOnClickListener {
            // Disabled at once to block double submits. The failure, error-response and validation
            // paths below enable it again; after a success it stays disabled while the screen
            // closes.
            it.isEnabled = false

            if (intent.getBooleanExtra("is_edit_guest", false)) {
                editGuestScheduling()
            } else {
                addVisitorSchedule()
            }
        }

        binding.tvAddNewEmail.setOnClickListener {
            navigationController.navigateFromGuestDetailsScheduleToAddNewEmailFragment(GuestScheduleAddEmailNavigationData(
                fromScreenName = GuestDetailsScheduleActivity::class.java.simpleName,
                onBackScreenName = GuestDetailsScheduleActivity::class.java.simpleName,
                emailList = emailList,
            ))
        }

        // The remover gets this activity, which exposes deleteRecipientEmail for removing a row.
        emailListAdapter = AddEmailRVAdapter(this, emailList, EmailRecipientRemover(this))

        binding.rvEmail.adapter = emailListAdapter
        binding.rvEmail.isNestedScrollingEnabled = false

        // The seed visit goes in before the adapter is built, so the list opens with one expanded
        // visit.
        visitList.add(createNewVisit())
        adapter = VisitInfoRVAdapter(visitList, viewModel)
        binding.rvVisitDetails.adapter = adapter

        // Only an explicit false hides the link here. Null settings leave it visible until the
        // first tap.
        if (dbHelper.validateSettingPropertyData?.allowMultipleVisits == false) {
            binding.tvAddNewVisit.gone()
        }

    }

    /**
     * position must lie in 0 until emailList.size or removeAt throws. A full refresh rebinds the
     * rows after it so they show their new positions.
     */
    fun deleteRecipientEmail(position: Int) {
        emailList.removeAt(position)
        emailListAdapter.notifyDataSetChanged()
    }

    /**
     * Closes the screen 2000 ms after the snackbar, and the save button stays disabled meanwhile.
     */
    fun showVisitorInviteSentMessage() {
        showSnackBarMessage(resources.getString(R.string.visitor_created_message))
        Handler().postDelayed({
            closeDialog()
        }, 2000)
    }

    fun updateAdapterByIndex(visitInfo: VisitInfo) {
        // indexOf compares with equals and returns -1 for a visit that is not in the list, which
        // the range check skips.
        val index = visitList.indexOf(visitInfo)
        if (index in 0..visitList.size) {
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Default times come from both property settings only when both are non-empty. If either is
     * null or empty, the fixed 08:00 to 18:00 pair is used, written as "06:00 PM" on 12-hour
     * clocks. Dates start at the picker's current date, the specific date at today in yyyy-MM-dd,
     * and the visit starts as an expanded definite visit.
     */
    fun createNewVisit(): VisitInfo {
        val visitInfo = VisitInfo()
        if (dbHelper.validateSettingPropertyData?.visitorDefaultStartTime != null && dbHelper.validateSettingPropertyData?.visitorDefaultStartTime.orEmpty().isNotEmpty()
            && dbHelper.validateSettingPropertyData?.visitorDefaultEndTime != null && dbHelper.validateSettingPropertyData?.visitorDefaultEndTime.orEmpty().isNotEmpty()
        ) {

            dbHelper.validateSettingPropertyData?.visitorDefaultStartTime?.let {
                visitInfo.startTime = TimeUtil.getTimeFromServerTimeLocalBased(it, this)
            }
            dbHelper.validateSettingPropertyData?.visitorDefaultEndTime?.let {
                visitInfo.endTime = TimeUtil.getTimeFromServerTimeLocalBased(it, this)
            }
        } else {
            if (DateFormat.is24HourFormat(applicationContext)) {
                visitInfo.startTime = "08:00"
                visitInfo.endTime = "18:00"
            } else {
                visitInfo.startTime = "08:00 AM"
                visitInfo.endTime = "06:00 PM"
            }
        }
        visitInfo.startDateServer = timeDatePickerController.currentDate
        visitInfo.endDateServer = timeDatePickerController.currentDate
        visitInfo.specificDateServer = TimeUtil.getCurrentDateWithFormat("yyyy-MM-dd")

        // 1: definite visit
        visitInfo.schedulingType = 1
        visitInfo.expanded = true

        return visitInfo
    }

    /**
     * Takes one of three paths: bulk guests (is_bulk_guests), a resident scheduling one guest, or
     * staff scheduling one guest. The last two run only when "service_id" is non-empty. Each path
     * builds a request, checks recurring visits, and sends it.
     */
    private fun addVisitorSchedule() {
        val isBulkGuestScheduling = intent.getBooleanExtra("is_bulk_guests", false)
        if (isBulkGuestScheduling) {
            showProgress()

            val addBulkGuestsSchedulingRequest = AddBulkGuestsSchedulingRequest()

            addBulkGuestsSchedulingRequest.isWeb = false
            addBulkGuestsSchedulingRequest.guestCreator = dataManager.getUserName()
            addBulkGuestsSchedulingRequest.loggedinuserid = dataManager.getUserId()
            addBulkGuestsSchedulingRequest.permissionToEnter = binding.switchVisitorPermission.isChecked
            addBulkGuestsSchedulingRequest.unitLockAccess = binding.switchUnitLockAccess.isChecked
            addBulkGuestsSchedulingRequest.isAddedByPm = dataManager.getUserType() == "3"
            addBulkGuestsSchedulingRequest.visits = createCopyOfVisitList()
            addBulkGuestsSchedulingRequest.recipientsEmailList = emailList

            // The guest lists held in DBGuestsHelper are copied here and cleared there, so they
            // are consumed once.
            validList.addAll(DBGuestsHelper.getValidGuestList())
            inValidList.addAll(DBGuestsHelper.getInValidGuestList())

            DBGuestsHelper.clearValidGuestListData()
            DBGuestsHelper.clearInValidGuestListData()

            // Guests with a null guestId are left out of guest_Ids.
            if (!validList.isNullOrEmpty()) {
                for (data in validList) {
                    data.guestId?.let {
                        addBulkGuestsSchedulingRequest.guest_Ids.add(it)
                    }
                }
            }

            // A resident with a chosen host sends the host's id and the picked unitData. Without a
            // host, the resident's own id and unit from dataManager are used. Staff take resident
            // and unit from the intent extras.
            if (dataManager.isResident()) {
                if (hostResidentItem != null) {
                    addBulkGuestsSchedulingRequest.residentId = hostResidentItem?.id
                    addBulkGuestsSchedulingRequest.notifyId = hostResidentItem?.id

                    addBulkGuestsSchedulingRequest.unitsId = unitData?.unitsId
                    addBulkGuestsSchedulingRequest.unitNumber = unitData?.unitNumber
                } else {
                    addBulkGuestsSchedulingRequest.residentId = dataManager.getUserId()
                    addBulkGuestsSchedulingRequest.notifyId = dataManager.getUserId()

                    addBulkGuestsSchedulingRequest.unitsId = dataManager.getUnitsId()
                    addBulkGuestsSchedulingRequest.unitNumber = dataManager.getUnitNumber()
                }

                try {
                    binding.etNoteToStaff.text?.let { addBulkGuestsSchedulingRequest.notes = it.toString() }
                } catch (e: Exception) {
                }
            } else {
                addBulkGuestsSchedulingRequest.notifyId = intent.getStringExtra("resident_id")
                addBulkGuestsSchedulingRequest.residentId = intent.getStringExtra("resident_id")

                addBulkGuestsSchedulingRequest.unitsId = intent.getStringExtra("unit_id_extra")
                addBulkGuestsSchedulingRequest.unitNumber = intent.getStringExtra("unit_number_extra")
            }

            addBulkGuestsSchedulingRequest.propertyId = dataManager.getPropertyId()
            binding.etNoteToStaff.text?.let { addBulkGuestsSchedulingRequest.notes = it.toString() }
            addBulkGuestsSchedulingRequest.category = category

            // The floor rule used by every request: a picked floor sends its id. With none picked
            // and floor selection allowed, an empty string is sent. With floor selection off,
            // floorId is not set at all.
            if (selectedVisitorFloor?.id != null) {
                addBulkGuestsSchedulingRequest.floorId = selectedVisitorFloor?.id
            } else {
                if (dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true) {
                    addBulkGuestsSchedulingRequest.floorId = ""
                }
            }

            // suiteId is set only when a suite with an id is picked.
            if (selectedVisitorSuite?.id != null) {
                addBulkGuestsSchedulingRequest.suiteId = selectedVisitorSuite?.id
            }

            // A true result means a recurring visit lacks its day or weekdays. The check has
            // already hidden progress, shown a message and enabled the button again, so nothing is
            // sent.
            if (!isDayOfMonthAndWeekdayNotSelectedInVisits(addBulkGuestsSchedulingRequest.visits)) {
                // Skipped once an earlier tap's add call has succeeded, so those guests aren't
                // scheduled twice.
                if (!validList.isNullOrEmpty() && !isAddBulkScheduleSucceed) {
                    val call = serverAPIResident.addBulkGuestsScheduling(addBulkGuestsSchedulingRequest)

                    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddBulkGuestsSchedulingResponse> {
                        override fun onFailure(call: Call<AddBulkGuestsSchedulingResponse>?, errorModel: ErrorModel?, isBackPress: Boolean) {
                            hideProgress()
                            displayErrorFromErrorModel(errorModel)
                            binding.btnSaveChanges.isEnabled = true
                        }

                        override fun onResponse(response: AddBulkGuestsSchedulingResponse?) {
                            hideProgress()
                            if (response != null) {
                                if (response.code == 200) {
                                    isAddBulkScheduleSucceed = true
                                    showVisitorInviteSentMessage()
                                } else {
                                    binding.btnSaveChanges.isEnabled = true
                                    response.message?.let { displayErrorSnackBar(it) }
                                }
                            } else {
                                binding.btnSaveChanges.isEnabled = true
                                handleError()
                            }
                        }
                    })
                }

                // Reuses the same request, but swaps its guest ids for the invalid guests' ids in
                // both guest_Ids and guestIds before the edit call.
                if (!inValidList.isNullOrEmpty() && !isEditBulkScheduleSucceed) {
                    addBulkGuestsSchedulingRequest.guest_Ids.clear()
                    addBulkGuestsSchedulingRequest.guestIds.clear()

                    for (data in inValidList) {
                        data.guestId?.let {
                            addBulkGuestsSchedulingRequest.guest_Ids.add(it)
                            addBulkGuestsSchedulingRequest.guestIds.add(it)
                        }
                    }

                    val call = serverAPIResident.editBulkGuestsScheduling(addBulkGuestsSchedulingRequest)
                    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddBulkGuestsSchedulingResponse> {
                        override fun onFailure(call: Call<AddBulkGuestsSchedulingResponse>?, errorModel: ErrorModel?, isBackPress: Boolean) {
                            hideProgress()
                            displayErrorFromErrorModel(errorModel)
                            binding.btnSaveChanges.isEnabled = true
                        }

                        override fun onResponse(response: AddBulkGuestsSchedulingResponse?) {
                            hideProgress()
                            if (response != null) {
                                if (response.code == 200) {
                                    isEditBulkScheduleSucceed = true
                                    showVisitorInviteSentMessage()
                                } else {
                                    binding.btnSaveChanges.isEnabled = true
                                    response.message?.let { displayErrorSnackBar(it) }
                                }
                            } else {
                                binding.btnSaveChanges.isEnabled = true
                                handleError()
                            }
                        }
                    })
                }
            }

        } else if (dataManager.isResident()) {
            // The service id is sent as guestId for the single guest being scheduled.
            if (intent.getStringExtra("service_id") != null && !intent.getStringExtra("service_id").isNullOrEmpty()) {
                intent.getStringExtra("service_id")?.let { serviceId ->

                    showProgress()

                    addGuestScheduleRequest.guestId = serviceId

                    try {
                        binding.etNoteToStaff.text?.let { addGuestScheduleRequest.notes = it.toString() }
                    } catch (e: Exception) {

                    }
                    addGuestScheduleRequest.permissionToEnter = binding.switchVisitorPermission.isChecked
                    addGuestScheduleRequest.unitLockAccess = binding.switchUnitLockAccess.isChecked
                    if (!dataManager.isResident()) {
                        addGuestScheduleRequest.unitNumber = intent.getStringExtra("unit_number_extra")
                        addGuestScheduleRequest.unitsId = intent.getStringExtra("unit_id_extra")
                    } else {
                        // When no host is chosen, residentId, the name fields and the unit fields
                        // are left as they were on the kept request object.
                        hostResidentItem?.let {
                            addGuestScheduleRequest.residentId = it.id
                            addGuestScheduleRequest.residentFirstname = it.firstname
                            addGuestScheduleRequest.residentLastname = it.lastname

                            addGuestScheduleRequest.unitsId = unitData?.unitsId
                            addGuestScheduleRequest.unitNumber = unitData?.unitNumber
                        }
                    }
                    addGuestScheduleRequest.category = category

                    addGuestScheduleRequest.visits = createCopyOfVisitList()
                    addGuestScheduleRequest.recipientsEmailList = emailList

                    // In this path the recurring-visit check runs before floor, suite and notes
                    // are filled in, and it sends nothing when it fails.
                    if (!isDayOfMonthAndWeekdayNotSelectedInVisits(addGuestScheduleRequest.visits)) {
                        if (selectedVisitorFloor?.id != null) {
                            addGuestScheduleRequest.floorId = selectedVisitorFloor?.id
                        } else {
                            if (dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true) {
                                addGuestScheduleRequest.floorId = ""
                            }
                        }

                        if (selectedVisitorSuite?.id != null) {
                            addGuestScheduleRequest.suiteId = selectedVisitorSuite?.id
                        }

                        try {
                            binding.etNoteToStaff.text?.let { addGuestScheduleRequest.notes = it.toString() }
                        } catch (e: Exception) {

                        }
                        val call: Call<AddSheduleResponse> = serverAPIResident.addGuestScheduling(addGuestScheduleRequest)

                        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddSheduleResponse> {
                            override fun onFailure(call: Call<AddSheduleResponse>?, errorModel: ErrorModel?, isBackPress: Boolean) {
                                hideProgress()
                                displayErrorFromErrorModel(errorModel)
                                binding.btnSaveChanges.isEnabled = true
                            }

                            override fun onResponse(response: AddSheduleResponse?) {
                                hideProgress()
                                if (response != null) {
                                    if (response.code == 200) {
                                        showVisitorInviteSentMessage()
                                    } else {
                                        binding.btnSaveChanges.isEnabled = true
                                        response.message?.let { displayErrorSnackBar(it) }
                                    }
                                } else {
                                    binding.btnSaveChanges.isEnabled = true
                                    handleError()
                                }
                            }
                        }
                        )
                    }
                }
            }
        } else {
            // Staff path for one guest: the bulk request is sent with a single id and the resident
            // and unit taken from the intent.
            if (intent.getStringExtra("service_id") != null && !intent.getStringExtra("service_id").isNullOrEmpty()) {
                intent.getStringExtra("service_id")?.let { serviceId ->

                    showProgress()
                    val addBulkGuestsSchedulingRequest = AddBulkGuestsSchedulingRequest()

                    addBulkGuestsSchedulingRequest.guestId = serviceId
                    addBulkGuestsSchedulingRequest.isAddedByPm = dataManager.getUserType() == "3"
                    addBulkGuestsSchedulingRequest.guestCreator = dataManager.getUserName()
                    addBulkGuestsSchedulingRequest.category = category
                    addBulkGuestsSchedulingRequest.unitNumber = intent.getStringExtra("unit_number_extra")
                    addBulkGuestsSchedulingRequest.unitsId = intent.getStringExtra("unit_id_extra")
                    addBulkGuestsSchedulingRequest.loggedinuserid = dataManager.getUserId()
                    addBulkGuestsSchedulingRequest.propertyId = dataManager.getPropertyId()
                    // For example, first name "Sam" and last name "Lee" give "Sam Lee". An empty
                    // or missing last name gives "Sam" with no trailing space.
                    addBulkGuestsSchedulingRequest.guestName = intent.getStringExtra("first_name") +
                            (if (!intent.getStringExtra("last_name").isNullOrEmpty()) {
                                (" " + intent.getStringExtra("last_name"))
                            } else {
                                ""
                            })
                    addBulkGuestsSchedulingRequest.residentId = intent.getStringExtra("resident_id")

                    try {
                        binding.etNoteToStaff.text?.let { addBulkGuestsSchedulingRequest.notes = it.toString() }
                    } catch (e: Exception) {

                    }
                    addBulkGuestsSchedulingRequest.permissionToEnter = binding.switchVisitorPermission.isChecked
                    addBulkGuestsSchedulingRequest.unitLockAccess = binding.switchUnitLockAccess.isChecked

                    addBulkGuestsSchedulingRequest.guest_Ids.add(serviceId)

                    addBulkGuestsSchedulingRequest.visits = createCopyOfVisitList()
                    addBulkGuestsSchedulingRequest.recipientsEmailList = emailList

                    if (selectedVisitorFloor?.id != null) {
                        addBulkGuestsSchedulingRequest.floorId = selectedVisitorFloor?.id
                    } else {
                        if (dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true) {
                            addBulkGuestsSchedulingRequest.floorId = ""
                        }
                    }

                    if (selectedVisitorSuite?.id != null) {
                        addBulkGuestsSchedulingRequest.suiteId = selectedVisitorSuite?.id
                    }

                    if (!isDayOfMonthAndWeekdayNotSelectedInVisits(addBulkGuestsSchedulingRequest.visits)) {
                        val call: Call<AddBulkGuestsSchedulingResponse> = serverAPIResident.addBulkGuestsScheduling(addBulkGuestsSchedulingRequest)

                        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddBulkGuestsSchedulingResponse> {
                            override fun onFailure(call: Call<AddBulkGuestsSchedulingResponse>?, errorModel: ErrorModel?, isBackPress: Boolean) {
                                hideProgress()
                                displayErrorFromErrorModel(errorModel)
                                binding.btnSaveChanges.isEnabled = true
                            }

                            override fun onResponse(response: AddBulkGuestsSchedulingResponse?) {
                                hideProgress()
                                if (response != null) {
                                    if (response.code == 200) {
                                        showVisitorInviteSentMessage()
                                    } else {
                                        binding.btnSaveChanges.isEnabled = true
                                        response.message?.let { displayErrorSnackBar(it) }
                                    }
                                } else {
                                    binding.btnSaveChanges.isEnabled = true
                                    handleError()
                                }
                            }
                        }
                        )
                    }
                }
            }
        }
    }

    /**
     * Looks up by schedule id when "service_id" is non-empty, otherwise by "guest_id". Only a 200
     * answer fills the form; a null answer goes to handleError.
     */
    private fun getDetails() {
        val guestDetailsRequest = GuestDetailsRequest()
        if (intent.getStringExtra("service_id") != null && !intent.getStringExtra("service_id").isNullOrEmpty()) {
            guestDetailsRequest.scheduleId = intent.getStringExtra("service_id")

        } else if (intent.getStringExtra("guest_id") != null && !intent.getStringExtra("guest_id").isNullOrEmpty()) {
            guestDetailsRequest.guestId = intent.getStringExtra("guest_id")
        }
        guestDetailsRequest.loggedinuserid = dataManager.getUserId()
        val serviceGuestDetails: Call<GuestDetailsResponse> = serverAPIResident.getGuestDetails(guestDetailsRequest)

        ApiHelper.enqueueWithRetry(serviceGuestDetails, object : OnCallbackListener<GuestDetailsResponse> {
            override fun onFailure(call: Call<GuestDetailsResponse>?, errorModel: ErrorModel?, isBackPress: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(errorModel)
            }

            override fun onResponse(response: GuestDetailsResponse?) {
                if (response != null) {
                    if (response.code == 200) {

                        response.results?.selectedHostId?.let {
                            hostResidentId = it
                        }

                        // The floor row is shown again only when floor selection is allowed; the
                        // suite row only when isSuiteEnable holds.
                        response.results?.visitorFloor?.let { visitorFloor ->
                            selectedVisitorFloor = visitorFloor
                            binding.tvFloor.text = visitorFloor.floorName
                            binding.clFloor.setVisible(dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true)
                        }

                        response.results?.visitorSuite?.let { visitorSuite ->
                            selectedVisitorSuite = visitorSuite
                            binding.tvSuite.text = visitorSuite.suiteName
                            binding.clSuite.setVisible(isSuiteEnable())
                        }

                        response.results?.unitId?.let {
                            unitId = it
                        }

                        // Runs after unitId and the saved floor are set, so the unit lookup uses
                        // the schedule's unit, and the floor auto-pick in getUnitResident, which
                        // checks for an existing selection in edit mode, keeps the saved floor.
                        getUnitResident()

                        // Copies passValid dates into display fields and server-format fields, and
                        // turns passValid times into local display times. Indefinite visits (type
                        // 3) go through unchanged.
                        response.results?.visits?.let { visits ->
                            for (visit in visits) {
                                when (visit.schedulingType) {
                                    // recurring
                                    2 -> {
                                        when (visit.option) {
                                            // daily
                                            1 -> {
                                                visit.startDate = visit.passValidStartDate
                                                visit.endDate = visit.passValidEndDate
                                                visit.startDateServer = TimeUtil.convertToServerFormat(visit.passValidStartDate)
                                                visit.endDateServer = TimeUtil.convertToServerFormat(visit.passValidEndDate)
                                                setStartAndEndTimeFomResponse(visit)
                                            }

                                            // weekly
                                            2 -> {
                                                visit.startDate = visit.passValidStartDate
                                                visit.endDate = visit.passValidEndDate
                                                visit.startDateServer = TimeUtil.convertToServerFormat(visit.passValidStartDate)
                                                visit.endDateServer = TimeUtil.convertToServerFormat(visit.passValidEndDate)
                                                setStartAndEndTimeFomResponse(visit)
                                            }

                                            // day of month; the server counts days from 1
                                            3 -> {
                                                visit.startDate = visit.passValidStartDate
                                                visit.endDate = visit.passValidEndDate
                                                visit.startDateServer = TimeUtil.convertToServerFormat(visit.passValidStartDate)
                                                visit.endDateServer = TimeUtil.convertToServerFormat(visit.passValidEndDate)
                                                // Turned into the adapter's zero-based index, for
                                                // example "15" becomes "14". createCopyOfVisitList
                                                // adds the 1 back before sending.
                                                visit.dayOfMonth = (visit.dayOfMonth?.toInt()?.minus(1)).toString()

                                                setStartAndEndTimeFomResponse(visit)
                                            }
                                        }
                                    }

                                    // definite
                                    1 -> {
                                        visit.startDateServer = TimeUtil.convertToServerFormat(visit.passValidStartDate)
                                        visit.endDateServer = TimeUtil.convertToServerFormat(visit.passValidEndDate)
                                        setStartAndEndTimeFomResponse(visit)
                                    }

                                    // specific date
                                    4 -> {
                                        visit.specificDate = visit.passValidStartDate
                                        visit.specificDateServer = TimeUtil.convertToServerFormat(visit.passValidStartDate)

                                        setStartAndEndTimeFomResponse(visit)
                                    }
                                }
                            }
                            // The seed visit from initUi is replaced by the saved visits, and only
                            // the first one opens expanded.
                            visitList.clear()
                            visitList.addAll(visits)
                            visitList.firstOrNull()?.expanded = true
                            adapter.notifyDataSetChanged()

                            // 3: indefinite visit
                            if (visitList.firstOrNull()?.schedulingType == 3) {
                                // An indefinite first visit reduces the list to that one visit and
                                // hides the add link. For example, three saved visits with an
                                // indefinite first leave only that first visit.
                                hideAddVisitButtonOnIndefinitePassType(
                                    5,
                                    visitList[0]
                                )
                            }
                        }

                        response.results?.permissionToEnter?.let {
                            binding.switchVisitorPermission.isChecked = it
                        }

                        response.results?.unitLockAccess?.let {
                            binding.switchUnitLockAccess.isChecked = it
                        }

                        // category keeps the value sent back on save, while the label shows
                        // categoryKey.
                        response.results?.category?.let {
                            category = it
                        }

                        response.results?.categoryKey?.let {
                            binding.tvCategory.text = it
                        }

                        // Saved recipients are appended to emailList, which the same adapter
                        // shows.
                        val recipientsEmail = response.results?.recipientsEmail
                        if (!recipientsEmail.isNullOrEmpty()) {
                            emailList.addAll(recipientsEmail)
                            emailListAdapter.notifyDataSetChanged()
                        }

                        // Cleared before setText so the note loaded here counts as already edited.
                        firstTimeEditNoteIconShown = false
                        response.results?.notes?.let { notes ->
                            binding.etNoteToStaff.setText(notes)

                            // For staff, the note row is hidden whenever the saved schedule has a
                            // note.
                            if (!dataManager.isResident()) {
                                if (binding.llNoteToStaff != null) {
                                    binding.llNoteToStaff.gone()
                                }
                            }
                        }

                    }
                } else {
                    handleError()
                }
                // Runs for every answer that reaches this callback, including non-200 codes, which
                // change nothing else.
                hideProgress()
            }
        })
    }

    /**
     * Uses the schedule's unitId, or the "unit_id_extra" extra when that is null. Staff with floor
     * selection build the floor list from the stored unit when it has floors, and otherwise wait
     * for the unit's residents.
     */
    private fun getUnitResident() {

        var unitID = unitId

        if(unitID == null) {
            unitID = intent.getStringExtra("unit_id_extra")
        }

        if(dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true) {
            if (!dataManager.isResident()) {
                unitModel = dbHelper.getUnitById(unitID)

                if (unitModel?.visitorFloorList != null && !unitModel?.visitorFloorList.isNullOrEmpty()) {

                    unitModel?.visitorFloorList?.let {
                        visitorFloorList.clear()
                        visitorFloorList.addAll(it)
                    }

                    var isUnitDefaultFloorExist = false

                    // The default floor is moved to the front, and addSelectFloorItem then pushes
                    // it to index 1. For example, [A, B, C] with default B becomes [B, A, C] and
                    // then [Select, B, A, C], so B is picked.
                    unitModel?.visitorDefaultFloor?.let { defaultFloor ->
                        visitorFloorList.removeAll { it.id == defaultFloor.id }
                        visitorFloorList.add(0, defaultFloor)

                        isUnitDefaultFloorExist = true
                    }

                    addSelectFloorItem()

                    // Auto-picks index 1 for a new pass, or when no floor is selected yet,
                    // provided there is one real floor (placeholder plus one entry) or a default
                    // floor.
                    if ((!intent.getBooleanExtra("is_edit_guest", false) || selectedVisitorFloor == null) && (visitorFloorList.size == 2 || isUnitDefaultFloorExist)) {
                        selectedVisitorFloor = visitorFloorList[1]
                        binding.tvFloor.text = selectedVisitorFloor?.floorName
                    }

                    // Visible when isVisitorPassCreationNoFloorMapped is exactly false or more
                    // than one entry exists; a null setting counts like true.
                    binding.clFloor.setVisible(dbHelper.validateSettingPropertyData?.isVisitorPassCreationNoFloorMapped == false || visitorFloorList.size > 1)

                    setSuiteInformation()

                } else {
                    // Reached only when the stored unit has no floors. The residents then arrive
                    // in unitResidentListObserver.
                    val unitResidentList = unitResidentViewModel.getUnitResident(unitID)

                    unitResidentList?.observe(this, unitResidentListObserver)
                }
            }
        }

        // The host list is also loaded for tenant admins, when the visitor_manager feature exists,
        // and for residents with floor selection. Its answer goes to the schedule's handler in
        // DispatchingObserver, which takes the unit, the hosts and the unit's visitor floors.
        if(dataManager.isTenantAdmin() || dbHelper.getFeatureBySlugFromDB("visitor_manager") != null || (dataManager.isResident() && dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true)) {
            val unitResidentData =
                unitResidentViewModel.getUnitResident()

            unitResidentData?.observe(
                this,
                DispatchingObserver(this, 5)
            )
        }
    }

    // Puts a placeholder entry in front when the list holds at least one real floor
    fun addSelectFloorItem() {
        // The placeholder has no id, so it is added only when some entry has a non-empty id. An
        // empty list stays empty.
        if (visitorFloorList.find { !it.id.isNullOrEmpty() } != null) {
            val floor = VisitorFloorInfo()
            floor.floorName = String.format(resources.getString(R.string.visitor_select), resources.getString(R.string.visitor_floor))
            visitorFloorList.add(0, floor)
        }
    }

    /**
     * Only for the office app type with suite selection enabled; otherwise the suite row is
     * hidden. In edit mode with no suites yet, suites come from the floor-list entry whose id
     * matches the saved floor, because the floor from getDetails may have none. The selected
     * floor's own suites take over when present, and the list is then cut down to the unit's
     * suites.
     */
    fun setSuiteInformation() {
        if (isSuiteEnable()) {
            if (intent.getBooleanExtra("is_edit_guest", false) && visitorSuiteList.isNullOrEmpty()) {
                var selectedFloor: VisitorFloorInfo? = null

                for (floor in visitorFloorList) {
                    if (floor.id == selectedVisitorFloor?.id) {
                        selectedFloor = floor
                        break
                    }
                }

                if (selectedFloor != null) {
                    selectedFloor.visitorSuitesList?.let { suitesList ->

                        // Add all suites of the matching floor
                        visitorSuiteList.clear()
                        visitorSuiteList.addAll(suitesList)
                    }
                }

            }

            selectedVisitorFloor?.visitorSuitesList?.let { suitesList ->

                // Add all suites from the selected floor
                visitorSuiteList.clear()
                visitorSuiteList.addAll(suitesList)
            }

            val commonSuites = unitData?.visitorSuitesList

            if (unitData != null && commonSuites != null) {

                // retainAll compares with VisitorSuiteInfo equals. For example, floor suites [S1,
                // S2, S3] and unit suites [S2, S3, S9] leave [S2, S3], and the placeholder makes
                // that three entries with no auto-pick. Unit suites [S2] alone leave [Select, S2],
                // and S2 is then picked.
                val commonSuitesList = ArrayList(visitorSuiteList)

                // Retain only the suites that are present in both suiteList and commonSuites
                commonSuitesList.retainAll(commonSuites)

                // Update suiteList with the common suites
                visitorSuiteList.clear()
                visitorSuiteList.addAll(commonSuitesList)
            } else if (unitModel != null) {
                unitModel?.visitorSuitesList?.let { modelSuitesList ->
                    val commonSuitesList = ArrayList(visitorSuiteList)

                    // Retain only the suites that are present in both suiteList and unitModel's visitorSuitesList
                    commonSuitesList.retainAll(modelSuitesList)

                    // Update suiteList with the common suites
                    visitorSuiteList.clear()
                    visitorSuiteList.addAll(commonSuitesList)
                }
            }

            // Whether any entry has a real id, which decides whether the "Select suite"
            // placeholder goes in front.
            var isDefaultSuiteSelected = false
            for (suite in visitorSuiteList) {
                if (!suite.id.isNullOrEmpty()) {
                    isDefaultSuiteSelected = true
                    break
                }
            }

            if (isDefaultSuiteSelected) {
                val suite = VisitorSuiteInfo()
                suite.suiteName = String.format(resources.getString(R.string.visitor_select), resources.getString(R.string.visitor_suite))
                visitorSuiteList.add(0, suite)
            }

            // A lone real suite is auto-picked only when nothing is selected, and only for a new
            // pass or when isSuiteUpdate is set.
            if (selectedVisitorSuite == null && visitorSuiteList.size == 2 && (!intent.getBooleanExtra("is_edit_guest", false) || isSuiteUpdate)) {
                selectedVisitorSuite = visitorSuiteList[1]
                binding.tvSuite.text = selectedVisitorSuite?.suiteName
            }

            binding.clSuite.setVisible(visitorSuiteList.size > 1)

        } else {
            binding.clSuite.gone()
        }
    }

    /**
     * Rebuilds both host lists from the first unit in the answer. A null answer or a missing
     * resident list leaves the lists and the dropdown unchanged.
     */
    private val unitResidentListObserver = Observer<UnitResidentResponse?> { response ->
        // The residents of the unit asked for come in its unit data.
        val residentList: List<User>? = response?.unitData?.firstOrNull()?.residentList
        if (residentList != null) {
            hostNameList.clear()
            hostResidentList.clear()
            hostNameList.add("Select Host")

            hostResidentList.addAll(residentList)

            for (hostNameItem in hostResidentList) {
                val hostName = hostNameItem.firstname + " " + hostNameItem.lastname

                if (hostName.isNotEmpty()) {
                    hostNameList.add(hostName)
                }
            }

            // Builds the floor list from the stored unit with the same steps as getUnitResident,
            // but only when that unit has floors.
            if (dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true && !dataManager.isResident()) {
                if (unitModel?.visitorFloorList != null && !unitModel?.visitorFloorList.isNullOrEmpty()) {
                    unitModel?.visitorFloorList?.let {
                        visitorFloorList.clear()
                        visitorFloorList.addAll(it)
                    }

                    var isUnitDefaultFloorExist = false

                    unitModel?.visitorDefaultFloor?.let { defaultFloor ->
                        visitorFloorList.removeAll { it.id == defaultFloor.id }
                        visitorFloorList.add(0, defaultFloor)

                        isUnitDefaultFloorExist = true
                    }

                    addSelectFloorItem()

                    if ((!intent.getBooleanExtra("is_edit_guest", false) || selectedVisitorFloor == null) && (visitorFloorList.size == 2 || isUnitDefaultFloorExist)) {
                        selectedVisitorFloor = visitorFloorList[1]
                        binding.tvFloor.text = selectedVisitorFloor?.floorName
                    }

                    binding.clFloor.setVisible(dbHelper.validateSettingPropertyData?.isVisitorPassCreationNoFloorMapped == false || visitorFloorList.size > 1)

                    setSuiteInformation()
                }
            }
            // Opens the host dropdown so a host can be picked as soon as the list is filled.
            displayHostDropDown(true)
        }
    }

    /**
     * OK returns RESULT_OK with the isNewGuest extra on this activity's own intent, then goes
     * back. The dialog can't be dismissed by touch or back, it is skipped while finishing, and any
     * exception is dropped.
     */
    fun showDialogAlert(alertText: String, title: String, isNewGuest: Boolean) {
        try {
            val alertDialog = alert(alertText, title) {
                positiveButton(R.string.common_ok) {
                    setResult(Activity.RESULT_OK, intent.putExtra(Constants.isNewGuest, isNewGuest))
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            if (!isFinishing) {
                val dialog = alertDialog.show() as AlertDialog
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Shows the text as a snackbar, then returns RESULT_OK and goes back after 2000 ms.
     */
    override fun showDialogAlert(alertText: String?, title: String) {
        SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), alertText)
        Handler().postDelayed({
            setResult(Activity.RESULT_OK)
            onBackPressedDispatcher.onBackPressed()
        }, 2000)
    }

    /**
     * Stops at the first bad visit; within a visit the day-of-month rule is checked before the
     * weekly one. It indexes visitList with positions from the cloned list, which
     * createCopyOfVisitList keeps in the same order. A null list passes.
     */
    private fun isDayOfMonthAndWeekdayNotSelectedInVisits(visits: ArrayList<VisitInfo>?): Boolean {
        visits?.let {
            for ((index, visit) in visits.withIndex()) {
                // day-of-month recurring visit without a day
                if (visit.option == 3 && visit.schedulingType == 2 && visit.dayOfMonth.isNullOrEmpty()) {
                    hideProgress()
                    val msg = resources.getString(R.string.visitor_select_day_validation_error_message)
                    binding.btnSaveChanges.isEnabled = true
                    showSnackBarMessage(msg)
                    visitList[index].expanded = true
                    adapter.notifyItemChanged(index)
                    return true
                }

                // weekly recurring visit without weekdays
                if (visit.option == 2 && visit.schedulingType == 2 && visit.days.isNullOrEmpty()) {
                    hideProgress()
                    visitList[index].expanded = true
                    adapter.notifyItemChanged(index)
                    val msg = resources.getString(R.string.visitor_select_week_validation_error_message)
                    binding.btnSaveChanges.isEnabled = true
                    showSnackBarMessage(msg)
                    return true
                }
            }
        }

        return false
    }

    /**
     * A schedulingType of 5 cuts the list to the given visit and hides the add link. Any other
     * value shows the link only when multiple visits are allowed. A null visit changes nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun hideAddVisitButtonOnIndefinitePassType(schedulingType: Int, visitInfo: VisitInfo?) {
        visitInfo?.let {
            if (schedulingType == 5) {
                visitList.clear()
                visitList.add(visitInfo)
                adapter.notifyDataSetChanged()
                binding.tvAddNewVisit.gone()
            } else {
                if (dbHelper.validateSettingPropertyData?.allowMultipleVisits == true) {
                    binding.tvAddNewVisit.visible()
                }
            }
        }
    }

    /**
     * Residents go back to the visitor pager and staff to the preauthorized list.
     */
    fun closeDialog() {
        if (dataManager.isResident()) {
            BaseUtil.startActivityForBackToBackBackStack(
                applicationContext,
                VisitorsPagerActivity::class.java,
                null
            )
        } else {
            BaseUtil.startActivityForBackToBackBackStack(
                applicationContext,
                VisitorsPreauthorizedListActivity::class.java,
                null
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Clones every visit so the adapter's copies keep their display formats. On a 24-hour device,
     * times are turned into 12-hour form. Recurring visits get request-format dates, with day of
     * month raised back to 1-based ("14" becomes "15"), and specific dates are converted from
     * specificDateServer. An empty day of month stays empty, so the check after it still sees it.
     */
    private fun createCopyOfVisitList(): ArrayList<VisitInfo> {
        val visitingList = ArrayList<VisitInfo>()
        for (requestObject in visitList) {
            visitingList.add(requestObject.clone())
        }

        for (requestObject in visitingList) {
            if (DateFormat.is24HourFormat(this)) {
                requestObject.startTime?.let { requestObject.startTime = TimeUtil.getTimeIn12HourFormat(it) }
                requestObject.endTime?.let { requestObject.endTime = TimeUtil.getTimeIn12HourFormat(it) }
            }

            when (requestObject.schedulingType) {
                // recurring
                2 -> {
                    when (requestObject.option) {
                        1, 2 -> {
                            setStartAndEndDateRequest(requestObject)
                        }
                        // day of month; the server counts days from 1
                        3 -> {
                            setStartAndEndDateRequest(requestObject)
                            if (!requestObject.dayOfMonth.isNullOrEmpty()) {
                                requestObject.dayOfMonth = (requestObject.dayOfMonth?.toInt()?.plus(1)).toString()
                            }
                        }
                    }
                }

                // specific date
                4 -> {
                    requestObject.specificDate = TimeUtil.convertToRequestFormat(requestObject.specificDateServer)
                }
            }
        }
        return visitingList
    }

    /**
     * dateRangeStart and dateRangeEnd keep the server-format dates, while startDate and endDate
     * get the request format.
     */
    private fun setStartAndEndDateRequest(visit: VisitInfo) {
        visit.dateRangeStart = visit.startDateServer
        visit.dateRangeEnd = visit.endDateServer
        visit.startDate = TimeUtil.convertToRequestFormat(visit.startDateServer)
        visit.endDate = TimeUtil.convertToRequestFormat(visit.endDateServer)
    }

    /**
     * Upper-casing makes lower-case "am" and "pm" parse. The pattern follows the shape of the
     * time, so "06:30 pm" becomes "06:30 PM" and is read with "hh:mm a", while "18:30" is read
     * with "HH:mm".
     */
    private fun setStartAndEndTimeFomResponse(visit: VisitInfo) {
        visit.passValidStartTime?.let {
            val time = it.uppercase()
            visit.startTime = TimeUtil.getTimeWithoutServerTimezone(
                baseContext, time, if (TimeUtil.isTimeIn24HourFormat(time)) "HH:mm" else "hh:mm a"
            )
        }
        visit.passValidEndTime?.let {
            val time = it.uppercase()
            visit.endTime = TimeUtil.getTimeWithoutServerTimezone(
                baseContext, time, if (TimeUtil.isTimeIn24HourFormat(time)) "HH:mm" else "hh:mm a"
            )
        }
    }

    /**
     * Opens the dropdown only for unit access, only when host names exist, and only when it isn't
     * already open.
     */
    fun displayHostDropDown(isUnitAccess: Boolean) {
        if (isUnitAccess) {
            if (hostNameList.isNotEmpty()) {
                if (!binding.actHost.isPopupShowing) {
                    binding.actHost.showDropDown()
                }
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("GuestDetailsScheduleActivity, onActivityResult, requestCode $requestCode, resultCode $resultCode")

        // A return from the requests started with codes 100 or 101 goes back to the list screen,
        // whatever the result code.
        if (requestCode == 100 || requestCode == 101) {
            closeDialog()
        }
    }

    /**
     * Sends the schedule id from "service_id", or from "guest_id" when that is empty; with
     * neither, the id is left unset. The host id is sent only when a host is chosen, and the check
     * on recurring visits runs after the request is built but before sending.
     */
    private fun editGuestScheduling() {
        showProgress()

        val editGuestSchedulingRequest = EditGuestSchedulingRequest()

        when {
            intent.getStringExtra("service_id") != null && !intent.getStringExtra("service_id").isNullOrEmpty() -> {
                editGuestSchedulingRequest.guestScheduleId = intent.getStringExtra("service_id")
            }

            intent.getStringExtra("guest_id") != null && !intent.getStringExtra("guest_id").isNullOrEmpty() -> {
                editGuestSchedulingRequest.guestScheduleId = intent.getStringExtra("guest_id")
            }
        }

        editGuestSchedulingRequest.visits = createCopyOfVisitList()

        editGuestSchedulingRequest.recipientsEmail = emailList
        editGuestSchedulingRequest.permissionToEnter = binding.switchVisitorPermission.isChecked
        editGuestSchedulingRequest.unitLockAccess = binding.switchUnitLockAccess.isChecked

        hostResidentItem?.let {
            editGuestSchedulingRequest.residentId = it.id
        }

        editGuestSchedulingRequest.category = category

        if (selectedVisitorFloor?.id != null) {
            editGuestSchedulingRequest.floorId = selectedVisitorFloor?.id
        } else {
            if (dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true) {
                editGuestSchedulingRequest.floorId = ""
            }
        }

        if (selectedVisitorSuite?.id != null) {
            editGuestSchedulingRequest.suiteId = selectedVisitorSuite?.id
        }

        try {
            binding.etNoteToStaff.text?.let { editGuestSchedulingRequest.notes = it.toString() }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isDayOfMonthAndWeekdayNotSelectedInVisits(editGuestSchedulingRequest.visits)) {
            return
        }

        val call: Call<EditGuestResponse> = serverAPIResident.editGuestScheduling(editGuestSchedulingRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<EditGuestResponse> {
            override fun onFailure(call: Call<EditGuestResponse>?, errorModel: ErrorModel?, isBackPress: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(errorModel)
                binding.btnSaveChanges.isEnabled = true
            }

            override fun onResponse(response: EditGuestResponse?) {
                hideProgress()
                if (response != null) {
                    if (response.code == 200) {
                        // Success shows a dialog whose OK returns with isNewGuest set to false.
                        showDialogAlert(resources.getString(R.string.visitor_schedule_update_message), resources.getString(R.string.common_alert), false)
                    } else {
                        binding.btnSaveChanges.isEnabled = true
                        response.message?.let { displayErrorSnackBar(it) }
                    }
                } else {
                    binding.btnSaveChanges.isEnabled = true
                    handleError()
                }
            }
        })

    }

    /**
     * Needs both a chosen host and non-empty host text. When either is missing, a snackbar is
     * shown and the save button is enabled again.
     */
    fun isHostSelected(): Boolean {
        var share = false
        if (hostResidentItem != null) {
            if (binding.actHost.text.toString().isNotEmpty()) {
                // Host is selected
                share = true
            }
        }

        if (!share) {
            showSnackBarMessage(resources.getString(R.string.visitor_select_host))

            binding.btnSaveChanges.isEnabled = true
        }
        return share
    }

    /**
     * Both must hold: the app-type string equals "office" and suite selection is explicitly
     * enabled; missing settings give false.
     */
    fun isSuiteEnable(): Boolean {
        val appType = resources.getString(R.string.rise_app_type)

        return appType == "office" && dbHelper.validateSettingPropertyData?.visitorSuiteSelection?.enabled == true
    }
}
