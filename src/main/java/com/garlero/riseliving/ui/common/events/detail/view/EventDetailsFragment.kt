/*
 * Shows one event: its title, images, dates, location, repeat text, attachments, RSVP button,
 * guest count, comments and, for recurring events, a horizontally paged strip of occurrences.
 * onViewCreated reads the event id from the arguments and builds the views in initUi. It paints a
 * cached EventItem first, then onContentLoadStart calls getEventDetails, whose observer stores the
 * server copy and calls setEventDetails. setEventDetails is the single redraw path: it fills every
 * view, saves server data to the DB and, for recurring events, restarts occurrence paging at page
 * 1. The occurrence observer merges pages and re-picks currentSelectedOccurrence, which then
 * drives the date text and RSVP state. Every RSVP change ends in a refetch that runs this whole
 * path again.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.requestcode.RequestCodes
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.databinding.FragmentEventDetailsBinding
import com.garlero.riseliving.fetchColor
import com.garlero.riseliving.fetchDrawable
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.setVisibleOrInvisible
import com.garlero.riseliving.updateColor
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetActionListener
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetOptionsFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.view.adapter.AttachmentAdapter
import com.garlero.riseliving.ui.common.events.detail.view.adapter.EventOccurrenceAdapter
import com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * Implements BottomSheetActionListener so the owner's option sheet (EDIT, DELETE) reports to
 * onBottomSheetActionClick. The recurring RSVP sheet uses the separate
 * recurringBottomSheetActionListener instead.
 */
class EventDetailsFragment : BaseFragmentWithComment(), BottomSheetActionListener {

    /**
     * The event being shown. It is replaced first by the cached copy and then by the server copy.
     * Readers use safe calls, so while it is null the views keep their previous or hidden state.
     */
    var eventDetail: EventItem? = null
    /**
     * Assigned in init. It relaunches edit results into getEventDetails.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * The same list instance is handed to AttachmentAdapter in initUi, so it is refilled in place
     * and the adapter is then notified.
     */
    val documentsList: ArrayList<Document> = ArrayList()
    /**
     * EventOccurrenceAdapter holds this same list. Every change is made in place (clear, add,
     * remove) and followed by notifyDataSetChanged.
     */
    var eventOccurrenceList: ArrayList<EventOccurrence> = ArrayList()
    /**
     * A single placeholder item with showLoading set in initUi. addLoaderInList appends it while a
     * page loads, and the occurrence observer removes it.
     */
    private val loadingItem = EventOccurrence()
    /**
     * Tells the permission paths whether to add the event to the calendar (icon tapped) or only
     * refresh the icon. setEventDetails resets it to false.
     */
    private var isEventAdd: Boolean = false

    private var bottomSheetOption: BottomSheetOptionsFragment? = null
    var eventCommentsFragment: CommentsFragment? = null
    private lateinit var eventGuestListFragment: EventAttendingUserFragment
    private var attachmentAdapter: AttachmentAdapter? = null
    var binding: FragmentEventDetailsBinding? = null
    private var carouselViewModel: CarouselViewModel? = null
    private var eventDetailViewModel: EventDetailViewModel? = null
    private var eventCacheUpdateViewModel: EventCacheViewModel? = null
    private var actionAlertDialog: ActionAlertDialog? = null
    var progressAlertDialog: ProgressAlertDialog? = null
    var eventOccurrenceAdapter: EventOccurrenceAdapter? = null
    /**
     * True while an "RSVP all dates" request runs. While set, the recurring RSVP button is
     * replaced by the action loader. eventAttendanceObserver clears it.
     */
    var isUpdateOnAllEventInProgress = false
    /**
     * The occurrence whose date and RSVP state are shown. It stays null for non-recurring events
     * and until the first occurrence page arrives.
     */
    var currentSelectedOccurrence: EventOccurrence? = null

    /**
     * Filled in onViewCreated from CONTENT_ID or service_id. It is empty if neither argument is
     * present.
     */
    var eventId: String = ""
    /**
     * Range computed in setEventDetails. It is used both to insert the event into the device
     * calendar and to look it up there.
     */
    private var startDateMs: Long = 0L
    private var endDateMs: Long = 0L
    /**
     * Starts as the yearly label from onViewCreated. setEventDetails overwrites it with the
     * event's repeat rule and may append an UNTIL clause.
     */
    private var repeatMode: String = ""
    /**
     * Taken from the SELECTED_DATE argument and sent with every occurrence page request.
     */
    private var pastOccurrenceDate: String = ""
    /**
     * The last title reported to analytics. It lets setEventDetails skip resending the screen view
     * when the title has not changed.
     */
    var eventTitle: String? = null

    /**
     * Page number of the latest occurrence request. A response that arrives while it is 1 replaces
     * the list; later pages append.
     */
    var numberOfPages: Int = 1
    /**
     * Set when a page comes back empty. This stops the scroll listener from asking for more pages.
     */
    var isEventOccurrenceLastPage:Boolean = false
    /**
     * Blocks duplicate page requests from scrolling. It also keeps the option menu closed while a
     * page is loading.
     */
    var isEventOccurrenceFetchRequestInProgress:Boolean = false

    //set once event details arrive from the server
    var isServerDataLoaded: Boolean = false

