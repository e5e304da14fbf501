/*
 * Supplies the visitors ViewPager with fragments, kept in a list in the order they are added.
 * Positions, page count and tab titles all come from that list, and titles are chosen by the
 * fragment's type.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized.GuestListFragment

import java.util.ArrayList

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED, and the
 * other pages stay at most STARTED.
 */
class VisitorsPagerAdapter(fm: FragmentManager, val context: Context) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList = ArrayList<Fragment>()

    /**
     * Fragments are meant to be added before the adapter is set on the pager, because the list
     * order becomes the page positions.
     */
    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount() = mFragmentList.size

    /**
     * Like getItem, this throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getItem(position: Int): Fragment {
        return this.mFragmentList[position]
    }

    /**
     * A fragment of any other type gets an empty title rather than null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (mFragmentList[position]) {
            is GuestListFragment -> context.getString(R.string.visitor_preauthorized)
            is VisitorsHistoryFragment -> context.getString(R.string.visitor_history)
            else -> ""
        }
    }
}
