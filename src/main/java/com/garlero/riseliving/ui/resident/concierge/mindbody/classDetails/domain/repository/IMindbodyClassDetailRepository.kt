/*
 * Declares the data calls of the Mindbody class detail screen: loading a class for a date range,
 * reading the Mindbody user id, and booking or cancelling a class. The network calls suspend and
 * hand back a Flow of Result.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyCancelClassResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassBookingResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassesDetailResponse
import kotlinx.coroutines.flow.Flow

interface IMindbodyClassDetailRepository {
    suspend fun getClassDetail(
        classId: String,
        startDate: String?,
        endDate: String?
    ): Flow<Result<MindbodyClassesDetailResponse>>

    /**
     * Not a suspend call, so callers read it directly.
     */
    fun fetchMindbodyUserId(): String

    suspend fun bookClassWithMindBody(classId: String?): Flow<Result<MindbodyClassBookingResponse>>

    suspend fun cancelClassWithMindBody(classId: String?): Flow<Result<MindbodyCancelClassResponse>>
}
