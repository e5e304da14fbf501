/*
 * Supplies the fragments for a two-page participants pager, one for residents and one for staff.
 * Callers add fragments with addFragment, and the pager reads them back by position. The order in
 * which they are added decides which page gets which title.
 */
package com.garlero.riseliving.ui.resident.messages.participants

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.BaseUtil
import java.util.ArrayList

class ParticipantPagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each fragment's index in this list is its page position, and that position also picks its
     * title in getPageTitle.
     */
    private val mFragmentList = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment {
        // There is no bounds check here, so the pager must only ask for positions below getCount.
        return mFragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Bounds-checked lookup: an index outside the list gives null instead of throwing.
     */
    fun getFragment(index: Int): Fragment? {
        return if (index >= 0 && index < mFragmentList.size) {
            mFragmentList[index]
        } else null
    }

    override fun getPageTitle(position: Int): String? {
        // Titles are tied to position, not to the fragment, so a third added page would have a
        // null title.
        return when (position) {
            0 -> BaseUtil.getResidentsString(context)
            1 -> context.getString(R.string.common_staff_label)
            else -> null
        }
    }
}
