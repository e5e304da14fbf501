/*
 * Lets a resident enter a guest's first name, last name, email and phone, prefilled from the
 * launching Intent, and returns them to the caller as result extras under the same keys. onCreate
 * inflates the binding, prefills the fields and then calls initUi. initUi attaches text watchers
 * so that nextButtonEnable checks the input again after edits. The property settings in dbHelper
 * decide whether the email and phone fields get watchers and required markers.
 * BaseUtil.enableVisitorNextButton decides whether Next is active.
 */
package com.garlero.riseliving.ui.resident.visitors.addGuestManually

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.ActivityAddVisitorsBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

class AddGuestManuallyActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initUi runs, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAddVisitorsBinding


    override fun initUi() {
        // Runs once at the start so the button matches the prefilled text before any edit happens.
        nextButtonEnable()
        binding.etFirstName?.afterTextChanged {
            nextButtonEnable()
        }
        binding.etLastName?.afterTextChanged {
            nextButtonEnable()
        }

        // Email edits only re-check the button when email is required; the == true test treats
        // missing settings data as not required.
        if (dbHelper.validateSettingPropertyData?.isVisitorEmailRequired == true) {
            binding.ivEmailRequired.visible()
            binding.etEmailName?.afterTextChanged {
                nextButtonEnable()
            }
        }

        // The same rule applies to the phone field: no watcher and no required marker unless the
        // setting is true.
        if (dbHelper.validateSettingPropertyData?.isVisitorPhoneNoRequired == true) {
            binding.ivPhoneNoRequired.visible()
            binding.etPhoneNumber?.afterTextChanged {
                nextButtonEnable()
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvNext.setOnClickListener {
            // Hand the entered guest details back to the caller
            val data = Intent().apply {
                putExtra("first_name", binding.etFirstName.text.trim().toString())
                putExtra("last_name", binding.etLastName.text.trim().toString())
                putExtra("email", binding.etEmailName.text.trim().toString())
                putExtra("phone", binding.etPhoneNumber.text?.trim().toString())
            }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        try {
            binding.progressBar.invisible()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        binding.etPhoneNumber.hint =
            String.format(resources.getString(R.string.common_resident_phone_number), resources.getString(R.string.visitor))
    }

    /**
     * Trims every field before passing it to BaseUtil. When the input is accepted, Next is enabled
     * at full opacity; otherwise it is disabled and it and its icon are dimmed to half opacity.
     */
    fun nextButtonEnable() {
        if (BaseUtil.enableVisitorNextButton(
                dbHelper, binding.etFirstName.text.trim().toString(), binding.etLastName.text.trim().toString(), binding.etEmailName.text.trim().toString(),
                binding.etPhoneNumber.text?.trim().toString()
            )
        ) {
            binding.tvNext.apply {
                isEnabled = true
                isClickable = true
            }
            binding.tvNext.alpha = 1f
            binding.ivNext.alpha = 1f
        } else {
            binding.tvNext.apply {
                isEnabled = false
                isClickable = false
            }
            binding.tvNext.alpha = 0.5f
            binding.ivNext.alpha = 0.5f
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVisitorsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            binding.etFirstName.setText(intent.getStringExtra("first_name"))
            // The last name is only prefilled when it differs from the first name, so identical
            // values show up once. If the last name is null, the field stays empty.
            if (intent.getStringExtra("first_name") != intent.getStringExtra("last_name")) {
                intent.getStringExtra("last_name")?.let { lastName ->
                    binding.etLastName.setText(lastName)
                }
            }
            binding.etPhoneNumber.setPhoneNumberText(intent.getStringExtra("phone"))
            binding.etEmailName.setText(intent.getStringExtra("email"))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Runs after prefilling so that the first nextButtonEnable check sees the values already
        // placed in the fields.
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view every time the activity resumes, including when returning from
        // another screen.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAddGuestManually)
    }
}
