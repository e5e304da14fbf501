/*
 * Gson-mapped, Realm-stored entry in a list of submitted forms, holding the nested form entry and
 * its creation time.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SubmittedFormListItem : RealmObject() {

    /**
     * Realm primary key, so at most one stored row exists per server id.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("form_id")
    var formId: FormListItem? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null
}
