/*
 * Holds one property's settings as received from a JSON API and persisted in a Realm database.
 * Gson fills each field from the snake_case key named in its @SerializedName, and Realm stores the
 * object under its id. The fields are flags, texts and nested objects for payments, visitor
 * passes, work orders, access control and other integrations. The class has no methods, so all
 * logic lives in callers that read these values. Fields declared non-null with a default always
 * have a value. Nullable ones are null whenever the server omits them, and readers must tell that
 * case apart from false or empty.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.BuildingEngines
import com.garlero.riseliving.models.common.user.Entrata
import com.garlero.riseliving.ui.common.login.domain.model.YardiIntegrationDetail
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm builds a proxy subclass for each RealmObject, and a Kotlin class
 * is final unless marked open. The implicit no-argument constructor lets Realm and Gson create
 * instances. The field initializers below run in that constructor, so a field keeps its default
 * when the JSON lacks its key.
 */
open class PropertyData : RealmObject() {

    /**
     * Realm uses this as the primary key, so a Realm holds at most one PropertyData per id. An
     * insert-or-update with an id already stored overwrites that row instead of adding a second
     * one. The field stays nullable because Gson assigns it only after construction.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * This nested object is null when the response has no "bilt" key, so callers must null-check
     * it before reading its settings; the same holds for every integration object below.
     */
    @SerializedName("bilt")
    @Expose
    var biltPaymentProperty: BiltPaymentProperty? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("pin")
    @Expose
    var pin: String? = null

    @SerializedName("street")
    @Expose
    var street: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("call_management")
    @Expose
    var callManagement: String? = null

    @SerializedName("call_doorman")
    @Expose
    var callDoorman: String? = null

    /**
     * This flag is nullable, unlike isYardiLeaseProperty below, so a missing key leaves null here
     * while the lease flag reads false. A check such as == true treats both null and false as off.
     */
    @SerializedName("is_yardi_property")
    @Expose
    var isYardiProperty: Boolean? = null

    @SerializedName("is_yardi_lease_property")
    @Expose
    var isYardiLeaseProperty: Boolean = false

    /**
     * Realm stores a list of Int directly. Null means the key was absent, which differs from an
     * empty list sent by the server.
     */
    @SerializedName("auto_pay_dates")
    @Expose
    var autoPayDateList: RealmList<Int>? = null

    @SerializedName("call_emergency")
    @Expose
    var callEmergency: String? = null

    @SerializedName("enable_tasks")
    @Expose
    var enableTasks: Boolean? = null

    @SerializedName("is_lift_enabled")
    @Expose
    var isLiftEnabled: Boolean? = null

    @SerializedName("homescreen_link_section_title")
    @Expose
    var homeScreenLinkSectionTitle: String? = null

    /**
     * The JSON key "locale" maps to this field, so the Kotlin name and the key on the wire differ;
     * search by the key when matching server fields.
     */
    @SerializedName("locale")
    @Expose
    var propertyManagerLocale: String? = null

    @SerializedName("property_square_img")
    @Expose
    var propertySquareImg: String? = null

    /**
     * This is a list of addresses, not a single string, and it is null when the key is omitted.
     */
    @SerializedName("support_email")
    @Expose
    var supportEmail: RealmList<String>? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    //Visitor Pass Settings
    @SerializedName("allow_multiple_visits")
    @Expose
    var allowMultipleVisits: Boolean = false

    /**
     * Like allowMultipleVisits above, each visitor pass flag from here to
     * isVisitorPassCreationNoFloorMapped defaults to false. An omitted key therefore turns the
     * option off rather than leaving it unknown.
     */
    @SerializedName("allow_visitor_floor_selection")
    @Expose
    var allowVisitorFloorSelection: Boolean = false

    @SerializedName("enable_assignment_valet_association")
    @Expose
    var enableAssignmentValetAssociation: Boolean = false

    @SerializedName("track_reservations_on_ledger")
    @Expose
    var trackReservationsOnLedger: Boolean = false

    @SerializedName("visitor_email_required")
    @Expose
    var isVisitorEmailRequired: Boolean = false

    @SerializedName("notes_to_staff_required")
    @Expose
    var notesToStaffRequired: Boolean = false

    @SerializedName("visitor_floor_selection_required")
    @Expose
    var isVisitorFloorSelectionRequired: Boolean = false

    @SerializedName("visitor_phone_no_required")
    @Expose
    var isVisitorPhoneNoRequired: Boolean = false

    @SerializedName("visitor_pass_creation_no_floor_mapped")
    @Expose
    var isVisitorPassCreationNoFloorMapped: Boolean = false

    /**
     * A RealmList can hold only primitives or Realm model types, so the AllowedVisitorPassType
     * elements are persisted along with this object. The list is null when the key is missing.
     */
    @SerializedName("allowed_schedule_types")
    @Expose
    var allowedVisitorPassTypeList: RealmList<AllowedVisitorPassType>? = null

    @SerializedName("amag")
    @Expose
    var amagProperty: AmagProperty? = null

