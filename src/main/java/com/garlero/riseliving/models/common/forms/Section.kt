/*
 * The header of a question's section, with Gson-mapped title, heading, description and type,
 * stored by Realm as a RealmObject.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Section : RealmObject() {
    @SerializedName("title")
    @Expose
    open var title: String? = null

    @SerializedName("heading")
    @Expose
    open var heading: String? =null

    @SerializedName("description")
    @Expose
    open var description: String? =null

    @SerializedName("type")
    @Expose
    open var type: String? =null

}
