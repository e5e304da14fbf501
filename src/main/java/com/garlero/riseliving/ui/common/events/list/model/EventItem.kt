/*
 * Maps an event record from JSON through Gson and stores it through Realm, using the id as the
 * primary key, and also builds the text the event screens show. Fields with @Expose hold server
 * data. Fields without it hold local state or derived display text. That text stays empty or stale
 * until the caller runs setEventDateFormat, checkEventRepeatInformation, checkRsvpUsersEvent or
 * setEventProfileImage. isRecurringEvent decides whether the date, start time and RSVP methods
 * read the first entry of eventOccurrenceList or this item's own timefrom and timeto fields.
 * updateAttendanceStatus changes eventAttendeeCount and rsvpUsers together and then rebuilds the
 * RSVP text, so the count, the list and the text stay in step.
 */
package com.garlero.riseliving.ui.common.events.list.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.resident.events.EventRepeatData
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.SimpleDateFormat
import java.util.UUID

/**
 * The class is open because Realm creates generated subclasses of model classes. Cloneable backs
 * the shallow clone below.
 */
open class EventItem : RealmObject(), Cloneable {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("is_attending")
    var isAttending: Int = 3

    @Expose
    @SerializedName("event_occurrences")
    var eventOccurrenceList: RealmList<EventOccurrence>? = null

    @Expose
    @SerializedName("all_day_event")
    var allDayEvent: Boolean? = null

    var showLoading: Boolean = false

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("users_id")
    var eventOwnerId: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("location")
    var location: String? = null

    @Expose
    @SerializedName("timefrom")
    var timefrom: String? = null

    @Expose
    @SerializedName("timeto")
    var timeto: String? = null

    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    /**
     * Defaults to true, unlike the other nullable flags, which default to null.
     */
    @Expose
    @SerializedName("is_published")
    var isPublished: Boolean? = true

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("public_event")
    var publicEvent: Boolean? = null

    @Expose
    @SerializedName("event_rsvp")
    var eventRsvp: Boolean? = null

    @Expose
    @SerializedName("track_rsvp_count")
    var trackRsvpCount: Boolean? = null

    @Expose
    @SerializedName("is_rsvp_mail_allowed")
    var isRsvpMailAllowed: Boolean? = null

    @Expose
    @SerializedName("is_closed")
    var isClosed: Boolean? = null

    @Expose
    @SerializedName("is_featured")
    var isFeatured: Boolean = false

    @Expose
    @SerializedName("is_unit_restricted")
    var isUnitRestricted: Boolean = false

    @Expose
    @SerializedName("is_all_rsvp_disable")
    var isAllRsvpDisable: Boolean? = null

    @Expose
    @SerializedName("event_repeat_data")
    var eventRepeatData: EventRepeatData? = null

    /**
     * checkEventRepeatInformation compares this string with "every_two_weeks", "weekly", "daily",
     * "monthly" and "never". isRecurringEvent treats any value other than "never", null included,
     * as repeating.
     */
    @Expose
    @SerializedName("event_repeats")
    var eventRepeats: String? = null

    @Expose
    @SerializedName("is_hide_rsvp_attendee")
    var isHideRsvpAttendee: Boolean? = null

    @Expose
    @SerializedName("documents")
    var documents: RealmList<Document>? = null

    @Expose
    @SerializedName("attendee_count")
    var eventAttendeeCount: Int = 0

    @Expose
    @SerializedName("is_cta_button")
    var isCtaButton: Boolean = false

    @Expose
    @SerializedName("cta_button_label")
    var ctaButtonLabel: String? = null

    @Expose
    @SerializedName("cta_button_link")
    var ctaButtonLink: String? = null

    @Expose
    @SerializedName("service_number")
    var serviceNumber: String? = null

    @Expose
    @SerializedName("is_comment_allowed")
    var isCommentAllowed: Boolean? = null

    @Expose
    @SerializedName("rsvp_users")
    var rsvpUsers: RealmList<EventRsvpUser>? = null

    @Expose
    @SerializedName("views")
    var views: Int = 0

    @Expose
    @SerializedName("rsvp_max")
    var rsvpMax: Int? = null

    @Expose
    @SerializedName("last_updated")
    var lastUpdated: String? = null

