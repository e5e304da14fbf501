/*
 * Callback interface through which an implementer receives lock SDK outcomes, from setup errors to
 * a successful open.
 */
package com.garlero.riseliving.ui.resident.automation.salto.interfaces

import com.elririx.claysdk.api.error.ClayException

interface SaltoLockListener {
    fun onSDKInitError()
    fun onFailure(error: ClayException)
    fun onUserLoggedOut()
    fun onSaltoLockFound()
    fun onLockOpenSuccess()
}
