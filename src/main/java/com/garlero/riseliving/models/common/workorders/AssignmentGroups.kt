/*
 * An assignment group belonging to a property, read from JSON by Gson and stored by Realm.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AssignmentGroups : RealmObject() {

    /**
     * This is the Realm primary key, so each stored group needs its own id.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var assignmentGroupId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("name")
    @Expose
    var assignmentGroupName: String? = null
}
