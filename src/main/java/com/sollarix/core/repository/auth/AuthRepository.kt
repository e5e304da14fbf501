/*
 * Declares sign-in, verification, password and sign-out operations. Some results come as
 * LiveData<Boolean>, others as LiveData<Resource<Boolean>>. refreshAuth returns a plain Boolean,
 * so its result is ready when the call returns. logout returns nothing, and OnLogoutListener is
 * the hook for its completion.
 */
package com.sollarix.core.repository.auth

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource

interface AuthRepository {
    fun isLoggedIn(): LiveData<Boolean>
    fun refreshAuth(): Boolean
    fun sendPasswordResetEmail(emailAddress: String): LiveData<Boolean>
    fun sendWelcomeEmail(emailAddress: String): LiveData<Boolean>
    fun auth(username: String, password: String): LiveData<Resource<Boolean>>
    fun authVerify(emailAddress: String, code: String): LiveData<Boolean>
    fun authWithToken(authCode: String, clientId: String, redirectUri: String, clientSecret: String): LiveData<Resource<Boolean>>
    fun getAccountHasPassword(emailAddress: String, code: String): LiveData<Resource<Boolean>>
    fun logout()
    fun resendWelcomeEmail(residentId: Long): LiveData<Boolean>
    fun setPassword(emailAddress: String, code: String, newPassword: String): LiveData<Resource<Boolean>>

    /**
     * Told when the session ends, after the stored data has been cleared.
     */
    interface OnLogoutListener {
        fun onLogout()
    }
}
