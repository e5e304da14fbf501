package com.garlero.riseliving.ui.common.otpLayout

/**
 * Told by OtpTextView of each edit of the code and of the code's last digit entered.
 */
interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}
