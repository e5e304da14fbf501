/*
 * Forwards the values one observed LiveData emits to one of several screens, choosing the branch
 * by the integer classId fixed at construction. Each branch casts both target and the emitted
 * value to the types it expects, then updates that screen's fields and calls its methods. A
 * classId that does not match its target or value type ends in a ClassCastException at runtime.
 * Any classId outside 0 to 5 falls to the resident home feed branch.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AssignmentsListRequest
import com.garlero.riseliving.models.common.assignments.DeleteAssignmentResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.automation.schlage.holder.SchlageViewHolder
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.visible
import timber.log.Timber

class FragmentObserver (
    private val target: Any,
    private val classId: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (classId) {
            0 -> {
                target as UserProfileFragment
                // Loading shows the logout progress dialog, and both Success and Failure dismiss
                // it before acting, so the dialog is visible only while the request runs.
                when (val logoutResult = t as Result<*>) {
                    is Result.Success -> {
                        target.logoutProgressDialog?.dismiss()
                        target.logoutFromAuth0(
                            target.isLoggedinViaAuth0,
                            target.auth0ClientId
                        )
                    }
                    is Result.Failure -> {
                        target.logoutProgressDialog?.dismiss()
                        // When the exception has no message, the generic string resource is used
                        // instead; if the fragment has no context, null is passed.
                        target.showDialogAlert(
                            logoutResult.exception.message
                                ?: target.context?.resources?.getString(R.string.common_something_went_wrong),""
                        )
                    }
                    Result.Loading -> {
                        target.logoutProgressDialog?.show()
                    }
                }
            }
            1 -> {
                target as AssignmentsListFragment
                // These flags are set before getListData so that the response is handled as a
                // refresh of the single assignment whose id is t, which may be null.
                target.updateIndex = -1
                target.isUpdateSingleItem = true
                target.getListData(AssignmentsListRequest().apply { assignmentId = t as String? })
                target.startSwipeRefresh()
            }
            2 -> {
                target as MarketPlaceListFragment
                @Suppress("UNCHECKED_CAST")
                when (val postResult = t as Result<CommunityPostListResponse?>) {
                    is Result.Success -> {
                        target.removeLoadMoreLoader()
                        // A Success carrying null data throws a NullPointerException here; a null
                        // inner result only skips the branch.
                        val result = postResult.data!!.data
                        val datum = result?.communityPostList
                        if (datum != null) {
                            target.isServerDataLoaded = true
                            // Pages hold up to 20 posts, so a short page ends paging: 12 posts
                            // sets lastPage, while exactly 20 leaves it false and allows another
                            // request.
                            if (datum.isEmpty() || datum.size < 20) {
                                target.lastPage = true
                            }
                            // numberOfPages equal to 1 means this is the first page, so older
                            // entries are replaced rather than appended to.
                            if (target.numberOfPages == 1) {
                                target.listMarketPlace.clear()
                            }
                            // set management update flag from the fragment arguments
                            datum.forEach {
                                // With no arguments bundle the post's flag is left as it came;
                                // otherwise each post takes the argument's value, defaulting to
                                // false.
                                target.arguments?.let {
                                    it.getBoolean("isManagementUpdates", false)
                                }?.also { it1 ->
                                    it.isManagementUpdates = it1
                                }
                            }
                            datum.forEach {
                                it.likedUserIdList?.apply {
                                    // A post is marked liked when the current user's id appears in
                                    // its liked list; a null list leaves isLiked unchanged.
                                    it.isLiked = this.any { userId ->
                                        userId == target.dataManager.getUserId()
                                    }
                                }
                            }

                            datum.forEach { data ->
                                data.approvalData?.let { approvalData ->
                                    if (target.dataManager.getUserId() == data.postOwnerId && data.isEditApprovalPending == true) {
                                        approvalData.title?.let { title ->
                                            data.title  = title
                                        }
                                        approvalData.content?.let { content ->
                                            data.content = content
                                        }
                                        data.images = approvalData.imageList
                                    }
                                }
                            }

                            target.listMarketPlace.addAll(datum)
                            target.recyclerViewAdapter?.notifyDataSetChanged()

                            // Save the first page into the Db.
                            if (target.numberOfPages == 1) {
                                // Only the first page is saved, after it has been merged, so the
                                // stored copy mirrors the freshly loaded list.
                                target.dbHelper.saveArrayToDBAsync(
                                    target.listMarketPlace
                                )
                            }
                            // The counter advances only after a non-null page is handled, so a
                            // failure or null page causes the same page to be requested again.
                            target.numberOfPages++
                            target.checkDataExistOrNot()
                        }
                    }
                    is Result.Failure -> {
                        // The load-more loader is removed on failure as on success, and the
                        // Loading state falls to the empty else branch.
                        target.removeLoadMoreLoader()

                        target.displayError(
                            postResult.exception.message
                                ?: target.context?.resources?.getString(R.string.common_something_went_wrong)
                        )

                    }

                    else -> {}
                }
            }
            3 -> {
                (target as ChatActivity).binding.progressBar.visible()
                // t is a list of strings sent with empty text, and the progress bar is shown
                // before sending begins.
                @Suppress("UNCHECKED_CAST")
                target.sendMessage("", t as ArrayList<String>)
            }
            4 -> {
                target as AssignmentsDetailsFragment
                target.hideProgress()
                (t as DeleteAssignmentResponse).apply {
                    // An empty or null errorMessage counts as success, and an alert appears only
                    // if a message exists; otherwise the error goes to a snackbar.
                    if (errorMessage.isNullOrEmpty()) {
                        message?.let {
                            target.showMessageAlert(it, target.context?.resources?.getString(R.string.common_alert))
                        }
                    } else {
                        target.showErrorSnackBarWithAction(errorMessage)
                    }
                }
            }
            5 ->{
                target as SchlageViewHolder
                // Null Bluetooth adapters or location services count as satisfied, so only the
                // coarse location permission is always required.
                val isPermissionGranted =
                    (ContextCompat.checkSelfPermission(
                        target.context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                        && (target.bluetoothAdapter == null || target.bluetoothAdapter!!.isEnabled)
                        && (target.locationService == null || target.locationService!!.isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                ))

                Timber.d("SchlageViewHolder - onBluetoothLocationPermissionChanges - isPermissionGranted: $isPermissionGranted")
                // The door list refresh depends on the door view being visible and Schlage
                // registration, not on isPermissionGranted.
                if(target.flSchlageDoor?.isVisible() == true && (target.dataManager.isUserRegisteredOnSchlage()))
                    target.schlageDoorFragment?.updateDoorList()

            }
            else -> {
                target as ResidentHomeFragment
                (t as HomeNewsListResponse).apply {
                    // The fetched flag, placeholder and load end are applied even on error, so the
                    // loading state ends either way.
                    target.isResponseFetched=true
                    target.fragmentResidentHomeBinding?.feedPlaceHolder?.gone()
                    target.onContentLoadEnd()
                    if (errorMessage.isNullOrEmpty()) {
                        // The list is cleared before refilling, and null entries are dropped; a
                        // null result leaves the list empty.
                        target.homeFeedItemList.clear()
                        result?.let {
                            target.homeFeedItemList.addAll(it.filterNotNull())
                        }
                        target.checkForSocialFeedAndWeather()
                    }
                }
            }
        }
    }
}
