package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy

/**
 * Request body for the staff services list. Non-null fields (currentPage 0, numberOfPages 10,
 * getPMWorkorders false, and the two empty lists) are always serialized. Nullable fields left null
 * are dropped by Gson's default settings.
 */
open class GetServicesStaffRequest {
    /** this is responsible for the page number which is used for the pagination*/
    @SerializedName("current_page")
    @Expose
    var currentPage: Int = 0

    /** this is responsible for the serviceNumber */
    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null

    /**
     * The key is camelCase, unlike most keys here. Being non-null, it is always sent, as false
     * unless set.
     */
    @SerializedName("getPMWorkorders")
    @Expose
    var getPMWorkorders: Boolean = false

    /** this is responsible to check the cancel */
    @SerializedName("getCancelValet")
    @Expose
    var getCancelValet: Boolean? = null

    /**
     * Defaults to 10 and is always serialized, even when the caller never sets it.
     */
    @SerializedName("number_of_pages")
    @Expose
    var numberOfPages: Int = 10

    /** this is responsible for the residentId */
    @SerializedName("residentId")
    @Expose
    var residentId: String? = null

    /** this is responsible for the unitId */
    @SerializedName("unit_id")
    @Expose
    var unitId: String? = null

    /** this is responsible for the servicesCategoryId */
    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    /** this is responsible for the usersId */
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /** this is responsible for the assignedTo */
    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    /** this is responsible for the unitsId */
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    /**
     * This is responsible for the approval status
     */
    @SerializedName("approval_status")
    @Expose
    var approvalStatus: List<Int>? = null

    /**
     * This is a String, separate from the Int currentPage, and both keys can be sent together.
     */
    @SerializedName("page_number")
    @Expose
    var pageNumber: String? = null

    /**
     * A single Int, unlike approval_status and reservation_status, which take lists.
     */
    @SerializedName("package_status")
    @Expose
    var packageStatus: Int? = null

    /**
     * Left null by default, so the "type" key is omitted unless set.
     */
    @SerializedName("type")
    @Expose
    var type: String? = null

    /** this is responsible for the startdate*/
    @SerializedName("startdate")
    @Expose
    var startdate: String? = null

    /** this is responsible for the enddate*/
    @SerializedName("enddate")
    @Expose
    var enddate: String? = null

    /** this is responsible for the packageRoom*/
    @SerializedName("packageRoom")
    @Expose
    var packageRoom: String? = null

    /** this is responsible for the staff Role id*/
    @SerializedName("staff_roles_id")
    @Expose
    var staffRolesId: String? = null

    /** this is responsible for the reservationStatus*/
    @SerializedName("reservation_status")
    @Expose
    var reservationStatus: List<Int>? = null

    /** this is responsible for the workOrderStatus*/
    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: ArrayList<Int> = ArrayList()

    /** this is responsible for the createdBy*/
    @SerializedName("created_by")
    @Expose
    var createdBy: ArrayList<CreatedBy> = ArrayList()


    /** this is responsible for the title*/
    @SerializedName("title")
    @Expose
    var title: String? = null

    /** this is responsible for the propertyId*/
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

}
