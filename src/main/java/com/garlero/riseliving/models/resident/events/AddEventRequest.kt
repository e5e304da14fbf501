/*
 * Request body for adding an event: every wire field sits in one AddEventData written under the
 * JSON key "data", while lists of Image, Document and Uri values are held on the same object
 * without Gson annotations. Callers fill addEventData field by field, so one object carries both
 * the payload and those local collections.
 */
package com.garlero.riseliving.models.resident.events

import android.net.Uri

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.newsfeed.Document

open class AddEventRequest {
    /**
     * Inner class, so each instance keeps a reference to its AddEventRequest; the outer
     * addEventData initializer creates the one used by default.
     */
    inner class AddEventData {
        @SerializedName("all_day_event")
        @Expose
        var allDayEvent:Boolean? = null

        @SerializedName("allowed_residents")
        @Expose
        var allowedResidents: ArrayList<String>? = null

        @SerializedName("description")
        @Expose
        var description:String? = null

        @SerializedName("documents")
        @Expose
        var documents: List<String>? = null

        @SerializedName("event_repeats")
        @Expose
        var eventRepeats:String? = null

        @SerializedName("event_rsvp")
        @Expose
        var eventRsvp:Boolean? = null

        @SerializedName("images")
        @Expose
        var images: List<String>? = null

        @SerializedName("is_comment_allowed")
        @Expose
        var isCommentAllowed:Boolean? = null

        /**
         * Non-null with a default, so unlike the nullable flags it always has a value in the
         * payload; null fields stay out of the JSON unless the Gson instance serializes nulls.
         */
        @SerializedName("is_featured")
        @Expose
        var isFeatured: Boolean = false

        @SerializedName("is_profile")
        @Expose
        var isProfile:String? = null

        @SerializedName("is_rsvp_mail_allowed")
        @Expose
        var isRsvpMailAllowed:Boolean? = null

        @SerializedName("is_unit_restricted")
        @Expose
        var isUnitRestricted: Boolean = false

        @SerializedName("location")
        @Expose
        var location:String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId:String? = null

        @SerializedName("public_event")
        @Expose
        var publicEvent:Boolean? = null

        @SerializedName("is_push_notification_required")
        @Expose
        var pushNotificationRequired:Boolean? = null

        @SerializedName("rsvp_max")
        @Expose
        var rsvpMax:Int? = null

        @SerializedName("service_id")
        @Expose
        var serviceId:String? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId:String? = null

        @SerializedName("timefrom")
        @Expose
        var timefrom:String? = null

        @SerializedName("timeto")
        @Expose
        var timeto:String? = null

        @SerializedName("title")
        @Expose
        var title:String? = null

        @SerializedName("track_rsvp_count")
        @Expose
        var trackRsvpCount:Boolean? = null

        @SerializedName("users_id")
        @Expose
        var usersId:String? = null

        /**
         * Starts as a fresh EventRepeatData rather than null, so the repeat block is written even
         * when the caller never sets it.
         */
        @SerializedName("event_repeat_data")
        @Expose
        var eventRepeatData:EventRepeatData = EventRepeatData()

        /**
         * Defaults to true, so an event is marked published unless the caller sets it to false.
         */
        @SerializedName("is_published")
        @Expose
        var isPublished:Boolean = true
    }

    @SerializedName("data")
    @Expose
    var addEventData: AddEventData = AddEventData()

    /**
     * This list and the two below carry no Expose or SerializedName, so a Gson built to skip
     * unexposed fields leaves them out of the request body.
     */
    var eventImageList: ArrayList<Image> = arrayListOf()

    var eventDocumentList: ArrayList<Document> = arrayListOf()

    var pdfUriList: ArrayList<Uri> = arrayListOf()
}
