/*
 * Copies the resident ticked in the resident picker, with that resident's unit, into the search
 * criteria, then redraws the unit and resident views.
 */
package com.garlero.riseliving.ui.staff.packagesList

class ResidentSelectionListener(
    private val fragment: PackageHomeFragment
) : ResidentByFragment.Listener {

    override fun onResidentSelect() {
        fragment.searchFragment.clearSelectedResident()
        // If several residents are selected, each overwrites the previous one, so the last in list
        // order wins.
        fragment.residentByFragment.residentList.filter { it.isSelected }.forEach {
            fragment.searchFragment.residentName = it.getUserDisplayName()
            it.id?.let { id -> fragment.searchFragment.residentId = id }
            it.unit?.unitNumber?.let { number -> fragment.searchFragment.unitNumber = number.toString() }
            it.unit?.id?.let { id -> fragment.searchFragment.unitId = id
                fragment.searchFragment.tempUnitId = id
            }

        }
        fragment.resetUnitAndResidentView()
    }
}
