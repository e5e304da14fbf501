/*
 * Fetches and changes assignments for the property held by DataManager through ServerAPI, and
 * reads stored assignments and categories from the Realm instance in DBHelper. Categories, list
 * pages and deletes are queued through ApiHelper.enqueueWithRetry and answered through a new
 * MutableLiveData per call. The callback fills that LiveData once, with either the response or an
 * empty response carrying an error text. Details, add and edit are suspend calls that move to the
 * IO dispatcher and wrap the processNetworkCall result in Result.Success. List rows are flattened
 * into Assignments stamped with "resident" or "staff", the same key the cache query filters on.
 */
package com.garlero.riseliving.ui.common.assignments.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.AssignmentsListRequest
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.common.assignments.DeleteAssignmentResponse
import com.garlero.riseliving.models.common.assignments.EditAssignmentsRequest
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.common.assignments.model.AssignmentsItem
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.google.gson.Gson
import io.realm.RealmList
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import javax.inject.Inject

/**
 * Page size sent with every list request; the page number itself comes from the request.
 */
const val ASSIGNMENT_LIMIT = 10

/**
 * Assignments of the current property: the paged list (kept in the local database by the list
 * screen, per resident or staff list), details, categories, and adding, editing and deleting one.
 */
open class AssignmentsRepository @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) {

    /**
     * Picks the server's message when there is one, else the generic unexpected-error string, else
     * an empty string if that resource lookup yields null.
     */
    private fun errorText(errorModel: ErrorModel?): String =
        errorModel?.getMsg() ?: ResourceProvider.getString(R.string.common_unexpected_error) ?: ""

