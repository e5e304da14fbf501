/*
 * Handles the call picker's three choices for MessagesActivity. The two call options read the
 * property settings from the activity's dbHelper and pass the management or doorman number to
 * runCall, which shows an alert when the settings or the number are missing. The email option
 * opens a chooser of mail apps addressed to the management office.
 */
package com.garlero.riseliving.ui.staff.messages

import android.content.Intent
import android.net.Uri
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.messages.CallPickerFragment
import com.garlero.riseliving.utils.Utils

class MessagesCallPickerListener(private val activity: MessagesActivity): CallPickerFragment.Listener {
    override fun onCallManagement() {
        val propertyData = activity.dbHelper.validateSettingPropertyData
        activity.runCall(propertyData?.callManagement)
    }

    override fun onCallDoorman() {
        val propertyData = activity.dbHelper.validateSettingPropertyData
        activity.runCall(propertyData?.callDoorman)
    }

    override fun onClickEmail() {

        // ACTION_SENDTO with a mailto URI limits the possible handlers to email apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", activity.dataManager.emailManagementOffice, null))
        activity.startActivity(Intent.createChooser(intent, Utils.getStringWithEllipsize(activity, R.string.common_send_email)))
    }
}
