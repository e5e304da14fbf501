/*
 * Presenter that forwards list requests to a BaseStaffListModel and relays the model's callbacks
 * to the attached view. Both success callbacks pass the list and count to showList. An error
 * message is shown as a message, while a null message or a handleError callback goes to
 * view.handleError. Every view call uses a safe call, so results that arrive while no view is
 * attached are dropped.
 */
package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.ui.base.mvp.PresenterBase
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm

import timber.log.Timber

open class BaseStaffListsPresenter(
  val serviceCategoryId: String,
  val dbHelper: DBHelper,
  val mRealm: Realm,
  val dataManager: DataManager
) : BaseStaffListContract.Presenter, PresenterBase<BaseStaffListContract.View>() {

  /**
   * The model shares the presenter's DBHelper, Realm and DataManager.
   */
  var model: BaseStaffListModel =
    BaseStaffListModel(dbHelper, mRealm, dataManager)

  override fun viewIsReady() {}

  /**
   * The model uses the serviceCategoryId argument, not the constructor property of the same name.
   */
  override fun getList(
    isSearch: Boolean,
    serviceCategoryId: String,
    currentPage: Int,
    searchData: SearchData,
    compositeDisposable: CompositeDisposable
  ) {
    model.getList(isSearch,
      serviceCategoryId,
      currentPage,
      searchData,
      compositeDisposable,
      object : BaseStaffListModel.OnLoadListListener {
        override fun onLoadNotificationsStaffItemListSuccess(
          notificationsItemList: ArrayList<NotificationsStaffItem>?,
          listCount: Int?
        ) {
          Timber.d("onLoadNotificationsStaffItemListSuccess")
          // A null list here means cached items were already shown, and only the count is new.
          view?.showList(notificationsItemList, listCount)
        }

        override fun onLoadActivityListSuccess(
          notificationsItemList: ArrayList<ActivityItem>?,
          listCount: Int?
        ) {
          Timber.d("onLoadActivityListSuccess")
          view?.showList(notificationsItemList, listCount)
        }

        // A null message comes from the model when a listener call threw, and is routed to
        // handleError.
        override fun onLoadListError(message: String?) {
          if (message != null) {
            view?.showMessage(message)
          } else {
            view?.handleError()
          }
        }

        override fun handleError() {
          view?.handleError()
        }
      })
  }
}
