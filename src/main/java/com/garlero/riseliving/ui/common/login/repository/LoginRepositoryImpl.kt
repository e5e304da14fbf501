/*
 * Implements the login repository's steps as suspend functions that return Result. Server calls
 * run inside a try on the IO dispatcher. Auth0 and Firebase callbacks are turned into suspension
 * with suspendCoroutine, and the callback resumes the caller. The steps share DataManager:
 * checkAuth0 stores the Auth0 client id and audience there, and the Auth0 steps pass the same
 * DataManager to Auth0Helper and read the audience back. So the audience is only set once a
 * checkAuth0 answer has carried one.
 */
package com.garlero.riseliving.ui.common.login.repository

import android.app.Activity
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.common.auth0.Auth0Helper
import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.processNetworkCallWithErrorModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Network calls go through processNetworkCall on the IO dispatcher; a failed call becomes
 * Result.Failure. The Auth0 steps resume once Auth0 answers.
 */
class LoginRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : ILoginRepository {

    /**
     * A null body from processNetworkCall is turned into an exception with the generic error text,
     * so it ends in the same Failure as a thrown error.
     */
    override suspend fun checkAuth0(email: String?, client: String?, action: String?): Result<CheckAuth0Response> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(context, serverAPI.checkAuth0(email, client, action))
                    ?: throw Exception(context.getString(R.string.common_something_went_wrong))
                // The client id and audience the Auth0 steps use come with this answer.
                response.auth0Data?.configData?.let { config ->
                    config.clientId?.let { dataManager.setAuth0ClientId(it) }
                    // Each value is stored only when present; a missing one leaves any earlier
                    // stored value in place.
                    config.audience?.let { dataManager.setAuth0Audience(it) }
                }
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }
    }

    /**
     * With no activity it fails at once, without starting Auth0. Otherwise a null or empty error
     * means success: the value (or "" if null) becomes the pair's first part, and the second part
     * is always empty.
     */
    override suspend fun startAuth0Integration(activity: Activity?, email: String): Result<Pair<String, String>> {
        val auth0 = Auth0Helper.getInstance(context)
        auth0.initAuth0Helper(dataManager)
        return suspendCoroutine { continuation ->
            if (activity == null) {
                continuation.resume(Result.Failure(Exception(context.getString(R.string.common_something_went_wrong))))
                return@suspendCoroutine
            }
            // If checkAuth0 has stored no audience yet, an empty string is passed.
            auth0.login(activity, email, dataManager.getAuth0Audience() ?: "", object : OnAuth0Result {
                override fun onAuth0Result(value: String?, error: String?) {
                    if (error.isNullOrEmpty()) {
                        continuation.resume(Result.Success(Pair(value.orEmpty(), "")))
                    } else {
                        continuation.resume(Result.Failure(Exception(error)))
                    }
                }
            })
        }
    }

    /**
     * Uses the same callback rules as startAuth0Integration, with the access token in place of an
     * activity and email; there is no null check here.
     */
    override suspend fun getProfile(accessToken: String): Result<Pair<String, String>> {
        val auth0 = Auth0Helper.getInstance(context)
        auth0.initAuth0Helper(dataManager)
        // suspendCoroutine is not cancellable, so the caller waits until Auth0 calls back.
        return suspendCoroutine { continuation ->
            auth0.getProfile(accessToken, object : OnAuth0Result {
                override fun onAuth0Result(value: String?, error: String?) {
                    if (error.isNullOrEmpty()) {
                        continuation.resume(Result.Success(Pair(value.orEmpty(), "")))
                    } else {
                        continuation.resume(Result.Failure(Exception(error)))
                    }
                }
            })
        }
    }

    /** The push token this device registers with at login. */
    override suspend fun getTokenFromFirebase(): Result<String> {
        // The try only covers errors thrown while getting the instance or adding listeners; a
        // failure of the token task itself arrives through the failure listener.
        return suspendCoroutine { continuation ->
            try {
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { token -> continuation.resume(Result.Success(token)) }
                    .addOnFailureListener { e -> continuation.resume(Result.Failure(e)) }
            } catch (e: Exception) {
                continuation.resume(Result.Failure(e))
            }
        }
    }

    override suspend fun loginUser(loginRequest: LoginRequest): Result<LoginResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Unlike checkAuth0, this goes through processNetworkCallWithErrorModel; a null
                // result also becomes the generic-message Failure.
                val response = processNetworkCallWithErrorModel(context, serverAPI.logIn(loginRequest))
                    ?: throw Exception(context.getString(R.string.common_something_went_wrong))
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }
    }

    override fun getDataManager(): DataManager = dataManager

    override fun saveUserDataToDB(userData: UsersData?, listener: OnDBDataLoadedListener) {
        // The save goes through DBHelper and reports to listener instead of returning; userData
        // may be null and is passed on as is.
        dbHelper.saveObjectToDBAsync(userData, listener)
    }

    /** Fetches the home check for the new session and keeps it. */
    override fun getAndSaveHomeCheck() {
        BaseServerDataHelper.getHomeCheckAndSave(context, dataManager = dataManager)
    }
}
