/*
 * Maps one issue JSON object to a Realm record that is also Serializable, so an instance can be
 * written by Java serialization as well as stored in Realm. Every field is nullable and stays null
 * when its key is absent.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class IssueId : RealmObject(), Serializable {

    @Expose
    @SerializedName("created")
    var created: String? = null

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("integration_type")
    var integrationType: String? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("problem_id")
    var problemId: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("realpage_issue_id")
    var realpageIssueId: String? = null

    /**
     * Unlike Equipment.status, which is text, this status is read as a JSON boolean.
     */
    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null
}
