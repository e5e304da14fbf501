/*
 * Contract for loading the classes list between two date strings; callers suspend until a Result
 * wrapping the parsed response comes back, so implementations can be swapped or faked.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassesListResponse

interface IMindbodyClassesListRepository {
    suspend fun fetchClassesListFromServer(
        startDate: String,
        endDate: String
    ): Result<MindbodyClassesListResponse>
}
