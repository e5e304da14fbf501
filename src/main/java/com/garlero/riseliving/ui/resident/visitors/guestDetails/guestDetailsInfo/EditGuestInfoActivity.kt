/*
 * Lets a user change a guest's first name, last name, email and phone, then sends the changes to
 * the server. onCreate inflates the binding and loads the guest, either from a "guestData" JSON
 * extra or from Realm by "guestId". It then fills the fields and calls initUi, which wires the
 * buttons and text listeners. nextButtonEnable turns the Confirm button on or off from the current
 * field values and reruns after each edit to a watched field. guestDetailsResponse and
 * watchlistAlertDialog are shared with GuestInfoUpdateCallback, which reads the first and replaces
 * the second.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.app.AlertDialog
import android.os.Bundle
import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.UpdateGuestDataRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.ActivityEditGuestInfoBinding
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

class EditGuestInfoActivity : BaseActivity() {

    lateinit var binding : ActivityEditGuestInfoBinding
    /**
     * Kept on the activity so GuestInfoUpdateCallback can dismiss the previous watchlist alert
     * before it shows a new one.
     */
    var watchlistAlertDialog : AlertDialog? = null
    /**
     * Set in onCreate; if no guest is found it stays null, and the ids sent on Confirm are then
     * null too.
     */
    var guestDetailsResponse : GuestDetailsResponse? = null

    override fun initUi() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Confirm sends the guest's new details; GuestInfoUpdateCallback handles the answer.
        binding.tvConfirm.setOnClickListener {
            showProgress()
            val request = UpdateGuestDataRequest().apply {
                firstname = binding.etFirstName.text.trim().toString()
                lastname = binding.etLastName.text.trim().toString()
                email = binding.etEmailName.text.trim().toString()
                // Only the phone goes through BaseUtil formatting; the other fields are sent
                // trimmed as typed.
                phoneNo = BaseUtil.getPhoneNumberFormattedString(binding.etPhoneNumber.text.toString())
                guestId = guestDetailsResponse?.results?.guestId
                residentId = guestDetailsResponse?.results?.selectedHostId
                propertyId = dataManager.propertyId
                // The same scheduleId is also passed to the callback, which uses it as the default
                // service_id for the next screen.
                existingSchedulingId = guestDetailsResponse?.results?.scheduleId
            }
            // The cast gives the call the type that enqueueWithRetry and GuestInfoUpdateCallback
            // both expect.
            @Suppress("UNCHECKED_CAST")
            ApiHelper.enqueueWithRetry(App.serverResidentAPI.updateGuestData(request) as retrofit2.Call<AddSingleGuestResponse?>,
                GuestInfoUpdateCallback(this, guestDetailsResponse?.results?.scheduleId))
        }

        // The resource is a format pattern, and the visitor label is put into it to build the
        // phone hint.
        var phoneString = resources.getString(R.string.common_resident_phone_number)
        phoneString = String.format(phoneString, resources.getString(R.string.visitor))
        binding.etPhoneNumber.hint = phoneString

        // Runs once before any listener exists, so the button state matches the prefilled fields.
        nextButtonEnable()
        binding.etFirstName.afterTextChanged { nextButtonEnable() }
        binding.etLastName.afterTextChanged { nextButtonEnable() }

        // Email and phone edits only recheck the button when the property settings mark them as
        // required; otherwise changing them leaves Confirm as it was until a name changes.
        if (dbHelper.getValidateSettingPropertyData()?.isVisitorEmailRequired == true) {
            binding.ivEmailRequired.visible()
            binding.etEmailName.afterTextChanged { nextButtonEnable() }
        }
        if (dbHelper.getValidateSettingPropertyData()?.isVisitorPhoneNoRequired == true) {
            binding.ivPhoneNoRequired.visible()
            binding.etPhoneNumber.afterTextChanged { nextButtonEnable() }
        }
    }

    /**
     * Asks BaseUtil.enableVisitorNextButton whether the trimmed fields are acceptable; a disabled
     * button also drops to half opacity.
     */
    fun nextButtonEnable() {
        val firstName = binding.etFirstName.text.trim().toString()
        val lastName = binding.etLastName.text.trim().toString()
        val email = binding.etEmailName.text.trim().toString()
        val phoneNumber = binding.etPhoneNumber.text?.trim().toString()

        val isEnabled = BaseUtil.enableVisitorNextButton(
            dbHelper, firstName, lastName, email, phoneNumber)
        binding.tvConfirm.isClickable = isEnabled
        binding.tvConfirm.isEnabled = isEnabled
        binding.tvConfirm.alpha = if (isEnabled) 1.0f else 0.5f

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditGuestInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any exception while reading the extras or parsing is printed and skipped, so the screen
        // still opens with whatever fields were already filled.
        try {
            val guestId = intent.getStringExtra("guestId")
            // A JSON extra takes precedence over the Realm lookup by guestId.
            if (intent.hasExtra("guestData")) {
                val jsonString = intent.getStringExtra("guestData")
                guestDetailsResponse = Gson().fromJson(jsonString, GuestDetailsResponse::class.java)
            } else {
                // Matches on the nested field results.guestId; with no match, guestDetailsResponse
                // keeps its null value.
                val residentDetailsResponse = mRealm.where(GuestDetailsResponse::class.java)
                    .equalTo("results.guestId", guestId).findFirst()
                residentDetailsResponse?.let {
                    guestDetailsResponse = it
                }
            }

            binding.etFirstName.setText(guestDetailsResponse?.results?.firstname)
            // Last name is only set when present, while the other fields are set even from a null
            // value.
            guestDetailsResponse?.results?.lastname?.let { binding.etLastName.setText(it) }
            binding.etEmailName.setText(guestDetailsResponse?.results?.email)
            binding.etPhoneNumber.setPhoneNumberText(guestDetailsResponse?.results?.phoneNo)

        } catch (e : Exception){
            e.printStackTrace()
        }

        // Must follow inflation and field filling: initUi uses binding, and its first
        // nextButtonEnable call reads the prefilled text.
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, not only on first open.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentEditGuestInfoActivity)
    }
}
