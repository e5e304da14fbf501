package com.garlero.riseliving.ui.common.userProfile

import android.content.Intent
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.auth0.Auth0Helper
import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity

/**
 * Ends the session after the server signed the user out (or deleted the account), once the
 * repository has wiped the stored session: an Auth0 user is signed out of Auth0 first, then the
 * sign-in screen opens in a new task.
 */
fun BaseFragment.logoutFromAuth0(isLoggedInViaAuth0: Boolean, auth0ClientId: String) {
    val activity = activity ?: return
    val endSession = {
        val loginIntent = Intent(activity, WelcomeActivity::class.java)
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(loginIntent)
        activity.finish()
    }
    if (isLoggedInViaAuth0 && auth0ClientId.isNotEmpty()) {
        val auth0Helper = Auth0Helper.getInstance(activity.applicationContext)
        // The stored session (client id included) is already wiped, so the helper is set up from
        // the id read before the sign-out, which is not kept.
        dataManager.setAuth0ClientId(auth0ClientId)
        auth0Helper.initAuth0Helper(dataManager)
        dataManager.remove("auth0_client_id")
        auth0Helper.logout(activity, object : OnAuth0Result {
            override fun onAuth0Result(value: String?, error: String?) {
                endSession()
            }
        })
    } else {
        endSession()
    }
}
