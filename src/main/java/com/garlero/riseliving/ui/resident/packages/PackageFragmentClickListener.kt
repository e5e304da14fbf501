/*
 * One View.OnClickListener serves many unrelated screens. classId chooses the branch, and thisRef
 * is cast to that branch's screen type, so each caller must pass the matching pair or the cast
 * throws ClassCastException. Ids 0 to 12 each have their own branch, and any other id falls into
 * the StatusFilterFragment branch. Most branches read or change fields and view models on the cast
 * screen, while the package and guest branches also send network requests. Those requests report
 * back through the screen's observers or listeners, not through this class.
 */
package com.garlero.riseliving.ui.resident.packages

import android.os.Bundle
import android.view.View

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.visitors.UpdateGuestDataRequest
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.community.filter.NewsFeedFilterFragment
import com.garlero.riseliving.ui.common.community.filter.PostTypeFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.AddonFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.visitor.VisitorCategoryFragment
import com.garlero.riseliving.ui.resident.concierge.lifeStart.InformationFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.cards.addCard.AddCardActivity
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenActivity
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk.EditValidGuestFragment
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk.UpdateGuestInfoListener
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import com.garlero.riseliving.ui.staff.activitiesList.SearchCriteriaActivitiesFragment
import com.garlero.riseliving.ui.staff.reservations.filters.StatusFilterFragment
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.utils.BaseUtil

import org.jetbrains.anko.startActivityForResult

/**
 * thisRef is held untyped and is cast only inside the branch for classId, so its type is never
 * checked before a click.
 */
