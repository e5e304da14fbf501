package com.garlero.riseliving.ui.staff.packagesScan

import android.view.View

/**
 * Asks where the package photo comes from (camera or gallery).
 */
class AddImageClickListener(private val activity: CreateNewPackageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showDialogSourceImage()
    }
}
