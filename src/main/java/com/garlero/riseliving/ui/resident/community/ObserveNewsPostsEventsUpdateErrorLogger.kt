/*
 * Logs a received throwable at debug level through Timber, prefixed with the fragment and observer
 * names.
 */
package com.garlero.riseliving.ui.resident.community

import timber.log.Timber

class ObserveNewsPostsEventsUpdateErrorLogger : (Throwable) -> Unit
{
    override fun invoke(receiver: Throwable) {
        Timber.d("CommunityFragment, observeNewsPostsEventsUpdate - throwable : $receiver")
    }
}
