/*
 * Shows the activity's unit picker with the current unit id and a listener that receives the
 * choice.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import android.view.View

/**
 * Opens the unit picker; the pick comes back through [UnitSelectionListener].
 */
class UnitClickListener(private val activity: CreateNewPackageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = activity.propertyUnitByFragment
        // Skips showing the picker again while it is already added, for example after a double
        // tap.
        if (!fragment.isAdded) {
            fragment.setListener(activity.analyticsNames, UnitSelectionListener(activity), activity.unitId)
            fragment.show(activity.supportFragmentManager, "UNIT_FRAGMENT")
        }
    }
}
