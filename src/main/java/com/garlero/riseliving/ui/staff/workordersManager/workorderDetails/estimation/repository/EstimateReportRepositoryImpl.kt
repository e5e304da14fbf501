/*
 * Sends a staff estimate report for a work order to the server on the IO dispatcher and wraps the
 * outcome in Result, so callers get a Failure instead of a thrown exception. One method chooses
 * between the add and edit endpoints for a JSON request. The other builds a multipart body of
 * image and document files plus a JSON "data" part. Both pass the call to processNetworkCall and
 * cast its value to WorkOrderDetailsResponse.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.staff.workorder.estimation.AddEstimateReportRequest
import com.garlero.riseliving.models.staff.workorder.estimation.EditEstimateReportAttachment
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import io.realm.RealmList
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The context is used for string resources, for network call handling and for turning a document
 * URI into an uploadable file.
 */
class EstimateReportRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI
): IEstimateReportRepository {

    override suspend fun addEditEstimateReport(
        workorderId: String?,
        estimationReportRequest: AddEstimateReportRequest,
        isEdit: Boolean?
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The add call is used only when isEdit is explicitly false, otherwise the edit call
                val call = serverAPI.addEstimateReport(workorderId, estimationReportRequest).takeIf { isEdit == false }
                    ?: serverAPI.editEstimateReport(workorderId, estimationReportRequest)
                // If the returned value is not a WorkOrderDetailsResponse, the cast throws and the
                // catch below turns it into a Failure.
                val response = processNetworkCall(context, call) as WorkOrderDetailsResponse
                Result.Success(response)
            } catch (exception: Exception) {
                // An exception with no message is replaced by the generic resource string, so this
                // Failure always carries readable text.
                val errorMessage = exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        }
    }

    override suspend fun editEstimateAttachment(
        workorderId: String?,
        imagesList: RealmList<Image>?,
        requestEstimationReportAttachment: EditEstimateReportAttachment
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val parts: ArrayList<MultipartBody.Part> = ArrayList()
                // A null list sends only the "data" part, and entries with a null or empty
                // filePath add nothing.
                imagesList?.forEach { image ->
                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    val imagePath = image.filePath
                    if (!imagePath.isNullOrEmpty()) {
                        if (image.isImage) {
                            // Image Files
                            val file = File(imagePath)
                            // Takes the text after the last dot, so "/x/scan.png" gives "png".
                            // With no dot, lastIndexOf is -1 and the whole path is used, which
                            // usually matches no MIME type and falls back to the default below.
                            val extension = imagePath.substring(imagePath.lastIndexOf(".")+1)
                            val type = mimeTypeMap.getMimeTypeFromExtension(extension) ?: "image/jpeg"
                            val requestFile = file.asRequestBody(type.toMediaTypeOrNull())
                            parts.add(MultipartBody.Part.createFormData("images", file.name, requestFile))
                        } else {
                            // PDF Files
                            val uri = Uri.parse(imagePath)
                            val file = uri.createPdfFile(context)
                            val extension = imagePath.substring(imagePath.lastIndexOf(".")+1)
                            val type = mimeTypeMap.getMimeTypeFromExtension(extension) ?: "application/pdf"
                            val requestFile = file.asRequestBody(type.toMediaTypeOrNull())
                            // Documents and images use separate form field names, "documents" and
                            // "images".
                            parts.add(MultipartBody.Part.createFormData("documents", file.name, requestFile))
                        }
                    }
                }
                // Added after all file parts as a plain form field with no file name, holding the
                // serialized attachment request.
                parts.add(MultipartBody.Part.createFormData("data", BaseUtil.toJson(requestEstimationReportAttachment)))
                val response = processNetworkCall(context, serverAPI.editEstimateAttachment(workorderId, parts)) as WorkOrderDetailsResponse
                Result.Success(response)
            } catch (exception: Exception) {
                // Unlike the add/edit path, the exception is passed through unchanged, so its
                // message may be null.
                Result.Failure(exception)
            }
        }
    }
}
