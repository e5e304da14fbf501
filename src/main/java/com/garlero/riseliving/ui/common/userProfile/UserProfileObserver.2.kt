package com.garlero.riseliving.ui.common.userProfile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a callback as a LiveData observer; equality follows the wrapped function so the same
 * callback can be found again.
 */
class UserProfileObserver(private val function: (Any?)-> Unit): Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> = function

    /**
     * Two observers are equal when they wrap the same function, so removing by a fresh wrapper
     * still matches.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && function == other.functionDelegate
    }

    /**
     * Hash follows the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
