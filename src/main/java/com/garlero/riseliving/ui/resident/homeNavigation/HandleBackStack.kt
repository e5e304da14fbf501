/*
 * Wraps BackStack with the FragmentManager transactions that add, show, hide and remove tab
 * fragments in R.id.frame_layout, and reports changes to the host through
 * OnBackStackUpdateCallback. invoke must bind the activity's FragmentManager first, since
 * transactions are skipped while it is null. Adding puts a fragment in the container and on its
 * tab's stack, switching tabs shows one stack and hides the other, and back navigation pops
 * through BackStack.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R

object HandleBackStack {

    /**
     * Null until invoke runs; while null, the transaction calls here do nothing.
     */
    @JvmField var fragmentManager: FragmentManager? = null
    @JvmField val backStack = BackStack
    /**
     * Stays 0 until updateActiveMenu runs. 0 matches no stack, so onBackPressed then does nothing.
     */
    @JvmField var activeMenu: Int = 0

    @JvmField var onBackStackUpdateCallback: OnBackStackUpdateCallback? = null

    const val TOOLBAR_DEFAULT: String = "toolbarDefault"
    const val TOOLBAR_CUSTOM: String = "toolbarCustom"
    const val TOOLBAR_TYPE: String = "toolbarType"
    const val TOOLBAR_WITH_BACK_ICON: String = "toolbarWithBackIcon"
    const val TOOLBAR_CLOSE_TEXT: String = "toolbarCloseText"

    // top toolbar customization options
    const val IS_DEFAULT_TOOLBAR_VISIBLE: String = "isDefaultToolbarVisible"
    const val IS_DISPLAY_CLOSE_TEXT: String = "isDisplayCloseText"
    const val IS_DISPLAY_ATTACHMENT_ICON: String = "isDisplayAttachmentIcon"
    const val IS_DISPLAY_SEND_ICON: String = "isDisplaySendIcon"
    const val IS_DISPLAY_EMERGENCY_ICON: String = "isDisplayEmergencyIcon"
    const val IS_DISPLAY_SEARCH_ICON: String = "isDisplaySearchIcon"
    const val IS_TOOLBAR_BACKGROUND_COLOR: String = "isTBBackgroundColor"
    const val IS_VISIBLE_BOTTOM_TABS: String = "isVisibleBottomTabs"

    // tags for fragment
    const val TAG_HOME: String = "home"
    const val TAG_SB_CONCIERGE: String = "sb_concierge"
    const val TAG_CONCIERGE: String = "concierge"
    const val TAG_FEATURES: String = "features"
    const val TAG_COMMUNITY: String = "community"
    const val TAG_NOTIFICATIONS: String = "notifications"
    const val TAG_DISCOVER: String = "discover"
    const val TAG_MESSAGES: String = "messages"
    const val TAG_RESERVATIONS: String = "reservations"
    const val TAG_MY_WORKORDERS: String = "my_workorders"
    const val TAG_MY_TASKS: String = "my_task"
    const val TAG_UNASSIGNED_WORKORDERS: String = "unassigned_workorders"
    const val TAG_SB_HOME: String = "sb_home"
    const val TAG_SB_PROFILE: String = "sb_profile"
    const val TAG_SB_NEWS_FEED: String = "sb_news_feed"


    /**
     * Lets callers write HandleBackStack(manager) to bind the manager; it returns this singleton
     * and never null.
     */
    operator fun invoke(supportFragmentManager: FragmentManager): HandleBackStack? {
        this.fragmentManager = supportFragmentManager
        return this
    }

    /**
     * OnBackStackUpdate gets the arguments of a fragment just pushed; OnMenuUpdate gets a tab id
     * to switch to because that tab already has fragments.
     */
    interface OnBackStackUpdateCallback {
        fun OnBackStackUpdate(arguments: Bundle?)
        fun OnMenuUpdate(menuId: Int)
    }

    fun setOnBackStackUpdateListener(onBackStackUpdateCallback: OnBackStackUpdateCallback) {
        this.onBackStackUpdateCallback = onBackStackUpdateCallback
    }

    /**
     * Each fragment gets its own committed transaction. An IllegalStateException ends only its own
     * loop, so the hide loop still runs after a failed show loop.
     */
    fun handleMenuSwitch(oldMenuId: Int, newMenuId: Int) {
        if (oldMenuId != newMenuId) {
            try {
                backStack.getFragmentStack(newMenuId)?.forEach {
                    fragmentManager?.beginTransaction()?.show(it)?.commit()
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

            try {
                backStack.getFragmentStack(oldMenuId)?.forEach {
                    fragmentManager?.beginTransaction()?.hide(it)?.commit()
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    fun updateActiveMenu(activeMenuId: Int) {
        this.activeMenu = activeMenuId
    }

    fun getActiveMenu(): Int {
        return activeMenu
    }

    fun loadFragmentAndAddToBackStack(menuId: Int, fragment: Fragment?) {
        fragment?.apply {
            addFragmentAndBackStack(menuId, this)
        }
    }

    fun addFragment(fragment: Fragment) {
        // Skipped when no manager is bound or it is destroyed; the fragment gets no tag and no
        // FragmentManager back stack entry.
        if (fragmentManager != null && !fragmentManager!!.isDestroyed) {
            fragmentManager?.beginTransaction()
                ?.add(R.id.frame_layout, fragment)?.commit()
        }
    }

    /**
     * Adds the fragment only if no fragment holds the tag or this one is not yet added, but pushes
     * it onto the tab's stack every time. Calling it twice stacks the same fragment twice. Returns
     * the fragment, or null for null input.
     */
    fun addHomeFragmentInTab(fragment: Fragment?, tag: String, menuId: Int): Fragment? {
        try {
            fragment?.apply {
                if (HandleBackStack.fragmentManager?.findFragmentByTag(tag) == null || fragment.isAdded == false) {
                    HandleBackStack.fragmentManager?.beginTransaction()
                        ?.add(R.id.frame_layout, fragment, tag)?.commit()
                }
                backStack.pushFragmentToStack(menuId, this)
                return this
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        return fragment
    }

    /**
     * Follows the same rules as addHomeFragmentInTab, but hides the fragment in the same
     * transaction, so it appears only once handleMenuSwitch shows its tab.
     */
    fun addOtherFragmentInTab(fragment: Fragment?, commonFragmentTag: String, menuId: Int) {
        try {
            fragment?.apply {
                if (HandleBackStack.fragmentManager?.findFragmentByTag(commonFragmentTag) == null || fragment.isAdded == false) {
                    HandleBackStack.fragmentManager?.beginTransaction()
                        ?.add(R.id.frame_layout, fragment, commonFragmentTag)?.hide(fragment)?.commit()
                }
                backStack.pushFragmentToStack(menuId, this)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * An unknown id counts as 0. If menuToNavigate already holds, say, 2 fragments, the host is
     * told to switch to it and this fragment is not added. If it holds none, the fragment is added
     * under menuId.
     */
    fun addFragmentAndBackStack(menuId: Int, menuToNavigate: Int, fragment: Fragment) {
        if ((getFragmentStackCount(menuToNavigate) ?: 0) > 0) {
            onBackStackUpdateCallback?.OnMenuUpdate(menuToNavigate)
        } else {
            addFragmentAndBackStack(menuId, fragment)
        }

    }

    /**
     * Pushes the fragment even when addFragment skipped the transaction, then notifies the host.
     */
    fun addFragmentAndBackStack(menuId: Int, fragment: Fragment) {
        addFragment(fragment)
        backStack.pushFragmentToStack(menuId, fragment)
        onBackStackUpdateCallback?.OnBackStackUpdate(fragment.arguments)
    }

    /**
     * Goes back as the back key does: the host activity of the active tab's top fragment runs its
     * onBackPressed (the fragment's own back action, the pop and the toolbar update).
     */
    fun onBackPressed() {
        // Nothing happens if the active tab has no stack or no fragments, or if its top fragment
        // has no activity.
        backStack.getFragmentStack(activeMenu)?.lastOrNull()?.activity?.onBackPressed()
    }

    fun updateMenuStackCount(menuId: Int) {
        backStack.updateMenuStack(menuId)
    }

    fun getFragmentStackCount(menuId: Int): Int? {
        return backStack.getFragmentStackCount(menuId)
    }

    fun getMenuStackCount(): Int {
        return backStack.getMenuStackCount()
    }

    fun popMenuStack(): Int {
        return backStack.popMenuBackStack()
    }

    fun clearBackStackOfMenu(menuId: Int) {
        // Pops one fragment per pass until only the root remains, so a stack of 4 takes 3 pops; an
        // unknown id counts as 0 and gives no pass.
        while (backStack.getFragmentStackCount(menuId) ?: 0 > 1) {
            fragmentManager?.apply {
                backStack.popFragmentBackStack(menuId, this)
            }
        }
    }

    /**
     * Index 0 is the root, since java.util.Stack is a Vector indexed from the bottom. An index at
     * or past the size gives null.
     */
    fun getCurrentFragmentFromActiveStack(menuId: Int, index: Int): Fragment? {
        val fragmentStack = backStack.getFragmentStack(menuId)
        return if (fragmentStack != null && fragmentStack.size > index)
            return fragmentStack[index]
        else
            null
    }

    /**
     * Gives null when no manager is bound, and BackStack's result otherwise.
     */
    fun popFragmentBackStack(menuId: Int): Boolean? {
        return fragmentManager?.let {
            backStack.popFragmentBackStack(menuId, it)
        }
    }

    fun clearBackStackHistory() {
        backStack.clearBackStackHistories()
        // Clears the fragment stacks first, then pops every FragmentManager back stack entry
        // synchronously; the menu id stack is kept.
        while ((fragmentManager?.backStackEntryCount ?: 0) > 0) {
            fragmentManager?.popBackStackImmediate()
        }
    }

}
