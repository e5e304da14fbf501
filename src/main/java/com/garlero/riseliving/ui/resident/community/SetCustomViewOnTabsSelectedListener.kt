/*
 * Forwards each non-null selected tab to the fragment's onTabSelected; a null tab is ignored.
 */
package com.garlero.riseliving.ui.resident.community

import com.google.android.material.tabs.TabLayout

class SetCustomViewOnTabsSelectedListener(
    private val fragment: CommunityFragment
) : (TabLayout.Tab?) -> Unit {
    override fun invoke(tab: TabLayout.Tab?) {
        tab?.let { fragment.onTabSelected(it) }
    }
}
