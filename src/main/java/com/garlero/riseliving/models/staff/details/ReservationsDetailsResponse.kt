/*
 * Gson-mapped model of a reply about one reservation: the outer object carries a status message
 * and a ReservationData payload. Gson fills each field whose @SerializedName key appears in the
 * JSON and leaves the rest at their initial values. The payload mixes reservation fields with
 * work-order style fields, nested user, unit and layout objects, and lists held as either
 * ArrayList or RealmList. Dates and times stay as unparsed strings. Only getDueAmount turns a
 * nullable value into a default, so callers must null-check everything else.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.tasks.ClosedBy
import com.garlero.riseliving.models.common.tasks.ReOpenedBy
import com.garlero.riseliving.models.common.tasks.StartedBy
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.resident.common.PropertyReservation
import com.garlero.riseliving.models.resident.common.ToEmail
import com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion
import io.realm.RealmList
import java.util.ArrayList

open class ReservationsDetailsResponse {

    /**
     * Filled from either a "message" or a "msg" key, so replies using either spelling land in the
     * same property.
     */
    @SerializedName("message", alternate = ["msg"])
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: ReservationData? = null

    var errorMessage: String? = null

    /**
     * Plain nested payload whose fields are almost all nullable, because any key may be missing
     * from the reply.
     */
    class ReservationData {

        @SerializedName("amenity")
        @Expose
        var amenity: PropertyReservation? = null

        /**
         * Non-null type with an empty-string default, which stays in place when the reply omits
         * "_id".
         */
        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("images")
        @Expose
        var images: RealmList<Image>? = null

        @SerializedName("author")
        @Expose
        var author: UsersId? = null

        @SerializedName("assigned_to")
        @Expose
        var assignedTo: String? = null

        @SerializedName("category_id")
        @Expose
        var categoryId: String? = null

        @SerializedName("reservation_note")
        @Expose
        var reservationNote: String? = null

        /**
         * Each entry keeps only the "_id" of a timing, and Gson drops any other keys in the timing
         * objects while parsing.
         */
        @SerializedName("reservation_timings")
        @Expose
        var reservationTimingsList: ArrayList<ReservationTiming>? = null

        @SerializedName("addon_amenities")
        @Expose
        var addonAmenities: ArrayList<AddonAmenityAvailableResponse>? = null

        @SerializedName("custom_booking_questions")
        @Expose
        var customBookingQuestions: ArrayList<CustomQuestion>? = null

        @SerializedName("closure_note")
        @Expose
        var closureNote: String? = null

        /**
         * Separate from the outer message: this one is read only from the "message" key inside
         * "data", with no "msg" alternate.
         */
        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("notify_id")
        @Expose
        var notifyIdList: ArrayList<String>? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("confirm_date")
        @Expose
        var confirmDate: String? = null

        @SerializedName("rejected_date")
        @Expose
        var rejectedDate: String? = null

        @SerializedName("cancelled_date")
        @Expose
        var cancelledDate: String? = null

        @SerializedName("problem_id")
        @Expose
        var problemId: String? = null

        @SerializedName("problem")
        @Expose
        var problem: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("service_number")
        @Expose
        var serviceNumber: String? = null

        /**
         * Starts as an empty string instead of null, so an omitted close date reads as "" and
         * callers must test for emptiness rather than null.
         */
        @SerializedName("service_close_date")
        @Expose
        var serviceCloseDate: String = ""

        @SerializedName("location")
        @Expose
        var location: String? = null

        @SerializedName("unit")
        @Expose
        var unit: UnitsId? = null

        @SerializedName("item_id")
        @Expose
        var itemId: String? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("Closed_By")
        @Expose
        var closedBy: ClosedBy? = null

        @SerializedName("Started_By")
        @Expose
        var startedBy: StartedBy? = null

        @SerializedName("Started_Date")
        @Expose
        var startedDate: String? = null

        @SerializedName("Re_Opened_By")
        @Expose
        var reOpenedBy: ReOpenedBy? = null

        @SerializedName("Re_Opened_Date")
        @Expose
        var reOpenedDate: String? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("entry_note")
        @Expose
        var entryNote: String? = null

        @SerializedName("permission_to_enter")
        @Expose
        var permissionToEnter: Boolean? = null

        @SerializedName("resident_facing")
        @Expose
        var residentFacing: Boolean? = null

        @SerializedName("have_pet")
        @Expose
        var havePet: Boolean? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("estimate_needed")
        @Expose
        var estimateNeeded: Boolean? = null

        @SerializedName("work_order_status")
        @Expose
        var workOrderStatus: Int? = null

        @SerializedName("approval_status")
        @Expose
        var approvalStatus: Int? = null

        @SerializedName("reject_reason")
        @Expose
        var rejectReason: String? = null

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        /**
         * Held as a RealmList rather than an ArrayList like the timing and addon lists, so code
         * consuming it works with Realm's list type.
         */
        @SerializedName("estimation")
        @Expose
        var estimation: RealmList<Estimation>? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("selected_layout")
        @Expose
        var selectedLayout: SelectedLayout? = null

        @SerializedName("toEmails")
        @Expose
        var toEmails: RealmList<ToEmail>? = null

        @SerializedName("timefrom")
        @Expose
        var timefrom: String? = null

        @SerializedName("timeto")
        @Expose
        var timeto: String? = null

        @SerializedName("addition_notify")
        @Expose
        var additionNotify: Boolean? = null

        @SerializedName("amount_due")
        @Expose
        var amountDue: Double? = null

        @SerializedName("amount_paid")
        @Expose
        var amountPaid: Double? = null

        /**
         * Parsed as an Int, not a Boolean like the is_ flags above, so the reply's numeric value
         * is kept and callers compare numbers.
         */
        @SerializedName("is_booked")
        @Expose
        var isBooked: Int? = null

        /**
         * Float, while amountDue and amountPaid are Double, so arithmetic mixing them needs an
         * explicit conversion.
         */
        @SerializedName("total_price")
        @Expose
        var totalPrice: Float? = null

        /**
         * Falls back to 0.0 when amountDue is null. For example, a reply with no "amount_due" key
         * gives 0.0, while "amount_due": 12.5 gives 12.5. amountPaid and totalPrice play no part
         * in the result.
         */
        fun getDueAmount(): Double {
            return amountDue ?: 0.0
        }

        /**
         * Minimal timing record that captures only the identifier of each entry in
         * "reservation_timings".
         */
        class ReservationTiming {
            @SerializedName("_id")
            @Expose
            var id: String? = null
        }

        /**
         * Layout chosen for the reservation, with its own "_id" kept apart from a separate
         * "layout_id" next to the display name.
         */
        class SelectedLayout {
            @SerializedName("_id")
            @Expose
            var id: String? = null

            @SerializedName("layout_name")
            @Expose
            var layoutName: String? = null

            @SerializedName("layout_id")
            @Expose
            var layoutId: String? = null
        }


    }
}
