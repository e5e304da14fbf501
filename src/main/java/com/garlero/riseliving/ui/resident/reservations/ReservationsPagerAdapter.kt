/*
 * Serves a fixed list of fragments as ViewPager pages, with titles for the first two positions.
 * Fragments must be added before the pager uses the adapter, because the count comes straight from
 * the list. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.garlero.riseliving.ui.resident.reservations

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garlero.riseliving.R

class ReservationsPagerAdapter constructor(
    fm: FragmentManager,
    val context: Context
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The order of addFragment calls sets page positions, so the first fragment added gets the
     * available title and the second gets booked.
     */
    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int = mFragmentList.size

    /**
     * Gives callers the same instance the pager shows; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getFragment(position: Int): Fragment = mFragmentList[position]

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    /**
     * Any position past 1 gets a null title, so a third page would show no tab text.
     */
    override fun getPageTitle(position: Int): String? {
        return when (position) {
            0 -> context.resources.getString(R.string.common_available)
            1 -> context.resources.getString(R.string.common_booked)
            else -> null
        }
    }
}
