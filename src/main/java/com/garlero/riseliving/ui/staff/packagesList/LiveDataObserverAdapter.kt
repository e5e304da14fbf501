package com.garlero.riseliving.ui.staff.packagesList

import androidx.lifecycle.Observer

class LiveDataObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is LiveDataObserverAdapter<*> && function == other.function

    /**
     * The hash matches equals, so adapters wrapping the same function hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
