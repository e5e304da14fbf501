/*
 * Defines the MVP contract for a staff list screen. The Presenter and the Model take the same
 * search, limit and user-type arguments plus a caller-owned CompositeDisposable. The Model reports
 * results back through BaseStaffListModel.OnLoadListListener.
 */
package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.ui.base.mvp.MvpModel
import com.garlero.riseliving.ui.base.mvp.MvpPresenter
import com.garlero.riseliving.ui.base.mvp.MvpView
import io.reactivex.disposables.CompositeDisposable

interface BaseStaffListContract {

    interface View : MvpView {
        fun showProgress(show: Boolean = true)
        /**
         * The star-projected, nullable list accepts rows of any type, or no list at all.
         */
        fun showList(items: List<*>?, count: Int?)
        fun hideProgress()
        fun removeItem(itemId: String?)
        fun showMessage(message: String)
        fun handleError()
    }

    interface Presenter : MvpPresenter<View> {
        fun getList(
            isRefresh: Boolean,
            searchQuery: String,
            limit: Int,
            userType: SearchData,
            disposable: CompositeDisposable
        )
    }

    interface Model : MvpModel {
        fun getList(
            isRefresh: Boolean,
            searchQuery: String,
            limit: Int,
            userType: SearchData,
            disposable: CompositeDisposable,
            listener: BaseStaffListModel.OnLoadListListener
        )
    }
}
