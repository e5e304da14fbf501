/*
 * Gson maps one work-order category from JSON, and Realm stores it with links to its property, an
 * optional custom form and its problems. The class is open so that Realm can subclass it.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.CustomForm
import com.garlero.riseliving.models.common.workorders.WokorderProblem
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WorkOrderCategory : RealmObject() {
    /**
     * As the Realm primary key, _id allows at most one stored category per value.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("text_name")
    var textName: String? = null

    @Expose
    @SerializedName("custom_form")
    var customForm: CustomForm? = null

    /**
     * This is a to-many Realm link, and it stays null when the JSON has no problems key.
     */
    @Expose
    @SerializedName("problems")
    var problems: RealmList<WokorderProblem>? = null

}
