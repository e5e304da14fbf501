/*
 * Single-method callback signalled when content has been updated; carries no data.
 */
package com.garlero.riseliving.interfaces

interface OnContentUpdateListener {
    fun onContentUpdate()
}
