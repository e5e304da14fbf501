/*
 * Lets the user edit one guest's first name, last name, phone and email, and keeps Confirm enabled
 * only while the required fields pass the shared visitor check. On Confirm it checks the phone,
 * then the email, and builds an AddSingleGuestRequest. isValidGuestEdit decides whether that
 * request goes to the valid-list or the invalid-list update call. UpdateGuestInfoListener handles
 * the reply and reports back through mListener. The public properties must be set before the
 * dialog first starts, because onStart copies them into the fields.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.EditValidGuestFragmentBinding
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.network.apiHelper.OldApiRepository
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.support.v4.alert

/**
 * Dialog for editing one guest of a bulk list. The caller sets the name, phone, email, ids and
 * listener before showing it, and the first onStart of each shown view copies them into the
 * fields.
 */
class EditValidGuestFragment : BaseDialogFragment() {

    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var email: String? = null
    var residentId: String? = null
    var guestId: String? = null
    var mListener: Listener? = null
    var binding: EditValidGuestFragmentBinding? = null
    /**
     * Selects the repository call in updateGuestInfo: true sends updateValidGuestList, false sends
     * updateInvalidGuestList.
     */
    var isValidGuestEdit: Boolean = true
    var position = 0
    /**
     * Set true by onStart after the first copy and reset to false in onCreateView, so each new
     * view is filled once.
     */
    private var fieldsFilled = false

    /**
     * Sent unchanged as guestIdsList in every update request.
     */
    var existingGuestIdsList: ArrayList<String> = ArrayList()

    companion object {
        const val TAG = "editValidGuestFragment"
    }

    fun setGuestsResidentId(residentId: String?) {
        this.residentId = residentId
    }

    interface Listener {
        fun onGuestUpdateError(errorMessage: String?)
        fun onVisitorWatchListError(errorMessage: String?)
        fun onClickConfirm(success: Boolean, scheduleId: String?, guestData: AddSingleGuestResponse.GuestData?)
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EditValidGuestFragmentBinding.inflate(inflater, container, false)
        // A recreated view starts empty, so clearing the flag makes the next onStart refill it
        // from the properties.
        fieldsFilled = false
        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivBack?.setOnClickListener {
            dismiss()
        }
        binding?.tvConfirm?.setOnClickListener{
            BaseUtil.hideKeyboard(requireActivity())
            updateGuestInfo()
        }
    }

    /**
     * This runs on every start, but fills the fields from the properties, which typing never
     * updates, only on the first start of a new view, so a later start (the user leaving the app
     * and coming back) keeps what was typed.
     */
    override fun onStart() {
        super.onStart()
        // A null email becomes an empty string before it is copied into the email field.
        if (email.isNullOrEmpty()) {
            email = ""
        }
        if (!fieldsFilled) {
            binding?.etFirstName?.setText(firstName)
            binding?.etLastName?.setText(lastName)
            binding?.etPhoneNumber?.setPhoneNumberText(phone)
            binding?.etEmailName?.setText(email)
            fieldsFilled = true
        }

        context?.let {
            binding?.etLayoutPhoneNumber?.hint =
                String.format(it.getString(R.string.common_resident_phone_number), it.resources.getString(R.string.visitor))
        }

        // Runs once before any typing, so the button state already matches the prefilled text.
        nextButtonEnable()
        binding?.etFirstName?.afterTextChanged { nextButtonEnable() }
        binding?.etLastName?.afterTextChanged { nextButtonEnable() }

        // Email and phone only re-check the button on edits when the property settings mark them
        // required; otherwise only the name fields trigger it.
        if (getDbHelper().validateSettingPropertyData?.isVisitorEmailRequired == true) {
            binding?.ivEmailRequired?.visible()
            binding?.etEmailName?.afterTextChanged { nextButtonEnable() }
        }

        if (getDbHelper().validateSettingPropertyData?.isVisitorPhoneNoRequired == true) {
            binding?.ivPhoneNoRequired?.visible()
            binding?.etPhoneNumber?.afterTextChanged { nextButtonEnable() }
        }
    }

