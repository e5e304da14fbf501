/*
 * Holds a JSON problem's id and name as a Realm row keyed by id. It can also be serialized with
 * Java streams, unlike IssueDetail.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class ProblemIdDetail : RealmObject(), Serializable {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("name")
    @Expose
    var problemName: String? = null

}