    /** The categories of the current property; an error arrives as a response with errorMessage. */
    open val assignmentCategories: MutableLiveData<CategoriesResponse>
        get() {
            // This is a getter, so each read sends a new request and returns a new LiveData; a
            // caller that reads it twice causes two calls.
            val data = MutableLiveData<CategoriesResponse>()
            val call = serverAPI.getAssignmentCategories(dataManager.propertyId)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CategoriesResponse?> {
                override fun onFailure(call: Call<CategoriesResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                    // Setting value rather than posting it requires this callback to run on the
                    // main thread.
                    data.value = CategoriesResponse().apply { errorMessage = errorText(errorModel) }
                }

                override fun onResponse(response: CategoriesResponse?) {
                    // A null body is reported like a failure, with the generic error text.
                    data.value = response ?: CategoriesResponse().apply { errorMessage = errorText(null) }
                }
            })
            return data
        }

    /**
     * One page of assignments ([ASSIGNMENT_LIMIT] a page); its rows, made into [Assignments] of the
     * current kind (resident or staff), are handed on in assignmentsList.
     */
    open fun getAssignmentsList(request: AssignmentsListRequest?): MutableLiveData<AssignmentListResponse> {
        val data = MutableLiveData<AssignmentListResponse>()
        // With a null request, only the property falls back to DataManager and every filter is
        // sent as null; a request with its own propertyId overrides the current property.
        val call = serverAPI.getAssignmentList(
            request?.propertyId ?: dataManager.propertyId,
            request?.pageNumber,
            ASSIGNMENT_LIMIT,
            request?.assignmentCategoryId,
            request?.unitsId,
            request?.notifyId,
            request?.assignmentId,
            request?.serviceNumber,
            request?.startdate,
            request?.enddate,
            request?.assignmentStatus
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AssignmentListResponse?> {
            override fun onFailure(call: Call<AssignmentListResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                data.value = AssignmentListResponse().apply { errorMessage = errorText(errorModel) }
            }

            override fun onResponse(response: AssignmentListResponse?) {
                val result = response ?: AssignmentListResponse()
                // The kind is read when the response arrives, so it follows isResident at that
                // moment rather than when the request was made.
                val type = cacheType()
                // A null results field yields an empty list instead of failing.
                val list = result.results.orEmpty().map { toAssignments(it, type) }
                result.assignmentsList = list
                data.value = result
            }
        })
        return data
    }

    /** The stored list of the given kind ("resident" or "staff"), as last loaded. */
    open fun getAssignmentsListCache(type: String): MutableLiveData<List<Assignments>> {
        val data = MutableLiveData<List<Assignments>>()
        // Runs synchronously on the calling thread against the shared Realm; copyFromRealm turns
        // the matches into unmanaged objects, so the returned list does not change when the
        // database does.
        val stored = dbHelper.mRealm.where(Assignments::class.java).equalTo("type", type).findAll()
        data.value = dbHelper.mRealm.copyFromRealm(stored)
        return data
    }

    /** The stored assignment categories. */
    open val categoryAssignmentFromCache: RealmResults<CategoryAssignments>
        get() = dbHelper.mRealm.where(CategoryAssignments::class.java).findAll()

    /**
     * Runs on the IO dispatcher; this method itself only ever builds Result.Success, so handling
     * of failed calls rests with processNetworkCall.
     */
    open suspend fun getAssignmentData(assignmentId: String): Result<AssignmentDetailResponse> =
        withContext(Dispatchers.IO) {
            Result.Success(processNetworkCall<AssignmentDetailResponse>(context, serverAPI.getAssignmentDetail(assignmentId)))
        }

    open suspend fun addAssignment(addAssignmentsRequest: AddAssignmentsRequest): Result<AddAssignmentResponse> =
        withContext(Dispatchers.IO) {
            Result.Success(processNetworkCall<AddAssignmentResponse>(context, serverAPI.addAssignment(addAssignmentsRequest)))
        }

    /** The edit is sent as the request's JSON. */
    open suspend fun editAssignment(editAssignmentsRequest: EditAssignmentsRequest): Result<AddAssignmentResponse> =
        withContext(Dispatchers.IO) {
            // The whole request, assignmentId included, is serialized as the body, while the same
            // id also selects the assignment in the call.
            val body = Gson().toJson(editAssignmentsRequest).toRequestBody("application/json".toMediaTypeOrNull())
            Result.Success(processNetworkCall<AddAssignmentResponse>(context, serverAPI.editAssignment(editAssignmentsRequest.assignmentId, body)))
        }

    open fun deleteAssignment(assignmentId: String): MutableLiveData<DeleteAssignmentResponse> {
        val data = MutableLiveData<DeleteAssignmentResponse>()
        ApiHelper.enqueueWithRetry(serverAPI.deleteAssignment(assignmentId), object : OnCallbackListener<DeleteAssignmentResponse?> {
            override fun onFailure(call: Call<DeleteAssignmentResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                data.value = DeleteAssignmentResponse().apply { errorMessage = errorText(errorModel) }
            }

            override fun onResponse(response: DeleteAssignmentResponse?) {
                // Unlike the categories and list calls, a null body here gives an empty response
                // with no error text.
                data.value = response ?: DeleteAssignmentResponse()
            }
        })
        return data
    }

    /**
     * These two keys are the values getAssignmentsListCache filters on through the type field.
     */
    private fun cacheType(): String = if (dataManager.isResident) "resident" else "staff"

    /**
     * Flattens one server row into the stored model: null text fields and a missing author,
     * category or unit become empty strings, so an item with no author gets a firstname and
     * lastname of "". Only the first image's URL is kept. Custom fields are copied into a new
     * RealmList, which stays empty when the item has none.
     */
    private fun toAssignments(item: AssignmentsItem, type: String) = Assignments().apply {
        id = item.id
        message = item.message.orEmpty()
        expirationDate = item.expirationDate.orEmpty()
        created = item.created.orEmpty()
        firstname = item.author?.firstName.orEmpty()
        lastname = item.author?.lastName.orEmpty()
        profileImg = item.author?.profileImg.orEmpty()
        assignmentCategory = item.assignmentCategory?.name.orEmpty()
        unitNumber = item.units?.unitNumber.orEmpty()
        assignmentImage = item.images?.firstOrNull()?.url.orEmpty()
        assignmentCustomFields = RealmList<com.garlero.riseliving.models.common.assignments.AssignmentCustomField>().apply {
            item.assignmentCustomFields?.let { addAll(it) }
        }
        this.type = type
        isResident = dataManager.isResident
    }
}
