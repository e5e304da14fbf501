/*
 * Completes or edits a staff task: online it uploads the report and its local photo files to the
 * server, and offline it stores the operation and a locally completed copy of the task in Realm.
 * completeTask chooses the path from BaseUtil.checkConnection. The online path turns images that
 * have a file path into "images" multipart parts and sends the rest of the request as JSON in a
 * "data" part. The offline path runs writeCompleteTaskToDB on the main dispatcher, which uses the
 * shared dbHelper.mRealm. Both paths report errors as Result.Failure, and the offline path returns
 * Failure even when the local write succeeds.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.repository

import android.content.Context
import android.webkit.MimeTypeMap

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.Closure
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call

class  CompleteTaskRepositoryImpl @Inject constructor(private val context: Context, private val serverAPI: ServerAPI, private val dbHelper: DBHelper, private val dataManager: DataManager): ICompleteTaskRepository{

    override suspend fun completeTask(completeTaskRequest : CompleteTaskRequest, isEdit : Boolean): Result<TasksResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Offline, the work is saved locally first, and then the offline message comes
                // back as a Failure, so callers can't tell a saved offline completion from an
                // error by the Result type alone.
                if (!BaseUtil.checkConnection(context)) {
                    // The Realm write is switched from IO to the main dispatcher, so
                    // dbHelper.mRealm is used from the main thread here. An exception thrown
                    // there, such as a non-numeric taskType, reaches the catch below.
                    withContext(Dispatchers.Main) {
                        writeCompleteTaskToDB(completeTaskRequest,isEdit)
                    }
                    return@withContext Result.Failure(Exception(context.resources.getString(R.string.common_offline)))
                }else{
                    val persistPhotoParts: ArrayList<MultipartBody.Part> = ArrayList()
                    val tempImageList = ArrayList<Image>()
                    // Images that have a file path are uploaded as files. Those without one stay
                    // in the JSON. With three images where two have paths, this gives two "images"
                    // parts and one list entry.
                    completeTaskRequest.images?.let { images ->
                        for (image in images) {
                            val path = image.filePath
                            if (!path.isNullOrEmpty()) {
                                val file = File(path)
                                // This takes the text after the last dot, so "photo.png" gives
                                // "png". A path with no dot gives lastIndexOf -1 and so the whole
                                // path, which the lookup may not map, and then "image/jpeg" is
                                // used.
                                val ext = path.substring(path.lastIndexOf(".") + 1)
                                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                                val requestFile = file.asRequestBody((mimeType ?: "image/jpeg").toMediaTypeOrNull())
                                val body = MultipartBody.Part.createFormData("images", file.name, requestFile)
                                persistPhotoParts.add(body)
                            } else {
                                tempImageList.add(image)
                            }
                        }
                    }
                    // The request's own list is cut down to the path-less images, so the uploaded
                    // files aren't also listed in the JSON. This changes the caller's request
                    // object.
                    completeTaskRequest.images?.clear()
                    completeTaskRequest.images?.addAll(tempImageList)

                    // Empty names are filled from dataManager before serializing. If dataManager
                    // has no value, the field stays as it was.
                    if (completeTaskRequest.firstname.isNullOrEmpty()) dataManager.firstName?.let { completeTaskRequest.firstname = it }
                    if (completeTaskRequest.lastname.isNullOrEmpty()) dataManager.lastName?.let { completeTaskRequest.lastname = it }

                    // The "data" part is built only after the image list and names are adjusted,
                    // so the JSON holds those changes.
                    persistPhotoParts.add(MultipartBody.Part.createFormData("data", BaseUtil.toJson(completeTaskRequest)))

                    val defaultCall = serverAPI.completeTask(completeTaskRequest.tasksId, persistPhotoParts)
                    // Both endpoints get the same task id and parts. isEdit only picks the edit
                    // endpoint over completeTask.
                    val call: Call<TasksResponse?> = if (isEdit)serverAPI.editCompleteTask(completeTaskRequest.tasksId, persistPhotoParts) else defaultCall

                    Result.Success(processNetworkCall(context,call))
                }
            }catch (e: Exception){
                // Any exception, network or otherwise, becomes a Failure with its message, or a
                // generic string when the message is null.
                return@withContext Result.Failure(Exception(e.message?:context.resources.getString(R.string.common_something_went_wrong)))
            }
        }


    }

    override suspend fun getLaborRateStaff(staffId: String?,userTypeId : String?,propertyId : String?): Result<LaborRateResponse> {
        return withContext(Dispatchers.IO) {
            try {
                Result.Success(processNetworkCall(context,serverAPI.getLaborRateStaff(staffId,userTypeId,propertyId)))
            }catch (e: Exception){
                return@withContext Result.Failure(Exception(e.message?:context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override fun getUserData(): UsersData? {
        return dbHelper.userData
    }

    override fun getValidateSettingPropertyData(): PropertyData? {
        return dbHelper.validateSettingPropertyData
    }

    /**
     * This stores an operation record, with type 1 for an edit and 4 otherwise, then marks the
     * cached task as completed so the UI reflects it before sync.
     */
    private fun writeCompleteTaskToDB(completeTaskRequest: CompleteTaskRequest, isEdit: Boolean){
        val tasksOfflineOperationModel = TasksOfflineOperationModel()
        tasksOfflineOperationModel.tasksId=completeTaskRequest.tasksId
        tasksOfflineOperationModel.priority=completeTaskRequest.priority
        tasksOfflineOperationModel.details=completeTaskRequest.notes
        tasksOfflineOperationModel.hoursEffort=completeTaskRequest.hoursEffort
        tasksOfflineOperationModel.serviceId=completeTaskRequest.serviceId
        tasksOfflineOperationModel.partsUsed=completeTaskRequest.partsUsed
        tasksOfflineOperationModel.cost=completeTaskRequest.cost
        tasksOfflineOperationModel.operationType = if(isEdit) 1 else 4
        tasksOfflineOperationModel.timeMs=System.currentTimeMillis()
        completeTaskRequest.images?.let {images->tasksOfflineOperationModel.photoList.addAll(images)}
        // toInt throws on a taskType that isn't numeric, which aborts the write before anything is
        // saved.
        completeTaskRequest.taskType?.let { taskType->tasksOfflineOperationModel.taskType=taskType.toInt()}
        dbHelper.mRealm.executeTransaction {
            dbHelper.mRealm.copyToRealm(tasksOfflineOperationModel)
        }
        // If the task isn't cached, only the operation record is stored.
        val tasksData = dbHelper.mRealm.where(ResultTasks::class.java).equalTo("id",completeTaskRequest.tasksId ).findFirst()
        if (tasksData != null) {
            // The unmanaged copy can be changed outside a transaction. copyToRealmOrUpdate then
            // writes it back over the stored row with the same id.
            val unManagedTaskResult = dbHelper.mRealm.copyFromRealm(tasksData)
            unManagedTaskResult?.taskStatus=2
            unManagedTaskResult?.taskCompleteDate= TimeUtil.msToServerFormatCompleteTask(System.currentTimeMillis())
            // A Closure is added only when there is none. The task's report is its first
            // closure, which an edit overwrites.
            unManagedTaskResult?.closure?.let { if (it.isEmpty()) it.add(Closure()) }
            unManagedTaskResult?.closure?.first()?.notes=completeTaskRequest.notes
            unManagedTaskResult?.closure?.first()?.hours=completeTaskRequest.hoursEffort
            unManagedTaskResult?.closure?.first()?.parts=completeTaskRequest.partsUsed
            unManagedTaskResult?.closure?.first()?.cost=completeTaskRequest.cost
            unManagedTaskResult?.let { taskResult ->
                dbHelper.mRealm.executeTransaction {
                    dbHelper.mRealm.copyToRealmOrUpdate(taskResult)
                }
            }
        }
    }

}
