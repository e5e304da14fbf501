/*
 * Routes a click to one of many screens by a numeric id fixed at construction: the target is cast
 * to the screen type that id expects, and that screen's members are called directly. Ids whose
 * quotient by 100 is zero use the first table, and the rest are reduced modulo 100 into the
 * second, so each table has its own numbering. Target and id must agree, because a mismatched pair
 * throws ClassCastException when the view is clicked. In both tables, any id with no matching
 * branch opens the workorder search fragment's category drop-down.
 */
package com.stripe.android.stripe3ds2.views

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.add
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.card.data.CardType
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogNewsFeedActionBinding
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceDialogListener
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailDeleteListener
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailEditListener
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailDeleteGroupListener
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailLeaveGroupListener
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.common.signupStepOne.view.SignUpStepOneFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.events.addEvent.AllowedResidentsActivity
import com.garlero.riseliving.ui.resident.paymentReport.PaymentReportFragment
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenActivity
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsContinueListener
import com.garlero.riseliving.ui.staff.activitiesList.SearchCriteriaActivitiesFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByCancelListener
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.staff.workorder.BottomSheetWorkOrderUserDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.SearchCriteriaWorkordersFragment
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.visible
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import datepicker.SearchDateSetListener
import java.util.Calendar
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import timber.log.Timber

/**
 * [View.OnClickListener] shared by several screens; [classId] selects which
 * screen's click handling runs against [target].
 */
