/*
 * Gson model for the body of an event edit call, with each JSON key fixed by its @SerializedName.
 * Every scalar field starts null, so a caller sets only what it wants to send. The repeat settings
 * nest as event_repeat_data and then data, through the two inner classes below.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditEventRequest {

    @SerializedName("all_day_event")
    @Expose
    var allDayEvent: Boolean? = null

    @SerializedName("allowed_residents")
    @Expose
    var allowedResidents: ArrayList<String>? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("documents")
    @Expose
    var documents: List<String>? = null

    /**
     * Never null by default, so the repeat block is serialized even for an event that does not
     * repeat. EventRepeatData here resolves to the inner class below, not to the Realm model of
     * the same name in this package.
     */
    @SerializedName("event_repeat_data")
    @Expose
    var eventRepeatData = EventRepeatData()

    @SerializedName("event_repeats")
    @Expose
    var eventRepeats: String? = null

    @SerializedName("event_rsvp")
    @Expose
    var eventRsvp: Boolean? = null

    @SerializedName("images")
    @Expose
    var images: List<Any>? = null

    @SerializedName("is_comment_allowed")
    @Expose
    var isCommentAllowed: Boolean? = null

    @SerializedName("is_image_delete")
    @Expose
    var isImageDelete: Boolean? = null

    @SerializedName("is_profile")
    @Expose
    var isProfile: String? = null

    @SerializedName("is_rsvp_mail_allowed")
    @Expose
    var isRsvpMailAllowed: Boolean? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    /**
     * The property name and the JSON key differ: this list is written under pdf_titleall.
     */
    @SerializedName("pdf_titleall")
    @Expose
    var pdf_title: List<String>? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("public_event")
    @Expose
    var publicEvent: Boolean? = null

    @SerializedName("is_push_notification_required")
    @Expose
    var pushNotificationRequired: Boolean? = null

    @SerializedName("rsvp_max")
    @Expose
    var rsvpMax: Int? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("track_rsvp_count")
    @Expose
    var trackRsvpCount: Boolean? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * Inner, so each instance is bound to an EditEventRequest and is created from one, as the
     * eventRepeatData initializer does. Its data field starts as a fresh Data, so the nested
     * object is always present.
     */
    inner class EventRepeatData {
        @SerializedName("data")
        @Expose
        var data = Data()

        @SerializedName("event_repeat_end_date")
        @Expose
        var eventRepeatEndDate: String? = null

        @SerializedName("is_event_repeat_end")
        @Expose
        var isEventRepeatEnd: Boolean? = null

        @SerializedName("repeat_type")
        @Expose
        var repeatType: String? = null
    }

    /**
     * All fields start null, and Gson omits null fields unless serializeNulls is set, so an
     * untouched Data is written as an empty object.
     */
    inner class Data {

        @SerializedName("repeatin_day")
        @Expose
        var repeatinDay: Int? = null

        @SerializedName("repeatin_month")
        @Expose
        var repeatinMonth: Int? = null

        @SerializedName("repeatin_week")
        @Expose
        var repeatinWeek: Int? = null

        @SerializedName("repeatin_week_days")
        @Expose
        var repeatinWeekDays: ArrayList<Int>? = null

    }
}
