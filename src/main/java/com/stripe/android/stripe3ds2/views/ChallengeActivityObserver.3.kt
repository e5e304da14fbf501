package com.stripe.android.stripe3ds2.views

import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.AddedBy
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import com.garlero.riseliving.models.resident.reservations.ResidentCreatedReservationData
import com.garlero.riseliving.ui.common.beacon.RiseBeaconService
import com.garlero.riseliving.ui.common.reservation.amenity.DateChooserResultModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.holder.BluboxViewHolder
import com.garlero.riseliving.ui.resident.automation.openpath.holder.OpenPathViewHolder
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.packages.PackageFragment
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentsReservationListFragment
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.AddEditMaterialFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import timber.log.Timber

/**
 * Shared observer whose behaviour is selected by [classId]; [target] is the object the handler works on.
 */
class ChallengeActivityObserver(private val target: Any, private val classId: Int) : Observer<Any?> {
    /**
     * Dispatches on classId and casts target unchecked, so a classId that does not match the
     * target's type throws ClassCastException on the first emission.
     */
    override fun onChanged(owner: Any?) {
        when (classId) {
            0 -> {
                (target as (Any?) -> Unit).invoke(owner)
            }
            // Removes the beacon only if present; a null value fails the cast and throws.
            1 -> {
                (target as RiseBeaconService).beaconsList.takeIf { it.contains(owner as ActiveBeacon) }
                    ?.remove(owner as ActiveBeacon)
            }
            // Both shared close signals are posted before going back; postValue delivers them
            // later on the main thread.
            2 -> {
                (target as ReservationConfirmationFragment)
                    .reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
                (target as ReservationConfirmationFragment)
                    .reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
                (target as ReservationConfirmationFragment).activity?.onBackPressed()
            }
            3 -> {
                // This local shadows the property, so target below means the view holder.
                val target = target as BluboxViewHolder
                when (owner) {
                    is Result.Loading -> {
                        target.showLoading()
                        target.binding.tvBluboxState.text = Utils.getStringWithEllipsize(
                            target.context,
                            R.string.blubox_generating_credentials
                        )
                    }
                    is Result.Success -> {
                        BluboxHelper.getInstance(target.context).setMobileCredentialGenerated(true)
                        BluboxHelper.getInstance(target.context).updateState("GENERATE_CREDENTIALS_SUCCESS")
                    }
                    is Result.Failure -> {
                        BluboxHelper.getInstance(target.context)
                            .updateState("GENERATE_CREDENTIALS_FAILED")
                    }
                }
            }
            // A null Bluetooth adapter or location service counts as enabled, because `!= false`
            // is true for null.
            4 -> {
                val instance = target as OpenPathViewHolder
                // Permission granted, and bluetooth and GPS are not switched off
                val isBluetoothLocationPermissionEnabled =
                    ContextCompat.checkSelfPermission(instance.context, BaseUtil.getLocationPermission()) ==
                        PackageManager.PERMISSION_GRANTED &&
                        instance.bluetoothAdapter?.isEnabled != false &&
                        instance.locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) != false
                Timber.d("onBluetoothLocationPermissionChanges: $isBluetoothLocationPermissionEnabled")
                // A null visibility or provision flag counts as false, so the door list is
                // refreshed only when both are true.
                if (instance.flOpenPathDoor?.isVisible() == true && App.dataManager.isOpenPathProvisionSet() == true) {
                    instance.openPathDoorFragment?.updateDoorList()
                }
            }
            // Replaces the whole list, then redraws every row.
            5 -> {
                (target as DiscoverLinkFragment).discoverList.clear()
                (target as DiscoverLinkFragment).discoverList
                    .addAll(owner as ArrayList<Nothing>)
                (target as DiscoverLinkFragment).getRecyclerViewAdapter()
                    ?.notifyDataSetChanged()
            }
            6 -> {
                (target as PackageFragment).hideProgress()
                // A non-null messageKey marks the success path; otherwise errorMessage is shown,
                // or nothing if it is null.
                if ((owner as PackagePickedUnPickedResponse).messageKey != null) {
                    owner.messageKey?.toInt()?.let { msgKey ->
                        (target as PackageFragment).showDialogAlert(
                            (target as PackageFragment).context?.resources?.getString(msgKey),
                            ""
                        )
                    }
                    (target as PackageFragment).isPackageListRefresh = true
                    (target as PackageFragment).packageSelectViewModel?.selectedPickedPackages?.apply {
                        // A failure while removing items is only printed, so the selection is
                        // still cleared below.
                        try {
                            for (item in this) {
                                (target as PackageFragment).removeItem(item)
                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                        // Cleared after the loop, so the loop never sees the list change.
                        this.clear()
                    }
                    (target as PackageFragment).btnMarkedVisible()
                } else owner.errorMessage?.apply {
                    (target as PackageFragment).showDialogAlert(
                        this,
                        ""
                    )
                }
            }
            7 -> {
                // Only Success is handled; Loading and Failure leave the list unchanged.
                if (owner is Result.Success) {
                    (target as ResidentsReservationListFragment).removeLoadMoreLoader()
                    val response = owner.data as ArrayList<ResidentCreatedReservationData?>
                    // The list is filled from this result only until server data has been loaded.
                    if (!(target as ResidentsReservationListFragment).isServerDataLoaded) {
                        (target as ResidentsReservationListFragment).initDataList(response, true)
                    }
                }
            }
            8 -> {
                (target as StaffReservationFilterFragment).startDate =
                    (owner as DateChooserResultModel).startDate
                (target as StaffReservationFilterFragment).endDate =
                    (owner as DateChooserResultModel).endDate
                (target as StaffReservationFilterFragment).isMultipleDateSelected =
                    (owner as DateChooserResultModel).isMultipleDate
                (target as StaffReservationFilterFragment).setStatusDate(
                    (target as StaffReservationFilterFragment).startDate,
                    (target as StaffReservationFilterFragment).endDate,
                    (owner as DateChooserResultModel).isMultipleDate
                )
            }
            else -> {
                // Every classId not listed above, negative ones included, is treated as
                // AddEditMaterialFragment.
                val instance1 = target as AddEditMaterialFragment
                // Progress is hidden for every result, and Loading shows it again, so exactly one
                // state remains.
                instance1.hideProgress()
                when (owner) {
                    is Result.Loading -> {
                        instance1.showProgress()
                    }
                    is Result.Success -> {
                        val workOrderItemData = (owner.data as AddEditMaterialResponse).workOrderItemData
                        // A Success with null item data does nothing: no message, no updates, and
                        // the screen stays open.
                        if (workOrderItemData != null) {
                            val workOrderItemDataPrev = instance1.sharedWorkOrderViewModel.workOrderItemData
                            instance1.displayError((owner.data as AddEditMaterialResponse).msg)
                            workOrderItemData.materials?.forEach {
                                // A missing author is filled with the current user's names,
                                // keeping the id from addedBy.
                                if (it.addedByUser == null) {
                                    it.addedByUser = AddedBy().apply {
                                        firstName = instance1.dataManager.firstName
                                        lastName = instance1.dataManager.lastName
                                        id = it.addedBy
                                    }
                                }
                                // singleOrNull gives null when no material or more than one
                                // material has this id, so duplicate ids in materialList count as
                                // no match.
                                it.material =
                                    instance1.materialList.singleOrNull { mat -> mat.id == it.materialId }
                                // On no match, the material from the previously shared item with
                                // the same item id is kept, so a material absent from materialList
                                // is not lost.
                                if (it.material == null) {
                                    it.material =
                                        workOrderItemDataPrev?.materials?.singleOrNull { prev -> prev.id == it.id }?.material
                                }
                            }
                            // The shared view model is updated before going back, so the previous
                            // screen sees the new item.
                            instance1.sharedWorkOrderViewModel.workOrderLaborUpdated.value =
                                workOrderItemData
                            instance1.sharedWorkOrderViewModel.workOrderListUpdate.value = true
                            instance1.sharedWorkOrderViewModel.updated = true
                            // Missing arguments count as false, so details are refetched only when
                            // REDIRECT_WO is true.
                            if (instance1.arguments?.getBoolean(
                                    "REDIRECT_WO"
                                ) == true
                            ) {
                                instance1.sharedWorkOrderViewModel.fetchWorkOrderDetails()
                            }

                            instance1.activity?.onBackPressed()
                        }
                    }
                    is Result.Failure -> {
                        // On failure the screen stays open and shows the exception message.
                        instance1.displayError(owner.exception.message)
                    }
                }
            }
        }
    }
}
