/*
 * Shows the event type choices (attending, past events, my submissions) and restores their checked
 * state from the activity-scoped EventFilterViewModel that it shares with the filter sheet. Back
 * and row clicks are handed to listener classes that receive this fragment.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEventTypeBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.utils.views.BackClickListener

class EventTypeFragment : BaseFragment() {

    val eventFilterViewModel: EventFilterViewModel by activityViewModels()
    lateinit var binding: FragmentEventTypeBinding

    override fun onResume() {
        super.onResume()
        // A different screen name is reported for residents and staff on every resume.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentEventTypeScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffEventTypeScreen)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEventTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list holds display names, so each entry is compared against the localized strings;
        // names that match none leave the boxes unchecked, and a null value skips the loop.
        val eventTypeFilterNameList = eventFilterViewModel.eventTypeFilterNameList.value
        eventTypeFilterNameList?.forEach {
            when (it) {
                context?.resources?.getString(R.string.common_im_attending) ->
                    binding.cbAttending.isChecked = true
                context?.resources?.getString(R.string.common_past_events) ->
                    binding.cbPastEvent.isChecked = true
                context?.resources?.getString(R.string.common_my_submissions) ->
                    binding.cbMySubmission.isChecked = true
            }
        }

        // The submission row shows only for residents when the property settings allow resident
        // event posts and access to unit_events is granted; missing settings data counts as not
        // allowed.
        val isShowSubmission: Boolean = dataManager.isResident() &&
                dbHelper.validateSettingPropertyData?.isResidentEventPostAllowed == true &&
                isServiceCategoryAccess("unit_events", false)

        binding.llSubmission.setVisible(isShowSubmission)

        binding.ivBack.setOnClickListener(BackClickListener(this))

        binding.llAttending.setOnClickListener(AttendingClickListener(this))

        binding.llPastEvent.setOnClickListener(PastEventClickListener(this))

        // The listener is set even when the submission row is hidden.
        binding.llSubmission.setOnClickListener(SubmissionClickListener(this))
    }

    companion object {
        fun newInstance(args: Bundle): EventTypeFragment {
            return EventTypeFragment().apply { arguments = args }
        }
    }
}
