/*
 * Sends an estimate approval for one work order to serverAPI as a single multipart request and
 * wraps the cast response in Result. Optional attachments become "images" or "documents" parts in
 * the same way as when adding attachments. The approval object is then added as JSON under "data".
 * Errors come back as a Failure that holds the original exception, unlike the calls that rewrap
 * only the message.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import android.net.Uri
import android.webkit.MimeTypeMap
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateRequest
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import io.realm.RealmList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun WorkOrderDetailRepositoryImpl.approveWorkOrderEstimate(
    selectedAttachment: RealmList<Image>?,
    approveEstimateRequest: ApproveEstimateRequest,
    workOrderId: String
): Result<WorkOrderDetailsResponse> {
    return try {
        val fileParts = arrayListOf<MultipartBody.Part>()
            // A null list skips this loop, so only the "data" part is sent.
            selectedAttachment?.forEach { document ->
            val fileLocationString = document.filePath
            if (!fileLocationString.isNullOrEmpty()) {
                if (document.isImage) {

                    val myFile = File(fileLocationString)

                    val myURI = fileLocationString.substring(fileLocationString.lastIndexOf(".") + 1)

                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    // An extension the MIME table does not know gives null, so image/jpeg is used
                    // here and application/pdf in the branch below.
                    val mimeType = mimeTypeMap.getMimeTypeFromExtension(myURI) ?: "image/jpeg"

                    val imageFile = myFile.asRequestBody(mimeType.toMediaTypeOrNull())

                    val imagePartAttachment =
                        MultipartBody.Part.createFormData("images", myFile.name, imageFile)
                    fileParts.add(imagePartAttachment)
                } else {
                    val file = Uri.parse(fileLocationString)
                    // Non-image paths are parsed as Uri strings and turned into a File by
                    // createPdfFile before the body is read.
                    val myFile = file.createPdfFile(context)

                    val myURI = fileLocationString.substring(fileLocationString.lastIndexOf(".") + 1)

                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    val mimeType = mimeTypeMap.getMimeTypeFromExtension(myURI) ?: "application/pdf"

                    val docFile = myFile.asRequestBody(mimeType.toMediaTypeOrNull())

                    val docPartAttachment =
                        MultipartBody.Part.createFormData("documents", myFile.name, docFile)
                    fileParts.add(docPartAttachment)
                }
            }
        }
        // This is added after every file part, so the serialized approval is always sent, even
        // with no attachments.
        fileParts.add(
            MultipartBody.Part.createFormData(
                "data",
                BaseUtil.toJson(approveEstimateRequest)
            )
        )

        val data = processNetworkCall(
            context,
            serverAPI.approveEstimate(workOrderId, fileParts)
        ) as WorkOrderDetailsResponse
        Result.Success(data)
    } catch (e: Exception) {
        // The caught exception is passed on unchanged, so callers see its original type and
        // message.
        Result.Failure(e)
    }
}
