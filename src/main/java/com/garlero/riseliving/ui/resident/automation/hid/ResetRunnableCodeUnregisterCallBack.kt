/*
 * Resumes the reset flow after an unregister attempt: success and error both fetch a new
 * invitation code.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import com.garlero.riseliving.ui.resident.automation.interfaces.UnregisterCallBack

class ResetRunnableCodeUnregisterCallBack(private val helper: HidHelper) : UnregisterCallBack {

    override fun unregisterSuccessful() {
        helper.logHidInfo("resetRunnableCode - resetHidSetup, unregisterSuccessful")
        helper.getHidInvitationCode()
    }

    /**
     * The error text is only logged and does not stop the fetch.
     */
    override fun unregisterError(msg: String?) {
        helper.logHidInfo("resetRunnableCode - resetHidSetup, unregisterError, msg: $msg")
        helper.getHidInvitationCode()
    }
}
