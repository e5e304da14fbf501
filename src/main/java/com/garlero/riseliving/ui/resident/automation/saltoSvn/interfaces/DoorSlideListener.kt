/*
 * Callback contract: implementers receive the SaltoSvnDoor passed to onDoorSlide.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces

import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor

interface DoorSlideListener {
    fun onDoorSlide(saltoSvnDoor: SaltoSvnDoor)
}
