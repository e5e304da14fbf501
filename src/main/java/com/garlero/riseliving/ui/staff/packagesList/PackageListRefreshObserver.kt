package com.garlero.riseliving.ui.staff.packagesList

/** Reloads the list of the current page and the total package count. */
class PackageListRefreshObserver(
    private val fragment: PackageHomeFragment
) : (Boolean?) -> Unit {

    override fun invoke(shouldRefresh: Boolean?) {
        // False does nothing. The total count is refreshed even when there is no adapter.
        if (shouldRefresh!!) {
            val adapter = fragment.adapter
            if (adapter != null) {
                // Falls back to the first page when the binding is gone.
                val index = fragment.fragmentPackageBinding?.vpPager?.currentItem ?: 0
                adapter.getFragment(index)?.getListData(0)
            }
            fragment.setTotalPackageCount()
        }
    }
}
