/*
 * One answer choice, read from JSON by Gson and stored by Realm, with a key, a text value and an
 * optional boolean value.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class AnswerOption : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("boolean_value")
    @Expose
    var booleanValue: Boolean? = null
}
