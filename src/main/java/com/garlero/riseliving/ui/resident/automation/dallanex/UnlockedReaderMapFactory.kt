/*
 * Supplies a new, empty HashMap each time it is invoked.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

object UnlockedReaderMapFactory : () -> HashMap<Any, Any> {
    override fun invoke(): HashMap<Any, Any> = HashMap()
}
