/*
 * Supplies the message pager with fragments added up front through addFragment, in display order,
 * and gives titles for the first two pages. Only the current page is resumed; the others stay at
 * most started.
 */
package com.garlero.riseliving.ui.resident.messages

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment

class MessagesPageAdapter(fm: FragmentManager, val context: Context) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun getFragment(position: Int) : Fragment {
        return mFragmentList[position]
    }

    /**
     * Returns only the ChatFragment entries, in page order, as a new list.
     */
    fun getFragments(): ArrayList<ChatFragment> {
        val chatFragmentList = ArrayList<ChatFragment>()
        for (fragment in mFragmentList) {
            if (fragment is ChatFragment) {
                chatFragmentList.add(fragment)
            }
        }
        return chatFragmentList
    }

    /**
     * Calls onContentLoadStart on each ChatFragment page, whether or not that page is currently
     * shown.
     */
    fun notifyItems() {
        for (fragment in mFragmentList) {
            if (fragment is ChatFragment) {
                fragment.onContentLoadStart()
            }
        }
    }

    /**
     * Positions other than 0 and 1 get no title.
     */
    override fun getPageTitle(position: Int): String? {
        when(position) {
            0 -> return context.resources.getString(R.string.common_people)
            1 -> return context.resources.getString(R.string.messages_groups)
        }
        return null
    }
}
