/*
 * Backs the add/edit work order screen by joining server calls with the local Realm database and
 * the app-wide staff loader. Each suspend method runs its call through processNetworkCall on the
 * IO dispatcher. It returns Result.Success with the response cast to the expected type, or
 * Result.Failure holding only a message. Category and equipment lookups also write their results
 * to the database on the main thread. Synchronous getters read straight from dbHelper.
 * getStaffList may leave an EventBus subscription open, and it stays open until tearData disposes
 * it.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository

import android.content.Context
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.models.staff.workorder.WorkOrderProblemResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.reactivex.disposables.Disposable
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Every dependency is injected. dataManager is public because the interface declares it, and it
 * holds the shared staff-loading flags and page counter.
 */
class AddEditWorkOrderRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dbHelper: DBHelper,
    override val dataManager: DataManager
) : IAddEditWorkOrderRepository {
    /**
     * Holds at most one EventBus subscription, set by addObservableEventBus. It is disposed only
     * when that method runs again or when tearData is called.
     */
    private var disposable: Disposable? = null
    /**
     * Creates an emergency work order when isEdit is false, otherwise edits the one identified by
     * workOrderId, sending the same multipart parts either way.
     */
    override suspend fun addEditEmergencyWorkOrder(
        requestData: ArrayList<MultipartBody.Part>,
        workOrderId: String?,
        isEdit: Boolean
    ): Result<AddEditWorkOrderResponse> = withContext(Dispatchers.IO) {
        try {
            // The create call object is built in both cases, but takeIf keeps it only when isEdit
            // is false. When editing, call becomes null, and the next line replaces it with the
            // edit call.
            var call = serverAPI.createEmergencyWorkOrder(requestData).takeIf { !isEdit }
            if (call == null)
                call = serverAPI.editEmergencyWorkOrder(workOrderId, requestData)

            // If the server helper returns another type, the cast throws ClassCastException, and
            // the catch below turns that into a Failure.
            val response = processNetworkCall(context, call) as AddEditWorkOrderResponse
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            // Only the message survives, so callers never see the original exception type. A null
            // message falls back to the localized generic error string.
            return@withContext Result.Failure(
                Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong))
            )
        }
    }

    /**
     * Same create-or-edit choice as the emergency variant, but it uses the normal work order
     * endpoints.
     */
    override suspend fun addEditNormalWorkOrder(
        requestData: ArrayList<MultipartBody.Part>,
        workOrderId: String?,
        isEdit: Boolean
    ): Result<AddEditWorkOrderResponse> = withContext(Dispatchers.IO) {
        try {
            var call = serverAPI.createNormalWorkOrder(requestData).takeIf { !isEdit }
            if (call == null)
                call = serverAPI.editNormalWorkOrder(workOrderId, requestData)

            val response = processNetworkCall(context, call) as AddEditWorkOrderResponse
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            return@withContext Result.Failure(
                Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong))
            )
        }
    }

    /**
     * Returns detached copies of every stored AssignmentGroups row via copyFromRealm. It returns
     * null when the query gives null or when the copy is not an ArrayList.
     */
    override fun getAssignmentGroupsList(): ArrayList<AssignmentGroups>? {
        val realmList = dbHelper.getObjectListByClass(AssignmentGroups())
        realmList?.let {
            val data = dbHelper.mRealm.copyFromRealm(realmList)
            if (data is ArrayList<*>)
                return data as ArrayList<AssignmentGroups>
        }
        return null
    }

    /**
     * Fetches categories from the given url. Before returning, it stores only the categories whose
     * problems list is non-null and non-empty. For example, with A having two problems, B an empty
     * list and C null problems, only A is saved. The full response is returned either way.
     */
    override suspend fun getCategoryList(url: String): Result<WorkOrderCategoryResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getCategoryList(url)) as WorkOrderCategoryResponse
            // The database writes run on the main thread while the request itself stayed on IO.
            // The outer block resumes on IO only after all saves finish.
            withContext(Dispatchers.Main) {
                if (response.workOrderCategoryData != null && response.workOrderCategoryData!!.workOrderCategoryList != null) {
                    for (category in response.workOrderCategoryData!!.workOrderCategoryList!!) {
                        if (category.problems != null && category.problems!!.isNotEmpty())
                            dbHelper.saveObjectToDB(category)
                    }
                }
            }
            return@withContext   Result.Success(response)
        } catch (e: Exception) {
            return@withContext Result.Failure(
                Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong))
            )
        }
    }

    override suspend fun getEntrataLocation(problemId: String): Result<GetRiseLocationsRespose> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getEntrataLocation(problemId)) as GetRiseLocationsRespose
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            return@withContext Result.Failure(
                Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong))
            )
        }
    }

    /**
     * Unlike getCategoryList, this saves every equipment category in the response, with no filter.
     */
    override suspend fun getEquipmentCategoryList(queryMap: HashMap<String, Any>): Result<EquipmentCategoryResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getEquipmentCategoryList(queryMap)) as EquipmentCategoryResponse
            withContext(Dispatchers.Main) {
                if (response.equipmentCategoryData != null && response.equipmentCategoryData!!.equipmentCategoryList != null) {
                    for (category in response.equipmentCategoryData!!.equipmentCategoryList!!) {
                        dbHelper.saveObjectToDB(category)
                    }
                }
            }
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            return@withContext Result.Failure(
                Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong))
            )
        }
    }

    override fun getFeatureBySlugFromDB(slug: String):ServiceCategoryData? {
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    /**
     * A plain pass-through: it neither caches nor filters the issues.
     */
    override suspend fun getIssueList(queryMap: HashMap<String, Any>): Result<WorkOrderIssueResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getIssueList(queryMap)) as WorkOrderIssueResponse
            return@withContext Result.Success(response)
        } catch (e:Exception){
            return@withContext Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getLocationList(queryMap: HashMap<String, Any>): Result<LocationListResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getLocationList(queryMap)) as LocationListResponse
            return@withContext Result.Success(response)
        } catch (e:Exception){
            return@withContext Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override fun getPropertySettingData(): PropertyData? {
        return dbHelper.getValidateSettingPropertyData()
    }

    /**
     * Starts the paged staff download from wosStaffLoadingCurrentPage only if no load is running
     * and none has finished. If loading is already underway, no second request starts, and the
     * listener waits on the bus instead.
     */
    override fun getStaffList(staffUserDataListener: BaseServerDataHelper.StaffUsersDataListener) {
        if (!dataManager.isWOStaffUsersLoading && !dataManager.isWOStaffUsersLoaded) App.baseServerDataHelper
            .getAllWorkOrderStaffContacts(dataManager.wosStaffLoadingCurrentPage)

        // Once loading is complete, contacts are delivered at once without subscribing. Otherwise
        // the delivery waits for the bus event.
        if (dataManager.isWOStaffUsersLoaded) {
            loadContacts(staffUserDataListener)
        } else {
            addObservableEventBus(staffUserDataListener)
        }
    }

    // Waits for the staff contacts to finish loading before loading the contacts
    private fun addObservableEventBus(staffUserDataListener: BaseServerDataHelper.StaffUsersDataListener) {
        // The subscription stays open after the first match. Every later "wo_staff_contact_loaded"
        // event reloads the contacts until tearData disposes it. A new call overwrites this field
        // with the new subscription, after disposing the previous one.
        disposable?.dispose()
        disposable = EventBus.events.subscribe { event ->
            if ((event as Event).event == "wo_staff_contact_loaded") {
                loadContacts(staffUserDataListener)
            }
        }
    }

    /**
     * Refreshes assignment groups through a fresh BaseServerDataHelper. It reads staff contacts
     * from the database only inside the completion lambda, so the listener is fed after
     * getAssignmentGroups calls it back.
     */
    private fun loadContacts(staffUserDataListener: BaseServerDataHelper.StaffUsersDataListener) {
        BaseServerDataHelper(context).getAssignmentGroups(null, {
            loadWOStaffContactsFromDB(staffUserDataListener)
        }, dataManager)
    }

    /**
     * dbHelper both queries the contacts and hands them to the listener, so this repository never
     * holds the list itself.
     */
    private fun loadWOStaffContactsFromDB(staffUserDataListener: BaseServerDataHelper.StaffUsersDataListener) {
        dbHelper.getWOStaffContactList(staffUserDataListener)
    }

    /**
     * propertyId and unitsId may be null and are passed to the server unchanged along with the
     * search text.
     */
    override suspend fun getSuites(propertyId: String?, unitsId: String?,searchItem: String) : Result<SuitesListResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getSuits(propertyId, unitsId,searchItem)) as SuitesListResponse
            return@withContext Result.Success(response)
        }catch (e: Exception) {
            return@withContext Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override fun getUnitList(): ArrayList<UnitModel>? {
        // The safe cast yields null when the query result is not RealmResults. In that case, or
        // when the copy is not an ArrayList, the method returns null.
        val realmList = dbHelper.getObjectListByClass(UnitModel()) as? RealmResults<UnitModel>
        realmList?.let {
            val data = dbHelper.mRealm.copyFromRealm(realmList)
            if (data is ArrayList<*>)
                return data as ArrayList<UnitModel>
        }
        return null
    }

    override fun getUserData(): UsersData? {
        return dbHelper.userData
    }

    override suspend fun getWorkOrderAssignee(queryMap: HashMap<String, Any>): Result<WorkOrderAssigneeResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getWorkOrderAssignee(queryMap)) as WorkOrderAssigneeResponse
            return@withContext Result.Success(response)
        }catch (e: Exception) {
            return@withContext Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getWorkOrderProblemList(url: String): Result<WorkOrderProblemResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getWorkOrderProblemList(url)) as WorkOrderProblemResponse
            return@withContext Result.Success(response)
        }catch (e: Exception) {
            return@withContext Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override fun isBuildingEngineEnabled(): Boolean {
        return dbHelper.isBuildingEngineEnabled()
    }

    override fun isEntrataEnabled(): Boolean {
        return dbHelper.isEntrataEnabled()
    }

    /**
     * True only for non-residents whose stored features include the slug "wom". For a resident,
     * the && short-circuits and returns false without touching the database. A staff user without
     * that feature also gets false.
     */
    override fun isWorkOrderManager(): Boolean {
        return !dataManager.isResident && getFeatureBySlugFromDB("wom") != null
    }

    /**
     * Ends the staff-contact subscription so no later bus event reaches the listener. The field
     * keeps the disposed reference, and a second call is harmless because RxJava ignores a
     * repeated dispose.
     */
    override fun tearData() {
        if (disposable != null)
            disposable!!.dispose()
    }

}
