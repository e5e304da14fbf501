/*
 * Hands each non-null unselected tab to the adapter's setUnSelectView; nothing happens when the
 * tab or adapter is null.
 */
package com.garlero.riseliving.ui.resident.community

import com.google.android.material.tabs.TabLayout

class SetCustomViewOnTabsUnselectedListener(
    private val fragment: CommunityFragment
) : (TabLayout.Tab?) -> Unit {
    override fun invoke(tab: TabLayout.Tab?) {
        tab?.let { fragment.adapter?.setUnSelectView(it) }
    }
}
