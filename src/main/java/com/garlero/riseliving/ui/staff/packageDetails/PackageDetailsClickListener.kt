/*
 * Routes clicks for four unrelated screens through one View.OnClickListener, picked by the integer
 * selector given at construction: 0 opens the package location picker, 1 handles the reservation
 * details buttons, 2 validates and registers a new package, and any other value starts speech
 * input for resident search. The untyped host object is cast to the screen that matches the
 * selector, so a mismatched pair fails with a ClassCastException on the first click. For selector
 * 1 the clicked view's id chooses the action. The confirm and reject actions build their own
 * dialogs and pass the filled form on to other listeners.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import android.app.AlertDialog
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogConfirmReservationsBinding
import com.garlero.riseliving.databinding.DialogRejectReservationsBinding
import com.garlero.riseliving.isGone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.staff.reservations.ReturnReservationRequest
import com.garlero.riseliving.ui.common.reservation.details.AmountDueTextWatcher
import com.garlero.riseliving.ui.common.reservation.details.CancelBookingAlertBuilder
import com.garlero.riseliving.ui.common.reservation.details.ConfirmReservationClickListener
import com.garlero.riseliving.ui.common.reservation.details.DismissDialogListener
import com.garlero.riseliving.ui.common.reservation.details.FormTextWatcher
import com.garlero.riseliving.ui.common.reservation.details.RejectReasonClickListener
import com.garlero.riseliving.ui.common.reservation.details.RemoveBookingAlert
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.staff.packagesScan.CreateNewPackageActivity
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DialogConfirmListener
import com.garlero.riseliving.utils.LocaleHelper
import org.jetbrains.anko.alert

/**
 * Holds only the host object and the selector; all work is done through members of the host
 * screen. In the confirm branch the selector is passed on to DialogConfirmListener, so there its
 * value is 1.
 */
