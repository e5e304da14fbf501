package com.garlero.riseliving.ui.common.events.detail.view

import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence

/**
 * A loading selector for determining whether a {@link EventOccurrence}
 * item still shows loading.
 */
object EventOccurrenceLoadingSelector : Function1<EventOccurrence, Boolean> {
    /**
     * The item's showLoading flag is returned unchanged.
     */
    override fun invoke(occurrence: EventOccurrence) = occurrence.showLoading
}
