/*
 * Routes LiveData emissions to screen-specific handling code through one Observer class, so each
 * observer instance is just a pair of a target object and a numeric id. onChanged splits the id by
 * hundreds and passes the remainder to one of four private dispatch methods, each a when over that
 * remainder. Each branch casts target and the emitted value to the types it expects, so an id must
 * always be paired with a matching target and LiveData type, or the casts throw. Neither target
 * nor classId changes after construction, and handlers can chain by creating new instances; the
 * discover link branch observes a follow-up request with id 103. Sub-id 0 in every piece treats
 * the target as a plain function.
 */
package com.stripe.android.stripe3ds2.views

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.norvevik.mobileaccesscore.OpenpathItem
import com.garlero.riseliving.addAllListItem
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.AddedBy
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.beacon.RiseBeaconService
import com.garlero.riseliving.ui.common.community.filter.MarketPlaceFilterFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedItemConfirmListener
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.reservation.amenity.DateChooserResultModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.holder.BluboxViewHolder
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.openpath.holder.OpenPathViewHolder
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.resident.notifications.view.NotificationsFragment
import com.garlero.riseliving.ui.resident.packages.PackageFragment
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationAdapter
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentsReservationListFragment
import com.garlero.riseliving.ui.resident.reservations.core.AmenityBookingBaseFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.AddEditMaterialFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Shared LiveData observer; [classId] selects which screen callback handles the value
 * and [target] is the object that callback works on.
 */
