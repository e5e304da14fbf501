/*
 * Holds one work order's full detail record, which Gson fills from server JSON and Realm stores
 * locally. Most fields pair a @SerializedName key with a nullable property, so any key missing
 * from a response leaves that property at its default (usually null). A few fields carry no
 * annotations; they hold values the app sets itself and are persisted by Realm alongside the
 * server data. The methods at the end read nothing from Realm: one decides from the current and
 * previous status codes whether activities may be added, and three format a date string passed in
 * by the caller.
 */
package com.garlero.riseliving.models.common.workorders.workOrderDetail

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.AssignmentCategoryId
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.NotifyId
import com.garlero.riseliving.models.common.PropertyReservationId
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.ServicesCategoryId
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.tasks.ClosedBy
import com.garlero.riseliving.models.common.tasks.EquipmentCategoryId
import com.garlero.riseliving.models.common.tasks.EquipmentId
import com.garlero.riseliving.models.common.tasks.ReOpenedBy
import com.garlero.riseliving.models.common.tasks.StartedBy
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.user.AssignedTo
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.models.resident.workorder.ApproveActionBy
import com.garlero.riseliving.models.staff.details.CategoryIdDetail
import com.garlero.riseliving.models.staff.details.IssueDetail
import com.garlero.riseliving.models.staff.details.ProblemIdDetail
import com.garlero.riseliving.models.staff.details.Suite
import com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi
import com.garlero.riseliving.ui.staff.workorder.AmountBreakup
import com.garlero.riseliving.ui.util.EmailListAdapter
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Kotlin classes are final by default, and Realm needs model classes to be open. The no-argument
 * constructor it gets from RealmObject is also what leaves the default values below in place when
 * a key is absent.
 */
open class WorkOrderItemData : RealmObject() {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String = ""

    /**
     * Holds only the raw category id from "category_id"; the expanded category object comes
     * separately from "workorder_category" into workorderCategory.
     */
    @Expose
    @SerializedName("category_id")
    var categoryIdDetail: String? = null

    @Expose
    @SerializedName("message_key")
    var messageKey: String? = null

    @Expose
    @SerializedName("dynamic_chars_translation_keys")
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @Expose
    @SerializedName("message_dynamic_chars")
    var messageDynamicChars: RealmList<String>? = null

    /**
     * The object form of who closed the order comes from "closed_by"; the plain id comes from
     * "Closed_By" into closedById. Gson matches key names with case, so these are two different
     * keys and either can be present without the other.
     */
    @Expose
    @SerializedName("closed_by")
    var closedBy: ClosedBy? = null

    @Expose
    @SerializedName("started_by")
    var startedBy: StartedBy? = null

    @Expose
    @SerializedName("reopened_by")
    var reOpenedBy: ReOpenedBy? = null

    @Expose
    @SerializedName("service_category")
    var serviceCategory: ServicesCategoryId? = null

    @Expose
    @SerializedName("assigned_group")
    var assignedGroup: AssignedTo? = null

    @Expose
    @SerializedName("assigned_user")
    var assignedUser: AssignedTo? = null

    @Expose
    @SerializedName("notify_users")
    var notifyUsers: RealmList<NotifyId>? = null

    @Expose
    @SerializedName("documents")
    var documents: RealmList<Document>? = null

    @Expose
    @SerializedName("author")
    var author: UsersId? = null

    @Expose
    @SerializedName("resident_id")
    var residentId: ResidentId? = null

    @Expose
    @SerializedName("unit")
    var unit: UnitsId? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("entry_note")
    var entryNote: String? = null

    @Expose
    @SerializedName("reservation_note")
    var reservationNote: String? = null

    @Expose
    @SerializedName("carrier")
    var carrier: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("location")
    var location: String? = null

    @Expose
    @SerializedName("assigned_to")
    var assignedTo: String? = null

    /**
     * This list is read and written through EmailListAdapter rather than Gson's default list
     * handling, so its JSON shape is whatever that adapter accepts.
     */
    @Expose
    @SerializedName("toEmails")
    @JsonAdapter(EmailListAdapter::class)
    var toEmails: RealmList<String>? = null

    /**
     * The id-only forms below ("Closed_By", "Started_By", "Re_Opened_By") sit beside the object
     * forms closedBy, startedBy and reOpenedBy above. Nothing in this class keeps each pair
     * consistent.
     */
    @Expose
    @SerializedName("Closed_By")
    var closedById: String? = null

    @Expose
    @SerializedName("approve_action_by")
    var approveActionById: String? = null

    @Expose
    @SerializedName("Started_By")
    var startedById: String? = null

    @Expose
    @SerializedName("Started_Date")
    var startedDate: String? = null

    @Expose
    @SerializedName("Re_Opened_Date")
    var reOpenedDate: String? = null

    @Expose
    @SerializedName("approve_action_date")
    var approveActionDate: String? = null

