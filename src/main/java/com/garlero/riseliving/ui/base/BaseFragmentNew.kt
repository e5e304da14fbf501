/*
 * Gives Hilt-injected fragments a shared implementation of the fragment-side view contract:
 * keyboard hiding, snackbars, loading-shimmer toggling, fragment navigation and error display.
 * Each UI action first checks that the fragment still has an activity, since views and system
 * services are reached through it. Navigation is handed to the hosting activity, cast to
 * BaseActivityNew. The connection snackbar is kept in a field so hideSnack can dismiss it later,
 * and handleError keeps a server-error counter in App.dataManager across calls.
 */
package com.garlero.riseliving.ui.base

import android.app.Application
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.mvp.BaseContract
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
abstract class BaseFragmentNew :
    Hilt_BaseFragmentNew(),
    BaseContract.FragmentView {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var dbHelper: DBHelper

    /**
     * Set only by showConnectionErrorSnackbar; the snackbars shown by showDialogAlert and
     * handleError are not stored here, so hideSnack cannot dismiss them.
     */
    var snackbar: Snackbar? = null

    override fun hideKeyboard() {
        if (activity != null) {
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // With no focused view the window token is null and no keyboard is hidden.
            inputMethodManager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        }
    }

    override fun isViewAttached(): Boolean {
        return isAdded && activity != null
    }

    override fun showDialogAlert(alertText: String, title: String) {
        try {
            SnackbarUtil.displaySnackbar(activity?.findViewById(android.R.id.content), alertText)
        } catch (e: Exception) {
            // Ignore this exception
        }
    }

    override fun showConnectionErrorSnackbar(listener: (() -> Unit)?) {
        // Both checks guard the requireContext and requireActivity calls below, which throw when
        // the fragment is detached.
        if (activity != null && context != null) {
            snackbar = SnackbarUtil.displaySnackbarWithAction(
                requireContext(),
                requireActivity().findViewById(android.R.id.content),
                "No Internet Connection"
            ) {
                listener?.invoke()
            }
        }
    }

    override fun onContentLoadStart() {
        if (activity != null) {
            // The shimmer is looked up in the activity's layout, so a layout without
            // shimmerViewContainer makes this a no-op.
            activity?.findViewById<View>(R.id.shimmerViewContainer)?.visible()
        }
    }

    override fun onContentLoadEnd() {
        if (activity != null) {
            activity?.findViewById<View>(R.id.shimmerViewContainer)?.gone()
        }
    }

    override fun hideSnack() {
        snackbar?.dismiss()
    }

    override fun getApplicationContext(): Context? {
        return getActivity()?.getApplicationContext()
    }

    override fun getApplication(): Application? {
        return getActivity()?.getApplication()
    }

    override fun addFragment(f: Fragment) {
        // A host that is not a BaseActivityNew throws ClassCastException here, which is caught and
        // logged instead of crashing.
        try {
            if (activity != null) {
                (activity as BaseActivityNew).addFragment(f)
            }
        } catch (error: Throwable) {
            error.printStackTrace()
            Timber.d("addFragment Throwable: ${error.message}")
        }
    }

    override fun replaceFragment(f: Fragment) {
        try {
            if (activity != null) {
                (activity as BaseActivityNew).replaceFragment(f)
            }
        } catch (error: Throwable) {
            error.printStackTrace()
            Timber.d("replaceFragment Throwable: ${error.message}")
        }
    }

    override fun replaceFragment(f: Fragment, tag: String) {
        try {
            if (activity != null) {
                (activity as BaseActivityNew).replaceFragment(f, tag)
            }
        } catch (error: Throwable) {
            error.printStackTrace()
            Timber.d("replaceFragment Throwable: ${error.message}")
        }
    }

    fun addOnBackListener(v: View, onBackListener: () -> Unit) {
        // A key listener only receives events while its view has focus, so the view is made
        // focusable and focused first.
        v.isFocusableInTouchMode = true
        v.requestFocus()
        // Only the back key's ACTION_UP is consumed; its ACTION_DOWN and all other keys return
        // false and continue through normal handling.
        v.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackListener.invoke()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    override fun handleError() {
        // A null stored count skips everything. Example: a stored count of 0 is raised to 1 and
        // the generic error is shown; the next call reads 1 and shows the server-error message
        // without raising the count further.
        App.dataManager.getCountError500()?.toInt()?.let { count ->
            try {
                // Detached fragments return early, since getString needs an attached context.
                if (!isAdded) return
                if (count >= 1) {
                    SnackbarUtil.displaySnackbar(
                        activity?.findViewById(android.R.id.content),
                        getString(R.string.common_server_error_try_again)
                    )
                    return
                }

                // Display error
                App.dataManager.setCountError500(count + 1)
                SnackbarUtil.displaySnackbar(
                    activity?.findViewById(android.R.id.content),
                    getString(R.string.common_error_message)
                )
            } catch (e: IllegalStateException) {
                // ignore this error
            } catch (e: Exception) {
                // ignore this error
            }
        }
    }
}
