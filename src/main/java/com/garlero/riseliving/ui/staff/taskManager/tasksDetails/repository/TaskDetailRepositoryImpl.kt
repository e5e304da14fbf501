/*
 * Backs the staff task-detail screen with four suspend network calls and two local Realm updates.
 * Each network method switches to Dispatchers.IO, passes a ServerAPI request to
 * processNetworkCall, casts the reply to the expected response type and wraps it in
 * Result.Success. Any exception becomes Result.Failure carrying the exception's message, or a
 * generic localized string when the message is null. The two database methods first record an
 * offline operation in the given Realm, then change the cached ResultTasks rows, and they log
 * failures instead of rethrowing them.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class TaskDetailRepositoryImpl @Inject constructor(private val context: Context,
                                                   private val serverAPI: ServerAPI,
                                                   private val dbHelper: DBHelper,
                                                   private val dataManager: DataManager) : ITaskDetailsRepository {
    override suspend fun deleteTask(taskID: String): Result<DeleteTaskStaffResponse> = withContext(
        Dispatchers.IO) {
        try {
            // If the reply is some other type, the cast throws ClassCastException, which the catch
            // below turns into a Failure like any network error.
            val deleteTaskStaffResponse =
                processNetworkCall(context, serverAPI.deleteTaskStaff(taskID)) as DeleteTaskStaffResponse
            Result.Success(deleteTaskStaffResponse)
        } catch (e: Exception) {
            Result.Failure(
                Exception(
                    if (e.message != null) {
                        e.message!!
                    } else {
                        // Callers can always show the Failure's message, because this localized
                        // fallback replaces a null exception message.
                        context.resources.getString(R.string.common_something_went_wrong)
                    }
                )
            )
        }
    }


    override suspend fun closeTaskStaff(taskID: String, taskStatus: Int): Result<TasksResponse> = withContext(
        Dispatchers.IO) {
        try {
            // The request body carries only the task_status key; the map allows null values, but
            // this method always puts a non-null Int.
            val hashMap = HashMap<String, Int?>()
            hashMap["task_status"] = taskStatus

            val updateTaskStatusResponse =
                processNetworkCall(context, serverAPI.closeTaskStaff(taskID, hashMap)) as TasksResponse
            Result.Success(updateTaskStatusResponse)
        } catch (e: Exception) {
            Result.Failure(
                Exception(
                    if (e.message != null) {
                        e.message!!
                    } else {
                        context.resources.getString(R.string.common_something_went_wrong)
                    }
                )
            )
        }
    }

    override suspend fun updateTaskAssignee(taskID: String): Result<TasksResponse> = withContext(
        Dispatchers.IO) {
        try {
            val hashMap = java.util.HashMap<String, String?>()
            // Assigns the task to the current user; with no stored user id, an empty string is
            // still sent under assigned_to instead of the key being omitted.
            hashMap["assigned_to"] = dataManager.getUserId() ?: ""

            val updateTaskStatusResponse =
                processNetworkCall(context, serverAPI.updateTaskAssignee(taskID, hashMap)) as TasksResponse
            Result.Success(updateTaskStatusResponse)
        } catch (e: Exception) {
            Result.Failure(
                Exception(
                    if (e.message != null) {
                        e.message!!
                    } else {
                        context.resources.getString(R.string.common_something_went_wrong)
                    }
                )
            )
        }
    }


    /**
     * A null taskID is passed on to getTaskDetails unchanged.
     */
    override suspend fun getTaskDetails(taskID: String?) : Result<TasksResponse> = withContext(Dispatchers.IO) {
        try {
            val tasksResponse =
                processNetworkCall(context, serverAPI.getTaskDetails(taskID)) as TasksResponse
            Result.Success(tasksResponse)
        } catch (e: Exception) {
            Result.Failure(
                Exception(
                    if (e.message != null) {
                        e.message!!
                    } else {
                        context.resources.getString(R.string.common_something_went_wrong)
                    }
                )
            )
        }
    }


    override fun isWorkOrderManager() : Boolean {
        // True only for a non-resident user whose local feature table has an entry with the slug
        // "wom".
        return !dataManager.isResident() && dbHelper.getFeatureBySlugFromDB("wom") != null
    }

    override fun closeTaskFromDB(realm: Realm,
                                 tasksOfflineHelperModel: TasksOfflineOperationModel) {
        try {
            // The offline operation is saved before the cached task is looked up, so it is stored
            // even when no matching task is cached.
            realm.executeTransaction {
                realm.copyToRealm(tasksOfflineHelperModel)
            }

            // When no cached task matches, findFirst returns null and the status change is
            // skipped.
            realm.where(ResultTasks::class.java).equalTo("taskId", tasksOfflineHelperModel.tasksId)
                .findFirst()?.apply {
                    // Mark the cached task as closed
                    realm.executeTransaction {
                        // The found object is managed by realm, so this change has to run inside a
                        // transaction on that same realm.
                        taskStatus = 3
                    }
                    // Copies the updated task into dbHelper.mRealm, inserting or replacing it
                    // there so that instance also holds the new status.
                    dbHelper.mRealm.executeTransaction {
                        dbHelper.mRealm.copyToRealmOrUpdate(this)
                    }
                }

        } catch (e: Exception) {
            // Errors are only logged, so the caller gets no signal, and a failure after the first
            // transaction leaves the saved offline record in place.
            Timber.d("Exception " + e.message)
        }
    }

    override fun deleteTaskFromDB(realm: Realm,
                                  tasksOfflineHelperModel: TasksOfflineOperationModel) {
        try {
            realm.executeTransaction {
                realm.copyToRealm(tasksOfflineHelperModel)
            }

            realm.executeTransaction {
                // Removes every cached row with this taskId; if none match, the transaction
                // changes nothing.
                realm.where(ResultTasks::class.java).equalTo("taskId", tasksOfflineHelperModel.tasksId).findAll()
                    .deleteAllFromRealm()
            }

        } catch (e: Exception) {
            Timber.d("Exception " + e.message)
        }
    }

}
