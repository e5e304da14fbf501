/*
 * Supplies PackageListFragment pages to a pager from a list filled by addFragment, so page count
 * and order follow the order of those calls. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * page on screen reaches the resumed state.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R

class PackagePagerAdapter(val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList = ArrayList<PackageListFragment>()

    fun addFragment(fragment: PackageListFragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun getFragment(pos: Int): PackageListFragment {
        return mFragmentList[pos]
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Only positions 0 and 1 have titles; any further page that is added gets a null title.
     */
    override fun getPageTitle(position: Int): String? {
        return when (position){
            0 -> context.getString(R.string.common_not_picked_up)
            1 -> context.getString(R.string.common_picked)
            else -> null
        }
    }
}
