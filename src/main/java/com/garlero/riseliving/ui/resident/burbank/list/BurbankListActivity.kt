/*
 * Screen that shows life-start content in a tabbed pager, choosing its pages from the stored
 * property settings. onCreate inflates the binding and sets the toolbar before initAdapter runs,
 * since initAdapter writes to the binding's toolbar, pager and tabs. When either the heat map or
 * information setting is non-empty, an information page comes before the schedule page and the
 * toolbar gets the life-start title; otherwise only the schedule page is added and the tab strip
 * is hidden.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityLifestartBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.concierge.lifeStart.InformationFragment
import com.garlero.riseliving.ui.resident.concierge.lifeStart.LifeStartPagerAdapter
import com.garlero.riseliving.ui.resident.concierge.lifeStart.LifeStartScheduleFragment
import com.garlero.riseliving.utils.BaseUtil

class BurbankListActivity : BaseActivityToolbarWithBackground() {

    var adapter: LifeStartPagerAdapter? = null

    private lateinit var binding: ActivityLifestartBinding

    fun initAdapter() {
        val hasLifeStartHeatMapAssignments: Boolean
        val hasLifeStartInformation: Boolean
        val setting = dbHelper.getValidateSettingPropertyData()

        // Counts as present only when the settings row exists and the string is non-empty.
        hasLifeStartHeatMapAssignments = setting?.lifeStartHeatMap != null && setting.lifeStartHeatMap?.length!! > 0
        hasLifeStartInformation = setting?.lifeStartInformation != null && setting.lifeStartInformation?.length!! > 0

        adapter = LifeStartPagerAdapter(this, supportFragmentManager,dbHelper)
        if (hasLifeStartHeatMapAssignments || hasLifeStartInformation) {
            binding.toolbar.setTitle(BaseUtil.getLifeStartTitle())
            adapter?.addFragment(InformationFragment.newInstance())
            adapter?.addFragment(LifeStartScheduleFragment.newInstance(true))
        } else {
            adapter?.addFragment(LifeStartScheduleFragment.newInstance(true))
        }
        binding.vpPager.adapter = adapter

        // Selects index 1, the schedule page; this branch implies the two-page branch above ran,
        // so the index exists.
        if (hasLifeStartInformation) {
            binding.vpPager.currentItem = 1
        }

        // A single page needs no tabs, so the strip is hidden; otherwise the tabs are driven by
        // the pager.
        if ((adapter?.count ?: 0) <= 1) {
            binding.tlTabs.gone()
        } else {
            binding.tlTabs.setTabTextColors(ContextCompat.getColor(this, R.color.inactiveTabTextColor), ContextCompat.getColor(this, R.color.activeTabTextColor))
            binding.tlTabs.setupWithViewPager(binding.vpPager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLifestartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Offline only raises a warning; the screen is still built below.
        if (!checkConnection())
            showDialogAlert(
                getString(
                    R.string.common_enable_internet
                ), getString(R.string.common_alert)
            )
        val toolbar: Toolbar = binding.toolbar
        setToolbar(toolbar)
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentLifeStartClassList)
    }

}
