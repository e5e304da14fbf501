/*
 * Routes one LiveData emission to one of five targets chosen by classId: 0 to 4 each fix the
 * target type, and any other value means ResidentHomeFragment. Each branch casts both target and
 * the emitted value to the types it expects, so a mismatched classId throws ClassCastException.
 * After the casts, each branch updates that target's fields, views and LiveData.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.ui.common.community.filter.EventFilterFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffDoorFragment
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.utils.BaseUtil

class ProfileObserver4(private val target: Any, private val classId: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (classId) {
            0 -> (target as UserProfileFragment).apply{
                // A null or empty string shows no dialog, and any other text is shown with an
                // empty second argument.
                val classAssignment = t as String?
                if (!classAssignment.isNullOrEmpty()) {
                    showDialogAlert(classAssignment, "")
                }
            }
            1 -> (target as EventFilterFragment).apply {
                val notes = t as ArrayList<String>
                if(notes.isEmpty())
                    // The label depends on the count: none gives the default text and three or
                    // more give the all text. One or two are joined, e.g. [Pool, Gym] becomes
                    // Pool, Gym once the brackets from List.toString are stripped.
                    binding.tvEventTypeValue.text = context?.resources?.getString(R.string.common_default)
                else if(notes.size > 2)
                    binding.tvEventTypeValue.text = context?.resources?.getString(R.string.common_all)
                else
                    binding.tvEventTypeValue.text = notes.toString().replace("[","").replace("]","")
                binding.executePendingBindings()
            }
            2 -> (target as MarketPlaceListFragment).apply {
                updateMarketPlaceList(t as String?, true, null)
            }
          3 -> (target as OpenPathHelper).apply {
              val response = t as AddOpenPathUserResponse
              // The token is logged before it is checked, so failed responses are logged too.
              logOpenPathInfo("openPathTokenDataObserver - Token: ${response.openPathData?.token}")
              
              // A non-empty token is stored with its creation time, the state becomes
              // MOBILE_TOKEN_SUCCESS and provisioning starts. Otherwise the reset flag is cleared
              // and any server message is shown. The local state then drops back to
              // REGISTER_SUCCESS while MOBILE_TOKEN_FAILED is posted.
              if (response.openPathData?.token.isNullOrEmpty().not()) {
                  dataManager?.setOpenPathMobileAccessToken(response.openPathData?.token)
                  dataManager?.setOpenPathTokenCreatedTime(BaseUtil.getCurrentTimeInMilliSecond())
                  openPathState = "MOBILE_TOKEN_SUCCESS"
                  openPathViewModel?.observeOnOpenPathState()?.postValue("MOBILE_TOKEN_SUCCESS")
                  callProvision()
              } else {
                  // Mobile token generation failed
                  isResetInProgress = false
                  response.msg?.let {
                      activityInstance?.showSnackBarMessage(it)
                  }
                  openPathState = "REGISTER_SUCCESS"
                  openPathViewModel?.observeOnOpenPathState()?.postValue("MOBILE_TOKEN_FAILED")
              }
              // This runs after both outcomes and detaches openPathTokenDataObserver from the
              // token LiveData.
              mutableMobileAccessTokenResponseLiveData.removeObserver(openPathTokenDataObserver)
          }
            4 -> (target as SchlageStaffDoorFragment).apply {
                val result = t as SchlageDeviceResponse
                if (result.errorMessage.isNullOrEmpty()) {
                    if (readerDeviceCurrentLoadedPage == 1)
                        // Page 1 starts a fresh list, so earlier results are dropped instead of
                        // appended to.
                        schlageReaderDevices.clear()

                    result.schlageDeviceList?.let {
                        schlageReaderDevices.addAll(it)
                        storeLockReaderCacheList()
                    }
                    updateNearbyDeviceList()
                    recyclerViewAdapter?.notifyDataSetChanged()
                    // A full page of 100 devices means more pages may follow
                    if (!result.schlageDeviceList.isNullOrEmpty() && (result.schlageDeviceList?.size
                            ?: 0) >= 100
                    ) {
                        // For example, a page of 100 devices moves to page 2 and requests it at
                        // once. A page of 37, an empty page or a null list marks all readers as
                        // loaded.
                        readerDeviceCurrentLoadedPage++
                        getSchlageReaderDevices()
                    } else {
                        isReaderAllDataLoaded = true
                    }
                } else {
                    // On error the list, the page number and the loaded flag are left as they
                    // were.
                    isReaderApiFailed = true
                }
            }
                else -> (target as ResidentHomeFragment).apply {
                val result = t as WeatherAPIResponse
                    // With an error message nothing changes. Code 400 clears the weather, and any
                    // other code with a result sets it. The feed is rebuilt only once
                    // isResponseFetched is true, and a null result with another code keeps the old
                    // weather and skips the rebuild.
                    if(result.errorMessage.isNullOrEmpty()) {
                        if (result.code == 400) {
                            weatherFeedItem.weatherResult = null
                            if (isResponseFetched)
                                checkForSocialFeedAndWeather()

                        } else result.result?.let {
                            weatherFeedItem.weatherResult = it
                            if (isResponseFetched)
                                checkForSocialFeedAndWeather()
                        }
                }
            }
        }
    }
}
