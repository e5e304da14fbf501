/*
 * Delete callback that reports the position of the item to remove.
 */
package com.garlero.riseliving.interfaces

interface OnItemDeleteListener {
    fun onDelete(position: Int)
}
