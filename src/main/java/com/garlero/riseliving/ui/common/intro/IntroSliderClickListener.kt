/*
 * Provides one View.OnClickListener that is shared by many screens, choosing its action by classId
 * and casting target to the class that id expects. Ids 0 to 9 each name a specific screen or
 * dialog, and any other id is treated as ValetDetailsActivity. If target and classId do not match,
 * the unchecked as-cast throws ClassCastException at click time, not when the listener is built.
 * Most branches call back into members of the target, so those members must be set up by the time
 * of the click.
 */
package com.garlero.riseliving.ui.common.intro

import android.app.AlertDialog
import android.os.Bundle
import android.view.View

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixThermostatManageFragment
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.messages.CallPickerFragment
import com.garlero.riseliving.ui.resident.valet.view.CabSelectionFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.CallNotificationHandler
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.utils.VideoCallSoundHelper
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import com.garlero.riseliving.utils.BaseUtil

import org.jetbrains.anko.startActivity

import timber.log.Timber

/**
* A shared click listener.
*
* @property target the screen or dialog the click acts on
* @property classId selects which action runs
*/
class IntroSliderClickListener(private val target: View.OnCreateContextMenuListener, private val classId: Int): View.OnClickListener {

  /**
   * Only branch 6 looks at which view was clicked; the other branches ignore v.
   */
  override fun onClick(v: View) {
      when(classId){

          0 -> {
              val introSliderActivity = target as IntroSliderActivity
              // Does the same as the activity's own Skip and Activate buttons, turning on all
              // notifications.
              with(introSliderActivity) { goToNotificationSettings("turnOnAll") }

          }

          1 -> {
              val dialog = target as AlertDialog
              dialog.dismiss()
          }

          2 -> {
              val addAssignmentFragment = target as AddAssignmentFragment
              with(addAssignmentFragment) {
                  // If the fragment is detached, activity is null and the click does nothing.
                  activity?.onBackPressed()
              }
          }

          3 -> {
              val sollarixThermostatManageFragment = target as SollarixThermostatManageFragment
              with(sollarixThermostatManageFragment) {
                  highlightCoolTemperature()
              }
          }

          4 -> {
              val orderHistoryDetailsActivity = target as OrderHistoryDetailsActivity

              Timber.d("OrderHistoryDetailsActivity: vendorDetailsOnClick: conciergeVendorId:: ${orderHistoryDetailsActivity.orderHistory?.conciergeVendorId} : VendorName:: ${orderHistoryDetailsActivity.orderHistory?.conciergeVendor?.name}")

              // A null orderHistory also fails this check, so in that case the not-found toast is
              // shown.
              if (!orderHistoryDetailsActivity.orderHistory?.conciergeVendorId.isNullOrEmpty()) {
                  with(orderHistoryDetailsActivity) {
                      // Anko's startActivity passes the vendor id as the "service_id" extra.
                      startActivity<VendorServiceForBookingActivity>(
                          "service_id" to
                                  orderHistoryDetailsActivity.orderHistory?.conciergeVendorId
                      )
                  }
              } else BaseUtil.showContentNotFoundToast(orderHistoryDetailsActivity)
          }

          5 -> {
              // call doorman

              val callPickerFragment = target as CallPickerFragment
              // Does nothing if mListener is null.
              with(callPickerFragment) { mListener?.onCallDoorman() }
          }

          6 -> {
              // tvClose

              val cabSelectionFragment = target as CabSelectionFragment

              // Only a click on the fragment's own tvClose dismisses it; clicks on other views, or
              // a null binding, leave the fragment open.
              var tvClose = false

              with(cabSelectionFragment) {
                  if (v.id == this.binding?.tvClose?.id) tvClose = true
              }

              if (tvClose) cabSelectionFragment.dismiss()
          }

          7 -> {
              val guestDetailsActivity = target as GuestDetailsActivity
              with(guestDetailsActivity) {
                  BaseUtil.sendVisitorInviteMail(
                      guestDetailsActivity, binding.tvEmail.text.toString(), firstName, profileLink,
                      guestDetailsResponse?.results?.propertyVisitorPassMessage,
                      guestDetailsResponse?.results?.unitVisitorPassMessage, guestDetailsResponse?.results?.visits
                  )
              }
          }

          8 -> {
              // Accepting a call: it is marked accepted and ringing stops before the layout
              // switches from the start screen to the main call screen.
              val callActivity = target as CallActivity

              // Set that a call is being accepted
              callActivity.callAccepted = true

              // Stop the ringing sound as the call is accepted
              callActivity.stopRing()

              // Show the main call UI elements
              callActivity.binding.clMainCall.visible()
              callActivity.binding.clStartCall.gone()

              // Play a sound to signal the start of the call
              val soundPlayer = VideoCallSoundHelper(callActivity)
              // A new sound helper is created on each accept click.
              soundPlayer.playSound(R.raw.start_call_tone)

              // If the call hasn't connected yet, show the connecting label
              if (!callActivity.isCallConnected) {
                  // Shown only while the call is not yet connected.
                  callActivity.binding.tvConnectingCall.visible()
              }

              callActivity.helper.headsetPhoneOff()

              // Update the microphone button to indicate it is active
              callActivity.binding.btnMicrophone.isSelected = true
              // The button's selected state and icon are set to on in step with publishAudio on
              // the next line.
              callActivity.binding.btnMicrophone.setImageResource(R.drawable.vector_micro_on)
              callActivity.helper.publishAudio()

              // Notify the notification handler that the call is accepted
              CallNotificationHandler.getInstance(callActivity)
                  .notifyCallAcceptAndReject(true, callActivity.intent.getStringExtra("room_name"))
          }

          9 -> {
              val packageDetailActivity = target as PackageDetailsActivity
              // The container is made visible before the fragment is placed in it.
              packageDetailActivity.activityPackageDetailBinding.fragmentContainer.visible()
              // These flags are passed unchanged to UserProfileFragment, and their meaning is
              // decided there.
              val bundle = Bundle().apply {
                  putString("toolbarType", "toolbarWithBackIcon")
                  putBoolean("isDefaultToolbarVisible", false)
                  putBoolean("isVisibleBottomTabs", false)
                  putBoolean("IS_OPEN_QR_CODE", true)
              }

              val fragment = UserProfileFragment.newInstance(bundle)
              // Because of addToBackStack, Back removes the profile fragment and returns to the
              // package details.
              packageDetailActivity.supportFragmentManager.beginTransaction()
                  .replace(R.id.fragmentContainer, fragment, "UserProfileFragment")
                  .addToBackStack(null)
                  .commit()
          }

          else -> {
              // Fallback for any classId outside 0 to 9.
              val valetDetailsActivity = target as ValetDetailsActivity
              with(valetDetailsActivity) {
                  valetDetailsActivity.onBackPressed()
              }
          }
      }
  }
}