class DispatchingClickListener(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {

    // Two pieces of this class each dispatched on their own ids: the hundreds pick the piece.
    override fun onClick(view: View) {
        // Kotlin integer division truncates. So 105 gives quotient 1 and runs onClick1 with 5, the
        // sign-up step, while 7 runs onClick0 with 7. 250 also reaches onClick1, as 50, which
        // lands in its else branch.
        if (classId / 100 == 0) onClick0(view, classId) else onClick1(view, classId % 100)
    }

    /**
     * classId arrives here unchanged, so it is the constructor value. Negative values such as -5
     * also come here, since -5 / 100 is 0, and fall to else.
     */
    private fun onClick0(view: View, classId: Int) {
        when (classId) {
            0 -> {
                // Submits whatever challenge action the fragment currently holds; the resend id in
                // the second table always submits Resend instead.
                val conversion = target as ChallengeFragment
                (conversion as ChallengeFragment).viewModel.onSubmitClicked(
                    (conversion as ChallengeFragment).challengeAction
                )
            }

            1 -> {
                // Dismisses first, then reports value 2 to the listener; with no listener
                // attached, only the dismissal happens.
                val conversion = target as BottomSheetFragment
                (conversion as BottomSheetFragment).dismiss();
                (conversion as BottomSheetFragment).fragmentListener
                    ?.onSetValue(2)
            }

            2 -> {
                val conversion = target as DoorAccessActivity
                // When the permission check returns false, this click does nothing further.
                if ((conversion as DoorAccessActivity).checkBluetoothPermission()) {
                    val bluetoothAdapter = (conversion as DoorAccessActivity).bluetoothAdapter

                    // If Bluetooth is off, ask to enable it, falling back to the Bluetooth settings screen.
                    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        // Starting the enable request can throw, for example
                        // ActivityNotFoundException when no app handles it. The catch then tries
                        // the Bluetooth settings screen, and a second failure is only printed, so
                        // the click does not crash here.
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
                // Offline, the enable-internet message is shown and the return leaves onClick0
                // before booking; with a null context, even the message is skipped.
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
                // The extra stored under service_id is forwarded as vendor_id, together with a
                // flag for reservations of all services; a missing extra forwards null.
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
                // Builds one close request from the form and runs three checks in order: the
                // amounts, the required amount fields, then the required closing note. The first
                // failure shows an error and stops; otherwise the request goes to one of two view
                // model calls.
                val conversion = target as PaymentReportFragment
                val emergencyUpdateCloseRequest =
                    WorkorderEmergencyUpdateCloseRequest()
                emergencyUpdateCloseRequest.closureNote =
                    (conversion as PaymentReportFragment).binding.etPaymentReportNotes.text.toString()
                (conversion as PaymentReportFragment).sharedWorkOrderViewModel.mutableWorkOrderItem.value?.amountDue?.let {
                    emergencyUpdateCloseRequest.amountDue = it.toFloat().toString()
                }

                var amountPaidCount = 0f
                // Empty or unparsable text counts as 0. For example, "12.5" gives 12.5f, while
                // "abc" or a lone "." gives 0f through toFloatOrNull.
                if (!(conversion as PaymentReportFragment).binding.etAmountPaid.text.isNullOrEmpty()) {
                    amountPaidCount =
                        (conversion as PaymentReportFragment).binding.etAmountPaid.text.toString()
                            .toFloatOrNull() ?: 0f
                }
                emergencyUpdateCloseRequest.amountPaid =
                    MathUtil.roundToDigit(amountPaidCount)

                var amountDueCount = 0f
                if (!(conversion as PaymentReportFragment).binding.etAmountDue.text.isNullOrEmpty()) {
                    amountDueCount =
                        (conversion as PaymentReportFragment).binding.etAmountDue.text.toString()
                            .toFloatOrNull() ?: 0f
                }
                emergencyUpdateCloseRequest.amountDue =
                    MathUtil.roundToDigit(amountDueCount)

                // Compares the parsed floats, not the rounded values; paid 12.5 against due 10
                // shows the exceed message and sends nothing.
                if (amountPaidCount > amountDueCount) {
                    (conversion as PaymentReportFragment).displayError((conversion as PaymentReportFragment).context?.resources?.getString(
                        R.string.workorder_amount_paid_exceed_message
                    ))

                } else {
                    // isPaymentReport is nullable. False marks the closure type as "add" and null
                    // leaves it unset. At the send step, only true takes the payment-report call,
                    // while false or null closes the work order.
                    if ((conversion as PaymentReportFragment).isPaymentReport == false) {
                        emergencyUpdateCloseRequest.closureType = "add"
                    }

                    val propertyData: PropertyData? =
                        (conversion as PaymentReportFragment).validateSettingPropertyData
                    // A setting of 2 makes both amounts mandatory; a lone "." in either field is
                    // then rejected, even though it parsed to 0 above.
                    val isPaymentAndDueAmount: Boolean =
                        propertyData?.showWoAmountFieldsTo == 2
                    if (isPaymentAndDueAmount && (emergencyUpdateCloseRequest.amountDue.isNullOrEmpty() || emergencyUpdateCloseRequest.amountPaid.isNullOrEmpty() || (conversion as PaymentReportFragment).binding.etAmountPaid.text.toString() == "." || (conversion as PaymentReportFragment).binding.etAmountDue.text.toString() == ".")) {
                        (conversion as PaymentReportFragment).displayError((conversion as PaymentReportFragment).context?.resources?.getString(
                            R.string.common_field_validator
                        ))
                        return
                    }
                    val closingNotes: PropertyData? =
                        (conversion as PaymentReportFragment).validateSettingPropertyData
                    // The same property data is read again; a closing-notes setting of 2 makes the
                    // closure note mandatory.
                    val isConcern: Boolean = closingNotes?.showWoClosingNotesTo == 2
                    if (isConcern && emergencyUpdateCloseRequest.closureNote.isNullOrEmpty()) {
                        (conversion as PaymentReportFragment).displayError((conversion as PaymentReportFragment).context?.resources?.getString(
                            R.string.common_field_validator
                        ))
                        return
                    }
                    ((conversion as PaymentReportFragment).activity as BaseActivity).hideKeyboard()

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

                    // The non-null assertion relies on the null check above and re-reads the
                    // property from the activity.
                    val mCardData: CardComponentState =
                        (conversion as AddCardAdyenActivity).paymentComponentState!!

                    val selectedCountry: String =
                        (conversion as AddCardAdyenActivity).binding.includeBillingAddress.tvCountry.text.toString()
                            .trim()
                    // Turns the country name shown in the billing form into its code by an exact
                    // match against the stored country list; no match or no list sends a null
                    // country.
                    val countryCode: String? =
                        (conversion as AddCardAdyenActivity).dbHelper.countries?.data
                            ?.firstOrNull { it.name == selectedCountry }?.code
                    val cardType: CardType? = mCardData.cardType
                    // Card number, expiry and security code are taken only in their encrypted form
                    // from the component state, while the billing fields come trimmed from the
                    // form.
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
                // The sheet is dismissed on every click. Only a click on the call row also opens
                // the dialer with the stored phone number, and a null context skips the call.
                conversion.dismiss()
                when (view.id) {
                    (conversion as BottomSheetWorkOrderUserDetailFragment).binding.clCall.id -> {
                        ((conversion as BottomSheetWorkOrderUserDetailFragment).context)?.let {
                            CommunicateUtil.runCallWithDialer(
                                (conversion as BottomSheetWorkOrderUserDetailFragment).phoneNumber,
                                it
                            )
                        }
                    }
                }
            }

            else -> {
                // Any id not matched above, including negative ones, opens the category drop-down.
                val conversion = target as SearchCriteriaWorkordersFragment
                (conversion as SearchCriteriaWorkordersFragment).showCategoryDropDown()
            }
        }
    }

    /**
     * Receives the id reduced modulo 100, so 103 arrives here as 3. Ids with no matching branch,
     * such as 150 reduced to 50, take the same drop-down fallback as in onClick0.
     */
    private fun onClick1(v: View, classId: Int) {
        when (classId) {
            0 -> (target as ChallengeFragment).viewModel.submit(ChallengeAction.Resend)

            // Unlike id 1 in the first table, this branch only dismisses and notifies no listener.
            1 -> (target as BottomSheetFragment).dismiss()
            2 -> (target as NewsFeedDetailFragment).run {
                when (v.id) {
                    // Pushes pending edits through updateNewsFeed(false) before the host
                    // activity's back handling runs.
                    R.id.ivBack -> {
                        if (isNewsFeedEdited){
                            updateNewsFeed(false)
                        }
                        activity?.onBackPressed()
                    }

                    R.id.btnCTA -> {
                        // Logs the call-to-action tap with the post's id, title and link, marking
                        // the screen as resident or staff by the user's role. It then opens the
                        // link only if a context exists.
                        val bundle = Bundle()
                        bundle.putString(analyticsNames.serviceId, newsFeedDetailResponse?.id)
                        bundle.putString(analyticsNames.serviceName, newsFeedDetailResponse?.title)
                        bundle.putString(analyticsNames.ctaUrl, newsFeedDetailResponse?.ctaButtonLink)
                        if (dataManager.isResident)
                            bundle.putString(analyticsNames.screenName, analyticsNames.residentNewsDetails)
                        else
                            bundle.putString(analyticsNames.screenName, analyticsNames.staffNewsDetails)
                        analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.managementCTAButtonEvent, bundle)
                        context?.let { WebViewHelper.openWebUrl(it, newsFeedDetailResponse?.ctaButtonLink) }
                    }

                    R.id.ivLike -> {
                        newsFeedViewModel.updateLikeStatus(
                            UpdateLikePostRequest().apply {
                                // Only the like status depends on the loaded post: it is set to
                                // the opposite of isLiked, so a liked post sends false. With no
                                // post loaded, the request keeps its default status.
                                newsFeedId.let { this@apply.newsId = it }
                                dataManager.userId.let { this@apply.usersId = it }
                                newsFeedDetailResponse?.let { this@apply.likeStatus = !it.isLiked }
                            },
                        )
                    }

                    R.id.ivComment -> {
                        openKeyBoardAndScroll()
                    }

                    R.id.ivMenu -> {
                        // Edit and delete are offered when the post is approved (flag 1) or the
                        // property sets approveNewsfeed to false. A null setting is not equal to
                        // false, so an unapproved post under a null setting goes straight to the
                        // delete alert.
                        val isApproved = newsFeedDetailResponse?.pmApprovalStatus?.isApproved == 1 || dbHelper.validateSettingPropertyData?.approveNewsfeed == false
                        if (isApproved){
                            context?.let {
                                val builder = AlertDialog.Builder(it)
                                val binding = DialogNewsFeedActionBinding.inflate(LayoutInflater.from(it))
                                builder.setView(binding.root)

                                val dialog = builder.create()

                                binding.tvEdit.setOnClickListener(NewsFeedDetailEditListener(0, dialog, this@run))
                                binding.tvDelete.setOnClickListener(NewsFeedDetailDeleteListener(dialog = dialog, this@run))
                                binding.tvCancel.setOnClickListener(CreatedByCancelListener(dialog, 1))
                                // A transparent window background lets the inflated layout's own
                                // background show instead of the default dialog frame.
                                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                                dialog.show()
                            }
                        }else {
                            deleteNewsFeedAlert()
                        }
                    }

                    R.id.ivShare -> {
                        // Without storage permission, the request is launched and the images are
                        // not fetched on this click. getNewsFeedImages runs only when permission
                        // is already granted, and nothing happens without a context.
                        val permissions = arrayOf(storagePermission)
                        context?.let {
                            if (ContextCompat.checkSelfPermission(
                                    it,
                                    storagePermission,
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                requestStoragePermissions.launch(permissions)
                            } else {
                                getNewsFeedImages()
                            }
                        }
                    }
                }
            }

            3 -> (target as ChatDetailActivity).run {
                when (v.id) {
                    activityGroupInfoBinding.btnLeaveGroup.id -> {
                        val leaveGroupAlert = alert(
                            message = resources.getString(R.string.messages_group_leave_confirm_msg),
                            title = resources.getString(R.string.common_alert),
                            init = ChatDetailLeaveGroupListener(this),
                        )

                        // The alert is shown only while the activity is not finishing, because a
                        // dialog on a closing activity's window can fail to attach.
                        if (!isFinishing)
                            leaveGroupAlert.show()
                    }

                    activityGroupInfoBinding.btnDeleteGroup.id -> {
                        val deleteGroupAlert = alert(
                            message = resources.getString(R.string.messages_group_delete_confirm_msg),
                            title = resources.getString(R.string.common_alert),
                            init = ChatDetailDeleteGroupListener(this),
                        )

                        if (!isFinishing)
                            deleteGroupAlert.show()
                    }

                    // The icon and the label of each add row trigger the same redirect.
                    activityGroupInfoBinding.ivAddParticipantsIcon.id -> redirectOnAddParticipants()
                    activityGroupInfoBinding.tvAddParticipants.id -> redirectOnAddParticipants()
                    activityGroupInfoBinding.ivAddAdminIcon.id -> redirectOnAddAdmins()
                    activityGroupInfoBinding.tvAddMoreAdmin.id -> redirectOnAddAdmins()
                    // Only admins reach the image chooser; the previous single-photo path is
                    // cleared before the chooser opens.
                    activityGroupInfoBinding.ivEditProfileImage.id -> if (isCurrentUserAdmin) {
                        setSinglePhotoFilePath(null)
                        // First parameter keeps its default value
                        showDialogSourceImage(isMultiple = false)
                    }
                }
            }

            4 -> (target as HourlyAmenityBookingFragment).run {
                // The mode switch gets true when the stored tag says month, and it reads the tag
                // before the flip below. A null or unknown tag counts as not month and becomes
                // month, so each tap alternates between the two modes.
                calendarController?.switchCalenderMode(fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_MONTH")

                // Switch the current mode
                fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag = when (fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag) {
                    "TAG_CURRENT_MODE_MONTH" -> "TAG_CURRENT_MODE_WEEK"
                    else -> "TAG_CURRENT_MODE_MONTH"
                }

                updateCalenderModeStatus()
            }

            5 -> (target as WelcomeActivity).run {
                Timber.d("********** Step-11 **********")
                // The container is made visible before the sign-up fragment is added with fade
                // animations. add places the fragment over whatever the container already holds,
                // and commit schedules the transaction rather than running it at once.
                welcomeActivityBinding.fragmentContainer.apply {
                    visible()
                    supportFragmentManager.beginTransaction().apply {
                        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                        add<SignUpStepOneFragment>(R.id.fragmentContainer)
                        commit()
                    }
                }
            }

            6 -> (target as MindbodyClassDetailFragment).run {
                // Cancels the booking only when a connection exists; otherwise it shows the
                // enable-internet message, if a context is available.
                if (BaseUtil.checkConnection(context)) viewModel.cancelClass() else context?.resources?.getString(R.string.common_enable_internet)
                    ?.let { showDialog(it) }
            }

            7 -> (target as VendorServiceForBookingActivity).run {
                // An empty vendor email shows an alert instead of starting a message.
                if (email.isNotEmpty()) {
                    CommunicateUtil.sendMessage(email, "", "", this)
                } else {
                    showDialogAlert(resources.getString(R.string.concierge_no_email_alert), resources.getString(R.string.common_alert))
                }
            }

            8 -> (target as ConfirmGuestDetailsActivity).run {
                // When both email and phone are blank, a note with Back and Continue choices
                // appears that cannot be dismissed by cancelling. If either field is filled, the
                // guest is added straight away with the first and last names.
                if (binding.etEmailName.text.toString().trim().isEmpty() && binding.etPhoneNumber.text.toString().trim().isEmpty()) {
                    val alertDialog = android.app.AlertDialog.Builder(this)
                    alertDialog.setMessage(resources.getString(R.string.visitor_note_message))
                    alertDialog.setPositiveButton(resources.getString(R.string.common_back), AddMarketPlaceDialogListener(1))
                    alertDialog.setNegativeButton(resources.getString(R.string.common_continue), ConfirmGuestDetailsContinueListener(this))
                    alertDialog.setCancelable(false)
                    val dialogCreate = alertDialog.create()
                    dialogCreate.setCancelable(false)
                    dialogCreate.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                } else {
                    addGuest(binding.etFirstName.text.toString(), binding.etLastName.text.toString())
                }
            }

            9 -> (target as SearchCriteriaActivitiesFragment).run {
                // The picker opens on today's date; Calendar.MONTH is zero-based, so March is
                // passed as 2.
                val now = Calendar.getInstance()
                val dpd = DatePickerDialog.newInstance(
                    SearchDateSetListener(this),
                    now[Calendar.YEAR],
                    now[Calendar.MONTH],
                    now[Calendar.DAY_OF_MONTH],
                )
                // Locale and button labels come from the app; the accent color needs a context,
                // and the picker is shown only while an activity is attached.
                dpd.setLocale(LocaleHelper.appLocale)
                dpd.setCancelText(resources.getString(R.string.common_cancel))
                dpd.setOkText(resources.getString(R.string.common_ok))
                context?.let { dpd.setAccentColor(ContextCompat.getColor(it, R.color.colorAccent)) }
                activity?.let { dpd.show(it.supportFragmentManager, "Datepickerdialog") }
            }

            10 -> (target as StaffHostActivity).run {
                // Opens the search form of whichever supported list fragment is visible; any other
                // fragment, or none, makes the click do nothing.
                when (val fr = getCurrentVisibleFragment()) {
                    is WorkOrderFragment -> fr.displaySearchForm()
                    is TasksFragment -> fr.displaySearchForm()
                    is AssignmentsListFragment -> fr.displaySearchForm()
                    else -> {}
                }
            }

            else -> (target as SearchCriteriaWorkordersFragment).showCategoryDropDown()
        }
    }
}
