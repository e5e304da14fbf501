package com.garlero.riseliving.ui.base.mvp

/**
 * Holds the attached fragment view; view is null while none is attached, so late results are
 * dropped.
 */
abstract class PresenterBaseNew<V : BaseContract.FragmentView> : BaseContract.MvpPresenter<V> {

    var view: V? = null
        private set

    override fun attachView(mvpView: V) {
        view = mvpView
    }

    override fun detachView() {
        view = null
    }
}
