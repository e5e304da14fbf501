package com.garlero.riseliving.ui.common.communication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.Constant

/**
 * Starts a message to a guest in the device's own app: an email to [Constant.GUEST_EMAIL] when
 * given, otherwise a text message to [Constant.GUEST_PHONE]. Closes at once.
 */
class GeneralCommunicationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = intent.getStringExtra(Constant.GUEST_EMAIL)
        val address = if (!email.isNullOrEmpty()) Uri.fromParts("mailto", email, null)
        else Uri.fromParts("smsto", intent.getStringExtra(Constant.GUEST_PHONE).orEmpty(), null)
        val sendIntent = Intent(Intent.ACTION_SENDTO, address)
        if (sendIntent.resolveActivity(packageManager) != null) startActivity(sendIntent)
        else Toast.makeText(this, R.string.common_something_went_wrong, Toast.LENGTH_SHORT).show()
        finish()
    }
}
