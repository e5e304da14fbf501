/*
 * Callback with no arguments, signalling that some shown content has changed.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.listener

interface ContentUpdateListener {

    fun onContentUpdate()
}
