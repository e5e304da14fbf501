/*
 * Keeps offline task operations in Realm through dbHelper's shared instance and identifies each
 * record by its timeMs field.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository

import android.content.Context
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import io.realm.RealmResults
import io.realm.Sort
import javax.inject.Inject

class SharedTaskRespositoryImpl @Inject constructor(
    mContext: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    mDataManager: DataManager
) : ISharedTaskRespository {
    /**
     * Realm allows writes only inside a transaction. Every record whose timeMs matches is removed,
     * so records sharing a timestamp all go, and a timestamp with no match deletes nothing.
     */
    override fun deleteOfflineOperationFromDB(timeInMillis: Long) {
        dbHelper.mRealm.executeTransaction {
            val results: RealmResults<TasksOfflineOperationModel> =
                dbHelper.mRealm.where(TasksOfflineOperationModel::class.java)
                    .equalTo("timeMs", timeInMillis).findAll()
            results.deleteAllFromRealm()
        }
    }

    /**
     * The list is sorted oldest first. copyFromRealm returns detached copies, so the list stays
     * usable after the Realm changes.
     */
    override fun getOperationsList(): List<TasksOfflineOperationModel> {
        val results = dbHelper.mRealm.where(TasksOfflineOperationModel::class.java)
            .sort("timeMs", Sort.ASCENDING).findAll()
        return dbHelper.mRealm.copyFromRealm(results)
    }

}
