/*
 * Shares one process-wide PublishSubject through the companion: passEvent pushes an Event to
 * current subscribers of events, which miss anything emitted before they subscribed.
 */
package com.garlero.riseliving.ui.common.rxBus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EventBus {

    companion object {
        private val subject = PublishSubject.create<Event>()
        val events: Observable<Event>
            get() = subject

        fun passEvent(event: Event) {
            try {
                subject.onNext(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
