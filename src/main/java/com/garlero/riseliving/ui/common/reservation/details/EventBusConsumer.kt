/*
 * Adapts an EventBusHandler to an RxJava Consumer and passes each event through unchanged.
 */
package com.garlero.riseliving.ui.common.reservation.details

import io.reactivex.functions.Consumer

class EventBusConsumer(private val function: EventBusHandler) : Consumer<Any> {
	override fun accept(event: Any?) {
		function.invoke(event)
	}
}
