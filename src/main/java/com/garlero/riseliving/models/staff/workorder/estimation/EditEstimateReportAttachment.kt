/*
 * Gson body holding two lists of string ids to remove, one for images and one for documents; both
 * start empty, so an unused list is sent as [].
 */
package com.garlero.riseliving.models.staff.workorder.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditEstimateReportAttachment {

    @Expose
    @SerializedName("remove_image_ids")
    var removeImageIds: ArrayList<String> = arrayListOf()

    @Expose
    @SerializedName("remove_doc_ids")
    var removeDocIds: ArrayList<String> = arrayListOf()
}
