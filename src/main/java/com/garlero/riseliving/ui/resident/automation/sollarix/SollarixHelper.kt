package com.garlero.riseliving.ui.resident.automation.sollarix

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.sollarix.core.external.SollarixCore
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.repository.auth.AuthRepository
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import timber.log.Timber

/**
 * Helper class to call and manage SDK's methods
 */
class SollarixHelper private constructor(val context: Context) {

    /**
     * Instances come only through the companion, because the constructor is private.
     */
    companion object : SingletonHolder<SollarixHelper, Context>(::SollarixHelper)

    val sollarixCore: SollarixCore = SollarixCore()

    /** Initializes the SDK */
    fun initializeSDK(app: App) {

        Timber.d("SollarixHelper - initializeSDK - Initialization started")

        val dataManager = DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE))
        /**
         * With no stored client id, a fixed placeholder is passed, and initialize still runs.
         */
        val clientId = dataManager.sollarixClientId ?: "your-sollarix-client-id"

        sollarixCore.initialize(app, clientId, SollarixCore.Platform.UNKNOWN , InitializeSdkCallback())
    }

    /**
     * Authorize the user with the authCode.
     * The authCode is used to authorize the user with the SDK.
     */
    fun authorizeUser(
        authCode: String?,
        dataManager: DataManager?,
        lifecycleOwner: LifecycleOwner,
        authLoginCallback: (Resource<Boolean>) -> Unit
    ) {
        // With a null dataManager nothing runs and authLoginCallback is never called. Otherwise
        // each LiveData emission reaches the callback while lifecycleOwner is active.
        dataManager?.let {

            // Get the clientId and clientSecret from the data manager
            val clientId: String = it.sollarixClientId ?: ""
            // Missing credentials become empty strings and are sent as they are, rather than
            // stopping the call.
            val clientSecret: String = it.sollarixClientSecret ?: ""

            // Logs only whether authCode is present, never its value.
            Timber.d("SollarixHelper - authorizeUser - clientId: $clientId, authCode Exist: ${authCode.isNullOrEmpty().not()}, oAuthRedirectUri: com.example.residentapp://auth.example/iotasoauth2redirect")

            // Call the authWithToken method from AuthRepository
            sollarixCore.getAuthRepository().authWithToken(
                /* authCode        = */ authCode ?: "",
                /* clientId        = */ clientId,
                /* oAuthRedirectUri= */ "com.example.residentapp://auth.example/iotasoauth2redirect",
                /* clientSecret    = */ clientSecret,
            ).observe(lifecycleOwner) { authLoginResponseResource ->

                Timber.d("SollarixHelper - authorizeUser - authLoginResponseResource: $authLoginResponseResource")

                // Send a callback to the caller
                authLoginCallback(authLoginResponseResource)
            }
        }
    }

    fun logout() {
        // Any exception from the SDK logout is caught and printed, so this never throws.
        try {
            sollarixCore.getAuthRepository().logout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Told when the SDK ends its session by itself (its tokens could not be refreshed): the
     * resident has to link the smart home again.
     */
    inner class InitializeSdkCallback : AuthRepository.OnLogoutListener {
        override fun onLogout() {
            DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE)).setUserAuthorizedOnSollarix(false)
        }
    }
}
