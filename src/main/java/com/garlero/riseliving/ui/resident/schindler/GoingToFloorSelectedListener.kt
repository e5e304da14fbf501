package com.garlero.riseliving.ui.resident.schindler

/**
 * The floor picked in the enlarged "going to" list becomes the going-to floor of the call screen.
 */
class GoingToFloorSelectedListener(private val fragment: ElevatorFragment) :
    CurrentFloorZoomFragment.SelectedFloorListener {
    override fun onSetValue(string: String, index: Int) {
        fragment.onGoingFloorPosition = index
        fragment.fragmentCallElevatorBinding?.mvpGoingTo?.value = index
    }
}
