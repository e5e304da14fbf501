/*
 * Handles search-criteria callbacks by reading and writing the package home fragment's state
 * directly. Each picker callback gives one of the host's picker dialogs a selection listener, then
 * shows it as a child dialog unless it is already on screen. A search works out whether a filter
 * is active, posts that to the filter view model, sets the per-tab flag and filter icon, and
 * refreshes the list. Clear and reset empty every picker and checkbox before refreshing.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment

internal class PackageHomeSearchListener(private val host: PackageHomeFragment) : SearchCriteriaFragment.SearchFragmentListener {
    override fun onUnitSelected() {
        // This stops the unit picker from opening twice, and the listener is set before the dialog
        // is shown.
        if (!host.propertyUnitByFragment.isVisible && !host.propertyUnitByFragment.isAdded) {
            host.propertyUnitByFragment.setListener(host.analyticsNames, UnitSelectionListener(host), host.searchFragment.unitId)
            if (host.isFragmentNotShowing(host.propertyUnitByFragment)) {
                host.propertyUnitByFragment.show(host.childFragmentManager, "RESIDENT_FRAGMENT")
            }
        }
    }

    override fun onClickCreatedBy() {
        host.createdByFragment.setListener(CreatedBySelectionListener(host))
        if (host.isFragmentNotShowing(host.createdByFragment)) {
            host.createdByFragment.show(host.childFragmentManager, "search_criteria_search")
        }
    }
    override fun onResidenSelected() {
        // The dialog check also skips the call when the picker's dialog is already showing.
        if (!host.residentByFragment.isVisible && (host.residentByFragment.dialog == null || host.residentByFragment.dialog?.isShowing == false)) {
            host.residentByFragment.setListener(ResidentSelectionListener(host), host.searchFragment.unitId)
            if (host.isFragmentNotShowing(host.residentByFragment)) {
                host.residentByFragment.show(host.childFragmentManager,
                "RESIDENT_FRAGMENT"
                )
            }
        }
    }

    override fun onClickSearch() {
        try {
            host.isSearchApply = host.isSearchActive()
            // postValue delivers later on the main thread, so observers can see the new value
            // after this method returns.
            host.packageFilterViewModel.mutableIsSearchApply.postValue(host.isSearchApply)

            // Page 0 of the pager counts as the not-picked-up tab, and a missing binding counts as
            // not being on it.
            val isOnScheduledTab: Boolean = (host.fragmentPackageBinding?.vpPager != null &&
                    host.fragmentPackageBinding?.vpPager?.currentItem == 0)

            if (host.isSearchApply) {
                // Applying sets only the current tab's flag; the other tab's flag keeps its
                // earlier value.
                if(isOnScheduledTab){
                    host.isSearchForNotPickedUpPackage = true
                    host.changeFilterIcon(R.drawable.ic_filter_active)
                }else {
                    host.isSearchForPickedUpPackage = true
                    host.changeFilterIcon(R.drawable.ic_filter_active)
                }
            } else {
                // Turning the search off clears both tab flags together.
                host.changeFilterIcon(R.drawable.ic_filter)
                host.isSearchForPickedUpPackage = false
                host.isSearchForNotPickedUpPackage = false
            }

            // Clears the selection in the visible page's fragment, or in page 0 when the binding
            // is null.
            host.adapter?.getFragment(if (host.fragmentPackageBinding != null) host.fragmentPackageBinding!!.vpPager.currentItem else 0)?.clearPackageSelectedList()

            host.updateSearchFilter(false, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike onClickSearch, this leaves the per-tab flags and the filter icon as they were.
     */
    override fun onClearAll() {
        host.createdByFragment.clearList()
        host.residentByFragment.clearList()
        host.propertyUnitByFragment.clearList()
        host.searchFragment.resetCheckBoxList()
        host.isSearchApply = false
        host.packageFilterViewModel.mutableIsSearchApply.postValue(host.isSearchApply)
        host.updateSearchFilter(false, false)
    }

    /**
     * Gives the same result as onClearAll, but resets the checkboxes before clearing the pickers.
     */
    override fun oClicknReset() {
        host.searchFragment.resetCheckBoxList()
        host.createdByFragment.clearList()
        host.residentByFragment.clearList()
        host.propertyUnitByFragment.clearList()
        host.isSearchApply = false
        host.packageFilterViewModel.mutableIsSearchApply.postValue(host.isSearchApply)
        host.updateSearchFilter(false, false)
    }
    override fun isSearchApply(): Boolean {
        return host.isSearchApply
    }

    override fun onClickAssignedTo() {}

    override fun onViewCreated() {}
}
