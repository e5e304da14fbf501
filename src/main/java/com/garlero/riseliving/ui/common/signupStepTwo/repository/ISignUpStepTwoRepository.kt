/*
 * Declares the suspend operations of the second sign-up step: Auth0 logout, profile lookup and
 * sign-up, each yielding a nullable value/error pair, plus backend user registration.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.repository

import android.app.Activity

import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.RegisterUserResponse

import kotlin.Pair

interface ISignUpStepTwoRepository {
    /**
     * The activity may be null, so implementations must handle its absence.
     */
    suspend fun callLogout(activity: Activity?): Result<Pair<String?, String?>>
    suspend fun getAuth0Profile(accessToken: String, id: String): Result<Pair<String?, String?>>
    suspend fun registerUser(request: AddUserAppRequest): Result<RegisterUserResponse?>
    suspend fun startAuth0SignUpIntegration(activity: Activity?, userName: String, password: String, isLoginScreen: Boolean): Result<Pair<String?, String?>>
}
