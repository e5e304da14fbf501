/*
 * Forwards back-stack notifications to ResidentHostActivity, so its toolbar, bottom tabs and
 * selected menu item follow navigation changes.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import android.os.Bundle

class ResidentHostBackStackCallback(val activity: ResidentHostActivity) : HandleBackStack.OnBackStackUpdateCallback {

    override fun OnBackStackUpdate(bundle: Bundle?) {

        activity.handleToolbarAndBottomTabs(bundle)
    }

    override fun OnMenuUpdate(menuItemId: Int) {
        // If the binding is null, the selection is skipped.
        activity.binding?.bottomNavigationView?.setSelectedItemId(menuItemId)
    }
}