    @Expose
    @SerializedName("Re_Opened_By")
    var reOpenedById: String? = null

    @Expose
    @SerializedName("closure_note")
    var closureNote: String? = null

    @Expose
    @SerializedName("guest_id")
    var guestId: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("last_updated")
    var lastUpdated: String? = null

    @Expose
    @SerializedName("property_reservation_id")
    var propertyReservationId: PropertyReservationId? = null

    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("is_closed")
    var isClosed: Boolean? = null

    @Expose
    @SerializedName("approval_status")
    var approvalStatus: Int? = null

    @Expose
    @SerializedName("is_booked")
    var isBooked: Int? = null

    /**
     * Despite the property name, this is the server's "service_number", a separate value from the
     * Realm primary key id.
     */
    @Expose
    @SerializedName("service_number")
    var workOrderId: String? = null

    /**
     * enableAddingActivities reads this status code together with previousWorkOrderStatus; null
     * matches no code there.
     */
    @Expose
    @SerializedName("work_order_status")
    var workOrderStatus: Int? = null

    /**
     * The amount due is a Float, while totalPrice is a String and amountPaid is another Float;
     * this class does no conversion or arithmetic between them.
     */
    @Expose
    @SerializedName("amount_due")
    var amountDue: Float? = null

    @Expose
    @SerializedName("custom_work_orders_questions")
    var customWorkOrdersQuestions: RealmList<Questions>? = null

    @Expose
    @SerializedName("is_signed")
    var isSigned: Boolean? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null

    @Expose
    @SerializedName("due_date")
    var dueDate: String? = null

    @Expose
    @SerializedName("timeto")
    var timeto: String? = null

    @Expose
    @SerializedName("timefrom")
    var timefrom: String? = null

    @Expose
    @SerializedName("expiration_date")
    var expirationDate: String? = null

    @Expose
    @SerializedName("package_images")
    var packageImages: String? = null

    @Expose
    @SerializedName("total_price")
    var totalPrice: String? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("cat_slug")
    var catSlug: String? = null

    @Expose
    @SerializedName("suite_id")
    var suiteId: String? = null

    @Expose
    @SerializedName("valid_pass")
    var validPass: Boolean? = null

    @Expose
    @SerializedName("issue_id")
    var issueId: String? = null

    @Expose
    @SerializedName("issue")
    var issue: IssueDetail? = null

    // WO - EQUIPMENT
    @Expose
    @SerializedName("assignment_custom_fields")
    var assignmentCustomFields: RealmList<AssignmentCustomField>? = null

    @Expose
    @SerializedName("equipment_category_id")
    var equipmentCategoryIdDetail: String? = null

    @Expose
    @SerializedName("equipment_id")
    var equipmentIdDetail: String? = null

    @Expose
    @SerializedName("assignment_category_id")
    var assignmentCategoryId: AssignmentCategoryId? = null

    @Expose
    @SerializedName("equipment_category")
    var equipmentCategory: EquipmentCategoryId? = null

    @Expose
    @SerializedName("equipment")
    var equipment: EquipmentId? = null

    // WO - ISSUE DETAIL
    @Expose
    @SerializedName("notify_id")
    var notifyIdDetail: RealmList<String>? = null

    @Expose
    @SerializedName("workorder_category")
    var workorderCategory: CategoryIdDetail? = null

    @Expose
    @SerializedName("problem")
    var problem: String? = null

    @Expose
    @SerializedName("problem_id")
    var problemIdDetail: String? = null

    @Expose
    @SerializedName("problem_model")
    var problemModel: ProblemIdDetail? = null

    @Expose
    @SerializedName("kios_id")
    var kioskId: String? = null

    @Expose
    @SerializedName("is_addedby_kios")
    var isAddedbyKios: Boolean? = null

    /**
     * This has no JSON mapping, so a server response never fills it; any value comes from app code
     * and is kept only in the local Realm copy.
     */
    var assignedToUserName: String? = null

    /**
     * enableAddingActivities reads this to allow activities when the current status is 6 and this
     * value is 2.
     */
    @Expose
    @SerializedName("previous_work_order_status")
    var previousWorkOrderStatus: Int? = null

    @Expose
    @SerializedName("wo_decline_reason")
    var woDeclineReason: String? = null

    @Expose
    @SerializedName("estimation")
    var estimation: RealmList<Estimation>? = null

    @Expose
    @SerializedName("confirm_date")
    var confirmDate: String? = null

    @Expose
    @SerializedName("cancelled_date")
    var cancelledDate: String? = null

    @Expose
    @SerializedName("is_confirm_by_resident")
    var isConfirmByResident: Boolean? = null

    @Expose
    @SerializedName("on_hold_date")
    var onHoldDate: String? = null

    @Expose
    @SerializedName("on_hold_by_user")
    var onHoldByUser: UsersId? = null

