/*
 * Holds the parsed reply of a category listing: a numeric code plus a list of category entries,
 * each with its own custom field definitions. Gson fills the fields through their serialized
 * names, and when Expose filtering is on only annotated fields take part. Every field is nullable,
 * so a missing key leaves null instead of failing the parse.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignmentsCategoryResponse {


    @SerializedName("code")
    @Expose
    var code: Int? = null
    @SerializedName("data")
    @Expose
    var data: ArrayList<Datum>? = null
    inner class Datum {
        @SerializedName("_id")
        @Expose
        var id: String? = null
        @SerializedName("is_resident_facing")
        @Expose
        var isResidentFacing: Boolean? = null
        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        /**
         * Resolves to the nested CustomField below, not the package-level CustomField, so these
         * entries carry id, name and is_required but no value.
         */
        @SerializedName("custom_fields")
        @Expose
        var customFields: List<CustomField>? = null
        @SerializedName("added_by")
        @Expose
        var addedBy: String? = null
        @SerializedName("status")
        @Expose
        var status: Boolean? = null
        @SerializedName("created")
        @Expose
        var created: String? = null
        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null
        @SerializedName("integration_type")
        @Expose
        var integrationType: String? = null
        @SerializedName("__v")
        @Expose
        var v: Int? = null

    }
    inner class CustomField {
        @SerializedName("_id")
        @Expose
        var id: String? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("is_required")
        @Expose
        var isRequired: Boolean? = null
    }
}
