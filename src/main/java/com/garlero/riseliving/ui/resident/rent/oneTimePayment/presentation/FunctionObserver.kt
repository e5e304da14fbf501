/*
 * Adapts a Kotlin function to a LiveData Observer and calls it with each value. Exposing the
 * function as the FunctionAdapter delegate makes wrappers of the same function compare equal and
 * hash alike.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    // Equal to any function-backed observer that wraps the same function
    override fun equals(other: Any?): Boolean {
        return ((other is Observer<*> && other is FunctionAdapter && this.function == other.functionDelegate))
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
