package com.garlero.riseliving.ui.base.mvp

/**
 * Drives one view at a time: attachView, then viewIsReady once the view can show data; detachView
 * when the view goes away.
 */
interface MvpPresenter<V : MvpView> {
    fun attachView(mvpView: V)
    fun viewIsReady()
    fun detachView()
}
