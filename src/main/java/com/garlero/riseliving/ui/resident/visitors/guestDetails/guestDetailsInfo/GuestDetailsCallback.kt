/*
 * Turns the result of a guest-details request into the state and views of GuestDetailsActivity. A
 * failure only hides the progress indicator. A response shows the scroll view and is stored on the
 * activity first; codes 200 and 401 then persist the results, copy contact and host values into
 * activity fields and set each detail row from the property settings and the returned data. Other
 * codes show the response message in a dialog, and a null response is passed to the activity's
 * handleError. Every step writes straight into the activity's fields and binding, so the activity
 * holds all state this callback produces.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import retrofit2.Call

class GuestDetailsCallback(private val activity: GuestDetailsActivity) :
    OnCallbackListener<GuestDetailsResponse> {
    override fun onFailure(
        call: Call<GuestDetailsResponse>?,
        model: ErrorModel?,
        isNetworkFailure: Boolean,
    ) {
        // The error model and network flag are ignored, so a failed request shows no message here
        // and only stops the progress indicator.
        activity.hideProgress()
    }

    override fun onResponse(response: GuestDetailsResponse?) {
        activity.hideProgress()
        activity.binding.svMainScroll.visible()
        activity.guestDetailsResponse = response
        // The response is stored before the null check, so a null response also clears any earlier
        // result held by the activity.
        if (activity.guestDetailsResponse != null) {
            // A 401 is handled exactly like 200, and the full details are rendered.
            if (activity.guestDetailsResponse!!.code == 200 ||
                activity.guestDetailsResponse!!.code == 401
            ) {
                // getBooleanExtra defaults to false, so the snackbar appears only when the extra
                // is present and set to true.
                if (activity.intent.hasExtra("SHOW_EXISTING_SCHEDULING_TIP") && activity.intent.getBooleanExtra(
                        "SHOW_EXISTING_SCHEDULING_TIP",
                        false
                    )
                ) {
                    SnackbarUtil.displaySnackbarLongTime(
                      activity.binding.rootView,
                      activity.resources.getString(R.string.visitor_already_exists_edit_message)
                    )
                }
                // After getting the response, perform realm transactions
                activity.guestDetailsResponse?.let {
                    // executeTransaction runs the insert-or-update synchronously, and only when
                    // results is non-null.
                    activity.mRealm.executeTransaction { realm ->
                        it.results?.let { results -> realm.insertOrUpdate(results) }
                    }
                }
                try {
                    // This is a second save of the same results through dbHelper. Any exception is
                    // swallowed so the screen still renders.
                    activity.dbHelper.saveObjectToDB(activity.guestDetailsResponse?.results)
                } catch (e: Exception) {
                }

                // Each field below is assigned only when the value is non-null, so a missing value
                // keeps whatever the activity already held.
                activity.guestDetailsResponse?.results?.phoneNo?.let {
                    activity.phone = it
                }
                activity.guestDetailsResponse?.results?.firstname?.let {
                    activity.firstName = it
                }
                // Resident and SMS data come only from the first visit. An empty visits list
                // leaves these fields unchanged.
                activity.guestDetailsResponse?.results?.visits?.firstOrNull()?.smsData?.residentAddress?.let {
                    activity.residentAddress = it
                }
                activity.guestDetailsResponse?.results?.visits?.firstOrNull()?.smsData?.profileLink?.let {
                    activity.profileLink = it
                }

                activity.guestDetailsResponse?.results?.visits?.firstOrNull()?.smsData?.residentFirstName?.let {
                    activity.residentFirstName = it
                }

                activity.guestDetailsResponse?.results?.visits?.firstOrNull()?.smsData?.residentLastName?.let { activity.residentLastName = it }
                // The host row appears if either name is non-empty. For example, first "Jo" and
                // last "" gives "Jo", while first "" and last "Lee" gives " Lee" with a leading
                // space.
                if (activity.residentFirstName.isNotEmpty() || activity.residentLastName.isNotEmpty()) {
                    activity.binding.tvHostView.text = activity.resources.getString(R.string.visitor_host) + ":"
                    activity.binding.tvHost.text =
                        activity.residentFirstName + if (activity.residentLastName.isNullOrEmpty()) "" else " ${activity.residentLastName}"
                    activity.binding.llHost?.visible()
                }

                // Implement these views for schlage related check
                if (activity.dbHelper.isSchlageProperty()) {
                    // A null or false unitLockAccess both show the "no" string.
                    activity.binding.tvUnitLockAccess?.text =
                        if (activity.guestDetailsResponse?.results?.unitLockAccess == true)
                            activity.resources.getString(R.string.common_yes)
                        else
                            activity.resources.getString(R.string.common_no)

                    activity.binding.tvUnitLockAccessView.text = Utils.getStringLabelWithColon(
                        activity,
                        R.string.visitor_unit_lock_access,
                        BaseUtil.getUnitString(activity)
                    )

                    activity.binding.clUnitLockAccess.visible()
                }
                // guestId may be null here, and it is passed on as it is.
                activity.getOtherDetails(
                    activity.guestDetailsResponse?.results?.guestId
                )

                try {
                    // A null or empty phone hides both the phone row and the message button.
                    if (activity.guestDetailsResponse?.results?.phoneNo.isNullOrEmpty()) {
                        activity.binding.llPhone.gone()
                        activity.binding.btnSendMessage.gone()
                    } else {
                        activity.binding.tvPhone.text =
                            activity.guestDetailsResponse?.results?.phoneNo
                    }
                } catch (e: Exception) {
                }

                // Rows are hidden only for a non-null empty email. A null email leaves the email
                // row and button as they were.
                if (activity.guestDetailsResponse?.results?.email != null) {
                    if (activity.guestDetailsResponse?.results?.email.isNullOrEmpty()) {
                        activity.binding.llEmail.gone()
                        activity.binding.btnSendEmail.gone()
                    } else {
                        activity.binding.tvEmail.text =
                            activity.guestDetailsResponse?.results?.email
                    }
                }

                activity.binding.tvCategory.text =
                    activity.guestDetailsResponse?.results?.categoryKey
                activity.binding.tvUserName.text =
                    activity.guestDetailsResponse?.results?.userDisplayName

                val settings = activity.dbHelper.getValidateSettingPropertyData()
                if (settings?.allowVisitorFloorSelection == true) {
                    // The floor row is hidden first and shown again only when a floor name exists,
                    // so an enabled setting with no floor leaves it hidden.
                    activity.binding.llFloor.gone()

                    activity.guestDetailsResponse?.results
                        ?.visitorFloor?.floorName?.let {
                            activity.binding.tvFloor.text = it
                            activity.binding.llFloor.visible()
                        }
                }
                // Handle visitor suite data
                if (activity.resources.getString(R.string.rise_app_type) == "office" && activity.dbHelper.getValidateSettingPropertyData()?.visitorSuiteSelection?.enabled == true) {
                    activity.binding.llSuite.gone()
                    activity.guestDetailsResponse?.results?.visitorSuite?.suiteName?.let {
                        activity.binding.tvSuite.text = it
                        activity.binding.llSuite.visible()
                    }
                }
                activity.setGuestCreatedDate()

                // This runs after the phone and email checks, so Blubox properties lose both
                // buttons even when a phone number or email exists.
                if (activity.dbHelper.isBluboxProperty()) {
                    // For blubox property, hide email and message buttons
                    activity.binding.btnSendMessage.gone()
                    activity.binding.btnSendEmail.gone()
                }

                // Set image in guest application
                activity.guestDetailsResponse?.results?.profileImg?.let {
                    activity.loadInfoUser(
                        it,
                        activity.guestDetailsResponse?.results?.symbolName.toString()
                    )
                }

                // A null recipient list leaves the container's visibility unchanged, and only a
                // non-empty list fills it.
                response?.results?.recipientsEmail?.let { recipientsEmailList ->
                    if (recipientsEmailList.isNotEmpty()) {
                        activity.binding.clRecipientEmail.visibility = View.VISIBLE
                        activity.setRecipientEmails(recipientsEmailList)
                    } else {
                        activity.binding.clRecipientEmail.visibility = View.GONE
                    }
                }
                if (activity.guestDetailsResponse?.results != null) {
                    // Clearing first means a repeated response rebuilds the list without
                    // duplicates. Each visit goes through setDate and setTime before it is added,
                    // and the adapter is refreshed once at the end.
                    activity.visitList.clear()
                    activity.guestDetailsResponse?.results?.visits?.forEach { visitorDetails ->
                        activity.setDate(visitorDetails)
                        activity.setTime(visitorDetails)
                        activity.visitList.add(visitorDetails)
                    }
                    activity.adapter?.notifyDataSetChanged()
                }
                // A null note counts as length 0, so the notes block stays hidden.
                if ((activity.guestDetailsResponse?.results?.notes?.length ?: 0) > 0) {
                    activity.binding.llNotesStaff.visible()
                    activity.binding.tvSpecialInstruction.displayExpandableText(activity.guestDetailsResponse?.results?.notes)
                }
            } else {
                // When the message is null, nothing beyond the visible scroll view and hidden
                // progress indicator signals the unexpected code.
                if (activity.guestDetailsResponse?.message != null) {
                    activity.guestDetailsResponse?.message?.let {
                        activity.showDialogAlert(
                            it
                        )
                    }
                }
            }
        } else {
            activity.handleError()
        }
    }
}
