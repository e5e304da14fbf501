/*
 * Receives values from observed streams and hands each one to a handler picked by classId, casting
 * the owner fragment to the screen type that handler works on. Most handlers unwrap a Result:
 * Loading shows progress, Failure shows the exception message, and Success updates view model,
 * database or view state and may navigate away. Handlers read and write the owner fragment's own
 * fields (binding, view models, dataBundle, dataManager), so the owner must be the fragment type
 * that matches classId. A wrong owner type or an unexpected value type makes a cast throw
 * ClassCastException inside onChanged.
 */
package com.garlero.riseliving.ui.resident.community

import org.jetbrains.anko.support.v4.toast
import android.os.Bundle
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.EquipmentCategoryTextListener
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectUnitReservationsFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocalizationUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * The owner and classId are fixed at construction, so each instance serves one fragment and one
 * kind of stream; owner is kept as BaseFragment and cast on every emission.
 */
class CommunityObserver(
    private val owner: BaseFragment,
    private val classId: Int
) : Observer<Any?> {
    // classId selects which screen's observer logic runs for the owner fragment
    override fun onChanged(value: Any?) {
        // Ids 0 to 6 have their own branch; any other id, such as 7 or -1, falls through to the
        // work order equipment handler.
        when (classId) {
            0 -> selectEventsTab(value, owner as CommunityFragment)
            // The value must be a non-null String; null or any other type throws at the cast.
            1 -> with(owner as CommentsFragment) { addNewCommentInThread(value as String) }
            2 -> with(owner as MarketPlaceDetailFragment) {
                handleMarketPlaceResult(value, owner as MarketPlaceDetailFragment)
            }
            3 -> with(owner as NewsFeedListFragment) { updateNewsFeed(value, owner as NewsFeedListFragment) }
            4 -> with(owner as AmenityDetailsFragment) { openAmenityBooking(value, owner as AmenityDetailsFragment) }
            5 -> with(owner as ReservationsBookingDetailsFragment) { handleRejectReservationResult(value, owner as ReservationsBookingDetailsFragment) }
            6 -> with(owner as AddAssignmentFragment) { handleAddAssignmentResult(value, owner as AddAssignmentFragment) }
            else -> with(owner as AddEditNormalWorkOrderFragment) { handleEquipmentCategoryResult(value, owner as AddEditNormalWorkOrderFragment) }
        }
    }
    /**
     * The emitted value is ignored. The loop moves the pager to the first page whose fragment is
     * an EventListFragment, so with pages [news feed, marketplace, events] currentItem becomes 2.
     * With no adapter, no fragment list or no events page, the pager stays where it is.
     */
    private fun selectEventsTab(value: Any?, binding: CommunityFragment) {
        if (binding.adapter?.fragmentList != null) {
            for (i in 0 until binding.adapter?.fragmentList!!.size) {
                if (binding.adapter?.fragmentList?.indices?.contains(i) == true) {
                    if (binding.adapter?.getFragment(i) is EventListFragment) {
                        binding.binding.vpPager.currentItem = i
                        break
                    }
                }
            }
        }
    }
    /**
     * Progress is hidden first, so every state starts with it hidden; only Loading shows it again.
     */
    private fun handleMarketPlaceResult(data: Any?, fragment: MarketPlaceDetailFragment) {
        fragment.hideProgress()
        // The cast allows null, and a null value matches no branch and reaches else; a value that
        // is not a Result throws.
        when (val providerResult = data as Result<*>?) {
            Result.Loading -> fragment.showProgress()
            is Result.Failure -> {
                // If the exception has no message, the localized generic error string is used; if
                // the fragment has no context, null is passed.
                fragment.displayError(providerResult.exception.message ?: fragment.context?.resources?.getString(R.string.common_something_went_wrong))
            }
            is Result.Success -> {
                val bundle = Bundle()
                bundle.putBoolean("is_delete_item",true)
                // On success the item is removed from the local database by marketPlaceId, then
                // updateMarketPlace(true) is called, and only after that does the back press close
                // the screen.
                fragment.dbHelper.removeObjectById(fragment.marketPlaceId, NewsFeedItem())
                fragment.updateMarketPlace(true)
                fragment.activity?.onBackPressed()
            }
            else -> {}
        }
    }
    private fun updateNewsFeed(it: Any?, fragment: NewsFeedListFragment) {
        // The value must be a NewsFeedItem; its id, false and the item itself are passed to
        // updateNewsFeedList.
        fragment.updateNewsFeedList((it as NewsFeedItem).id, false, it)
    }
    private fun openAmenityBooking(it: Any?, fragment: AmenityDetailsFragment) {
        // For userType "3", the toolbar and tab settings are written into the fragment's own
        // dataBundle, then a unit selection screen built from that bundle is pushed onto the
        // active menu's back stack. Keys already in the bundle are kept unless overwritten here.
        if (fragment.dataManager.userType == "3") {
            fragment.dataBundle.putString(
                    "toolbarType",
                    "toolbarWithBackIcon"
                )
                fragment.dataBundle.putString(
                    "title",
                    BaseUtil.getUnitsString(fragment.context)
                )
                fragment.dataBundle.putString(
                    "toolbarCloseText",
                    fragment.resources.getString(R.string.common_next)
                )
                fragment.dataBundle.putBoolean("isDefaultToolbarVisible", true)
                fragment.dataBundle.putBoolean("isDisplayCloseText", true)
                fragment.dataBundle.putBoolean("isVisibleBottomTabs", false)

                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    SelectUnitReservationsFragment.newInstance(fragment.dataBundle),
                )
            } else {
                // For other users, type 2 chooses by bookingType: "slotwise" opens slot booking,
                // and any other value, including a null item, opens hourly booking. Any other
                // type, or missing arguments, opens full-day booking.
                if (fragment.arguments?.getInt("type") == 2) {
                    if (fragment.availableReservationsItem?.bookingType == "slotwise")
                        AmenityDetailsFragment.gotoSlotBasedAmentiyBooking(fragment.dataBundle)
                    else
                        AmenityDetailsFragment.gotoHourlyAmenityBooking(fragment.dataBundle)
                } else {
                    fragment.openNewBookingFullDailyFragment()
                }
            }
        }
    /**
     * Loading shows the binding's progress view; Failure and Success both hide it before acting.
     */
    private fun handleRejectReservationResult(data: Any?, fragment: ReservationsBookingDetailsFragment) {
        when (val providerResult = data as Result<*>?){
            is Result.Loading -> fragment.binding.progress.visible()
            is Result.Failure -> {
                fragment.binding.progress.gone()
                fragment.displayError(providerResult.exception.message)
            }
            is Result.Success -> {
                fragment.binding.progress.gone()
                fragment.dataManager.reservationListUpdateNeeded = true
                // Update type 11 is stored on the fragment and posted through the shared
                // reservation view model, and dataManager is flagged, so booking lists observing
                // either one can refresh. postValue delivers on the main thread later, not inside
                // this call.
                fragment.reservationUpdateType = 11
                fragment.reservationSharedViewModel.updateBookingList.postValue(fragment.reservationUpdateType)
                // Success data must be a RejectReservationResponse; its message is passed to
                // onProcessSuccess.
                fragment.onProcessSuccess((providerResult.data as RejectReservationResponse).message)
            }
            else -> {}
        }
    }
    private fun handleAddAssignmentResult(it: Any?, fragment: AddAssignmentFragment) {
        when (val response = it as Result<*>?){
            Result.Loading -> fragment.showProgress()
            is Result.Failure -> {
                // The done button is made clickable again on failure so the user can submit once
                // more; the toast appears only when the exception has a message.
                ViewUtil.setClickableButton(fragment.fragmentAddAssignmentBinding?.tvDone, true)
                response.exception.message?.let {  fragment.toast(it) }
                fragment.hideProgress()
            }
            is Result.Success -> {
                val assignmentResponse = response.data as AddAssignmentResponse
                val assignmentId = assignmentResponse.id
                // The localized text is built from the response's message key and dynamic parts;
                // when it comes back null, the server's message is kept as it is.
                val messageText = LocalizationUtil.getAddEditAssignmentMessage(
                    fragment.context,
                    assignmentResponse.messageKey,
                    assignmentResponse.message,
                    assignmentResponse.messageDynamicChars,
                    assignmentResponse.messageDynamicTranslationList
                )
                if(messageText != null)
                    assignmentResponse.message = messageText

                // The assignment id goes with the dialog so the alert can act on the newly created
                // assignment.
                fragment.showDialogAlert(assignmentResponse.message, fragment.resources.getString(R.string.common_alert),assignmentId)
                fragment.hideProgress()
            }
            else -> {}
        }
    }
    private fun handleEquipmentCategoryResult(it: Any?, fragment: AddEditNormalWorkOrderFragment) {
        when(val providerResult = it as Result<*>?) {
            is Result.Loading -> {
                // Only shown when a dialog exists and is not already visible
                if (fragment.loadingProgressDialog?.isShowing == false) {
                    fragment.showProgress()
                }
            }
            is Result.Failure -> {
                fragment.hideProgress()
                fragment.displayError(providerResult.exception.message)
            }
            is Result.Success -> {
                fragment.hideProgress()
                // Success data must be an EquipmentCategoryResponse; progress is hidden before the
                // data is read.
                val responseData = providerResult.data as EquipmentCategoryResponse
                val categoryData = responseData.equipmentCategoryData

                // The equipment UI is enabled only for a non-empty category list; a null or empty
                // list takes the else branch and marks equipment unavailable.
                if(categoryData?.equipmentCategoryList?.isNotEmpty() == true){
                    val equipmentCategoryData = responseData.equipmentCategoryData?.equipmentCategoryList
                    fragment.binding?.let { binding ->

                        binding.isEquipmentAvailable = true

                        // Categories and their names are appended to the view model lists rather
                        // than replacing them. Items with a null name are skipped, so the name
                        // list can be shorter than the category list.
                        equipmentCategoryData?.let{ equipment ->
                            fragment.addEditWOViewModel.equipmentCategoryList.addAll(equipment)
                            equipment.forEach { item ->
                                item.name?.let { name ->
                                    fragment.addEditWOViewModel.equipmentCategoryNameList.add(name)
                                }
                            }

                            val equipmentCategoryList = fragment.addEditWOViewModel.equipmentCategoryNameList

                            fragment.setAdapter(
                                binding.edEquipmentsCategory,
                                equipmentCategoryList
                            )
                        }

                        // The text listener is attached before the fields are pre-filled from an
                        // existing work order; with no workOrderDataItem the fields keep their
                        // current text.
                        binding.edEquipmentsCategory.onTextChanged(EquipmentCategoryTextListener(fragment))
                        //set equipment category data
                        fragment.workOrderDataItem?.let { workOrderDataItem ->
                            binding.edEquipmentsCategory.setText(workOrderDataItem.equipmentCategory?.name)
                            binding.edEquipment.setText(workOrderDataItem.equipment?.name)
                        }
                    }
                }
                else{
                    fragment.binding?.let {
                        it.isEquipmentAvailable = false
                    }
                }
            }
            else -> {}
        }
    }
}
