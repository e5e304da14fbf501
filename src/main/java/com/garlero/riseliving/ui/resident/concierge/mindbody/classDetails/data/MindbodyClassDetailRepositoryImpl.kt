/*
 * Fetches Mindbody class details, books and cancels classes through the resident server API, and
 * reads the stored Mindbody user id. Each network method returns a cold flow that runs only when
 * collected. It emits Loading first, then either Success carrying the result of processNetworkCall
 * or Failure carrying the caught exception.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.data

import android.content.Context
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.BookClassRequest
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.CancelClassBookingRequest
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyCancelClassResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassBookingResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassesDetailResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository.IMindbodyClassDetailRepository
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The context is only handed to processNetworkCall; serverResidentAPI performs the requests and
 * manager supplies the cached user id.
 */
class MindbodyClassDetailRepositoryImpl @Inject constructor(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val manager: DataManager,
) : IMindbodyClassDetailRepository {

    override suspend fun getClassDetail(
        classId: String,
        startDate: String?,
        endDate: String?
    ): Flow<Result<MindbodyClassesDetailResponse>> = flow {
        try {
            // Loading goes out before the request so collectors can show progress while the call
            // suspends.
            emit(Result.Loading)
            emit(
                Result.Success(
                    processNetworkCall(
                        context, serverResidentAPI.getMindbodyClassDetail(
                            classId, startDate, endDate
                        )
                    )
                )
            )
        } catch (e: Exception) {
            // Any exception thrown by the API call or processNetworkCall ends the flow with this
            // single Failure instead of propagating to the collector.
            emit(Result.Failure(e))
        }
    }

    /**
     * Reads the value held by DataManager synchronously, with no network call or flow.
     */
    override fun fetchMindbodyUserId(): String {
        return manager.mindbodyUserId
    }

    override suspend fun bookClassWithMindBody(classId: String?): Flow<Result<MindbodyClassBookingResponse>> = flow {
        try {
            emit(Result.Loading)
            // classId.toString() turns a null id into the text "null", so the request is still
            // built and sent.
            emit(
                Result.Success(
                    processNetworkCall(
                        context, serverResidentAPI.bookMindbodyClass(BookClassRequest(classId.toString()))
                    )
                )
            )
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    /**
     * Follows the same Loading, then Success or Failure sequence as booking, but sends a
     * cancellation request.
     */
    override suspend fun cancelClassWithMindBody(classId: String?): Flow<Result<MindbodyCancelClassResponse>> = flow {
        try {
            emit(Result.Loading)
            emit(
                Result.Success(
                    processNetworkCall(
                        context, serverResidentAPI.cancelMindbodyClass(CancelClassBookingRequest(classId.toString()))
                    )
                )
            )
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

}
