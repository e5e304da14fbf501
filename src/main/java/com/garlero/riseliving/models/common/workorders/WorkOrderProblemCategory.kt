/*
 * WorkOrderProblemCategory is a Realm-stored, Gson-mapped category with a name, a creation string,
 * a linked CustomForm and a RealmList of WokorderProblem entries, kept unique in Realm by _id.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WorkOrderProblemCategory : RealmObject() {

    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("text_name")
    var textName: String? = null

    /**
     * The property is spelled customFrom but reads and writes the JSON key custom_form.
     */
    @Expose
    @SerializedName("custom_form")
    var customFrom: CustomForm? = null

    @Expose
    @SerializedName("problems")
    var problems: RealmList<WokorderProblem>? = null

}
