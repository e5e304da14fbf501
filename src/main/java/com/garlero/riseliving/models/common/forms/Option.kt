/*
 * A choice inside a form question that Gson parses from JSON and Realm stores. It extends
 * RealmObject, and its class and fields are open for that reason. The is_* flags and the datetime,
 * boolean and file value fields are independent of one another, and nothing here links a flag to
 * its value.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class Option : RealmObject(), Serializable {

    @SerializedName("key")
    @Expose
    open var key: String? = null

    @SerializedName("value")
    @Expose
    open var value: String? = null

    @SerializedName("_id")
    @Expose
    open var id: String? = null

    @SerializedName("is_boolean")
    @Expose
    open var isBoolean: Boolean? = null

    @SerializedName("is_string")
    @Expose
    open var isString: Boolean? = null

    @SerializedName("is_file")
    @Expose
    open var isFile: Boolean? = null

    @SerializedName("is_date")
    @Expose
    open var isDate: Boolean? = null

    @SerializedName("is_datetime")
    @Expose
    open var isDatetime: Boolean? = null

    @SerializedName("datetime_value")
    @Expose
    open var datetimeValue: String? = null

    @SerializedName("boolean_value")
    @Expose
    open var booleanValue: Boolean? = null

    @SerializedName("file_type")
    @Expose
    open var fileType: String? = null

    @SerializedName("files")
    @Expose
    open var files: RealmList<String>? = null

    open var filesPathOnPhone = RealmList<String>()
    open var formsAttachmentList = RealmList<Image>()



}
