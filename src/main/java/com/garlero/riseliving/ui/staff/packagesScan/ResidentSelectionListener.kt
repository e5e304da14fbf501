/*
 * Copies the resident picked in the resident fragment into the activity's resident and unit
 * fields, then refreshes the labels. When the fragment's in-unit flag differs from the activity's,
 * it recomputes the preselected pickup room and redraws the chips. Each field is copied only when
 * non-null, so a missing value keeps the previous one.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import com.garlero.riseliving.ui.staff.packagesList.ResidentByFragment

class ResidentSelectionListener(private val activity:  CreateNewPackageActivity) : ResidentByFragment.Listener {
    override fun onResidentSelect() {
        // If several items are selected, each is applied in turn and the last one wins.
        for (item in activity.residentByFragment.residentList.filter { it.isSelected }) {
            if (item.id != null) {
                activity.residentId = item.id.toString()
            }
            if (item.unit != null && item.unit?.id != null) {
                activity.unitId = item.unit?.id.toString()
            }
            if (item.unit != null && item.unit?.unitNumber != null) {
                activity.unitNumber = item.unit?.unitNumber.toString()
            }
            activity.residentName = item.getUserDisplayName()

            activity.resetUnitAndResidentView()
            if (activity.isSetInUnitPackageLocation != activity.residentByFragment.isSetInUnitPackageLocation) {
                activity.isSetInUnitPackageLocation = activity.residentByFragment.isSetInUnitPackageLocation
                activity.setDefaultPackageRoomLocation()
                activity.locationAdapter?.notifyDataSetChanged()
            }
        }
    }
}
