/*
 * Shows a rate-the-app dialog over the app's current foreground activity with three choices: No
 * opens support through BaseUtil, Yes opens the store link, and Later only dismisses. An exception
 * while building or showing the dialog is logged rather than thrown.
 */
package com.garlero.riseliving

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import timber.log.Timber

object AppRater {
    fun checkForShowRateDialog(context: Activity, dataManager: DataManager, dbHelper: DBHelper) {
        try {
            // The dialog is attached to the App's tracked current activity, while the passed
            // context is still used for strings and for the support call.
            val mCurrentActivity = (context.applicationContext as App).currentActivity

            // If there is no current activity or it is finishing, nothing is shown, because a
            // dialog cannot be attached to a window that is going away.
            if (mCurrentActivity != null && !mCurrentActivity.isFinishing) {
                val mBuilder = AlertDialog.Builder(mCurrentActivity)
                val inflater = mCurrentActivity.layoutInflater
                val view = inflater.inflate(R.layout.dialog_rate_app, null)
                mBuilder.setView(view)
                val alertDialog = mBuilder.create()
                // The !! turns a missing view into a NullPointerException, which the outer catch
                // logs.
                val tvTitle = view.findViewById<TextView>(R.id.tvTitle)!!
                val btnNo = view.findViewById<TextView>(R.id.btnNo)!!
                val btnYes = view.findViewById<TextView>(R.id.btnYes)!!
                val btnLater = view.findViewById<TextView>(R.id.btnLater)!!
                btnYes.text = Utils.getStringWithExclamationMark(context, R.string.common_yes)
                // The title is the "are you enjoying" string, a space, then the app name.
                tvTitle.text = context.resources.getString(R.string.user_are_you_enjoying) + " "+mCurrentActivity.resources.getString(R.string.vts_multifamily_app_name)

                btnNo.setOnClickListener {
                    alertDialog.dismiss()
                    BaseUtil.startRiseSupport(context, dataManager, dbHelper = dbHelper)
                }
                btnYes.setOnClickListener {
                    alertDialog.dismiss()
                    // The value is parsed as a URI and opened with ACTION_VIEW, so it must be a
                    // full link.
                    val appPackageName = BaseUtil.playMarketPath
                    try {
                        mCurrentActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName)))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(mCurrentActivity, "Not found Play Market!", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                btnLater.setOnClickListener { alertDialog.dismiss() }

                val window = alertDialog.window
                // A transparent window background lets only the inflated layout's own background
                // show.
                window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mCurrentActivity, R.color.transparent)))
                alertDialog.show()
            }

        } catch (ex: Exception) {
            Timber.e("Error to show Rate dialog %s", ex.message)
        }
    }

}
