package com.garlero.riseliving.ui.resident.automation.hid

import android.app.Activity
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceFragment
import com.garlero.riseliving.ui.common.events.list.view.FeaturedEventFragment
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.reservation.amenity.StaffReservationFilterModel
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivityObserver
import com.garlero.riseliving.ui.staff.packagesList.PackageListFragment
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment

/**
 * Dispatches each emitted value by classId; target and value are cast to the types that branch
 * expects, so a mismatched classId/target pair throws ClassCastException.
 */
class HidHelperObserver(
    private val target: Any,
    private val classId: Int
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        when (classId) {
            0 -> {
                val helper = target as HidHelper
                val hidInvitationCodeResponse = t as HidInvitationCodeResponse
                helper.snackBar?.dismiss()
                if (!hidInvitationCodeResponse.invitationCode.isNullOrEmpty()) {
                    hidInvitationCodeResponse.invitationCode?.let {
                        helper.hidState = "INVITATION_CODE_SETUP"
                        helper.dataManager?.setHIDInvitationCode(it)
                        helper.hidViewModel?.observeOnHidState()?.postValue("HID_INVITATION_CODE_SETUP_SUCCESS")
                        helper.setupInvitationCode(it)
                    }
                } else {
                    // Only a non-null err shows a snackbar; an empty code still resets state to
                    // idle and posts the error state.
                    hidInvitationCodeResponse.err?.let { err ->
                        helper.activityInstance?.showSnackBarMessage(err)
                    }
                    helper.hidState = "IDEAL"
                    helper.hidViewModel?.observeOnHidState()?.postValue("HID_INVITATION_CODE_SETUP_ERROR")
                }
                // One-shot: the observer detaches after the first emission, so later values never
                // rerun invitation setup.
                helper.mutableInvitationCodeData.removeObserver(helper.hidInvitationCodeDataObserver)
            }
            1 -> {
                val fragment = target as AddMarketPlaceFragment
                val newsFeedDetailResponse = t as NewsFeedItem
                if (newsFeedDetailResponse.id.isNotEmpty()) {
                    fragment.newsFeedDetailResponse = newsFeedDetailResponse.clone()
                    // Cleared before refilling so repeated emissions don't duplicate images.
                    fragment.imageList.clear()
                    when {
                        !newsFeedDetailResponse.id.isNullOrEmpty() -> {

                            // if newsFeedDetailResponse data available then set data with old data
                            fragment.addMarketPlaceBinding.etTitle.setText(newsFeedDetailResponse.title)
                            fragment.addMarketPlaceBinding.etDescription.setText(newsFeedDetailResponse.content)
                            fragment.setMarketPlacePrice(newsFeedDetailResponse.price.toString())

                            //Set the Category here
                            newsFeedDetailResponse.marketPlaceCategoryInfo?.let {
                                fragment.marketPlaceCategoryId = it.id
                                fragment.marketPlaceCategoryName = it.name
                            }
                            // Runs even without category info, so the view reflects whatever
                            // category id and name the fragment already holds.
                            fragment.resetMarketPlaceCategoryView()

                            newsFeedDetailResponse.images?.let { images ->
                                fragment.imageList.addAll(images)

                                // update total number of selected image
                                fragment.setCountPhotos(fragment.imageList.size)
                                fragment.adapterPhoto?.notifyDataSetChanged()
                                // The add-image placeholder is hidden only when the item carries
                                // an image list.
                                fragment.addMarketPlaceBinding.clAddImage.gone()
                                // manage icons of upload selected image and remove selected image
                                fragment.addImageSelectorIcon()
                            }
                        }
                    }
                }
            }
            2 -> {
                val fragment = target as FeaturedEventFragment
                val newsFeedId = t as String?
                if (!newsFeedId.isNullOrEmpty()) {
                    // Every non-empty id registers another observer; tying it to
                    // viewLifecycleOwner drops them when the view is destroyed.
                    fragment.eventCacheUpdateViewModel?.getCacheChangeUpdate(newsFeedId)
                        ?.observe(fragment.viewLifecycleOwner, ResidentHostActivityObserver(fragment, 2))
                }
            }
            3 -> {
                val activity = target as ChatDetailActivity
                val apiResponse = t as DeleteGroupResponse?
                activity.progressAlertDialog?.dismiss()
                // A null response also counts as success, because a null errorMessage passes
                // isNullOrEmpty.
                if (apiResponse?.errorMessage.isNullOrEmpty()) {
                    EventBus.passEvent(
                        Event().deleteSingleChatEvent(
                            activity.chatId, 2)
                    )
                    // Result is set before finish so the caller receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.displayErrorSnackBar(apiResponse?.errorMessage)
                }
            }

            4 -> {
                val fragment = target as CreateReservationFragment
                // The emitted value is ignored; any emission advances the page.
                fragment.gotoNextPage()
            }
            5-> {
                val activity = target as SaltoViewHolder
                activity.restartScanning() }
            6 -> {
                val activity = target as ResidentHostActivity
                // A null value fails this cast and throws.
                val isVisible = t as Boolean
                activity.binding?.layoutAppHeader?.ivAdd?.let { ivAdd -> ivAdd.setVisible(isVisible) }
            }
            7 -> {
                val fragment = target as PackageListFragment
                val isCheckBoxAllChecked = t as Boolean
                fragment.isCheckBoxAllChecked = isCheckBoxAllChecked
            }
            8 -> {
                val fragment = target as StaffReservationListFragment
                val reservationFilterModel = t as StaffReservationFilterModel?
                fragment.isFilterApplied = false
                fragment.isStatusFilterApplied = false
                // Counts active filter groups (amenity, status, dates), from 0 to 3.
                var filterApplied = 0

                if (reservationFilterModel?.listAmenity.isNullOrEmpty()) {
                    fragment.amenityId = null
                } else {
                    fragment.isFilterApplied = true
                    filterApplied++
                    fragment.amenityId = reservationFilterModel?.listAmenity
                }

                // With no status selection the list falls back to the default status codes and is
                // not counted as a filter.
                if (reservationFilterModel?.listStatus.isNullOrEmpty()) {
                    fragment.reservationStatus = null
                    fragment.reservationStatus = ArrayList()
                    fragment.reservationStatus?.clear()
                    fragment.reservationStatus?.add("0")
                    fragment.reservationStatus?.add("1")
                    fragment.reservationStatus?.add("2")
                    fragment.reservationStatus?.add("4")
                    fragment.reservationStatus?.add("10")
                } else {
                    fragment.isStatusFilterApplied = true
                    fragment.isFilterApplied = true
                    filterApplied++
                    fragment.reservationStatus = reservationFilterModel?.listStatus
                }

                // A date range applies only when both ends are set; one missing end clears both.
                if (reservationFilterModel?.startDate.isNullOrEmpty() ||
                    reservationFilterModel?.endDate.isNullOrEmpty()
                ) {
                    fragment.startDate = null
                    fragment.endDate = null
                    fragment.isMultipleDate = null
                } else {
                    fragment.isFilterApplied = true
                    filterApplied++
                    fragment.startDate = reservationFilterModel?.startDate
                    fragment.endDate = reservationFilterModel?.endDate
                    fragment.isMultipleDate = reservationFilterModel?.isMultipleDate
                }
                // Pagination is reset before the fetch so filtered results start from the first
                // page.
                fragment.resetPagination()

                // For example, amenity plus dates gives "2 " followed by the plural text for 2.
                fragment.fragmentStaffReservationBinding?.btnFilter?.text =
                    filterApplied.toString() + " " + fragment.resources.getQuantityText(
                        R.plurals.common_filter_plural,
                        filterApplied
                    )
                // Hidden when no filter is active.
                fragment.fragmentStaffReservationBinding?.btnFilter?.setVisible(filterApplied != 0)

                fragment.getListData(fragment.numberOfPages)
            }
            else ->  {
                // Any classId other than 0 to 8 lands here, so target must be a TaskListFragment.
                val fragment = target as TaskListFragment
                fragment.onRefresh() }
        }
    }
}
