/*
 * Shows a full-screen dialog for editing one guest's first name, last name, email and phone,
 * seeded from the public fields the caller sets before showing it. onCreateView inflates the
 * binding and clears fieldsFilled. onStart then sizes and colours the window, fills the inputs
 * once per view and hooks text watchers to nextButtonEnable. nextButtonEnable asks
 * BaseUtil.enableVisitorNextButton, using dbHelper's property settings, whether the trimmed input
 * allows confirming. Confirm only calls the Listener, which must read the inputs and decide
 * whether to dismiss.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.EditGuestFragmentBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.alert

/**
 * Full-screen dialog for editing one guest. Set the name, email and phone fields before it is
 * shown, because the first onStart of each shown view copies them into the inputs.
 */
class GuestEditFragment : BaseDialogFragment() {
    /**
     * Called on each Confirm tap; null means the tap does nothing.
     */
    var mListener: Listener? = null
    var binding: EditGuestFragmentBinding? = null
    var position = 0
    var phoneNumber: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    /**
     * Reset for every new view, so a recreated view gets filled again from the fields, not left
     * blank.
     */
    private var fieldsFilled = false

    companion object {
        const val TAG = "editValidGuestFragment"
    }

    interface Listener {
        fun onClickConfirm()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EditGuestFragmentBinding.inflate(inflater, container, false)
        fieldsFilled = false
        val mContext = context ?: return binding?.root
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, since the window layout is applied while the dialog is showing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let { context ->
            dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.themeBackgroundColor)))
        }
        // Only the first onStart of a new view fills the inputs, so typed text survives a restart
        // of the dialog (the user leaving the app and coming back).
        if (!fieldsFilled) {
            binding?.etFirstName?.setText(firstName)
            binding?.etLastName?.setText(lastName)
            email?.let { binding?.etEmail?.setText(it) }
            // The phone input takes its value through setPhoneNumberText rather than setText.
            phoneNumber?.let { binding?.etPhoneNumber?.setPhoneNumberText(it) }
            fieldsFilled = true
        }
        context?.let {
            binding?.etPhoneNumber?.let { editText ->
                editText.hint = String.format(
                    it.getString(R.string.common_resident_phone_number),
                    it.resources.getString(R.string.visitor)
                )
            }
        }
        // Runs once before any typing, so prefilled data sets the starting Confirm state.
        nextButtonEnable()
        binding?.etFirstName?.afterTextChanged {
            nextButtonEnable()
        }
        binding?.etLastName?.afterTextChanged {
            nextButtonEnable()
        }
        // Email edits recheck the button only when the property requires a visitor email;
        // otherwise the check runs on name edits alone.
        if (dbHelper?.validateSettingPropertyData?.isVisitorEmailRequired == true) {
            binding?.ivEmailRequired?.visible()
            binding?.etEmail?.afterTextChanged {
                nextButtonEnable()
            }
        }

        if (dbHelper?.validateSettingPropertyData?.isVisitorPhoneNoRequired == true) {
            binding?.ivPhoneNoRequired?.visible()
            binding?.etPhoneNumber?.afterTextChanged {
                nextButtonEnable()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivBack?.setOnClickListener { dismiss() }
        // Tapping Confirm neither dismisses nor validates here; that is left to the listener.
        binding?.tvConfirm?.setOnClickListener { mListener?.onClickConfirm() }
    }

    fun setListener(listener: Listener) {
        this.mListener = listener
    }
    fun nextButtonEnable() {
        val firstName = binding?.etFirstName?.text?.trim().toString()
        val lastName = binding?.etLastName?.text?.trim().toString()
        val email = binding?.etEmail?.text?.trim().toString()
        val phone = binding?.etPhoneNumber?.text?.trim().toString()

        // The same rule decides clickable, enabled and alpha, so a disabled Confirm shows at half
        // opacity, for example 0.5f when the first name is blank and required.
        val enabled = BaseUtil.enableVisitorNextButton(dbHelper, firstName, lastName, email, phone)
        binding?.tvConfirm?.isClickable = enabled
        binding?.tvConfirm?.isEnabled = enabled
        binding?.tvConfirm?.alpha = if (enabled) 1f else 0.5f
    }
    fun showDialogAlert(alertText: String, title: String) {
        val dialog = activity?.alert(alertText, title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
            }
        }
        // The alert is built from the host activity, so nothing shows when the fragment is
        // detached or has no activity.
        if (isAdded)
            dialog?.show()
    }
}
