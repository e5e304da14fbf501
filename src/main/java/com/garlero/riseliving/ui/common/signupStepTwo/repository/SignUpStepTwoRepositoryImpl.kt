/*
 * Turns callback-based Auth0Helper calls (logout, profile lookup, sign-up) into suspend functions,
 * and runs backend user registration on the IO dispatcher. Each Auth0 method gets the Auth0Helper
 * instance, initialises it with dataManager, then suspends until the OnAuth0Result callback
 * resumes it. A null or empty error gives Result.Success holding the (value, error) pair; anything
 * else is thrown as an Exception. registerUser instead reports ApiException as Result.Failure.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.repository

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.common.auth0.Auth0Helper
import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCallWithErrorModel

import javax.inject.Inject

import kotlin.Pair
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Context is passed both to Auth0Helper.getInstance and to the network helper; dataManager
 * provides the Auth0 setup and the sign-up audience.
 */
class SignUpStepTwoRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    dbHelper: DBHelper,
    private val dataManager: DataManager
) : ISignUpStepTwoRepository {
    /**
     * Auth0 errors here are thrown as Exception rather than returned as Result.Failure, so callers
     * must catch them.
     */
    override suspend fun callLogout(activity: Activity?): Result<Pair<String?, String?>> {
        // The continuation is resumed inside the callback, or with an exception when activity is
        // null.
        return suspendCoroutine { continuation ->
            if (activity == null) {
                continuation.resumeWithException(Exception("Activity is null"))
                // Returning here stops the continuation from being resumed a second time, which
                // suspendCoroutine rejects with IllegalStateException.
                return@suspendCoroutine
            }
            activity?.let {
                val auth0 = Auth0Helper.getInstance(context)
                auth0.initAuth0Helper(dataManager)

                auth0.logout(activity, object : OnAuth0Result {
                    override fun onAuth0Result(value: String?, error: String?) {
                        // An empty string counts as no error: error = "" resumes with
                        // Success(Pair(value, "")), while error = "timeout" throws
                        // Exception("timeout").
                        if (error.isNullOrEmpty()) {
                            continuation.resume(com.garlero.riseliving.models.common.Result.Success(Pair(value, error)))
                        } else {
                            continuation.resumeWithException(Exception(error))
                        }
                    }
                })
            }
        }
    }

    /**
     * Needs no Activity. The caller stays suspended until the profile callback fires, and stays
     * suspended if that callback never arrives.
     */
    override suspend fun getAuth0Profile(accessToken: String, id: String): Result<Pair<String?, String?>> {
        return suspendCoroutine { continuation ->
            val auth0 = Auth0Helper.getInstance(context)
            auth0.initAuth0Helper(dataManager)

            auth0.getProfile(accessToken, object : OnAuth0Result {
                override fun onAuth0Result(value: String?, error: String?) {
                    if (error.isNullOrEmpty()) {
                        continuation.resume(com.garlero.riseliving.models.common.Result.Success(Pair(value, error)))
                    } else {
                        continuation.resumeWithException(Exception(error))
                    }
                }
            }, id)
        }
    }

    override suspend fun registerUser(request: AddUserAppRequest): Result<RegisterUserResponse?> {
        // The request and its processing run on Dispatchers.IO, away from the caller's dispatcher.
        return withContext(Dispatchers.IO){
            try {
                val result = processNetworkCallWithErrorModel(context, serverAPI.registerUser(request))
                // Only ApiException becomes Result.Failure. Any other exception propagates to the
                // caller, including a null result failing the !! check.
                Result.Success(result!!)
            } catch (e: ApiException) {
                Result.Failure(exception = e)
            }
        }
    }

    override suspend fun startAuth0SignUpIntegration(
        activity: Activity?,
        userName: String,
        password: String,
        isLoginScreen: Boolean
    ): Result<Pair<String?, String?>> {
        // Same resume rules as callLogout: a missing activity or a non-empty error throws,
        // otherwise Success carries the callback's value.
        return suspendCoroutine { continuation ->
            if (activity == null) {
                continuation.resumeWithException(Exception("Activity is null"))
                return@suspendCoroutine
            }
            activity?.let{
                val auth0 = Auth0Helper.getInstance(context)
                auth0.initAuth0Helper(dataManager)

                // The audience is read from dataManager at call time and sent along with the
                // credentials and the isLoginScreen flag.
                auth0.signup(activity, dataManager.getAuth0Audience(), userName, password, isLoginScreen, object : OnAuth0Result {
                    override fun onAuth0Result(value: String?, error: String?) {
                        if (error.isNullOrEmpty()) {
                            continuation.resume(com.garlero.riseliving.models.common.Result.Success(Pair(value, error)))
                        } else {
                            continuation.resumeWithException(Exception(error))
                        }
                    }
                })
            }
        }
    }
}
