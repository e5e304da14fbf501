/*
 * A Realm-persisted, Gson-mapped occurrence of an event that turns its raw start and end times
 * into display strings through TimeUtil and tracks the current user's RSVP state and attendee
 * count. Equality and hashing depend only on id. setEventOccurrenceDateFormat fills eventDateFrom
 * and eventTimeFrom, and getEventOccurrenceStartDayAndTime appends a time only after that call has
 * stored one. updateAttendingCount applies an RSVP result to isRsvp and attendingCount, and
 * getEventAttendingText builds its text from those two fields.
 */
package com.garlero.riseliving.ui.common.events.list.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventOccurrence : RealmObject() {
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("end_time")
    var endTime: String? = null

    @Expose
    @SerializedName("start_time")
    var startTime: String? = null

    /**
     * These two fields have no Gson annotations; setEventOccurrenceDateFormat fills them from
     * startTime.
     */
    var eventTimeFrom: String? = null
    var eventDateFrom: String? = null
    var isPastOccurrence: Boolean = false

    @Expose
    @SerializedName("is_rsvp_users")
    var isRsvp: Boolean? = null
    var isOccurrenceSelected: Boolean = false

    @Expose
    @SerializedName("totalAttendeeCount")
    var attendingCount: Int = 0

    var isRequestInProgress: Boolean = false
    var showLoading: Boolean = false

    /**
     * Returns false whenever this id is null, so only two occurrences of the same class with equal
     * non-null ids match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != javaClass) return false
        if (id == null) return false
        other as EventOccurrence

        return id == other.id
    }

    /**
     * A null id hashes to 3, otherwise 21 plus the id's hash, which keeps equal ids on equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = 3

        result = if (id != null) 21 + id.hashCode() else 3
        return result
    }

    /**
     * Formats startTime with the pattern from TimeUtil.getTimePostfix; all-day occurrences get an
     * empty string instead.
     */
    fun getOccurrenceStartTime(context: Context?, isAllDayEvent: Boolean = false): String {
        return if (!isAllDayEvent)
            TimeUtil.getDateByFormat(
                TimeUtil.getTimePostfix(context), startTime, context
            )
        else
            ""
    }

    fun getOccurrenceEndTime(context: Context?, isAllDayEvent: Boolean = false): String {
        return if (!isAllDayEvent)
            TimeUtil.getDateByFormat(TimeUtil.getTimePostfix(context), endTime, context)
        else
            ""
    }

    /**
     * set event occurrence date formate in desired formate
     */

    fun setEventOccurrenceDateFormat(context: Context, isAllDayEvent: Boolean?) {
        eventDateFrom =
            TimeUtil.getDateByFormat("EEEE, MMM d", startTime, context)

        // if event is all day then do not set time from
        if (isAllDayEvent == false)
            eventTimeFrom =
                TimeUtil.getDateByFormat(TimeUtil.getTimePostfix(context), startTime, context)
    }

    /**
     * getting occurrence start date according to desired formate
     */

    fun getEventOccurrenceStartDate(
        context: Context?,
        dateFormat: String = "MMMM d"
    ): String? {
        return TimeUtil.getDateByFormat(dateFormat, startTime, context)
    }

    /**
     * getting occurrence start day and time according to desired formate
     */
    fun getEventOccurrenceStartDayAndTime(context: Context?, dateFormat: String="EEEE, MMM d"): String? {
        val dateByFormat = TimeUtil.getDateByFormat(dateFormat, startTime, context)
        // If eventTimeFrom was never set or is empty, only the date is returned; otherwise the
        // result is "date - time".
        return if (eventTimeFrom.isNullOrEmpty()) dateByFormat else "$dateByFormat - $eventTimeFrom"
    }

    /**
     * get event occurrence date text to display on event detail
     */
    fun getEventOccurrenceDisplayDate(context: Context?, isAllDayEvent: Boolean): String? {
        var eventOccurrenceDate = getEventOccurrenceStartDate(
            context
        )
        // Both checks call the getters with the default non-all-day flag, so they show whether
        // formatting produced any text, and the result is "date, start - end", "date, start" or
        // "date, end".
        if (!isAllDayEvent) {
            val isOccurrenceStartTime = getOccurrenceStartTime(context).isNotEmpty()
            val isOccurrenceEndTime = getOccurrenceEndTime(context).isNotEmpty()
            if (isOccurrenceStartTime && isOccurrenceEndTime) eventOccurrenceDate =
                "$eventOccurrenceDate, ${getOccurrenceStartTime(context)} - ${
                    getOccurrenceEndTime(context)
                }" else
                if (isOccurrenceStartTime) eventOccurrenceDate =
                    "$eventOccurrenceDate, ${getOccurrenceStartTime(context)}" else
                    if (isOccurrenceEndTime) eventOccurrenceDate =
                        "$eventOccurrenceDate, ${getOccurrenceEndTime(context)}"
        }

        return eventOccurrenceDate
    }

    /**
     * update attending count according to API response
     * @param outPut API response
     */
    fun updateAttendingCount(outPut: Int?) {
        // Cleared before the early return, so a response that changes nothing still ends the
        // in-progress state.
        isRequestInProgress = false
        // An output of 1 is treated as attending and 2 as not attending; when that already matches
        // isRsvp, the count stays unchanged, for example isRsvp true with output 1.
        if (outPut == 1 && isRsvp == true || outPut == 2 && isRsvp == false) {
            return
        }
        if (outPut == 1) {
            isRsvp = true
            ++attendingCount
        } else {
            isRsvp = false
            --attendingCount
        }
    }

    /**
     * get event attending text to display
     */

    fun getEventAttendingText(context: Context?): String? {
        var attendingText: String? = null
        // A count of zero or below returns null.
        if (attendingCount >= 1) {
            // When the user has an RSVP, a count of 1 uses the "you are attending" text; a count
            // of 3 gives the "you" text followed by the plural text for 2 others.
            if (isRsvp == true) {
                attendingText = if (attendingCount == 1) {
                    context?.resources?.getString(R.string.event_you_are_attending)
                } else {
                    val youText = context?.resources?.getString(R.string.event_you_text)
                    val guestAttendingText = context?.resources?.getQuantityString(
                        R.plurals.event_other_attending_count,
                        attendingCount - 1, attendingCount - 1
                    )
                    "$youText $guestAttendingText"
                }
            } else {
                // Without the user's RSVP, the plural text uses the full count.
                attendingText = context?.resources?.getQuantityString(
                    R.plurals.event_guest_attending_count, attendingCount, attendingCount
                )
            }
        }
        return attendingText
    }
}
