/*
 * Serves PackageListFragment pages in the order they were added through addFragment, and only the
 * visible page is resumed. Titles come from position rather than from the fragment, so page 0 is
 * titled not picked up and page 1 picked, whichever fragment sits there.
 */
package com.garlero.riseliving.ui.resident.packages

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R

class PackagePagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = ArrayList<PackageListFragment>()

    fun addFragment(fragment: PackageListFragment) {
        fragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun getFragment(position: Int): PackageListFragment {
        return fragmentList[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): String? {

        var title: String? = null

        // Positions from 2 up get a null title.
        when (position) {
            0 -> title = context.getString(R.string.common_not_picked_up)
            1 -> title = context.getString(R.string.common_picked)

        }
        return title
    }
}
