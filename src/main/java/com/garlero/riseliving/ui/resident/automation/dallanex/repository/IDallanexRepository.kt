/*
 * Contract for Dallanex registration: generate a PIN, register with it, validate an authorized
 * user, and read the remaining OTP milliseconds.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.repository

import com.garlero.riseliving.models.common.Result

interface IDallanexRepository {
    suspend fun generatePinCodeForRegistration(): Result<String>
    suspend fun registerUser(otp: String): Result<String>
    suspend fun validateAuthorizedUser(): Result<String?>
    val otpValidTime: Long
}
