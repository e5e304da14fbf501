/*
 * Handles a speech-recognition result for SelectPropertyFragment. On RESULT_OK it takes the first
 * recognized phrase, writes it into the search field and runs the search with it. A cancelled
 * result, missing data or an empty result list changes nothing.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view.SelectPropertyFragment

class SelectPropertyResultCallback internal constructor(private val fragment: SelectPropertyFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val results: ArrayList<String>? =
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            results?.let {
                if (it.isNotEmpty()) {
                    val spokenText: String = it.first()
                    fragment.binding?.etSearchQuery?.setText(spokenText)
                    fragment.search(spokenText)
                }
            }
        }
    }

}
