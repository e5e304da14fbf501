/*
 * Adapts a Kotlin function into a LiveData Observer, so each onChanged call passes the value
 * straight to that function.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.holder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class BluboxViewHolderObserver<T>(
    val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two observers are equal when both expose equal function delegates, so wrappers of one lambda
     * match; hashCode hashes that same function.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunctionDelegate = (this as FunctionAdapter).functionDelegate
        return other is Observer<*> &&
                other is FunctionAdapter &&
                thisFunctionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
