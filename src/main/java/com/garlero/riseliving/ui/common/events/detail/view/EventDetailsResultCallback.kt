package com.garlero.riseliving.ui.common.events.detail.view

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class EventDetailsResultCallback(private val fragment: EventDetailsFragment) :
    ActivityResultCallback<ActivityResult> {

    /**
     * Called with the result of an activity.
     *
     * @param result The resulting value.
     */
    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK reloads the content. Cancelled or other results leave the screen as it
        // is.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.onContentLoadStart()
        }
    }
}