    //observes event details api returns data
    private val eventDetailObserver = Observer<EventDetailResponse?> { response ->
        val event = response?.eventData
        // The loader is hidden even for a null response. In that case the views keep whatever the
        // cache drew.
        binding?.pbLoader?.gone()
        if (event != null) {
            // Set before redrawing so that later cache emissions in onViewCreated no longer
            // overwrite server data.
            isServerDataLoaded = true
            eventDetail = event
            // Uses the default false, so the server copy is saved to the DB and the event list is
            // notified.
            setEventDetails()
            initEventsCommentFragment()
        }
    }

    //observes event attendance for non recurring event
    private val eventAttendanceObserver = Observer<Any?> {
        // Must be cleared before the refetch, otherwise checkEventAttendanceStatus would keep
        // showing the loader for recurring events.
        isUpdateOnAllEventInProgress = false
        // the answer is in: the action loader gives way, so the refetched details draw the button again
        binding?.pbActionLoader?.gone()
        // The RSVP result is not applied locally. The refetched details carry the new state, and
        // for recurring events setEventDetails reloads occurrences from page 1.
        getEventDetails()
    }

    //observes event occurrence api returns data
    private val eventOccurrenceObserver = Observer<EventOccurrenceResponse?> { response ->
        val occurrences = response?.eventOccurrenceData?.eventOccurrenceList
        isEventOccurrenceFetchRequestInProgress = false
        // A first-page response replaces everything, for example after an RSVP refetch. Later
        // pages are appended.
        if (numberOfPages == 1) eventOccurrenceList.clear()
        // The placeholder is removed before appending so it never ends up between real items.
        eventOccurrenceList.remove(loadingItem)
        // A null or empty page counts as the end of the list.
        if (occurrences.isNullOrEmpty()) {
            isEventOccurrenceLastPage = true
        } else {
            eventOccurrenceList.addAll(occurrences.orEmpty())
        }
        // The selection is kept by id. If the new list holds an item with the selected id, that
        // fresh object (with updated isRsvp) becomes the selection. If not, the old object stays.
        // With no selection, the first item is picked. Example: selection id "b", new page 1 has a
        // fresh "b" marked isRsvp, so the button now shows going.
        currentSelectedOccurrence = currentSelectedOccurrence?.let { selected ->
            eventOccurrenceList.find { it.id == selected.id } ?: selected
        } ?: eventOccurrenceList.firstOrNull()
        eventOccurrenceAdapter?.notifyDataSetChanged()
        checkOccurrenceVisibility()
        // With an empty list and no prior selection, the date text and RSVP button are left
        // untouched.
        if (currentSelectedOccurrence != null) {
            checkRecurringEventAttendanceStatus()
            setEventOccurrenceDate()
        }
    }

    //observes event attendance for occurrence
    private val eventOccurrenceAttendanceObserver = Observer<Any?> {
        // Only the held selection is cleared here. The refetch then reloads page 1 and re-points
        // the selection at the matching item.
        currentSelectedOccurrence?.isRequestInProgress = false
        getEventDetails()
    }

