/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each value to it; equals and
 * hashCode follow the wrapped function, so separate adapters over the same function compare equal.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun hashCode(): Int = function.hashCode()

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate(): Function<*> = function
}
