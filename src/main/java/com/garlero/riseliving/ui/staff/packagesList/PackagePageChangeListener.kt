/*
 * Resets the fragment's selection, filter and search state whenever the package ViewPager changes
 * page. Page 0 and every other page each clear their own pending-search flag and reload that
 * page's list fragment with a reset filter, then show their own action button. Page 0 also shows a
 * deferred refresh view. After that, any applied search is cleared in both the fragment and the
 * filter view model. The selected list then either restarts from page one or only updates the
 * total count.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView

class PackagePageChangeListener(
    private val fragment: PackageHomeFragment,
    private val nonNullContext: Context
) : ViewPager.OnPageChangeListener {
    /**
     * Scroll progress is not used; only the final selection matters.
     */
    override fun onPageScrolled(
        position: Int, positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageSelected(position: Int) {
        // The select-all row is hidden and its label reset on every page switch, whatever the
        // position.
        fragment.fragmentPackageBinding?.llSelectAll?.gone()
        fragment.fragmentPackageBinding?.tvSelectAll?.text =
            nonNullContext.getString(R.string.common_select_all)
        when (position) {
            0 -> {
                // The filter reset on page 0 only happens while a search for not-picked-up
                // packages is pending; clearing the flag makes it happen once.
                if (fragment.isSearchForNotPickedUpPackage) {
                    fragment.adapter?.let { adapter ->
                        val listFragment: PackageListFragment? =
                            adapter.getFragment(position)
                        listFragment?.loadDataAfterResetFilter()
                    }
                    fragment.isSearchForNotPickedUpPackage = false
                }
                fragment.changeFilterIcon(R.drawable.ic_filter)
                fragment.btnSignOffVisible()
                // A refresh request stored while another screen was visible is shown now and then
                // consumed.
                if (fragment.isNeedToShowRefreshView) {
                    fragment.isNeedToShowRefreshView = false
                    fragment.showPackageRefreshView()
                }
            }

            else -> {
                // Leaving page 0 dismisses the refresh snackbar and removes its pending
                // auto-dismiss callback, so that callback cannot run later on the other page.
                if (fragment.refreshSnackbar != null) {
                    fragment.refreshSnackbar?.dismiss()
                }
                fragment.snackbarDismissHandler.removeCallbacks(fragment.dismissSnackBarRunnableCode)
                if (fragment.isSearchForPickedUpPackage) {
                    fragment.adapter?.let { adapter ->
                        val listFragment: PackageListFragment? =
                            adapter.getFragment(position)
                        listFragment?.loadDataAfterResetFilter()
                    }
                    fragment.isSearchForPickedUpPackage = false
                }
                fragment.changeFilterIcon(R.drawable.ic_filter)
                fragment.btnMarkedVisible()
            }
        }
        // The outer try guards the flag reset and filter updates. The inner try lets a failed list
        // clear still reach the isSearchApply reset.
        try {
            if (fragment.isSearchApply) {
                try {
                    fragment.createdByFragment.staffList.clear()
                    fragment.residentByFragment.residentList.clear()
                    fragment.propertyUnitByFragment.unitList.clear()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.isSearchApply = false
                // postValue delivers on the main thread later, so observers see false only after
                // this callback returns.
                fragment.packageFilterViewModel.mutableIsSearchApply.postValue(fragment.isSearchApply)
                fragment.searchFragment.removeSearchOnTypeChange()
                fragment.updateSearchFilter(false, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A pending list refresh sets the page count back to 1 before re-running the filter;
        // otherwise only the package total is recomputed.
        if (fragment.isPackageListRefresh) {
            fragment.isPackageListRefresh = false
            val listFragment: BaseFragmentWithScrollRecyclerView? =
                fragment.adapter?.getFragment(position)
            listFragment?.setNumberOfPages(1)
            fragment.updateSearchFilter(true, false)
        } else {
            fragment.setTotalPackageCount()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
