/*
 * Implements the confirm-reservation repository by sending each request to ServerAPI through
 * processNetworkCall and wrapping the reply in Result. Each method returns Success only when the
 * reply carries data (for the ledger, a non-null ledgerBalance). Otherwise it returns Failure with
 * the server message or a generic string resource. Any Exception thrown along the way is also
 * turned into Failure rather than rethrown. The reservation call builds a multipart body holding
 * the request as JSON plus file parts, while ledger lookups take unit and property ids from
 * DataManager.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.content.Context
import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import io.realm.Realm
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ConfirmReservationRepositoryImpl @Inject constructor(val context: Context, val serverAPI: ServerAPI,
                                                           val manager: DataManager,val dbHelper: DBHelper,
                                                           val realm: Realm
) : IConfirmReservationRepository {

    /**
     * Sends the whole request serialized under the "data" part. It then adds one file for each
     * custom question whose type equals a fixed id and whose first option value is a non-empty
     * local path.
     */
    override suspend fun addReservationOnCalendar(request: AddReservationsRequest): Result<AddReservationsResponse> {
        return try {
            val files: ArrayList<MultipartBody.Part> = arrayListOf()
            //adding model as string
            files.add(MultipartBody.Part.createFormData("data", BaseUtil.toJson(request)))

            //adding images
            request.customBookingQuestions?.forEachIndexed { index, customQuestion ->
                if (customQuestion.type == "5f96afe5ae495c694ba440e7" &&
                    customQuestion.options?.get(0)?.value.isNullOrEmpty().not()) {

                    val path = customQuestion.options?.get(0)?.value
                    val file = File(path)
                    // The MIME type comes from the text after the last dot, so "/x/photo.png"
                    // gives "png" and "image/png". With no dot, lastIndexOf returns -1, plus one
                    // is 0, so the whole path is looked up; when that finds nothing the type falls
                    // back to "image/jpeg".
                    val type =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(path?.substring(
                            path.lastIndexOf(".").plus(1)))?:"image/jpeg"
                    // The part name joins the question id and the list index; id "q1" at index 2
                    // gives "q1-file-2", keeping parts distinct even if ids repeat.
                    val part = MultipartBody.Part.createFormData("${customQuestion.id}-file-$index",file.name, file.asRequestBody(type.toMediaTypeOrNull()))
                    files.add(part)
                }
            }
            val response = processNetworkCall(context = context,serverAPI.addReservationOnCalendar(files))
            if (response.data != null) {
                Result.Success(response)
            } else {
                Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (e: Exception) {
            // e.message can be null, in which case the generic string resource is used instead.
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun bookAmenityItem(request: BookingItemRequest): Result<BookingItemResponse> {
        return try {
            // The booking request is sent as the body unchanged, and success depends only on data
            // being non-null.
            val response = processNetworkCall(context = context,serverAPI.bookAmenityItem(request))
            if (response.data != null) {
                Result.Success(response)
            } else {
                Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getLedgerBalance(): Result<LedgerBalanceResponse> {
        return try {
            // The second argument is passed as the literal "false", and both ids are read from
            // DataManager at the moment of the call.
            val response = processNetworkCall(context = context,serverAPI.getLedgerBalance(manager.unitsId,"false", manager.propertyId))
            if (response.data?.ledgerBalance != null) {
                Result.Success(response)
            } else {
                // The error text here comes from the reply's msg field, whereas the other two
                // methods read message.
                Result.Failure(Exception(response.msg ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

}
