/*
 * Declares what the Mindbody host screen needs from its data layer: a streamed user registration,
 * a one-shot configuration fetch and a synchronous user id lookup.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyRegisterUserResponse
import kotlinx.coroutines.flow.Flow

interface IMindbodyHostRepository {
    suspend fun registerUser(): Flow<Result<MindbodyRegisterUserResponse>>
    suspend fun fetchMindbodyConfigurationData(): Result<MindbodyConfigurationResponse>
    /**
     * The view model treats an empty id as no registered user.
     */
    fun getMindBodyUserId(): String
}
