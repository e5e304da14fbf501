/*
 * Full-screen dialog that collects a bulk guest's first name, last name, email and phone number
 * before moving to the next step. onStart sizes and colours the window, clears or prefills the
 * fields once per created view, and attaches text watchers that re-run nextButtonEnable.
 * nextButtonEnable passes the trimmed field text and dbHelper to BaseUtil.enableVisitorNextButton
 * to decide whether Next can be pressed. Callers set the four value properties and
 * isVerificationNeeded before the first start to prefill, and register a Listener through
 * setListener to hear about Next.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.AddNewBulkGuestFragmentBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.alert
import timber.log.Timber

class NewBulkGuestFragment : BaseDialogFragment() {
    var binding: AddNewBulkGuestFragmentBinding? = null
    var mListener: Listener? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var isVerificationNeeded = false
    /**
     * False from each onCreateView until the end of the first onStart, so the clear and prefill
     * steps run once per view.
     */
    private var fieldsFilled = false

    companion object {
        const val TAG = "newBulkGuestFragment"
    }

    interface Listener {
        fun onClickNext()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddNewBulkGuestFragmentBinding.inflate(inflater, container, false)
        // Reset here so a recreated view gets cleared and prefilled again on its next start.
        fieldsFilled = false
        context?.let {
            return binding?.root
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            this@NewBulkGuestFragment.context?.let {
                window?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            it,
                            R.color.themeBackgroundColor
                        )
                    )
                )
            }
        }
        // The first start of a new view clears all four fields. Values come back only from the
        // firstName, lastName, email and phoneNumber properties when isVerificationNeeded is set.
        // A later start (the user leaving the app and coming back) keeps what was typed.
        if (!fieldsFilled) {
            binding?.etFirstName?.setText("")
            binding?.etLastName?.setText("")
            binding?.etEmail?.setText("")
            binding?.etPhoneNumber?.setPhoneNumberText("")
        }
        context?.let {
            // The hint is built by inserting the visitor string into the phone-number format
            // string.
            binding?.etPhoneNumber?.hint = String.format(it.getString(R.string.common_resident_phone_number), it.resources.getString(R.string.visitor))
        }
        // Email and phone are only written when non-null, so a missing value leaves the
        // just-cleared field empty.
        if (isVerificationNeeded && !fieldsFilled) {
            binding?.etFirstName?.setText(firstName)
            binding?.etLastName?.setText(lastName)
            email?.let { binding?.etEmail?.setText(it) }
            phoneNumber?.let { binding?.etPhoneNumber?.setPhoneNumberText(it) }
        }
        fieldsFilled = true
        // Run once before any watcher exists so the button state matches prefilled or restored
        // values.
        nextButtonEnable()

        binding?.etFirstName?.afterTextChanged {
            nextButtonEnable()
        }

        binding?.etLastName?.afterTextChanged {
            nextButtonEnable()
        }

        // Email and phone watchers are attached only when the property settings require those
        // fields; otherwise typing there does not re-check the button.
        if (dbHelper.getValidateSettingPropertyData()?.isVisitorEmailRequired == true) {
            binding?.ivEmailRequired?.visible()
            binding?.etEmail?.afterTextChanged {
                nextButtonEnable()
            }
        }

        if (dbHelper.getValidateSettingPropertyData()?.isVisitorPhoneNoRequired == true) {
            binding?.ivPhoneNoRequired?.visible()
            binding?.etPhoneNumber?.afterTextChanged {
                nextButtonEnable()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivBack?.setOnClickListener {
            dismiss()
        }
        // The listener is notified before dismissal; with no listener set, Next only closes the
        // dialog.
        binding?.tvNext?.setOnClickListener {
            mListener?.onClickNext()
            dismiss()
        }
    }

    /**
     * Both clickability and enabled state follow the helper's result, and a disabled Next is
     * dimmed to half alpha on the text and icon.
     */
    fun nextButtonEnable() {
        val alertVisible = (BaseUtil.enableVisitorNextButton(
            dbHelper,
            binding?.etFirstName?.text.toString().trim(),
            binding?.etLastName?.text.toString().trim(),
            binding?.etEmail?.text.toString().trim(),
            binding?.etPhoneNumber?.text.toString().trim()
        ))

        binding?.tvNext?.isClickable = alertVisible
        binding?.tvNext?.isEnabled = alertVisible
        if (alertVisible) {
            binding?.tvNext?.alpha = 1.0f
            binding?.ivNext?.alpha = 1.0f
        } else {
            binding?.tvNext?.alpha = 0.5f
            binding?.ivNext?.alpha = 0.5f
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host's state is saved; an
     * IllegalStateException is only logged, leaving the dialog unshown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            Timber.d("IllegalStateException, $ex")
        }
    }

    /**
     * The alert is built on the host activity and shown only while this fragment is added; with no
     * activity nothing is built.
     */
    fun showDialogAlert(alertText: String, title: String) {
        val builder =
            activity?.alert(alertText, title) {
                positiveButton(R.string.common_ok) { it.dismiss() }
            }
        if (isAdded) {
            builder?.show()
        }
    }
}
