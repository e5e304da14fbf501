/*
 * Reports an unregister outcome: success, or an error with a nullable message.
 */
package com.garlero.riseliving.ui.resident.automation.interfaces

interface UnregisterCallBack {
    fun unregisterSuccessful()
    fun unregisterError(message:String?)
}
