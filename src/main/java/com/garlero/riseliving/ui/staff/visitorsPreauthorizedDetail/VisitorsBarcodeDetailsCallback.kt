/*
 * Takes the reply to the guest-details-by-barcode request and writes it into
 * VisitorsPreauthorizedDetailActivity. Every path first hides the progress indicator. Failures go
 * to the activity's error-model display, and a null response goes to handleError. Code 200 or 401
 * fills the toolbar, labels and visit list from the first result only, and code 202 just shows the
 * server message. The callback keeps no state of its own: it writes straight into the activity's
 * fields, binding and adapter, so these must exist before the reply arrives.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import retrofit2.Call

/***
 * Callback for the visitor barcode details request made by VisitorsPreauthorizedDetailActivity
 */
@Suppress("KotlinConstantConditions", "KotlinConstantConditions", "KotlinConstantConditions")
class VisitorsBarcodeDetailsCallback(private val activity: VisitorsPreauthorizedDetailActivity) :
    OnCallbackListener<GuestDetailsFromBarcodeResponse> {

    /**
     * The error model is passed on as it is, even when null, and the retry flag is not used here.
     */
    override fun onFailure(call: Call<GuestDetailsFromBarcodeResponse>?, model: ErrorModel?, retry: Boolean) {
        activity.hideProgress()
        activity.displayErrorFromErrorModel(model)
    }

    /**
     * Codes other than 200, 401 and 202 match no branch, so nothing happens beyond hiding the
     * progress indicator.
     */
    override fun onResponse(response: GuestDetailsFromBarcodeResponse?) {
        activity.hideProgress()
        response?.let {
            when {
                // A 401 code takes the same path as 200, so the guest details are still filled in.
                it.code == 200 ||
                      it.code == 401 -> {

                    /*** if visitor is deleted then show visitor deleted dialog and hide the visit list */
                    val isVisitorDeleted = it.isDeleted
                    // A null isDeleted counts as not deleted. A deleted visitor still has every
                    // other field filled in below, and only the visit list is hidden; the dialog
                    // appears only if a message came with the reply.
                    if (isVisitorDeleted != null) {
                        if (isVisitorDeleted) {
                            it.message?.let { message ->
                                activity.showDialogAlert(message = message)
                            }
                            activity.binding.rvVisitorPassDetail.gone()
                        }
                    }

                    // Both layouts become visible for either code, even when results turn out to
                    // be empty.
                    activity.binding.mainLayout.visible()
                    activity.binding.clToolBar.visible()

                    /*** to show existing being modified tip, if requested by the intent */
                    activity.apply {
                        // The tip shows only when the extra is present and true, because a missing
                        // extra reads as the default false.
                        if (intent.hasExtra("SHOW_EXISTING_SCHEDULING_TIP") && intent.getBooleanExtra("SHOW_EXISTING_SCHEDULING_TIP", false)) {
                            SnackbarUtil.displaySnackbarLongTime(binding.rootView, resources.getString(R.string.visitor_already_exists_edit_message))
                        }
                    }

                    val results = it.results
                    // Everything below depends on at least one result, and only the first result
                    // is ever read.
                    if (results != null && results.isNotEmpty()) {

                        // visitorId and, further down, scheduleId both take the same scheduleId
                        // value.
                        activity.visitorId = it.results?.get(0)?.data?.scheduleId

                        // Set guest image
                        results[0].data?.guestId?.profileImg?.let { profileImage ->
                            activity.guestProfileImage = profileImage
                        }

                        // Load the image using ViewUtil.loadAvatarImage
                        val image = activity.guestProfileImage
                        val name = it.results?.get(0)?.data?.guestId?.symbolName.toString()
                        val imageView = activity.binding.toolbar.ivAvatar
                        // The image comes from the activity field, so when the reply has no
                        // profile image, any value stored earlier is loaded instead.
                        ViewUtil.loadAvatarImage(context = activity.applicationContext, avatarImage = image, symbolName = name, imageView = imageView, progressBarAvatar = activity.binding.toolbar.progressBarAvatar)

                        /*** Set overall guest details */
                        activity.guestDetailData = it.results?.get(0)?.data

                        // Set schedule Id
                        activity.scheduleId = it.results?.get(0)?.data?.scheduleId

                        // Set guest name
                        val guestName = it.results?.get(0)?.data?.guestId?.getUserDisplayName()
                        // Kotlin's toString on a null value gives the text "null", and the labels
                        // set from these nullable values get that text when the field is missing.
                        activity.binding.toolbar.tvUserName.text = guestName.toString()

                        // Set Unit number
                        val unitNumber = it.results?.get(0)?.data?.unitNumber
                        activity.binding.tvUnitNumber.text = unitNumber.toString()

                        // Set Category
                        val category = it.results?.get(0)?.data?.categoryKey
                        activity.binding.tvCategory.text = category.toString()

                        // Set Floor
                        val floor = it.results?.get(0)?.data?.visitorFloor?.floorName
                        // Floor and suite names are only stored on the activity here and are not
                        // shown by this callback.
                        activity.visitorFloor = floor

                        // Set Suite
                        val suite = it.results?.get(0)?.data?.visitorSuite?.suiteName
                        activity.visitorSuite = suite

                        //Set Permission to enter
                        val permissionToEnter = it.results?.get(0)?.data?.permissionToEnter
                        // A null permission leaves the label's existing text unchanged.
                        if (permissionToEnter != null) {
                            if (permissionToEnter) {
                                activity.binding.tvPermissionValue.text =
                                    activity.getString(R.string.common_yes)
                            } else {
                                activity.binding.tvPermissionValue.text =
                                    activity.getString(R.string.common_no)
                            }
                        }

                        // The row is shown only when the data manager returns exactly true; null
                        // or false leaves its visibility as it was.
                        if (activity.dataManager.isPermissionToEnterVisitor() == true) {
                            activity.binding.llVisitorPermission.visible()
                        }

                        // Set last modified
                        val lastModified = it.results?.get(0)?.data?.lastModified
                        // The date label is set only when lastModified is present, formatted
                        // through TimeUtil.getDateFromLists.
                        lastModified?.let { it1 ->
                            activity.binding.toolbar.tvDate.text =
                                TimeUtil.getDateFromLists(it1)
                        }

                        // Set Approval
                        if (it.flag != null) {
                            // A null flag keeps whatever isNeedApprove value the activity already
                            // had.
                            activity.isNeedApprove = it.flag!!
                        }

                        // True shows the send-notification button and false shows the get-approval
                        // button. Neither button is hidden here.
                        if (activity.isNeedApprove) {
                            activity.binding.btnSendNoty.visible()
                        } else {
                            activity.binding.btnGetApproval.visible()
                        }

                        // Is validate pass
                        it.flag?.let { flag ->
                            activity.validatePass(flag)
                        }

                        // Set email data
                        val email = it.results?.get(0)?.data?.guestId?.email
                        // The email row is shown only for a non-empty address, otherwise it keeps
                        // its current visibility.
                        if(!email.isNullOrEmpty()){
                            activity.binding.llEmail.visible()
                            activity.binding.tvEmail.text = it.results?.get(0)?.data?.guestId?.email
                        }

                        // Any exception while setting the phone is caught and ignored, so notes,
                        // visits and recipients are still filled in.
                        try {
                            // Set phone number
                            val phoneNo = it.results?.get(0)?.data?.guestId?.phoneNo
                            if(!phoneNo.isNullOrEmpty()){
                                activity.binding.llPhone.visible()
                                activity.binding.tvPhone.text = it.results?.get(0)?.data?.guestId?.phoneNo
                            }
                        } catch (e: Exception) {

                        }

                        // Set notes (Special Instruction)
                        val notes = it.results?.get(0)?.data?.notes
                        // Notes text and its section are set only when notes are non-empty.
                        if (!notes.isNullOrEmpty()) {
                            activity.binding.tvSpecialInstruction.text = it.results?.get(0)?.data?.notes
                            activity.binding.llSpecialInstruction.visible()
                        }

                        // The visit list is replaced only when the new visits are non-empty; a
                        // null or empty list keeps the old entries and does not notify the
                        // adapter. Each visit passes through setDate and setTime before it is
                        // added.
                        results[0].data?.visits?.let { visits ->
                            if (visits.isNotEmpty()) {
                                // Clear the existing visitList before adding new items
                                activity.visitList.clear()

                                // Loop through visits and add each visit to visitList
                                for (visit in visits) {
                                    activity.setDate(visit)
                                    activity.setTime(visit)
                                    activity.visitList.add(visit)
                                }

                                // Notify the adapter that the data has changed
                                activity.adapter?.notifyDataSetChanged()
                            }
                        }

                        //Set recipient emails
                        val recipientsEmailList = results[0].data?.recipientsEmailList
                        // A null list leaves the recipient section as it was, and an empty list
                        // hides it.
                        if (recipientsEmailList != null) {
                            if(recipientsEmailList.isNotEmpty()) {
                                activity.binding.clRecipientEmail.visibility = View.VISIBLE
                                activity.setRecipientEmails(recipientsEmailList)
                            } else {
                                activity.binding.clRecipientEmail.visibility = View.GONE
                            }
                        }
                    }
                }
                // A 202 reply fills no views and only shows the server message in a dialog when
                // one is present.
                it.code == 202 -> {
                    it.message?.let { message ->
                        activity.showDialogAlert(message)
                    }
                }
            }
        } ?: run {
            /*USE - response is null*/
            activity.handleError()
        }
    }
}
