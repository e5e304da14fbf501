package com.stripe.android.stripe3ds2.views

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.provider.Settings
import android.view.View

import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.card.data.CardType
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.events.addEvent.AllowedResidentsActivity
import com.garlero.riseliving.ui.resident.paymentReport.PaymentReportFragment
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenActivity
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorder.BottomSheetWorkOrderUserDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.SearchCriteriaWorkordersFragment
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil

import org.jetbrains.anko.startActivity

/**
 * [View.OnClickListener] shared by several screens; [classId] selects which
 * screen's click handling runs against [target].
 */
class DispatchingClickListener(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {

    /**
     * Each branch casts target to the type its classId expects. A mismatched pair only fails with
     * ClassCastException when the view is clicked, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val conversion = target as ChallengeFragment
                (conversion as ChallengeFragment).viewModel.onSubmitClicked(
                    (conversion as ChallengeFragment).challengeAction
                )
            }

            // Dismisses the sheet, then reports 2 to the listener. When fragmentListener is null,
            // only the dismiss happens.
            1 -> {
                val conversion = target as BottomSheetFragment
                (conversion as BottomSheetFragment).dismiss();
                (conversion as BottomSheetFragment).fragmentListener
                    ?.onSetValue(2)
            }

            2 -> {
                val conversion = target as DoorAccessActivity
                // Without Bluetooth permission the click does nothing. The enable request runs
                // only when the adapter is missing or switched off.
                if ((conversion as DoorAccessActivity).checkBluetoothPermission()) {
                    val bluetoothAdapter = (conversion as DoorAccessActivity).bluetoothAdapter

                    // If Bluetooth is off, ask to enable it, falling back to the Bluetooth settings screen.
                    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        // startActivity throws if no activity handles the enable request. The
                        // catch then opens the Bluetooth settings screen, and a failure there is
                        // only logged.
                        try {
                            (conversion as DoorAccessActivity).startActivity(enableBtIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            try {
                                val intentOpenBluetoothSettings =
                                    Intent()
                                intentOpenBluetoothSettings.action =
                                    Settings.ACTION_BLUETOOTH_SETTINGS
                                (conversion as DoorAccessActivity).startActivity(
                                    intentOpenBluetoothSettings
                                )
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        }
                    }
                }
            }

            3 -> {
                val conversion = target as HourlyAmenityBookingFragment
                (conversion as HourlyAmenityBookingFragment)
                    .handleReservationBooking("HourlyBooking")
            }

            4 -> {
                val conversion = target as WelcomeActivity
                WebViewHelper.openWebUrl(
                    conversion as WelcomeActivity,
                    "https://www.company.example/"
                )
            }

            5 -> {
                val conversion = target as MindbodyClassDetailFragment
                // When offline, the enable-internet message is shown if a context is attached. The
                // early return keeps bookClass from running without a connection.
                if (!BaseUtil.checkConnection((conversion as MindbodyClassDetailFragment).context)) {
                    conversion.context?.resources?.getString(R.string.common_enable_internet)
                        ?.let {
                            conversion.showDialog(
                                it
                            )
                        }
                    return
                }
                conversion.viewModel.bookClass()
            }

            6 -> {
                // The incoming "service_id" extra is passed on as "vendor_id". It is null if the
                // launching intent had no such extra.
                val conversion = target as VendorServiceForBookingActivity
                (conversion as VendorServiceForBookingActivity).startActivity<BookedServicesActivity>(
                    "vendor_id" to (conversion as VendorServiceForBookingActivity).intent.getStringExtra(
                        "service_id"
                    ),
                    "is_reservations_for_all_services" to true
                )
            }

            7 -> {
                val conversion = target as AllowedResidentsActivity
                (conversion as AllowedResidentsActivity).onBackPressed()
            }

            8 -> {
                val conversion = target as PaymentReportFragment
                val emergencyUpdateCloseRequest =
                    WorkorderEmergencyUpdateCloseRequest()
                emergencyUpdateCloseRequest.closureNote =
                    (conversion as PaymentReportFragment).binding.etPaymentReportNotes.text.toString()
                (conversion as PaymentReportFragment).sharedWorkOrderViewModel.mutableWorkOrderItem.value?.amountDue?.let {
                    emergencyUpdateCloseRequest.amountDue = it.toFloat().toString()
                }

                // An empty field counts as 0. For example, paid left empty and due "50" compares 0
                // against 50, which passes the check below.
                var amountPaidCount = 0f
                if (!(conversion as PaymentReportFragment).binding.etAmountPaid.text.isNullOrEmpty()) {
                    amountPaidCount =
                        (conversion as PaymentReportFragment).binding.etAmountPaid.text.toString()
                            .toFloat()
                }
                // The check below compares the unrounded floats, not these rounded strings.
                emergencyUpdateCloseRequest.amountPaid =
                    MathUtil.roundToDigit(amountPaidCount)

                var amountDueCount = 0f
                if (!(conversion as PaymentReportFragment).binding.etAmountDue.text.isNullOrEmpty()) {
                    amountDueCount =
                        (conversion as PaymentReportFragment).binding.etAmountDue.text.toString()
                            .toFloat()
                }
                emergencyUpdateCloseRequest.amountDue =
                    MathUtil.roundToDigit(amountDueCount)

                // If paid exceeds due, an error is shown and no request is sent.
                if (amountPaidCount > amountDueCount) {
                    (conversion as PaymentReportFragment).displayError((conversion as PaymentReportFragment).context?.resources?.getString(
                        R.string.workorder_amount_paid_exceed_message
                    ))

                } else {
                    // isPaymentReport is nullable. Only an explicit false sets closureType to
                    // "add"; null leaves it unset.
                    if ((conversion as PaymentReportFragment).isPaymentReport == false) {
                        emergencyUpdateCloseRequest.closureType = "add"
                    }

                    val propertyData: PropertyData? =
                        (conversion as PaymentReportFragment).validateSettingPropertyData
                    val isPaymentAndDueAmount: Boolean =
                        propertyData?.showWoAmountFieldsTo == 2
                    // With showWoAmountFieldsTo == 2, both amounts are required. A lone "." also
                    // counts as missing.
                    if (isPaymentAndDueAmount && (emergencyUpdateCloseRequest.amountDue.isNullOrEmpty() || emergencyUpdateCloseRequest.amountPaid.isNullOrEmpty() || emergencyUpdateCloseRequest.amountPaid == "." || emergencyUpdateCloseRequest.amountDue == ".")) {
                        (conversion as PaymentReportFragment).displayError((conversion as PaymentReportFragment).context?.resources?.getString(
                            R.string.common_field_validator
                        ))
                        return
                    }
                    val closingNotes: PropertyData? =
                        (conversion as PaymentReportFragment).validateSettingPropertyData
                    val isConcern: Boolean = closingNotes?.showWoClosingNotesTo == 2
                    // With showWoClosingNotesTo == 2, a closing note is required. The note was
                    // taken from the notes field above.
                    if (isConcern && emergencyUpdateCloseRequest.closureNote.isNullOrEmpty()) {
                        (conversion as PaymentReportFragment).displayError((conversion as PaymentReportFragment).context?.resources?.getString(
                            R.string.common_field_validator
                        ))
                        return
                    }
                    ((conversion as PaymentReportFragment).activity as BaseActivity).hideKeyboard()

                    // Only an explicit true sends a payment report. False or null closes the work
                    // order instead.
                    if ((conversion as PaymentReportFragment).isPaymentReport == true) {
                        (conversion as PaymentReportFragment).viewModel.paymentReportUpdate(
                            (conversion as PaymentReportFragment).sharedWorkOrderViewModel.mutableWorkOrderItem.value,
                            emergencyUpdateCloseRequest
                        )
                    } else {
                        (conversion as PaymentReportFragment).viewModel.closeWorkOrder(
                            (conversion as PaymentReportFragment).sharedWorkOrderViewModel.mutableWorkOrderItem.value,
                            emergencyUpdateCloseRequest
                        )
                    }
                }
            }

            9 -> {
                val conversion = target as AddCardAdyenActivity
                // Submit only once the card component has reported a state
                if (conversion.paymentComponentState != null) {

                    // hide keyboard
                    (conversion as AddCardAdyenActivity).hideKeyboard(view)

                    // paymentComponentState was checked for null just above.
                    val mCardData: CardComponentState =
                        (conversion as AddCardAdyenActivity).paymentComponentState!!

                    val selectedCountry: String =
                        (conversion as AddCardAdyenActivity).binding.includeBillingAddress.tvCountry.text.toString()
                            .trim()
                    // The country code comes from an exact name match against the trimmed label.
                    // If nothing matches, or no countries are cached, country is sent as null.
                    val countryCode: String? =
                        (conversion as AddCardAdyenActivity).dbHelper.countries?.data
                            ?.firstOrNull { it.name == selectedCountry }?.code
                    val cardType: CardType? = mCardData.cardType
                    // The nullable cast lets a missing payment method through. A payment method of
                    // any other type throws ClassCastException.
                    val paymentMethod: CardPaymentMethod? =
                        mCardData.data.paymentMethod as CardPaymentMethod?
                    // Frontend mapping of request for remote server
                    val request = AddAdyenPaymentRequest(
                        cardType = cardType?.name,
                        city = (conversion as AddCardAdyenActivity).binding.includeBillingAddress.tvCity.text.toString()
                            .trim(),
                        country = countryCode,
                        encryptedCardNumber = paymentMethod?.encryptedCardNumber,
                        encryptedExpiryMonth = paymentMethod?.encryptedExpiryMonth,
                        encryptedExpiryYear = paymentMethod?.encryptedExpiryYear,
                        encryptedSecurityCode = paymentMethod?.encryptedSecurityCode,
                        message = "adyen",
                        nameOnCard = paymentMethod?.holderName,
                        unitNumber = (conversion as AddCardAdyenActivity).binding.includeBillingAddress.tvApartment.text.toString()
                            .trim(),
                        zipCode = (conversion as AddCardAdyenActivity).binding.includeBillingAddress.tvZip.text.toString()
                            .trim(),
                        state = (conversion as AddCardAdyenActivity).binding.includeBillingAddress.tvState.text.toString()
                            .trim(),
                        address = (conversion as AddCardAdyenActivity).binding.includeBillingAddress.tvStreet.text.toString()
                            .trim(),
                        type = (conversion as AddCardAdyenActivity).fetchPaymentMethod().type
                    )
                    (conversion as AddCardAdyenActivity).viewModel.addCardToServer(
                        request
                    )
                }
            }

            10 -> {
                val conversion = target as ConfirmGuestDetailsActivity
                conversion.onBackPressed()
            }

            11 -> {
                val conversion = target as StaffHostActivity
                (conversion as StaffHostActivity).redirectionOnNotificationScreen(false)
            }

            12 -> {
                val conversion = target as BottomSheetWorkOrderUserDetailFragment
                conversion.dismiss()
                // The sheet is dismissed on every click. Only the call row goes on to start the
                // dialer; any other view just closes the sheet.
                when (view.id) {
                    (conversion as BottomSheetWorkOrderUserDetailFragment).binding.clCall.id -> {
                        ((conversion as BottomSheetWorkOrderUserDetailFragment).context)?.let {
                            // The dialer is skipped when the fragment has no context.
                            CommunicateUtil.runCallWithDialer(
                                (conversion as BottomSheetWorkOrderUserDetailFragment).phoneNumber,
                                it
                            )
                        }
                    }
                }
            }

            else -> {
                // Any classId outside 0..12 ends up here.
                val conversion = target as SearchCriteriaWorkordersFragment
                (conversion as SearchCriteriaWorkordersFragment).showCategoryDropDown()
            }
        }
    }
}
