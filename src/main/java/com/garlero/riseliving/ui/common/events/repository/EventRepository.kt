package com.garlero.riseliving.ui.common.events.repository

import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.events.AddEventRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call

/**
 * The events calls of the server. Each request method returns a new LiveData that its callback
 * fills once, with the server response or, on failure, an empty response whose errorMessage holds
 * the error (the generic text when the server gives none).
 */
open class EventRepository @Inject constructor(
    val serverAPI: ServerAPI,
    val dataManager: DataManager
) {

    /** Event list calls still running, by the tag their screen cancels them with. */
    private val onGoingListCalls = HashMap<String, ArrayList<Call<*>>>()

    open fun getEventList(request: GetEventsListRequest, tag: String = "0"): MutableLiveData<EventsListResponse> {
        val data = MutableLiveData<EventsListResponse>()
        val call = serverAPI.getEventsList(
            request.pageNumber,
            PAGE_SIZE,
            request.getEventStartDate(),
            request.getEventEndDate(),
            dataManager.propertyId,
            request.getPastEvent(),
            request.myEvents,
            request.isFeatured,
            request.isSelfAttendingEvents,
            request.searchTitle
        )
        onGoingListCalls.getOrPut(tag) { ArrayList() }.add(call)
        ApiHelper.enqueueWithRetry(call, ResponseCallback(data) { error -> EventsListResponse().apply { errorMessage = error } })
        return data
    }

    /**
     * Cancels the list calls started under this tag; a cancelled call posts nothing.
     */
    open fun cancelOngoingRequest(tag: String) {
        onGoingListCalls.remove(tag)?.forEach { it.cancel() }
    }

    open fun getEventDetail(eventId: String): MutableLiveData<EventDetailResponse> {
        val data = MutableLiveData<EventDetailResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.getEventDetails(eventId),
            ResponseCallback(data) { error -> EventDetailResponse().apply { errorMessage = error } }
        )
        return data
    }

    /**
     * Occurrences starting from pastOccurrenceDate, a page at a time. With isNotfiedAfter false the
     * date is not sent and the list starts at the first occurrence.
     */
    open fun getEventOccurrences(
        eventId: String,
        pastOccurrenceDate: String,
        isNotfiedAfter: Boolean,
        page: Int
    ): MutableLiveData<EventOccurrenceResponse> {
        val data = MutableLiveData<EventOccurrenceResponse>()
        val startTime = if (isNotfiedAfter && pastOccurrenceDate.isNotEmpty()) pastOccurrenceDate else null
        ApiHelper.enqueueWithRetry(
            serverAPI.getEventOccurrences(eventId, startTime, page, PAGE_SIZE),
            ResponseCallback(data) { error -> EventOccurrenceResponse().apply { errorMessage = error } }
        )
        return data
    }

    /**
     * The response is given back the status that was asked for, so the screen can show it.
     */
    open fun updateEventAttendanceStatus(request: EventAttendanceUpdateStatusRequest): MutableLiveData<EventActionUpdateResponse> {
        val data = MutableLiveData<EventActionUpdateResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.updateEventAttendanceStatus(request.eventId, request),
            ResponseCallback(data, { it.eventAttendanceStatus = request.isAttending }) { error ->
                EventActionUpdateResponse().apply { errorMessage = error }
            }
        )
        return data
    }

    /**
     * The response is given back the occurrence and the status that were asked for.
     */
    open fun updateEventOccurrenceAttendanceStatus(request: EventOccurrenceAttendanceUpdateStatusRequest): MutableLiveData<EventActionUpdateResponse> {
        val data = MutableLiveData<EventActionUpdateResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.updateEventOccurrenceAttendanceStatus(request.eventId, request.occurrenceId, request),
            ResponseCallback(data, {
                it.eventOccurrenceId = request.occurrenceId
                it.eventAttendanceStatus = request.isAttending
            }) { error ->
                EventActionUpdateResponse().apply {
                    errorMessage = error
                    eventOccurrenceId = request.occurrenceId
                }
            }
        )
        return data
    }

    open fun getEventAttendingUsers(eventId: String, eventOccurrenceId: String?, page: Int): MutableLiveData<EventAttendingUserResponse> {
        val data = MutableLiveData<EventAttendingUserResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.getEventAttendingUserList(eventId, eventOccurrenceId, page, PAGE_SIZE),
            ResponseCallback(data) { error -> EventAttendingUserResponse().apply { errorMessage = error } }
        )
        return data
    }

    open fun deleteEvent(eventId: String): MutableLiveData<EventDeleteResponse> {
        val data = MutableLiveData<EventDeleteResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.deleteEvent(eventId),
            ResponseCallback(data) { error -> EventDeleteResponse().apply { errorMessage = error } }
        )
        return data
    }

    /**
     * Adds an event, or with isUpdate edits the one named by the request's serviceId. One multipart
     * request: "data" is the event as JSON, followed by an "images" part for each newly picked
     * image (a local file path) and a "documents" part for each newly picked PDF.
     */
    open fun eventProcessing(isUpdate: Boolean, addEventRequest: AddEventRequest): MutableLiveData<EventDetailResponse> {
        val data = MutableLiveData<EventDetailResponse>()
        val parts: ArrayList<MultipartBody.Part> = ArrayList()
        parts.add(MultipartBody.Part.createFormData("data", BaseUtil.toJson(addEventRequest.addEventData)))

        val mime = MimeTypeMap.getSingleton()
        // a picked image keeps its local file in filePath (GettingImagesWithSelectActivity); the event's own have a url only
        addEventRequest.eventImageList.mapNotNull { it.filePath }.filter { it.isNotEmpty() }.forEach {
            val file = File(it)
            val type = mime.getMimeTypeFromExtension(file.extension) ?: "image/jpeg"
            parts.add(MultipartBody.Part.createFormData("images", file.name, file.asRequestBody(type.toMediaTypeOrNull())))
        }
        addEventRequest.pdfUriList.filter { it != Uri.EMPTY }.forEach {
            val file = it.createPdfFile(App.context)
            parts.add(MultipartBody.Part.createFormData("documents", file.name, file.asRequestBody("application/pdf".toMediaTypeOrNull())))
        }

        val call = if (isUpdate) serverAPI.editEvent(addEventRequest.addEventData.serviceId, parts) else serverAPI.addEvent(parts)
        ApiHelper.enqueueWithRetry(call, ResponseCallback(data) { error -> EventDetailResponse().apply { errorMessage = error } })
        return data
    }

    /**
     * Posts the response, after [onSuccess] has filled in what the request knows; a failure posts
     * the response [onError] builds, except for a cancelled call, which posts nothing.
     */
    private class ResponseCallback<T>(
        private val data: MutableLiveData<T>,
        private val onSuccess: (T) -> Unit = {},
        private val onError: (String) -> T
    ) : OnCallbackListener<T?> {
        override fun onFailure(call: Call<T?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
            if (call?.isCanceled != true) {
                data.value = onError(ReservationRepository.getErrorMessage(errorModel?.msg))
            }
        }

        override fun onResponse(response: T?) {
            if (response != null) {
                onSuccess(response)
                data.value = response
            } else {
                data.value = onError(ReservationRepository.getErrorMessage(null))
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
