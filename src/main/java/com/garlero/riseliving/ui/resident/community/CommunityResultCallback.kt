/*
 * Sends activity results to one of two screens by classId: 0 passes event filter results to
 * CommunityFragment, and any other id passes voice search results to SelectUnitActivity. The owner
 * must match the id or the cast throws, and both handlers ignore results other than RESULT_OK.
 */
package com.garlero.riseliving.ui.resident.community

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity

class CommunityResultCallback(private val owner: Any, private val classId: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (classId) {
            0 -> (owner as CommunityFragment).onEventFilterResult(result)
            else -> (owner as SelectUnitActivity).onVoiceSearchResult(result)
        }
    }
}
private fun CommunityFragment.onEventFilterResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        // Only if the current pager page is an EventListFragment: the filter list is cleared with
        // an empty list, then the result is forwarded to that page with request code 4.
        if (adapter?.getFragment(binding.vpPager.currentItem) is EventListFragment) {
            eventFilterViewModel.mutableEventFilter.postValue(ArrayList())
            (adapter?.getFragment(binding.vpPager.currentItem) as EventListFragment).onActivityResult(
                4,
                result.resultCode,
                result.data
            )
        }
    }
}
private fun SelectUnitActivity.onVoiceSearchResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        val data: Intent? = result.data
        // The first recognized phrase becomes the search text and runs the search; a missing or
        // empty result list is ignored.
        val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        if (!result.isNullOrEmpty()) {
            val spokenText: String = result[0]
            binding.etSearchQuery.setText(spokenText)
            search(spokenText)
        }
    }
}
