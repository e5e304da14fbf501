/*
 * Holds pager pages in a list filled through addFragment. getCount and getItem read that list, so
 * pages must be added before the adapter is set on the pager.
 */
package com.garlero.riseliving.ui.staff.managementUpdates

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ManagementUpdatesPagerAdapter(
    fm: FragmentManager,
    val context: Context
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    val fragmentList: ArrayList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    fun getFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
