/*
 * Error callback for the event bus subscription; it only logs the throwable at debug level.
 */
package com.garlero.riseliving.ui.common.reservation.details

import timber.log.Timber

object EventBusErrorHandler : (Any?) -> Unit {
	override fun invoke(throwable: Any?) {
		Timber.d("ReservationDetailsActivity, throwable : $throwable")
	}
}
