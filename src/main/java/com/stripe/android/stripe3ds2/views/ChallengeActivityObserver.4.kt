package com.stripe.android.stripe3ds2.views

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.holder.BluboxViewHolder
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.packages.PackageFragment
import com.garlero.riseliving.ui.resident.reservations.core.AmenityBookingBaseFragment
import com.garlero.riseliving.utils.Utils
import timber.log.Timber

/**
 * Observer shared by several screens: [observerId] selects the handler that runs,
 * [owner] is the object that handler works on.
 */
class ChallengeActivityObserver(val owner: Any?, val observerId: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Each id pairs with fixed owner and value types, and every branch casts them unchecked,
        // so a mismatched pair throws ClassCastException. Any id outside 0–6 falls to the else
        // branch.
        when (observerId) {
            0 -> {
                (owner as (Any?) -> Any?).invoke(value)
            }
            1 -> {
                val fragment = owner as EventListFragment
                val response = value as EventsListResponse
                fragment.removeLoadMoreLoader()
                val list = response.eventData?.eventList
                val errorMessage = response.errorMessage
                if (errorMessage.isNullOrEmpty() && list != null) {
                    fragment.isServerDataLoaded = true
                    // A page with fewer than 10 events is the last one.
                    if (list.isEmpty() || list.size < 10) {
                        fragment.setLastPage(true)
                    }
                    // Only the first page replaces the shown list and the cache. Later pages skip
                    // this block and are appended below.
                    if (fragment.numberOfPages == 1) {
                        fragment.eventItemList.clear()
                        // With a filter applied, the filtered page is never copied into tempList
                        // or written to the cache.
                        if (!fragment.isFilterApplied) {
                            fragment.tempList.clear()
                            fragment.tempList.addAll(list)
                            fragment.dbHelper.updateArrayListDBAsync(
                                "eventType",
                                fragment.arguments?.getInt("type") ?: 0,
                                EventItem(),
                                list
                            )
                            val isEventDBUpdate = fragment.isEventDBUpdate
                            if (isEventDBUpdate) {
                                fragment.eventCacheUpdateViewModel?.setEventDBUpdate(isEventDBUpdate)
                                // The flag is cleared so the update is reported once per set.
                                fragment.isEventDBUpdate = false
                            }
                        }
                    }
                    // The page counter advances after the first-page check, so it is 2 once the
                    // first page has loaded.
                    fragment.numberOfPages = fragment.numberOfPages + 1
                    fragment.eventItemList.addAll(list)
                    fragment.recyclerViewAdapter?.notifyDataSetChanged()
                    fragment.checkDataExistOrNot()
                } else {
                    fragment.displayError(response.errorMessage)
                }
            }
            2 -> {
                val fragment = owner as ReservationConfirmationFragment
                // A null result matches no branch, so the progress state is left unchanged.
                val result = value as Result<*>?
                if (result is Result.Loading) {
                    fragment.showProgress(false)
                } else if (result is Result.Failure) {
                    fragment.hideProgress()
                    fragment.showErrorSnackBarWithAction(result.exception.message)
                } else if (result is Result.Success<*>) {
                    fragment.hideProgress()
                    // The fetched flags are set before applyLedger and checkBookingOptionEnable
                    // run.
                    fragment.isLedgerFetchedIfRequired = true
                    fragment.reservationSharedViewModel.setLedgerBalanceFetched(true)
                    val reservationSharedViewModel = fragment.reservationSharedViewModel
                    val data = (result.data as LedgerBalanceResponse).data
                    // A null balance is stored as the string "null", because toString on a null
                    // receiver returns "null".
                    reservationSharedViewModel.setLedgerBalance(data?.ledgerBalance.toString())
                    fragment.applyLedger()
                    fragment.checkBookingOptionEnable()
                }
            }
            3 -> {
                val fragment = owner as SlotBasedAmenityBookingFragment
                val response = value as BookingCostPriceResponse
                // The price loader is hidden for every response, success or error.
                fragment.displayHidePriceCalculateLoader(false)
                var hasTotalCost = false
                val costData = response.costData
                if (costData != null) {
                    val totalCost = costData.totalCost
                    // A NaN total counts as no cost, so the response message is shown instead.
                    if (totalCost != null && !totalCost.isNaN()) {
                        hasTotalCost = true
                    }
                }
                if (hasTotalCost) {
                    // Reads totalCost again for a null-safe value; after the check above it is
                    // non-null and not NaN.
                    val totalCost = response.costData?.totalCost
                    if (totalCost != null) {
                        fragment.totalCost = totalCost
                        fragment.handleReservationBooking()
                    }
                } else {
                    fragment.displayError(response.message)
                }
            }
            4 -> {
                val holder = owner as BluboxViewHolder
                // A null or unlisted state matches no branch and is only logged.
                val state = value as String?
                Timber.d("BluboxViewHolder-observeOnBluboxStateChanges-BluboxState: $state")
                when (state) {
                    "REFRESH_LOGIN" -> {
                        val message = holder.itemView.context.resources
                            .getString(R.string.common_server_error_try_again)
                        holder.showRetry(message, "refresh_login_retry")
                    }
                    "GENERATE_CREDENTIALS_FAILED" -> {
                        val message = holder.itemView.context.resources
                            .getString(R.string.blubox_generate_credential_failed)
                        holder.showRetry(message, "generate_credential_retry")
                    }
                    "RESET_CREDENTIAL" -> {
                        holder.bluboxViewModel.syncPersonCard()
                    }
                    "RESTART_SCANNING" -> {
                        // The state is moved to SCANNING_PROGRESS before the scan starts.
                        BluboxHelper.getInstance(holder.context).updateState("SCANNING_PROGRESS")
                        holder.scanDoors()
                    }
                    "GET_PERSONCARDS_SUCCESS" -> {
                        BluboxHelper.getInstance(holder.context).updateState("SCANNING_PROGRESS")
                        holder.scanDoors()
                    }
                    "LOGIN_FAILED" -> {
                        holder.displayBluBoxCardInformation()
                        holder.showLogin(
                            "login_credentials",
                            holder.itemView.context.resources.getString(R.string.blubox_login_failed)
                        )
                    }
                    "GENERATE_CREDENTIALS_SUCCESS" -> {
                        holder.bluboxViewModel.syncPersonCard()
                    }
                    "GET_PERSONCARDS_FAILED" -> {
                        val message = holder.itemView.context.resources
                            .getString(R.string.blubox_sync_person_card_failed)
                        holder.showRetry(message, "sync_person_card_retry")
                    }
                    "SCANNING_FAILED" -> {
                        // If bluIdSDK is null, discovery is not stopped.
                        BluboxHelper.getInstance(holder.context).bluIdSDK?.stopDeviceDiscovery()
                    }
                    "GENERATE_CREDENTIALS_PROGRESS" -> {
                        holder.bluboxViewModel.generateCredential()
                    }
                    "GET_PERSONCARDS_PROGRESS" -> {
                        val binding = holder.binding
                        holder.showLoading()
                        binding.tvBluboxState.text =
                            Utils.getStringWithEllipsize(holder.context, R.string.blubox_sync_person_card)
                    }
                }
            }
            5 -> {
                val helper = owner as SaltoHelper
                val response = value as SaltoMkeyDataResponse
                val saltoMkeyData = response.saltoMkeyData
                // Non-empty key data marks the user logged in. Empty data with action
                // "salto_login" resets the stored state. Any other empty response changes nothing.
                if (!saltoMkeyData.isNullOrEmpty()) {
                    helper.dataManager?.setSaltoLoginRequired(false)
                    helper.dataManager?.setSaltoUserLoggedIn(true)
                    helper.resetSaltoMkeyData(response.saltoMkeyData)
                    helper.addSaltoLockListener(helper.saltoLockListener)
                } else if (response.action == "salto_login") {
                    helper.dataManager?.resetSalto()
                    helper.saltoMkeyData = null
                    helper.saltoLockListener?.onUserLoggedOut()
                }
                // Removes saltoMkeyDataObserver after every response, whichever branch ran,
                // including when neither branch matched.
                helper.mutableMkeyResponseData.removeObserver(helper.saltoMkeyDataObserver)
            }
            6 -> {
                val fragment = owner as PackageFragment
                val response = value as PackagePickedUnPickedResponse
                fragment.hideProgress()
                // messageKey is used as a string resource id.
                if (response.messageKey != null) {
                    val messageKey = response.messageKey
                    if (messageKey != null) {
                        val message = fragment.context?.resources?.getString(messageKey)
                        fragment.showDialogAlert(message, "")
                    }
                    fragment.isPackageListRefresh = true
                    val selectedUnpickedPackages = fragment.packageSelectViewModel?.selectedUnpickedPackages
                    if (selectedUnpickedPackages != null) {
                        // A failing removeItem stops the loop, but the exception is only logged
                        // and the selection is still cleared below.
                        try {
                            for (packageId in selectedUnpickedPackages) {
                                fragment.removeItem(packageId)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        selectedUnpickedPackages.clear()
                    }
                    fragment.btnSignOffVisible()
                } else {
                    val errorMessage = response.errorMessage
                    if (errorMessage != null) {
                        fragment.showDialogAlert(errorMessage, "")
                    }
                }
            }
            else -> {
                val fragment = owner as AmenityBookingBaseFragment
                // Residents close the amenity details screen; other users close the unit and
                // resident pickers. The back press is skipped when the fragment has no activity.
                if (fragment.dataManager.isResident()) {
                    fragment.reservationSharedViewModel.closeAmenityDetailsScreen.postValue(true)
                } else {
                    fragment.reservationSharedViewModel.closeSelectUnitFragment.postValue("")
                    fragment.reservationSharedViewModel.closeSelectResidentFragment.postValue("")
                }
                fragment.activity?.onBackPressed()
            }
        }
    }
}
