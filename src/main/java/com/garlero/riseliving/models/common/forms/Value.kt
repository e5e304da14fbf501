/*
 * Plain Gson model of one answer value. The is_string, is_boolean, is_datetime, is_date and
 * is_file flags mark its kind, and the payload sits in value, booleanValue, datetimeValue, or
 * files with fileType. Nothing here enforces a single flag, so readers must check the flags
 * themselves.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Value {
    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("boolean_value")
    @Expose
    var booleanValue: Boolean? = null

    @SerializedName("is_string")
    @Expose
    var isString: Boolean? = null

    @SerializedName("is_boolean")
    @Expose
    var isBoolean: Boolean? = null

    @SerializedName("is_datetime")
    @Expose
    var isDatetime: Boolean? = null

    @SerializedName("datetime_value")
    @Expose
    var datetimeValue: String? = null

    @SerializedName("is_date")
    @Expose
    var isDate: Boolean? = null

    /**
     * Elements are typed Any, so Gson fills them with its generic maps, lists, strings or numbers.
     */
    @SerializedName("files")
    @Expose
    var files: List<Any>? = null

    @SerializedName("file_type")
    @Expose
    var fileType: String? = null

    @SerializedName("is_file")
    @Expose
    var isFile: Boolean? = null
}
