package com.garlero.riseliving.ui.resident.automation.ui.view

import androidx.lifecycle.Observer

/*
 * Use:  -- Simplify the Observer implementations
 */
internal class MkaListObserver<T>(private val function: (t: T?) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        function(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is MkaListObserver<*> && function == other.function
    }

    /**
     * hashCode hashes the same function that equals compares, so equal wrappers also agree in
     * hash-based collections.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
