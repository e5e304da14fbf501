/*
 * Shows one contact's details in a dialog: it looks up the contact by the "service_id" argument
 * and fills the name, role, unit, phone and email views according to "user_type_id". It also wires
 * taps on the phone, email and close views. The binding is created in onCreateView and filled in
 * onViewCreated, while window styling and size are applied in onActivityCreated and onStart.
 * Tapping the phone asks for confirmation and then opens the dialer with the number the phone view
 * displays.
 */
package com.garlero.riseliving.ui.staff.contactList

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentContactDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.noButton
import org.jetbrains.anko.support.v4.alert
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.yesButton

open class ContactDetailsFragment : BaseDialogFragment() {

    /**
     * Stays null until onCreateView runs, so every access goes through safe calls.
     */
    @JvmField
    var binding: FragmentContactDetailsBinding? = null
    /**
     * Starts as an empty contact and is replaced only when the lookup in onViewCreated finds one.
     */
    var contact = UserContact()

    companion object {
        const val TAG = "contact_details"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentContactDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        // Fixes the width to 270dp converted to pixels and lets the height follow the content.
        dialog?.window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.dimen_270dp),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvUnitView?.text = BaseUtil.getUnitString(context)

        val userID = arguments?.getString("service_id")
        // When the lookup returns null, the empty default contact stays and its fields drive the
        // views below.
        dbHelper.getUserContactIdById(userID)?.let { contact = it }
        val userType = arguments?.getInt("user_type_id")


        // A missing arguments bundle gives null here, so neither branch runs and the name view
        // keeps its layout text.
        when(userType) {
            3 -> {
                // The role title is appended with no space, for example "Name(Title)"; it is left
                // out when no staff role is set.
                binding?.tvName?.text = contact.getUserDisplayName() +
                    if(contact.staffRole != null) {
                        "(${contact.staffRole?.title})"
                    } else ""

                // The 10dp dimension is truncated to whole pixels, and it falls back to 0 when the
                // fragment has no activity.
                binding?.tvPhoneView?.topPadding = activity?.resources?.getDimension(R.dimen.dimen_10dp)?.toInt() ?: 0
            }
            4 -> {
                binding?.tvName?.text = contact.getUserDisplayName() +
                    if(contact.residentRole != null) {
                        "(${contact.residentRole?.title})"
                    } else ""

                contact.unit?.unitNumber?.let {
                    // For unit number "12", this shows "#12" when rise_app_type is "living" and
                    // "12" otherwise; the unit views become visible only when a number exists.
                    binding?.tvUnit?.text = if(context?.resources?.getString(R.string.rise_app_type)
                            .equals("living")) "#$it" else it
                    binding?.tvUnit?.visible()
                    binding?.tvUnitView?.visible()
                }
            }
        }

        if (!contact.phoneNo.isNullOrEmpty()) {
            try {
                binding?.tvPhone?.text = contact.phoneNo
            } catch (e: Exception) {
            }
        }
        else {
            // Hiding both the label and the value removes the whole phone row when there is no
            // number.
            binding?.tvPhoneView?.gone()
            binding?.tvPhone?.gone()
        }
        binding?.tvEmail?.text = contact.email

        contact.profileImg?.let {
            context?.let { ctx ->
                ViewUtil.loadAvatarImage(
                    it,
                    contact.getSymbolName(),
                    binding?.ivAvatar,
                    ctx,
                    null,
                    null,
                    true,
                    ctx.resources.getDimensionPixelSize(R.dimen.dimen_60dp),
                    ctx.resources.getDimensionPixelSize(R.dimen.dimen_60dp)
                )
            }
        }

        binding?.tvPhone?.setOnClickListener { showRunCallConfirmDialog(view) }

        binding?.tvEmail?.setOnClickListener(::contactEmailClick)

        binding?.tvCloseWindow?.setOnClickListener(::closeWindowClick)
    }

    private fun showRunCallConfirmDialog(v: View) {
        // The dial step runs only after the user confirms.
        alert(
            resources.getString(R.string.property_contacts_make_call),
            resources.getString(R.string.common_attention)
        ) {
            yesButton {
                it.dismiss()
                // It dials the text shown in the phone view, not contact.phoneNo directly.
                runCall(v, binding?.tvPhone?.text.toString())
            }
            noButton {}
        }.show()
    }

    private fun runCall(v: View, contactNumber: String) {
        if (contactNumber.isEmpty()) {
            context?.let {
                Utils.showAlertMessage(getString(R.string.common_no_phone_number), it)
            }
        } else {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contactNumber"))
            // NEW_TASK lets the dialer start even when the view's context is not an activity.
            callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(v.context, callIntent, null)
        }
    }

    private fun contactEmailClick(v: View) {
        // Does nothing for an empty address, and says so when no mail app can take it.
        context?.let { BaseUtil.openGmailForIntent(it, contact.email) }
    }

    private fun closeWindowClick(v: View) {
        dismiss()
    }
}
