/*
 * Supplies the task pager with list fragments kept in insertion order, so a fragment's index is
 * its page position and decides its tab title.
 */
package com.garlero.riseliving.ui.staff.taskManager

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import com.garlero.riseliving.utils.LocaleHelper

class TasksPagerAdapter(
    fm: FragmentManager,
    val context: Context,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList: ArrayList<TaskListFragment> = ArrayList()

    override fun getCount(): Int = mFragmentList.size

    override fun getItem(position: Int): TaskListFragment = mFragmentList[position]

    /**
     * Has no bounds check, so a position that was never added throws IndexOutOfBoundsException.
     */
    fun getFragment(position: Int): TaskListFragment = mFragmentList[position]

    fun addFragment(
        fragment: TaskListFragment,
    ) {
        mFragmentList.add(fragment)
    }

    /**
     * Any position beyond 1 has no title and gets null.
     */
    override fun getPageTitle(position: Int): String? {
        return when (position) {
            0 -> context.getString(R.string.common_high).uppercase(LocaleHelper.getLocale())
            1 -> context.getString(R.string.common_low).uppercase(LocaleHelper.getLocale())
            else -> null
        }
    }
}
