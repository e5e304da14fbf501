/*
 * Supplies a two-tab pager with ResidentContactsListFragment pages: residents at position 0,
 * created with type 4, and staff at position 1, created with type 3. The fragments are created
 * eagerly and kept in fields. instantiateItem overwrites those fields with whatever fragment the
 * pager actually attaches, so getFragment reaches the attached one. Only the current tab is
 * resumed, per BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.garlero.riseliving.ui.staff.contactList.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.contactList.ResidentContactsListFragment
import com.garlero.riseliving.utils.BaseUtil

class ContactsPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return tabCount
    }

    private var residentInstance: ResidentContactsListFragment
    private var staffInstance: ResidentContactsListFragment
    private val tabCount = 2

    /**
     * Both fragments are built once and getItem hands them out; getFragment returns the instances the pager holds, including restored ones.
     */
    init {
        residentInstance = ResidentContactsListFragment().newInstance(4)
        staffInstance = ResidentContactsListFragment().newInstance(3)
    }

    /**
     * Any position other than 0 maps to the staff fragment.
     */
    fun getFragment(position: Int): ResidentContactsListFragment {
        if (position == 0) {
            return residentInstance
        } else {
            return staffInstance
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The super call may hand back a fragment the FragmentManager already holds instead of
        // calling getItem; the cast requires every page to be a ResidentContactsListFragment.
        val fragment = super.instantiateItem(container, position) as ResidentContactsListFragment
        if (position == 0) {
            residentInstance = fragment
        } else {
            staffInstance = fragment
        }
        return fragment
    }

    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            return residentInstance
        } else {
            return staffInstance
        }
    }

    override fun getPageTitle(position: Int): String? {
        // Positions other than 0 and 1 get a null title.
        var title: String? = null
        when (position) {
            0 -> {
                title = BaseUtil.getResidentsString(context)
            }

            1 -> {
                title = context.getString(R.string.common_staff_label)
            }
        }
        return title
    }
}
