/*
 * Backs a view pager with a mutable fragment list that the caller passes in and shares. Page count
 * and page lookups read that list directly, and addFragment appends to it. Only the current page
 * is moved to the resumed state.
 */
package com.garlero.riseliving.ui.staff.workordersManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle

class WorkorderPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val fragmentList: ArrayList<Fragment>) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun getFragment(position: Int) = fragmentList[position]

    override fun getItem(position: Int) = fragmentList[position]

    /**
     * Returns the list of [fragmentList] in this adapter.
     */
    fun getFragments() = fragmentList

    /**
     * Adding a new fragment to [fragmentList]
     */
    fun addFragment(fragment: Fragment) {
        // The list is shared, so getCount changes at once, but the pager only shows the new page
        // after notifyDataSetChanged is called on this adapter.
        fragmentList.add(fragment)
    }

}
