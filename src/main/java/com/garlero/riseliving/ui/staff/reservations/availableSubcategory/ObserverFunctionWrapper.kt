/*
 * Adapts a Kotlin function to a LiveData Observer and passes each value straight to it. Equality
 * and hash come from the wrapped function, so two wrappers around the same function instance count
 * as the same observer, for example when one is used to remove an observer.
 */
package com.garlero.riseliving.ui.staff.reservations.availableSubcategory

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper<T>(private val function: Function1<T?,Unit>): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
