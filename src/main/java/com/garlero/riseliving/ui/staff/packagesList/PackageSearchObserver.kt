/*
 * Reruns the package search on the list page the fragment's pager currently shows, whatever value
 * is emitted.
 */
package com.garlero.riseliving.ui.staff.packagesList

class PackageSearchObserver(
    private val fragment: PackageHomeFragment
) : (Boolean?) -> Unit {

    override fun invoke(_ignored: Boolean?) {
        val adapter = fragment.adapter
        if (adapter != null) {
            // Falls back to the first page when the binding or pager is null.
            val index = fragment.fragmentPackageBinding?.vpPager?.currentItem ?: 0
            adapter.getFragment(index)?.searchPackagesData()
        }
    }
}
