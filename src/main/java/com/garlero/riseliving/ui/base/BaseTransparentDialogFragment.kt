/*
 * Provides a Hilt-injected base dialog fragment that applies a custom theme and offers shared
 * helpers for progress, keyboard and snackbar handling. onCreate builds one spinner-only
 * AlertDialog and stores it in progAlertDialog, which showDialog and hideDialog then reuse. If no
 * context is available during onCreate, that field stays null and both calls do nothing.
 */
package com.garlero.riseliving.ui.base

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.views.SnackbarUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint(DialogFragment::class)
open class BaseTransparentDialogFragment: Hilt_BaseTransparentDialogFragment() {

    @Inject
    lateinit var dataManager: DataManager
    @JvmField
    var progAlertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //use custom dialog style
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Without a context the progress dialog is never built, so later show and hide calls
        // become no-ops.
        context?.let { ctx ->
            val builder: AlertDialog.Builder = AlertDialog.Builder(ctx)
            val bar = ProgressBar(ctx)
            // API 29 and later tint the spinner with BlendModeColorFilter; older versions fall
            // back to the PorterDuff overload with the same colour and mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                bar.indeterminateDrawable?.colorFilter = BlendModeColorFilter(ContextCompat.getColor(ctx, R.color.blueTheme), BlendMode.SRC_ATOP)
            } else {
                bar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(ctx, R.color.blueTheme), android.graphics.PorterDuff.Mode.SRC_ATOP)
            }
            builder.setView(bar)
            val dlg = builder.create()
            // The title feature is dropped before the dialog is ever shown, since window features
            // must be requested before content is added.
            dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background leaves only the tinted spinner visible instead of a
            // dialog box.
            dlg.window?.let { wind ->
                wind.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            this.progAlertDialog = dlg
        }
    }

    /**
     * Hide keyboard
     */
    fun hideKeyboard(context: Context, view: View?) {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 hide the keyboard unconditionally; the token comes from whichever window the
        // given view is attached to.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }
    /**
     * Show Dialog
     */
    open fun showDialog() {
        if (progAlertDialog != null) {
            progAlertDialog?.let { progAlertDialog->
                progAlertDialog.show()
            }
        }
    }

    /**
     * Hide Dialog
     */
    open fun hideDialog() {
        // When onCreate had no context the field is null and nothing happens.
        progAlertDialog?.dismiss()
    }
    /**
     * Diplay Snackbar message
     */
    open fun displaySnackBar(view: View, message: String) {
        // Any exception from showing the snackbar is logged at debug level and swallowed, so
        // callers never see it.
        try {
            val mMessage: String = message
            SnackbarUtil.displaySnackbarLongTime(view, mMessage)
        } catch (e: Exception) {
            Timber.d("error show SnackBar ${e.message}")
        }
    }
    /*
    * Diplay Snackbar message
    */
    open fun displaySnackBarAction(view: View, message: String) {
        try {
            val mMessage: String = message
            // Nothing is shown once the fragment has no context, for example after it is detached.
            context?.let { context ->
                SnackbarUtil.displaySnackbarActionInfinite(context, view, mMessage)
            }
        } catch (e: Exception) {
            Timber.d("error show SnackBar ${e.message}")
        }
    }
}
