package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DBHelper

/**
 * The LifeStart pages in the order they were added: the information page (titled with the
 * property's LifeStart title when it has one) and the class schedule.
 */
class LifeStartPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val dbHelper: DBHelper
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence =
        when (fragments[position]) {
            is InformationFragment -> dbHelper.validateSettingPropertyData?.lifestartCustomTitle
                ?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.concierge_information_tab)
            else -> context.getString(R.string.concierge_mindbody_class_schedule)
        }
}
