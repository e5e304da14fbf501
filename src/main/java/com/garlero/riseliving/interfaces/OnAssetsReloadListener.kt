/*
 * Callback that reports whether an asset reload succeeded as a boolean status.
 */
package com.garlero.riseliving.interfaces

interface OnAssetsReloadListener {
    fun onSuccessListener(status: Boolean)
}
