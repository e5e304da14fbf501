/*
 * Feeds a view pager from an ordered list of fragments. Callers add or remove fragments, and
 * getItem, getFragment and getCount all read that same list by index. Page titles depend only on
 * position, so the doors page belongs at index 0.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R

class DoorAccessPagerAdapter(val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    fun getFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun removeFragment(fragment: Fragment) {
        fragmentList.remove(fragment)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Position 0 gets the doors title. Every other position gets the elevators title, including
     * any index past 1.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            context.getString(R.string.access_doors)
        } else {
            context.getString(R.string.access_elevators)
        }
    }
}
