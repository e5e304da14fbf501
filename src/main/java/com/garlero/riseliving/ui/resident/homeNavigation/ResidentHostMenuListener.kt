/*
 * Handles taps on the resident bottom navigation bar. For any tapped item it first clears the back
 * stack of the tab being left and refreshes the toolbar and tab data. For the seven known tab ids
 * it then switches the shown menu, records the new active tab on the activity and in
 * HandleBackStack, and logs an analytics tap event.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import android.view.MenuItem

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garlero.riseliving.R
import com.garlero.riseliving.network.constants.AnalyticsNames

class ResidentHostMenuListener(
    private val activity: ResidentHostActivity
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

        // This runs before the id check, so the outgoing tab's stack is cleared even when the
        // tapped id is not one of the handled tabs.
        HandleBackStack.clearBackStackOfMenu(activity.activeMenuId)
        activity.updateToolbarView(menuItem.itemId)
        activity.dataUpdateOnTabSwitch(menuItem.itemId)
        when (menuItem.itemId) {
            R.id.navigation_home,
            R.id.navigation_package,
            R.id.navigation_concierge,
            R.id.navigation_discover,
            R.id.navigation_community,
            R.id.navigation_message,
            R.id.navigation_features -> {
                // switchMenu receives the old id and item before the next two lines overwrite
                // them. Reversing these steps would give it the new tab as both source and target.
                activity.switchMenu(activity.activeMenuId, menuItem.itemId, activity.activeMenuItem, menuItem)
                activity.activeMenuId = menuItem.itemId
                activity.activeMenuItem = menuItem
                HandleBackStack.updateActiveMenu(activity.activeMenuId)
                activity.analyticsNames.tabBarClickEventLog(
                    activity,
                    menuItem.order,
                    "${menuItem.title}",
                    activity.dataManager
                )
                // Returning true lets the bottom bar show the item as selected. The false below
                // leaves the selection unchanged.
                return true
            }
        }

        return false
    }
}
