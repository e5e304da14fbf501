/*
 * Realm-storable, Gson-mapped record of one submitted form, linking the submitting user, the form
 * id and a section to the answered questions. Every field is nullable, so a missing JSON key
 * leaves a null.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId

import io.realm.RealmList
import io.realm.RealmObject

open class SubmittedResponse : RealmObject() {
    /**
     * Not marked as a Realm primary key, so storing the same response twice gives two rows.
     */
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: UsersId? = null

    @SerializedName("form_id")
    @Expose
    var formId: String? = null

    @SerializedName("section")
    @Expose
    var section: Section? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("questions")
    @Expose
    var questions: RealmList<Question>? = null
}
