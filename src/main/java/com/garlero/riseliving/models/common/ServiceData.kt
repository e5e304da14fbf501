/*
 * Holds one server-side service record as a flat, mutable object that Gson fills from JSON and
 * Realm stores as a single row keyed by `id`. Each field is bound to a JSON key through
 * `@SerializedName`, so the Kotlin property name may differ from the key. Nested values are typed
 * models or `RealmList`s of them, which Realm keeps as linked objects. Implementing `Serializable`
 * also lets the same instance go through Java serialization.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.common.tasks.ClosedBy
import com.garlero.riseliving.models.common.tasks.EquipmentCategoryId
import com.garlero.riseliving.models.common.tasks.EquipmentId
import com.garlero.riseliving.models.common.tasks.ReOpenedBy
import com.garlero.riseliving.models.common.tasks.StartedBy
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.user.AssignedTo
import com.garlero.riseliving.models.common.workorders.IssueId
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.models.resident.common.ProblemId
import com.garlero.riseliving.models.resident.common.ToEmail
import com.garlero.riseliving.models.resident.events.EventRepeatData
import com.garlero.riseliving.models.resident.workorder.ApproveActionBy
import com.garlero.riseliving.models.staff.details.Suite

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * Realm needs model classes to be `open` and to have a no-argument constructor so it can create
 * its proxy subclass. Gson uses the same constructor, so the initial value of each property stays
 * in place whenever its key is absent from the JSON.
 */
open class ServiceData() : RealmObject(), Serializable {

    /**
     * This is the Realm primary key, so two records with the same `_id` end up as one row. If
     * `_id` is missing, the value stays `""`, and all such records collide on that key.
     */
    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String = ""

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * Dates and times here are plain strings in whatever format the server sends. The class never
     * parses or validates them, so any comparison or formatting happens in the code that reads
     * them.
     */
    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("issue_id")
    @Expose
    var issueId: IssueId? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

    /**
     * This flag is kept as a nullable `Int` rather than a `Boolean`. It holds the raw number from
     * the JSON, and `null` means the key was absent.
     */
    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    /**
     * The price is a string, while `amountDue` and `amountPaid` below are `Float`. Values from the
     * two sources need converting before they can be compared.
     */
    @SerializedName("total_price")
    @Expose
    var totalPrice: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("is_visitor_approved")
    @Expose
    var isVisitorApproved: Boolean? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("rejected_date")
    @Expose
    var rejectedDate: String? = null

    @SerializedName("reject_reason")
    @Expose
    var rejectReason: String? = null

    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    /**
     * Unlike `images`, this field is one string and not a list, so it holds whatever single value
     * the server sends for the key.
     */
    @SerializedName("package_images")
    @Expose
    var packageImages: String? = null

    @SerializedName("reservation_note")
    @Expose
    var reservationNote: String? = null

    @SerializedName("closure_note")
    @Expose
    var closureNote: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: ServicesCategoryId? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: UnitsId? = null

    @SerializedName("Closed_By")
    @Expose
    var closedBy: ClosedBy? = null

    @SerializedName("Started_Date")
    @Expose
    var startedDate: String? = null

    @SerializedName("Started_By")
    @Expose
    var startedBy: StartedBy? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: AssignedTo? = null

    /**
     * This reuses the `AssignedTo` type, so a group assignment and a person assignment share the
     * same model shape.
     */
    @SerializedName("assigned_to_group")
    @Expose
    var assignedToGroup: AssignedTo? = null

    @SerializedName("confirm_date")
    @Expose
    var confirmDate: String? = null

    /**
     * Every `RealmList` in this class is nullable. A missing key leaves it `null`, while an empty
     * JSON array gives an empty list, so readers must handle both cases.
     */
    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: RealmList<NotifyId>? = null

    @SerializedName("Re_Opened_Date")
    @Expose
    var reOpenedDate: String? = null

    @SerializedName("Re_Opened_By")
    @Expose
    var reOpenedBy: ReOpenedBy? = null

    @SerializedName("suite_id")
    @Expose
    var suiteId: String? = null

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null

    @SerializedName("cancelled_date")
    @Expose
    var cancelledDate: String? = null

    @SerializedName("valid_pass")
    @Expose
    var validPass: Boolean? = null

    /**
     * The JSON key `__v` is mapped to `v` exactly as the server sends it. Nothing in this class
     * reads or changes it.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    /**
     * This is non-null with a default of `false`, so a record whose JSON has no `is_cta_button`
     * key reads as having no call-to-action button.
     */
    @SerializedName("is_cta_button")
    @Expose
    var isCtaButton: Boolean = false

    @SerializedName("cta_button_label")
    @Expose
    var ctaButtonLabel: String? = null

