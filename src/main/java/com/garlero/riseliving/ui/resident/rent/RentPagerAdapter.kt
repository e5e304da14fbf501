/*
 * Serves rent-screen pages from a list filled by addFragment in call order, with fixed titles for
 * positions 0 to 2. Only the current page is resumed.
 */
package com.garlero.riseliving.ui.resident.rent

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R

class RentPagerAdapter(
    fm: FragmentManager,
    val context: Context
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList = ArrayList<Fragment>()

    override fun getCount() = mFragmentList.size

    override fun getItem(position: Int) = mFragmentList[position]

    override fun getPageTitle(position: Int) = when (position) {
        0 -> context.resources.getString(R.string.common_payment)
        1 -> context.resources.getString(R.string.payments_transactions)
        2 -> context.resources.getString(R.string.payments_ledger)
        else -> null
    }

    /**
     * Call this before the adapter is set on the pager; a page added later needs
     * notifyDataSetChanged to appear.
     */
    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun getFragment(position: Int): Fragment {
        return mFragmentList[position]
    }


}
