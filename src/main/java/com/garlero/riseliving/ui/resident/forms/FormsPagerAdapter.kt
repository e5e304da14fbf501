/*
 * Supplies a fixed list of fragments to a ViewPager in the order they were added. Position 0 is
 * titled pending, position 1 submitted, and any other position gets an empty string. The behavior
 * flag passed to the superclass resumes only the current page.
 */
package com.garlero.riseliving.ui.resident.forms

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.forms.formsList.FormsListFragment

class FormsPagerAdapter : FragmentPagerAdapter {
    val context: Context
    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    constructor(fm: FragmentManager, context: Context) : super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.context = context
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun getFragment(position: Int): Fragment {
        return mFragmentList.get(position)
    }

    /**
     * Throws IndexOutOfBoundsException for an index at or past the number of added fragments;
     * getFragment does the same.
     */
    override fun getItem(index: Int): Fragment {
        return mFragmentList.get(index)
    }

    override fun getPageTitle(position: Int): String {
        var title = ""
        if (position == 0)
            title = context.getString(R.string.common_pending)
        else if (position == 1)
            title = context.getString(R.string.common_submitted)
        return title
    }

    /**
     * Fragments that are not a FormsListFragment are passed over.
     */
    fun notifyItems() {
        for (fragment in mFragmentList) {
            if (fragment is FormsListFragment) {
                (fragment as FormsListFragment).onContentLoadStart()
            }
        }
    }
}