    @Expose
    @SerializedName("allowed_residents")
    var allowedResidents: RealmList<String>? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    var eventRsvpAttendingText: String? = null
    var eventDateFrom: String? = null
    var eventDateTo: String? = null
    var eventTimeFrom: String? = null
    var eventTimeTo: String? = null
    var profileImage: String? = null
    var counter: Int = 0
    var eventRepeatInformation: String? = null
    /**
     * Holds a rule string: an uppercased localized frequency label, optionally followed by
     * ";INTERVAL=n", ";BYDAY=..." or ";BYMONTHDAY=...".
     */
    var eventRepeatMode: String = ""
    var eventType: Int = 0

    /**
     * True when the repeat data has a non-empty repeatType, or when eventRepeats differs from
     * "never". For example, if eventRepeats is null and eventRepeatData is null, the empty string
     * fails the first test, but null != "never" passes the second, so the event counts as
     * recurring.
     */
    val isRecurringEvent: Boolean
        get() = run {
            var existEventRepeatData = ""
            if (eventRepeatData != null && eventRepeatData?.repeatType!= null) {
                existEventRepeatData = eventRepeatData?.repeatType!!
            }
            existEventRepeatData.isNotEmpty() || eventRepeats != "never"
        }

    /**
     * Sets the day strings from timefrom and timeto. The time strings change only when allDayEvent
     * is exactly false. When it is null or true, eventTimeFrom and eventTimeTo keep whatever value
     * they had, and getEventStartDateWithDay appends eventTimeFrom whenever it is non-empty.
     */
    fun setEventDateFormat(context: Context){
        eventDateFrom = TimeUtil.getDateByFormat("EEEE, MMM d", timefrom, context)
        eventDateTo = TimeUtil.getDateByFormat("EEEE, MMM d", timeto, context)
        if (allDayEvent == false) {
            eventTimeFrom = TimeUtil.getDateByFormat(TimeUtil.getTimePostfix(context), timefrom, context)
            eventTimeTo = TimeUtil.getDateByFormat(TimeUtil.getTimePostfix(context), timeto, context)
        }

        // For a recurring event, only the first occurrence is formatted. The other occurrences are
        // left as they are.
        if (isRecurringEvent) {
            if (eventOccurrenceList != null && eventOccurrenceList!!.isNotEmpty()) {
                eventOccurrenceList!![0]?.setEventOccurrenceDateFormat(context, allDayEvent)
            }
        }
    }

    /**
     * Returns the startTime of the first occurrence for a recurring event with occurrences.
     * Otherwise, or when that start time is null, it returns "".
     */
    val recurringEventStartTime : String
        get() {
            if (isRecurringEvent) {
                if (eventOccurrenceList != null && eventOccurrenceList!!.isNotEmpty()) {
                    val eventOccurrence = eventOccurrenceList!![0]
                    return eventOccurrence?.startTime ?: ""
                }
            }
           return ""
        }

    /**
     * Returns null when timefrom is null, so the caller must handle a missing start.
     */
    fun getEventStartDate(context: Context?, format: String): String? {
        return timefrom?.let { TimeUtil.getDateByFormat(format,it, context) }

    }

    /**
     * Works like getEventStartDate but reads timeto, and returns null when it is missing.
     */
    fun getEventEndDate(context: Context?, format: String): String? {
        return timeto?.let { TimeUtil.getDateByFormat(format,it, context) }

    }

    /**
     * For a recurring event with occurrences, the result comes wholly from the first occurrence,
     * or "" if that entry is null. Otherwise timefrom is formatted and ", - eventTimeFrom" is
     * added when that field is set, giving for example "<day, date> - <time>". The time part
     * therefore depends on setEventDateFormat having run first.
     */
    fun getEventStartDateWithDay(context: Context?, format : String = "EEEE, MMM d") : String {
        if (isRecurringEvent) {
            if (eventOccurrenceList != null && eventOccurrenceList!!.isNotEmpty()) {
                val eventOccurrence = eventOccurrenceList!![0]
                val strEvent = eventOccurrence?.getEventOccurrenceStartDayAndTime(context, format)
                return strEvent ?: ""
            }
        }
        var strEvent = TimeUtil.getDateByFormat(format, timefrom, context)
        if (!eventTimeFrom.isNullOrEmpty()) {
            strEvent = "$strEvent - $eventTimeFrom"
        }
        return strEvent
    }

