/*
 * Shows a dialog listing visitor suites from a view model shared with the hosting activity.
 * onCreateView inflates the binding that onViewCreated then fills: it sets the heading, makes the
 * back icon dismiss, and rebuilds the list adapter on each emission.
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

class VisitorSuiteFragment : BaseDialogFragment() {

  /**
   * Scoped to the activity, so it is the same instance that other fragments of that activity get
   * through activityViewModels.
   */
  private val guestDetailScheduleSharedViewModel :  GuestDetailScheduleViewModel by activityViewModels()
  private var binding: FragmentVisitorFloorBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentVisitorFloorBinding.inflate(inflater, container, false)
    if (context == null)
      return binding?.root

    return binding?.root
  }


  override fun onResume() {
    super.onResume()
    // Falls back to the staff screen name when not a resident or no resident name is set
    sendFirebaseAnalyticsScreenNameView(
      analyticsNames.residentVisitorSuiteList.takeIf { dataManager.isResident() }
        ?: analyticsNames.staffVisitorSuiteList
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The visitor_select string is used as a format pattern, with visitor_suite as its argument.
    context?.resources?.let { resources ->
      binding?.tvHeading?.text = String.format(
        resources.getString(R.string.visitor_select),
        resources.getString(R.string.visitor_suite)
      )
    }

    binding?.ivBack?.setOnClickListener {
      this.dismiss()
    }

    guestDetailScheduleSharedViewModel.visitorSuiteListLiveData
      .observe(viewLifecycleOwner) {
        binding?.rvData?.adapter =
          VisitorSuiteAdapter(it!!, guestDetailScheduleSharedViewModel) {
            this.dismiss()
          }
      }
  }

}
