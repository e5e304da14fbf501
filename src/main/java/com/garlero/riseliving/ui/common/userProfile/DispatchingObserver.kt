/*
 * A single LiveData observer that handles the results of seven different screens or helpers,
 * picking the handler from the integer classId fixed at construction. Each branch casts target to
 * one concrete class and the emitted value to that class's response type, then writes straight
 * into the target's fields, lists, adapters and views and calls its methods. Ids 0 to 5 have their
 * own branches, and any other id falls through to the labor-editing branch. The caller must pair
 * target and classId correctly, because a mismatch throws ClassCastException on the first
 * emission.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.models.common.workorders.LaborList
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffDoorFragment
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list.OrderHistoryListActivity
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.ui.resident.messages.participants.AddGroupMemberDismissListener
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import org.jetbrains.anko.internals.AnkoInternals
import timber.log.Timber

/**
 * Observer shared by several screens; [classId] selects which handler runs for [target].
 */
class DispatchingObserver(val target: Any, val classId: Int) : Observer<Any?> {
    /**
     * Every emission runs exactly one branch, and no branch catches exceptions, so a cast failure
     * or a null non-nullable value propagates to the LiveData dispatcher.
     */
    override fun onChanged(o: Any?) {
        when (classId) {
            0 -> {
                target as UserProfileFragment
                // A null or empty tag does nothing; other tags are compared with localized string
                // resources, so a match depends on the text resolved for the current locale.
                val strTag = o as String?
                if (!strTag.isNullOrEmpty()) {
                    val context = target.context
                    // The context is null while the fragment is detached, and then the tag is
                    // ignored; a tag matching neither resource is ignored too.
                    if (context != null) {
                        if (strTag == context.resources.getString(R.string.user_my_orders)) {
                            AnkoInternals.internalStartActivity(context, OrderHistoryListActivity::class.java, arrayOf())
                        } else if (strTag == context.resources.getString(R.string.common_manage_payment_methods)) {
                            Utils.startPaymentActivity(context, target.dataManager, target.dbHelper, target.paymentViewModel)
                        }
                    }
                }
            }

            1 -> {
                val result = o as Result<*>?
                target as MarketPlaceListFragment
                // The load-more loader is removed before the result is inspected, so it also
                // disappears for Loading or null values.
                target.removeLoadMoreLoader()
                if (result is Result.Failure) {
                    // If the exception has no message and the context is gone too, displayError
                    // receives null.
                    target.displayError(result.exception.message ?: target.context?.resources?.getString(R.string.common_something_went_wrong))
                } else if (result is Result.Success) {
                    val response = result.data as MarketPlaceCategoryResponse
                    val responseData = response.marketPlaceData
                    if (responseData != null) {
                        val dataList = responseData.results
                        if (!dataList.isNullOrEmpty()) {
                            // On success, only a non-empty result list is written to the database
                            // asynchronously; a missing or empty list writes nothing and shows no
                            // error.
                            target.dbHelper.saveArrayToDBAsync(responseData.results)
                        }
                    }
                }
            }

            2 -> {
                // The cast is non-null, so a null emission throws here.
                val registerUserResponse = o as AddOpenPathUserResponse
                // Registration counts as successful only when the response carries a non-empty
                // token.
                if (!registerUserResponse.openPathData?.token.isNullOrEmpty()) {
                    target as OpenPathHelper
                    target.dataManager?.setOpenPathUserRegister(true)
                    target.dataManager?.openPathMobileAccessToken = registerUserResponse.openPathData?.token
                    // The token's creation time is stored in milliseconds next to the token
                    // itself.
                    target.dataManager?.openPathTokenCreatedTime = BaseUtil.getCurrentTimeInMilliSecond()
                    target.openPathState = "REGISTER_SUCCESS"
                    // The success state is posted after the stored fields are updated, and
                    // provisioning starts only after that.
                    target.openPathViewModel?.observeOnOpenPathState()?.postValue(target.openPathState)
                    target.callProvision()
                } else {
                    target as OpenPathHelper
                    // The reset flag is cleared only on failure; on success it is left unchanged.
                    target.isResetInProgress = false
                    registerUserResponse.msg?.let {
                        target.activityInstance?.showSnackBarMessage(it)
                    }
                    // The helper's own state goes back to IDEAL, while observers of the state
                    // LiveData receive REGISTER_FAILED instead.
                    target.openPathState = "IDEAL"
                    target.openPathViewModel?.observeOnOpenPathState()?.postValue("REGISTER_FAILED")
                }
                target as OpenPathHelper
                // After either outcome, registerUserDataObserver is detached from the add-user
                // LiveData, so later values posted there are not handled by it.
                target.mutableAddUserResponseLiveData.removeObserver(target.registerUserDataObserver)
            }

            3 -> {
                target as SchlageStaffDoorFragment
                val response = o as SchlageDeviceResponse
                // Loading placeholder rows are removed first, on success and error alike, and the
                // list is redrawn only if anything remains.
                target.deviceItemListOnline.removeAll { it.showLoading }
                if (target.deviceItemListOnline.isNotEmpty()) {
                    target.recyclerViewAdapter?.notifyDataSetChanged()
                }
                if (response.errorMessage.isNullOrEmpty()) {
                    target.isServerDataLoaded = true
                    // On the first page, pagination is reset and only the first two entries are
                    // kept before new devices are appended; subList(2, size) needs at least two
                    // entries, and with five entries indices 0 and 1 survive.
                    if (target.numberOfPages == 1) {
                        target.resetPagination()
                        target.deviceItemListOnline.subList(2, target.deviceItemListOnline.size).clear()
                    }
                    response.schlageDeviceList?.let {
                        target.deviceItemListOnline.addAll(it)
                    }
                    target.updateNearbyDeviceList()
                    target.recyclerViewAdapter?.notifyDataSetChanged()
                    // Pages hold ten devices: a response with 7 devices or none sets lastPage,
                    // while exactly 10 advances numberOfPages for the next request.
                    if (response.schlageDeviceList.isNullOrEmpty() || response.schlageDeviceList!!.size < 10) {
                        target.lastPage = true
                        // isAllDataLoaded is set only for an unfiltered list, because a filtered
                        // last page says nothing about the full list.
                        if (target.filterText.isNullOrEmpty()) {
                            target.isAllDataLoaded = true
                        }
                    } else {
                        target.numberOfPages += 1
                    }
                    // Unfiltered results are copied into tempList and cached, together with the
                    // page they reached.
                    if (target.filterText.isNullOrEmpty()) {
                        target.tempList.clear()
                        target.tempList.addAll(target.deviceItemListOnline)
                        target.currentLoadedPage = target.numberOfPages
                        target.storeLockReaderCacheList()
                    }
                } else {
                    target.displayError(response.errorMessage)
                }
                // Content loading is ended on both the success and the error path.
                target.onContentLoadEnd()
            }

            4 -> {
                val response = o as SocialFeedResponse
                target as ResidentHomeFragment
                // The fetched flag is set before the error check, so it is true even after a
                // failed request.
                target.isSocialPostResponseFetched = true
                if (response.errorMessage.isNullOrEmpty()) {
                    // Feeds are replaced only on success, appended in the order Facebook, Twitter,
                    // LinkedIn, Instagram, and any null list is skipped.
                    target.socialFeedItems.clear()
                    response.result?.let {
                        it.fbList?.let { fbList ->
                            target.addSocialFeeds(fbList)
                        }
                        it.twitterList?.let { twitterList ->
                            target.addSocialFeeds(twitterList)
                        }
                        it.linkedinList?.let { linkedinList ->
                            target.addSocialFeeds(linkedinList)
                        }
                        it.instagramList?.let { instagramList ->
                            target.addSocialFeeds(instagramList)
                        }
                        // The combined feed and weather check runs only once isResponseFetched is
                        // already true; otherwise nothing further happens here.
                        if (target.isResponseFetched) {
                            target.checkForSocialFeedAndWeather()
                        }
                    }
                } else {
                    // Errors are only logged; the existing feed items are left as they were.
                    Timber.d(" getSocialFeeds, onFailure: " + response.errorMessage)
                }
            }

            5 -> {
                target as ParticipantActivity
                val addGroupChatMemberResponse = o as AddGroupChatMemberResponse
                target.hideProgress()
                if (addGroupChatMemberResponse.errorMessage.isNullOrEmpty()) {
                    // A success without a message shows nothing; the dismiss listener receives the
                    // whole response and the activity.
                    addGroupChatMemberResponse.message?.let { message ->
                        SnackbarUtil.displaySnackbarShortWithListener(target.applicationContext, target.activityNeighborsBinding.vpPager, message, AddGroupMemberDismissListener(addGroupChatMemberResponse, target))
                    }
                } else {
                    target.displayErrorSnackBar(addGroupChatMemberResponse.errorMessage)
                }
            }

            else -> {
                // Reached for every classId outside 0 to 5.
                target as AddEditLaborFragment
                val response = o as Result<*>?
                target.hideProgress()
                // Progress is hidden first and shown again only for Loading, so any other result
                // leaves it hidden.
                if (response is Result.Loading) {
                    target.showProgress()
                } else if (response is Result.Success) {
                    val laborDetailsResponse = response.data as LaborListResponse
                    val responseData = laborDetailsResponse.laborListResponseData
                    responseData?.let { laborListResponseData ->
                        laborListResponseData.laborList?.let { laborListData ->
                            if (target.laborList == null) {
                                // laborList is created on first use, and each Success appends to
                                // it rather than replacing it.
                                target.laborList = ArrayList<LaborList>()
                            }
                            target.laborList?.addAll(laborListData)
                            // laborsNameList gets one name per labor in the same order as
                            // laborList, with null names stored as empty strings.
                            laborListData.forEach { laborData ->
                                target.laborsNameList.add(laborData.labor.orEmpty())
                            }
                            target.updateSelectedPositionLabor()
                            val adapter = target.context?.let {
                                // Without a context the adapter is null, and the null adapter is
                                // still set on the field.
                                ArrayAdapter(it, R.layout.simple_list_item_1_black, target.laborsNameList)
                            }
                            target.binding?.let {
                                it.etLaborRate.setAdapter(adapter)
                            }
                            // Edit mode runs only when the isEdit argument is true; the labor is
                            // then read from the shared work-order view model.
                            if (target.arguments != null && target.arguments!!.getBoolean("isEdit")) {
                                target.binding?.let { binding ->
                                    target.labor = target.sharedWorkOrderViewModel.getLaborData()
                                    target.labor?.let { labor ->
                                        labor.laborRateId?.let { laborRateId ->
                                            target.laborRateId = laborRateId
                                        }
                                        binding.etNotes.setText(labor.notes)
                                        binding.switchMarkupTaxRate.isChecked = labor.laborRate?.isMarkupRate == true
                                        binding.switchBasicTax.isChecked = labor.laborRate?.isTaxable == true
                                        binding.switchBillable.isChecked = labor.isBillable
                                        // The labor rate field is disabled unless
                                        // IS_CHANGE_LABOR_DISABLE is present and false: if the key
                                        // is absent or true it is locked, and only an explicit
                                        // false leaves it editable.
                                        if (target.arguments != null && target.arguments!!.containsKey("IS_CHANGE_LABOR_DISABLE")) {
                                            val isLaborChange = target.arguments!!.getBoolean("IS_CHANGE_LABOR_DISABLE")
                                            if (isLaborChange) {
                                                binding.etLaborRate.apply {
                                                    isClickable = false
                                                    alpha = 0.6f
                                                    isEnabled = false
                                                }
                                                target.disableDropImage(binding.ivLaborRate)
                                            }
                                        } else {
                                            binding.etLaborRate.apply {
                                                isClickable = false
                                                alpha = 0.6f
                                                isEnabled = false
                                            }
                                            target.disableDropImage(binding.ivLaborRate)
                                        }
                                        labor.hours?.let { lap ->
                                            var sHrs = lap
                                            // Decimal hours are split into whole hours and
                                            // minutes: 2.75 gives hrs 2, then 165 minus 120 leaves
                                            // 45 minutes.
                                            val hrs = (sHrs / 1).toInt()
                                            sHrs = (sHrs * 60) - (hrs * 60)
                                            val mins = Math.round(sHrs).toInt()
                                            // Both lists are read one index past the value, so 2
                                            // hours reads laborHoursList[3] and 45 minutes reads
                                            // laborMinsList[46].
                                            target.addEditLaborViewModel.laborSelectedHour = target.laborHoursList[hrs + 1]
                                            target.addEditLaborViewModel.laborSelectedMinute = target.laborMinsList[mins + 1]
                                            binding.actHour.setText(target.addEditLaborViewModel.laborSelectedHour)
                                            binding.actMinute.setText(target.addEditLaborViewModel.laborSelectedMinute)
                                        }
                                    }
                                    // The rate text is the name of the single labor whose id
                                    // equals laborRateId; no match or several matches set the text
                                    // to null.
                                    binding.etLaborRate.setText(target.laborList?.singleOrNull { labor ->
                                        labor.id == target.laborRateId
                                    }?.labor)
                                    // Runs after all edit fields are filled, whether or not a
                                    // labor was found.
                                    target.calculateDataForEdit()
                                }
                            }
                        }
                    }
                } else if (response is Result.Failure) {
                    // Only the exception message is shown, which may be null.
                    target.displayError(response.exception.message)
                }
            }
        }
    }
}
