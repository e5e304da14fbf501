/*
 * Stores one custom field of an assignment as a Realm object, keyed by the server's _id and filled
 * by Gson. Its value starts as an empty string, not null.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class AssignmentCustomField : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("is_required")
    @Expose
    var isRequired: Boolean = false

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = ""
}