    init {
        // Registered during construction, before the fragment is created, as the Activity Result
        // API requires. RESULT_OK from the edit screen triggers a refetch.
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) getEventDetails()
        }
        this.resultLauncher = resultLauncher
    }

    /**
     * The check keeps repeated scroll triggers from stacking several placeholders.
     */
    fun addLoaderInList() {
        if (!isEventOccurrenceLoadingInProgress()) {
            eventOccurrenceList.add(loadingItem)
        }
    }

    /**
     * Redraws all views from eventDetail. It runs on each cache or server delivery. Passing true
     * (used for the cached copy) skips the DB save and the cache notification. It ends by
     * restarting occurrence paging for recurring events or clearing occurrences for others.
     */
    @Throws(ParseException::class)
    fun setEventDetails(isEventUpdateFromCloud: Boolean = false) {
        // Analytics fire only when the title becomes known or changes, not on every refresh.
        if (eventTitle.isNullOrEmpty() || !eventTitle.equals(eventDetail?.title)) {
            eventTitle = eventDetail?.title
            sendScreenDetailsToFirebaseAnalytics()
        }

        binding?.pbLoader?.gone()

        //set title
        binding?.tvEventTitle?.text = eventDetail?.title
        binding?.toolbar?.title = eventDetail?.title

        //option menu visibility
        if (eventDetail?.eventOwnerId == dataManager.userId) {
            binding?.ivOptionMenu?.visible()
        } else {
            binding?.ivOptionMenu?.gone()
        }

        //event cover photo
        val carouselImages = java.util.ArrayList<CarouselImage>()
        // Images without a URL are dropped. The static profile image shows only when none are
        // left.
        eventDetail?.images?.filter { !it.url.isNullOrEmpty() }?.forEach { carouselImages.add(CarouselImage(it.url)) }
        if (carouselImages.isEmpty()) binding?.ivEventProfile?.visible() else binding?.ivEventProfile?.gone()

        try {
            // The list is posted even when empty, so the carousel also receives an empty list.
            carouselViewModel?.mutableCarouselImage?.postValue(carouselImages)
            binding?.flCarouselImage?.visible()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //cta button will be visible if the values are set for cta button
        if (eventDetail != null && eventDetail!!.isCtaButton && !eventDetail?.ctaButtonLabel.isNullOrEmpty() &&
            !eventDetail?.ctaButtonLink.isNullOrEmpty()
        ) {
            binding?.btnCTA?.visible()
            binding?.btnCTA?.text = eventDetail?.ctaButtonLabel
        } else {
            binding?.btnCTA?.gone()
        }

        //update rsvp status
        if (eventDetail?.isRecurringEvent == false) {
            checkNonRecurringEventAttendanceStatus()
        } else if (currentSelectedOccurrence != null) {
            checkRecurringEventAttendanceStatus()
        }

        //update event data with newly fetched details
        updateEventDetailsInDB(isEventUpdateFromCloud)

        //display event description
        BaseUtil.setWebViewHtmlContent(
            context,
            eventDetail?.description, binding?.webViewContent, dataManager
        )
        // "MMM d" labels that the date text below is built from.
        var startDate = eventDetail?.getEventStartDate(context, "MMM d")
        var endDate = eventDetail?.getEventEndDate(context, "MMM d")
        // All-day events: the start is parsed with its timezone into a UTC calendar, and the end
        // is the start of the timeto day in the property timezone. Timed events convert timefrom
        // and timeto directly to milliseconds.
        if (eventDetail?.allDayEvent == true) {
            val startCalender: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            startCalender.time = context?.let { TimeUtil.getDateFromServerTypeWithTimezone(eventDetail?.timefrom, it) }
            val endCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            endCalendar.time = TimeUtil.getDateFromServerType(TimeUtilsPropertyTimeZone
                .getStartTimeOfDate(TimeUtil.getDateByFormat("yyyy-MM-dd", eventDetail?.timeto, context), dataManager.propertyTimezone))
            startDateMs = startCalender.timeInMillis
            endDateMs = endCalendar.timeInMillis
        } else {
            startDateMs = TimeUtil.getMilliSecondFromDate(eventDetail?.timefrom.toString())
            endDateMs =
                TimeUtil.getMilliSecondFromDate(eventDetail?.timeto.toString())
        }

        if (eventDetail?.isRecurringEvent == false) {
            // Same-day example: "Mar 5" with times 6:00 PM and 8:00 PM gives "Mar 5, 6:00 PM -
            // 8:00 PM". With only one time known it gives "Mar 5, 6:00 PM" or "Mar 5, 8:00 PM".
            if (eventDetail?.isSameDayEvent(context) == true) {
                binding?.tvEventDate?.text = startDate
                if (eventDetail?.eventTimeFrom.isNullOrEmpty() || eventDetail?.eventTimeTo.isNullOrEmpty() || eventDetail?.isRecurringEvent == true) {
                    if (!eventDetail?.eventTimeFrom.isNullOrEmpty()) {
                        startDate = "$startDate, ${eventDetail?.eventTimeFrom}"
                    } else if (!eventDetail?.eventTimeTo.isNullOrEmpty()) {
                        startDate = "$startDate, ${eventDetail?.eventTimeTo}"
                    }
                } else {
                    startDate = "$startDate, ${eventDetail?.eventTimeFrom} - ${eventDetail?.eventTimeTo}"
                }
                binding?.tvEventDate?.text = startDate

                // The add-to-calendar icon is hidden once the end time has passed.
                eventDetail?.timeto?.let { setEventVisibility(it) }

                //make date text visible or invisible according to text
                binding?.tvEventDate?.setVisible(!binding?.tvEventDate?.text.isNullOrEmpty())
            } else {
                // Multi-day example: "Mar 5, 6:00 PM - Mar 7, 8:00 PM". If the start label is
                // empty, only the end part is shown.
                if (!startDate.isNullOrEmpty()) {
                    binding?.tvEventDate?.text = startDate
                    if (!eventDetail?.eventTimeFrom.isNullOrEmpty()) {
                        binding?.tvEventDate?.text = "$startDate, ${eventDetail?.eventTimeFrom}"
                    }
                }
                if (!endDate.isNullOrEmpty() && eventDetail?.isRecurringEvent == false) {
                    binding?.tvEventDate?.text =
                        if (binding?.tvEventDate?.text.isNullOrEmpty()) endDate else "${binding?.tvEventDate?.text} - $endDate"
                    if (!eventDetail?.eventTimeTo.isNullOrEmpty()) {
                        binding?.tvEventDate?.text =
                            "${binding?.tvEventDate?.text}, ${eventDetail?.eventTimeTo}"
                    }
                }

                eventDetail?.timeto?.let { setEventVisibility(it) }

                //make date text visible or invisible according to text
                binding?.tvEventDate?.setVisible(!binding?.tvEventDate?.text.isNullOrEmpty())
            }
        } else if (currentSelectedOccurrence != null) {
            // For recurring events the date comes from the selected occurrence. Before any
            // occurrence is selected, the previous text stays.
            setEventOccurrenceDate()
        }
        // Index 0 of compoundDrawables is the start (left) drawable. A null entry is skipped by
        // the safe call.
        binding?.tvEventDate?.compoundDrawables?.get(0)?.let {
            updateColor(it, context, R.color.inactiveTabTextColor)
        }

        //display event location
        if (eventDetail?.location.isNullOrEmpty()) {
            binding?.tvEventLocation?.gone()
        } else {
            binding?.tvEventLocation?.text = eventDetail?.location
            binding?.tvEventLocation?.visible()
            binding?.tvEventLocation?.compoundDrawables?.get(0)?.let {
                updateColor(it, context, R.color.inactiveTabTextColor)
            }
        }

        //add text in event repeat view
        eventDetail?.let { event ->
            try {
                // Cleared first so a previous event's repeat text does not remain when the new
                // data has none.
                binding?.tvEventRepeat?.text = ""
                // Overwriting here on every redraw also means the UNTIL suffix below is never
                // appended twice.
                repeatMode = event.eventRepeatMode

                if (!event.eventRepeatInformation.isNullOrEmpty()) {
                    binding?.tvEventRepeat?.text = event.eventRepeatInformation
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (binding?.tvEventRepeat?.text.isNullOrEmpty()) {
                binding?.tvEventRepeat?.gone()
            } else {
                binding?.tvEventRepeat?.visible()
                binding?.tvEventRepeat?.compoundDrawables?.get(0)?.let { drawable ->
                    updateColor(drawable, context, R.color.inactiveTabTextColor)
                }
            }

            // The end date is appended in yyyyMMdd form as an UNTIL clause. The rule is then
            // passed to the calendar insert in addEventCalendar.
            if (!event.eventRepeatData?.findEventRepeatEndDate().isNullOrEmpty() && repeatMode.isNotEmpty()) {
                repeatMode += ";UNTIL=${event.eventRepeatData?.findEventRepeatEndDate("yyyyMMdd")}"
            }
        }

        eventDetail?.let { event ->
            try {
                // Documents are copied into the shared documentsList, then the adapter is
                // notified.
                if (!event.documents.isNullOrEmpty()) {
                    binding?.rvAttachmentView?.visible()
                    binding?.rvAttachment?.visible()
                    documentsList.clear()
                    event.documents?.let { documentsList.addAll(it) }
                    attachmentAdapter?.notifyDataSetChanged()
                } else {
                    binding?.rvAttachment?.gone()
                    binding?.rvAttachmentView?.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (eventDetail?.isCommentAllowed == true) {
            binding?.tvNewComment?.visible()
            binding?.tvActivity?.let { it.setVisibleOrInvisible(it.isVisible()) }
        } else {
            binding?.tvNewComment?.gone()
        }

        //check if calendar permission enabled or not and set event added or not icon according to which
        isEventAdd = false
        // isEventAdd is false and no permission dialog is shown, so this only refreshes the icon
        // when permission is already granted.
        checkCalendarPermission(false)

        // recurring event occurrence api call will start here
        if (eventDetail?.isRecurringEvent == true) {
            // Paging restarts at page 1. The in-progress flag blocks scroll paging and the option
            // menu until the response arrives.
            numberOfPages = 1
            isEventOccurrenceLastPage = false
            isEventOccurrenceFetchRequestInProgress = true
            getEventOccurrence()
        } else {
            //clear all occurrence data
            currentSelectedOccurrence = null
            // Non-recurring events clear any earlier occurrences and hide the strip.
            eventOccurrenceList.clear()
            eventOccurrenceAdapter?.notifyDataSetChanged()
            checkOccurrenceVisibility()
        }
    }

    /**
     * Starts the system calendar insert built by CommunicateUtil. The title is read from the title
     * view (empty if blank). The call uses the computed millisecond range and repeat rule. The
     * outcome comes back in onActivityResult under ADD_CALENDAR_EVENT.
     */
    fun addEventCalendar(description:String) {
        context?.let {
            startActivityForResult(
                CommunicateUtil.addBookingToLocalCalendar(
                    it, if (binding?.tvEventTitle?.text.isNullOrEmpty()) "" else binding?.tvEventTitle?.text.toString(),
                    eventDetail?.allDayEvent == true, startDateMs, endDateMs,
                    repeatMode, dataManager, description, eventDetail?.location
                ), RequestCodes.ADD_CALENDAR_EVENT
            )
        }
    }

    fun addEventInCalendar() {
        // A matching calendar entry already exists, so the icon is marked as added and a message
        // is shown instead of inserting again.
        if (isEventAlreadyExist()) {
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_added_to_calendar)
            displayError(getString(R.string.event_already_exist))
        } else {
            if (!eventDetail?.description.isNullOrEmpty()){
                // HTML in the description is flattened to plain text for the calendar entry.
                eventDetail?.description?.let { addEventCalendar(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()) }
            } else {
                addEventCalendar("")
            }
        }
    }

    /**
     * When both READ_CALENDAR and WRITE_CALENDAR are granted, this adds the event or refreshes the
     * icon depending on isEventAdd. Without permission it asks only when showPermissionContent is
     * true. Request code 1 is the one onRequestPermissionsResult handles.
     */
    fun checkCalendarPermission(showPermissionContent: Boolean) {
        context?.let { context ->
            val needPermissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
            ) {
                if (isEventAdd) {
                    addEventInCalendar()
                } else {
                    updateCalendarIcon()
                }
            } else if (showPermissionContent) {
                activity?.let {
                    ActivityCompat.requestPermissions(it, needPermissions,
                        1
                    )
                }
            }
        }
    }

    /**
     * Draws the RSVP button and guest count. Status 1 shows the going style; 2 and 3 show the RSVP
     * style. Any other value clears the background and leaves the text as it was. The status is
     * stored in the button tag, which the click handler reads.
     */
    fun checkEventAttendanceStatus(attendingStatus: Int, attendingText: String?, isAttendingAllowed: Boolean) {
        if (eventDetail?.eventRsvp == true && isAttendingAllowed) {
            // Non-recurring: the button is drawn only while the action loader is hidden.
            // Recurring: it is drawn only when neither a per-date nor an all-dates update is
            // running.
            if ((binding?.pbActionLoader?.isVisible() == false && eventDetail?.isRecurringEvent == false) ||
                (eventDetail?.isRecurringEvent == true && currentSelectedOccurrence?.isRequestInProgress == false && !isUpdateOnAllEventInProgress)
            ) {
                var strokeColorResId: Drawable? = null
                var colorId: Int? = null
                when (attendingStatus) {
                    1 -> {
                        binding?.tvEventRSVP?.text = resources.getString(R.string.event_going)
                        strokeColorResId = context?.fetchDrawable(R.drawable.button_blue_border_white_bg)
                        colorId = context?.fetchColor(R.color.dark_sky_blue)

                    }
                    2 -> {
                        binding?.tvEventRSVP?.text = resources.getString(R.string.event_rsvp)
                        strokeColorResId = context?.fetchDrawable(R.drawable.bg_rounded_blue_color)
                        colorId = context?.fetchColor(R.color.white)

                    }
                    3 -> {
                        binding?.tvEventRSVP?.text = resources.getString(R.string.event_rsvp)
                        strokeColorResId = context?.fetchDrawable(R.drawable.bg_rounded_blue_color)
                        colorId = context?.fetchColor(R.color.white)

                    }
                }

                binding?.tvEventRSVP?.tag = attendingStatus
                binding?.tvEventRSVP?.visible()
                binding?.pbActionLoader?.gone()
                binding?.tvEventRSVP?.background = strokeColorResId
                colorId?.let {
                    binding?.tvEventRSVP?.setTextColor(it)
                }

            } else if (eventDetail?.isRecurringEvent == true && (currentSelectedOccurrence?.isRequestInProgress == true || isUpdateOnAllEventInProgress)) {
                binding?.tvEventRSVP?.gone()
                binding?.pbActionLoader?.visible()
            }
        } else {
            binding?.tvEventRSVP?.gone()
        }

        //guest count is shown to the owner, or to everyone when attendees are not hidden
        if (!attendingText.isNullOrEmpty() && (eventDetail?.eventOwnerId == dataManager.userId ||
                    (eventDetail?.eventRsvp == true && eventDetail?.isHideRsvpAttendee == false))
        ) {
            // The text is also stored as the tag.
            binding?.tvGuestAttending?.text = attendingText
            binding?.tvGuestAttending?.tag = attendingText
            binding?.tvGuestAttending?.visible()
            binding?.tvGuestAttending?.compoundDrawables?.get(0)?.let {
                updateColor(it, context, R.color.inactiveTabTextColor)
            }
        } else {
            binding?.tvGuestAttending?.gone()
        }
    }

    /**
     * Status comes from the current user's entry in rsvpUsers and defaults to 3 when absent. RSVP
     * is allowed only while secondsDifferenceFromCurrentDate for timeto is negative.
     */
    fun checkNonRecurringEventAttendanceStatus() {
        if (eventDetail?.isRecurringEvent == false) {
            val eventAttendingStatus =
                eventDetail?.rsvpUsers?.find { it?.rsvpUserId == dataManager.userId }
                    ?.isAttending ?: 3
            val isAttendingAllowed = BaseUtil.secondsDifferenceFromCurrentDate(
                eventDetail?.timeto.orEmpty(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ) < 0

            checkEventAttendanceStatus(eventAttendingStatus, eventDetail?.eventRsvpAttendingText, isAttendingAllowed)
        }
    }

    /**
     * The placeholder counts as an item, so the strip stays visible while the first page loads.
     */
    fun checkOccurrenceVisibility() {
        binding?.rvEventOccurrence?.setVisible(eventOccurrenceList.isNotEmpty())
        binding?.tvSelectDate?.setVisible(eventOccurrenceList.isNotEmpty())
    }

    /**
     * isRsvp true maps to status 1 and anything else to 3. With no selection, isAttendingAllowed
     * is false and the button is hidden.
     */
    fun checkRecurringEventAttendanceStatus() {
        if (eventDetail?.isRecurringEvent == true) {
            val eventAttendingStatus = if (currentSelectedOccurrence?.isRsvp == true) 1 else 3
            val isAttendingAllowed = currentSelectedOccurrence?.isPastOccurrence == false
            checkEventAttendanceStatus(
                eventAttendingStatus,
                currentSelectedOccurrence?.getEventAttendingText(context),
                isAttendingAllowed
            )
        }
    }

    fun getEventDetails() {
        // Without access to the events category nothing is requested; only the loader is hidden.
        if (isServiceCategoryAccess("events")) {
            eventDetailViewModel?.init(eventId)
            // getViewLifecycleOwner throws when there is no view, so the observer is attached only
            // while the view exists.
            if (view != null) {
                eventDetailViewModel?.getEventResponse()?.observe(
                    viewLifecycleOwner,
                    eventDetailObserver
                )
            }
        } else {
            binding?.pbLoader?.gone()
        }
    }

    /**
     * Requests page numberOfPages. It has no view check, so it must run only while the view
     * exists; its callers (setEventDetails and the scroll listener) run in that window.
     */
    fun getEventOccurrence() {
        eventDetailViewModel?.getEventOccurrences(
            eventId,
            pastOccurrenceDate,
            eventDetail?.allDayEvent == true,
            numberOfPages
        )?.observe(viewLifecycleOwner, eventOccurrenceObserver)
    }

    /**
     * Hides the inline comment block, shows the bottom view and adds a 30dp bottom padding to the
     * content.
     */
    override fun hideCommentView() {
        if (binding?.commentLayout?.clCommentBlock?.isVisible() == true) {
            binding?.commentLayout?.clCommentBlock?.gone()
        }
        binding?.bottomView?.visible()
        context?.let { context ->
            val viewPaddingInPx = context.resources.getDimension(R.dimen.dimen_30dp).toInt()
            binding?.constraintLayout?.setPadding(0, 0, 0, viewPaddingInPx)
        }
    }

    fun initEventsCommentFragment() {
        // A viewer who is not the owner, on an event with comments off, gets no comment section.
        // Any existing child fragment is removed and the reference reset.
        if (eventDetail?.eventOwnerId != dataManager.userId && eventDetail?.isCommentAllowed != true) {
            binding?.tvActivity?.gone()
            if (eventCommentsFragment != null) {
                childFragmentManager.beginTransaction()
                    .remove(eventCommentsFragment!!)
                    .commit()
            }
            eventCommentsFragment = null
            return
        }

        // The comments fragment is created once and reused on later redraws.
        if (eventCommentsFragment == null) {
            eventCommentsFragment = CommentsFragment.newInstance(
                eventId, "5b4dbdb17db7d2467366a86f",
                true, false
            )
            if (eventCommentsFragment != null) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fcViewComment, eventCommentsFragment!!)
                    .commit()
            }
        }
        binding?.tvActivity?.visible()

    }

    /**
     * Runs once from onViewCreated, before any data arrives. It wires the toolbar, dialogs,
     * carousel, comment count, both adapters, the click handler and occurrence paging.
     */
    fun initUi() {
        binding?.toolbar?.bringToFront()
        (activity as? AppCompatActivity)?.setSupportActionBar(binding?.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)

        binding?.tvEventTitle?.text = ""
        binding?.toolbar?.title = ""

        //hide comment block
        binding?.commentLayout?.clCommentBlock?.gone()

        //dialogs for cancelling attendance and deleting the event
        context?.let { context ->
            actionAlertDialog = ActionAlertDialog.Builder(context)
                .setTitle(R.string.event_can_not_go)
                .setMessage(R.string.event_confirm_cancellation)
                .setCancelBtnLabel(R.string.event_do_not_cancel)
                .setActionBtnLabel(R.string.common_confirm).build()

            progressAlertDialog = ProgressAlertDialog.Builder(context)
                .setMessage(R.string.event_deleting)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false).build()
        }

        //displays loading
        binding?.pbLoader?.visible()

        //display carousel fragment
        val fragmentCarousel = ImageCarouselFragment.newInstance(resources.getDimensionPixelSize(R.dimen.dimen_270dp))
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Added only when the tag is absent, so a restored child fragment is not added twice.
        if (fragmentManager.findFragmentByTag("ImageCarouselFragment") == null) {
            transaction.add(R.id.flCarouselImage, fragmentCarousel, "ImageCarouselFragment")
        }
        transaction.commit()

        setCommentCount(0)
        binding?.commentLayout?.clCommentBlock?.layoutParams?.height=resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        binding?.commentLayout?.clCommentBlock?.setPadding(0,0,resources.getDimensionPixelSize(R.dimen.dimen_15dp),0)

        // Keeps the comment label in step with the count shared by the comments fragment.
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner, Observer { count -> setCommentCount(count) })

        attachmentAdapter = AttachmentAdapter(context, documentsList, clickListener = AttachmentItemClickListener(this))
        binding?.rvAttachment?.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rvAttachment?.adapter = attachmentAdapter

        //handles clicks on the event detail views
        binding?.clickListener = View.OnClickListener { clickedView ->
            when (clickedView.id) {
                R.id.btnCTA -> eventDetail?.ctaButtonLink?.let { link ->
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                R.id.tvEventRSVP -> {
                    // A tag of 1 (going) makes the tap cancel attendance; any other tag makes it
                    // attend.
                    val rsvpStatus = if (binding?.tvEventRSVP?.tag == 1) false else true
                    if (eventDetail?.isRecurringEvent == false) {
                        updateEventAttendanceStatus(rsvpStatus)
                    } else {
                        //let the user choose between this date and all dates: the recurring RSVP sheet,
                        //whose actions (RSVP_DATE, RSVP_ALL_EVENT) this listener takes
                        RecurringRsvpBottomSheetDialog.newInstance(currentSelectedOccurrence?.isRsvp != true,
                            currentSelectedOccurrence?.getEventOccurrenceStartDayAndTime(context)).apply {
                            setActionListener(recurringBottomSheetActionListener)
                        }.show(requireFragmentManager(), RecurringRsvpBottomSheetDialog.FRAGMENT_TAG)
                    }
                }
                R.id.ivAddEventToCalendar -> {
                    isEventAdd = true
                    checkCalendarPermission(true)
                }
                R.id.ivOptionMenu -> {
                    // Ignored while occurrences load, so edit or delete cannot start in the middle
                    // of paging.
                    if (!isEventOccurrenceLoadingInProgress() && !isEventOccurrenceFetchRequestInProgress) {
                        bottomSheetOption?.setActionListener(this)
                        bottomSheetOption?.show(requireFragmentManager(), "")
                    }
                }
                R.id.tvActivity -> scrollToView()
            }
        }

        //Initialize event occurrence adapter
        loadingItem.showLoading = true
        eventOccurrenceAdapter = EventOccurrenceAdapter(context, eventOccurrenceList, EventOccurrenceItemClickListener(this))
        context?.let {
            binding?.rvEventOccurrence?.addItemDecoration(SpacingItemDecoration(spacingStart = it.resources.getDimensionPixelSize(R.dimen.dimen_15dp), addExtraSpaceOnLastItem = true))
        }
        val mLinearLayoutManager = WrapContentLinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding?.rvEventOccurrence?.layoutManager = mLinearLayoutManager
        binding?.rvEventOccurrence?.adapter = eventOccurrenceAdapter
        //loads the next page of occurrences when the end of the list is reached
        binding?.rvEventOccurrence?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 10 items and position 9 visible, page 2 is requested. The flag set
                // just below then blocks further requests until the observer clears it.
                if (!isEventOccurrenceFetchRequestInProgress && !isEventOccurrenceLastPage &&
                    mLinearLayoutManager.findLastVisibleItemPosition() >= eventOccurrenceList.size - 1
                ) {
                    numberOfPages++
                    isEventOccurrenceFetchRequestInProgress = true
                    // The placeholder makes the size 11, which is why the observer removes it
                    // before appending.
                    addLoaderInList()
                    eventOccurrenceAdapter?.notifyDataSetChanged()
                    getEventOccurrence()
                }
            }
        })
    }

    /**
     * Matches on the displayed title and the computed millisecond range. It returns false without
     * a context.
     */
    fun isEventAlreadyExist(): Boolean {
        context?.let {
            return CommunicateUtil.isEventInCalendar(
                it,
                if (binding?.tvEventTitle?.text.isNullOrEmpty()) "" else binding?.tvEventTitle?.text.toString(),
                startDateMs,
                endDateMs
            )
        }
        return false
    }

    /**
     * True exactly when some item has showLoading set. In practice that item is the placeholder.
     */
    fun isEventOccurrenceLoadingInProgress(): Boolean {
        return if (eventOccurrenceList.find { it.showLoading } != null) {
            eventOccurrenceList.find { it.showLoading }?.showLoading ?: false
        } else {
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than OK and CANCELED leave the icon unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodes.ADD_CALENDAR_EVENT) {
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_added_to_calendar)
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == RequestCodes.ADD_CALENDAR_EVENT) {
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_calendar_add)
        }
    }

    /**
     * EDIT opens NewEventActivity through resultLauncher, so a saved edit refetches the details.
     * DELETE shows a progress dialog and observes the delete call on the fragment's own lifecycle.
     * The first emission closes the screen.
     */
    override fun onBottomSheetActionClick(action: String) {
        if (action == "EDIT") {
            val intent = Intent(context, NewEventActivity::class.java)
            intent.putExtra("isEdit", true)
            intent.putExtra("service_id", eventId)
            resultLauncher.launch(intent)
        } else if (action == "DELETE") {
            progressAlertDialog?.show()
            eventDetailViewModel?.deleteEvent(eventId)?.observe(this, Observer<Any?> {
                progressAlertDialog?.dismiss()
                activity?.finish()
            })
        }
    }

    //shows the loader and fetches event details
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        binding?.pbLoader?.bringToFront()
        binding?.pbLoader?.visible()

        // The refetch replaces whatever the cached copy drew.
        getEventDetails()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The detail view model is scoped to this fragment. The carousel and cache view models are
        // scoped to the activity, which shares them with the carousel child and the event list.
        eventDetailViewModel = ViewModelProvider(this)[EventDetailViewModel::class.java]
        activity?.let {
            carouselViewModel = ViewModelProvider(it)[CarouselViewModel::class.java]
            // Clears data left from a previously shown event before this one posts its images.
            carouselViewModel?.resetPreviousInstance()
            eventCacheUpdateViewModel = ViewModelProvider(it)[EventCacheViewModel::class.java]
        }
        binding = FragmentEventDetailsBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        //send event id in live data after destroying the event details fragment which notify event list to update cache
        eventCacheUpdateViewModel?.mutableEventClick?.postValue(eventId)
    }

    /**
     * Handles request code 1 from checkCalendarPermission and branches on isEventAdd the same way.
     * Only the first grant result is checked; a denial shows the permission alert.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isEventAdd) {
                    addEventInCalendar()
                } else {
                    updateCalendarIcon()
                }
            } else {
                context?.let {
                    Utils.showPermissionDeniedAlertBox(
                        it,
                        it.resources.getString(R.string.permission_calender)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Nothing is sent until a title is known.
        sendScreenDetailsToFirebaseAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CONTENT_ID takes precedence over service_id.
        eventId = arguments?.getString("CONTENT_ID") ?: arguments?.getString("service_id") ?: ""
        eventGuestListFragment = EventAttendingUserFragment.newInstance(eventId)
        bottomSheetOption = BottomSheetOptionsFragment()

        pastOccurrenceDate = arguments?.getString("SELECTED_DATE") ?: ""
        repeatMode = getString(R.string.common_yearly)

        // Must run before the observers below, because setEventDetails relies on the adapters and
        // listeners created here.
        initUi()

        // The cached copy is used only until server data arrives. Passing true keeps it from being
        // saved back to the DB.
        eventDetailViewModel?.getEventCache(eventId)?.observe(viewLifecycleOwner, Observer<EventItem?> { event ->
            if (!isServerDataLoaded && event != null) {
                eventDetail = event
                setEventDetails(true)
                initEventsCommentFragment()
            }
        })

        //observer listen for event edit/delete
        eventCacheUpdateViewModel?.eventDBUpdate?.observe(viewLifecycleOwner, Observer<Any?> { getEventDetails() })

        onContentLoadStart()
    }

    override fun scrollToCommentBlock() {
        // Both steps are posted so they run after layout. The first scrolls to the bottom, then
        // the second settles on the top of the comment label.
        binding?.nestedScroll?.post { binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN) }
        binding?.nestedScroll?.post { binding?.nestedScroll?.smoothScrollTo(0, binding?.tvActivity?.top ?: 0) }
    }

    override fun scrollToView() {
        scrollToCommentBlock()
    }

    /**
     * The screen name is the resident or staff base name followed by the title in parentheses,
     * e.g. "<base> (Pool Party)".
     */
    fun sendScreenDetailsToFirebaseAnalytics() {
        if (!eventTitle.isNullOrEmpty()) {
            var screenName: String
            if (dataManager.isResident()) {
                screenName = analyticsNames.residentEventDetails
                screenName = "$screenName ($eventTitle)"
                sendFirebaseAnalyticsScreenView(screenName)
            } else {
                screenName = analyticsNames.staffEventDetails
                screenName = "$screenName ($eventTitle)"
                sendFirebaseAnalyticsScreenView(screenName)
            }
        }
    }

    fun setCommentCount(count: Int) {
        // The count is used both to choose the plural form and as its format argument.
        binding?.tvActivity?.text = resources.getQuantityString(R.plurals.common_comment_count, count, count)
    }

    fun setEventOccurrenceDate() {
        // The occurrence formats its own date. The all-day flag comes from the parent event.
        binding?.tvEventDate?.text = currentSelectedOccurrence?.getEventOccurrenceDisplayDate(context, eventDetail?.allDayEvent == true)
        binding?.tvEventDate?.setVisible(!binding?.tvEventDate?.text.isNullOrEmpty())
        // The calendar icon follows the occurrence's end time, not the event's.
        currentSelectedOccurrence?.endTime?.let { setEventVisibility(it) }
    }

    fun setEventVisibility(endDate: String) {
        // The icon is hidden once the given end date has passed, and shown otherwise.
        if (TimeUtil.isDatePassed(TimeUtil.getDateFromString(endDate))) {
            binding?.ivAddEventToCalendar?.gone()
        } else {
            binding?.ivAddEventToCalendar?.visible()
        }
    }

    fun updateCalendarIcon() {
        if (isEventAlreadyExist()) {
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_added_to_calendar)
        } else {
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_calendar_add)
        }
    }

    /**
     * Event-level RSVP: 1 means attending and 2 means not attending. It is used for non-recurring
     * events and for "all dates" on recurring ones. The loader replaces the button until
     * eventAttendanceObserver refetches.
     */
    fun updateEventAttendanceStatus(rsvpStatus: Boolean) {
        binding?.pbActionLoader?.visible()
        binding?.tvEventRSVP?.gone()

        val request = EventAttendanceUpdateStatusRequest()
        if (rsvpStatus) request.isAttending = 1 else request.isAttending = 2
        request.eventId = eventId
        eventDetailViewModel?.updateEventAttendanceStatus(request)
            ?.observe(viewLifecycleOwner, eventAttendanceObserver)
    }

    /**
     * Saves the event into the realm DB and notifies the event list to update its cache,
     * unless [isEventUpdateFromCloud] is set
     */
    fun updateEventDetailsInDB(isEventUpdateFromCloud: Boolean) {
        if (!isEventUpdateFromCloud) {
            dbHelper.saveObjectToDBAsync(eventDetail)

            //notify event list to update cache
            eventDetail?.let {
                eventCacheUpdateViewModel?.setEventDeleted(it)
            }
        }
    }

    /**
     * Per-date RSVP with the same 1 or 2 encoding. The loader's tag holds the occurrence id.
     */
    fun updateEventOccurrenceAttendanceStatus(rsvpStatus: Boolean) {
        binding?.pbActionLoader?.visible()
        binding?.tvEventRSVP?.gone()
        binding?.pbActionLoader?.tag = currentSelectedOccurrence?.id ?: ""

        val request = EventOccurrenceAttendanceUpdateStatusRequest()
        if (rsvpStatus)
            request.isAttending = 1
        else
            request.isAttending = 2

        request.eventId = eventId
        request.occurrenceId = currentSelectedOccurrence?.id
        currentSelectedOccurrence?.isRequestInProgress = true
        // The list copy is flagged as well, because after the observer's id matching the selection
        // and the list item can be different objects.
        eventOccurrenceList.find { it.id == currentSelectedOccurrence?.id }?.isRequestInProgress = true
        eventDetailViewModel?.updateEventOccurrenceAttendanceStatus(request)
            ?.observe(viewLifecycleOwner, eventOccurrenceAttendanceObserver)
    }

    /**
     * RSVP_DATE toggles the selected date: attend when isRsvp is false, and cancel when it is true
     * or null. RSVP_ALL_EVENT sets the all-dates flag first, so the recurring button shows the
     * loader, then sends the event-level update.
     */
    private val recurringBottomSheetActionListener = object : BottomSheetActionListener {
        override fun onBottomSheetActionClick(action: String) {
            if (action == "RSVP_DATE") {
                updateEventOccurrenceAttendanceStatus(currentSelectedOccurrence?.isRsvp == false)
            } else if (action == "RSVP_ALL_EVENT") {
                isUpdateOnAllEventInProgress = true
                updateEventAttendanceStatus(currentSelectedOccurrence?.isRsvp == false)
            }
        }
    }

    companion object {
        /**
         * The bundle supplies CONTENT_ID or service_id and, optionally, SELECTED_DATE, all read in
         * onViewCreated.
         */
        fun newInstance(bundle: Bundle) = EventDetailsFragment().apply { arguments = bundle }
    }
}
