/*
 * Re-applies the fragment's onTabSelected to the currently selected tab when that tab's page title
 * equals tabTitle.
 */
package com.garlero.riseliving.ui.resident.community

import android.content.Context

class VerifyCurrentTabUpdateAction(
    private val fragment: CommunityFragment,
    private val tabTitle: String
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // A null adapter gives a null title, which never matches.
        if (tabTitle == fragment.adapter?.getPageTitle(fragment.binding.tlTabs.selectedTabPosition)){
            fragment.binding.tlTabs.getTabAt(fragment.binding.tlTabs.selectedTabPosition)?.let { fragment.onTabSelected(it) }
        }
    }
}
