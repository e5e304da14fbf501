/*
 * Query body for listing notifications, written by Gson with mixed snake_case and camelCase keys.
 * It carries property, unit, user and service filters, work order statuses, paging, a date range,
 * sort settings and flags, and is open so other classes can extend it.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class NotificationsRequest {

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    /**
     * Written as a JSON array of numbers, and left out entirely while null, since Gson skips null
     * fields by default.
     */
    @Expose
    @SerializedName("work_order_status")
    var workOrderStatus: List<Int>? = null

    /**
     * The non-null String fields here are always written, even when never set, unlike the nullable
     * ones.
     */
    @SerializedName("assignmentCategoryIds")
    @Expose
    var assignmentCategoryIds: String = ""

    /**
     * This flag and clearNotification start as true, so they are sent as true unless a caller
     * turns them off.
     */
    @SerializedName("assignment_status")
    @Expose
    var assignment_status: Boolean = true

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    /**
     * The page number travels as a string, not as a number.
     */
    @Expose
    @SerializedName("page_number")
    var pageNumber: String? = null


    @Expose
    @SerializedName("getPMWorkorders")
    var getPMWorkorders: Boolean? = null

    @SerializedName("service_number")
    @Expose
    var service_number: String = ""

    @SerializedName("startdate")
    @Expose
    var startdate: String = ""

    @SerializedName("enddate")
    @Expose
    var enddate: String = ""

    @SerializedName("is_signed")
    @Expose
    var isSigned: String = ""

    @SerializedName("sort_fields")
    @Expose
    var sortFiled: String = ""


    @Expose
    @SerializedName("sort_direction")
    var sortDirection: String = ""

    @SerializedName("clear_notification")
    @Expose
    var clearNotification: Boolean = true

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

     @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @Expose
    @SerializedName("service")
    var service: Boolean? = null

    @Expose
    @SerializedName("make_true")
    var makeTrue: Boolean? = null

}
