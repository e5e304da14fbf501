/*
 * Copies the unit ticked in the unit picker into the search criteria, setting both unitId and
 * tempUnitId, then redraws the unit and resident views.
 */
package com.garlero.riseliving.ui.staff.packagesList

class UnitSelectionListener(
    private val fragment: PackageHomeFragment
) : PropertyUnitByFragment.Listener {

    override fun onUnitSelect() {
        fragment.searchFragment.clearSelectedUnit()
        // With several units selected, the last in list order wins.
        fragment.propertyUnitByFragment.unitList.filter { it.isSelected }.forEach {
            fragment.searchFragment.unitNumber = it.unitNumber.toString()
            it.id?.let { id ->
                fragment.searchFragment.unitId = id
                fragment.searchFragment.tempUnitId = id
            }
        }
        fragment.resetUnitAndResidentView()
    }
}
