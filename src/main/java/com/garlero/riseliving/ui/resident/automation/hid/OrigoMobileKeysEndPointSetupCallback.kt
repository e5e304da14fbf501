/*
 * Receives the result of an endpoint setup transaction and moves the shared HidHelper state to
 * match. On completion with an active dataManager, it marks the endpoint set up and dismisses the
 * snackbar. When the factory gate also passes, it saves the card code, posts the success state and
 * loads credentials. A failure shows the error, returns the state to IDEAL and posts the error
 * state.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import android.os.Handler
import android.os.Looper
import com.selbevia.origo.api.OrigoMobileKeysCallback
import com.selbevia.origo.api.OrigoMobileKeysException

class OrigoMobileKeysEndPointSetupCallback(private val helper: HidHelper) : OrigoMobileKeysCallback {

    override fun handleMobileKeysTransactionCompleted() {
        helper.logHidInfo("origoMobileKeysEndPointSetupCallback - endpointSetup, handleMobileKeysTransactionCompleted")
        // A null or inactive dataManager skips every step below and only resets hidState to IDEAL.
        if (helper.dataManager?.isActive == true) {
            helper.hidState = "END_POINT_SETUP"
            helper.snackBar?.dismiss()
            helper.dataManager?.isHidEndPointSetup = true
            // A factory that exists but is uninitialized stops here. The flags above are already
            // set, yet no save, success post or credential load happens.
            if (helper.origoMobileKeysFactory == null || helper.origoMobileKeysFactory?.isInitialized == true) {
                helper.mobileKeysApiFacade?.onEndpointSetUpComplete()
                // The invitation code is fetched later on the main looper, after
                // endPointFetchDelay, and only if setup reports complete. saveHidCardCode, the
                // success post and the key loading run either way.
                if (helper.mobileKeysApiFacade?.isEndpointSetUpComplete == true) {
                    helper.dataManager?.isHidCardCodeExist = true
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        helper.getHidInvitationCode()
                    }, helper.endPointFetchDelay)
                }
                helper.saveHidCardCode()
                helper.hidViewModel?.observeOnHidState()?.postValue("HID_END_POINT_SETUP_SUCCESS")
                // the endpoint's keys: those the setup brought, else from an endpoint update
                helper.getOfflineCredential()
            }
        }else{
            helper.hidState = "IDEAL"
        }
    }

    override fun handleMobileKeysTransactionFailed(mobileKeysError: OrigoMobileKeysException?) {
        // errorCode and message are read with safe calls, so a null exception logs them as null
        // and passes a null message to the snackbar.
        helper.logHidInfo("origoMobileKeysEndPointSetupCallback - endpointSetup, handleMobileKeysTransactionFailed, errCode: ${mobileKeysError?.errorCode}, errMessage: ${mobileKeysError?.message}")
        helper.activityInstance?.showSnackBarMessage(mobileKeysError?.message)
        helper.hidState = "IDEAL"
        helper.hidViewModel?.observeOnHidState()?.postValue("HID_END_POINT_SETUP_ERROR")
        helper.snackBar?.dismiss()
    }
}
