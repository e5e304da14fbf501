/*
 * Holds the pages of a fragment pager in two parallel lists, fragments and titles, which
 * addFragment and removeFragment change together so one index means the same page in both.
 */
package com.garlero.riseliving.ui.common.events.list.view.adapter

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.ui.base.BaseFragment

class EventPagerAdapter(val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = ArrayList<BaseFragment>()
    private val fragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): BaseFragment = fragmentList[position]

    fun addFragment(title: String, fragment: BaseFragment) {
        // Titles act as keys, so a fragment whose title is already present is silently dropped.
        if(!fragmentTitleList.contains(title)) {
            fragmentTitleList.add(title)
            fragmentList.add(fragment)
        }
    }

    fun getFragment(position: Int): BaseFragment = fragmentList[position]

    fun removeFragment(position: Int) {
        if (position >= 0 && position < fragmentList.size) {
            fragmentList.removeAt(position)
            fragmentTitleList.removeAt(position)
        }
    }

    override fun getCount(): Int = fragmentList.size

    /**
     * Ids come from the title's hash, so a page keeps the same id after pages before it are
     * removed.
     */
    override fun getItemId(position: Int): Long = fragmentTitleList[position].hashCode().toLong()

    /**
     * A fragment no longer in the list reports POSITION_NONE, so the pager drops its page on the
     * next notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        val index = fragmentList.indexOf(`object`)
        return if (index >= 0) index else POSITION_NONE
    }

    override fun getPageTitle(position: Int): String? = fragmentTitleList[position]

}
