package com.garlero.riseliving.ui.staff.packagesScan

import android.view.View

/**
 * Opens the resident picker for the chosen unit; the pick comes back through
 * [ResidentSelectionListener].
 */
class ResidentClickListener(private val activity: CreateNewPackageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = activity.residentByFragment
        if (!fragment.isAdded) {
            fragment.setListener(ResidentSelectionListener(activity), activity.unitId)
            fragment.show(activity.supportFragmentManager, "RESIDENT_FRAGMENT")
        }
    }
}
