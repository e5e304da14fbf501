package com.stripe.android.stripe3ds2.views

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.add
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogNewsFeedActionBinding
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceDialogListener
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailDeleteListener
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailEditListener
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailDeleteGroupListener
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailLeaveGroupListener
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.common.signupStepOne.view.SignUpStepOneFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsContinueListener
import com.garlero.riseliving.ui.staff.activitiesList.SearchCriteriaActivitiesFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByCancelListener
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.SearchCriteriaWorkordersFragment
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.visible
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import datepicker.SearchDateSetListener
import java.util.Calendar
import org.jetbrains.anko.alert
import timber.log.Timber

/**
 * Routes clicks for many screens through one listener. classId picks the branch and target must be
 * an instance of the type that branch casts to, or the cast throws ClassCastException. Any classId
 * outside 0 to 10, including a negative one, falls through to SearchCriteriaWorkordersFragment.
 */
class DispatchingClickListener(
    private val target: Any,
    private val classId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (classId) {
            0 -> (target as ChallengeFragment).viewModel.submit(ChallengeAction.Resend)

            1 -> (target as BottomSheetFragment).dismiss()
            2 -> (target as NewsFeedDetailFragment).run {
                when (v.id) {
                    R.id.ivBack -> {
                        // Edits are sent before the back press, while the fragment is still
                        // attached.
                        if (isNewsFeedEdited){
                            updateNewsFeed(false)
                        }
                        activity?.onBackPressed()
                    }

                    R.id.btnCTA -> {
                        val bundle = Bundle()
                        bundle.putString(analyticsNames.serviceId, newsFeedDetailResponse?.id)
                        bundle.putString(analyticsNames.serviceName, newsFeedDetailResponse?.title)
                        bundle.putString(analyticsNames.ctaUrl, newsFeedDetailResponse?.ctaButtonLink)
                        if (dataManager.isResident)
                            bundle.putString(analyticsNames.screenName, analyticsNames.residentNewsDetails)
                        else
                            bundle.putString(analyticsNames.screenName, analyticsNames.staffNewsDetails)
                        analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.managementCTAButtonEvent, bundle)
                        // The analytics event above is sent even when no context is attached and
                        // nothing is opened.
                        context?.let { WebViewHelper.openWebUrl(it, newsFeedDetailResponse?.ctaButtonLink) }
                    }

                    R.id.ivLike -> {
                        newsFeedViewModel.updateLikeStatus(
                            UpdateLikePostRequest().apply {
                                // likeStatus toggles the current isLiked. If there is no detail
                                // response yet, it keeps the request's default value.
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
                        // The menu opens only when the post is approved, or when the property
                        // setting turns approval off. A missing setting (null) does not count as
                        // off, so an unapproved post then skips the menu and goes straight to the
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
                                // A transparent window background leaves only the inflated
                                // layout's own background visible.
                                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                                dialog.show()
                            }
                        }else {
                            deleteNewsFeedAlert()
                        }
                    }

                    R.id.ivShare -> {
                        // With no attached context, neither the permission request nor the image
                        // fetch happens.
                        val permissions = arrayOf(storagePermission)
                        context?.let {
                            if (ContextCompat.checkSelfPermission(
                                    it,
                                    storagePermission,
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                // Without the permission, images are not fetched on this click.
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

                        // Showing a dialog on a finishing activity can throw BadTokenException, so
                        // the alert is skipped then.
                        if (!isFinishing)
                            leaveGroupAlert.show()
                    }

                    activityGroupInfoBinding.btnDeleteGroup.id -> {
                        val deleteGroupAlert = alert(
                            message = resources.getString(R.string.messages_group_delete_confirm_msg),
                            title = resources.getString(R.string.common_alert),
                            init = ChatDetailDeleteGroupListener(this),
                        )

                        // Same guard as for leaving the group.
                        if (!isFinishing)
                            deleteGroupAlert.show()
                    }

                    activityGroupInfoBinding.ivAddParticipantsIcon.id -> redirectOnAddParticipants()
                    activityGroupInfoBinding.tvAddParticipants.id -> redirectOnAddParticipants()
                    activityGroupInfoBinding.ivAddAdminIcon.id -> redirectOnAddAdmins()
                    activityGroupInfoBinding.tvAddMoreAdmin.id -> redirectOnAddAdmins()
                    // Only group admins can change the image. The stored single photo path is
                    // reset before a new source is chosen.
                    activityGroupInfoBinding.ivEditProfileImage.id -> if (isCurrentUserAdmin) {
                        setSinglePhotoFilePath(null)
                        // First parameter keeps its default value
                        showDialogSourceImage(isMultiple = false)
                    }
                }
            }

            4 -> (target as HourlyAmenityBookingFragment).run {
                // The tag holds the mode shown before this click. The controller is switched using
                // the old tag before the tag is flipped, so this order matters. A null or unknown
                // tag counts as week mode, so the first click moves to month.
                calendarController?.switchCalenderMode(fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_MONTH")

                // Switch the current mode
                fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag = when (fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag) {
                    "TAG_CURRENT_MODE_MONTH" -> "TAG_CURRENT_MODE_WEEK"
                    else -> "TAG_CURRENT_MODE_MONTH"
                }

                // Runs after the tag flip so the status reflects the new mode.
                updateCalenderModeStatus()
            }

            5 -> (target as WelcomeActivity).run {
                Timber.d("********** Step-11 **********")
                welcomeActivityBinding.fragmentContainer.apply {
                    // The container is made visible first so the added fragment is shown.
                    visible()
                    supportFragmentManager.beginTransaction().apply {
                        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                        add<SignUpStepOneFragment>(R.id.fragmentContainer)
                        commit()
                    }
                }
            }

            6 -> (target as MindbodyClassDetailFragment).run {
                // When offline, the cancel is not attempted and an alert is shown instead. It is
                // shown only if a context is attached.
                if (BaseUtil.checkConnection(context)) viewModel.cancelClass() else context?.resources?.getString(R.string.common_enable_internet)
                    ?.let { showDialog(it) }
            }

            7 -> (target as VendorServiceForBookingActivity).run {
                if (email.isNotEmpty()) {
                    CommunicateUtil.sendMessage(email, "", "", this)
                } else {
                    showDialogAlert(resources.getString(R.string.concierge_no_email_alert), resources.getString(R.string.common_alert))
                }
            }

            8 -> (target as ConfirmGuestDetailsActivity).run {
                // Whitespace-only input counts as empty. Guests with neither email nor phone need
                // a confirmation, where the positive button goes back and the negative button
                // continues.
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
                // The picker opens on today's date. Calendar.MONTH is zero-based (January = 0) and
                // is passed through as is.
                val now = Calendar.getInstance()
                val dpd = DatePickerDialog.newInstance(
                    SearchDateSetListener(this),
                    now[Calendar.YEAR],
                    now[Calendar.MONTH],
                    now[Calendar.DAY_OF_MONTH],
                )
                dpd.setLocale(LocaleHelper.appLocale)
                dpd.setCancelText(resources.getString(R.string.common_cancel))
                dpd.setOkText(resources.getString(R.string.common_ok))
                context?.let { dpd.setAccentColor(ContextCompat.getColor(it, R.color.colorAccent)) }
                // Shown only while the fragment is attached to an activity.
                activity?.let { dpd.show(it.supportFragmentManager, "Datepickerdialog") }
            }

            10 -> (target as StaffHostActivity).run {
                // Only these three list fragments have a search form. A click on any other visible
                // fragment does nothing.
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
