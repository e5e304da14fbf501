/*
 * Applies a unit picked in the unit fragment. It first clears both unit and resident, so the
 * resident must be chosen again before submission. It then refreshes the labels. When the in-unit
 * flag changed, it recomputes the preselected pickup room.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import com.garlero.riseliving.ui.staff.packagesList.PropertyUnitByFragment

class UnitSelectionListener(private val activity: CreateNewPackageActivity) : PropertyUnitByFragment.Listener {
    override fun onUnitSelect() {
        activity.clearSelectedUnit()
        // With nothing selected, the fields stay empty and placeholders show; with several, the
        // last selected wins.
        for (item in activity.propertyUnitByFragment.unitList.filter { it.isSelected }) {
            activity.unitNumber = item.unitNumber.toString()
            item.id?.let { activity.unitId = it }
        }
        activity.resetUnitAndResidentView()

        if (activity.isSetInUnitPackageLocation != activity.propertyUnitByFragment.isSetInUnitPackageLocation) {
            activity.isSetInUnitPackageLocation = activity.propertyUnitByFragment.isSetInUnitPackageLocation
            activity.setDefaultPackageRoomLocation()
            activity.locationAdapter?.notifyDataSetChanged()
        }
    }
}
