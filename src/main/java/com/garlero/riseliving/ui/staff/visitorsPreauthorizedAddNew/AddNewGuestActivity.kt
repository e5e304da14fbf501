/*
 * Collects a visitor's name, email and phone number and opens PreAuthorizeVisitorActivity with the
 * combined name. onCreate inflates the binding before initUi runs, and initUi wires the buttons
 * and text watchers. Each watcher calls nextButtonEnable, which checks the trimmed field texts
 * through BaseUtil.enableVisitorNextButton and turns the next button on or off. Email and phone
 * edits are watched only when the property settings from dbHelper mark them as required.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew

import android.content.Intent
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.ActivityAddVisitorsBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.makeOnClickTocuh
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

class AddNewGuestActivity : BaseActivity() {

    var binding: ActivityAddVisitorsBinding? = null

    override fun initUi() {
        binding?.ivBack?.setOnClickListener {
            it.makeOnClickTocuh()
            onBackPressed()
        }

        binding?.tvNext?.setOnClickListener {
            it.makeOnClickTocuh()
            val intent = Intent(this,PreAuthorizeVisitorActivity::class.java)
            // The name is the trimmed first name, a space, then the trimmed last name, so "Ann "
            // and " Lee" become "Ann Lee".
            intent.putExtra("NAME",
                binding?.etFirstName?.text?.trim().toString() + " " +
                        binding?.etLastName?.text?.trim().toString())
            startActivity(intent)
        }

        try {
            binding?.progressBar?.invisible()
        } catch (e: Exception) {
        }

        // The visitor label is put into the shared phone-number hint template.
        binding?.etPhoneNumber?.hint =
        String.format(resources.getString(R.string.common_resident_phone_number),
            resources.getString(R.string.visitor))

        // set listeners..
        nextButtonEnable()

        binding?.etFirstName?.afterTextChanged {
            nextButtonEnable()
        }
        binding?.etLastName?.afterTextChanged {
            nextButtonEnable()
        }

        // If email is not required, typing in it never re-checks the button.
        if (dbHelper.getValidateSettingPropertyData()?.isVisitorEmailRequired == true) {
            binding?.ivEmailRequired?.visible()
            binding?.etEmailName?.afterTextChanged {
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

    /**
     * Called once on setup and again after each watched edit, so the button always reflects the
     * latest field texts.
     */
    fun nextButtonEnable() {
        val isVisitorNextButtonEnable = BaseUtil.enableVisitorNextButton(
            dbHelper = dbHelper,
            binding?.etFirstName?.text?.trim().toString(),
            binding?.etLastName?.text?.trim().toString(),
            binding?.etEmailName?.text?.trim().toString(),
            binding?.etPhoneNumber?.text?.trim().toString()
        )
        // The button is both unclickable and disabled when invalid; the text and icon drop to half
        // opacity as the visual cue.
        binding?.tvNext?.isClickable = isVisitorNextButtonEnable
        binding?.tvNext?.isEnabled = isVisitorNextButtonEnable
        if (isVisitorNextButtonEnable) {
            binding?.tvNext?.alpha = 1f
            binding?.ivNext?.alpha = 1f
        } else {
            binding?.tvNext?.alpha = .5f
            binding?.ivNext?.alpha = .5f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVisitorsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        intent.getStringExtra("resident_id")
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddNewVisitor)
    }
}
