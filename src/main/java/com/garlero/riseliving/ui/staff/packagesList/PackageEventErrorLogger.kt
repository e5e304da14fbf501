/*
 * A singleton function that casts its input to Throwable and logs it at debug level, as used for
 * event subscription errors.
 */
package com.garlero.riseliving.ui.staff.packagesList

import timber.log.Timber

object PackageEventErrorLogger: (Any?) -> Unit {
    override fun invoke(throwable: Any?) {
        val error = throwable as Throwable?
        Timber.d("PackageHomeFragment - addObservableEventBus - throwable : $error" )
    }

}
