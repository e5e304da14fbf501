package com.garlero.riseliving.ui.common.login.repository

import android.app.Activity
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.ui.util.data.DataManager

/**
 * The sign-in steps: the Auth0 check of an email, Auth0's own login and profile, the push token,
 * the login itself, and keeping what it returns.
 */
interface ILoginRepository {
    suspend fun checkAuth0(email: String?, client: String?, action: String?): Result<CheckAuth0Response>
    suspend fun startAuth0Integration(activity: Activity?, email: String): Result<Pair<String, String>>
    suspend fun getProfile(accessToken: String): Result<Pair<String, String>>
    suspend fun getTokenFromFirebase(): Result<String>
    suspend fun loginUser(loginRequest: LoginRequest): Result<LoginResponse>
    fun getDataManager(): DataManager
    fun saveUserDataToDB(userData: UsersData?, listener: OnDBDataLoadedListener)
    fun getAndSaveHomeCheck()
}
