/*
 * Receives the result of the guest update started by EditValidGuestFragment and hides its progress
 * in both callbacks. A failure keeps the dialog open and may show a snackbar. Any response
 * dismisses the dialog and then calls exactly one of the three Listener methods.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.utils.views.SnackbarUtil
import retrofit2.Call

class UpdateGuestInfoListener(private val fragment: EditValidGuestFragment) :
    OnCallbackListener<AddSingleGuestResponse> {

    override fun onFailure(
        call: Call<AddSingleGuestResponse>?,
        error: ErrorModel?,
        isNetworkError: Boolean
    ) {
        fragment.hideProgress()
        // The snackbar appears only when the binding, the error and its msg are all non-null;
        // otherwise the failure shows nothing beyond the progress disappearing.
        fragment.binding?.etFirstName?.let { view ->
            error?.let { error ->
                error.msg?.run {
                    SnackbarUtil.displaySnackbarLongTime(
                        view,
                        this
                    )
                }
            }
        }
    }

    override fun onResponse(response: AddSingleGuestResponse?) {
        fragment.hideProgress()
        // The dialog is dismissed before the code is checked, so it closes on error responses and
        // on a null response too.
        fragment.dismiss()
        // Code 200 means success; a failed response with isWatched true goes to the watch-list
        // callback, and anything else, including a null response with a null message, goes to
        // onGuestUpdateError.
        if (response?.code == 200) {
            fragment.mListener?.onClickConfirm(true, response.scheduleId, response.guestData)
        }else{
            if (response?.isWatched==true){
            fragment.mListener?.onVisitorWatchListError(response.message)
        }else {
            fragment.mListener?.onGuestUpdateError(response?.message)
        }}
    }
}
