/*
 * Uploads the selected attachments for one work order as a multipart request to the resident API
 * and wraps the outcome in Result. Each entry with a non-empty path becomes one part. Image
 * entries are read straight from the path under "images"; other entries are turned into a file
 * through a Uri and sent under "documents". The MIME type comes from the path's extension, with a
 * default for each kind. Any exception, including a failed cast of the response, becomes a
 * Failure.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import android.net.Uri
import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.RealmList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun WorkOrderDetailRepositoryImpl.addWorkOrderAttachment(selectedPhotoItems: RealmList<Image>, workOrderId: String): Result<WorkOrderDetailsResponse> {
    return try {

        val documentParts = arrayListOf<MultipartBody.Part>()
        // Entries with a null or empty filePath are skipped, so a list of only such entries sends
        // a request with no parts.
        selectedPhotoItems.forEach { document ->
            val fileLocationString = document.filePath
            if (!fileLocationString.isNullOrEmpty()) {
                if (document.isImage) {

                    val myFile = File(fileLocationString)

                    // Takes the text after the last dot, so "scan.png" gives "png". With no dot,
                    // lastIndexOf returns -1, so the whole path is used and the lookup usually
                    // falls back to the default.
                    val myURI = fileLocationString.substring(fileLocationString.lastIndexOf(".") + 1)

                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    val mimeType = mimeTypeMap.getMimeTypeFromExtension(myURI) ?: "image/jpeg"

                    val imageFile = myFile.asRequestBody(mimeType.toMediaTypeOrNull())

                    val imagePartAttachment =
                        MultipartBody.Part.createFormData("images", myFile.name, imageFile)
                    documentParts.add(imagePartAttachment)
                } else {
                    val file = Uri.parse(fileLocationString)
                    val myFile = file.createPdfFile(context)

                    val myURI = fileLocationString.substring(fileLocationString.lastIndexOf(".") + 1)

                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    val mimeType = mimeTypeMap.getMimeTypeFromExtension(myURI) ?: "application/pdf"

                    val docFile = myFile.asRequestBody(mimeType.toMediaTypeOrNull())

                    val docPartAttachment =
                        MultipartBody.Part.createFormData("documents", myFile.name, docFile)
                    documentParts.add(docPartAttachment)
                }
            }
        }

        val data = processNetworkCall(
            context,
        serverResidentAPI.addWorkOrderAttachment(workOrderId, documentParts))
        as WorkOrderDetailsResponse
        Result.Success(data)
    } catch (e: Exception) {
        // Uses the localized generic message when the exception has none, so the Failure always
        // carries text.
        Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
    }
}
