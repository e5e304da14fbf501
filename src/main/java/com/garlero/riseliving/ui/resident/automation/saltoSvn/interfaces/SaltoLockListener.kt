/*
 * Callback contract for lock events; onFailure may receive a null JustinException, so implementers
 * must handle null.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces

import com.oblevex.justinmobile.sdk.exceptions.JustinException

interface SaltoLockListener {
    fun onSaltoLockFound()
    fun onUserLoggedOut()
    fun onLockOpenSuccess()
    fun onFailure(exception: JustinException?)
}
