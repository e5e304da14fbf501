/*
 * Routes LiveData updates to one of several fragments, choosing the behaviour from a class id
 * given at construction, while an observer built from a lambda forwards every value to that
 * lambda. As a FunctionAdapter, the lambda form compares and hashes by its wrapped function, so an
 * equal wrapper can remove it. The id form casts the owner and the value to the types each branch
 * expects, so the id must match both the owner fragment and the data the LiveData emits. Any id
 * not listed falls through to the package pick-up branch.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.annotation.SuppressLint
import android.view.WindowManager
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ScreenshotState
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffDoorFragment
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse
import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactFragment
import com.garlero.riseliving.ui.staff.packagesList.PackageHomeFragment

class UserProfileObserver(
    private val owner: BaseFragment?,
    private val classId: Int
) : Observer<Any?>, FunctionAdapter {
    /**
     * Set only by the secondary constructor; when non-null it takes over onChanged, equality and
     * hashing.
     */
    private var function: ((Any?) -> Unit)? = null

    /**
     * Passes a null owner and class id -1, which no branch ever sees because the lambda path
     * returns first.
     */
    constructor(function: (Any?) -> Unit) : this(null, -1) {
        this.function = function
    }

    /**
     * For the id form, the delegate is this observer's own onChanged reference.
     */
    override fun getFunctionDelegate(): Function<*> = function ?: this::onChanged

    /**
     * Two wrapping observers are equal when they wrap the same function, so removing by a fresh
     * wrapper still matches.
     */
    override fun equals(other: Any?): Boolean {
        // Without a wrapped function, equality falls back to identity from the superclass.
        val function = function ?: return super.equals(other)
        return other is Observer<*> && other is FunctionAdapter
                && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function?.hashCode() ?: super.hashCode()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(result: Any?) {
        // Lambda-based observers stop here and never reach the class id dispatch.
        function?.let {
            it(result)
            return
        }
        when (classId) {
            USER_PROFILE_CLASS_ID -> {
                owner as UserProfileFragment
                when (result) {
                    // Enabled clears FLAG_SECURE so screenshots are allowed; Disabled and Idle
                    // leave the window flags unchanged here.
                    ScreenshotState.Enabled -> owner.activity?.window?.clearFlags(
                        WindowManager.LayoutParams.FLAG_SECURE
                    )

                    ScreenshotState.Disabled -> {}
                    ScreenshotState.Idle -> {}
                }
            }

            MARKETPLACE_CLASS_ID -> {
                owner as MarketPlaceListFragment
                result as NewsFeedItem
                // Items with a non-empty id go to the top of the list, and the empty-state check
                // runs either way.
                if (result.id.isNotEmpty()) {
                    owner.listMarketPlace.add(0, result)
                    owner.recyclerViewAdapter?.notifyDataSetChanged()
                }
                owner.checkDataExistOrNot()
            }

            SCHLAGE_OFFLINE_CLASS_ID -> {
                owner as SchlageStaffDoorFragment
                // A null or empty filter restores the unfiltered list. A filter with all pages
                // loaded filters tempList locally. Otherwise the current online list is filtered
                // and the pending server request is cancelled.
                val filterText = result as String?
                owner.filterText = result
                if (filterText.isNullOrEmpty()) {
                    // The door type argument defaults to 1 when absent and is passed to
                    // cancelRequest as a string.
                    owner.schlageViewModel?.cancelRequest(
                        (owner.arguments?.getInt("DOOR_TYPE") ?: 1).toString()
                    )

                    owner.filterText = null
                    owner.isServerDataLoaded = true
                    // Restores paging state from what was loaded before filtering, then rebuilds
                    // the online list from tempList.
                    owner.setNumberOfPages(owner.currentLoadedPage)
                    owner.isLastPage = owner.isAllDataLoaded
                    owner.deviceItemListOnline.clear()
                    owner.deviceItemListOnline.addAll(owner.tempList)
                    owner.updateNearbyDeviceList()
                    owner.recyclerViewAdapter?.notifyDataSetChanged()
                    owner.onContentLoadEnd()
                } else if (owner.isAllDataLoaded) {
                    owner.filterDoorList(filterText, owner.tempList)
                    owner.updateNearbyDeviceList()
                    owner.onContentLoadEnd()
                } else {
                    // Flags server data as not fully loaded before filtering the current online
                    // list; the heading shows only when the filter leaves items.
                    owner.isServerDataLoaded = false
                    owner.filterDoorList(filterText, owner.deviceItemListOnline)
                    owner.updateNearbyDeviceList()
                    owner.fragmentSchlageStaffDoorBinding?.tvHeading?.setVisible(owner.getDataListSize() > 0)
                    owner.schlageViewModel?.cancelRequest(
                        (owner.arguments?.getInt("DOOR_TYPE") ?: 1).toString()
                    )

                    owner.onContentLoadStart()
                }
            }

            PROPERTY_CONTACTS_CLASS_ID -> {
                owner as PropertyContactFragment
                when (result) {
                    is Result.Failure -> {
                        owner.onContentLoadEnd()
                        // A missing exception message falls back to the generic error string.
                        var errorMsg = result.exception.message
                        if (errorMsg == null) {
                            errorMsg = owner.context?.resources?.getString(R.string.common_something_went_wrong)
                        }
                        owner.displayError(errorMsg)
                    }

                    is Result.Loading -> {}
                    is Result.Success<*> -> {
                        owner.onContentLoadEnd()
                        val resultPropertyContact = result.data as PropertyContactResponse
                        // The list is replaced rather than appended to, so a null contact list
                        // leaves it empty and shows the no-results view.
                        owner.propertyContactsList.clear()
                        resultPropertyContact.propertyContactList?.let { owner.propertyContactsList.addAll(it) }
                        owner.recyclerViewAdapter?.notifyDataSetChanged()
                        owner.binding?.tvNoResults?.setVisible(owner.propertyContactsList.isEmpty())
                    }
                }
            }

            else -> {
                // Every other id is treated as the package screen, so the result must be a
                // PackagePickedUnPickedResponse.
                owner as PackageHomeFragment
                result as PackagePickedUnPickedResponse
                owner.hideProgress()
                // A messageKey is read as a string resource id in text form, and its presence
                // leads to the alert, the refresh flag and the removal of the selected packages.
                if (result.messageKey != null) {
                    owner.hideProgress()
                    val msg = owner.context?.resources?.getString(result.messageKey!!.toInt())
                    owner.showDialogAlert(msg, "")
                    owner.isPackageListRefresh = true
                    // Each selected package is removed from the page fragment at the pager's
                    // current position, 0 when the binding is missing. An exception during removal
                    // is printed and skipped, so the selection is still cleared.
                    try {
                        for (item in owner.selectPackageViewModel.selectedPickedPackages) {
                            owner.adapter?.let { adapter ->
                                val currentItem = owner.fragmentPackageBinding?.vpPager?.currentItem ?: 0
                                adapter.getFragment(currentItem)?.removeItem(item)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    owner.selectPackageViewModel.selectedPickedPackages.clear()
                    owner.btnMarkedVisible()

                    // The select-all row is hidden when that page has no packages left.
                    val fragment = owner.adapter?.getFragment(owner.fragmentPackageBinding?.vpPager?.currentItem ?: 0)
                    if (fragment?.packagesItems?.isEmpty() == true) {
                        owner.fragmentPackageBinding?.llSelectAll?.gone()
                    }
                } else if (result.errorMessage != null) {
                    owner.showDialogAlert(result.errorMessage, "")
                }
            }
        }
    }

    /**
     * Class ids for the primary constructor; any other value selects the package branch.
     */
    companion object {
        const val USER_PROFILE_CLASS_ID = 0
        const val MARKETPLACE_CLASS_ID = 1
        const val SCHLAGE_OFFLINE_CLASS_ID = 2
        const val PROPERTY_CONTACTS_CLASS_ID = 3
    }
}
