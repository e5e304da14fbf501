/*
 * Questions is a Realm-stored question: its text, a type string, a nullable required flag and a
 * RealmList of AnswerOption choices.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Questions : RealmObject() {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_required")
    var isRequired: Boolean? = null

    @Expose
    @SerializedName("question_text")
    var questionText: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("options")
    var options: RealmList<AnswerOption>? = null

}
