/*
 * Declares the view, presenter and model roles for the staff packages list on top of the shared
 * staff list contract, with a presenter action to mark a package picked up and a view hook to
 * remove one.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListContract
import com.garlero.riseliving.ui.base.mvp.MvpModel
import com.garlero.riseliving.ui.base.mvp.MvpPresenter
import com.garlero.riseliving.ui.base.mvp.MvpView
import io.reactivex.disposables.CompositeDisposable

interface PackageContract: BaseStaffListContract {

    interface View: MvpView {

        fun showMessage(message: String)
        fun showProgress()
        fun hideProgress()
        fun handleError()
        fun removeItem(packageId: String?)
    }

    interface Presenter: MvpPresenter<View> {

        /**
         * The caller passes in its own CompositeDisposable; packageId is nullable, as in
         * removeItem.
         */
        fun markPickUpPackage(packageId: String?, disposable: CompositeDisposable)
    }

    interface Model: MvpModel {

    }
}
