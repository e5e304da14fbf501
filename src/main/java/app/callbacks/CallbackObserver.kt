/*
 * Routes each value emitted by an observed LiveData to one of several screens, picking the branch
 * by the integer classId given at construction. Each branch casts the stored target to the type
 * that id expects, casts the value to the matching model, and then updates views, shared view
 * models, the local database or fragment results on that target. Ids 0 through 8 have their own
 * branches, and any other id is handled as a SelectPropertyFragment. The observer keeps no state
 * of its own beyond the target and id, so all effects land on the target's fields.
 */
package app.callbacks

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.CustomField
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsSaveCallback
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoSvnDoorFragment
import com.garlero.riseliving.ui.resident.community.CommunityFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view.SelectPropertyFragment
import com.garlero.riseliving.visible
import io.realm.RealmResults

/**
 * The target must be an instance of the class its classId casts to; otherwise the first emission
 * throws ClassCastException inside onChanged.
 */
class CallbackObserver(private val target:Any, private val classId: Int) : Observer<Any?> {

    /**
     * Runs on every emission, and each branch also casts the value, so a value of the wrong type
     * throws as well.
     */
    override fun onChanged(data: Any?) {
        when(classId){
            0 -> {
                // The raw value is wrapped by Resource.b before it reaches setResource, so the
                // resource receives it in its own wrapper type.
                val target = target as NetworkBoundResource<*, *>
                target.setResource(Resource.b(data))
            }
            1 -> {
                val target = target as NewsFeedListFragment
               // The cast is to a non-null type, so a null emission throws here instead of being
               // skipped.
               val newsListItem = data as NewsFeedItem
                target.updateNewsFeedList(newsListItem.id,false, newsListItem)
            }

            2 -> {
                val target = target as AmenityDetailsFragment
                // The cast is nullable, so a null emission matches no Result case, falls to the
                // empty else branch and does nothing.
                when (val result = data as Result<*>?) {
                    is Result.Loading -> {
                        //show loading only if there is no data exist in local DB
                        if(!target.dataExistInDB) {
                            target.fragmentAmenityDetailsBinding?.nestedScrollView?.gone()
                            target.fragmentAmenityDetailsBinding?.pbContentLoading?.visible()
                        }
                    }
                    is Result.Failure -> {
                        // The spinner is hidden only in the case where the Loading branch showed
                        // it, when no local data exists; the error is displayed in every case.
                        if(!target.dataExistInDB) {
                            target.fragmentAmenityDetailsBinding?.pbContentLoading?.gone()
                        }
                        target.displayError(result.exception.message)
                    }
                    is Result.Success -> {
                        // Success always shows the content and hides the loader, whether or not
                        // data was already in the database.
                        target.fragmentAmenityDetailsBinding?.nestedScrollView?.visible()
                        target.fragmentAmenityDetailsBinding?.pbContentLoading?.gone()

                        val data = (result.data as AmenityDetailResponse).availableReservationsItem

                        // The booking questions are filtered through the shared view model before
                        // storing, so every later reader of the shared item sees only the allowed
                        // ones.
                        data?.customBookingQuestions = target.reservationSharedViewModel.getOnlyAllowedItems(data?.customBookingQuestions)

                        // Assigned even when null, which replaces any previous item in the shared
                        // view model.
                        target.reservationSharedViewModel.availableReservationsItem = data

                        //save amenity details to db to update
                        data?.let {
                            // The item is saved as a one-element list, and the callback receives
                            // both the fragment and the saved item.
                            target.dbHelper.saveAmenityListToDBAsync(arrayListOf(data),AmenityDetailsSaveCallback(target,data))
                        }

                    }
                    else -> {

                    }
                }
            }

            3 -> {
                val target = target as ReservationsBookingDetailsFragment
                when (val result = data as Result<*>?) {
                    is Result.Failure -> {
                        target.hideProgress()
                        target.displayError(result.exception.message)
                    }
                    is Result.Success -> {
                        target.hideProgress()
                        val cancelRejected =  result.data as RejectReservationResponse
                        // Raises the shared flag so the reservation list reloads later.
                        target.dataManager.reservationListUpdateNeeded = true

                        target.reservationUpdateType = 3
                        // Observers of updateBookingList receive the value 3 set just above.
                        target.reservationSharedViewModel.updateBookingList.postValue(target.reservationUpdateType)

                        target.onProcessSuccess(cancelRejected.message)
                    }
                    else -> {

                    }
                }
            }

            4 -> {
                val target = target as AddAssignmentFragment
                // Null results are ignored, and no custom fields are added.
                val assignedCategory =  data as RealmResults<CategoryAssignments>?
                if (assignedCategory != null) {
                    // copyFromRealm gives detached copies, and the loop below runs only if the
                    // returned list is an ArrayList.
                    val categoryItem = target.mRealm.copyFromRealm(assignedCategory)
                    if(categoryItem is ArrayList<CategoryAssignments>) {
                        for (category in categoryItem) {
                            // Only the category whose id equals categoryId contributes. Each of
                            // its custom fields becomes a new CustomField with an empty value plus
                            // the copied name and required flag. These are appended without
                            // clearing, so a second emission adds the same fields again.
                            if (category.id == target.categoryId) {
                                // This lambda parameter shadows the Realm results and is a single
                                // custom field of the matched category.
                                category.customFields?.forEach { assignedCategory ->
                                    val singleCustomField = CustomField()
                                    singleCustomField.value = ""
                                    singleCustomField.name = assignedCategory.name
                                    singleCustomField.isRequired = assignedCategory.isRequired
                                    target.customFields.add(singleCustomField)
                                }
                            }
                        }
                    }
                }
            }

            5 -> {
                val target = target as SaltoSvnDoorFragment
                // Null or an empty list is passed to setDoorList unchanged.
                val doorList = data as ArrayList<*>?
                target.setDoorList(doorList)
            }

            6 -> {
                val target = target as CommunityFragment
                val isFilterBtnEnabled = data as Boolean?
                val listSize = target.adapter?.fragmentList?.indices
                // True only when an adapter exists and the pager's current page index falls inside
                // that range, for example page 2 of three fragments.
                val inValidFragment = target.adapter != null && listSize != null && listSize.contains(target.binding.vpPager.currentItem)
                if (inValidFragment) {
                    // When the page check passes, a null value throws here. A false value does
                    // nothing, and pages of any other fragment type are ignored.
                    if (isFilterBtnEnabled!!) {
                        when (val fragment = target.adapter?.getFragment(target.binding.vpPager.currentItem)) {
                            is NewsFeedListFragment -> fragment.showNewsFeedFilter()
                            is MarketPlaceListFragment -> fragment.showMarketPlaceFilter()
                            is EventListFragment -> fragment.showEventFilter()
                        }
                    }
                }
            }
            7 -> {
                val target = target as ValetDetailsFragment
                val cancelValetResponse = data as ResidentCancelValetResponse?
                if (cancelValetResponse?.errorMessage.isNullOrEmpty()) {
                    target.binding?.btnCancel?.gone()
                    target.valetSharedViewModel?.onItemUpdate()
                    target.getValetDetails()
                }
                // The message is shown and the dialog dismissed whether or not the cancel
                // succeeded.
                target.displayError(cancelValetResponse?.message)
                target.progressAlertDialog?.dismiss()
            }

            8 -> {
                val target = target as AddEditNormalWorkOrderFragment
                when (val result = data as Result<*>?) {
                    is Result.Loading -> {
                        // A null emission lands in the else branch below, which only hides
                        // progress.
                        target.hideProgress()
                        target.showProgress()
                    }
                    is Result.Failure -> {
                        target.hideProgress()
                        target.displayError(result.exception.message)
                    }
                    is Result.Success -> {
                        target.hideProgress()
                        val workOrder =  result.data as AddEditWorkOrderResponse
                        // The server message is surfaced through displayError even on success.
                        target.displayError(workOrder.message)
                        // Stored as a plain field and also posted, so both direct readers and
                        // observers of mutableWorkOrderItem get the saved item.
                        target.sharedWorkOrderViewModel.workOrderItemData = workOrder.workOrderItemData

                        target.sharedWorkOrderViewModel.mutableWorkOrderItem.postValue(workOrder.workOrderItemData)
                        // The screen is popped before the results are set. Both results can fire,
                        // for example when a resident edits a work order.
                        target.activity?.onBackPressed()

                        //enable only for resident
                        if (target.dataManager.isResident) {
                            target.setFragmentResult("openWODetail", Bundle())
                        }

                        //enable only when workorder edit
                        if(target.addEditWOViewModel.isEdit) {
                            target.setFragmentResult("workOrderUpdated", Bundle())
                        }
                    }
                    else -> {
                        target.hideProgress()
                    }
                }
            }

            else -> {
                // Handles every classId outside 0 to 8.
                val target = target as SelectPropertyFragment
                when (val result = data as Result<*>?) {
                    is Result.Loading -> {
                        target.hideProgress()
                        target.showProgress()
                    }
                    is Result.Failure -> {
                        target.hideProgress()
                        target.displayError(result.exception.message)
                    }
                    is Result.Success -> {
                        target.hideProgress()
                        (result.data as Iterable<AssociatedProperty>).forEach {
                            it.isSelected = false
                        }
                        // Both lists are cleared and refilled with the same objects, so after
                        // three properties arrive each list holds those same three.
                        target.propertyList.clear()
                        target.searchResult.clear()
                        target.propertyList.addAll(result.data as Collection<AssociatedProperty>)
                        target.searchResult.addAll(result.data as Collection<AssociatedProperty>)
                        // add empty view
                        target.binding?.tvNoResults?.setVisible((result.data as Collection<*>?).isNullOrEmpty())
                        // Rebinds the whole list, since both backing lists were replaced.
                        target.adapter?.notifyDataSetChanged()
                    }
                    else -> {
                        target.hideProgress()
                    }
                }
            }

        }
    }

}
