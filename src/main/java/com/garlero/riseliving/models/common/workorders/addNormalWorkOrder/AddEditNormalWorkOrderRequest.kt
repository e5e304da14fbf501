/*
 * Holds the body for adding or editing a normal work order. Gson maps each property to its
 * annotated key. Nullable fields can be left unset. The non-null Booleans and the two remove lists
 * have defaults, so they always carry a value.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Questions

import java.util.ArrayList

class AddEditNormalWorkOrderRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("suite_id")
    @Expose
    var suiteId: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("assigned_to_group")
    @Expose
    var assignedToGroup: String? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("location_id")
    @Expose
    var locationId: String? = null

    @SerializedName("category_id")
    @Expose
    var categoryId: String? = null

    @SerializedName("issue_id")
    @Expose
    var issueId: String? = null

    @SerializedName("problem_id")
    @Expose
    var problemId: String? = null

    @SerializedName("due_date")
    @Expose
    var dueDate: String? = null

    @SerializedName("equipment_category_id")
    @Expose
    var equipmentCategoryId: String? = null

    @SerializedName("equipment_id")
    @Expose
    var equipmentId: String? = null

    /**
     * Unlike the snake_case keys around it, this key is camelCase, so the server must expect
     * exactly toEmails.
     */
    @SerializedName("toEmails")
    @Expose
    var toEmails: ArrayList<String>? = null

    /**
     * Each Questions element is serialized by its own class's annotations and nested under this
     * key.
     */
    @SerializedName("custom_work_orders_questions")
    @Expose
    var customQuestions: ArrayList<Questions>? = null

    /**
     * Because this is non-null with a default of false, every request carries resident_facing. A
     * request never leaves it unset.
     */
    @SerializedName("resident_facing")
    @Expose
    var residentFacing: Boolean = false

    @SerializedName("notify_id")
    @Expose
    var notifyId: ArrayList<String>? = null

    /**
     * Unlike the flags below, this flag is nullable, so it can stay unset instead of defaulting to
     * false.
     */
    @SerializedName("addition_notify")
    @Expose
    var additionNotify: Boolean? = null

    @SerializedName("entry_note")
    @Expose
    var entryNote: String? = null

    /**
     * permission_to_enter, have_pet and estimate_needed start false. A caller must set them for a
     * request to claim them true.
     */
    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean = false

    @SerializedName("have_pet")
    @Expose
    var havePet: Boolean = false

    @SerializedName("estimate_needed")
    @Expose
    var estimateNeeded: Boolean = false

    /**
     * Starts as an empty list, so an add request sends [] rather than null. Ids added here name
     * images to drop on edit.
     */
    @SerializedName("remove_image_ids")
    @Expose
    var removeImageIds: ArrayList<String> = ArrayList()

    @SerializedName("remove_doc_ids")
    @Expose
    var removeDocIds: ArrayList<String> = ArrayList()
}
