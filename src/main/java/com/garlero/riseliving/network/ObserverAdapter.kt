package com.garlero.riseliving.network

import androidx.lifecycle.Observer
import com.garlero.riseliving.R

/**
 * Observer of a LiveData that repositories fill with a response model: a response whose
 * errorMessage is set (the repositories' failure form), or no response at all, goes to
 * onFailure with the generic error string; any other response goes to onSuccess.
 */
abstract class ObserverAdapter<T> : Observer<T> {

    override fun onChanged(value: T) {
        if (value == null) {
            onFailure(R.string.common_something_went_wrong, null, true)
            return
        }
        val errorMessage = errorMessageOf(value)
        if (!errorMessage.isNullOrEmpty()) {
            onFailure(R.string.common_something_went_wrong, errorMessage, true)
        } else {
            onSuccess(value)
        }
    }

    abstract fun onSuccess(response: T)

    /** stringId is the message to show when message is null. */
    open fun onFailure(stringId: Int, message: String?, isApiCallRequired: Boolean) {}

    open fun onLogout() {}

    private fun errorMessageOf(value: Any): String? =
        value.javaClass.methods.firstOrNull { it.name == "getErrorMessage" && it.parameterCount == 0 }
            ?.invoke(value) as? String
}
