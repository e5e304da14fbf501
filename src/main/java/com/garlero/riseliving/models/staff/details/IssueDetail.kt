/*
 * Holds a JSON issue's id and name as a Realm row keyed by issueId; issueName stays null when the
 * JSON omits it.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class IssueDetail : RealmObject() {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var issueId: String = ""

    @SerializedName("name")
    @Expose
    var issueName: String? = null

}
