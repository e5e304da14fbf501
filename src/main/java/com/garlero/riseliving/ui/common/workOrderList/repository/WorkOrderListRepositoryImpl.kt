/*
 * Loads work orders for the list screen from a server URL or from the local database, and tags
 * each item so later cached queries can find it. getWorkOrderList fetches on the IO dispatcher,
 * stamps every item through manageWorkOrderListData, and saves the first page on the main thread.
 * getListFromLocalCache then queries by the itemType and woType values that stamping wrote, so
 * both methods must build those strings the same way. The other methods pass straight through to
 * DBHelper.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class WorkOrderListRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : IWorkOrderListRepository {
    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    /**
     * Builds an equality map for the query: itemType always, woType only in the two cases below.
     * Example: workOrderType 3 and woFilter 2 give itemType "workorder_type3" and woType
     * "unassigned_wo"; a null workOrderType yields "workorder_typenull".
     */
    override fun getListFromLocalCache(
        filterList: Array<Int>,
        workOrderType: Int?,
        woFilter: Int?
    ): ArrayList<WorkOrderItemData> {

        val workOrderItemList: ArrayList<WorkOrderItemData> = ArrayList()
        val whereMap: HashMap<String, String> = HashMap()
        whereMap["itemType"] = "workorder_type$workOrderType"
        when {
            woFilter == 2 -> {
                whereMap["woType"] = "unassigned_wo"
            }

            // && binds tighter than ||, so woFilter 1 alone selects the user's own records;
            // otherwise the user id applies only when isSuperStaff equals false and no "wom"
            // feature exists. If neither branch matches, no woType key is set and every cached
            // record of the type matches.
            dataManager.isSuperStaff == false
                && dbHelper.getFeatureBySlugFromDB("wom") == null
                || woFilter == 1 -> {
                /*checking if user has wo_management permission then load all records
                else load wo records related to individual user*/
                whereMap["woType"] = dataManager.userId.toString()
            }
        }
        // The list returned below is filled by this callback, which load() calls before the list
        // is returned.
        dbHelper.getWOListByClassAndParameterAsync(
            whereMap,
            filterList,
            WorkOrderItemData(),
            object : OnDBDataLoadedListener {
                // Fills the outer list only if every result is a WorkOrderItemData; one other
                // object leaves it empty. Matches are detached with copyFromRealm, sorted newest
                // first by createdMs, and kept only if itemType equals the queried type.
                override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
                    val workOrderTemList = arrayListOf<WorkOrderItemData>()

                    realmObject.forEach {
                        if (it is WorkOrderItemData) {
                            workOrderTemList.add(it)
                        }
                    }
                    if (workOrderTemList.size == realmObject.size) {
                        val tempList = dbHelper.mRealm.copyFromRealm(workOrderTemList)
                        if (tempList is ArrayList<WorkOrderItemData>) {
                            val workOrderItemDataList =
                                tempList.sortedByDescending {
                                    it.createdMs
                                }
                            val workOrderItemDataListFiltered =
                                workOrderItemDataList.filter { it.itemType == "workorder_type$workOrderType" }
                            workOrderItemList.addAll(workOrderItemDataListFiltered)
                        }
                    }
                }

                // Only onDBDataLoaded adds behaviour; these overrides defer to the listener's
                // defaults.
                override fun onPropertyDBDataSaved(response: HomeCheckResponse) {
                    super.onPropertyDBDataSaved(response)
                }

                override fun onUserDBDataSaved(response: HomeCheckResponse) {
                    super.onUserDBDataSaved(response)
                }

                override fun onDBDataSaved() {
                    super.onDBDataSaved()
                }
            })?.load()


        // Empty when the DB helper returns null, so load() never runs, or when the callback
        // rejects the results.
        return workOrderItemList
    }

    /**
     * Edits each downloaded item in place, setting createdMs, itemType, assignedToUserName and
     * woType with the same itemType and woType rules as getListFromLocalCache, so saved items
     * match later cached queries. Items with a null created keep their existing createdMs.
     */
    private suspend fun manageWorkOrderListData(
        workOrderItemDataList: ArrayList<WorkOrderItemData>,
        workOrderType: Int?,
        woFilter: Int?
    ): ArrayList<WorkOrderItemData> {
        val workOrderList: ArrayList<WorkOrderItemData> = ArrayList()
        for (data in workOrderItemDataList) {
            val created = data.created
            if (created != null) {
                data.createdMs = TimeUtil.getTimeMsFromServerTime(created)
            }
            data.itemType =
                "workorder_type$workOrderType"
            // Prefers an assigned user with a non-empty id, then an assigned group with a
            // non-empty id, shown as its name plus the group indicator string; anything else
            // yields an empty string.
            val userDisplayName = if (data?.assignedUser != null && !data.assignedUser?.id.isNullOrEmpty()) {
                data.assignedUser?.getUserDisplayName()
            } else if (data?.assignedGroup != null) {
                if (!data.assignedGroup?.id.isNullOrEmpty()) {
                     "${data.assignedGroup?.name} ${context.resources.getString(R.string.common_group_indicator)}"
                } else {
                    ""
                }
            } else {
                ""
            }
            data.assignedToUserName = userDisplayName
            when {
                woFilter == 2 -> {
                    data.woType = "unassigned_wo"
                }

                // The feature lookup is moved to the main thread, where getWorkOrderList also
                // saves, because this loop runs on the IO dispatcher.
                dataManager.isSuperStaff == false && (withContext(Dispatchers.Main) {
                    dbHelper.getFeatureBySlugFromDB("wom")
                } == null) || woFilter == 1 -> {
                    /*checking if user has wo_management permission && woFilter = my_wo then load all records
                else load wo records related to individual user*/
                    data.woType = dataManager.userId.toString()
                }
            }
            workOrderList.add(data)
        }
        return workOrderList
    }


    override fun getUserData(): UsersData? {
        return dbHelper.userData
    }

    override fun getValidateSettingPropertyData(): PropertyData? {
        return dbHelper.validateSettingPropertyData
    }

    override suspend fun getWorkOrderList(
        url: String,
        numberOfPages: Int,
        workOrderType: Int?,
        itemWo: Int?
    ): Result<WorkOrderListResponse> {
        // The cast also sits inside try, so a network error or a response of another type becomes
        // a Failure with the exception message, or the generic error string when the message is
        // null.
        return withContext(Dispatchers.IO) {
            try {
                val response = serverAPI.getWorkOrderList(url)
                val workOrderListResponse =
                    processNetworkCall(context, response) as WorkOrderListResponse
                val workOrderItemDataList =
                    workOrderListResponse.workOrderListResponseData?.workOrderItemDataList
                // The returned list is discarded; the call matters because it edits the response's
                // own items, which are then saved and returned.
                workOrderItemDataList?.let {
                    manageWorkOrderListData(
                        workOrderItemDataList,
                        workOrderType,
                        itemWo
                    )
                }
                // Only the first page is written to the local database, on the main thread; later
                // pages are returned without caching.
                if (numberOfPages == 1) {
                    withContext(Dispatchers.Main) {
                        dbHelper.saveArrayToDBAsync(workOrderListResponse.workOrderListResponseData?.workOrderItemDataList)
                    }
                }
                Result.Success(workOrderListResponse)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

}
