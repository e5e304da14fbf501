/*
 * Serves task list data from two sources: the Realm database through DBHelper and the network
 * through ServerAPI, with DataManager supplying the current user id. Cache reads return an empty
 * MutableLiveData at once and fill it when the asynchronous query's listener fires with detached
 * copies of the matching ResultTasks. Server reads return a LiveData that emits Loading, then
 * either Success with the parsed TaskListResponse or a Failure carrying only a message. Saving
 * hands the list to DBHelper's asynchronous save, so fetched tasks reach the cache only through a
 * separate call.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.RealmObject
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class TaskListRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : ITaskListRepository {

    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    override fun getUserData(): UsersData? {
        return dbHelper.getUserData()
    }

    override fun getUserID(): String? {
        return dataManager.getUserId()
    }

    override fun getTaskListFromLocalCache(
        isAssigned: Boolean,
        priority: Int
    ): MutableLiveData<ArrayList<ResultTasks>> {
        // Returned before the query finishes, so observers see no value until the listener below
        // sets it.
        val result = MutableLiveData<ArrayList<ResultTasks>>()
        val listener = object : OnDBDataLoadedListener {
            override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
                // copyFromRealm detaches the results from the Realm instance. The safe cast yields
                // null instead of throwing when the copy is not an ArrayList, so observers can
                // receive null.
                val tasksList = dbHelper.mRealm.copyFromRealm(realmObject) as? ArrayList<ResultTasks>
                result.value = tasksList
            }
        }
        // Assigned mode adds a second equality filter on assignedTo, using the current user id, on
        // top of the priority match.
        if (isAssigned) {
            dbHelper.getObjectListByClassAndFieldsAsync(
                "priority",
                priority,
                "assignedTo",
                dataManager.getUserId() ?: "",
                ResultTasks(),
                listener
            )
        } else {
            dbHelper.getObjectListByClassAndFieldsAsync(
                "priority",
                priority,
                ResultTasks(),
                listener
            )
        }

        return result
    }

    override fun getTaskListFromServer(
        url: String,
        flatId: Int
    ): LiveData<Result<TaskListResponse>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.Loading)
            val response = serverAPI.getTasks(url)
            // A response of another type makes this cast throw, and the catch below turns that
            // into a Failure like any network or parsing error.
            val responseData = processNetworkCall(context, response) as TaskListResponse
            emit(Result.Success(responseData))
        } catch (exception: Exception) {
            // The fallback text is used only when the exception has no message. The original
            // exception and its type are not kept.
            val exceptionMessage =
                exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
            emit(Result.Failure(Exception(exceptionMessage)))
        }
    }

    override fun saveTaskListIntoLocalDb(
        taskList: ArrayList<ResultTasks>
    ) {
        // Returns without any completion signal, so callers cannot tell when the tasks are stored.
        dbHelper.saveArrayToDBAsync(taskList)
    }
}