class PackageDetailsClickListener(private val any: Any, private val which : Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(which) {
            //PackageDetailsActivity package location picker
            0 -> {
                val activity = any as PackageDetailsActivity
                // The picker is only set up and shown while it is not already visible, so a
                // repeated tap does not add it a second time. Its listener is reset with the
                // current room id before each show.
                if (!activity.packageLocationByFragment.isVisible) {
                    activity.packageLocationByFragment.setListener(
                        activity.analyticsNames,
                        PackageDetailsRedirectListener(activity),
                        activity.packageRoomId
                    )
                    activity.packageLocationByFragment.show(activity.supportFragmentManager, "RESIDENT_FRAGMENT")
                }
                // The chat layout is hidden on every tap, whether or not the picker was shown.
                activity.hideChatLayout()
            }
            //ReservationsBookingDetailsFragment clicks
            1 -> {
                val activity = any as ReservationsBookingDetailsFragment
                // Each branch compares the clicked view against an id from the fragment's binding;
                // a view with no matching id does nothing.
                when(view.id) {
                    activity.binding.ivAddEventToCalendar.id -> {
                        // A missing or empty amenity description becomes an empty string.
                        // Otherwise the HTML is turned into plain text before the calendar event
                        // is built.
                        if (activity.reservationData?.amenity?.description.isNullOrEmpty()) {
                            activity.addEventCalendar("")
                        } else {
                            activity.reservationData?.amenity?.description?.let {
                                activity.addEventCalendar(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
                            }
                        }
                    }
                    activity.binding.tvNewComment.id -> {
                        // The flag is set and openKeyBoardAndScroll is called on every tap. The
                        // comment block is shown and the bottom padding added only while the block
                        // is still gone, so later taps do not add padding again.
                        activity.isScrollOnKeyBoardOpen = true
                        activity.openKeyBoardAndScroll()
                        if (activity.binding.commentLayout.clCommentBlock.isGone()) {
                            activity.binding.commentLayout.clCommentBlock.visible()
                            activity.setScrollViewBottomPadding(activity.bottomPadding)
                        }
                    }
                    activity.binding.ivDetailsArrow.id -> {
                        // Toggles the expanded details: visible becomes gone with the expand
                        // arrow, and gone becomes visible with the collapse arrow. With no context
                        // the drawable passed is null.
                        if (activity.binding.clExpDetailsView.isVisible()) {
                            activity.binding.clExpDetailsView.gone()
                            activity.binding.ivDetailsArrow.setImageDrawable(
                                activity.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_arrow_expand) }
                            )
                        } else {
                            activity.binding.clExpDetailsView.visible()
                            activity.binding.ivDetailsArrow.setImageDrawable(
                                activity.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_arrow_collapse) }
                            )
                        }
                    }
                    activity.binding.btnRemoveBooking.id -> {
                        // Remove and cancel show the same message, chosen by whether the user is a
                        // resident. They differ only in the handler given to the alert:
                        // RemoveBookingAlert here and CancelBookingAlertBuilder below. Nothing is
                        // shown when the fragment has no activity.
                        activity.activity?.let {
                            it.alert(
                                activity.resources.getString(if (!activity.dataManager.isResident()) R.string.reservation_staff_cancel_booking_dialog else R.string.reservation_cancel_booking_dialog),
                                activity.resources.getString(R.string.common_alert),
                                RemoveBookingAlert(activity)
                            ).show()
                        }
                    }
                    activity.binding.btnCancel.id -> {
                        activity.activity?.let {
                            it.alert(
                                activity.resources.getString(if (!activity.dataManager.isResident()) R.string.reservation_staff_cancel_booking_dialog else R.string.reservation_cancel_booking_dialog),
                                activity.resources.getString(R.string.common_alert),
                                CancelBookingAlertBuilder(activity)
                            ).show()
                        }
                    }
                    activity.binding.btnConfirm.id -> {
                        // The simple yes/no dialog appears only for a resident, when the feature
                        // lookup finds a record and isBooked is 0. Every other case, including
                        // every staff user, goes to the amount form below.
                        if (activity.dataManager.isResident() && activity.dbHelper.getFeatureBySlugFromDB("rsvtapvr") != null && activity.reservationData?.isBooked == 0) {
                            val builder = AlertDialog.Builder(activity.context)
                            builder.setTitle(activity.resources.getString(R.string.reservation_confirm))
                            builder.setMessage(activity.resources.getString(R.string.reservation_confirm_msg))
                            // DialogConfirmListener receives the fragment and the selector value,
                            // which is 1 in this branch.
                            builder.setPositiveButton(activity.resources.getString(R.string.common_confirm), DialogConfirmListener(activity, which))
                            builder.setNegativeButton(activity.resources.getString(R.string.common_cancel), DismissDialogListener())
                            builder.setCancelable(false)
                            val alertDialog = builder.create()
                            alertDialog.setCancelable(false)
                            alertDialog.setCanceledOnTouchOutside(false)
                            builder.show()
                        } else {
                            // The form opens only when isReservationPaymentOn is non-null and the
                            // fragment has an activity; otherwise the tap does nothing. A true
                            // flag disables the paid amount field.
                            activity.reservationData?.amenity?.isReservationPaymentOn?.let {
                                val actionBoolean = it
                                val reservationAmount = activity.reservationData?.amountDue
                                activity.activity?.let {
                                    val alertBuilder = android.app.AlertDialog.Builder(it)
                                    val alertBinding = DialogConfirmReservationsBinding.inflate(LayoutInflater.from(it))
                                    val layoutView = alertBinding.root
                                    alertBuilder.setView(layoutView)
                                    val alertDialog: android.app.AlertDialog = alertBuilder.create()
                                    if (actionBoolean) {
                                        alertBinding.etAmountPaid.isEnabled = false
                                    }
                                    // Cancel only closes the dialog and sends nothing.
                                    alertBinding.cancelConfirm.setOnClickListener { alertDialog.dismiss() }
                                    alertBinding.saveConfirm.setOnClickListener {
                                        // Each blank field adds its current error text, so any
                                        // blank field blocks the confirm. Only an empty result
                                        // dismisses the dialog and hands the form to ConfirmReservationClickListener.
                                        var errorMessage = ""
                                        if (alertBinding.etAmountDue.text.isNullOrBlank()) {
                                            errorMessage += alertBinding.etAmountDue.error
                                        }
                                        if (alertBinding.etAmountPaid.text.isNullOrBlank()) {
                                            errorMessage += alertBinding.etAmountPaid.error
                                        }
                                        if (alertBinding.etAmountPredue.text.isNullOrBlank()) {
                                            errorMessage += alertBinding.etAmountPredue.error
                                        }

                                        if (errorMessage.isNullOrBlank()) {
                                            alertDialog.dismiss()
                                            // The last argument is the amount due read when the
                                            // dialog was built, not the edited field. The push
                                            // flag is true only when the fragment's arguments
                                            // contain that key.
                                            ConfirmReservationClickListener(activity, alertBinding, alertDialog, activity.arguments?.containsKey("is_open_from_push") == true, reservationAmount).onClick(it)
                                        } else {
                                            activity.showDialogAlert(errorMessage.removePrefix(","), activity.resources.getString(R.string.common_alert))
                                        }
                                    }
                                    // Missing amounts are shown as "0.0" and present ones are
                                    // rounded to 2 digits. The fields are filled, then isValidForm
                                    // runs once, and only then are the text watchers attached, so
                                    // these setText calls do not trigger AmountDueTextWatcher or
                                    // FormTextWatcher.
                                    alertBinding.etAmountDue.setText(reservationAmount?.let { MathUtil.roundAndShowDouble(it, 2) } ?: "0.0")
                                    alertBinding.etAmountPaid.setText(activity.reservationData?.amountPaid?.let { MathUtil.roundAndShowDouble(it, 2) } ?: "0.0")
                                    activity.isValidForm(alertBinding)
                                    alertBinding.etAmountPaid.addTextChangedListener(AmountDueTextWatcher(activity, alertBinding, reservationAmount))
                                    alertBinding.etAmountDue.addTextChangedListener(FormTextWatcher(activity, alertBinding))
                                    alertDialog.show()
                                }
                            }
                        }
                    }
                    activity.binding.btnReject.id -> {
                        // Like confirm, the reject dialog opens only when isReservationPaymentOn
                        // is non-null and the fragment has an activity.
                        activity.reservationData?.amenity?.isReservationPaymentOn?.let {
                            val actionBoolean = it
                            activity.activity?.let {
                                val alertBuilder = android.app.AlertDialog.Builder(it)
                                val alertBinding = DialogRejectReservationsBinding.inflate(LayoutInflater.from(it))
                                val layoutView = alertBinding.root
                                alertBuilder.setView(layoutView)
                                val alertDialog: android.app.AlertDialog = alertBuilder.create()
                                alertBinding.btnCancelReject.setOnClickListener {
                                    alertDialog.dismiss()
                                }
                                alertBinding.btnSaveReject.setOnClickListener {
                                    // A paid amount is required only when reservation payment is
                                    // on. RejectReasonClickListener then checks the reason.
                                    if (alertBinding.etPaidAmount.text.isNullOrBlank() && actionBoolean) {
                                        alertBinding.etPaidAmount.requestFocus()
                                        alertBinding.etPaidAmount.error = alertBinding.etPaidAmount.context.resources.getString(R.string.common_required)
                                    } else {
                                        alertDialog.dismiss()
                                        // The dialog is dismissed first, and then the reject
                                        // listener gets it together with the same push flag check
                                        // used for confirm.
                                        RejectReasonClickListener(alertDialog, activity, alertBinding, activity.arguments?.containsKey("is_open_from_push") == true).onClick(it)
                                    }
                                }
                                alertDialog.show()
                            }
                        }
                    }
                    activity.binding.btnReturnBooking.id -> {
                        // The request takes the reservation's id as serviceId and its itemId,
                        // either of which may be null, plus the current user's id. The view model
                        // performs the return.
                        val reservationReturnRequest = ReturnReservationRequest()
                        reservationReturnRequest.serviceId = activity.reservationData?.id
                        reservationReturnRequest.itemId = activity.reservationData?.itemId
                        reservationReturnRequest.userId = activity.dataManager.getUserId()
                        activity.bookingDetailsViewModel.returnReservation(reservationReturnRequest)
                    }
                }
            }
            //CreateNewPackageActivity package validation and registration
            2 -> {
                val activity = any as CreateNewPackageActivity
                // Checks run in a fixed order and stop at the first problem: unit, resident,
                // carrier, photos, then the package room rules. So each tap shows at most one
                // alert.
                if (activity.unitId.isEmpty()) {
                    activity.showDialogAlert("${activity.resources.getString(R.string.common_please_choose)} ${BaseUtil.getUnitString(activity)}")
                } else if (activity.residentId.isEmpty()) {
                    activity.showDialogAlert("${activity.resources.getString(R.string.common_please_choose)} ${BaseUtil.getResidentString(activity)}")
                } else if (activity.carrier.isNullOrEmpty()) {
                    activity.showDialogAlert("${activity.resources.getString(R.string.common_please_choose)} ${activity.resources.getString(R.string.package_carrier)}")
                } else if (activity.photoListSmallUri.isNullOrEmpty()) {
                    activity.showDialogAlert(activity.resources.getString(R.string.please_select_package_image))
                } else if (activity.dataManager.isRiseRecivePropertySetting() == true) {
                    // An empty room list and an unchosen room give different alerts, so the user
                    // can tell that no location exists from one that was not picked.
                    if (activity.packageRoomList.isEmpty()) {
                        activity.showDialogAlert(activity.resources.getString(R.string.package_location_not_found))
                    } else {
                        // The local copy lets the null check smart-cast the id before it is passed
                        // to registerPackageService.
                        val packageRoomId = activity.packageRoomId
                        if (packageRoomId == null) {
                            activity.showDialogAlert(activity.resources.getString(R.string.package_choose_location))
                        } else{
                            activity.registerPackageService(activity.carrier, packageRoomId)
                        }
                    }
                } else {
                    activity.registerPackageService(activity.carrier, "")
                }
            }
            //SelectResidentFragment speak
            else -> {
                val activity = any as SelectResidentFragment
                // Asks the system recognizer for speech in the app's request header locale, with a
                // prompt. The result comes back through the fragment's resultLauncher.
                val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LocaleHelper.getRequestHeaderLocale(activity.dataManager))
                speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.resources.getString(R.string.reservation_voice_searching))
                activity.resultLauncher.launch(speechIntent)
            }
        }
    }
}
