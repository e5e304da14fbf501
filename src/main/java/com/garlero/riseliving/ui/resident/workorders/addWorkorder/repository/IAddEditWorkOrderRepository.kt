/*
 * Describes, as an interface only, the data source that work-order add/edit code depends on. Plain
 * calls return cached lookups: a feature found by slug, the user, property settings, units and
 * assignment groups. Other plain calls return flags that can be checked right away. Staff users
 * come back through a listener callback. Every suspend call covers a server list or a submission
 * and returns a nullable Result, so callers must handle both a null and the Result itself. Normal
 * and emergency work orders are submitted as multipart parts, and a flag chooses between an update
 * and a new request.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository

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
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DataManager

import okhttp3.MultipartBody

import java.util.ArrayList

interface IAddEditWorkOrderRepository {

    /**
     * The nullable return means a slug with no match must be handled by the caller.
     */
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?

    fun tearData()

    /**
     * The property is exposed so callers can reach DataManager directly as well as through these
     * methods.
     */
    val dataManager: DataManager

    /**
     * The user data and the two ArrayList lookups are all nullable, so each one needs a null check
     * before use.
     */
    fun getUserData(): UsersData?

    fun getAssignmentGroupsList(): ArrayList<AssignmentGroups>?

    fun isWorkOrderManager(): Boolean

    /**
     * This flag and the next are non-null Booleans, so callers get a definite answer without a
     * null check.
     */
    fun isEntrataEnabled(): Boolean

    fun isBuildingEngineEnabled(): Boolean

    /**
     * Staff users are not returned or suspended; they arrive through the given listener.
     */
    fun getStaffList(listener: BaseServerDataHelper.StaffUsersDataListener)

    /**
     * Like the other cached lookups, this returns null when there is no property data to give.
     */
    fun getPropertySettingData(): PropertyData?

    fun getUnitList(): ArrayList<UnitModel>?

    suspend fun getIssueList(params: HashMap<String, Any>): Result<WorkOrderIssueResponse>?

    suspend fun getEquipmentCategoryList(params: HashMap<String, Any>): Result<EquipmentCategoryResponse>?

    suspend fun getWorkOrderProblemList(buildingId: String): Result<WorkOrderProblemResponse>?

    suspend fun getEntrataLocation(buildingIds: String) : Result<GetRiseLocationsRespose>?

    suspend fun getSuites(propertyId: String?, buildingId: String?, searchText: String) : Result<SuitesListResponse>?

    suspend fun addEditNormalWorkOrder(parts: ArrayList<MultipartBody.Part>, requestIds: String?, isUpdateRequest: Boolean): Result<AddEditWorkOrderResponse>?

    suspend fun addEditEmergencyWorkOrder(parts: ArrayList<MultipartBody.Part>, requestIds: String?, isUpdateRequest: Boolean): Result<AddEditWorkOrderResponse>?

    suspend fun getWorkOrderAssignee(map: HashMap<String, Any>) : Result<WorkOrderAssigneeResponse>?

    suspend fun getCategoryList(buildingIds: String) : Result<WorkOrderCategoryResponse>?

    suspend fun getLocationList(params: HashMap<String, Any>): Result<LocationListResponse>?

}
