/*
 * Callback with separate methods for a successful and a failed token update.
 */
package com.garlero.riseliving.interfaces

interface OnTokenUpdateListener {
    fun onTokenUpdateSuccess()
    fun onTokenUpdateError()
}