    @SerializedName("payment_url")
    @Expose
    var paymentUrl: String? = null

    @SerializedName("cvps")
    @Expose
    var cvpsProperty: CVPSProperty? = null

    @SerializedName("mindbody")
    @Expose
    var mindbodyPropertySettings: MindbodyPropertySettings? = null

    @SerializedName("enhanced_billing_enabled")
    @Expose
    var enhancedBillingEnabled: Boolean? = null

    @SerializedName("lifestart_custom_title")
    @Expose
    var lifestartCustomTitle: String? = null

    @SerializedName("lifestart_information_text")
    @Expose
    var lifeStartInformation: String? = null

    @SerializedName("lifestart_heat_map_text")
    @Expose
    var lifeStartHeatMap: String? = null

    @SerializedName("lifestart_clubcode")
    @Expose
    var lifestartClubcode: String? = null

    @SerializedName("is_lifestart_integration")
    @Expose
    var isLifestartIntegration: Boolean? = null

    @SerializedName("hide_lifestart_tile")
    @Expose
    var isHideLifeStartTile: Boolean? = null

    @SerializedName("in_unit_package")
    @Expose
    var isInUnitPackage: Boolean? = null

    @SerializedName("entrata")
    @Expose
    var entrata: Entrata? = null

    @SerializedName("paymentus")
    @Expose
    var paymentusPaymentProperty: PaymentusPaymentProperty? = null

    /**
     * The type for this field comes from the login domain package, while entrata and
     * buildingEngines use types from the user models package.
     */
    @SerializedName("yardi")
    @Expose
    var yardi: YardiIntegrationDetail? = null

    @SerializedName("building_engines")
    @Expose
    var buildingEngines: BuildingEngines? = null

    @SerializedName("dallanex")
    @Expose
    var dallanexProperty: DallanexProperty? = null

    @SerializedName("salto")
    @Expose
    var saltoProperty: SaltoProperty? = null

    @SerializedName("maxxess")
    @Expose
    var maxxessProperty: MaxxessProperty? = null

    @SerializedName("blubox")
    @Expose
    var bluBoxProperty: BluboxProperty? = null

    @SerializedName("salto_svn")
    @Expose
    var saltoSvnProperty: SaltoSvnProperty? = null

    @SerializedName("schlage")
    @Expose
    var schlageProperty: SchlageProperty? = null

    @SerializedName("reservation_charge_code_id")
    @Expose
    var reservationChargeCodeId: String? = null

    /**
     * This is a non-null Boolean with a false default, so an absent key reads as false, and no
     * null check is needed.
     */
    @SerializedName("is_user_integrated_property")
    @Expose
    var isUserIntegratedProperty: Boolean = false

    @SerializedName("is_hid_property")
    @Expose
    var isHidProperty: Boolean = false

    @SerializedName("reservation_text")
    @Expose
    var reservationText: String? = null

    @SerializedName("enable_workorders_comments")
    @Expose
    var enableWorkOrderComments: Boolean? = null

    @SerializedName("hide_rise_workorder_id")
    @Expose
    var hideRiseWorkOrderIDForResident: Boolean? = null

    /**
     * The value is 1 when the key is missing. An explicit JSON null still replaces it with null,
     * so readers need their own fallback.
     */
    @SerializedName("visitor_advance_pass_duration")
    @Expose
    var visitorAdvancePassDuration: Int? = 1

    @SerializedName("enable_call_for_visitor")
    @Expose
    var enableCallForVisitor: Boolean? = null

    @SerializedName("enable_call_for_visitor_video")
    @Expose
    var enableCallForVisitorVideo: Boolean? = null

    /**
     * This field is nullable yet starts at false. An absent key therefore gives false, but an
     * explicit null from the server gives null.
     */
    @SerializedName("is_resident_event_post_allowed")
    @Expose
    var isResidentEventPostAllowed: Boolean? = false

    @SerializedName("schindler")
    @Expose
    var schindlerProperty: SchindlerProperty? = null

    @SerializedName("visitor_default_start_time")
    @Expose
    var visitorDefaultStartTime: String? = null

    @SerializedName("visitor_default_end_time")
    @Expose
    var visitorDefaultEndTime: String? = null

    @SerializedName("approve_newsfeed")
    @Expose
    var approveNewsfeed: Boolean? = null

    @SerializedName("approve_workorder_enable")
    @Expose
    var approveWorkorderEnable: Boolean? = null

    @SerializedName("marketplace_keepalive")
    @Expose
    var marketplaceKeepalive: Int? = null

    @SerializedName("is_visitor_advance_pass_creation_enabled")
    @Expose
    var isVisitorAdvancePassCreationEnabled: Boolean? = false

    @SerializedName("concierge_header_text")
    @Expose
    var conciergeHeaderText: String? = null

    @SerializedName("colour")
    @Expose
    var colour: String? = null

    @SerializedName("permission_to_enter_required")
    @Expose
    var permissionToEnterRequired: Boolean? = null

