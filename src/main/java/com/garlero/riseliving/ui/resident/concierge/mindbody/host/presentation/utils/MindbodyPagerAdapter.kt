/*
 * Supplies the pages of a Mindbody view pager from a list that callers fill through addFragment,
 * so the page count, the items and the titles all come from that one list in insertion order. Page
 * titles are picked by the fragment's class rather than its position. Because the adapter uses
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.utils

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationFragment
import com.garlero.riseliving.ui.util.data.DBHelper

class MindbodyPagerAdapter(
    val context: Context,
    fm: FragmentManager,
    val dbHelper: DBHelper
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Set once in init and never changed afterwards; it is true only when
     * validateSettingPropertyData and its lifeStartInformation are both non-null.
     */
    private var isInformationTabEnabled: Boolean = false

    init {
        val propertyData = dbHelper.validateSettingPropertyData
        if (propertyData != null && propertyData.lifeStartInformation != null) {
            isInformationTabEnabled = true
        }
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    /**
     * A fragment added after the pager has read this count needs notifyDataSetChanged, as with any
     * PagerAdapter.
     */
    override fun getCount(): Int {
        return fragmentList.size
    }

    fun getFragment(index: Int): Fragment {
        return fragmentList[index]
    }

    override fun getItem(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragmentList[position]
    }

    /**
     * For example, the list [classes, information] with no lifeStartInformation gives the titles
     * "class schedule" and "", and any other fragment type also gets "".
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (fragmentList[position] is MindbodyClassesListFragment) {
            context.resources.getString(R.string.concierge_mindbody_class_schedule)
        } else if (fragmentList[position] is MindbodyInformationFragment) {
            if (isInformationTabEnabled) context.resources.getString(R.string.concierge_information_tab) else ""
        } else {
            ""
        }
    }
}