class ChallengeActivityObserver(val target: Any, val classId: Int) :
    Observer<Any?> {
    // Four pieces of this class each dispatched on their own ids: the hundreds pick the piece.
    override fun onChanged(value: Any?) {
        // Worked routing: classId 103 gives 103 / 100 = 1 and 103 % 100 = 3, so onChanged1 case 3
        // runs. Ids 0–99 reach onChanged0, and any quotient of 3 or more goes to onChanged3, so
        // 412 reaches onChanged3 with 12 and lands in its else branch. Kotlin integer division
        // truncates toward zero, so a negative id such as -5 yields 0 and reaches onChanged0's
        // else branch.
        when (classId / 100) {
            // onChanged0 gets the id without the modulo; for ids 0–99 this equals the remainder
            // the other pieces receive.
            0 -> onChanged0(value, classId)
            1 -> onChanged1(value, classId % 100)
            2 -> onChanged2(value, classId % 100)
            else -> onChanged3(value, classId % 100)
        }
    }

    /**
     * Handles ids 0–99. Every id that matches no listed case, including any value from 7 to 99,
     * falls into the StaffReservationFilterFragment branch at the end.
     */
    private fun onChanged0(value: Any?, classId: Int) {
        when (classId) {
            // Unchecked cast: the lambda's parameter type is not verified, so a mismatched value
            // only fails inside the lambda when it is used.
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> {
                with(target as MarketPlaceFilterFragment) {
                    // A null list is allowed by the cast and falls through to the "all" label at
                    // the outer else.
                    val categoryFilterList = value as ArrayList<NewsFeedFilterPostTypeFilter>?
                    with(MarketPlaceFilterFragment) {
                        if (!categoryFilterList.isNullOrEmpty()) {
                            val isSelectedList: List<NewsFeedFilterPostTypeFilter> = categoryFilterList!!.filter { it.isChecked }
                            // No checked filters shows the default label rather than an empty
                            // string.
                            if (isSelectedList.isEmpty()) {
                                binding.tvCategoryValue.text = context?.resources?.getString(R.string.common_default)
                            } else if (isSelectedList.size in 1 until categoryFilterList.size) {
                                // List.toString yields "[A, B]"; stripping the brackets leaves "A,
                                // B". Brackets inside a filter name are stripped as well.
                                binding.tvCategoryValue.text = isSelectedList.map { it.filterName }.toString().replace("[", "").replace("]", "")
                            } else {
                                binding.tvCategoryValue.text = context?.resources?.getString(R.string.common_all)
                            }
                        } else {
                            binding.tvCategoryValue.text = context?.resources?.getString(R.string.common_all)
                        }
                        // Forces the data binding to apply the new label now instead of on the
                        // next frame.
                        binding.executePendingBindings()
                    }
                }
            }
            2 -> {
                with(target as AddNewsFeedFragment) {
                    with(AddNewsFeedFragment) {
                        with(value as Result<*>?) {
                            // Progress is hidden for every result, so the Loading branch has to
                            // show it again.
                            hideProgress()
                            when (this) {
                                is Result.Success<*> -> {
                                    val response = data as AddEditNewsFeedResponse
                                    response.newsFeedItem?.let {
                                        // The edited item goes to the shared view model before the
                                        // screen is popped; a response without an item still pops
                                        // the screen.
                                        newsFeedSharedViewModel.setNewsFeedEditedItem(it)
                                    }
                                    activity?.onBackPressed()
                                }
                                is Result.Failure -> {
                                    // Falls back to the generic error string when the exception
                                    // carries no message.
                                    displayError(exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                                }
                                is Result.Loading -> showProgress()
                                // A null emission does nothing beyond hiding the progress
                                // indicator.
                                null -> {}
                            }
                        }
                    }
                }
            }
            3 -> {
                with(target as OpenPathViewHolder) {
                    (value as ArrayList<*>).also {
                        Timber.d("observeOnOpenPathDoorList, openPathDoorList: ${it.size}")
                        // The mobile key setup flag is posted true whether or not any doors came
                        // back.
                        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                        if (it.isNotEmpty()) {
                            // The door list is loaded and the fragment filled before the frame is
                            // shown; an empty list only hides the frame.
                            loadDoorList()
                            loadOpenPathDoorFragment(it as ArrayList<OpenpathItem>)
                            showFrame()
                        } else {
                            hideFrame()
                        }
                    }
                }
            }
            4 -> {
                with(target as DiscoverLinkFragment) {
                    with(DiscoverLinkFragment) {
                        with(value as DiscoverLinkDetailResponse) {
                            hideProgress()
                            // Only an empty or missing errorMessage continues; a missing
                            // discoverDynamicLinkData then does nothing at all.
                            if (errorMessage.isNullOrEmpty()) {
                                discoverDynamicLinkData?.also { data ->
                                    when {
                                        // With a link method present, the request goes through
                                        // discoverViewModel and its result is observed with id
                                        // 103, which routes to onChanged1 case 3 and shows the
                                        // emitted String as an error. Without a method, the URL
                                        // opens directly.
                                        !data.dynamicLinkMethod.isNullOrEmpty() -> {
                                            discoverViewModel?.generateDynamicLinkRequest(
                                                data.dynamicUrl,
                                                data.dynamicLinkMethod,
                                                data.dynamicLink,
                                            )?.observe(viewLifecycleOwner, ChallengeActivityObserver(target, 103))
                                        }
                                        else -> WebViewHelper.openWebUrl(
                                            context,
                                            data.dynamicUrl,
                                        )
                                    }
                                }
                            } else {
                                displayError(errorMessage)
                            }
                        }
                    }
                }
            }
            5 -> {
                with(target as NotificationsFragment) {
                    with(NotificationsFragment) {
                        with(value as NotificationsRecentResponse) {
                            // Placeholder loading rows are stripped first; the adapter is only
                            // notified here if real rows remain.
                            notificationsList.removeAll { it.showLoading }
                            if (notificationsList.isNotEmpty()) recyclerViewAdapter?.notifyDataSetChanged()
                            onContentLoadEnd()
                            val notifications = results
                            if (errorMessage.isNullOrEmpty() && notifications != null) {
                                // map is used only for its side effect and its result is
                                // discarded; each item with a messageKey has its message rebuilt
                                // from the key and its dynamic parts.
                                notifications.map {
                                    if (!it.messageKey.isNullOrEmpty())
                                        it.message = getListItemMessage(
                                            it.messageKey,
                                            it.message,
                                            it.messageDynamicChars,
                                            it.messageDynamicTranslationList,
                                        )
                                }
                                // The bell count is reset to 0 on whichever host activity matches;
                                // the safe casts make any other host a no-op.
                                if (dataManager.isResident()) (activity as? ResidentHostActivity)?.updatedNotificationBellCount(0)
                                else (activity as? StaffHostActivity)?.updatedNotificationBellCount(0)
                                isServerDataFetched = true
                                // Pages hold up to 20 items. Example: a response of 13
                                // notifications marks lastPage, and an empty response does too.
                                if (notifications.isEmpty() || notifications.size < 20) {
                                    lastPage = true
                                }
                                // The first page replaces the list; later pages append.
                                // numberOfPages goes from 1 to 2 after the first successful
                                // response.
                                if (numberOfPages == 1) {
                                    notificationsList.clear()
                                }
                                notificationsList.addAll(notifications)
                                recyclerViewAdapter?.notifyDataSetChanged()
                                numberOfPages++
                                fragmentNotificationsBinding?.tvNoResults?.setVisible(notificationsList.isEmpty())
                            } else {
                                // The error path leaves the list, lastPage and numberOfPages
                                // unchanged, so the same page can be requested again.
                                showSnackBarWithAction(errorMessage)
                            }
                        }
                    }
                }
            }
            6 -> {
                with(target as ResidentsReservationListFragment) {
                    with(ResidentsReservationListFragment) {
                        with(value as Int?) {
                            // An emitted -1 or a negative lastClickedItemPosition skips the
                            // update. The position is reset afterwards, so one click applies one
                            // update.
                            if (lastClickedItemPosition >= 0 && this != -1) {
                                (recyclerViewAdapter as ResidentReservationAdapter).updateItem(lastClickedItemPosition, this!!)
                                lastClickedItemPosition = -1
                            }
                        }
                    }
                }
            }
            else -> {
                // Replaces the selected amenity list with the emitted one, then refreshes the
                // amenity status display.
                with(target as StaffReservationFilterFragment) {
                    with(StaffReservationFilterFragment) {
                        selectedAmenityList = value as ArrayList<String>
                        setStatusAmenity(selectedAmenityList)
                    }
                }
            }
        }
    }

    /**
     * Handles ids 100–199 by remainder. Remainders 6–99 all reach the
     * StaffReservationFilterFragment status branch.
     */
    private fun onChanged1(value: Any?, classId: Int) {
        when (classId) {
            0 -> run {
                // Same pass-through as onChanged0 case 0, except the lambda may return a value,
                // which is ignored.
                @Suppress("UNCHECKED_CAST")
                val function = this.target as (Any?) -> Any?
                function.invoke(value)
            }

            // Result of posting a news feed item. Unlike onChanged0 case 2, a null emission fails
            // the non-null cast.
            1 -> run {
                val fragment = this.target as AddNewsFeedFragment
                val result = value as Result<*>
                // Hidden first for every result; only the Loading branch shows it again.
                fragment.hideProgress()
                if (result is Result.Failure) {
                    val message = result.exception.message
                    val errorText = if (message == null) {
                        fragment.context?.resources?.getString(R.string.common_something_went_wrong)
                    } else {
                        message
                    }

                    fragment.displayError(errorText)
                } else if (result is Result.Success<*>) {
                    // The analytics bundle carries the property name, a resident or staff label
                    // chosen by dataManager, and whether any images were attached. It is sent
                    // before the response body is inspected.
                    val bundle = Bundle()
                    bundle.putString(fragment.analyticsNames.property, fragment.dataManager.propertyName)
                    val residentTypeKey = fragment.analyticsNames.residentType
                    val residentType = if (fragment.dataManager.isResident()) {
                        fragment.context?.resources?.getString(R.string.common_resident)
                    } else {
                        fragment.context?.resources?.getString(R.string.common_staff_label)
                    }

                    bundle.putString(residentTypeKey, residentType)
                    bundle.putBoolean(fragment.analyticsNames.hasAttachment, !fragment.imageList.isEmpty())
                    fragment.analyticsNames.sendFirebaseAnalyticsCustomEvent(fragment.analyticsNames.communityFeedPostedEvent, bundle)
                    val data = result.data as AddEditNewsFeedResponse
                    val msg = data.msg
                    // The confirmation dialog appears only when msg, newsFeedItem and context are
                    // all non-null; otherwise success produces only the analytics event.
                    if (msg != null) {
                        val newsFeedItem = data.newsFeedItem
                        if (newsFeedItem != null) {
                            val context = fragment.context
                            if (context != null) {
                                val builder = AlertDialog.Builder(context)
                                builder.setTitle(context.resources.getString(R.string.common_submitted) + "!")
                                val messageBuilder: AlertDialog.Builder = builder.setMessage(msg)
                                val buttonText = context.resources?.getString(R.string.newsfeed_go_to_newsfeed)

                                // The positive button's listener receives both the fragment and
                                // the created item.
                                messageBuilder.setPositiveButton(buttonText, NewsFeedItemConfirmListener(fragment, newsFeedItem))
                                val dialog = builder.create()
                                // A tap outside the dialog does not dismiss it.
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.show()
                                // -1 is DialogInterface.BUTTON_POSITIVE. The button only exists
                                // after show(), so the recolouring must come after it.
                                dialog.getButton(-1).setTextColor(ContextCompat.getColor(context, R.color.blueTheme))
                            }
                        }
                    }
                } else if (result == Result.Loading) {
                    fragment.showProgress()
                }
            }

            2 -> run {
                val holder = this.target as OpenPathViewHolder
                val state = value as String?
                Timber.Forest.d("observeOnOpenPathState, openPathState: $state")
                // setUserId runs on every emission, including null and unrecognised states.
                holder.setUserId()
                if (state != null) {
                    when (state) {
                        "PROVISION_FAILED" -> {
                            OpenPathHelper.getInstance(holder.context).callUnProvision()
                            holder.hideLoading()
                            holder.tvShowHideDoor?.visible()
                            holder.tvShowHideDoor?.setText(holder.context.getString(R.string.openpath_start_provision))
                            holder.tvShowHideDoor?.setTag("provisioning")
                        }

                        "RESTART_SCANNING" -> {
                            // The == true comparison treats a null provision flag the same as
                            // false, so scanning is not restarted.
                            if (App.dataManager.isOpenPathProvisionSet() == true) {
                                holder.startOpenPathServiceProcess()
                                OpenPathHelper.getInstance(holder.context).startOpenPath()
                            }
                        }

                        "SCANNING_PROGRESS" -> holder.startOpenPathServiceProcess()

                        "REGISTER_FAILED" -> holder.showRegister()

                        "MOBILE_TOKEN_PROGRESS" -> holder.showOpenPathTokenProcess()

                        "REGISTER_PROGRESS" -> holder.startRegisterProcess()

                        "SCANNING_FAILED" -> {
                            holder.hideDoorListButton()
                            holder.hideLoading()
                            holder.tvShowHideDoor?.visible()
                            holder.tvShowHideDoor?.setText(holder.context.getString(R.string.common_retry))
                            holder.tvShowHideDoor?.setTag("retry_door_list")
                        }

                        "PROVISION_PROCESSING" -> holder.startOpenPathProvisioningProcess()

                        "SCANNING_SUCCESS" -> {
                            // Posts the same setup flag as onChanged0 case 3. If the door fragment
                            // is missing or holds no items, the list button and frame are hidden.
                            holder.mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                            val openPathItemList = holder.openPathDoorFragment?.openPathItemList

                            if (openPathItemList.isNullOrEmpty()) {
                                holder.hideDoorListButton()
                                holder.hideFrame()
                            }
                        }

                        "RESET_PROGRESS" -> holder.showOpenPathReset()

                        "MOBILE_TOKEN_FAILED" -> {
                            holder.hideLoading()
                            holder.tvShowHideDoor?.visible()
                            holder.tvShowHideDoor?.setText(holder.context.getString(R.string.authenticate_open_path))
                            holder.tvShowHideDoor?.setTag("authorizing")
                        }
                    }
                }
            }

            // Second stage of the discover link chain started with id 103; the emitted value must
            // be a non-null String.
            3 -> run {
                val fragment = this.target as DiscoverLinkFragment
                fragment.displayError(value as String)
            }

            4 -> run {
                val fragment = this.target as FeaturesFragment
                val response = value as FeatureServiceCategoryResponse
                fragment.onContentLoadEnd()
                val errorMessage = response.errorMessage
                val featureServiceCategory = response.featureServiceCategory

                // The log line concatenates a possibly null size, which prints as "null".
                Timber.Forest.d("FeaturesFragment - featureServiceCategoryResponseObserver - errMsg: " + errorMessage + ", list size: " + featureServiceCategory?.size)
                val currentErrorMessage = response.errorMessage
                // A non-empty error keeps the current list; otherwise the list is cleared and
                // refilled, and a null category list leaves it empty after the clear.
                if (currentErrorMessage != null && !currentErrorMessage.isEmpty()) {
                    fragment.displayError(response.errorMessage)
                } else {
                    fragment.featureServiceCategoryList.clear()
                    fragment.featureServiceCategoryList.addAllListItem(response.featureServiceCategory)
                    fragment.recyclerViewAdapter?.notifyDataSetChanged()
                }

                // The no-results view follows the final list size, so an error with earlier data
                // still shows no empty message.
                fragment.binding?.tvNoResults?.setVisible(fragment.featureServiceCategoryList.isEmpty())
            }

            // Same position update as onChanged0 case 6, with the emitted Int checked through an
            // explicit local.
            5 -> run {
                val fragment = this.target as ResidentsReservationListFragment
                val updatedValue = value as Int?
                if (fragment.lastClickedItemPosition >= 0 && (updatedValue == null || updatedValue != -1)) {
                    (fragment.recyclerViewAdapter as ResidentReservationAdapter).updateItem(fragment.lastClickedItemPosition, updatedValue!!)
                    fragment.lastClickedItemPosition = -1
                }
            }

            else -> run {
                // Stores the emitted status list on the fragment and refreshes the status display.
                val fragment = this.target as StaffReservationFilterFragment
                @Suppress("UNCHECKED_CAST")
                val statusList = value as ArrayList<String>
                fragment.selectedStatusList = statusList
                fragment.setStatusStatus(statusList)
            }
        }
    }

    /**
     * The parameter named owner is the emitted value, not the LiveData owner. Remainders 9–99
     * reach the AddEditMaterialFragment branch.
     */
    private fun onChanged2(owner: Any?, classId: Int) {
        when (classId) {
            0 -> {
                (target as (Any?) -> Unit).invoke(owner)
            }
            // takeIf returns null when the beacon is absent, so remove is skipped. A null emission
            // fails the ActiveBeacon cast.
            1 -> {
                (target as RiseBeaconService).beaconsList.takeIf { it.contains(owner as ActiveBeacon) }
                    ?.remove(owner as ActiveBeacon)
            }
            // The emitted value is ignored. Both close events are posted with null before the back
            // press.
            2 -> {
                (target as ReservationConfirmationFragment)
                    .reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
                (target as ReservationConfirmationFragment)
                    .reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
                (target as ReservationConfirmationFragment).activity?.onBackPressed()
            }
            // The local target shadows the property for this branch. GENERATE_CREDENTIALS_SUCCESS
            // and GENERATE_CREDENTIALS_FAILED passed to updateState are state strings that
            // onChanged3 case 4 handles.
            3 -> {
                val target = target as BluboxViewHolder
                when (owner) {
                    is Result.Loading -> {
                        target.showLoading()
                        target.binding.tvBluboxState.text = Utils.getStringWithEllipsize(
                            target.context,
                            R.string.blubox_generating_credentials
                        )
                    }
                    is Result.Success<*> -> {
                        // The generated flag is set before the success state is published.
                        BluboxHelper.getInstance(target.context).isMobileCredentialGenerated = true
                        BluboxHelper.getInstance(target.context).updateState("GENERATE_CREDENTIALS_SUCCESS")
                    }
                    is Result.Failure -> {
                        BluboxHelper.getInstance(target.context)
                            .updateState("GENERATE_CREDENTIALS_FAILED")
                    }
                }
            }
            // Reacts to permission or adapter changes for the door screen.
            4 -> {
                val instance = target as OpenPathViewHolder
                // Permission granted, and bluetooth and GPS are not switched off
                val isBluetoothLocationPermissionEnabled =
                    ContextCompat.checkSelfPermission(instance.context, BaseUtil.locationPermission) ==
                        PackageManager.PERMISSION_GRANTED &&
                        instance.bluetoothAdapter?.isEnabled != false &&
                        instance.locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) != false
                // The combined flag is only logged. Null adapter or location service count as
                // enabled because of the != false comparisons.
                Timber.d("onBluetoothLocationPermissionChanges: $isBluetoothLocationPermissionEnabled")
                // The door list refreshes only when the door frame is visible and provisioning is
                // set; a null provision flag counts as not set.
                if (instance.flOpenPathDoor?.isVisible() == true && App.dataManager.isOpenPathProvisionSet() == true) {
                    instance.openPathDoorFragment?.updateDoorList()
                }
            }
            // Replaces discoverList with the emitted list, then redraws the whole adapter.
            5 -> {
                (target as DiscoverLinkFragment).discoverList.clear()
                (target as DiscoverLinkFragment).discoverList
                    .addAll(owner as ArrayList<Nothing>)
                (target as DiscoverLinkFragment).getRecyclerViewAdapter()
                    ?.notifyDataSetChanged()
            }
            // A non-null messageKey means success: show the message, mark the list for refresh,
            // remove the picked packages and show the mark button. Otherwise only an errorMessage,
            // if present, is shown.
            6 -> {
                (target as PackageFragment).hideProgress()
                if ((owner as PackagePickedUnPickedResponse).messageKey != null) {
                    // The key is converted with toInt and then used as a string resource id.
                    owner.messageKey?.toInt()?.let { msgKey ->
                        (target as PackageFragment).showDialogAlert(
                            (target as PackageFragment).context?.resources?.getString(msgKey),
                            ""
                        )
                    }
                    (target as PackageFragment).isPackageListRefresh = true
                    (target as PackageFragment).packageSelectViewModel?.selectedPickedPackages?.apply {
                        // If removeItem throws partway, the remaining packages stay in the list,
                        // but the selection is still cleared below.
                        try {
                            for (item in this) {
                                (target as PackageFragment).removeItem(item)
                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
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
            // Only Success is handled; Loading, Failure and null are ignored.
            7 -> {
                if (owner is Result.Success<*>) {
                    (target as ResidentsReservationListFragment).removeLoadMoreLoader()
                    val response = owner.data as ArrayList<BookedReservationData>
                    // The list is initialised from this response only if server data has not
                    // already been loaded.
                    if (!(target as ResidentsReservationListFragment).isServerDataLoaded) {
                        (target as ResidentsReservationListFragment).initDataList(response, true)
                    }
                }
            }
            // Copies the chosen date range and multi-date flag onto the fragment, then renders
            // them.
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
                val instance1 = target as AddEditMaterialFragment
                // Progress is hidden for every result, including null; Loading re-shows it.
                instance1.hideProgress()
                when (owner) {
                    is Result.Loading -> {
                        instance1.showProgress()
                    }
                    is Result.Success<*> -> {
                        // A success without workOrderItemData shows nothing and stays on the
                        // screen.
                        val workOrderItemData = (owner.data as AddEditMaterialResponse).workOrderItemData
                        if (workOrderItemData != null) {
                            // The previous work order data is captured before it is replaced at
                            // the workOrderLaborUpdated assignment, so earlier materials can fill
                            // gaps.
                            val workOrderItemDataPrev = instance1.sharedWorkOrderViewModel.workOrderItemData
                            instance1.displayError((owner.data as AddEditMaterialResponse).msg)
                            workOrderItemData.materials?.forEach {
                                // Entries with no addedByUser get the current user's names and an
                                // id copied from addedBy.
                                if (it.addedByUser == null) {
                                    it.addedByUser = AddedBy().apply {
                                        firstName = instance1.dataManager.firstName
                                        lastName = instance1.dataManager.lastName
                                        id = it.addedBy
                                    }
                                }
                                // singleOrNull yields null for zero or several matches. Example: a
                                // materialId matching two entries falls back to the previous entry
                                // with the same id.
                                it.material =
                                    instance1.materialList.singleOrNull { mat -> mat.id == it.materialId }
                                if (it.material == null) {
                                    it.material =
                                        workOrderItemDataPrev?.materials?.singleOrNull { prev -> prev.id == it.id }?.material
                                }
                            }
                            // All three updates are set before any navigation; REDIRECT_WO
                            // additionally triggers a fresh details fetch.
                            instance1.sharedWorkOrderViewModel.workOrderLaborUpdated.value =
                                workOrderItemData
                            instance1.sharedWorkOrderViewModel.workOrderListUpdate.value = true
                            instance1.sharedWorkOrderViewModel.isUpdated = true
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
                        instance1.displayError(owner.exception.message)
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onChanged3(value: Any?, observerId: Int, owner: Any? = target) {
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
                    // Example: on page 1 with 7 events, the list is cleared, the page is cached
                    // and the page becomes the last one. numberOfPages then moves to 2.
                    if (fragment.numberOfPages == 1) {
                        fragment.eventItemList.clear()
                        // Only the unfiltered first page is copied to tempList and written to the
                        // database under "eventType" and the type argument, defaulting to 0.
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
                            // isEventDBUpdate is consumed once: reported to the view model, then
                            // cleared.
                            if (isEventDBUpdate) {
                                fragment.eventCacheUpdateViewModel?.setEventDBUpdate(isEventDBUpdate)
                                fragment.isEventDBUpdate = false
                            }
                        }
                    }
                    fragment.numberOfPages = fragment.numberOfPages + 1
                    fragment.eventItemList.addAll(list)
                    fragment.recyclerViewAdapter?.notifyDataSetChanged()
                    fragment.checkDataExistOrNot()
                } else {
                    // Errors leave the page counter and list unchanged.
                    fragment.displayError(response.errorMessage)
                }
            }
            2 -> {
                val fragment = owner as ReservationConfirmationFragment
                val result = value as Result<*>?
                if (result is Result.Loading) {
                    // Loading calls showProgress(false), while the other results hide it.
                    fragment.showProgress(false)
                } else if (result is Result.Failure) {
                    fragment.hideProgress()
                    fragment.showErrorSnackBarWithAction(result.exception.message)
                } else if (result is Result.Success<*>) {
                    fragment.hideProgress()
                    // Both the fragment and the shared view model mark the ledger as fetched
                    // before it is applied.
                    fragment.isLedgerFetchedIfRequired = true
                    fragment.reservationSharedViewModel.isLedgerBalanceFetched = true
                    val reservationSharedViewModel = fragment.reservationSharedViewModel
                    val data = (result.data as LedgerBalanceResponse).data
                    // When data is null, the safe call gives null and toString stores the text
                    // "null" as the balance.
                    reservationSharedViewModel.ledgerBalance = data?.ledgerBalance.toString()
                    // The ledger is applied before booking options are re-evaluated, so the check
                    // sees the new balance.
                    fragment.applyLedger()
                    fragment.checkBookingOptionEnable()
                }
            }
            3 -> {
                val fragment = owner as SlotBasedAmenityBookingFragment
                val response = value as BookingCostPriceResponse
                // The price loader is hidden before any outcome.
                fragment.displayHidePriceCalculateLoader(false)
                var hasTotalCost = false
                val costData = response.costData
                if (costData != null) {
                    val totalCost = costData.totalCost
                    // Example: a NaN total cost counts as missing, so response.message is shown
                    // and no booking starts.
                    if (totalCost != null && !totalCost.isNaN()) {
                        hasTotalCost = true
                    }
                }
                if (hasTotalCost) {
                    val totalCost = response.costData?.totalCost
                    if (totalCost != null) {
                        // The cost is stored before handleReservationBooking runs, which reads it
                        // from the fragment.
                        fragment.totalCost = totalCost
                        fragment.handleReservationBooking()
                    }
                } else {
                    fragment.displayError(response.message)
                }
            }
            4 -> {
                val holder = owner as BluboxViewHolder
                val state = value as String?
                Timber.d("BluboxViewHolder-observeOnBluboxStateChanges-BluboxState: $state")
                // Null or unrecognised states do nothing. RESTART_SCANNING and
                // GET_PERSONCARDS_SUCCESS behave alike, as do RESET_CREDENTIAL and
                // GENERATE_CREDENTIALS_SUCCESS.
                when (state) {
                    "REFRESH_LOGIN" -> {
                        val message = holder.itemView.context.resources
                            .getString(R.string.common_server_error_try_again)
                        // Each retry passes a distinct tag string naming the step to retry.
                        holder.showRetry(message, "refresh_login_retry")
                    }
                    "GENERATE_CREDENTIALS_FAILED" -> {
                        val message = holder.itemView.context.resources
                            .getString(R.string.blubox_generate_credential_failed)
                        holder.showRetry(message, "generate_credential_retry")
                    }
                    "RESET_CREDENTIAL" -> {
                        holder.bluboxViewModel?.syncPersonCard()
                    }
                    "RESTART_SCANNING" -> {
                        // The state becomes SCANNING_PROGRESS before the scan starts.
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
                        holder.bluboxViewModel?.syncPersonCard()
                    }
                    "GET_PERSONCARDS_FAILED" -> {
                        val message = holder.itemView.context.resources
                            .getString(R.string.blubox_sync_person_card_failed)
                        holder.showRetry(message, "sync_person_card_retry")
                    }
                    "SCANNING_FAILED" -> {
                        // Scanning failure only stops device discovery; the SDK may be null, and
                        // then nothing runs.
                        BluboxHelper.getInstance(holder.context).bluIdSDK?.stopDeviceDiscovery()
                    }
                    "GENERATE_CREDENTIALS_PROGRESS" -> {
                        holder.bluboxViewModel?.generateCredential()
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
                // A non-empty key list marks the user logged in and re-registers the lock
                // listener. A "salto_login" action resets everything and reports a logout; any
                // other empty response changes nothing.
                val helper = owner as SaltoHelper
                val response = value as SaltoMkeyDataResponse
                val saltoMkeyData = response.saltoMkeyData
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
                // The observer stored in saltoMkeyDataObserver is removed after every emission,
                // whichever branch ran.
                helper.mutableMkeyResponseData.removeObserver(helper.saltoMkeyDataObserver)
            }
            // Mirrors onChanged2 case 6 for unpicked packages, ending with the sign-off button
            // instead of the mark button.
            6 -> {
                val fragment = owner as PackageFragment
                val response = value as PackagePickedUnPickedResponse
                fragment.hideProgress()
                if (response.messageKey != null) {
                    val messageKey = response.messageKey
                    if (messageKey != null) {
                        val message = fragment.context?.resources?.getString(messageKey)
                        fragment.showDialogAlert(message, "")
                    }
                    fragment.isPackageListRefresh = true
                    val selectedUnpickedPackages = fragment.packageSelectViewModel?.selectedUnpickedPackages
                    if (selectedUnpickedPackages != null) {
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
                // The emitted value is ignored. Residents close the amenity details screen; staff
                // close the unit and resident pickers with an empty string. Both then go back.
                val fragment = owner as AmenityBookingBaseFragment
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