    /**
     * The value is 2 when the key is missing, and an explicit null replaces it, as with
     * visitorAdvancePassDuration.
     */
    @SerializedName("permission_to_enter_notes_wo_form")
    @Expose
    var permissionToEntryNotesWorkOrder: Int? = 2

    /**
     * The value is 4 when the key is missing. Like the other nullable numeric defaults, it becomes
     * null if the server sends null.
     */
    @SerializedName("visitor_pass_validity")
    @Expose
    var visitorPassValidity: Int? = 4

    @SerializedName("s2")
    @Expose
    var s2Property: S2Property? = null

    @SerializedName("is_open_path_property")
    @Expose
    var isOpenPathProperty: Boolean = false

    @SerializedName("is_wo_location_required")
    @Expose
    var isWoLocationRequired: Boolean? = null

    @SerializedName("wo_disclaimer")
    @Expose
    var woDisclaimer: String? = null

    @SerializedName("is_risereceive_property")
    @Expose
    var isRiseReceiveProperty: Boolean? = null

    @SerializedName("hrs_min_required_closing_tasks")
    @Expose
    var hrsMinRequiredClosingTasks: Boolean? = null

    /**
     * This is an Int code, not a Boolean, and it is null when omitted; the values it may take are
     * not defined in this class.
     */
    @SerializedName("show_wo_closing_notes_to")
    @Expose
    var showWoClosingNotesTo: Int? = null

    @SerializedName("show_wo_amount_fields_to")
    @Expose
    var showWoAmountFieldsTo: Int? = null

    @SerializedName("show_permission_to_enter_visitors_check")
    @Expose
    var showPermissionToEnterVisitor: Boolean? = null

    @SerializedName("is_permission_to_enter")
    @Expose
    var isPermissionToEnter: Boolean? = null

    /**
     * The string "Default" is kept when the response has no app_theme key; any other string the
     * server sends replaces it unchanged.
     */
    @SerializedName("app_theme")
    @Expose
    var appTheme: String? = "Default"

    @SerializedName("is_occupant_approval_for_wo_estimate_disabled")
    @Expose
    var isOccupantApprovalForWorkOrderEstimateDisabled: Boolean? = null

    @SerializedName("show_amount_due_and_paid_details")
    @Expose
    var showAmountDueAndPaidDetails: Boolean? = null

    @SerializedName("show_permission_to_enter")
    @Expose
    var showPermissionToEnter: Boolean? = null

    @SerializedName("valet_assignment_category_id")
    @Expose
    var valetAssignmentValetCategoryId: String? = null

    @SerializedName("is_allow_newsfeed_post")
    @Expose
    var isAllowNewsFeedPost: Boolean? = false

    @SerializedName("is_realpage_property")
    @Expose
    var isRealpageProperty: Boolean? = null

    /**
     * This field reads the server key "enable_verification_badge" and defaults to false when the
     * key is absent.
     */
    @SerializedName("enable_verification_badge")
    @Expose
    var vaccinationStatus: Boolean? = false

    @SerializedName("beacon_enabled")
    @Expose
    var isBeaconEnabled: Boolean? = null

    @SerializedName("show_reply_section_mgmt_newsfeed")
    @Expose
    var showReplySectionMgmtNewsfeed: Boolean? = null

    @SerializedName("is_user_email_update_allowed")
    @Expose
    var isUserEmailUpdateAllowed: Boolean? = null

    /**
     * This nested settings object is null if the key is missing, so visitor suite options must be
     * null-checked before use.
     */
    @SerializedName("visitor_suite_selection")
    @Expose
    var visitorSuiteSelection: VisitorSuiteSelectionSetting? = null

    @SerializedName("is_custom_payment_url")
    @Expose
    var isCustomPaymentUrl: Boolean? = null

    @SerializedName("show_closing_notes_to_resident")
    @Expose
    var showClosingNotesToResident: Boolean? = null

    @SerializedName("complete_workorder_enabled")
    @Expose
    var isCompleteWorkOrderEnabled: Boolean? = null

    @SerializedName("wo_quote_allowed")
    @Expose
    var woQuoteAllowed: Boolean? = null

    @SerializedName("is_neighbors_chat_allowed")
    @Expose
    var isNeighborsChatAllowed: Boolean? = null

    /**
     * This is non-null with a false default, like isOpenPathProperty and isHidProperty, so it
     * always holds a usable value.
     */
    @SerializedName("is_vingcard_property")
    @Expose
    var isVingcardProperty: Boolean = false

    @SerializedName("enable_emergency_workorders")
    @Expose
    var enableEmergencyWorkOrders: Boolean? = null

    @SerializedName("show_ledger_to_resident")
    @Expose
    var showLedgerToResident: Boolean? = null

    @SerializedName("hid_subscription")
    @Expose
    var hidSubscription: HIDSubscription? = null

    @Expose
    @SerializedName("show_disclaimer")
    var showDisclaimer: Boolean? = null
}
