package com.garlero.riseliving.ui.resident.automation.dallanex.repository

/**
 * The OTP lifetime in milliseconds: 1000 * 60 * 15 = 900,000 ms, or 15 minutes. The product fits
 * in an Int before it is widened to Long.
 */
const val OTP_TIME: Long = 1000 * 60 * 15