    fun nextButtonEnable() {
        // Passes the trimmed text of all four fields to the shared rule. The result sets
        // clickability and enabled state, and a disabled button is drawn at half opacity.
        BaseUtil.enableVisitorNextButton(
            getDbHelper(),
            binding?.etFirstName?.text?.trim().toString(),
            binding?.etLastName?.text?.trim().toString(),
            binding?.etEmailName?.text?.trim().toString(),
            binding?.etPhoneNumber?.text?.trim().toString(),
        ).let {
            binding?.tvConfirm?.isClickable = it
            binding?.tvConfirm?.isEnabled = it
            binding?.tvConfirm?.alpha = if (it) 1f else 0.5f
        }
    }

    private fun updateGuestInfo() {

        // Phone number and country code are set only when cleanPhoneNumber is non-empty, so a
        // blank phone leaves both unset in the request.
        val updateGuestRequest = AddSingleGuestRequest().apply {
            this.firstName = binding?.etFirstName?.text?.trim().toString()
            this.lastName = binding?.etLastName?.text?.trim().toString()
            if (!binding?.etPhoneNumber?.cleanPhoneNumber.isNullOrEmpty()) {
                this.phoneNumber = binding?.etPhoneNumber?.cleanPhoneNumber
                this.phoneNumberCountryCode = binding?.etPhoneNumber?.getPhoneNumberCountryCode()
            }
            this.email = binding?.etEmailName?.text?.trim().toString()
            this.guestId = this@EditValidGuestFragment.guestId
            this.guestIdsList = existingGuestIdsList
            this.resident_id = residentId
        }

        // The phone is checked before the email, so only one alert appears. For example, a 5-digit
        // clean number shows the number alert and the email is never checked.
        if (verifyNumber()){
            if(!verifyEmail()) {
                // Progress stays visible until UpdateGuestInfoListener hides it in either
                // callback.
                showProgress()
                if (isValidGuestEdit) {
                    OldApiRepository(requireContext()).updateValidGuestList(
                        updateGuestRequest,
                        UpdateGuestInfoListener(this)
                    )
                } else {
                    OldApiRepository(requireContext()).updateInvalidGuestList(
                        updateGuestRequest,
                        UpdateGuestInfoListener(this)
                    )
                }
            }else{
                showDialogAlert(
                    getString(R.string.valid_email_address),
                    getString(R.string.valid_email_address_)
                )
            }
        }else{
            showDialogAlert(
                getString(R.string.valid_number_required),
                getString(R.string.enter_valid_number)
            )
        }
    }

    /**
     * An empty phone passes, so the phone is optional here. Otherwise the clean number must be
     * exactly 10 characters; "5551234567" passes and "555123" fails.
     */
    private fun verifyNumber(): Boolean {
        if (binding?.etPhoneNumber?.cleanPhoneNumber.isNullOrEmpty()){
            return true
        }else{
            return binding?.etPhoneNumber?.cleanPhoneNumber?.length == 10
        }
     }

    // Returns true when a non-empty email does not match the email pattern
    private fun verifyEmail(): Boolean {
        // A blank email returns false and therefore counts as acceptable; only non-blank text is
        // tested against the pattern.
        if (binding?.etEmailName?.text.toString().trim().isEmpty()){
        return false
    }else{
        return !android.util.Patterns.EMAIL_ADDRESS.matcher(binding?.etEmailName?.text.toString().trim()).matches()
    }
    }

    fun showDialogAlert(alertText: String, title: String) {
        val alertDialog = alert(alertText, title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
            }
        }
        // The alert is built in every case but shown only while the fragment is attached to its
        // activity.
        if (isAdded){
            alertDialog.show()
        }
    }
}
