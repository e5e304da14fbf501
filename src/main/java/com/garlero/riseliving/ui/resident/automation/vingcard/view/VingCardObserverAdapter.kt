/*
 * Wraps a one-argument function as a LiveData Observer that forwards each changed value to it.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class VingCardObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal whenever the other is an observer adapter whose delegate equals this function,
     * consistent with hashCode using the function alone.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
