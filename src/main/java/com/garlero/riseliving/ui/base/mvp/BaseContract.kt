/*
 * Declares two nested interfaces. FragmentView gathers what a presenter may ask of its screen:
 * context, navigation, keyboard, alerts, snackbars, loading state, fragment changes and error
 * handling. MvpPresenter takes that screen's attach, ready and detach calls.
 */
package com.garlero.riseliving.ui.base.mvp

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The contract between the fragment screens built on BaseFragmentNew and their presenters.
 */
interface BaseContract {

    interface FragmentView {
        fun getActivity(): FragmentActivity?
        fun startActivity(intent: Intent)
        fun getApplicationContext(): Context?
        fun getApplication(): Application?
        fun isViewAttached(): Boolean
        fun hideKeyboard()
        fun showDialogAlert(alertText: String, title: String)
        fun showConnectionErrorSnackbar(listener: (() -> Unit)?)
        fun hideSnack()
        fun onContentLoadStart()
        fun onContentLoadEnd()
        fun addFragment(f: Fragment)
        fun replaceFragment(f: Fragment)
        fun replaceFragment(f: Fragment, tag: String)
        fun handleError()
    }

    /**
     * V is bound to FragmentView, so a presenter attaches only to a screen offering every call
     * above; PresenterBaseNew holds it until detachView.
     */
    interface MvpPresenter<V : FragmentView> {
        fun attachView(mvpView: V)
        fun viewIsReady()
        fun detachView()
    }
}
