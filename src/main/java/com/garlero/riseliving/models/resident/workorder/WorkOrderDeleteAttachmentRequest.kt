/*
 * Builds a Gson body that nests image and document id lists under data. Both lists start empty, so
 * callers add ids to them instead of assigning new lists.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkOrderDeleteAttachmentRequest {
    @SerializedName("data")
    @Expose
    var deleteAttachmentData: DeleteAttachmentData = DeleteAttachmentData()

    /**
     * Being an inner class, it can only be created through a request instance, as the property
     * initializer above does.
     */
    inner class DeleteAttachmentData {
        @SerializedName("imageIds")
        @Expose
        var deleteImageIds: ArrayList<String> = ArrayList()

        @SerializedName("documentIds")
        @Expose
        var deleteDocumentIds: ArrayList<String> = ArrayList()
    }
}