    @SerializedName("cta_button_link")
    @Expose
    var ctaButtonLink: String? = null

    @SerializedName("allowed_residents")
    @Expose
    var allowedResidents: RealmList<UserContact>? = null

    @SerializedName("custom_work_orders_questions")
    @Expose
    var customWorkOrdersQuestions: RealmList<Questions>? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: ResidentId? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("entry_note")
    @Expose
    var entryNote: String? = null

    @SerializedName("is_attending")
    @Expose
    var isAttending: Int? = null

    @SerializedName("track_rsvp_count")
    @Expose
    var trackRsvpCount: Boolean? = null

    @SerializedName("rating")
    @Expose
    var rating: Int? = null

    /**
     * Unlike the other date strings, this one is non-null and defaults to `""`. Callers can
     * therefore read it without a null check, but must treat the empty string as "not set".
     */
    @SerializedName("service_close_date")
    @Expose
    var serviceCloseDate: String = ""

    @SerializedName("resident_name")
    @Expose
    var residentName: String? = null

    @SerializedName("resident_facing")
    @Expose
    var residentFacing: Boolean? = null

    @SerializedName("assignment_category_id")
    @Expose
    var assignmentCategoryId: AssignmentCategoryId? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var assignmentCustomFields: RealmList<AssignmentCustomField>? = null

    @SerializedName("problem_id")
    @Expose
    var problemId: ProblemId? = null

    @SerializedName("problem")
    @Expose
    var problem: String? = null

    @SerializedName("approve_action_by")
    @Expose
    var approveActionBy: ApproveActionBy? = null

    @SerializedName("approve_action_date")
    @Expose
    var approveActionDate: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    /**
     * `Float` amounts are binary floating point, so adding or comparing them can show rounding
     * error on decimal currency values.
     */
    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("amount_paid")
    @Expose
    var amountPaid: Float? = null

    @SerializedName("suite")
    @Expose
    var suite: Suite? = null

    @SerializedName("property_reservation_id")
    @Expose
    var propertyReservationId: PropertyReservationId? = null

    /**
     * Despite the `Id` suffix, this holds a whole `PackageRoom` object parsed from the JSON, not
     * just an identifier string.
     */
    @SerializedName("package_room_id")
    @Expose
    var packageRoomId: PackageRoom? = null

    @SerializedName("is_addedby_kios")
    @Expose
    var isAddedbyKios: Boolean? = null

    /**
     * The JSON key is spelled `kios_id`, and the property is named `kioskId`. Renaming either side
     * breaks the mapping.
     */
    @SerializedName("kios_id")
    @Expose
    var kioskId: String? = null

    @SerializedName("event_repeats")
    @Expose
    var eventRepeats: String? = null

    @SerializedName("event_repeat_data")
    @Expose
    var eventRepeatData: EventRepeatData? = null

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("public_event")
    @Expose
    var publicEvent: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * This is a Realm list of primitive strings, not of objects, so its elements are stored as
     * values and not as linked rows.
     */
    @SerializedName("guest_names")
    @Expose
    var guestNames: RealmList<String>? = null

    @SerializedName("rsvp_max")
    @Expose
    var rsvpMax: Int? = null

    @SerializedName("addition_notify")
    @Expose
    var additionNotify: Boolean? = null

    @SerializedName("toEmails")
    @Expose
    var toEmails: RealmList<ToEmail>? = null

    @SerializedName("have_pet")
    @Expose
    var havePet: Boolean? = null

    @SerializedName("all_day_event")
    @Expose
    var allDayEvent: Boolean? = null

    @SerializedName("is_comment_allowed")
    @Expose
    var isCommentAllowed: Boolean? = null

    @SerializedName("event_rsvp")
    @Expose
    var eventRsvp: Boolean? = null

    @SerializedName("is_rsvp_mail_allowed")
    @Expose
    var isRsvpMailAllowed: Boolean? = null

    @SerializedName("approval_status")
    @Expose
    var approvalStatus: Int? = null

    @SerializedName("equipment_category_id")
    @Expose
    var equipmentCategoryId: EquipmentCategoryId? = null

    @SerializedName("equipment_id")
    @Expose
    var equipmentId: EquipmentId? = null

    @SerializedName("estimate_needed")
    @Expose
    var estimateNeeded: Boolean? = null

    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null

    @SerializedName("estimation")
    @Expose
    var estimation: RealmList<Estimation>? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    @SerializedName("is_confirm_by_resident")
    @Expose
    var isConfirmByResident: Boolean? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("message_dynamic_chars")
    var messageDynamicKeys: RealmList<String>? = null

    @SerializedName("staff_message_dynamic_chars")
    var staffMessageDynamicKeys: RealmList<String>? = null
}