    /**
     * Compares the two instants as yyyyMMdd strings. SimpleDateFormat uses the JVM default time
     * zone unless told otherwise, so two instants count as the same day if they share a calendar
     * date there. Returns false when context is null or when either date cannot be obtained.
     */
    fun isSameDayEvent(context: Context?): Boolean {
        if(context != null) {
            val dateStartDate = TimeUtil.getDateFromServerTypeWithTimezone(timefrom, context)
            val dateEndDate = TimeUtil.getDateFromServerTypeWithTimezone(timeto, context)
            if (dateStartDate != null && dateEndDate != null) {
                val dateFormat = SimpleDateFormat("yyyyMMdd", LocaleHelper.getAppLocale())
                return dateFormat.format(dateStartDate) == dateFormat.format(dateEndDate)
            }
        }
        return false
    }

    /**
     * The attendee count changes by one only when the current user's status moves to or from 1;
     * any other status, including null, counts as not attending. The current
     * user's RSVP entry is then updated, or added with a random local id. Finally the RSVP text is
     * rebuilt.
     */
    fun updateAttendanceStatus(context: Context?, isAttending : Int?, dataManager: DataManager){
        // If the user has no entry, the safe call gives null, and null == 1 is false, so a missing
        // entry counts as not attending.
        val wasAttending = this.rsvpUsers?.firstOrNull {
            it.rsvpUserId == dataManager.userId
        }?.isAttending == 1
        // Examples: a status going from 0 to 1 adds one, from 1 to 2 subtracts one, and from 1 to
        // 1 or from 2 to 0 leaves the count alone.
        if(isAttending == 1 && !wasAttending){
            this.eventAttendeeCount += 1
        }else if(isAttending != 1 && wasAttending){
            this.eventAttendeeCount -= 1
        }
        // The same lookup runs again here to find the entry to update.
        val attendeeUser = this.rsvpUsers?.firstOrNull {
            it.rsvpUserId == dataManager.userId
        }
        if(attendeeUser != null){
            attendeeUser.isAttending = isAttending
        } else {
            // If this object is managed by Realm, these writes must run inside a write
            // transaction.
            if(this.rsvpUsers == null){
                this.rsvpUsers = RealmList()
            }
            val user = EventRsvpUser()
            user.isAttending = isAttending
            // A new entry gets a random UUID as its own id. Its rsvpUserId is the current user.
            user.id = UUID.randomUUID().toString()
            user.rsvpUserId = dataManager.userId
            this.rsvpUsers?.add(user)
        }
        // Rebuilds eventRsvpAttendingText from the count and list just updated.
        this.checkRsvpUsersEvent(context, dataManager.userId)
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the RealmList and nested objects with
     * the original. If anything throws, a new empty EventItem is returned instead.
     */
    public override fun clone(): EventItem {
        return try {
            super.clone() as EventItem
        } catch (e: CloneNotSupportedException) {
            EventItem()
        } catch (e: Exception) {
            EventItem()
        }
    }

    /**
     * First resets the information text to "" and the mode to the uppercased "never" label.
     * Non-recurring events keep these values. For recurring events, a known eventRepeats key sets
     * the values and returns at once. Any other eventRepeats value falls through to the repeatType
     * rules further down.
     */
    fun checkEventRepeatInformation(context: Context) {
        eventRepeatInformation = ""
        var strRecurringEvent = context.resources.getString(R.string.common_never).uppercase(LocaleHelper.getAppLocale())
        eventRepeatMode = strRecurringEvent
        if (isRecurringEvent) {
            val repeatingDays = eventRepeats
            when (repeatingDays) {
                "every_two_weeks" -> {
                    // For example, "every_two_weeks" gives the uppercased weekly label followed by
                    // ";INTERVAL=2".
                    strRecurringEvent = context.getString(R.string.common_weekly)
                        .uppercase(LocaleHelper.getAppLocale()) + ";INTERVAL=" + "2"
                    eventRepeatMode = strRecurringEvent
                    eventRepeatInformation = context.resources.getString(R.string.event_every_2_weeks)

                    return
                }
                "weekly" -> {
                    strRecurringEvent = context.getString(R.string.common_weekly)
                        .uppercase(LocaleHelper.getAppLocale()) + ";INTERVAL=" + "1"
                    eventRepeatMode = strRecurringEvent
                    eventRepeatInformation = context.resources.getString(R.string.common_weekly)

                    return
                }
                "daily" -> {
                    strRecurringEvent =
                        context.getString(R.string.common_daily).uppercase(LocaleHelper.getAppLocale()) + ";INTERVAL=" + 1
                    eventRepeatMode = strRecurringEvent
                    eventRepeatInformation = context.resources.getString(R.string.common_daily)

                    return
                }
                "monthly" -> {
                    strRecurringEvent =
                        context.getString(R.string.common_monthly).uppercase(LocaleHelper.getAppLocale())
                    eventRepeatMode = strRecurringEvent

                    // The interval and month day are added only when repeatingMonth is present.
                    // Otherwise only the label is kept, and the information text stays "".
                    val intMonth = eventRepeatData?.data?.repeatingMonth?.toInt()
                    if (intMonth != null) {
                        eventRepeatMode += ";INTERVAL=" + intMonth + ";BYMONTHDAY=" + eventRepeatData?.data?.repeatingDay
                        eventRepeatInformation =  context.resources.getString(R.string.common_monthly)
                    }

                    return
                }
                "never" -> {
                    eventRepeatInformation = ""
                    eventRepeatMode = context.resources.getString(R.string.common_never).uppercase(LocaleHelper.getAppLocale())

                    return
                }
                else -> {}
            }
            // Runs when eventRepeats is null or not a known key. If repeatType is also unknown,
            // the "never" defaults set above stay in place.
            when (eventRepeatData?.repeatType) {
                "daily" -> {
                    strRecurringEvent = context.getString(R.string.common_daily).uppercase(LocaleHelper.getAppLocale())
                    eventRepeatMode = strRecurringEvent
                    // With an interval of 1, the plain daily label is used. With any other value,
                    // for example 3, the number is formatted into event_repeating_day.
                    val intDay = eventRepeatData?.data?.repeatingDay?.toInt()
                    if (intDay != null) {
                        eventRepeatMode += ";INTERVAL=${intDay}"
                        val daily =
                            if (intDay == 1) context.resources.getString(R.string.common_daily) else
                                String.format(context.getString(R.string.event_repeating_day), intDay)
                        eventRepeatInformation = daily
                    }
                }
                "weekly" -> {
                    strRecurringEvent = context.getString(R.string.common_weekly).uppercase(LocaleHelper.getAppLocale())
                    eventRepeatMode = strRecurringEvent
                    val intWeek = eventRepeatData?.data?.repeatingWeek?.toInt()
                    if (intWeek != null) {
                        eventRepeatMode += ";INTERVAL=${intWeek}"
                        var strDay = ""
                        var strWeek = ""
                        // Each entry is turned into a day name by TimeUtil.getDayOfWeek. Each name
                        // needs at least three characters, because the loop takes two characters
                        // for BYDAY and three for the display list.
                        if(eventRepeatData?.data?.repeatingWeekDays != null && eventRepeatData?.data?.repeatingWeekDays!!.isNotEmpty()){
                            for ((index, item) in eventRepeatData?.data?.repeatingWeekDays!!.withIndex()) {
                                val dayOfWeek = TimeUtil.getDayOfWeek(context, item)
                                val day = dayOfWeek.substring(0,2)
                                // For example, names starting "Monday" and "Wednesday" give strDay
                                // "MO,WE" and strWeek "Mon, Wed".
                                strDay += day.uppercase(LocaleHelper.getAppLocale())
                                val week = dayOfWeek.substring(0,3)
                                strWeek += week

                                // The separator goes after every day except the last one.
                                if(index != eventRepeatData?.data?.repeatingWeekDays!!.size -1){
                                    strDay += ","
                                    strWeek += ", "
                                }
                            }

                            // BYDAY and the information text are added only when at least one day
                            // was listed. With no days, the mode keeps just the label and the
                            // interval.
                            if(strDay.isNotEmpty()) {

                                eventRepeatMode += ";BYDAY=$strDay"
                                val weekly =
                                    if (intWeek == 1) String.format(
                                        context.getString(R.string.event_repeating_every_week),
                                        strWeek
                                    ) else
                                        String.format(context.getString(R.string.event_repeating_multi_week), intWeek, strWeek)
                                eventRepeatInformation = weekly

                            }
                        }
                    }
                }
                "monthly" -> {
                    strRecurringEvent = context.getString(R.string.common_monthly).uppercase(LocaleHelper.getAppLocale())
                    eventRepeatMode = strRecurringEvent

                    val intMonth = eventRepeatData?.data?.repeatingMonth?.toInt()
                    if (intMonth != null) {
                        val day = eventRepeatData?.data?.repeatingDay
                        eventRepeatMode += ";INTERVAL=" + intMonth + ";BYMONTHDAY=" + day
                        // With an interval of 1, only the day goes into the template. Otherwise
                        // both the interval and the day are formatted in.
                        val monthly =
                            if (intMonth == 1) String.format(context.getString(R.string.event_repeating_every_month),  day) else
                                String.format(context.getString(R.string.event_repeating_multi_month), intMonth, day)
                        eventRepeatInformation = monthly
                    }
                }
            }
        }
    }

    /**
     * Clears the text and rebuilds it only for non-recurring events with a non-zero count. In
     * addition, the user must be the owner, or RSVP must be on with isHideRsvpAttendee exactly
     * false, so a null value hides the count from non-owners.
     */
    fun checkRsvpUsersEvent(context: Context?, userID: String?) {
        eventRsvpAttendingText = ""
        if (!isRecurringEvent) {
            if ((eventAttendeeCount != 0) && ((eventOwnerId == userID) || (eventRsvp == true && isHideRsvpAttendee == false)  )) {
                var isAttendingUser = false
                rsvpUsers?.forEach {
                    if (it.isAttending == 1 && it.rsvpUserId == userID ) {
                        isAttendingUser = true
                        // return@forEach ends only the current lambda call. The loop still goes
                        // through the remaining users, but the flag can only become true, so the
                        // result is the same.
                        return@forEach
                    }
                }
                var rsvpText: String? = ""
                if (isAttendingUser) {
                    // For example, with a count of 3 and the user attending, the text is the "you"
                    // word followed by the plural for 2 others. If the user is not attending, the
                    // guest plural for 3 is used instead.
                    if (eventAttendeeCount == 1) {
                        rsvpText = context?.resources?.getString(R.string.event_you_are_attending)
                    } else {
                        var strYou = context?.resources?.getString(R.string.event_you_text)
                        rsvpText = context?.resources?.getQuantityString(
                            R.plurals.event_other_attending_count,
                            eventAttendeeCount - 1, eventAttendeeCount - 1
                        )
                        rsvpText = "$strYou $rsvpText"
                    }
                } else {
                    rsvpText = context?.resources?.getQuantityString(
                        R.plurals.event_guest_attending_count,
                        eventAttendeeCount,
                        eventAttendeeCount
                    )
                }
                // If context is null, the text becomes null rather than "".
                eventRsvpAttendingText = rsvpText
            }
        }
    }

    /**
     * Uses the url of the first image flagged isProfile. If profileImage is still empty after
     * that, it uses the first image's url. profileImage is never cleared first, so an empty list,
     * or a first image with no url, leaves the earlier value.
     */
    fun setEventProfileImage() {
        val images1 = images
        if (images1 != null && images1.isNotEmpty()) {
            var result = images1.firstOrNull {
                it.isProfile
            }
            if(result != null){
                profileImage = result.url
            }
            if (profileImage.isNullOrEmpty()) {
                result = images1[0]
                val url = result?.url
                if(url != null){
                    profileImage = url
                }
            }
        }
    }

    /**
     * Two items are equal only when both have the same runtime class and the same non-null id. An
     * item with a null id is not equal even to itself. A Realm-managed proxy and an unmanaged
     * instance have different classes, so they never compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && (other.javaClass == this.javaClass) && id != null ) {
            val compare = other as EventItem
            return id == compare.id
        }
        return false
    }

    /**
     * Returns 3 when id is null, otherwise 21 plus the id's hash. Equal items share an id, so they
     * also share a hash.
     */
    override fun hashCode(): Int {
        val result = 3
        return if (id != null) result * 7 + id.hashCode() else result
    }
}
