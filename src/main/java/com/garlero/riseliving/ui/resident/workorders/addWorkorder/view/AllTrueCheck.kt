/*
 * Returns true when every element is true, including an empty array.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

object AllTrueCheck : (Array<Boolean>) -> Boolean {
    override fun invoke(values: Array<Boolean>): Boolean =
        values.all { it }
}
