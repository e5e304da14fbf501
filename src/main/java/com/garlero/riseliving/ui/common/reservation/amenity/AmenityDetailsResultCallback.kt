/*
 * Handles the booking screen's result: on RESULT_OK it passes the screen-closed flag to the shared
 * view model and then backs out of the host activity.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class AmenityDetailsResultCallback(private val activity: AmenityDetailsFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result has no intent, the chain yields null and null is posted. If the intent
            // lacks the extra, false is posted.
            result.data?.getBooleanExtra(
                "RESERVATION_BOOKING_SCREEN_CLOSED",
                false
            ).also {
                activity.reservationSharedViewModel.amenityDetailsScreenClosed.postValue(
                    it
                )
            }
            // This runs after postValue, which delivers later on the main thread. A detached
            // fragment has a null activity, so nothing is pressed.
            activity.activity?.onBackPressed()
        }
    }

}
