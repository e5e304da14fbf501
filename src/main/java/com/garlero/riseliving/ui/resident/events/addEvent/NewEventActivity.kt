/*
 * Drives the screen where a resident creates a new event or edits an existing one. onCreate builds
 * the view binding, the date-picker and document controllers and the view model, then initUi wires
 * every listener; in edit mode setEventDetails first copies the stored event into the views and
 * into the activity's shared fields. The repeat codes, the custom intervals, the weekday grid, the
 * chosen resident ids and the controller's server date strings are written by the listeners and by
 * setEventDetails, and addEvent reads them when Done is tapped. addEvent packs the views and those
 * fields into an AddEventRequest and hands it to the view model, whose answer goes to a single
 * observer. That observer either shows the error or posts a bus update and closes the screen.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ActivityNewEventBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.resident.events.AddEventRequest
import com.garlero.riseliving.models.resident.events.Data
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel
import com.garlero.riseliving.ui.resident.events.documents.DocumentsController
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithSelectActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.Day
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

import io.reactivex.disposables.Disposable
import io.realm.RealmList

import java.text.SimpleDateFormat

/**
 * Form state lives in the fields below rather than in the views alone, because addEvent reads the
 * repeat settings, the weekday selection and the resident ids from them when the request is built.
 */
class NewEventActivity        : GettingImagesWithSelectActivity() {

    /**
     * Created in onCreate. It is only used by addEvent, which asks it to send the add or edit
     * request and gets back something the activity can observe.
     */
    private var addEditEventViewModel: AddEditEventViewModel? = null
    /**
     * Created in onCreate before initUi runs, because initUi registers its date listener and, in
     * edit mode, setEventDetails writes the view and server date strings into it.
     */
    var timeDatePickerController: TimeDatePickerController? = null
    var documentsController: DocumentsController? = null
    /**
     * Copied from the edited event in setEventDetails and sent back unchanged by addEvent on the
     * edit path. A new event leaves it false.
     */
    private var isFeaturedEvent: Boolean = false
    lateinit var binding: ActivityNewEventBinding
    /**
     * Seven Day entries built in initUi, Monday first. state marks a selected weekday, and
     * addEvent numbers the positions 1 to 7 for the custom weekly repeat.
     */
    val dayListWeek = arrayListOf<Day>()
    /**
     * Ids of the residents the event is limited to. It is filled from the picker result or from
     * the edited event, and the current user's id is kept out of it so the displayed count covers
     * only the others.
     */
    private val allowedResidentsIdList = arrayListOf<String>()
    /**
     * Bus subscription made only while initUi waits for resident contacts to load, and disposed in
     * onDestroy.
     */
    private var disposable: Disposable? = null
    var weekDaysAdapter: WeeklyPickerAdapter? = null
    /**
     * Interval counts for the custom repeat. addEvent uses repeatingDays when customRepeatType is
     * 1, repeatingWeeks when it is 2 and repeatingMonth when it is 3.
     */
    var repeatingDays = 0
    var repeatingWeeks = 0
    var repeatingMonth = 0
    /**
     * Repeat code read by addEvent: 1 never, 2 daily, 3 weekly, 4 every two weeks, 5 monthly and 6
     * custom; setEventDetails maps the server strings back to these numbers.
     */
    var repeatType = 1
    /**
     * Unit of a custom repeat: 1 day, 2 week, 3 month. setRepeatMode sets it back to 1 whenever
     * the repeat code changes.
     */
    var customRepeatType = 1
    /**
     * The event being edited, loaded by setEventDetails. addEvent reads its published flag when
     * saving an edit.
     */
    var serviceData: EventItem? =null