class PackageFragmentClickListener(var thisRef: Any, var classId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        run {
            when (classId) {
                0 -> {
                    val _this = thisRef as PackageFragment
                    // The mode comes from the button's current label, which PackageFragment sets
                    // through setButtonSignOffText. The "mark unpicked" label reverts the selected
                    // picked packages, and any other label marks the selected unpicked packages as
                    // completed.
                    if (_this.fragmentPackageBinding?.btnSignOff?.text == _this.getString(R.string.package_mark_unpicked)) {
                        if (_this.packageSelectViewModel?.selectedPickedPackages != null && _this.packageSelectViewModel?.selectedPickedPackages?.size!! > 0) {
                            try {
                                if (_this.packageSelectViewModel?.selectedPickedPackages != null && _this.packageSelectViewModel?.selectedPickedPackages?.size!! > 0) {
                                    _this.showProgress()
                                    // isSigned 0 goes with the unpick request. The request carries
                                    // every selected picked package id plus the stored property
                                    // id.
                                    val addSignatureRequest = AddSignatureRequest()
                                    addSignatureRequest.addSignatureData.isSigned = 0
                                    addSignatureRequest.packageId =
                                        _this.packageSelectViewModel?.selectedPickedPackages!!
                                    addSignatureRequest.addSignatureData.propertyId =
                                        _this.dataManager.propertyId

                                    // Observed with the view lifecycle owner, so the observer
                                    // stops with the fragment's view. packageUnPickedObserver then
                                    // hides the progress and reloads the list.
                                    _this.packageViewModel?.changePackageStatusUnPicked(
                                        addSignatureRequest
                                    )?.observe(
                                        _this.viewLifecycleOwner,
                                        _this.packageUnPickedObserver
                                    )
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    } else {
                        try {
                            // The completion path runs only when at least one unpicked package is
                            // selected; otherwise nothing happens and no progress is shown.
                            if (_this.packageSelectViewModel?.selectedUnpickedPackages != null && _this.packageSelectViewModel?.selectedUnpickedPackages?.size!! > 0) {
                                _this.showProgress()
                                val addSignatureRequest = AddSignatureRequest()
                                // isSigned 1 marks the selected unpicked packages as picked up,
                                // and the result goes to packagePickedObserver.
                                addSignatureRequest.addSignatureData.isSigned = 1
                                addSignatureRequest.packageId =
                                    _this.packageSelectViewModel?.selectedUnpickedPackages!!
                                addSignatureRequest.addSignatureData.propertyId =
                                    _this.dataManager.propertyId

                                _this.packageViewModel?.changePackageStatusPicked(
                                    addSignatureRequest
                                )?.observe(
                                    _this.viewLifecycleOwner, _this.packagePickedObserver
                                )
                            }


                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }


                    }

                }
                1 -> {
                    // Dismisses the upgrade sheet, publishes the "next time" event on the event
                    // bus, then clears the stored upgrade preferences.
                    val _this = thisRef as AppUpgradeBottomSheet
                    _this.dismissDialog()
                    EventBus.passEvent(Event().getAppUpgradeNextTimeClicked())
                    _this.dataManager.clearAppUpgradePreferences()

                }
                2 -> {
                    val _this = thisRef as NewsFeedFilterFragment
                    // Dispatches on the clicked view's id, so the same listener instance can serve
                    // every clickable view on the filter screen. Ids not listed do nothing.
                    when (v.id) {
                        _this.binding.tvReset.id -> {
                            // Reset clears the sort choice and the built filter list, unchecks
                            // every post type, and publishes the now-empty list before closing the
                            // screen.
                            _this.sortByFilter = ""
                            _this.setDefaultSortTypeFilter()
                            _this.newsFeedFilterList.clear()
                            _this.newsFeedFilterViewModel.postFilterData.value?.forEach {
                                it.isChecked = false
                            }
                            _this.newsFeedFilterViewModel.postFilterData.value?.let {
                                _this.newsFeedFilterViewModel.postFilterDataList = (it)
                            }
                            _this.newsFeedFilterViewModel.mutableNewsFeedFilter.postValue((
                                _this.newsFeedFilterList
                            ))
                            _this.activity?.onBackPressed()
                        }
                        _this.binding.tvConfirm.id -> {
                            // Confirm rebuilds the filter list from scratch: one sort entry, then
                            // one entry per checked post type. It then publishes the list and
                            // closes the screen.
                            _this.newsFeedFilterList.clear()
                            _this.newsFeedFilterViewModel.postFilterData.value?.let {
                                _this.newsFeedFilterViewModel.postFilterDataList = (it)
                            }
                            _this.context?.let { context ->
                                when (_this.sortByFilter) {
                                    context.resources.getString(R.string.common_new_to_old_sorting) -> {
                                        _this.getNewsFeedFilterItem(
                                            filterName = _this.sortByFilter,
                                            filterValue = "desc",
                                            filterIcon = "published_date"
                                        )
                                    }
                                    context.resources.getString(R.string.common_old_to_new_sorting) -> {
                                        _this.getNewsFeedFilterItem(
                                            filterName = _this.sortByFilter,
                                            filterValue = "asc",
                                            filterIcon = "published_date"
                                        )
                                    }
                                    context.resources.getString(R.string.newsfeed_most_liked) -> {
                                        _this.getNewsFeedFilterItem(
                                            filterName = _this.sortByFilter,
                                            filterValue = "desc",
                                            filterIcon = "likes_count"
                                        )
                                    }
                                    else -> {
                                        _this.getNewsFeedFilterItem(
                                            "SORT_TYPE_FILTER",
                                            "",
                                            "desc",
                                            "published_date",
                                            "",
                                            false
                                        )
                                    }
                                }
                            }
                            _this.newsFeedFilterViewModel.postFilterData.value?.filter { it.isChecked == true }
                                ?.forEach {
                                    // A checked item whose value is MY_COMMENT_FILTER,
                                    // MY_LIKED_FILTER or the current user's id becomes a
                                    // MY_POST_COMMENT_LIKE_FILTER entry. Every other checked item
                                    // becomes a POST_BY_TYPE_FILTER entry. Both kinds sort by _id
                                    // descending.
                                    if (it.filterValue == "MY_COMMENT_FILTER" || it.filterValue == "MY_LIKED_FILTER" || it.filterValue == _this.dataManager.userId) {
                                        _this.getNewsFeedFilterItem(
                                            "MY_POST_COMMENT_LIKE_FILTER",
                                            it.filterName,
                                            "desc",
                                            "_id",
                                            it.filterValue,
                                            true
                                        )
                                    } else {
                                        _this.getNewsFeedFilterItem(
                                            "POST_BY_TYPE_FILTER",
                                            it.filterName,
                                            "desc",
                                            "_id",
                                            it.filterValue,
                                            true
                                        )
                                    }

                                }
                            _this.newsFeedFilterViewModel.mutableNewsFeedFilter.postValue(
                                _this.newsFeedFilterList
                            )
                            _this.activity?.onBackPressed()
                        }
                        _this.binding.clSortBy.id -> {
                            // Toggles the sort options. Opening shows the options, hides the
                            // selected value, and turns the sort arrow to 270 degrees and the
                            // post-type arrow to 0. Closing reverses the sort side only.
                            if (_this.binding.clSortByFilter.isGone()) {
                                _this.binding.tvSortByValue.gone()
                                _this.binding.clSortByFilter.visible()
                                _this.binding.ivPostTypeArrow.rotation = 0f
                                _this.binding.ivSortByArrow.rotation = 270f
                            } else {
                                _this.binding.tvSortByValue.visible()
                                _this.binding.clSortByFilter.gone()
                                _this.binding.ivSortByArrow.rotation = 0f
                            }
                        }
                        _this.binding.clPostType.id -> {
                            // Opens PostTypeFragment on the active menu's back stack, with a
                            // back-icon toolbar, the default toolbar hidden and the bottom tabs
                            // hidden.
                            val extraBunder = Bundle().apply {
                                putString("toolbarType", "toolbarWithBackIcon")
                                putBoolean("isDefaultToolbarVisible", false)
                                putBoolean("isVisibleBottomTabs", false)
                            }
                            HandleBackStack.addFragmentAndBackStack(
                                HandleBackStack.activeMenu, PostTypeFragment.newInstance(extraBunder)
                            )
                        }
                        _this.binding.tvClose.id -> {
                            _this.activity?.onBackPressed()
                        }
                    }
                }
                3 -> {
                    val _this = thisRef as AddNewsFeedFragment
                    // Only ever unchecks the entire-property option; this branch never checks it.
                    if (_this.addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked) {
                        _this.addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked =
                            false
                    }
                }
                4 -> {
                    val _this = thisRef as AddonFragment
                    // Signals the shared reservation view model that the previous button was
                    // pressed. The reservation flow observes this value.
                    _this.reservationSharedViewModel.previousButtonPressed.postValue(true)
                }
                5 -> {
                    val _this = thisRef as VisitorCategoryFragment
                    _this.activity?.onBackPressed()
                }
                6 -> {
                    val _this = thisRef as InformationFragment
                    // Hides the heat map layout and its progress bar; both are null-safe if the
                    // binding is gone.
                    _this.binding?.layoutHeatMap?.gone()
                    _this.binding?.progressBar?.gone()
                }
                7 -> {
                    val _this = thisRef as VendorServiceForBookingActivity
                    // A non-empty vendor email opens a message through CommunicateUtil with empty
                    // remaining arguments. An empty email shows an alert instead.
                    if (_this.email.isNotEmpty()) {
                        CommunicateUtil.sendMessage(_this.email, "", "", _this)
                    } else {
                        _this.showDialogAlert(
                            _this.resources.getString(R.string.concierge_no_email_alert),
                            _this.resources.getString(R.string.common_alert)
                        )
                    }

                }
                8 -> {
                    val _this = thisRef as ResidentHostActivity
                    // Posts true so observers of the community click view model open the news feed
                    // filter.
                    _this.communityClickViewModel?.mutableFilterNewsFeedClick?.postValue(true)

                }
                9 -> {
                    val _this = thisRef as CardsListActivity
                    // Payment source 1 opens AddCardActivity and source 3 opens
                    // AddCardAdyenActivity, both with request code 1. Any other source value makes
                    // the click do nothing.
                    when (_this.dataManager.cardPaymentSource) {
                        1 -> {
                            _this.startActivityForResult<AddCardActivity>(1)
                        }
                        3 -> {
                            _this.startActivityForResult<AddCardAdyenActivity>(1)
                        }
                    }

                }
                10 -> {
                    val _this = thisRef as EditValidGuestFragment
                    // The entered and stored phone numbers go through the same formatter before
                    // comparing, so formatting differences alone do not count as an edit. The
                    // stored phone field is overwritten with its formatted value.
                    val newPhoneNumber = BaseUtil.getPhoneNumberFormattedString(_this.binding?.etPhoneNumber?.text?.toString())
                    _this.phone = BaseUtil.getPhoneNumberFormattedString(_this.phone)

                    // Nothing changed: close without updating the guest
                    if (_this.firstName?.trim()?.toString() == _this.binding?.etFirstName?.text?.toString()?.trim()?.toString() && _this.lastName?.trim()?.toString() == _this.binding?.etLastName?.text?.toString()?.trim()?.toString() &&
                        _this.email?.trim()?.toString() == _this.binding?.etEmailName?.text?.toString()?.trim()?.toString() && _this.phone?.trim()?.toString() == newPhoneNumber?.trim()?.toString())
                    {
                        _this.dismiss()
                        // When nothing changed, the listener is told with false and null data, and
                        // no request is sent.
                        _this.mListener?.onClickConfirm(false,null,null)
                        return
                    }

                    // At least one field differs here. Progress is shown and the keyboard is
                    // hidden before the request is built.
                    _this.showProgress()
                    _this.binding?.etFirstName?.let {
                        _this.context?.let { context ->
                            BaseUtil.hideKeyboardFrom(
                                context,
                                it
                            )
                        }
                    }

                    val apiService: ServerResidentAPI = App.appResidentComponent.getServerResidentAPI()
                    val updateGuestDataRequest = UpdateGuestDataRequest()
                    updateGuestDataRequest.propertyId = _this.dataManager.propertyId
                    updateGuestDataRequest.residentId = _this.residentId
                    updateGuestDataRequest.guestId = _this.guestId
                    // Names and email are sent as typed, untrimmed, even though the change check
                    // above trimmed them. Only the phone number is reformatted.
                    updateGuestDataRequest.firstname = _this.binding?.etFirstName?.text?.toString()
                    updateGuestDataRequest.lastname = _this.binding?.etLastName?.text?.toString()
                    updateGuestDataRequest.email = _this.binding?.etEmailName?.text?.toString()
                    updateGuestDataRequest.phoneNo = BaseUtil.getPhoneNumberFormattedString(_this.binding?.etPhoneNumber?.text.toString())
                    updateGuestDataRequest.isEditedOnce = false
                    // The request is sent with isForced and updateConfirm set to true and
                    // isEditedOnce set to false.
                    updateGuestDataRequest.isForced = true
                    updateGuestDataRequest.updateConfirm = true
                    // Clearing first leaves existingBulkIds holding exactly the fragment's
                    // existing guest ids, with none left over from before.
                    updateGuestDataRequest.existingBulkIds.clear()
                    updateGuestDataRequest.existingBulkIds.addAll(_this.existingGuestIdsList)

                    val request = apiService.updateGuestData(updateGuestDataRequest)
                    // Sent asynchronously through ApiHelper's retrying enqueue. The outcome is
                    // handled by UpdateGuestInfoListener wrapping this fragment.
                    ApiHelper.enqueueWithRetry(request, UpdateGuestInfoListener(_this))

                }
                11 -> {
                    val _this = thisRef as WorkOrderResidentDetailFragment
                    // Passes false to approveEstimate on the work order detail screen.
                    _this.approveEstimate(false)

                }
                12 -> {
                    val _this = thisRef as SearchCriteriaActivitiesFragment
                    _this.dismiss()

                }
                else -> {
                    // Catches every classId not listed above, including negative ids or ids of 13
                    // or more, and treats thisRef as a StatusFilterFragment.
                    val _this = thisRef as StatusFilterFragment
                    _this.activity?.onBackPressed()
                }
            }
        }

    }
}
