/*
 * Builds staff list requests from the stored property, user and staff role ids, then loads one
 * page of a service category's list. The category id string picks the extra request fields, the
 * cache query, the server endpoint and the listener callback. The public getList fills a request
 * from the search filters, or passes none when not searching. The second getList then sets the
 * page fields, may deliver cached Realm items first, and then enqueues the server call. Fetched
 * items are written through DBHelper. If cached items were already delivered, the success callback
 * gets a null list and only the count. Category ids matched by none of the branches get no call
 * and no callback.
 */
package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.GetServicesStaffRequest
import com.garlero.riseliving.models.staff.GetServicesStaffResponse
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.models.staff.lists.ActivitiesListResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper.enqueueWithRetry
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil

import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm

import retrofit2.Call

import timber.log.Timber

class BaseStaffListModel(val dbHelper: DBHelper, val mRealm: Realm, val dataManager: DataManager) :
  BaseStaffListContract.Model {

  /**
   * Each DataManager id is copied only when it is non-null, so a missing id leaves that request
   * field at its default. Two category ids also get a default status filter: packageStatus 1 for
   * one, and reservationStatus [1, 2, 10, 4] for the other.
   */
  fun initBaseInfoForRequest(serviceCategoryId: String): GetServicesStaffRequest {
    val request = GetServicesStaffRequest()
    val propertyId = dataManager.propertyId
    if (propertyId != null) {
      request.propertyId = propertyId
    }
    val userId = dataManager.userId
    if (userId != null) {
      request.usersId = userId
    }
    val staffRoleId = dataManager.staffRoleId
    if (staffRoleId != null) {
      request.staffRolesId = staffRoleId
    }
    if (serviceCategoryId == "5629c3cc3949c780667d5c5a") {
      request.packageStatus = 1
    }

    if (serviceCategoryId == "5629c5583949c780667d5c5f") {
      request.reservationStatus = arrayListOf(1, 2, 10, 4)
    }
    request.servicesCategoryId = serviceCategoryId

    return request
  }

  override fun getList(
    isSearch: Boolean,
    serviceCategoryId: String,
    currentPage: Int,
    searchData: SearchData,
    compositeDisposable: CompositeDisposable,
    listener: OnLoadListListener
  ) {
    // A search starts from the base request and overwrites it with the filters. Otherwise null is
    // passed on, and the second getList builds the base request itself.
    if (isSearch) {
      val request = initBaseInfoForRequest(serviceCategoryId)
      // The same unit id is sent under both unitsId and unitId.
      request.unitsId = searchData.unitId
      request.unitId = searchData.unitId
      request.startdate = searchData.startDate
      request.enddate = searchData.endDate
      request.serviceNumber = searchData.serviceId
      // Only activityType 1 or 2 sets type; any other value leaves type unset.
      when (searchData.activityType) {
        1 -> {
          request.type = "1"
        }
        2 -> {
          request.type = "2"
        }
      }

      if (serviceCategoryId == "5629c3cc3949c780667d5c5a") {
        request.packageStatus = searchData.packageStatus
      }

      // For this category, a non-null getCancelValet takes priority over packageStatus. A
      // packageStatus of -1 is not copied, so the request keeps its default.
      if (serviceCategoryId == "5629c4de3949c780667d5c5e") {
        if (searchData.getCancelValet != null) {
          request.getCancelValet = searchData.getCancelValet
        } else if (searchData.packageStatus != -1) {
          request.packageStatus = searchData.packageStatus
        }
      }

      if (serviceCategoryId == "5629c5583949c780667d5c5f") {
        request.reservationStatus = searchData.reservationStatus
      }

      if (serviceCategoryId == "598043eaba0297a60a765647"
        || serviceCategoryId == "59968018535167e485f8b12c") {
        request.title = searchData.title
      }

      request.createdBy = searchData.createdBy

      getList(serviceCategoryId, isSearch, request, currentPage, listener)
    } else {
      getList(serviceCategoryId, isSearch, null, currentPage, listener)
    }
  }

  fun getList(
    serviceCategoryId: String,
    isSearch: Boolean,
    request: GetServicesStaffRequest?,
    currentPage: Int,
    listener: OnLoadListListener
  ) {
    // With a null request the base request is built here. The page is set both as an Int and as
    // its string form, so page 2 gives currentPage 2 and pageNumber "2".
    val localRequest = request ?: initBaseInfoForRequest(serviceCategoryId)
    localRequest.currentPage = currentPage
    localRequest.pageNumber = currentPage.toString()

    // The callbacks below capture this flag. When it is true they pass only the count, because the
    // view already received the cached list.
    var isDataFromLocalExist = false
    // The cache is never read for searches or for the category id excluded here. Those requests go
    // straight to the server.
    if (!isSearch
      && serviceCategoryId != "5629c3cc3949c780667d5c5a") {

      // cached items are shown only for the first page; activity lists count pages from 1
      if (currentPage == if (serviceCategoryId == "598043eaba0297a60a765647"
          || serviceCategoryId == "59968018535167e485f8b12c") {
          1
        } else {
          0
        }
      ) {
        var finalItemList: ArrayList<*>? = null
        // Each branch returns a Realm query result, or null for unmatched ids. The copy below
        // needs that result to be non-null.
        val tempList = when (serviceCategoryId) {
          "5629c38a3949c780667d5c59",
          "5629c5583949c780667d5c5f",
          "5629c4de3949c780667d5c5e",
          -> {
            // Reads cached NotificationsStaffItem rows whose servicesCategoryId equals this
            // category.
            dbHelper.getObjectListByClassForCacheList(
              NotificationsStaffItem(),
              "servicesCategoryId",
              serviceCategoryId)
          }

          "59968018535167e485f8b12c", "598043eaba0297a60a765647" -> {
            // Activity categories read all cached ActivityItem rows, with no category filter.
            dbHelper.getObjectListByClassForCacheList(ActivityItem())
          }

          "5629c3cc3949c780667d5c5a" -> {
            dbHelper.getObjectListByClassForCacheList(NotificationsStaffItem(),
              "servicesCategoryId",
              serviceCategoryId,
              "isSigned",
              false)
          }
          else -> {
            null
          }
        }

        if (tempList != null) {
          finalItemList = when (serviceCategoryId) {
            "5629c38a3949c780667d5c59",
            "5629c5583949c780667d5c5f",
            "5629c3cc3949c780667d5c5a",
            "5629c4de3949c780667d5c5e",
            -> {
              // copyFromRealm returns unmanaged copies, so the listener gets plain objects not
              // tied to the Realm instance. The cast assumes the returned list is an ArrayList.
              mRealm.copyFromRealm(tempList) as ArrayList<NotificationsStaffItem>
            }
            "59968018535167e485f8b12c", "598043eaba0297a60a765647" -> {
              mRealm.copyFromRealm(tempList) as ArrayList<ActivityItem>
            }
            else -> {
              null
            }
          }

          // An empty cache counts as not shown, so the server results will later be delivered in
          // full.
          if (finalItemList != null && finalItemList.size > 0) {
            when (serviceCategoryId) {
              "5629c38a3949c780667d5c59",
              "5629c5583949c780667d5c5f",
              "5629c3cc3949c780667d5c5a",
              "5629c4de3949c780667d5c5e",
              -> {
                // Cached deliveries pass -1 as listCount, since the cache holds no total.
                listener.onLoadNotificationsStaffItemListSuccess (finalItemList as ArrayList<NotificationsStaffItem>, -1)
              }
              "59968018535167e485f8b12c", "598043eaba0297a60a765647" -> {
                listener.onLoadActivityListSuccess(finalItemList as ArrayList<ActivityItem>, -1)
              }
            }

            isDataFromLocalExist = true
          }
        }
      }
    }

    // The server request runs whether or not cached items were delivered; a cache hit only changes
    // what the success callback receives.
    when (serviceCategoryId) {
      "5629c38a3949c780667d5c59",
      "5629c5583949c780667d5c5f",
      "5629c3cc3949c780667d5c5a",
      "5629c4de3949c780667d5c5e",
      -> {

        enqueueWithRetry(App.appComponent.getServerAPI().getServices(localRequest), object :
          OnCallbackListener<GetServicesStaffResponse?> {
          override fun onResponse(response: GetServicesStaffResponse?) {
            if (response != null && response.code == 200) {
              response.apply {
                // map is used only for its side effects. Each result gets its unread count from
                // the countData entry with the same id, a createdMs parsed from created when
                // present, and a synchronous save. The mapped list is discarded.
                this.results?.map {
                  response.countData?.find { countData -> countData.id == it.id }?.let { countData ->
                    it.countUnreadNotifications = countData.count
                  }
                  it.created?.let { created -> it.createdMs = TimeUtil.getTimeMsFromServerTime(created) }
                  dbHelper.saveObjectToDB(it)
                }

                // An exception thrown by the listener is reported as onLoadListError(null), which
                // the presenter turns into view.handleError.
                try {
                  if (!isDataFromLocalExist) {
                    listener.onLoadNotificationsStaffItemListSuccess(this.results, this.listCount)
                  } else {
                    listener.onLoadNotificationsStaffItemListSuccess(null, this.listCount)
                  }
                } catch (e: Exception) {
                  listener.onLoadListError(null)
                }
              }
            } else {
              // A null response, or a non-200 response with no message, produces no callback at
              // all.
              response?.message?.let { listener.onLoadListError(it) }
            }
          }

          override fun onFailure(call: Call<GetServicesStaffResponse?>?,
            error: ErrorModel?,
            isStaleRetry: Boolean) {
            // A failure whose error has no msg produces no callback here. The activity branch, by
            // contrast, always calls handleError.
            error?.msg?.let {
              listener.onLoadListError(it)
            }
          }
        })
      }
      "59968018535167e485f8b12c", "598043eaba0297a60a765647" -> {

        enqueueWithRetry(App.appComponent.getServerAPI().getActivitiesList(localRequest), object :
          OnCallbackListener<ActivitiesListResponse?> {
          override fun onResponse(response: ActivitiesListResponse?) {
            if (response != null && response.code == 200) {
              response.apply {
                // Activity results are handled like the branch above, except created is parsed
                // with no null check and items are saved asynchronously.
                this.result?.map {
                  response.countData?.find { countData -> countData.id == it.id }?.let { countData ->
                    it.countUnreadNotifications = countData.count
                  }
                  it.createdMs = TimeUtil.getTimeMsFromServerTime(it.created)
                  dbHelper.saveObjectToDBAsync(it)
                }
                try {
                  if (!isDataFromLocalExist) {
                    listener.onLoadActivityListSuccess(this.result, this.listCount)
                  } else {
                    listener.onLoadActivityListSuccess(null, this.listCount)
                  }
                } catch (e: Exception) {
                  listener.onLoadListError(null)
                }
              }
            } else {
              response?.message?.let { listener.onLoadListError(it) }
            }
          }

          override fun onFailure(call: Call<ActivitiesListResponse?>?,
            error: ErrorModel?,
            isStaleRetry: Boolean) {
            Timber.d("getList error ${error?.msg}")
            // Every activity request failure reaches handleError, whether or not the error carries
            // a message.
            listener.handleError()
          }
        })
      }

      else -> {
      }
    }
  }

  /**
   * Either success callback may receive a null list, with only the server count, when cached items
   * were already delivered. listCount is -1 when the list comes from the cache.
   */
  interface OnLoadListListener {

    fun onLoadNotificationsStaffItemListSuccess(notificationsItemList: ArrayList<NotificationsStaffItem>?, listCount: Int?)

    fun onLoadActivityListSuccess(notificationsItemList: ArrayList<ActivityItem>?, listCount: Int?)

    fun onLoadListError(message: String?)

    fun handleError()
  }
}
