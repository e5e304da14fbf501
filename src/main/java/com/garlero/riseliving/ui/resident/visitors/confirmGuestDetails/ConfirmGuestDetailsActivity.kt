/*
 * Shows a guest's name, email and phone prefilled from the launching intent, lets the user edit
 * them, and sends them to the resident API to create a guest. The Next control is enabled only
 * when BaseUtil.enableVisitorNextButton accepts the trimmed fields, and text watchers recheck it
 * after edits. addGuest fills the request, takes the resident ids from the signed-in user or from
 * intent extras, and enqueues the call with retry. The response code picks what happens next: 200
 * opens scheduling, and 400 shows a watchlist alert, opens an existing schedule or schedules the
 * returned guest. Any other code shows an error snack bar.
 */
package com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails

import android.app.AlertDialog
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.invisible
import com.garlero.riseliving.databinding.ActivityAddGuestFromContactsBinding
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.alert
import retrofit2.Call
import timber.log.Timber

class ConfirmGuestDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener can run; AddGuestConfirmListener also reads the
     * name fields through it.
     */
    lateinit var binding: ActivityAddGuestFromContactsBinding
    /**
     * Keeps the last watchlist alert so a new one can dismiss it first instead of stacking on top
     * of it.
     */
    var watchlistAlertDialog: AlertDialog? = null
    var scheduleId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddGuestFromContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            // Intent extras "first_name", "last_name", "phone" and "email" prefill the fields; the
            // last name is set only when that extra is present, and an exception here leaves the
            // later fields as they are.
            binding.etFirstName.setText(intent.getStringExtra("first_name"))
            if (intent.getStringExtra("last_name") != null)
                binding.etLastName.setText(intent.getStringExtra("last_name"))

            binding.etPhoneNumber.setPhoneNumberText(intent.getStringExtra("phone"))
            binding.etEmailName.setText(intent.getStringExtra("email"))
        } catch (e: Exception) {
        }

        binding.ivBack.setOnClickListener { onSupportNavigateUp() }
        // Next submits right away, with no confirmation dialog in between.
        binding.tvNext.setOnClickListener {
            addGuest(binding.etFirstName.text.toString(), binding.etLastName.text.toString())
        }
        binding.tvEditFirstName.setOnClickListener { binding.etFirstName.requestFocus() }
        binding.tvEditLastName.setOnClickListener { binding.etLastName.requestFocus() }
        binding.tvEditEmail.setOnClickListener { binding.etEmailName.requestFocus() }
        binding.tvEditPhoneNumber.setOnClickListener { binding.etPhoneNumber.requestFocus() }

        try {
            binding.progressBar.invisible()
        } catch (e: Exception) {
        }


        // The hint is the phone-number template string with the visitor label formatted into it.
        binding.etPhoneNumber.setHint(
                String.format(
                        resources.getString(R.string.common_resident_phone_number),
                        resources.getString(R.string.visitor)
                )
        )

        // Runs once up front so the button state matches the prefilled values, since the watchers
        // fire only on later edits.
        nextButtonEnable()

        binding.etFirstName.afterTextChanged {
            nextButtonEnable()
        }

        binding.etLastName.afterTextChanged {
            nextButtonEnable()
        }

        // Email and phone edits trigger a recheck only when the property settings mark those
        // fields required; otherwise their edits leave the button state unchanged until a name
        // field changes.
        if (dbHelper.validateSettingPropertyData?.isVisitorEmailRequired == true) {
            binding.etEmailName.afterTextChanged {
                nextButtonEnable()
            }
        }

        if (dbHelper.validateSettingPropertyData?.isVisitorPhoneNoRequired == true) {
            binding.etPhoneNumber.afterTextChanged {
                nextButtonEnable()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentConfirmGuestDetails)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun nextButtonEnable() {
        val enabled = BaseUtil.enableVisitorNextButton(
                dbHelper,
                binding.etFirstName.text.trim().toString(),
                binding.etLastName.text.trim().toString(),
                binding.etEmailName.text.trim().toString(),
                binding.etPhoneNumber.text?.trim().toString()
        )
        // Both clickability and enabled state follow the check, and alpha 1.0 or 0.5 on the text
        // and icon shows that state.
        binding.tvNext.isClickable = enabled
        binding.tvNext.isEnabled = enabled
        if (enabled) {
            binding.tvNext.alpha = 1.0f
            binding.ivNext.alpha = 1.0f
        } else {
            binding.tvNext.alpha = 0.5f
            binding.ivNext.alpha = 0.5f
        }
    }

    // Opens the scheduling screen for the given guest
    private fun startGuestScheduling(guestId: String?, firstName: String?, lastName: String?) {
        val bundle = Bundle()
        // Both "guest_id" and "service_id" carry the guest id passed in.
        bundle.putString("guest_id", guestId)
        bundle.putString("service_id", guestId)

        // Unit and resident extras are forwarded from this screen's intent, so they are null when
        // this screen was launched without them.
        bundle.putString("unit_id_extra", intent.getStringExtra("unit_id_extra"))
        bundle.putString(
                "unit_number_extra",
                intent.getStringExtra("unit_number_extra")
        )
        bundle.putString("first_name", firstName)
        bundle.putString("last_name", lastName)
        bundle.putString("resident_id", intent.getStringExtra("resident_id"))
        BaseUtil.startActivity(
                applicationContext,
                GuestDetailsScheduleActivity::class.java,
                bundle
        )
    }

    /**
     * Called by the Next button and by AddGuestConfirmListener; the progress shown here is hidden
     * at the start of both network callbacks.
     */
    fun addGuest(firstName: String, lastName: String) {

        showProgress()
        // The request object comes from the app's resident component, and each call overwrites its
        // fields before sending.
        val addGuestRequest = App.appResidentComponent.addGuestRequest
        val serverResidentAPI = App.appResidentComponent.serverResidentAPI

        addGuestRequest.firstname = firstName
        addGuestRequest.lastname = lastName
        addGuestRequest.email = binding.etEmailName.text.toString()
        // The phone number goes through BaseUtil formatting, while the email is sent exactly as
        // typed.
        addGuestRequest.phoneNo = BaseUtil.getPhoneNumberFormattedString(binding.etPhoneNumber.text.toString())
        // For a resident, notifyId and residentId are both the signed-in user's id and the unit
        // fields are not set here; otherwise the resident and unit come from intent extras, and
        // notifyId also gets the resident id.
        if (dataManager.isResident) {
            addGuestRequest.notifyId = dataManager.userId
            addGuestRequest.residentId = dataManager.userId
        } else {
            addGuestRequest.residentId = intent.getStringExtra("resident_id")
            addGuestRequest.notifyId = intent.getStringExtra("resident_id")
            addGuestRequest.unitNumber = intent.getStringExtra("unit_number_extra")
            addGuestRequest.unitsId = intent.getStringExtra("unit_id_extra")
        }

        val call = serverResidentAPI.addGuest(addGuestRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<JsonElement> {

            // A failed call shows the error from the ErrorModel that ApiHelper passes in.
            override fun onFailure(call: Call<JsonElement>?, model: ErrorModel?, retryCalled: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(model)
            }

            override fun onResponse(responseElement: JsonElement?) {

                hideProgress()

                // Parses the raw JSON into AddSingleGuestResponse; a null result skips every
                // branch below and reaches handleError.
                val addSingleGuestResponse = Gson().fromJson<AddSingleGuestResponse>(
                        responseElement,
                        AddSingleGuestResponse::class.java
                )
                addSingleGuestResponse?.also { addSingleGuestResponse ->
                    if (addSingleGuestResponse.code != null &&
                            addSingleGuestResponse.code == 200
                    ) {
                        // Code 200 means a new guest was created: its id comes from the response
                        // and the names from guestData, and the names are null if guestData is
                        // missing.
                        val guestId = addSingleGuestResponse.guestId
                        val guestData = addSingleGuestResponse.guestData
                        startGuestScheduling(guestId, guestData?.firstname, guestData?.lastname)
                    } else {
                        // Code 400 splits on isWatched: watched guests get the server's message,
                        // and the others go to an existing schedule or to scheduling.
                        if (addSingleGuestResponse.code != null &&
                                addSingleGuestResponse.code == 400
                        ) {
                            // Logs the schedule id so you can see which 400 path the response will
                            // take.
                            Timber.d(
                                    "addSingleGuestResponse.scheduleId: ${addSingleGuestResponse.scheduleId}"
                            )
                            if (addSingleGuestResponse.isWatched) {
                                // Nothing is shown when the server sends no message; the progress
                                // is already hidden.
                                addSingleGuestResponse.message?.let { message ->
                                    // user is in watchlist so show message from server
                                    // instead of from our side
                                    hideKeyboard()
                                    // Closes any earlier watchlist alert so only one is on screen.
                                    watchlistAlertDialog?.let {
                                        it.dismissDialog()
                                    }
                                    // The alert's OK button only closes it; the user stays on this
                                    // screen to edit the details.
                                    watchlistAlertDialog = alert(message) {
                                        positiveButton(resources.getString(R.string.common_ok)) {}
                                    }.show()
                                }
                            }// user is not in watchlist
                            else {
                                /**
                                 * If schedule id is not null,
                                 * then there is existing schedule id
                                 * Now open details screen
                                 */
                                if (addSingleGuestResponse.scheduleId != null &&
                                        addSingleGuestResponse.scheduleId?.isNotEmpty() == true
                                ) {
                                    // Residents open GuestDetailsActivity and other users open
                                    // VisitorsPreauthorizedDetailActivity; both get the schedule
                                    // id as "service_id" and the existing-guest tip flag.
                                    if (dataManager.isResident) {
                                        val bundle = Bundle()
                                        bundle.putString("service_id", addSingleGuestResponse.scheduleId)
                                        bundle.putBoolean("SHOW_EXISTING_GUEST_TIP", true)
                                        BaseUtil.startActivity(
                                                applicationContext,
                                                GuestDetailsActivity::class.java,
                                                bundle
                                        )
                                        // Finishing this screen means Back from the details screen
                                        // does not return to this form.
                                        finish()
                                    } else {
                                        val bundle = Bundle()
                                        bundle.putString("service_id", addSingleGuestResponse.scheduleId)
                                        bundle.putBoolean("SHOW_EXISTING_GUEST_TIP", true)
                                        BaseUtil.startActivity(applicationContext, VisitorsPreauthorizedDetailActivity::class.java, bundle)
                                        finish()
                                    }
                                } else {
                                    // no existing schedule, so schedule the returned guest
                                    addSingleGuestResponse.guestData?.let { guestData ->
                                        startGuestScheduling(guestData.id, guestData.firstname, guestData.lastname)
                                    }
                                }
                            }
                        } else
                            displayErrorSnackBar(addSingleGuestResponse.message)
                    }
                } ?: kotlin.run {
                    // Reached when the response body is null or cannot be parsed into an object.
                    handleError()
                }
            }
        })
    }
}
