/*
 * Shows or hides the discover-links section of the resident home screen as the observed list size
 * changes. It queues an add or remove of the given HomeDiscoverLinkFragment on a transaction
 * supplied from outside. That transaction has to be committed elsewhere for the change to apply.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink.HomeDiscoverLinkFragment
import com.garlero.riseliving.visible
import timber.log.Timber

internal class DiscoverLinksObserver(
    private val fragment: ResidentHomeFragment,
    private val transaction: FragmentTransaction,
    private val discoverLinksFragment: HomeDiscoverLinkFragment
) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        Timber.d("initDiscoverLinkFragment, discoverLinksListSize: $t")
        // A null size counts as non-empty, so only an exact 0 hides the section; for example, null
        // or 3 shows it.
        if (t == null || t != 0) {
            // The safe calls skip the visibility change when the binding is null.
            fragment.fragmentResidentHomeBinding?.clDiscoverLinks?.visible()
            transaction.add(R.id.fcvDiscoverLinks, discoverLinksFragment, "HomeDiscoverLinkFragment")
        } else {
            transaction.remove(discoverLinksFragment)
            fragment.fragmentResidentHomeBinding?.clDiscoverLinks?.gone()
        }
    }
}
