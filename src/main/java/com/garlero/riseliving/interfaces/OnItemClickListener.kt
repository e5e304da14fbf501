/*
 * Click callback that reports the position of the clicked item.
 */
package com.garlero.riseliving.interfaces

interface OnItemClickListener {
    fun onClick(position: Int)
}
