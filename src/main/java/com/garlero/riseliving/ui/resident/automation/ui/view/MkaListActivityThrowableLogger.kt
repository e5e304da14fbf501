package com.garlero.riseliving.ui.resident.automation.ui.view

import timber.log.Timber

/**
 * Logs any Throwable at debug level with the activity tag. As an object it is a single shared
 * instance with no state.
 */
object MkaListActivityThrowableLogger : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        Timber.d("MkaListActivity, throwable : $t")
    }
}
