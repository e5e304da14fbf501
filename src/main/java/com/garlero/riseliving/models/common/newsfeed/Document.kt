package com.garlero.riseliving.models.common.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * An attached file (a PDF or another document, or an image shown as an attachment): its URL once
 * uploaded, or its local filePath before, and the title shown for it.
 */
open class Document : RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("extension")
    @Expose
    var extension: String? = null

    @SerializedName("pdf_title")
    @Expose
    var pdfTitle: String? = null

    var isDocument: Boolean = true

    var filePath: String? = null
}
