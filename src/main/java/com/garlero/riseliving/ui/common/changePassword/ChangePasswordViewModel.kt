/*
 * The fragment feeds typed text into the two verify methods, which publish the rule state and the
 * mismatch state at once. It then hands a built request to changePassword, which publishes Loading
 * and then the repository's Result on a single event stream.
 */
package com.garlero.riseliving.ui.common.changePassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Checks a new password against the password rules as it is typed, checks the confirmation, and
 * sends the change (or the reset) to the server.
 */
@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val repo: IChangePasswordRepository
) : ViewModel() {

    /** Which rules the new password meets. */
    val passwordRules = MutableLiveData<PasswordRules>()

    /** True while the confirmation differs from the new password. */
    val confirmPasswordError = MutableLiveData<Boolean>()

    private val mutableChangePasswordEvent = MutableLiveData<Result<ChangePasswordResponse>>()
    val changePasswordEvent: LiveData<Result<ChangePasswordResponse>> get() = mutableChangePasswordEvent

    fun verifyNewPassword(password: String) {
        // Any character that is neither a letter nor a digit counts as special, spaces included.
        // For example, "Abcdefgh1!" meets the upper, lower, digit and special rules but, at 10
        // characters, fails the 12-character length rule.
        passwordRules.value = PasswordRules(
            length = password.length >= MIN_LENGTH,
            upperCase = password.any { it.isUpperCase() },
            lowerCase = password.any { it.isLowerCase() },
            digit = password.any { it.isDigit() },
            specialCharacter = password.any { !it.isLetterOrDigit() }
        )
    }

    fun verifyConfirmPassword(password: String, confirmPassword: String) {
        // An empty confirmation never shows an error, so the error cannot appear before the user
        // types in that field.
        confirmPasswordError.value = confirmPassword.isNotEmpty() && password != confirmPassword
    }

    fun changePassword(request: ChangePasswordRequest) {
        viewModelScope.launch {
            // Loading is set on the main thread before the suspending call, so observers always
            // see it before the result.
            mutableChangePasswordEvent.value = Result.Loading
            mutableChangePasswordEvent.value = repo.changePassword(request)
        }
    }

    data class PasswordRules(
        val length: Boolean,
        val upperCase: Boolean,
        val lowerCase: Boolean,
        val digit: Boolean,
        val specialCharacter: Boolean
    )

    private companion object {
        const val MIN_LENGTH = 12
    }
}
