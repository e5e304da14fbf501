/*
 * Shows a dialog that lists visitor floors. The floors come from a GuestDetailScheduleViewModel
 * scoped to the activity, so other screens in the same activity see the same data and the same
 * selection. onCreateView only inflates the binding. onViewCreated builds the heading, sets up the
 * back button and observes the floor list. onResume reports the screen name for analytics.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentVisitorFloorBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment

class VisitorFloorFragment: BaseDialogFragment() {
    var binding: FragmentVisitorFloorBinding? = null
    private val guestDetailScheduleSharedViewModel: GuestDetailScheduleViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVisitorFloorBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The resident screen name is kept only when dataManager.isResident is true; otherwise it
        // becomes null and the elvis below falls back to the staff name.
        var visitorFloorScreenName: String? = analyticsNames.residentVisitorFloorList
        if (!dataManager.isResident){
            visitorFloorScreenName = null
        }
        sendFirebaseAnalyticsScreenNameView(visitorFloorScreenName ?: analyticsNames.staffVisitorFloorList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.resources?.let { resources ->
            binding?.tvHeading?.let {
                val hintMsg = resources.getString(R.string.visitor_select)
                val txtVal = arrayOf(resources.getString(R.string.visitor_floor))
                // The floor label is put into the visitor_select format string to make the
                // heading.
                it.text = String.format(hintMsg, *txtVal)
            }
        }

        binding?.ivBack?.setOnClickListener {
            dismiss()
        }

        // The observer is tied to viewLifecycleOwner, so it stops when the dialog's view is
        // destroyed.
        guestDetailScheduleSharedViewModel.visitorFloorListLiveData.observe(viewLifecycleOwner, {
            // Every emission builds a new adapter that replaces the old one, and picking a row
            // closes the dialog.
            binding?.rvData?.adapter = VisitorFloorAdapter(it, guestDetailScheduleSharedViewModel) {
                dismiss()
            }
        })
    }
}
