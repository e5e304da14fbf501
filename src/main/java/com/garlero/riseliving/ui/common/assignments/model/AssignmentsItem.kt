/*
 * Maps one assignment from the API's JSON. Each property names its snake_case key and carries
 * @Expose. Every property is nullable, so a key missing from the reply leaves it null. The author,
 * category and unit come both as nested objects (author, assignment_category, unit) and as plain
 * id strings (users_id, assignment_category_id, units_id).
 */
package com.garlero.riseliving.ui.common.assignments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.AssignmentCategoryId
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField

class AssignmentsItem {

    /**
     * The JSON key is "_id", not "id".
     */
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("images")
    @Expose
    var images: List<Image>? = null

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("assignment_category")
    @Expose
    var assignmentCategory: AssignmentCategoryId? = null

    /**
     * This property reads the "unit" key; the "units_id" key fills unitsId below.
     */
    @SerializedName("unit")
    @Expose
    var units: UnitsId? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var assignmentCustomFields: List<AssignmentCustomField>? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * Null means the key was missing, which is not the same as false.
     */
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * With element type Any, Gson builds generic values such as maps, strings and doubles instead
     * of typed objects.
     */
    @SerializedName("notify_id")
    @Expose
    var notifyId: List<Any>? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("assignment_category_id")
    @Expose
    var assignmentCategoryId: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

}
