/*
 * Handles clicks for many screens with one View.OnClickListener, where classId selects the action
 * and target is the screen or dialog it acts on. target is typed as
 * View.OnCreateContextMenuListener, so any object passed in must implement that interface. Each
 * branch casts target to the type it needs, so a mismatched classId and target throws
 * ClassCastException only when the view is clicked. The actions close or go back, return a result,
 * start another screen with a Bundle of extras, reset search fields, or show a dialog.
 */
package com.stripe.android.stripe3ds2.views

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.events.addEvent.AllowedResidentsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.paymentReport.PaymentReportFragment
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk.ValidGuestsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.DBGuestsHelper
import com.garlero.riseliving.ui.staff.activitiesList.SearchCriteriaActivitiesFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.SearchCriteriaWorkordersFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import timber.log.Timber

class ChallengeFragmentExternalSyntheticLambda4(
    val target: View.OnCreateContextMenuListener,
    val classId: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when(classId) {
            0 -> {
                val fragment = target as ChallengeFragment
                // Submits the fragment's current challengeAction through its view model.
                fragment.viewModel.onSubmitClicked(fragment.challengeAction)
            }
            1 -> {
                val fragment = target as BottomSheetFragment
                // The sheet is dismissed first, then the listener, if one is set, receives the
                // value 1; with no listener nothing is reported.
                fragment.dismiss()
                fragment.fragmentListener?.onSetValue(1)
            }
            2 -> (target as HourlyAmenityBookingFragment).activity?.onBackPressed()
            3 -> {
                val activity = target as WelcomeActivity
                Timber.d("********** Step-8 **********")
                val bundle = Bundle()
                // Credentials are copied from the launching intent; a missing extra is stored as a
                // null string.
                bundle.putString("email", activity.intent.getStringExtra("email"))
                bundle.putString("password", activity.intent.getStringExtra("password"))
                bundle.putBoolean("is_autologin", true)
                activity.openLoginFragment(bundle)
            }
            4 -> (target as MindbodyClassDetailFragment).activity?.onBackPressed()
            5 -> {
                val activity = target as VendorServiceForBookingActivity
                // A null vendor or a null link does nothing.
                activity.vendor?.twitterLink?.let { twitterLink ->
                    BaseUtil.showWebPage(twitterLink, activity.application)
                }
            }
            6 -> {
                val activity = target as AllowedResidentsActivity
                val intent = Intent()
                // The selected residents go back to the caller under the key "list" with RESULT_OK
                // before the activity closes.
                intent.putStringArrayListExtra("list", activity.selectedResidentList)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            7 -> {
                // This statement serves only as a cast, so the next line can call dismiss on
                // target directly.
                target as AlertDialog
                target.dismiss()
            }
            8 -> {
                val fragment = target as PaymentReportFragment
                // Going back is skipped while the activity is finishing; with no activity the
                // check passes but the safe call does nothing.
                if (fragment.activity?.isFinishing != true) {
                    fragment.activity?.onBackPressed()
                }
            }
            9 -> {
                val activity = target as ValidGuestsActivity
                // An error is shown only when both lists are empty; for example, one valid and
                // zero invalid guests still proceed.
                if (activity.validList.isEmpty() && activity.invalidList.isEmpty()) {
                    SnackbarUtil.displaySnackbar(
                        activity.binding.btnAddShedule,
                        activity.resources.getString(R.string.visitor_no_records_error_message)
                    )
                } else {
                    val bundle = Bundle()
                    // The guest lists are placed in DBGuestsHelper's shared fields rather than the
                    // Bundle, so they are set before the next activity is started.
                    DBGuestsHelper.validGuestList = activity.validList
                    DBGuestsHelper.inValidGuestList = activity.invalidList
                    bundle.putString("unit_id_extra", activity.intent.getStringExtra("unit_id_extra"))
                    bundle.putString("unit_number_extra", activity.intent.getStringExtra("unit_number_extra"))
                    bundle.putString("resident_id", activity.intent.getStringExtra("resident_id"))
                    bundle.putBoolean("is_bulk_guests", true)
                    // The next screen is started from the application context with the unit and
                    // resident extras carried over.
                    BaseUtil.startActivity(
                        activity.applicationContext,
                        GuestDetailsScheduleActivity::class.java,
                        bundle
                    )
                }
            }
            10 -> {
                // Resets all search criteria
                val fragment = target as SearchCriteriaActivitiesFragment
                fragment.binding?.tvType?.setText("")
                // Each cleared text field has a matching stored value reset alongside it, and
                // isTimeValid goes back to true.
                fragment.type = 0
                fragment.binding?.etTitle?.setText("")
                fragment.binding?.etUnitNumber?.setText("")
                fragment.unitId = ""
                fragment.binding?.tvStartDate?.setText("")
                fragment.binding?.tvEndDate?.setText("")
                fragment.startDate = ""
                fragment.endDate = ""
                fragment.isTimeValid = true
            }
            11 -> {
                val activity = target as StaffHostActivity
                val bundle = Bundle()
                // These extras set the profile screen to a back-arrow toolbar with the default
                // toolbar and bottom tabs hidden.
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                // The profile screen is pushed onto the back stack of the currently active menu
                // tab.
                HandleBackStack.addFragmentAndBackStack(
                    activity.activeMenuId,
                    UserProfileFragment.newInstance(bundle)
                )
            }
            else -> (target as SearchCriteriaWorkordersFragment).dialogApprovalStatus?.show()
        }
    }
}
