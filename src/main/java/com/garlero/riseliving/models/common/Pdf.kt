/*
 * Describes one PDF entry that Gson fills from JSON and Realm can store; it is also Serializable.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Pdf : RealmObject(), Serializable {

    @Expose
    @SerializedName("_id")
    var id: String = ""

    @Expose
    @SerializedName("pdf_title")
    var pdfTitle: String = ""

    /**
     * Non-null, so it reads false until a value is set.
     */
    @Expose
    @SerializedName("status")
    var status: Boolean = false

    @Expose
    @SerializedName("url")
    var url: String = ""

}
