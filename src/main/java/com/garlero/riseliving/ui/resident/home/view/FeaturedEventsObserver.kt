/*
 * Shows or hides the upcoming-events section of the resident home screen as the observed
 * featured-event count changes. It queues an add or remove of the given FeaturedEventFragment on a
 * transaction supplied from outside. That transaction has to be committed elsewhere for the change
 * to apply.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.events.list.view.FeaturedEventFragment
import com.garlero.riseliving.visible
import timber.log.Timber

internal class FeaturedEventsObserver(
    private val fragment: ResidentHomeFragment,
    private val transaction: FragmentTransaction,
    private val featuredEventFragment: FeaturedEventFragment
) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        Timber.d("initFeaturedEventFragment, featuredEventListSize: $t")
        // A null count counts as non-empty, so only an exact 0 hides the section; for example,
        // null or 2 shows it.
        if (t == null || t != 0) {
            // The safe calls skip the visibility change when the binding is null.
            fragment.fragmentResidentHomeBinding?.clUpcomingEvent?.visible()
            transaction.add(R.id.fcvUpcomingEvents, featuredEventFragment, "FeaturedEventFragment")
        } else {
            transaction.remove(featuredEventFragment)
            fragment.fragmentResidentHomeBinding?.clUpcomingEvent?.gone()
        }
    }
}
