/*
 * Backs a work-order detail pager with fragments appended through addFragment, whose order sets
 * the page positions; count, items and titles all read that one list. Only the current page is
 * resumed, because of the behaviour flag passed to the base class.
 */
package com.garlero.riseliving.ui.staff.workorder.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.workorder.WorkOrderDetailTabFragment

class WorkOrderDetailPagerAdapter(val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    fun getFragment(position: Int) : Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // WorkOrderDetailTabFragment pages get the details title, and any other fragment gets the
        // activities title.
        if (fragmentList[position] is WorkOrderDetailTabFragment) {
            return context.resources.getString(R.string.common_details)
        } else {
            return context.resources.getString(R.string.common_activities)
        }
    }
}
