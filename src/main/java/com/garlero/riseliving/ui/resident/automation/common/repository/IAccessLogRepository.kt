/*
 * Declares the two ways to save an access log: a LiveData holder filled when the call completes,
 * and a suspending call that returns a Result.
 */
package com.garlero.riseliving.ui.resident.automation.common.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.AccessLogResponse

interface IAccessLogRepository {

    fun saveAccessLog(accessLogRequest: AccessLogRequest) : MutableLiveData<AccessLogResponse>

    suspend fun saveAccessLogs(request: AccessLogRequest): Result<AccessLogResponse>
}
