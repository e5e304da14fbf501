/*
 * Removes every element the predicate accepts from the list, changing the given list in place.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

object DallanexBleListUtil {
    fun <T> removeMatching(
        list: MutableList<T>,
        predicate: (T) -> Boolean,
    ) {
        list.removeIf { element -> predicate(element) }
    }
}