    /**
     * Shows the message in a snackbar attached to the activity's content view.
     */
    fun showMessage(message: String?, isSuccess: Boolean? = false) {
        SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), message)
        android.os.Handler().postDelayed({
            when(isSuccess){
                true -> {

                }
                false ->{

                }
                else -> {
                }
            }
        }, 2000)
    }

    /**
     * hideProgress runs first for every answer of the add or edit request.
     */
    private val observeOnEventAddUpdateProcess = object : Observer<EventDetailResponse?>{
        // Registered by addEvent each time a request is sent, with this activity as lifecycle
        // owner.
        override fun onChanged(value: EventDetailResponse?) {
            hideProgress()
            // An error message shows the error; otherwise other screens are notified through the
            // bus before this one closes.
            if (!value?.errorMessage.isNullOrEmpty()) {
                showDialogAlert(value?.errorMessage!!, getString(R.string.common_alert))
            } else {
                value?.message?.let { showMessage(it) }
                // The posted event carries the "Events" tag, so listeners elsewhere can refresh
                // the event list before this screen finishes.
                EventBus.passEvent(Event().getNewsPostEventsUpdate(this@NewEventActivity, "Events"))
                finish()
            }
        }
    }

    /**
     * Called once from onCreate after the controllers exist. It sets up the audience options, the
     * date, repeat and RSVP listeners and the weekday grid, and in edit mode it loads the stored
     * event.
     */
    override fun initUi() {
        initPhotoAdapter(binding.rvPhoto)
        binding.layoutMakePostVisible.clSpecificResident.visible()
        binding.layoutMakePostVisible.tvMakePostVisible.text = "${resources.getString(R.string.event_make_this_event_visible_to)}:"
        // The resident wording in the label comes from BaseUtil, so the text follows the app's
        // naming for residents.
        binding.layoutMakePostVisible.tvSpecificResident.text = String.format(resources.getString(R.string.common_specific_resident), BaseUtil.getResidentString(this))

        setSelectedResidentString()

        // The "my unit" audience option is offered only when the unit_events category check passes
        // and the user is a resident; otherwise that row is hidden and the audience block is shown
        // at once.
        if(isServiceCategoryAccess("unit_events", false) && dataManager.isResident) {
            binding.layoutMakePostVisible.tvMyTenant.text = String.format(resources.getString(R.string.common_my_unit), BaseUtil.getUnitString(this))
            // A contacts load is started only when none is running and none has finished, so
            // reopening this screen does not queue a second request.
            if(!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded){
                App.baseServerDataHelper.getAllResidentsContacts(null, dataManager.residentLoadingCurrentPage)
            }

            // If contacts are already loaded, the unit count is shown at once. Otherwise progress
            // stays up until the bus reports that loading succeeded or failed, and only success
            // fills the count.
            if(dataManager.isResidentUsersLoaded){
                getAllResidentsByUnit()
            } else {
                showProgress()
                disposable = EventBus.events.subscribe { event ->
                    if(event.event == Event.EVENT_RESIDENT_CONTACT_LOADED){
                        hideProgress()
                        getAllResidentsByUnit()
                    }
                    if (event.event == Event.EVENT_RESIDENT_CONTACT_FAILED) {
                        hideProgress()
                    }
                }
            }
            binding.layoutMakePostVisible.clMyTenant.visible()
        } else {
            binding.layoutMakePostVisible.clMyTenant.gone()
            binding.clMakePost.visible()
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.llAddPictures.setOnClickListener { showDialogSourceImage() }
        // Any newly picked start or end date can turn the event into a multi-day one, so
        // repeatability is checked again after every pick.
        timeDatePickerController?.setOnDateSelectedListener(object : TimeDatePickerController.OnDateSelectedListener{
            override fun onDateSelected() {
                checkEventCanBeRepeatable()
            }
        })
        binding.llStartDate.setOnClickListener {
            timeDatePickerController?.setStartDateTimePicker()
        }
        binding.llEndDate.setOnClickListener {
            timeDatePickerController?.setEndDateTimePicker()
        }
        // Each bottom sheet is opened with this activity and a numeric code along with its title.
        binding.llRepeat.setOnClickListener {
            EventBottomSheet.getInstance().show(this,8,resources.getString(R.string.event_repeat))
        }
        binding.llCustomRepeatType.setOnClickListener {
            EventBottomSheet.getInstance().show(this,5,resources.getString(R.string.common_custom_repeat_type))
        }
        binding.llHowLongRepeat.setOnClickListener {
            EventBottomSheet.getInstance().show(this,6,resources.getString(R.string.common_repeat_length))
        }
        binding.llRepeatEndDate.setOnClickListener {
            timeDatePickerController?.showRepeatDatePicker()
        }
        binding.switchTrackRSVP.setOnCheckedChangeListener { _, _ ->
            setRsvpTrackMaxCountVisibility()
        }

        // Turning RSVP on shows the email and tracking rows, and turning it off hides them.
        // Tracking is cleared on every toggle, so the max-count field is recomputed and ends up
        // hidden until tracking is turned on again.
        binding.switchRSVP.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            try {
                binding.llRSVP.isEnabled = true
                binding.llRSVP.isClickable = true
                binding.llTrackRSVP.isEnabled = true
                binding.llTrackRSVP.isClickable = true


                when(isChecked){
                    true -> {
                        binding.llSEndEmail.visible()
                        binding.llTrackRSVP.visible()
                    }
                    false -> {
                        binding.llSEndEmail.gone()
                        binding.llTrackRSVP.gone()
                    }
                }
                binding.switchTrackRSVP.isChecked = false
                setRsvpTrackMaxCountVisibility()
            }catch (e: Exception){

            }
        }

        // Switching all-day mode makes the controller switch between date-only and date-time
        // values, and the new range may now cover more than one day, so repeatability is checked
        // again.
        binding.switchAllDayEvent.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                timeDatePickerController?.setTimeAndDateAllDay()
            } else {
                timeDatePickerController?.setTimeAndDate(resources.getString(R.string.event_setting_date_for_start),
                    resources.getString(R.string.event_setting_date_for_end))
            }

            checkEventCanBeRepeatable()
        }

        // The order here matters: position 0 is Monday and position 6 is Sunday, and addEvent
        // sends position+1, so Monday is 1 and Sunday is 7.
        arrayOf(
            resources.getString(R.string.common_weekday_abbreviation_monday),
            resources.getString(R.string.common_weekday_abbreviation_tuesday),
            resources.getString(R.string.common_weekday_abbreviation_wednesday),
            resources.getString(R.string.common_weekday_abbreviation_thursday),
            resources.getString(R.string.common_weekday_abbreviation_friday),
            resources.getString(R.string.common_weekday_abbreviation_saturday),
            resources.getString(R.string.common_weekday_abbreviation_sunday)
        ).toList().map { item ->
            dayListWeek.add(Day(item, false))
        }

        weekDaysAdapter = WeeklyPickerAdapter(applicationContext, dayListWeek)

        binding.daySelectorWeakly.adapter = weekDaysAdapter
        binding.daySelectorWeakly.numColumns = 7
        // A tap flips the selected state of that weekday and redraws the grid. For example,
        // tapping Wednesday twice leaves it unselected.
        binding.daySelectorWeakly.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                when(dayListWeek[position].state){
                    true -> {
                        dayListWeek[position].state = false
                    }
                    false -> {
                        dayListWeek[position].state = true
                    }
                }

                weekDaysAdapter?.notifyDataSetChanged()
            }
        }
        // All repeat detail rows start hidden, which matches the starting repeat code 1 (never).
        binding.llHowLongRepeat.gone()
        binding.llRepeatEndDate.gone()
        binding.daySelectorWeakly.gone()
        binding.tvWeekRepeatSelection.gone()
        binding.ivRepeatWeekDayMandatorySelection.gone()

        ViewUtil.loadInfoAboutCurrentUser(binding.tvUserName, binding.ivAvatar, applicationContext, binding.progressBarAvatar)
        // The "isEdit" extra both picks the title and, when true, fills the form from the stored
        // event before the remaining listeners are wired.
        binding.tvTitle.text = if (intent.getBooleanExtra("isEdit", false)) {
            setEventDetails()
            getString(R.string.event_edit)
        } else {
            getString(R.string.event_new)
        }

        binding.tvDone.setOnClickListener {
            // The same "isEdit" extra is passed on, so addEvent takes the edit path only for an
            // existing event.
            addEvent(intent.getBooleanExtra("isEdit", false))
        }
        binding.llAddPdfs.setOnClickListener { documentsController?.openDocument() }
        binding.layoutMakePostVisible.tvVisiblePeopleCount.setOnClickListener { addUserContact(4) }
        binding.layoutMakePostVisible.rbEntireProperty.setOnClickListener { addUserContact(0) }
        // addUserContact(0) checks "entire property", so the radio states are set again right
        // after it to leave only "my unit" checked.
        binding.layoutMakePostVisible.rbMyTenant.setOnClickListener {
            addUserContact(0)
            binding.layoutMakePostVisible.rbEntireProperty.isChecked = false
            binding.layoutMakePostVisible.rbMyTenant.isChecked = true
        }
        binding.layoutMakePostVisible.tvSelectedResidentCount.setOnClickListener { chooseSpecificResident() }
        binding.layoutMakePostVisible.rbSpecificResident.setOnClickListener { chooseSpecificResident() }
    }

    /**
     * The controllers and the view model are created before initUi because initUi and
     * setEventDetails use them. The document list is set up after initUi, once any edited
     * documents have been added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = ActivityNewEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        timeDatePickerController = TimeDatePickerController(this, applicationContext, binding)
        documentsController = DocumentsController(this, this)
        addEditEventViewModel = ViewModelProvider(this)[AddEditEventViewModel::class.java]

        initUi()
        documentsController?.initFilesCont(binding.rvPdfs)
    }

    /**
     * While a fragment is shown in the container, back removes the last added fragment and hides
     * the container instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (binding.fragmentContainer.isVisible()) {
            binding.fragmentContainer.removeAllViews()
            binding.fragmentContainer.gone()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(supportFragmentManager.fragments.last()).commit()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Audience size 0 restores "entire property"; any other number selects "specific residents"
     * and shows an underlined count. For example, 3 chosen ids show "3 people", and a picker that
     * returns an empty list falls back to entire property.
     */
    private fun addUserContact(postAudience : Int) {

        when(postAudience) {
            0 -> {
                setSelectedResidentString()
                binding.layoutMakePostVisible.tvSelectedResidentCount.gone()
                binding.layoutMakePostVisible.rbEntireProperty.isChecked = true
                binding.layoutMakePostVisible.rbSpecificResident.isChecked = false
            }
            else -> {
                binding.layoutMakePostVisible.rbEntireProperty.isChecked = false
                binding.layoutMakePostVisible.rbSpecificResident.isChecked = true
                binding.layoutMakePostVisible.tvSelectedResident.text = resources.getString(R.string.marketplace_will_visible_to)
                ViewUtil.setHtmlData(binding.layoutMakePostVisible.tvSelectedResidentCount, "<u>${postAudience} ${resources?.getString(R.string.reservation_people)?.lowercase(LocaleHelper.getAppLocale())}</u>")
                binding.layoutMakePostVisible.tvSelectedResidentCount.visible()
            }
        }
    }

    /**
     * Limits repeating to events that start and end on the same calendar day, using the all-day or
     * the timed server strings to match the current switch.
     */
    private fun checkEventCanBeRepeatable() {
        var dateTo: String? = null
        var dateFrom: String? = null

        // When either date text is still empty, nothing can be compared, so the repeat row stays
        // tappable.
        if(binding.tvStartDate.text.isNotEmpty() && binding.tvEndDate.text.isNotEmpty()) {
            if (binding.switchAllDayEvent.isChecked) {
                dateTo = timeDatePickerController?.endtDateServerAllDay
                dateFrom = timeDatePickerController?.startDateServerAllDay
            } else {
                dateTo = timeDatePickerController?.endtDateServer
                dateFrom = timeDatePickerController?.startDateServer
            }

            val fromDate = TimeUtil.getDateFromServerTypeWithTimezone(dateFrom, applicationContext)
            val toDate   = TimeUtil.getDateFromServerTypeWithTimezone(dateTo, applicationContext)

            // Repeating is only possible when the event starts and ends on the same day
            val eventDate = fromDate != null && toDate != null && SimpleDateFormat("yyyyMMdd", LocaleHelper.getAppLocale()).format(fromDate) == SimpleDateFormat("yyyyMMdd", LocaleHelper.getAppLocale()).format(toDate)

            // For example, a start at 22:00 and an end at 01:00 the next day give different
            // yyyyMMdd keys. The repeat is then forced back to never and the row stops taking
            // taps.
            if(!eventDate){
                binding.llRepeat.isClickable = false
                binding.tvRepeat.text = resources.getString(R.string.common_never)
                setRepeatMode(1)
            } else {
                binding.llRepeat.isClickable = true
            }
        } else {
            binding.llRepeat.isClickable = true
        }
    }

    /**
     * The max-count field is shown only when tracking is on and the tracking row itself is
     * visible. Turning RSVP off hides that row, so the field hides too.
     */
    fun setRsvpTrackMaxCountVisibility(){
        if(binding.switchTrackRSVP.isChecked && binding.llTrackRSVP.isVisible()){
            binding.etTrackRSVP.visible()
        }else{
            binding.etTrackRSVP.gone()
        }
    }

    /**
     * Does something only when the code changes; a call with the current code leaves every view
     * alone. On a change it resets the custom unit to day with a 1-day interval and shows the
     * repeat end date. Code 1 then hides the end date again, and code 6 opens the custom rows. For
     * example, going from 2 to 3 keeps the end date and hides the custom rows.
     */
    fun setRepeatMode(type: Int){
        if(repeatType != type) {
            repeatType = type
            customRepeatType = 1

            binding.llRepeatEndDate.visible()
            binding.ivRepeatEndMandatorySelection.visible()

            binding.llCustomRepeatType.gone()
            binding.ivCustomRepeatMandatorySelection.gone()

            binding.daySelectorWeakly.gone()
            binding.llHowLongRepeat.gone()
            binding.tvWeekRepeatSelection.gone()
            binding.ivRepeatWeekDayMandatorySelection.gone()

            binding.tvCustomRepeatType.text = resources.getString(R.string.common_day)
            repeatingDays = 1
            binding.tvHowLongRepeat.text = resources.getQuantityString(R.plurals.common_days_count, repeatingDays, repeatingDays)

            when (type) {
                1 -> {
                    binding.llRepeatEndDate.gone()
                    binding.ivRepeatEndMandatorySelection.gone()
                }
                6 -> {
                    binding.llHowLongRepeat.visible()
                    binding.llCustomRepeatType.visible()
                    binding.ivCustomRepeatMandatorySelection.visible()
                }
            }
        }
    }

    /**
     * Adds one Uri.EMPTY for each server document, so the uri list grows by as many entries as
     * setEventDetails just added to pdfItemList.
     */
    private fun setDocumentListToUri(docList: RealmList<Document>){
        if(documentsController?.pdfUriList.isNullOrEmpty()) documentsController?.pdfUriList = arrayListOf()
        docList.map {
            documentsController?.pdfUriList?.add(Uri.EMPTY)
        }
    }

    /**
     * Clears the other audience choices, then opens AllowedResidentsActivity with the current ids
     * under "list". The answer comes back to onActivityResult with request code 6.
     */
    private fun chooseSpecificResident(){
        if(binding.layoutMakePostVisible.rbEntireProperty.isChecked) {
            binding.layoutMakePostVisible.rbEntireProperty.isChecked = false
        }

        if(binding.layoutMakePostVisible.clMyTenant.isVisible()){
            if(binding.layoutMakePostVisible.rbMyTenant.isChecked) {
                binding.layoutMakePostVisible.rbMyTenant.isChecked = false
            }
        }

        val intent = Intent(this, AllowedResidentsActivity::class.java)
        intent.putStringArrayListExtra("list", allowedResidentsIdList)
        startActivityForResult(intent, 6)
    }

    private fun setSelectedResidentString(){
        binding.layoutMakePostVisible.tvSelectedResident.text = String.format(resources.getString(R.string.newsfeed_choose_resident), BaseUtil.getResidentsString(this).lowercase(LocaleHelper.getAppLocale()))
    }

    /**
     * The flag is the "isEdit" extra. It decides whether the stored event's published state,
     * service id and featured flag are added, and it is passed on to the view model.
     */
    private fun addEvent(isPublished: Boolean) {
        val addEventRequest = AddEventRequest()
        addEventRequest.addEventData.description = binding.etDescription.text.toString()
        addEventRequest.addEventData.isCommentAllowed = binding.switchEnableComments.isChecked
        // The all-day and timed server strings are kept apart in the controller, so the pair that
        // matches the switch at save time is sent.
        if (binding.switchAllDayEvent.isChecked) {
            addEventRequest.addEventData.timeto = timeDatePickerController?.endtDateServerAllDay
            addEventRequest.addEventData.timefrom = timeDatePickerController?.startDateServerAllDay
        } else {
            addEventRequest.addEventData.timeto = timeDatePickerController?.endtDateServer
            addEventRequest.addEventData.timefrom = timeDatePickerController?.startDateServer
        }

        addEventRequest.addEventData.allDayEvent = binding.switchAllDayEvent.isChecked
        addEventRequest.addEventData.isRsvpMailAllowed = binding.switchSendEmail.isChecked
        // Three audiences: entire property is public; my unit is restricted to the unit; otherwise
        // the event is private to the chosen ids.
        if (binding.layoutMakePostVisible.rbEntireProperty.isChecked) {
            addEventRequest.addEventData.publicEvent = true
            addEventRequest.addEventData.isUnitRestricted = false

        }else{
            if (binding.layoutMakePostVisible.rbMyTenant.isChecked) {
                addEventRequest.addEventData.publicEvent = false
                addEventRequest.addEventData.isUnitRestricted = true

            }else {
                addEventRequest.addEventData.publicEvent = false
                addEventRequest.addEventData.isUnitRestricted = false
                addEventRequest.addEventData.allowedResidents = arrayListOf()

                allowedResidentsIdList.map { id ->
                    addEventRequest.addEventData.allowedResidents?.add(id)
                }

                // The current user always sees the event
                if(!allowedResidentsIdList.any { it == dataManager.userId }){
                    dataManager.userId?.let { addEventRequest.addEventData.allowedResidents?.add(it) }
                }
            }
        }

        addEventRequest.addEventData.pushNotificationRequired = binding.switchSendPushNotifications.isChecked
        addEventRequest.addEventData.eventRsvp = binding.switchRSVP.isChecked
        addEventRequest.addEventData.title = binding.etEnterTitle.text.toString()
        addEventRequest.addEventData.location = binding.etLocation.text.toString()

        addEventRequest.eventImageList.clear()
        addEventRequest.eventImageList.addAll(eventImageList)
        addEventRequest.eventDocumentList.clear()
        documentsController?.pdfItemList?.let { addEventRequest.eventDocumentList.addAll(it) }
        addEventRequest.pdfUriList.clear()
        // This assigns the controller's own list to the request instead of copying its items, so
        // the request and the controller share one list object.
        documentsController?.pdfUriList?.let { addEventRequest.pdfUriList = it }
        addEventRequest.addEventData.usersId = dataManager.userId
        addEventRequest.addEventData.propertyId = dataManager.propertyId
        // Tracking is sent as on only when RSVP is on too, even if the tracking switch was left
        // on.
        addEventRequest.addEventData.trackRsvpCount = binding.switchRSVP.isChecked && binding.switchTrackRSVP.isChecked

        if(isPublished) {
            serviceData?.isPublished?.let {
                addEventRequest.addEventData.isPublished = it
            }
            addEventRequest.addEventData.serviceId = intent.getStringExtra("service_id")
            addEventRequest.addEventData.isFeatured = isFeaturedEvent
        }

        if(binding.switchTrackRSVP.isChecked && binding.etTrackRSVP.isVisible()){
            if(binding.etTrackRSVP.text.toString().isNotEmpty()){
                // Text that is not a base-10 Int, for example a value above 2147483647, is
                // capped at the largest Int.
                addEventRequest.addEventData.rsvpMax = binding.etTrackRSVP.text.toString().toIntOrNull() ?: Int.MAX_VALUE
            }
        }

        // A fresh Data object is attached on every save, so repeat fields from an earlier attempt
        // never leak into this request.
        addEventRequest.addEventData.eventRepeatData.data = Data()
        // Every repeat code other than never marks the repeat as ending and sends the end date
        // taken from the controller.
        if(repeatType != 1){
            addEventRequest.addEventData.eventRepeatData.isEventRepeatEnd     = true
            addEventRequest.addEventData.eventRepeatData.eventRepeatEndDate = timeDatePickerController?.repeatEndDateServer
        }

        // Repeat types: 1 never, 2 daily, 3 weekly, 4 every two weeks, 5 monthly, any other custom
        when(repeatType){
            1 ->{
                addEventRequest.addEventData.eventRepeats = "never"
            }
            2 ->{
                addEventRequest.addEventData.eventRepeats = "daily"
                addEventRequest.addEventData.eventRepeatData.repeatType = "daily"
                addEventRequest.addEventData.eventRepeatData.data?.repeatingDay = 1
            }
            3 ->{
                addEventRequest.addEventData.eventRepeats = "weekly"
                addEventRequest.addEventData.eventRepeatData.repeatType  = "weekly"
                addEventRequest.addEventData.eventRepeatData.data?.repeatingWeek = 1
                addEventRequest.addEventData.eventRepeatData.data?.repeatingWeekDays = RealmList()
            }
            4 ->{
                addEventRequest.addEventData.eventRepeats = "every_two_weeks"
                addEventRequest.addEventData.eventRepeatData.repeatType  = "weekly"
                addEventRequest.addEventData.eventRepeatData.data?.repeatingWeek = 2
                addEventRequest.addEventData.eventRepeatData.data?.repeatingWeekDays = RealmList()
            }
            5 ->{
                addEventRequest.addEventData.eventRepeats = "monthly"
                addEventRequest.addEventData.eventRepeatData.repeatType  = "monthly"
                addEventRequest.addEventData.eventRepeatData.data?.repeatingMonth = 1
                // The monthly day is the day of the month of the start time; for example, an event
                // starting on the 15th repeats on day 15.
                addEventRequest.addEventData.eventRepeatData.data?.repeatingDay   = TimeUtil.getDayOfMonthFromDate(addEventRequest.addEventData.timefrom, dataManager)?.toInt()
            }
            else ->{
                addEventRequest.addEventData.eventRepeats = "custom"
                when(customRepeatType){
                    1 ->{
                        addEventRequest.addEventData.eventRepeatData.repeatType     = "daily"
                        addEventRequest.addEventData.eventRepeatData.data?.repeatingDay = repeatingDays
                    }
                    2 ->{
                        addEventRequest.addEventData.eventRepeatData.repeatType = "weekly"
                        addEventRequest.addEventData.eventRepeatData.data?.repeatingWeek = repeatingWeeks
                        addEventRequest.addEventData.eventRepeatData.data?.repeatingWeekDays = RealmList()

                        // count runs from 1 to 7 over the Monday-first list, so selecting Monday
                        // and Wednesday sends [1, 3].
                        var count = 0
                        dayListWeek.map { day ->
                            count += 1
                            if(day.state){
                                addEventRequest.addEventData.eventRepeatData.data?.repeatingWeekDays?.add(count)
                            }
                        }
                    }
                    3 ->{
                        addEventRequest.addEventData.eventRepeatData.repeatType      = "monthly"
                        addEventRequest.addEventData.eventRepeatData.data?.repeatingMonth = repeatingMonth
                        addEventRequest.addEventData.eventRepeatData.data?.repeatingDay   = TimeUtil.getDayOfMonthFromDate(addEventRequest.addEventData.timefrom, dataManager)?.toInt()
                    }
                }
            }
        }

        // Sends the request and observes the answer with this activity as lifecycle owner. Each
        // tap on Done sends a new request.
        addEditEventViewModel?.observeOnEventAddUpdateProcess(isPublished, addEventRequest)?.observe(this, observeOnEventAddUpdateProcess)
    }

    /**
     * Fills the form from the locally stored event whose id is the "service_id" extra. Listeners
     * are already attached when this runs, so setting switches here also runs their callbacks.
     */
    private fun setEventDetails() {
        serviceData = (dbHelper.getObjectById(
            intent.getStringExtra("service_id"),
            EventItem()) as? EventItem)?.clone()

        if (!serviceData?.id.isNullOrEmpty()) {
            binding.etEnterTitle.setText(serviceData?.title)
            binding.etDescription.setText(serviceData?.description)
            binding.etLocation.setText(serviceData?.location)
            serviceData?.let {
                isFeaturedEvent = it.isFeatured
            }
            serviceData?.eventRsvp?.let {
                binding.switchRSVP.isChecked = it
            }
            // The email row is shown directly here, since setting the RSVP switch to its current
            // value does not run its listener.
            if(binding.switchRSVP.isChecked) binding.llSEndEmail.visible()

            serviceData?.isRsvpMailAllowed?.let {
                binding.switchSendEmail.isChecked = it
            }

            // Set before the dates are written, so the following blocks store the date strings
            // into the all-day or the timed fields of the controller.
            serviceData?.allDayEvent?.let {
                binding.switchAllDayEvent.isChecked = it
            }

            serviceData?.isCommentAllowed?.let {
                binding.switchEnableComments.isChecked = it
            }

            serviceData?.eventRsvp?.let {
                binding.switchRSVP.isChecked = it
            }

            // The date format follows the device's 24-hour setting: "HH:mm" gives 14:30 and "hh:mm
            // a" gives 02:30 PM.
            if (DateFormat.is24HourFormat(applicationContext)) {
                serviceData?.timefrom?.let { timefrom ->
                    binding.tvStartDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy HH:mm",
                        timefrom, applicationContext)

                    if(binding.switchAllDayEvent.isChecked) {
                        timeDatePickerController?.startDateViewAllDay = binding.tvStartDate.text.toString()
                    }else{
                        timeDatePickerController?.startDateView = binding.tvStartDate.text.toString()
                    }
                }

                serviceData?.timeto?.let { timeto ->
                    binding.tvEndDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy HH:mm", timeto, applicationContext)

                    if(binding.switchAllDayEvent.isChecked){
                        timeDatePickerController?.endtDateViewAllDay = binding.tvEndDate.text.toString()
                    }else{
                        timeDatePickerController?.endtDateView = binding.tvEndDate.text.toString()
                    }
                }
            }else{
                serviceData?.timefrom?.let { timefrom ->
                    binding.tvStartDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy hh:mm a", timefrom, applicationContext)

                    if(binding.switchAllDayEvent.isChecked){
                        timeDatePickerController?.startDateViewAllDay = binding.tvStartDate.text.toString()
                    }else{
                        timeDatePickerController?.startDateView = binding.tvStartDate.text.toString()
                    }
                }

                serviceData?.timeto?.let { timeto ->
                    binding.tvEndDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy hh:mm a", timeto, applicationContext)

                    if(binding.switchAllDayEvent.isChecked){
                        timeDatePickerController?.endtDateViewAllDay = binding.tvEndDate.text.toString()
                    }else{
                        timeDatePickerController?.endtDateView = binding.tvEndDate.text.toString()
                    }
                }
            }

            serviceData?.timefrom?.let { timefrom -> timeDatePickerController?.startDateServer = timefrom }
            serviceData?.timeto?.let { timeto -> timeDatePickerController?.endtDateServer = timeto }
            serviceData?.eventRepeatData?.eventRepeatEndDate?.let { timeDatePickerController?.repeatEndDateServer = it }

            // The stored audience selects one radio button. The specific-resident case also
            // rebuilds the id list and its count.
            if(serviceData?.publicEvent == true) {
                binding.layoutMakePostVisible.rbEntireProperty.isChecked = true
                binding.layoutMakePostVisible.rbMyTenant.isChecked = false
                binding.layoutMakePostVisible.rbSpecificResident.isChecked = false
            } else if(serviceData?.isUnitRestricted == true){
                binding.layoutMakePostVisible.rbEntireProperty.isChecked = false
                binding.layoutMakePostVisible.rbMyTenant.isChecked = true
                binding.layoutMakePostVisible.rbSpecificResident.isChecked = false
            }else{
                binding.layoutMakePostVisible.rbEntireProperty.isChecked = false
                binding.layoutMakePostVisible.rbMyTenant.isChecked = false
                binding.layoutMakePostVisible.rbSpecificResident.isChecked = true
                updateResidentIdList()
            }

            // A failure to format the repeat end date is ignored, and the label keeps its previous
            // text.
            try {
                binding.tvRepeatEndDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy", timeDatePickerController?.repeatEndDateServer, applicationContext)
            }catch (e: Exception){
                //ignore
            }

            serviceData?.timefrom?.let { dateFrom ->
                serviceData?.timeto?.let { dateTo ->
                    if (binding.switchAllDayEvent.isChecked) {
                        // All-day events show the date only; timed ones show the time in the
                        // device's 12 or 24-hour format.
                        binding.tvStartDate.text =
                            TimeUtil.getDateByFormat("EEE MMM d, yyyy", dateFrom, applicationContext)
                        binding.tvEndDate.text =
                            TimeUtil.getDateByFormat("EEE MMM d, yyyy", dateTo, applicationContext)
                    }else {
                        if (DateFormat.is24HourFormat(applicationContext)) {
                            binding.tvStartDate.text =
                                TimeUtil.getDateByFormat("EEE MMM d, yyyy HH:mm", dateFrom, applicationContext)
                            binding.tvEndDate.text =
                                TimeUtil.getDateByFormat("EEE MMM d, yyyy HH:mm", dateTo, applicationContext)
                        }else{
                            binding.tvStartDate.text =
                                TimeUtil.getDateByFormat("EEE MMM d, yyyy hh:mm a", dateFrom, applicationContext)
                            binding.tvEndDate.text =
                                TimeUtil.getDateByFormat("EEE MMM d, yyyy hh:mm a", dateTo, applicationContext)
                        }
                    }
                    // Both the timed and the all-day server fields get the event's times, so
                    // addEvent sends them whichever way the all-day switch is left.
                    timeDatePickerController?.startDateServer = dateFrom
                    timeDatePickerController?.endtDateServer = dateTo

                    timeDatePickerController?.startDateServerAllDay = dateFrom
                    timeDatePickerController?.endtDateServerAllDay = dateTo
                }
            }

            serviceData?.eventRepeatData?.eventRepeatEndDate?.let { timeDatePickerController?.repeatEndDateServer = it }
            try {
                binding.tvRepeatEndDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy", timeDatePickerController?.repeatEndDateServer, applicationContext)
            }catch (e: Exception){
                //ignore
            }

            // The repeat end date row is shown whenever the event has an end date, whatever its
            // repeat code.
            if(timeDatePickerController?.repeatEndDateServer?.isNotEmpty() == true){
                binding.llRepeatEndDate.visible()
                binding.ivRepeatEndMandatorySelection.visible()
            }

            // Maps the server repeat strings back to the codes used by addEvent. Codes are
            // assigned directly here rather than through setRepeatMode, so the custom branch sets
            // its own row visibility.
            serviceData?.eventRepeats?.let { repeat ->
                when(repeat){
                    "never" ->{
                        repeatType = 1
                        binding.tvRepeat.text = resources.getString(R.string.common_never)
                        // An event that spans days is forced to never here; since the code is
                        // already 1, setRepeatMode makes no further changes.
                        checkEventCanBeRepeatable()
                    }
                    "daily" ->{
                        repeatType = 2
                        binding.tvRepeat.text = resources.getString(R.string.common_daily)
                        // A missing repeat day falls back to 0.
                        repeatingDays = serviceData?.eventRepeatData?.data?.repeatingDay ?: 0
                    }
                    "weekly" ->{
                        repeatType = 3
                        binding.tvRepeat.text = resources.getString(R.string.common_weekly)
                        serviceData?.eventRepeatData?.data?.repeatingWeek?.let { repeatingWeeks = it }
                    }
                    "every_two_weeks" ->{
                        repeatType = 4
                        binding.tvRepeat.text = resources.getString(R.string.event_every_2_weeks)
                        serviceData?.eventRepeatData?.data?.repeatingWeek?.let { repeatingWeeks = it }
                    }
                    "monthly" ->{
                        repeatType = 5
                        binding.tvRepeat.text = resources.getString(R.string.common_monthly)
                        serviceData?.eventRepeatData?.data?.repeatingMonth?.let { repeatingMonth = it }
                        serviceData?.eventRepeatData?.data?.repeatingDay
                    }
                    else -> {
                        repeatType = 6
                        binding.tvRepeat.text = resources.getString(R.string.common_custom)
                        binding.tvHowLongRepeat.text = ""

                        binding.llHowLongRepeat.visible()
                        binding.llCustomRepeatType.visible()
                        binding.ivCustomRepeatMandatorySelection.visible()

                        binding.daySelectorWeakly.gone()
                        binding.tvWeekRepeatSelection.gone()
                        binding.ivRepeatWeekDayMandatorySelection.gone()

                        // The custom unit comes from the repeat type stored with the event; daily,
                        // weekly and monthly give custom codes 1, 2 and 3 as read by addEvent.
                        when (serviceData?.eventRepeatData?.repeatType) {
                            "daily" ->{
                                customRepeatType = 1
                                binding.tvCustomRepeatType.text = resources.getString(R.string.common_day)
                                repeatingDays = serviceData?.eventRepeatData?.data?.repeatingDay ?: 0
                                binding.tvHowLongRepeat.text = resources.getQuantityString(R.plurals.common_days_count, repeatingDays, repeatingDays)
                            }
                            "weekly" ->{
                                customRepeatType = 2
                                binding.tvCustomRepeatType.text = resources.getString(R.string.common_week)
                                serviceData?.eventRepeatData?.data?.repeatingWeek?.let { repeatingWeeks = it }

                                // Server weekday numbers use the same 1 to 7 Monday-first
                                // numbering that addEvent sends, so day 1 selects position 0.
                                serviceData?.eventRepeatData?.data?.repeatingWeekDays?.map { day ->
                                    dayListWeek[day - 1].state = true
                                }
                                serviceData?.eventRepeatData?.data?.repeatingWeek?.let{ week ->
                                    binding.tvHowLongRepeat.text = resources.getQuantityString(R.plurals.common_week_count, week, week).lowercase(
                                        LocaleHelper.getAppLocale())
                                }

                                weekDaysAdapter?.notifyDataSetChanged()
                                binding.daySelectorWeakly.visible()
                                binding.tvWeekRepeatSelection.visible()
                                binding.ivRepeatWeekDayMandatorySelection.visible()
                            }
                            "monthly" ->{
                                customRepeatType = 3
                                binding.tvCustomRepeatType.text = resources.getString(R.string.common_month)
                                serviceData?.eventRepeatData?.data?.repeatingMonth?.let { repeatingMonth = it }
                                serviceData?.eventRepeatData?.data?.repeatingDay
                                binding.tvHowLongRepeat.text = resources.getQuantityString(R.plurals.common_months_count, repeatingMonth, repeatingMonth)
                            }
                        }
                    }
                }
            }

            // Images go into both the displayed list and the list sent on save, so a deletion or a
            // save sees the existing photos.
            serviceData?.images?.let {
                selectedPhotoProfileItem.clear()
                eventImageList.clear()
                selectedPhotoProfileItem.addAll(it)
                eventImageList.addAll(it)
                adapterPhoto?.notifyDataSetChanged()
            }

            // Tracking is restored after the RSVP switch, because setting RSVP runs its listener,
            // which clears tracking.
            serviceData?.trackRsvpCount?.let { binding.switchTrackRSVP.isChecked = it }
            serviceData?.rsvpMax?.let { binding.etTrackRSVP.setText(it.toString()) }
            // The server documents are added to the controller, matched with placeholder uris, and
            // the document list is set up again to show them.
            serviceData?.documents?.let {
                documentsController?.pdfItemList?.addAll(it)
                setDocumentListToUri(it)
                documentsController?.initFilesCont(binding.rvPdfs)
            }
        }
    }

    /**
     * After confirmation, the photo is removed by position from the displayed list and by id from
     * the list sent on save.
     */
    override fun showAlertDialogDeleteImage(position: Int, imageId: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.common_alert))
        builder.setMessage(resources.getString(R.string.common_delete_image))
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { _, _ -> }
        builder.setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
            selectedPhotoProfileItem.removeAt(position)
            adapterPhoto?.notifyDataSetChanged()
            // filter builds a separate list first, so removing from eventImageList while walking
            // the matches does not change the list being iterated.
            eventImageList.filter { image -> image.id == imageId }.map { image -> eventImageList.remove(image) }
        }
        builder.create()
        builder.show()
    }

    /**
     * Only RESULT_OK answers are handled. A request code 4 result passes OK on to the caller and
     * closes this screen; code 6 brings back the residents chosen in chooseSpecificResident.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    4 -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    6 -> {
                        // AllowedResidentsActivity hands the chosen ids back as "selectedResidentList".
                        data?.getStringArrayListExtra("selectedResidentList")?.let {
                            allowedResidentsIdList.clear()
                            allowedResidentsIdList.addAll(it)
                            addUserContact(allowedResidentsIdList.size)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentNewEventActivity)
    }

    /**
     * Rebuilds the chosen ids from the edited event and drops the first match of the current
     * user's id. For example, [a, me, b] becomes [a, b] and shows "2 people", and addEvent adds
     * the user back when saving.
     */
    private fun updateResidentIdList(){
        allowedResidentsIdList.clear()

        serviceData?.allowedResidents?.let { list ->
            allowedResidentsIdList.addAll(list)
        }
        allowedResidentsIdList.firstOrNull { id -> id == dataManager.userId }?.let { id ->
            allowedResidentsIdList.remove(id)
        }
        addUserContact(allowedResidentsIdList.size)
    }

    /**
     * Counts the residents of the current user's unit from the local database and shows the number
     * on the "my unit" option. Nothing happens when there is no unit id, and a failed query
     * changes nothing.
     */
    fun getAllResidentsByUnit(){
        dataManager.unitsId?.let { unitId ->
            dbHelper.getAllResidents("userTypeId", "4", "unitsId", unitId, "",
                UserContact(),
                object : BaseServerDataHelper.UsersDataListener {
                    override fun onUsersLoaded(dataResult: ArrayList<UserContact>?) {
                        dataResult?.let {
                            ViewUtil.setHtmlData(binding.layoutMakePostVisible.tvVisiblePeopleCount, "<u>${dataResult.size} ${resources?.getString(R.string.reservation_people)?.lowercase(LocaleHelper.getAppLocale())}</u>")
                            binding.clMakePost.visible()
                        }
                    }

                    override fun onUserDataFailed() {
                        //ignore
                    }
                })
        }
    }

    /**
     * Ends the contact-loading subscription, if one was made, so its callback does not touch the
     * views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
