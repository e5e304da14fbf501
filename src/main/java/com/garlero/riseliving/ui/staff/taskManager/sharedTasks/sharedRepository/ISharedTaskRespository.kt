/*
 * Contract for deleting stored offline task operations by timestamp and reading back the stored
 * list.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository

import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel

interface ISharedTaskRespository {

    fun deleteOfflineOperationFromDB(timeInMillis: Long)
    fun getOperationsList(): List<TasksOfflineOperationModel>?
}
