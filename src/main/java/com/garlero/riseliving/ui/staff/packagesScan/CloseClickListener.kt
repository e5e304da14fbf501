package com.garlero.riseliving.ui.staff.packagesScan

import android.view.View

/**
 * The close icon leaves the screen the way Back does.
 */
class CloseClickListener(private val activity: CreateNewPackageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
