/*
 * Keeps the navigation history for a tabbed screen in one singleton: a stack of fragments for each
 * bottom-navigation menu id, plus a stack of visited menu ids. Callers push fragments under a menu
 * id. Popping removes the top fragment from both its stack and the FragmentManager, but never the
 * root fragment.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R
import java.util.Stack

object BackStack {
    @JvmField val homeStack = Stack<Fragment>()
    @JvmField val communityStack = Stack<Fragment>()
    @JvmField val conciergeStack = Stack<Fragment>()
    @JvmField val discoverStack = Stack<Fragment>()
    @JvmField val featuresStack = Stack<Fragment>()
    @JvmField val messagesStack = Stack<Fragment>()
    @JvmField val reservationsStack = Stack<Fragment>()
    @JvmField val notificationsStack = Stack<Fragment>()
    @JvmField val myWorkOrdersStack = Stack<Fragment>()
    @JvmField val myTasksStack = Stack<Fragment>()
    @JvmField val unassignedWorkOrdersStack = Stack<Fragment>()
    /**
     * Visited menu ids in first-visit order; updateMenuStack keeps each id here at most once.
     */
    @JvmField val menuStack = Stack<Int>()


    /**
     * Maps a menu id to its tab's stack. Any id without a branch, 0 included, gives null, which
     * callers here treat as nothing to do.
     */
    fun getFragmentStack(menuId: Int): Stack<Fragment>? {
        return when (menuId) {
            R.id.navigation_home -> {
                homeStack
            }

            R.id.navigation_features -> {
                featuresStack
            }

            R.id.navigation_community -> {
                communityStack
            }

            R.id.navigation_notification -> {
                notificationsStack
            }

            R.id.navigation_concierge -> {
                conciergeStack
            }

            R.id.navigation_discover -> {
                discoverStack
            }

            R.id.navigation_message -> {
                messagesStack
            }

            R.id.navigation_reservation -> {
                reservationsStack
            }

            R.id.navigation_my_workorders -> {
                myWorkOrdersStack
            }

            R.id.navigation_my_task -> {
                myTasksStack
            }

            R.id.navigation_unassigned_workorders -> {
                unassignedWorkOrdersStack
            }

            else -> null
        }
    }

    fun getFragmentStackCount(menuId: Int): Int? {
        return getFragmentStack(menuId)?.size
    }

    fun getMenuStackCount(): Int {
        return menuStack.size
    }

    /**
     * Revisiting a tab does not move its id to the top: after visits to A, then B, then A, the
     * stack stays [A, B].
     */
    fun updateMenuStack(menuId: Int) {
        if(!menuStack.contains(menuId))
            menuStack.push(menuId)
    }

    fun pushFragmentToStack(menuId: Int, fragment: Fragment) {
        getFragmentStack(menuId)?.apply {
            push(fragment)
        }
    }

    /**
     * Never pops the last id: [A, B] pops B and returns A, while [A] just returns A. The stack
     * must not be empty, since peek on an empty java.util.Stack throws EmptyStackException.
     */
    fun popMenuBackStack(): Int {
        if (menuStack.size > 1) {
            menuStack.pop()
            return menuStack.peek()
        } else {
            return menuStack.peek()
        }
    }

    /**
     * Pops only when the tab holds more than one fragment, so the root stays, and removes the
     * popped fragment in a committed transaction. Returns false for an unknown id, a
     * single-fragment stack, or an IllegalStateException from the commit.
     */
    fun popFragmentBackStack(menuId: Int, fragmentManager: FragmentManager): Boolean {
        try {
            if (getFragmentStack(menuId) != null && getFragmentStack(menuId)!!.size > 1) {
                getFragmentStack(menuId)?.pop()?.apply {
                    fragmentManager.beginTransaction().remove(this).commit()
                }
                return true
            }
        } catch (e: IllegalStateException) {
            return false
        }
        return false
    }

    /**
     * Empties every fragment stack but leaves menuStack alone; no fragment is removed from a
     * FragmentManager here.
     */
    fun clearBackStackHistories() {
        homeStack.clear()
        communityStack.clear()
        conciergeStack.clear()
        discoverStack.clear()
        featuresStack.clear()
        messagesStack.clear()
        reservationsStack.clear()
        notificationsStack.clear()
        myTasksStack.clear()
        myWorkOrdersStack.clear()
        unassignedWorkOrdersStack.clear()
    }
}
