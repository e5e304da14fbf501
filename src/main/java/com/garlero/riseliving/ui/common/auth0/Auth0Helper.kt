/*
 * Runs Auth0 browser-based login, signup and logout, plus a user-info lookup, and reports each
 * outcome through OnAuth0Result as a value string and an error string. On success the value is
 * filled and the error is empty; on failure the value is empty and the error carries the message.
 * initAuth0Helper must run first, because until then account and client are null and every other
 * method quietly does nothing. Login and signup hand back an access token, which callers feed to
 * getProfile: with type "signUp" it returns the signup message, otherwise the user's email.
 */
package com.garlero.riseliving.ui.common.auth0

import android.app.Activity
import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import timber.log.Timber
import java.util.HashMap

class Auth0Helper private constructor(val context: Context) {

    /**
     * The constructor is private, so instances come only through this companion, which passes the
     * constructor reference to SingletonHolder.
     */
    companion object : SingletonHolder<Auth0Helper, Context>(::Auth0Helper)

    /**
     * Stays null until initAuth0Helper runs; logout, login and signup all skip their work while it
     * is null.
     */
    private var account: Auth0? = null
    /**
     * Built from account, so it is set in the same call and stays null under the same condition.
     */
    private var client: AuthenticationAPIClient? = null

    /**
     * Calling this again replaces both objects with new ones built from the current client id.
     */
    fun initAuth0Helper(dataManager: DataManager) {
        account = Auth0(dataManager.getAuth0ClientId(), "auth.example")
        // account cannot be null here because it was assigned on the previous line.
        client = AuthenticationAPIClient(account!!)
    }

    fun logout(activity: Activity, callback: OnAuth0Result) {
        // Without initialization the callback is never invoked, so callers get no result at all.
        account?.let {logout ->
            WebAuthProvider
                .logout(logout)
                .withScheme("com.example.residentapp")
                .start(activity, object : Callback<Void?, AuthenticationException> {
                    override fun onFailure(exception: AuthenticationException) {
                        // Logout failures report exception.message, while login and signup report
                        // exception.description.
                        callback.onAuth0Result("", exception.message)
                        Timber.d("Auth0Helper, logout, onFailure, exception: $exception")
                    }

                    override fun onSuccess(payload: Void?) {
                        Timber.d("Auth0Helper, logout, onSuccess")
                        // The value on success is a localized text, not a token.
                        callback.onAuth0Result(context.resources.getString(R.string.common_success), "")
                    }
                })
        }
    }

    fun login(activity: Activity, email: String, auth0Audience: String, callback: OnAuth0Result) {
        // These entries are sent as extra query parameters on the authorization request through
        // withParameters.
        val parameters: MutableMap<String, String> = HashMap()
        parameters["mode"] = "login"
        parameters["platform"] = "Android"
        parameters["email"] = email
        parameters["app_type"] = "rise_native"
        parameters["bundle_identifier"] = BaseUtil.getBundleIdentifier()

        account?.let {auth0 ->
            val webAuthProvider = WebAuthProvider.login(auth0)
            webAuthProvider
                .withScheme("com.example.residentapp")
                .withAudience(auth0Audience)
                .withScope("openid profile email")
                .withParameters(parameters)
                .start(activity, object : Callback<Credentials, AuthenticationException> {
                    override fun onFailure(exception: AuthenticationException) {
                        callback.onAuth0Result("", exception.description)
                    }

                    override fun onSuccess(result: Credentials) {
                        // Only the access token is forwarded; the other fields of Credentials are
                        // dropped.
                        callback.onAuth0Result(result.accessToken, "")
                    }
                })
        }
    }

    fun signup(activity: Activity, auth0Audience: String, propertyId: String, unitId: String, approvalRequired: Boolean, callback: OnAuth0Result) {
        val parameters: MutableMap<String, String> = HashMap()
        // This value matches the exact, case-sensitive type string that getProfile checks for the
        // signup branch.
        parameters["mode"] = "signUp"
        parameters["platform"] = "Android"
        parameters["property_id"] = propertyId
        parameters["units_id"] = unitId
        parameters["user_type_id"] = "4"
        // The Boolean is sent as the text "true" or "false".
        parameters["approval_required"] = approvalRequired.toString()
        parameters["app_type"] = "rise_native"
        parameters["bundle_identifier"] = BaseUtil.getBundleIdentifier()

        account?.let {auth0 ->
            WebAuthProvider
                .login(auth0)
                .withScheme("com.example.residentapp")
                .withAudience(auth0Audience)
                .withScope("openid profile signup_success_text")
                .withParameters(parameters)
                .start(activity, object : Callback<Credentials, AuthenticationException> {
                    override fun onFailure(exception: AuthenticationException) {
                        Timber.d("Auth0Helper, signup, onFailure, exception: $exception")
                        callback.onAuth0Result("", exception.description)
                    }

                    override fun onSuccess(result: Credentials) {
                        Timber.d("Auth0Helper, signup, onSuccess")
                        callback.onAuth0Result(result.accessToken, "")
                    }
                })
        }
    }

    /**
     * Only the exact string "signUp" selects the signup branch; any other type, including the
     * default, returns the email.
     */
    fun getProfile(accessToken: String, callback: OnAuth0Result, type: String = "login") {
        // If client is null, the request never starts and the callback is never called.
        client?.userInfo(accessToken)?.start(object : Callback<UserProfile, AuthenticationException> {
            override fun onSuccess(profile: UserProfile) {
                Timber.d("Auth0Helper, getProfile, onSuccess")
                if (type == "signUp") {
                    Timber.d("Auth0Helper, getProfile, onSuccess, profile.getExtraInfo(): ${profile.extraInfo}")
                    // The signup message key in extra info is prefixed with the base URL
                    if (profile.extraInfo.containsKey(BaseUtil.getBaseUrl(context) + "signup_success_text")) {
                        // If the key exists but maps to null, toString sends the text "null" as
                        // the message.
                        callback.onAuth0Result(profile.extraInfo[BaseUtil.getBaseUrl(context) + "signup_success_text"].toString(), "")
                    } else {
                        // A profile without the key is reported as a generic error, even though
                        // the request itself succeeded.
                        callback.onAuth0Result("", context.resources.getString(R.string.common_something_went_wrong))
                    }
                } else {
                    callback.onAuth0Result(profile.email, "")
                }
            }

            override fun onFailure(exception: AuthenticationException) {
                Timber.d("Auth0Helper, getProfile, onFailure, exception: $exception")
                callback.onAuth0Result("", exception.message)
            }
        })
    }
}