    @Expose
    @SerializedName("resumed_date")
    var resumedDate: String? = null

    @Expose
    @SerializedName("resumed_by_user")
    var resumedByUser: UsersId? = null

    @Expose
    @SerializedName("approved_by")
    var approveActionBy: ApproveActionBy? = null

    @Expose
    @SerializedName("permission_to_enter")
    var permissionToEnter: Boolean? = null

    @Expose
    @SerializedName("have_pet")
    var havePet: Boolean? = null

    @Expose
    @SerializedName("reject_reason")
    var rejectReason: String? = null

    @Expose
    @SerializedName("rating")
    var rating: Int? = null

    /**
     * Not mapped from JSON and defaults to 0; nothing in this class derives it from the created
     * string, so it stays 0 unless other code sets it.
     */
    var createdMs: Long = 0

    @Expose
    @SerializedName("labors")
    var labors: RealmList<Labor>? = null

    /**
     * These three local-only fields start as "Default" and 0. A record freshly parsed from JSON
     * keeps those values until app code changes them.
     */
    var woType: String = "Default"
    var itemType: String = "Default"
    var countUnreadNotifications: Int = 0

    @Expose
    @SerializedName("property")
    var propertyData: WorkOrderPropertyData? = null

    @Expose
    @SerializedName("suite")
    var suite: Suite? = null

    @Expose
    @SerializedName("enable_tasks")
    var enableTasks: Boolean? = null

    @Expose
    @SerializedName("materials")
    var materials: RealmList<Material>? = null

    /**
     * Declared non-null with a false default, unlike most flags here, so callers can read it
     * without a null check.
     */
    @Expose
    @SerializedName("is_billed")
    var isBilled: Boolean = false

    var showLoading: Boolean = false

    @Expose
    @SerializedName("amount_paid")
    var amountPaid: Float? = null

    @Expose
    @SerializedName("yardi")
    var yardi: Yardi? = null

    @Expose
    @SerializedName("is_subunit_wo")
    var isSubUnitWO: Boolean = false

    /**
     * Starts as false rather than null, so a response without "resident_facing" reads as false. An
     * explicit JSON null can still set it to null, since the type is nullable.
     */
    @Expose
    @SerializedName("resident_facing")
    var residentFacing: Boolean? = false

    @Expose
    @SerializedName("estimate_needed")
    var estimateNeeded: Boolean? = null

    /**
     * Non-null with an empty default, so a missing "service_close_date" gives an empty string
     * instead of null.
     */
    @Expose
    @SerializedName("service_close_date")
    var serviceCloseDate: String = ""

    @Expose
    @SerializedName("amount_breakup")
    var amountBreakup: AmountBreakup? = null

    @Expose
    @SerializedName("addition_notify")
    var additionNotify: Boolean? = null

    // Activities can be added while the status is 2, or while it is 6 coming from 2
    fun enableAddingActivities(): Boolean {
        // Example: status 2 with any previous value gives true; status 6 with previous 2 gives
        // true; status 6 with previous 5 gives false, and so does a null status. The if/else only
        // passes the condition through unchanged.
        return if (workOrderStatus == 2 || (previousWorkOrderStatus == 2 && workOrderStatus == 6)) {
            true
        } else {
            false
        }
    }

    // date format: 0000-00-00T00:00:00.000Z - get formatted date: 00/00/0000 followed by the time
    fun getDateInDDMMYYYYFormat(context: Context, date: String?): String? {
        // Despite the name, the output puts the month first (MM/dd/yyyy), followed by a space and
        // the time pattern from TimeUtil.getTimePostfix. A null date returns null without calling
        // TimeUtil. In the input pattern, the Z is quoted, so it is matched as literal text.
        return date?.let {
            TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yyyy " + TimeUtil.getTimePostfix(context), date)
        }
    }

    // date format: 0000-00-00T00:00:00.000Z - get formatted date in UTC: Tue, Jun 12 at followed by the time
    fun getDateInDDDMMYYYSlashFormatWithUTCTimeZone(context: Context, date: String?): String? {
        // This uses TimeUtil.convertFormatToFormatWithUTC, where the other two helpers use
        // convertFormatToFormatWithTimezone. The output pattern has no slashes despite the name,
        // and a null date returns null.
        return date?.let {
            TimeUtil.convertFormatToFormatWithUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "EEE, MMM d 'at' " + TimeUtil.getTimePostfix(context), date)
        }
    }

    // get the date formatted with the given format
    fun getWorkOrderDateTime(date: String?, format: String): String? {
        // The caller picks the output pattern, while the input must still match the same quoted-Z
        // ISO pattern. Because the date is a parameter rather than a field, any of this record's
        // date strings, such as created or dueDate, can be passed in.
        return date?.let {
            TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", format, date)
        }
    }
}
