/*
 * Handles the server's answer to the guest update started from EditGuestInfoActivity. Both paths
 * first hide the progress shown when Confirm was pressed. A failure goes to the activity's error
 * display. A response is routed to the first matching case: a watchlist alert, a 400 or 401 alert
 * dialog, a success with guestData that opens the details screen, or otherwise a snackbar. The
 * scheduleId given at construction becomes the service_id for the next screen unless the server
 * moves the guest to another schedule.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.app.AlertDialog
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.alert
import retrofit2.Call

class GuestInfoUpdateCallback(private val activity : EditGuestInfoActivity,
                              private val scheduleId : String?)
    : OnCallbackListener<AddSingleGuestResponse?> {
    override fun onFailure(tag: Call<AddSingleGuestResponse?>?, error: ErrorModel?, isRetryApi: Boolean) {
        activity.hideProgress()
        activity.displayErrorFromErrorModel(error)
    }

    override fun onResponse(response: AddSingleGuestResponse?) {
        activity.hideProgress()
        when {
            // A watched guest gets a dialog showing the server message, and any earlier one is
            // dismissed first so only one is shown; with a null message nothing appears.
            response?.isWatched == true -> {
                val watchList = response.message
                watchList?.let {
                    activity.watchlistAlertDialog?.let { dialog -> dialog.dismissDialog() }
                    activity.watchlistAlertDialog = activity.alert(message = it) {
                        val okString = activity.resources.getString(R.string.common_ok)
                        positiveButton(okString) {}
                    }.show() as AlertDialog
                }
            }

            // The 400 and 401 messages appear in a dialog titled with the common alert string; a
            // null message shows nothing.
            response?.code == 401 || response?.code == 400 -> {
                response?.message?.let {
                    val string = activity.getString(R.string.common_alert)
                    activity.showDialogAlert(it,string)
                }
            }

            // Needs both code 200 and guestData; a 200 without guestData falls through to the
            // snackbar.
            response?.code == 200 && response.guestData != null -> {
                response.guestData?.let {
                    val bundle = Bundle()
                    bundle.putString("service_id", scheduleId)

                    // A different guest id means the guest was merged into an existing schedule
                    if (activity.guestDetailsResponse?.results?.guestId != it.id){
                        when {
                            response.scheduleId != null -> {
                                bundle.putString("service_id", response.scheduleId)
                                bundle.putBoolean("SHOW_EXISTING_SCHEDULING_TIP", true)
                            }
                            response.scheduleId == null && !response.scheduleId.isNullOrEmpty() -> {
                                bundle.putString("service_id", response.scheduleId)
                                bundle.putBoolean("SHOW_EXISTING_SCHEDULING_TIP", true)
                            }

                            else -> {}
                        }
                    }

                    // Set on every successful update, whichever schedule is passed on.
                    bundle.putBoolean("IS_EDITED", true)
                    // Residents go to GuestDetailsActivity and everyone else to
                    // VisitorsPreauthorizedDetailActivity; the edit screen then closes.
                    if (activity.dataManager.isResident()){
                        BaseUtil.startActivityWhithoutHistory(activity.applicationContext,
                            GuestDetailsActivity::class.java, bundle)
                    } else BaseUtil.startActivityWhithoutHistory(activity.applicationContext,
                        VisitorsPreauthorizedDetailActivity::class.java, bundle)
                    activity.finish()
                }
            }
            else -> {
                // Catches everything else, including a null response and any other code.
                activity.displayErrorSnackBar(response?.message)
            }
        }
    }

}
