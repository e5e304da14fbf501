/*
 * Room entity holding one account's profile and status flags, keyed by the response id; nullable
 * columns keep missing email, name or phone values as null.
 */
package com.sollarix.core.model.account

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.AccountResponse

@Entity
data class Account(
    @PrimaryKey val id: Long,
    val email: String?,
    val hasPassword: Boolean,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val onboardingComplete: Boolean,
    val soSecureRegistered: Boolean,
    val phoneNumberVerified: Boolean
) {
    @Ignore constructor(accountResponse: AccountResponse) : this(
        accountResponse.id,
        accountResponse.email,
        accountResponse.hasPassword,
        accountResponse.firstName,
        accountResponse.lastName,
        accountResponse.phoneNumber,
        accountResponse.onboardingComplete,
        accountResponse.soSecureRegistered,
        accountResponse.phoneNumberVerified
    )
}
