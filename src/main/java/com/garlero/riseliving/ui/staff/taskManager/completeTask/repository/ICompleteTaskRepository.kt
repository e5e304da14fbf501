/*
 * Declares the repository contract for completing staff tasks: a network-or-offline completion
 * call, a labor-rate lookup, and synchronous reads of cached user and property data.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest

interface ICompleteTaskRepository {

    /**
     * isEdit picks between completing a task and editing an existing completion. A Failure may
     * still mean the work was saved offline.
     */
    suspend fun completeTask(completeTaskRequest : CompleteTaskRequest, isEdit : Boolean): Result<TasksResponse>

    suspend fun getLaborRateStaff(staffId: String?,userTypeId : String?,propertyId : String?): Result<LaborRateResponse>

    fun getUserData(): UsersData?

    fun getValidateSettingPropertyData(): PropertyData?

}
