/*
 * Reacts to bus events named event_package_submitted by either showing the fragment's package
 * refresh view at once or setting isNeedToShowRefreshView for later. The view is shown immediately
 * only when three conditions hold: the not-picked-up list is visible, the App has a current
 * activity, and the host activity reports a PackageHomeFragment as its visible fragment.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.App
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import timber.log.Timber

class PackageSubmittedObserver(private val fragment: PackageHomeFragment): (Any?) -> Unit {
    override fun invoke(`object`: Any?) {
        // Any input that is not an Event throws here, and events with other names are ignored.
        if((`object` as Event).event == "event_package_submitted") {
            val applicationContext =  fragment.context?.applicationContext
            val app: App? = applicationContext as? App?
            val currentActivity = if (app == null) { null } else { app.currentActivity }
            if (fragment.isNotPickedUpPackageVisible() && currentActivity != null) {
                val currentVisibleFragment = ((fragment.activity as? StaffHostActivity?)?.currentVisibleFragment)
                if (currentVisibleFragment is PackageHomeFragment) {
                    Timber.d("PackageHomeFragment - addObservableEventBus - inside showing refresh view")
                    fragment.showPackageRefreshView()
                } else {
                    Timber.d("PackageHomeFragment - addObservableEventBus - enable refresh view for later stage")
                    fragment.isNeedToShowRefreshView = true
                }
            } else {
                Timber.d("PackageHomeFragment - addObservableEventBus - enable refresh view for later stage")
                fragment.isNeedToShowRefreshView = true
            }
        }
    }

}
